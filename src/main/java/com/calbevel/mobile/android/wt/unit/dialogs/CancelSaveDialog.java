package com.calbevel.mobile.android.wt.unit.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.wt.unit.R;

/**
 * The choice between dropping and saving changes: two buttons side by side, labels[0] (cancel)
 * and labels[1] (save). A click on button n calls the CommandListener with n, so 0 cancels and 1
 * saves.
 */
public class CancelSaveDialog extends Dialog {

	private static final int []images	= { R.drawable.diskette_cancel_12, R.drawable.diskette_12 };

	private CommandListener listener	= null;

	/**
	 * imgLength is the side of each button's image and the height of the buttons, width and height
	 * those of the dialog, in pixels (or layout constants).
	 */
	public CancelSaveDialog(Context C, String []labels, int imgLength, float textSize,
			int width, int height){
		super(C);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout L	= new LinearLayout(C);
		L.setOrientation(LinearLayout.HORIZONTAL);
		L.setBackgroundColor(Color.BLACK);
		int mg	= imgLength/4;
		L.setPadding(mg, mg, mg, mg);

		for(int i=0; i<2; i++){
			LinearLayout bt	= new LinearLayout(C);
			bt.setOrientation(LinearLayout.HORIZONTAL);
			bt.setGravity(Gravity.CENTER);
			bt.setBackgroundDrawable(XTools.getShapeDrawable(mg, DrawableFactory._shader08()));

			ImageView img	= new ImageView(C);
			img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			img.setImageResource(images[i]);
			bt.addView(img, new LinearLayout.LayoutParams(imgLength, imgLength));

			TextView tv	= new TextView(C);
			tv.setTypeface(XFont.sans);
			tv.setTextSize(textSize);
			tv.setTextColor(Color.BLACK);
			tv.setSingleLine();
			tv.setText(labels[i]);
			tv.setPadding(mg, 0, mg, 0);
			bt.addView(tv, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

			final int n	= i;
			bt.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					if(listener != null)
						listener.commandPerformed(n);
				}
			});
			LinearLayout.LayoutParams l	= new LinearLayout.LayoutParams(0, imgLength + mg, 1f);
			l.setMargins(mg, 0, mg, 0);
			L.addView(bt, l);
		}

		setContentView(L, new ViewGroup.LayoutParams(width, height));
	}

	public void setCommandListener(CommandListener l){
		listener	= l;
	}
}
