/*
 * Builds and drives one row of a unit list: a value text field and two labels, a description and a
 * symbol, beside a red marker strip. The constructor creates the views in mkComponents and then
 * arranges them in createUnitItem, which picks one of three layouts from DIC.textSize. The label
 * texts come from an attached EntityUniI, so setEntityUniI must run before setValue, setValueEmpty
 * or beCloneOf. Taps report the row index to the owning DestUniP. Long presses either copy the
 * value or mark the row as the target.
 */
package com.calbevel.mobile.android.wt.unit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.XFont;

public class EntityUni extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
	private LinearLayout main;
	TextView   valueTF;
	/**
	 * Index 0 shows the description and index 1 the symbol, because setLabels copies the
	 * EntityUniI labels array into this one position by position.
	 */
	private TextView[] labels;
	private int        index;
	/**
	 * This view is only created when DIC.textSize is at least 5, and only the two stacked layouts,
	 * which are the ones that use it, add it to the row.
	 */
	private TextView   dummyView;
	private EntityUniI entityUnitInfo;
	private DestUniP   destUniP;
	private Context    context;
	private CommandListener listener=null;

	/**
	 * A strip DIC.markW wide on the left edge of the row; it is created INVISIBLE, and this class
	 * never changes that.
	 */
	View markV;

	/**
	 * mkComponents has to come first, because createUnitItem adds valueTF, the labels, markV and
	 * dummyView, and these would still be null without it.
	 */
	public EntityUni(Context context, int index, DestUniP udp){
		super(context);
		this.context = context;
		this.index   = index;
		this.destUniP= udp;
		mkComponents();
		setOnClickListener(this);
		LinearLayout.LayoutParams lp =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
											  LinearLayout.LayoutParams.WRAP_CONTENT);
		addView(createUnitItem(), lp);
	}
	/**
	 * Copies the source's info into this row's own EntityUniI, so this row's info must already be
	 * set. setValue then shows the copied labels and the copied value text.
	 */
	public void beCloneOf(EntityUni e){
		context          = e.context;
		index            = e.index;
		destUniP         = e.destUniP;
		entityUnitInfo.beCloneOf(e.entityUnitInfo);
		setValue (e.valueTF.getText().toString());
	}
	/**
	 * This overloads Object.equals instead of overriding it, so it only runs when the argument is
	 * statically an EntityUni. Two rows match when the value text and each label text are equal.
	 */
	public boolean equals(EntityUni e){
		boolean b=valueTF.getText().toString().equals(e.valueTF.getText().toString());
		if(b){
			for(int inx=0; inx < labels.length; inx++ ){
				if(!labels[inx].getText().toString().equals(e.labels[inx].getText().toString())){
					b=false; break;
				}
			}
		}
		return b;
	}
	private LinearLayout createUnitItem(){
		final int markW= DIC.markW;
		final LinearLayout p=new LinearLayout(context);
		p.setBackgroundColor(Color.BLACK);
		// With text size below 5, everything sits on one line: the value is right-aligned and the
		// labels sit LEFT_OF it, filling the remaining width.
		if(DIC.textSize < 5){
			final RelativeLayout RL=new RelativeLayout(context);
			RL.setPadding(DIC.edge, 0, DIC.edge, 0);
			RelativeLayout.LayoutParams rl=
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
													RelativeLayout.LayoutParams.WRAP_CONTENT);
			rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rl.setMargins(0, 0, 1, 0);
			RL.addView(valueTF, rl);
			// The generated id is what the LEFT_OF rule below points to, so it must be assigned
			// before rl1 is built.
			valueTF.setId(View.generateViewId());
			RelativeLayout.LayoutParams rl1=
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
													RelativeLayout.LayoutParams.WRAP_CONTENT);
			rl1.addRule(RelativeLayout.LEFT_OF,valueTF.getId());
			RL.addView( createLabels(), rl1 );

			final LinearLayout.LayoutParams lpa=
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
												  LinearLayout.LayoutParams.WRAP_CONTENT);
			final LinearLayout pa = new LinearLayout(context);
			pa.addView(RL, lpa );
			main=pa;

			p.setPadding(0,0, 0, 0);
			p.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(markW, LinearLayout.LayoutParams.MATCH_PARENT);
			lp.setMargins(0,0,0,0);
			p.addView(markV, lp);

			LinearLayout.LayoutParams lp1=
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
												  LinearLayout.LayoutParams.WRAP_CONTENT);
			p.addView(pa, lp1);
		}
		else if(DIC.textSize < 11){
			final RelativeLayout RL=new RelativeLayout(context);
			RelativeLayout.LayoutParams rl=
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
													RelativeLayout.LayoutParams.WRAP_CONTENT);
			rl.setMargins(0, 0, 0, 0);
			rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			RL.addView(valueTF, rl);
			valueTF.setId(View.generateViewId());
			RelativeLayout.LayoutParams rl1=
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
													RelativeLayout.LayoutParams.WRAP_CONTENT);
			rl1.addRule(RelativeLayout.LEFT_OF,valueTF.getId());
			RL.addView( dummyView, rl1 );

			final LinearLayout pb = new LinearLayout(context);
			pb.setOrientation(LinearLayout.VERTICAL);
			pb.setGravity(Gravity.LEFT);
			pb.setPadding(DIC.edge, 0, DIC.edge, 0);
			LinearLayout.LayoutParams lpb=
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
												  LinearLayout.LayoutParams.WRAP_CONTENT);

			pb.addView(createLabels(), lpb);

			LinearLayout.LayoutParams lpb1=
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
												  LinearLayout.LayoutParams.WRAP_CONTENT);
			pb.addView(RL, lpb1 );

			// main is the container that setBackground recolours; in every branch it excludes
			// markV.
			main=pb;

			p.setPadding(0, 0, 0, 0);
			p.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(markW, LinearLayout.LayoutParams.MATCH_PARENT);
			lp.setMargins(0, 0, 1, 0);
			p.addView(markV, lp);

			LinearLayout.LayoutParams lp1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
																		LinearLayout.LayoutParams.WRAP_CONTENT);
			p.addView(main, lp1);
		}
		else {
			// For size 11 and above, the layout is the same two-line one, but the padding sits on
			// pa, and dummyView matches the parent's height.
			final LinearLayout pa = new LinearLayout(context);
			pa.setPadding(DIC.edge, 0, DIC.edge, 0);
			pa.setOrientation(LinearLayout.VERTICAL);

			final LinearLayout.LayoutParams lpa=
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
												  LinearLayout.LayoutParams.WRAP_CONTENT);
			pa.setGravity(Gravity.LEFT);
			pa.addView(createLabels(),lpa);

			final RelativeLayout RL=new RelativeLayout(context);
			RelativeLayout.LayoutParams rl=
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
													RelativeLayout.LayoutParams.WRAP_CONTENT);
			rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			RL.addView(valueTF, rl);
			valueTF.setId(View.generateViewId());
			RelativeLayout.LayoutParams rl1=
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
													RelativeLayout.LayoutParams.MATCH_PARENT);
			rl1.addRule(RelativeLayout.LEFT_OF,valueTF.getId());
			RL.addView( dummyView, rl1 );

			final LinearLayout.LayoutParams lpa1=
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
												  LinearLayout.LayoutParams.WRAP_CONTENT);
			pa.setGravity(Gravity.RIGHT);
			pa.addView(RL, lpa1 );
			main=pa;

		 	p.setPadding(0,0, 0, 0);
			p.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(markW, LinearLayout.LayoutParams.MATCH_PARENT);
			lp.setMargins(0,0,0,0);
			p.addView(markV, lp);

			LinearLayout.LayoutParams lp1=
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
												  LinearLayout.LayoutParams.WRAP_CONTENT);
			p.addView(pa, lp1);
		}
		return p;
	}
	/**
	 * Lays out the description and then the symbol in a horizontal strip. The container's own
	 * listeners let a tap between the labels count like a tap on them.
	 */
	private LinearLayout createLabels(){
		final LinearLayout p=new LinearLayout(context);
		p.setOrientation(LinearLayout.HORIZONTAL);
		p.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

		LinearLayout.LayoutParams lp=
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
											  LinearLayout.LayoutParams.WRAP_CONTENT);

		lp.setMargins(0, 0, DIC.symbolMarginLR, 0);
		labels[0].setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		p.addView(labels[0], lp);

		labels[1].setPadding(DIC.symbolMarginLR, 0, DIC.symbolMarginLR, 0);
		labels[1].setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		LinearLayout.LayoutParams lp1=
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
											  LinearLayout.LayoutParams.WRAP_CONTENT);
		// The top margin adds DIC.shadeH to the symbol margin, which pushes the symbol lower than
		// its bottom margin alone would.
		lp1.setMargins(0, DIC.shadeH + DIC.symbolMarginTB, 0, DIC.symbolMarginTB);
		final LinearLayout p1=new LinearLayout(context);
		p1.setGravity(Gravity.CENTER_VERTICAL);
		p1.addView(labels[1], lp1);

		LinearLayout.LayoutParams lp2=
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
											  LinearLayout.LayoutParams.WRAP_CONTENT);
		p.addView(p1, lp2);

		p.setOnClickListener(this);
		p.setOnLongClickListener(this);
		return p;
	}
	private void mkComponents(){
		/*** for Content View *****/
		valueTF = new TextView(context);
		valueTF.setTypeface(XFont.sans);
		valueTF.setGravity(Gravity.RIGHT);
		// The left padding is 2.6 edges, truncated to an int; an edge of 10 gives 26 px. This
		// keeps a long value clear of the labels.
		valueTF.setPadding((int)(DIC.edge*2.6), 0,0,0);
		valueTF.setSingleLine();
		valueTF.setOnClickListener(this);
		valueTF.setOnLongClickListener(this);
		valueTF.setBackgroundColor(Color.TRANSPARENT);

		labels= new TextView[2];
		labels[0] = new TextView(context);
		labels[0].setSingleLine();
		labels[0].setPadding(0,0,0,0);
		labels[0].setTypeface(XFont.sans);
		labels[0].setOnClickListener(this);
		labels[0].setOnLongClickListener(this);
		labels[1] = new TextView(context);
		labels[1].setSingleLine();
		labels[1].setPadding(0,0,0,0);
		labels[1].setTypeface(XFont.sans);
		labels[1].setOnClickListener(this);
		labels[1].setOnLongClickListener(this);
		setupTextScale();
		markV=new View(context);
		markV.setBackgroundColor(Color.RED);
		markV.setVisibility(View.INVISIBLE);

		// This condition mirrors the textSize < 5 test in createUnitItem, so dummyView exists
		// exactly when a layout needs it.
		if(DIC.textSize >= 5) {
			dummyView= new TextView(context);
			dummyView.setOnClickListener(this);
			dummyView.setOnLongClickListener(this);
		}
	}
	public void setCommandListener(CommandListener l){
		listener = l;
	}
	void setupTextColor(){
		// Even and odd indexes take alternating colours; index 3 gives n = 1.
		int n=index%2;
		valueTF.setTextColor(DIC.fgExtColors[n]);
		labels[0].setTextColor(DIC.fgExtColors[n]);
		labels[1].setTextColor(DIC.fgSymColors[n]);
	}
	void setupTextColorPlus(){
		int n=index%2;
		valueTF.setTextColor(DIC.fgColors[n]);
		labels[0].setTextColor(DIC.fgColors[n]);
		labels[1].setTextColor(DIC.fgSymColors[n]);
	}
	void setupTextScale(){
		// Below size 5 the base heights are used unchanged; otherwise they are multiplied by
		// Inf.textRatio, so a textH0 of 10 becomes 14.2.
		double d=DIC.textSize<5?1.0: Inf.textRatio;
		valueTF.setTextSize   ((float)(DIC.textH0 * d));
		labels[0].setTextSize ((float)(DIC.textH2 * d));
		labels[1].setTextSize ((float)(DIC.textH1 * d));
	}
	@Override
	public void setEnabled(boolean b){
		// Clears all three texts first. Only the description label and the value are then enabled
		// or disabled; the symbol label keeps its state.
		setEmptyAll();
		labels[0].setEnabled(b);
		valueTF.setEnabled(b);
	}
	public void setEmptyAll(){
		valueTF.setText("");
		labels[0].setText("");
		labels[1].setText("");
	}
	public EntityUniI getEntityUniI(){return(entityUnitInfo);}
	/**
	 * info must be non-null; its labels are shown at once.
	 */
	public void setEntityUniI(EntityUniI info){
		entityUnitInfo = info;
		setLabels(entityUnitInfo.labels);
	}
	public boolean isValueEmpty(){
		String s = valueTF.getText().toString();
		return(s.length() < 1);
	}
	public void setValueEmpty(){
		entityUnitInfo.setValueEmpty();
		setValue("");
	}
	private void setLabels(String[] label){
		// Loops over the given array's length, which is at most the two label slots. An empty text
		// is set to GONE, so it takes up no space in the row.
		for(int i=0; i < label.length; i++) {
			labels[i].setText(label[i]);
			labels[i].setVisibility(label[i].length()>0?LinearLayout.VISIBLE:LinearLayout.GONE);
		}
	}
	public void setValue(String text){
		// Re-applies the labels before the text, so labels changed in entityUnitInfo show up
		// together with the new value.
		setLabels(entityUnitInfo.labels);
		valueTF.setText(text);
	}
	void setBackground(int n){
		// 21 selects the highlighted background; any other number restores the normal one.
		if(n==21){
			main.setBackgroundDrawable(DIC.selectedBack);
		}
    	else {
    		main.setBackgroundDrawable(DIC.normalBack);
    	}
	}
	@Override
	public void onClick(View v) {
		// Every view with a click listener reports the same row index, whichever child was
		// touched.
		destUniP.setTouchOn(index);
	}

	@Override
	public boolean onLongClick(View v) {
		// On the value field, a long press selects the row, copies the text to the app clipboard
		// and confirms with a toast. An empty value does nothing.
		if (v == valueTF) {
			String s = valueTF.getText().toString();
			if (s.length() > 0) {
				destUniP.setTouchOn(index);
				UnitActivity.clipboard.setText(s);
				String S = s + "   [ " + DIC.copyS + " ] ";
				Toast.makeText(context, S, Toast.LENGTH_SHORT).show();
			}
		}
		else {
			// Any other view vibrates when the vibOn setting is on. Unless the row is the host
			// unit, it tells the listener its index, and then it marks the row as target.
			if(UnitActivity.SC.SO.vibOn){Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);}
			if(!entityUnitInfo.host) {
				if(listener != null){listener.commandPerformed(index);}
			}
			destUniP.setTargetMark(index);
		}
		// Returning true consumes the long press, so Android does not also deliver onClick for the
		// same touch.
		return true;
	}
}
