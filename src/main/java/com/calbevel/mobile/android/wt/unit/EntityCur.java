/*
 * Builds one currency row from a flag image, two labels and a value text. The constructor calls
 * mkComponents and then createUnitItem, which arranges them in one of three layouts picked by
 * DIC.textSize. The row's data lives in the EntityCurI given to setEntityCurI, and setValue and
 * setFlag redraw the views from it, while beCloneOf copies another row's state. Every child view
 * sends its clicks to this row. A tap reports the row's index to DestCurP, and a long press either
 * copies the value or makes the row the target.
 */
package com.calbevel.mobile.android.wt.unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.math.XFormat;

/**
 * One currency row of DestCurP: the counterpart of EntityUni, with the currency's flag in front
 * of its labels. The flag is the image DIC.flagHash holds for the row's format id.
 */
public class EntityCur extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
	private LinearLayout main;
	TextView   valueTF;
	private TextView[] labels;
	private ImageView  flagV;
	private Bitmap     flagBitmap;
	/**
	 * Format id of the decoded flagBitmap; setFlag compares against it to skip decoding the same
	 * image again.
	 */
	private int        flagFormat;
	/**
	 * Position in the list: its parity picks the alternating colours, and clicks report it to
	 * DestCurP.
	 */
	private int        index;
	/**
	 * Exists only when DIC.textSize is 5 or more, the only layouts that place it.
	 */
	private TextView   dummyView;
	private EntityCurI entityCurInfo;
	private DestCurP   destCurP;
	private Context    context;
	private CommandListener listener=null;

	View markV;

	public EntityCur(Context context, int index, DestCurP dcp){
		super(context);
		this.context = context;
		this.index   = index;
		this.destCurP= dcp;
		// mkComponents must run before createUnitItem, which adds the views it makes.
		mkComponents();
		setOnClickListener(this);
		LinearLayout.LayoutParams lp =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
											  LinearLayout.LayoutParams.WRAP_CONTENT);
		addView(createUnitItem(), lp);
	}
	/**
	 * entityCurInfo must already be set. The flag and its visibility follow e.
	 */
	public void beCloneOf(EntityCur e){
		context          = e.context;
		index            = e.index;
		destCurP         = e.destCurP;
		entityCurInfo.beCloneOf(e.entityCurInfo);
		// Runs after the info copy so it reads the copied format; it decodes only when that format
		// differs from this row's.
		setFlag(entityCurInfo.format);
		flagV.setVisibility(e.flagV.getVisibility());
		// setValue also reapplies the copied labels and their visibility.
		setValue (e.valueTF.getText().toString());
	}
	/**
	 * Only the displayed value and both label texts are compared.
	 */
	public boolean equals(EntityCur e){
		// This overloads rather than overrides Object.equals, so callers holding an Object
		// reference and hash-based collections do not use it.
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
		// The same three layouts as EntityUni, chosen by DIC.textSize: below 5 the labels sit
		// left of the value on one line, from 5 above it.
		if(DIC.textSize < 5){
			final RelativeLayout RL=new RelativeLayout(context);
			RL.setPadding(DIC.edge, 0, DIC.edge, 0);
			RelativeLayout.LayoutParams rl=
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
													RelativeLayout.LayoutParams.WRAP_CONTENT);
			rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rl.addRule(RelativeLayout.CENTER_VERTICAL);
			rl.setMargins(0, 0, 1, 0);
			RL.addView(valueTF, rl);
			// The id is set before the LEFT_OF rule below reads it, so that rule has a real view
			// to refer to.
			valueTF.setId(View.generateViewId());
			RelativeLayout.LayoutParams rl1=
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
													RelativeLayout.LayoutParams.WRAP_CONTENT);
			rl1.addRule(RelativeLayout.LEFT_OF,valueTF.getId());
			RL.addView( createLabels(), rl1 );

			final LinearLayout pa = new LinearLayout(context);
			pa.addView(RL, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
														 LinearLayout.LayoutParams.WRAP_CONTENT));
			main=pa;
		}
		else if(DIC.textSize < 11){
			final RelativeLayout RL=new RelativeLayout(context);
			RelativeLayout.LayoutParams rl=
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
													RelativeLayout.LayoutParams.WRAP_CONTENT);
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
			pb.addView(createLabels(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
																	 LinearLayout.LayoutParams.WRAP_CONTENT));
			pb.addView(RL, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
														 LinearLayout.LayoutParams.WRAP_CONTENT));
			main=pb;
		}
		else {
			final LinearLayout pa = new LinearLayout(context);
			pa.setPadding(DIC.edge, 0, DIC.edge, 0);
			pa.setOrientation(LinearLayout.VERTICAL);
			pa.addView(createLabels(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
																	 LinearLayout.LayoutParams.WRAP_CONTENT));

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

			pa.setGravity(Gravity.RIGHT);
			pa.addView(RL, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
														 LinearLayout.LayoutParams.WRAP_CONTENT));
			main=pa;
		}

		p.setPadding(0, 0, 0, 0);
		p.setOrientation(LinearLayout.HORIZONTAL);
		// markV has the fixed width markW and spans the row height. It starts INVISIBLE.
		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(markW, LinearLayout.LayoutParams.MATCH_PARENT);
		lp.setMargins(0, 0, 0, 0);
		p.addView(markV, lp);
		p.addView(main, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
													  LinearLayout.LayoutParams.WRAP_CONTENT));
		return p;
	}
	/**
	 * The flag, then both labels. Must run exactly once per row, as in EntityUni.
	 */
	private LinearLayout createLabels(){
		final LinearLayout p=new LinearLayout(context);
		p.setOrientation(LinearLayout.HORIZONTAL);
		p.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

		// A flag is half a row high, in the 3:2 shape of the flag images.
		int flagH = DIC.BaseH / 2;
		// With BaseH 60 the flag is 45 wide and 30 high.
		LinearLayout.LayoutParams lf= new LinearLayout.LayoutParams(flagH * 3 / 2, flagH);
		lf.setMargins(0, 0, DIC.symbolMarginLR * 2, 0);
		// flagV and both labels get their parent here; Android throws IllegalStateException when a
		// view that already has a parent is added again.
		p.addView(flagV, lf);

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
		lp1.setMargins(0, DIC.shadeH + DIC.symbolMarginTB, 0, DIC.symbolMarginTB);
		final LinearLayout p1=new LinearLayout(context);
		p1.setGravity(Gravity.CENTER_VERTICAL);
		p1.addView(labels[1], lp1);
		p.addView(p1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
													LinearLayout.LayoutParams.WRAP_CONTENT));

		p.setOnClickListener(this);
		p.setOnLongClickListener(this);
		return p;
	}
	private void mkComponents(){
		valueTF = new TextView(context);
		valueTF.setTypeface(XFont.sans);
		valueTF.setGravity(Gravity.RIGHT);
		// Left padding of 2.6 edges keeps the value apart from the labels: edge 10 gives 26.
		valueTF.setPadding((int)(DIC.edge*2.6), 0,0,0);
		valueTF.setSingleLine();
		valueTF.setOnClickListener(this);
		valueTF.setOnLongClickListener(this);
		valueTF.setBackgroundColor(Color.TRANSPARENT);

		labels= new TextView[2];
		for(int i=0; i < labels.length; i++){
			labels[i] = new TextView(context);
			labels[i].setSingleLine();
			labels[i].setPadding(0,0,0,0);
			labels[i].setTypeface(XFont.sans);
			labels[i].setOnClickListener(this);
			labels[i].setOnLongClickListener(this);
		}
		// setupTextScale needs valueTF and both labels to exist, so it runs only once they are
		// made.
		setupTextScale();

		flagV = new ImageView(context);
		flagV.setScaleType(ImageView.ScaleType.FIT_CENTER);
		flagV.setOnClickListener(this);
		flagV.setOnLongClickListener(this);
		// With flagBitmap still null, the first setFlag decodes whatever the format.
		flagFormat = 0;

		markV=new View(context);
		markV.setBackgroundColor(Color.RED);
		markV.setVisibility(View.INVISIBLE);

		// Only the layouts for step 5 and above place dummyView; the small layout leaves it null.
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
		// Colours alternate by index parity, so index 3 uses entry 1; the symbol label keeps
		// fgSymColors here and in setupTextColorPlus.
		int n=index%2;
		valueTF.setTextColor(DIC.fgExtColors[n]);
		labels[0].setTextColor(DIC.fgExtColors[n]);
		labels[1].setTextColor(DIC.fgSymColors[n]);
	}
	void setupTextColorPlus(){
		int n=index%2;
		// Same as setupTextColor but with the stronger fgColors (black on even rows) for the value
		// and the description.
		valueTF.setTextColor(DIC.fgColors[n]);
		labels[0].setTextColor(DIC.fgColors[n]);
		labels[1].setTextColor(DIC.fgSymColors[n]);
	}
	void setupTextScale(){
		// DIC already scales these sizes by 10% per step from step 2, so step 4 gives 1.2 times
		// the base; from step 5 Inf.textRatio multiplies them again.
		double d=DIC.textSize<5?1.0: Inf.textRatio;
		valueTF.setTextSize   ((float)(DIC.textH0 * d));
		labels[0].setTextSize ((float)(DIC.textH2 * d));
		labels[1].setTextSize ((float)(DIC.textH1 * d));
	}
	public void setEmptyAll(){
		// Only the texts are cleared; entityCurInfo, the flag and the labels' visibility are left
		// as they were.
		valueTF.setText("");
		labels[0].setText("");
		labels[1].setText("");
	}
	public EntityCurI getEntityCurI(){return(entityCurInfo);}
	public void setEntityCurI(EntityCurI info){
		// Stored first because setValue, setValueEmpty and beCloneOf read this info later.
		entityCurInfo = info;
		setLabels(entityCurInfo.labels);
		setFlag(entityCurInfo.format);
	}
	public void setValueEmpty(){
		entityCurInfo.setValueEmpty();
		setValue("");
	}
	private void setLabels(String[] label){
		// Goes by the given array's length: empty texts become GONE and take no room, and an array
		// longer than two would throw ArrayIndexOutOfBoundsException.
		for(int i=0; i < label.length; i++) {
			labels[i].setText(label[i]);
			labels[i].setVisibility(label[i].length()>0?LinearLayout.VISIBLE:LinearLayout.GONE);
		}
	}
	public void setValue(String text){
		// Labels are reapplied with each value so their text and visibility follow entityCurInfo.
		setLabels(entityCurInfo.labels);
		valueTF.setText(text);
	}
	/**
	 * The row's value in DIC.formAll digits, at most DIC.formSub of them decimals; empty while
	 * the row holds no value.
	 */
	public void setValue(double v){
		// With the defaults 12 and 10, 1234.5 shows as "1234.5" and 1234567 as "1234567".
		setValue(entityCurInfo.hasValue()? XFormat.form(DIC.formAll, DIC.formSub, v): "");
	}
	/**
	 * Shows the flag DIC.flagHash holds for format, none when it holds none (a user's own
	 * currency, or before DestCurP has called DIC.setFlagHash). The image is decoded again only
	 * when format changes.
	 */
	private void setFlag(int format){
		// A null bitmap fails this test, so a format without an image is looked up again on each
		// call and appears once DIC.setFlagHash has filled the table.
		if(flagBitmap != null && format == flagFormat) return;
		// The old image is cleared first, so a format without one shows no flag rather than the
		// previous currency's.
		releaseBitmap();
		flagFormat = format;
		byte[] b = (DIC.flagHash == null)? null: DIC.flagHash.get(format);
		if(b != null){
			flagBitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
			flagV.setImageBitmap(flagBitmap);
		}
	}
	public void setFlagVisible(boolean b){
		flagV.setVisibility(b? View.VISIBLE: View.GONE);
	}
	/**
	 * Frees the flag image; setEntityCurI or beCloneOf decodes it again.
	 */
	public void releaseBitmap(){
		// The view lets go of the bitmap before it is recycled, since drawing a recycled bitmap
		// throws.
		flagV.setImageBitmap(null);
		if(flagBitmap != null){
			flagBitmap.recycle();
			flagBitmap = null;
		}
	}
	/**
	 * 21 selects the highlighted background and any other n the normal one. main excludes markV.
	 */
	void setBackground(int n){
		if(n==21){
			main.setBackgroundDrawable(DIC.selectedBack);
		}
		else {
			main.setBackgroundDrawable(DIC.normalBack);
		}
	}
	@Override
	public void onClick(View v) {
		// Every child view routes here, so a tap anywhere on the row selects it by index.
		destCurP.setTouchOn(index);
	}

	@Override
	public boolean onLongClick(View v) {
		if (v == valueTF) {
			String s = valueTF.getText().toString();
			// An empty value is not copied, yet the final return still consumes the press.
			if (s.length() > 0) {
				destCurP.setTouchOn(index);
				UnitActivity.clipboard.setText(s);
				String S = s + "   [ " + DIC.copyS + " ] ";
				Toast.makeText(context, S, Toast.LENGTH_SHORT).show();
			}
		}
		else {
			// Off the value a long press makes this row the source currency, as in EntityUni.
			if(UnitActivity.SC.SO.vibOn){Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);}
			// Only a row that is not the host notifies the listener; the target mark moves here
			// either way.
			if(!entityCurInfo.host) {
				if(listener != null){listener.commandPerformed(index);}
			}
			destCurP.setTargetMark(index);
		}
		// Returning true consumes the long press so onClick does not also fire.
		return true;
	}
}
