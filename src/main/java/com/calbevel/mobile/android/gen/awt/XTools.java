package com.calbevel.mobile.android.gen.awt;

import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class XTools {

	/**
	 * A rectangle with corners of radius edge, filled by the gradient. A null gradient leaves the
	 * shape in the paint's default colour.
	 */
	public static ShapeDrawable getShapeDrawable(int edge, LinearGradient shader){
		float []r	= new float[8];
		for(int i=0; i<r.length; i++)
			r[i]	= edge;
		ShapeDrawable d	= new ShapeDrawable(new RoundRectShape(r, null, null));
		d.getPaint().setShader(shader);
		return d;
	}

	/**
	 * Fades the image in (fadeIn) or out over duration milliseconds, repeated repeat more times.
	 * The image is left as it was before.
	 */
	public static void startAnimation(ImageView V, boolean fadeIn, int duration, int repeat){
		AlphaAnimation a	= fadeIn? new AlphaAnimation(0.2f, 1.0f):
									new AlphaAnimation(1.0f, 0.2f);
		a.setDuration(duration);
		a.setRepeatCount(repeat);
		V.startAnimation(a);
	}

	public static LinearLayout arrange2Views(int orientation, View []views,
			float []weights, int []margins){
		return arrange2Views(orientation, views, weights, margins, 0);
	}

	/**
	 * Lays views out in one row (orientation HORIZONTAL, 0) or column, sharing the length by their
	 * weights. margins are left, top, right, bottom around each view. A positive width is the
	 * least width of the row.
	 */
	public static LinearLayout arrange2Views(int orientation, View []views,
			float []weights, int []margins, int width){
		LinearLayout L	= new LinearLayout(views[0].getContext());
		L.setOrientation(orientation);
		if(width > 0)
			L.setMinimumWidth(width);

		LinearLayout.LayoutParams l;
		for(int i=0; i<views.length; i++){
			if(orientation == LinearLayout.HORIZONTAL)
				l	= new LinearLayout.LayoutParams(0,
						LinearLayout.LayoutParams.MATCH_PARENT, weights[i]);
			else
				l	= new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 0, weights[i]);
			l.setMargins(margins[0], margins[1], margins[2], margins[3]);
			L.addView(views[i], l);
		}
		return L;
	}
}
