/*
 * Shows a table of theme-color swatch buttons, one per row of DrawableFactory.Themes, and reports
 * the tapped theme index to a CommandListener. setupLayoutInfo picks the grid shape and pixel size
 * from the orientation, mkComponents builds the buttons, and arrangeComponents fills the ROW×COL
 * cells in array order. Both orientations use 20 cells, so Themes needs at least 20 entries, or
 * bt[n++] runs past the end.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.XButton;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.wt.unit.Inf;
import com.calbevel.mobile.android.wt.unit.ShareCtrl;

public class ThemeColorView extends LinearLayout {
	Context C;

	int ROW = 4;
	int COL = 4;
	double Hunit, Hgap, Hall;
	double Wunit, Wgap, Wall;
	private int IPad4x5_w;
	int width, height;

	private int edgeR;
	private TableLayout body;

	private CommandListener listener;
	private ButtonListener buttonListener;

	private XButton[] bt;

	private ShareCtrl SC;

	public ThemeColorView(Context context, final ShareCtrl sc) {
		super(context);
		C = context;
		SC = sc;

		setupLayoutInfo();
		mkComponents();
		arrangeComponents();
		addView(body);
	}

	/**
	 * Portrait uses 5 rows × 4 columns, with width = min(IPad4x5W, 90% of screen width) and height
	 * = 1.25×width. Landscape uses 4×5, with height capped at 85% of screen height and width =
	 * 1.25×height. Hall and Wall are abstract totals of 100-unit cells plus a 5-unit gap on each
	 * side of each cell; for example, ROW 5 gives 500 + 5 + 40 + 5 = 550.
	 */
	private void setupLayoutInfo() {
		edgeR = SC._I("edgeG");
		IPad4x5_w = SC._I("IPad4x5W");

		if (SC.vertical) {
			ROW = 5;
			COL = 4;
			width = Math.min(IPad4x5_w, (int) (Inf.screenSize.width * 0.9));
			height = (int) (width * 5 / 4.0);
		} else {
			ROW = 4;
			COL = 5;
			height = Math.min(IPad4x5_w, (int) (Inf.screenSize.height * 0.85));
			width = (int) (height * 5 / 4.0);
		}

		Hunit = 100;
		Hgap = 5;
		Hall = Hunit * ROW
				+ (Hgap + ((ROW * 2 - 2) * Hgap) + Hgap);
		Wunit = 100;
		Wgap = 5;
		Wall = Wunit * COL
				+ (Wgap + ((COL * 2 - 2) * Wgap) + Wgap);

	}

	public void mkComponents() {
		listener = null;
		buttonListener = new ButtonListener();
		bt = new XButton[DrawableFactory.Themes.length];
		for (int i = 0; i < bt.length; i++) {
			bt[i] = new XButton(C);
			bt[i].setPadding(0, 0, 0, 0);
			bt[i].setTextSize(0.01f);
			// The tag is offset by 12000, and ButtonListener recovers the index with %100 (12007
			// gives 7). This works only while there are fewer than 100 themes.
			bt[i].setTag(new Integer(i + 12000));
			int C1 = DrawableFactory.Themes[i][0];
			int C2 = DrawableFactory.Themes[i][1];

			// The two drawables use the same pair of theme colors with the gradient order swapped.
			ShapeDrawable d1 = XTools.getShapeDrawable(edgeR, DrawableFactory._shader(C2,C1));
			ShapeDrawable d2 = XTools.getShapeDrawable(edgeR, DrawableFactory._shader(C1,C2));
			bt[i].setText("");
			bt[i].setDrawables(d1,d2);
			bt[i].setOnClickListener(buttonListener);
		}
		body = new TableLayout(C);
	}

	/**
	 * Cell and gap sizes scale the abstract units to pixels. For example, in landscape Wall is
	 * 550, so a width of 500 gives cells 90 wide and gaps of int(4.545 + 0.1) = 4. The +0.1 lifts
	 * values that fall just short of an integer.
	 */
	private void arrangeComponents() {
		TableRow.LayoutParams tableL = new TableRow.LayoutParams
				(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tableL.setMargins(0, 0, 0, 0);
		TableRow.LayoutParams rowL = new TableRow.LayoutParams
				((int) (width * Wunit / Wall), (int) (height * Hunit / Hall));
		int gw = (int) (width * Wgap / Wall + 0.1);
		int gh = (int) (height * Hgap / Hall + 0.1);
		rowL.setMargins(gw, gh, gw, gh);

		TableRow row;
		int r, j;
		int n = 0;
		for (r = 0; r < ROW; r++) {
			row = new TableRow(C);
			row.setWeightSum((float)1.0);
			row.setPadding(0, 0, 0, 0);
			for (j = 0; j < COL; j++) {
				row.addView(bt[n++], rowL);
			}
			body.addView(row, tableL);
			body.setPadding(0, 0, 0, 0);
		}
	}

	public void setCommandListener(CommandListener listener_) {
		listener = listener_;
	}


	/**
	 * Sends the theme index decoded from the button's tag; if no listener is set, the tap only
	 * vibrates.
	 */
	class ButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if(SC.SO.vibOn){
				Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
			}
			TextView tv = (android.widget.TextView) v;
			int imgNo  = ((Integer) tv.getTag()).intValue() % 100;
			if (listener != null) {
				listener.commandPerformed(imgNo);
			}
		}
	}

}
