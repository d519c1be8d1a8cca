package com.calbevel.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.LinearGradient;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An optional title above a grid of member views, cols members to a row. Each member sits in a
 * cell with a rounded background of the member shader (none after setMemberShader(null)).
 */
public class TitleList extends LinearLayout {

	private Context C;
	private TextView titleV;
	private View []members;
	private LinearLayout []cells;
	private int cols, width, edge, height;
	private int []margins;
	private boolean equalCols;
	private LinearGradient memberShader	= DrawableFactory._shader06();

	public TitleList(Context c, TextView title, View []members, int cols, int width,
			int margin, int edge){
		this(c, title, members, cols, width, margin, edge, true,
				LayoutParams.WRAP_CONTENT);
	}

	public TitleList(Context c, TextView title, View []members, int cols, int width,
			int margin, int edge, boolean equalCols, int height){
		this(c, title, members, cols, width,
				new int[]{margin, margin, margin, margin}, edge, equalCols, height);
	}

	public TitleList(Context c, TextView title, View []members, int cols, int width,
			int []margins, int edge, boolean equalCols){
		this(c, title, members, cols, width, margins, edge, equalCols,
				LayoutParams.WRAP_CONTENT);
	}

	/**
	 * width is the width of a row (a pixel count, MATCH_PARENT or WRAP_CONTENT), height that of each
	 * member. margins are left, top, right, bottom around each cell, and edge is the corner radius
	 * of the cell backgrounds and the gap around the title. With equalCols the cells of a row share
	 * its width equally; otherwise a single column takes the row width and several columns wrap
	 * their members.
	 */
	public TitleList(Context c, TextView title, View []members, int cols, int width,
			int []margins, int edge, boolean equalCols, int height){
		super(c);
		C			= c;
		titleV		= title;
		this.members	= members;
		this.cols	= cols < 1? 1: cols;
		this.width	= width;
		this.margins	= margins;
		this.edge	= edge;
		this.equalCols	= equalCols;
		this.height	= height;

		setOrientation(VERTICAL);
		mkComponents();
	}

	private void mkComponents(){
		if(titleV != null){
			titleV.setPadding(edge, 0, edge, 0);
			addView(titleV, new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
		}

		int rowW	= width > 0? width: LayoutParams.MATCH_PARENT;
		int mgH		= margins[0] + margins[2];
		int cellW;
		float weight	= 0f;
		if(width > 0)
			cellW	= width/cols - mgH;
		else if(equalCols){
			cellW	= 0;
			weight	= 1f;
		}else
			cellW	= cols == 1? LayoutParams.MATCH_PARENT: LayoutParams.WRAP_CONTENT;

		cells	= new LinearLayout[members.length];
		LinearLayout row	= null;
		for(int i=0; i<members.length; i++){
			if(i%cols == 0){
				row	= new LinearLayout(C);
				row.setOrientation(HORIZONTAL);
				addView(row, new LayoutParams(rowW, LayoutParams.WRAP_CONTENT));
			}
			cells[i]	= new LinearLayout(C);
			cells[i].addView(members[i], new LayoutParams(
					LayoutParams.MATCH_PARENT, height));
			LayoutParams l	= new LayoutParams(cellW, LayoutParams.WRAP_CONTENT, weight);
			l.setMargins(margins[0], margins[1], margins[2], margins[3]);
			row.addView(cells[i], l);
		}
		// A last row that is not full keeps the cell widths of the full ones.
		if(equalCols && width <= 0 && members.length%cols != 0)
			row.setWeightSum(cols);

		setMemberShader(memberShader);
		notifyVisibility();
	}

	public void setMemberShader(LinearGradient shader){
		memberShader	= shader;
		for(int i=0; i<cells.length; i++)
			cells[i].setBackgroundDrawable(shader == null? null:
					XTools.getShapeDrawable(edge, shader));
	}

	/**
	 * A cell is hidden while its member is GONE, and shown again when it is not.
	 */
	public void notifyVisibility(){
		for(int i=0; i<cells.length; i++)
			cells[i].setVisibility(members[i].getVisibility() == GONE? GONE: VISIBLE);
	}
}
