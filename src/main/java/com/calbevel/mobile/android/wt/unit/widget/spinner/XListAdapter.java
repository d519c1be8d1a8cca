/*
 * Turns two parallel string arrays into list rows. setEntityList pairs the arrays into XListEntity
 * objects, and getView builds each row as a vertical layout holding one or two single-line texts,
 * sized in sp by txS1 and txS2 and padded by the inset. Each setter replaces its state and calls
 * notifyDataSetChanged, so an attached list redraws its rows. Instances come only from make, which
 * fills the rows once.
 */
package com.calbevel.mobile.android.wt.unit.widget.spinner;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.Inset;
import com.calbevel.mobile.android.gen.awt.XFont;

import java.util.ArrayList;

/**
 * Rows of one or two lines: the first-language text and, unless oneLang, the second-language text
 * below it. Each row is rowHeight high (a pixel count or WRAP_CONTENT).
 */
public class XListAdapter extends BaseAdapter {

	private Activity C;
	private boolean oneLang;
	private int rowHeight;
	/**
	 * These are the default sizes in sp, for the first and second line. setTextSizes replaces
	 * them.
	 */
	private float txS1	= 18f, txS2	= 15f;
	private Inset inset	= new Inset(0, 0);
	private ArrayList<XListEntity> entities	= new ArrayList<XListEntity>();

	/**
	 * The constructor is private, so make is the only way to build an adapter, and every adapter
	 * starts with rows.
	 */
	private XListAdapter(Activity c, boolean oneLang, int rowHeight){
		C				= c;
		this.oneLang	= oneLang;
		this.rowHeight	= rowHeight;
	}

	public static XListAdapter make(Activity c, boolean oneLang,
			String []lang1, String []lang2, int rowHeight){
		XListAdapter adapter	= new XListAdapter(c, oneLang, rowHeight);
		adapter.setEntityList(lang1, lang2);
		return adapter;
	}

	public void setEntityList(String []lang1){
		setEntityList(lang1, null);
	}

	/**
	 * Replaces the rows, one per lang1 entry. lang2, when shown, must be as long as lang1.
	 */
	public void setEntityList(String []lang1, String []lang2){
		// A new list is built rather than cleared, so a list returned earlier by getEntityList
		// keeps the old rows.
		entities	= new ArrayList<XListEntity>();
		// lang1 sets the row count. lang2 is indexed only when it is non-null and oneLang is
		// false, and then it needs at least lang1.length entries.
		for(int i=0; i<lang1.length; i++)
			entities.add(new XListEntity(lang1[i],
					(oneLang || lang2 == null)? null: lang2[i]));
		notifyDataSetChanged();
	}

	public ArrayList<XListEntity> getEntityList(){
		return entities;
	}

	public void setTextSizes(float s1, float s2){
		txS1	= s1;
		txS2	= s2;
		notifyDataSetChanged();
	}

	public void setInsets(Inset inset){
		this.inset	= inset;
		notifyDataSetChanged();
	}

	public int getCount(){
		return entities.size();
	}

	public Object getItem(int position){
		return entities.get(position);
	}

	public long getItemId(int position){
		// The id is simply the position.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent){
		XListEntity e	= entities.get(position);

		// convertView is not used: every call builds a new row layout and new texts.
		LinearLayout L	= new LinearLayout(C);
		L.setOrientation(LinearLayout.VERTICAL);
		L.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		L.setPadding(inset.left, inset.top, inset.right, inset.bottom);
		L.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, rowHeight));

		L.addView(mkText(e.getLang1(), txS1, Color.BLACK));
		// The second line is added only when the entity has a lang2, so oneLang rows always have a
		// single line.
		if(e.getLang2() != null)
			L.addView(mkText(e.getLang2(), txS2, Color.DKGRAY));
		return L;
	}

	private TextView mkText(String s, float size, int color){
		TextView tv	= new TextView(C);
		tv.setTypeface(XFont.sans);
		tv.setSingleLine();
		// Sizes are in sp, so they scale with the user's font setting.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		tv.setTextColor(color);
		tv.setText(s);
		return tv;
	}
}
