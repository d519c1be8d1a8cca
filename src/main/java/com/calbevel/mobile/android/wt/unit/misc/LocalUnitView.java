/*
 * Builds a dialog-style panel with a title bar, a grid of checkboxes (one per localized language
 * label) that act as a single-choice group, and a button row. The constructor runs in a fixed
 * order. Sizes are read from ShareCtrl first, because widget creation uses them. The widgets are
 * then created, arranged, cleared, and only then wired to listeners. Choices go to the
 * CommandListener as one int: OK sends the checked index, Cancel sends -1, and the optional plus
 * icon sends -2. The click handlers call the listener without a null check, so setCommandListener
 * must be called before any button is pressed.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.ViewListener;
import com.calbevel.mobile.android.gen.awt.XCheckBox;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.wt.unit.DIC;
import com.calbevel.mobile.android.wt.unit.Inf;
import com.calbevel.mobile.android.wt.unit.R;
import com.calbevel.mobile.android.wt.unit.ShareCtrl;
import com.calbevel.mobile.android.wt.unit.xml.LanguageParser;

public class LocalUnitView extends LinearLayout implements	ViewListener {
	Context C;
	Button okBT,cancelBT;
	ImageView cvPlusV;
	LinearLayout[] Ls;

	/**
	 * Color for unchecked labels, passed to every checkbox; checked labels use Inf.ckTextColorOn
	 * instead.
	 */
	static final int textOff=0xffaaaaaa;
	static final int textOn=Color.rgb(0x20, 0x20, 0x1f);

	private int onCheck, offCheck;
	int ckHeight;
	int ckImgW, ckGap;
	private float checkTextSize;
	private int nCols, btnsH, edgeR;
	private float okButtonSz,
					txSz;

	private int scrollMgW;
	private LinearLayout body;
	private XCheckBox[] checks;
	/**
	 * viewPerformed vibrates only when this is true; init sets it before clearing the checkboxes.
	 */
	private boolean vibInit=false;

	private CommandListener listener;
	int memHeight;

	private ShareCtrl SC;
	private String title;
	private TextView titleTV;
	/**
	 * Only the last decimal digit is tested: when it is 1 the plus icon is left out and OK stays
	 * enabled. For example, 21 hides the icon, while 20 shows it and disables OK.
	 */
	private int localUnitEnabled;

	public LocalUnitView(Context context, final ShareCtrl sc,
			String title_,int localUnitEnabled_) {
		super(context);
		C=context;
		SC=sc;
		title=title_;
		localUnitEnabled=localUnitEnabled_;

		setupLayoutInfo();
		mkComponents();
		View P=arrangeComponents();
		addView(P);
		init();
		setListener();
	}



	/**
	 * Clears every checkbox. It runs after the layout is built and before setListener attaches
	 * this view as the checkboxes' ViewListener.
	 */
	private void init() {
		vibInit=true;
		for(int i=0;i<checks.length;i++){
			checks[i].setChecked(false);
		}
	}

	/**
	 * Must run before mkComponents, which reads these sizes. The base text size is scaled by
	 * 0.7716 in portrait and 0.7935 in landscape; for example, ipadTxSz 20 gives 15.432 or 15.87.
	 * Checkbox height is cut to 87.2% and the image width to 80% before truncation to int.
	 */
	private void setupLayoutInfo() {
		edgeR=DIC.tagListEdge;
		btnsH=SC._I("okH");
		float f=SC._F("ipadTxSz");
		txSz=(SC.vertical?0.7716F*f:0.7935F*f);
		okButtonSz=SC._F("okBtSz");
		checkTextSize=(SC._F("checkTxSz"));

		nCols=SC._I("nColPrfU");

		memHeight=SC._I("baseH");
		scrollMgW=SC._I("scrollMgW");
		
		ckHeight = (int)(SC._I("ckH")*0.872);
		ckImgW = (int)(SC._I("ckImgW")*0.8);
		ckGap = SC._I("ckGap");
		onCheck = R.drawable.radio_on;
		offCheck = R.drawable.radio_off;
	}

	private void mkComponents() {
		Ls=new LinearLayout[3];

		titleTV=new TextView(C);
		titleTV.setTypeface(XFont.sans);
		// The title text size is the average of the checkbox and body text sizes; for example, 16
		// and 20 give 18.
		titleTV.setTextSize( (float) ((checkTextSize+txSz)/2.0) );
		titleTV.setText(title);
		titleTV.setTextColor(Color.WHITE);
		ShapeDrawable d=
				XTools.getShapeDrawable(edgeR,DrawableFactory._baseBack());
		titleTV.setBackgroundDrawable(d);

		// One checkbox per language label. The list must be non-empty, because index 0 is
		// relabeled just below.
		String[] langs=SC._L(LanguageParser.langString);
		checks=new XCheckBox[langs.length];
		for (int  i= 0; i<checks.length;  i++ ) {
			checks[i]=mkCheckBox(langs[i]);
		}
		// The first choice is shown as a no-break space and a dash rather than its label. It is
		// also the index that getCheckedTarget reports when nothing is checked.
		checks[0].setText("\u00a0-");
		// The checkboxes are laid out by TitleList in nCols columns across the shared screen
		// width.
		body=new TitleList(C,null,checks,nCols,SC.width,
				DIC.tagListMg,edgeR,true,LinearLayout.LayoutParams.WRAP_CONTENT);
		d=XTools.getShapeDrawable(edgeR,DrawableFactory._baseBack());
		body.setBackgroundDrawable(d);

		okBT=new Button(C);
		okBT.setSingleLine();
		okBT.setTypeface(XFont.sans);
		okBT.setTextSize(okButtonSz);
		okBT.setText(SC._L("toyy_nry_tnwiczdvm"));
		cancelBT=new Button(C);
		cancelBT.setSingleLine();
		cancelBT.setTypeface(XFont.sans);
		cancelBT.setTextSize(okButtonSz);
		cancelBT.setText(SC._L("otobdkcfreamqnrjtm"));
		// When the last digit is not 1, the plus icon is added and OK is disabled. In that case a
		// choice reaches the listener only through Cancel or the icon.
		if(localUnitEnabled%10!=1){
			cvPlusV=new ImageView(C);
			cvPlusV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			cvPlusV.setImageResource(R.drawable.iconp);
			cvPlusV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(SC.SO.vibOn){
						Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
					}
					// -2 tells the listener the plus icon was pressed, as distinct from -1 for
					// Cancel and 0 or more for a choice.
					listener.commandPerformed(-2);
				}
			});
			okBT.setEnabled(false);
		}
	}

	private XCheckBox mkCheckBox(String text){
		XCheckBox cb=new XCheckBox(C,ckHeight,ckImgW,ckGap);
		cb.setPadding(ckGap, 0, 0, 0);
		cb.setText(text);
		cb.setImages(offCheck, onCheck);
		cb.setColors(textOff, Inf.ckTextColorOn);
		TextView tv=cb.getTextView();
		tv.setTypeface(XFont.sans);
		tv.setTextSize(checkTextSize);
		tv.setSingleLine();
		return cb;
	}

	/**
	 * Returns the index of the first checked box, or 0 when none is checked. The listener
	 * therefore sees "nothing checked" and "first entry checked" as the same value.
	 */
	private int getCheckedTarget() {
		int n=0;
		for (int  i= 0; i<checks.length;  i++ ) {
			if(checks[i].isChecked()){
				n=i;
				break;
			}
		}
		return n;
	}

	/**
	 * Width depends on orientation. In portrait it is 1.03×IPad4x5W, capped at 90% of the screen
	 * width. In landscape it is CalcBasicW, capped at 85%. For example, IPad4x5W 600 on a 640-wide
	 * portrait screen gives min(618, 576) = 576. The title is pinned to the top, the button row to
	 * the bottom at height btnsH, and the list fills the space between.
	 */
	private View arrangeComponents() {
		int mg=DIC.tagListEdge;
		int W,H;
		if(SC.vertical){
			W=(int)(SC._I("IPad4x5W")*1.03);
			W=Math.min(W,(int)(Inf.screenSize.width*0.9));
			H=LayoutParams.MATCH_PARENT;
		}else{
			W=SC._I("CalcBasicW");
			W=Math.min(W,(int)(Inf.screenSize.width*0.85));
			H=LayoutParams.MATCH_PARENT;
		}

		Ls[0]=new LinearLayout(C);
		Ls[0].setOrientation(LinearLayout.HORIZONTAL);
		Ls[0].setBackgroundColor(Color.TRANSPARENT);
		Ls[0].setGravity(Gravity.CENTER);
		LayoutParams l=new LayoutParams
				(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		l.setMargins(1,1,1,1);
		Ls[0].addView(titleTV,l);

		Ls[1]=new LinearLayout(C);
		Ls[1].setBackgroundColor(Color.TRANSPARENT);
			LayoutParams l1=new LayoutParams
					(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			l1.setMargins(scrollMgW,1,scrollMgW,1);
			Ls[1].addView(body,l1);

		// Weights with the icon are 0.3/0.5/0.5 for icon, Cancel and OK; without it, Cancel and OK
		// share the width in halves.
		if(localUnitEnabled%10!=1){
			LinearLayout ll=new LinearLayout(C);
			LayoutParams lp=new LayoutParams
					(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			int edge=DrawableFactory.getShadeEdge();
			lp.setMargins(0,edge,0,edge);
			ll.addView(cvPlusV, lp);
			Ls[2]=XTools.arrange2Views(0,
				new View[]{ll,cancelBT,okBT},
					new float[]{(float)0.3,(float)0.5,(float)0.5},new int[]{0,2,0,0},W);
		}else{
			Ls[2]=XTools.arrange2Views(0,
					new View[]{cancelBT,okBT},
						new float[]{(float)0.5,(float)0.5},new int[]{0,2,0,0},W);
		}

		LinearGradient titleBack=DrawableFactory._baseBack();
		TitleList Ls0=new TitleList(C,null,new View[]{Ls[0]},1,LayoutParams.MATCH_PARENT,mg,edgeR/4);
		Ls0.setMemberShader(null);
		ShapeDrawable d=
				XTools.getShapeDrawable(edgeR/2,titleBack);
		Ls0.setBackgroundDrawable(d);

		// IDs are generated here so the ABOVE and BELOW rules below can refer to the title and
		// button rows. They must exist before those rules are built.
		Ls0.setId(View.generateViewId());
		Ls[2].setId(View.generateViewId());

		RelativeLayout RL=new RelativeLayout(C);
		RelativeLayout.LayoutParams rl=new RelativeLayout.LayoutParams
				(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rl.setMargins(1,1,1,1);
		RL.addView(Ls0,rl);
		rl=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, btnsH);
		rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rl.setMargins(0,2,0,0);
		RL.addView(Ls[2],rl);
		rl=new RelativeLayout.LayoutParams
				(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The list row is added last and anchored between the title and the buttons, so it takes
		// only the leftover height.
		rl.addRule(RelativeLayout.ABOVE,Ls[2].getId());
		rl.addRule(RelativeLayout.BELOW,Ls0.getId());
		rl.setMargins(1,1,1,1);
		RL.addView(Ls[1],rl);

		LayoutParams l2=new LayoutParams(W,H);

		LinearLayout P=new LinearLayout(C);
		P.addView(RL,l2);

		P.setGravity(Gravity.CENTER);
		return P;
	}

	/**
	 * Each checkbox gets this view as its ViewListener, so every tap goes through viewPerformed,
	 * which keeps the single selection.
	 */
	private void setListener() {
		okBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(SC.SO.vibOn){
					Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
				}
				listener.commandPerformed(getCheckedTarget());
			}
		});
		cancelBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(SC.SO.vibOn){
					Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
				}
				listener.commandPerformed(-1);
			}
		});
		for (int  i= 0; i<checks.length;  i++ ) {
			checks[i].setViewListener(this);
		}
	}

	/**
	 * Unchecks every checked box with setCheckedOnly, then checks the tapped one, so at most one
	 * stays checked. v must be an XCheckBox, or the cast fails.
	 */
	@Override
	public boolean viewPerformed(View v) {
		if(vibInit&&SC.SO.vibOn){
			Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
		}
		for(int i=0;i<checks.length;i++){
			if(checks[i].isChecked()){
				checks[i].setCheckedOnly(false);
			}
		}
		((XCheckBox)v).setChecked(true);
		return true;
	}

	public void setCommandListener(CommandListener listener_) {
		listener=listener_;
	}

	/**
	 * Out-of-range indices, including negatives, fall back to 0; for example, -1 or checks.length
	 * selects the first box. This method does not itself uncheck the other boxes.
	 */
	public void setCheckedOn(int n) {
		if(n<0||n>=checks.length){
			n=0;
		}
		checks[n].setChecked(true);
	}
}
