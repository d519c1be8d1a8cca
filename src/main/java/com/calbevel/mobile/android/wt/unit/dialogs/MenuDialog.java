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
import com.calbevel.mobile.android.gen.awt.XFont;

/**
 * A dialog of rows, each an image and a title. A click on row n calls the CommandListener with n.
 */
public class MenuDialog extends Dialog {

	private CommandListener listener	= null;

	/**
	 * images and titles go together by index. imgLength is the side of each image, width the
	 * width of the dialog and rowHeight the height of each row, in pixels.
	 */
	public MenuDialog(Context C, int []images, int imgLength, String []titles,
			float textSize, int width, int rowHeight){
		super(C);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout L	= new LinearLayout(C);
		L.setOrientation(LinearLayout.VERTICAL);
		L.setBackgroundColor(Color.BLACK);

		for(int i=0; i<titles.length; i++){
			LinearLayout row	= new LinearLayout(C);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

			ImageView img	= new ImageView(C);
			img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			img.setImageResource(images[i]);
			LinearLayout.LayoutParams l	= new LinearLayout.LayoutParams(imgLength, imgLength);
			l.setMargins(imgLength/4, 0, imgLength/4, 0);
			row.addView(img, l);

			TextView tv	= new TextView(C);
			tv.setTypeface(XFont.sans);
			tv.setTextSize(textSize);
			tv.setTextColor(Color.WHITE);
			tv.setSingleLine();
			tv.setText(titles[i]);
			row.addView(tv, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

			final int n	= i;
			row.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					if(listener != null)
						listener.commandPerformed(n);
				}
			});
			L.addView(row, new LinearLayout.LayoutParams(width, rowHeight));
		}

		setContentView(L, new ViewGroup.LayoutParams(width,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setCommandListener(CommandListener l){
		listener	= l;
	}
}
