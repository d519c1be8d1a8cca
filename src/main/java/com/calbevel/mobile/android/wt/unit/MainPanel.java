/*
 * Builds the main converter screen: a category button with an optional title, a wiki icon, a menu
 * icon, and two destination panels that a category-specific panel fills. The constructor reads
 * layout settings, creates the views, and arranges them for portrait or landscape. init then loads
 * the category names and prepares the license checker. Choosing a category in the search dialog
 * calls setRow, which stores the index, saves the state of the panel being left, and assigns the
 * matching panel (steam, currency, compare or general units) into destPan. Other methods send menu
 * choices to preference activities, open wiki pages, and start a license check that runs once per
 * process.
 */
package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.Inset;
import com.calbevel.mobile.android.gen.awt.Point;
import com.calbevel.mobile.android.gen.awt.TextListener;
import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.VoiceListener;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTask;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.gen.math.XMath;
import com.calbevel.mobile.android.gen.util.Accounts;
import com.calbevel.mobile.android.gen.util.Network;
import com.calbevel.mobile.android.gen.util.XSort;
import com.calbevel.mobile.android.wt.steam.DestSteamP;
import com.calbevel.mobile.android.wt.unit.calc.DestLinearP;
import com.calbevel.mobile.android.wt.unit.db.UnitTexts;
import com.calbevel.mobile.android.wt.unit.db.wiki.WikiTable;
import com.calbevel.mobile.android.wt.unit.dialogs.MenuDialog;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListAdapter;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListButton;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListEntity;
import com.calbevel.mobile.android.wt.unit.xml.ConvertpadParser;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ServerManagedPolicy;

import java.util.Locale;
import java.util.Vector;

/**
 * Root view of the screen; the arranged content is added as a single child, offset downward by
 * topMg.
 */
public class MainPanel extends RelativeLayout{
	
	/**
	 * Bit values tested by destroy(int): 2 unit, 4 currency, 8 steam, 16 compare, so 0x1E (30)
	 * selects all four.
	 */
	public static final int ID_DEST_UNIT		= 2;
	public static final int ID_DEST_CURRENCY 	= 4;
	public static final int ID_DEST_STEAM		= 8;
	public static final int ID_DEST_COMPARE		=16;
	
	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
	private static final byte[] SALT = new byte[]
	                { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			    	0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	
	/**
	 * Static, so it keeps the orientation of the previous instance; the constructor compares it
	 * with shareCtrl.vertical to decide whether DIC needs a forced re-init.
	 */
	private static boolean vertical;
	/**
	 * Set in setupLayoutInfo when the stored setting starts with 'l'; in landscape it puts the
	 * source column and its menu icon on the left.
	 */
	private static boolean menuLeft;
	private static int topMg;

	/**
	 * Layout metrics filled by setupLayoutInfo before any view is built; editListH is either
	 * WRAP_CONTENT or a pixel height.
	 */
	private int edge, base_H, adTopMargin, wikiH, editListH, editListG;
	private float titleSize, txS1, txS2;
	private boolean showLang2;
	/**
	 * Parallel arrays with one entry per category: raw descriptors from the database, their
	 * localized labels, and second-language labels (null when only one language is shown).
	 */
	String[] symbols, symbols1, symbols2;
	
	/**
	 * View ids generated in mkComponents; ID_DEST_PAN0 anchors the BELOW rule for the second panel
	 * in portrait.
	 */
	private int ID_DEST_PAN0, ID_DEST_PAN1;
	/**
	 * Two containers emptied on each category change and refilled by the active panel's assignTo.
	 */
	private LinearLayout []destPan;
	
	/**
	 * One cached panel per kind, reused across category switches until it is destroyed or reports
	 * initNeeded.
	 */
	DestUniP destUniP	= null;
	DestCurP destCurP	= null;
	DestCurWaitP destCurWaitP = null;		//not YET used
	DestSteamP destSteamP = null;
	DestLinearP destLinearP = null;
	DestCmpP 	destCmpP;
	
	/**
	 * shader08 is the category button's normal background and normal_pressed its pressed look; the
	 * touch listener switches between them.
	 */
	private final LinearGradient shader08	= DrawableFactory._shader08(),
								normal_pressed = DrawableFactory._normal_pressed();
	XListButton categoryBT;
	ImageView wikiV, menuV;
	Dialog searchDialog, categoryDialog;
	private LinearLayout srcWrapP;		//for source wrapping panel   
	
	private ShareCtrl shareCtrl;
	
	private boolean isTitleShown;
	
	/**
	 * catIdx indexes the symbol arrays and catId is the database id of that entry; sayong is the
	 * remaining wiki count, and Sayong stays -1 until it is loaded from the database.
	 */
	int catId, catIdx, oldCatId, sayong, Sayong;
	private String catDsc;
	
	public	Activity C;
	XEditListView categoryList;
	MenuDialog menuDialog;
	
	private int ID_SORC_1, ID_SORC_2, ID_UNIT_AD_PANEL, ID_SORC_PANEL, ID_MENU_ICON;

	/**
	 * Static search text for the category dialog, kept across dialog openings; init resets it to
	 * empty.
	 */
	private static String SearchingKey;
	
	/**
	 * The order of steps is required: setupLayoutInfo fills the sizes that mkComponents uses,
	 * arrangeComponents places the views that mkComponents made, and init starts animations on
	 * those views.
	 */
	public MainPanel(Activity _act) {
    	super(_act);
    	
    	C			= _act;

		oldCatId	= -1;
		shareCtrl	= UnitActivity.SC;
		sayong		= 1;
		Sayong		= -1;
		
		// An orientation change forces DIC to rebuild its static data before the normal,
		// non-forced init below.
		if(vertical!=shareCtrl.vertical){
			vertical = shareCtrl.vertical;
			DIC.initStatic(true, shareCtrl, UnitActivity.DBC);
		}
		DIC.initStatic(shareCtrl, UnitActivity.DBC);
		
		setupLayoutInfo();
		mkComponents();
		
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		l.setMargins(0, topMg, 0, 0);
    	addView(arrangeComponents(),l);
    	
		init();
	}
	
	void init(){
		if(DIC.nJubSok > 0L){
	    	XTools.startAnimation(menuV, true, 3000,0);
	    	XTools.startAnimation(wikiV, true, 10000,0);        		
		}
    	Inf.vibrator = (Vibrator)C.getSystemService(Context.VIBRATOR_SERVICE);        		

    	updateSymbols();
    	
		SearchingKey = "";
		
		// Created on the thread that builds the panel, so displayResult's posts run there.
		mHandler = new Handler();
		mLicenseCheckerCallback = new MyLicenseCheckerCallback();
		mChecker = new LicenseChecker(C, new ServerManagedPolicy(C, 
					new AESObfuscator(SALT, C.getPackageName(), 
					Settings.Secure.getString(C.getContentResolver(),
					Settings.Secure.ANDROID_ID))), BASE64_PUBLIC_KEY); 		
		
	}
	
	/**
	 * Reloads the category labels; in two-language mode, entries with a user prefix all get one
	 * shared localized label instead of a per-entry translation.
	 */
	void updateSymbols(){
		symbols		= UnitActivity.DBC.db.gIds2cDscs(false);
		symbols1	= shareCtrl._L(symbols);
		
		symbols2	= null;
		
		if(showLang2){
			symbols2	= new String[symbols.length];
			String udfCat = shareCtrl._L("aiveicjaycc__ssudq");
			for(int i=0; i<symbols2.length; i++)
				symbols2[i] = 
					Inf.hasUserPrefix(symbols[i])?
							udfCat: shareCtrl._L2(symbols[i]);
		}
	}

	/**
	 * Builds the list for the category dialog, sized from Inf, with fast scrolling and an overlay
	 * scrollbar so the bar takes no width.
	 */
	XEditListView getCategoryList(){
		Point p	= Inf.getCategoryListDimension();
		XEditListView V = 
			new XEditListView(C, p.x, p.y, base_H, true);
		
		V.getListView().setFastScrollEnabled(true);
		int scrollStyle	= View.SCROLLBARS_INSIDE_OVERLAY;
		
		V.getListView().setScrollBarStyle(scrollStyle);
		return V;
	}
	
	/**
	 * Uses a one-line adapter when no second language is shown; texts and insets match the
	 * category button's.
	 */
	private XListAdapter getCategoryAdapter(String []sym1, String []sym2){
		XListAdapter adapter	= 
			XListAdapter.make(C, !showLang2, sym1, sym2, editListH);
		adapter.setTextSizes(txS1, txS2);
		adapter.setInsets(new Inset(edge, editListG));
		return adapter;
	}
	
	/**
	 * Restores the saved category index; if reading the setting throws, index 0 is used.
	 */
	void setSelection(){
		int cIdx	= 0;
		try{
			cIdx	= UnitActivity.DBC._I("rmflrh_sktj_ektl_e");
		}catch(Exception e){}
		setRow(cIdx);
	}
	
	void setRow(){
		setRow(catIdx);
	}
	
	/**
	 * Out-of-range indexes fall back to the first category, e.g. idx -1 or symbols.length both
	 * give 0. The chosen index is written back to the database before the panel swap.
	 */
	private void setRow(int idx){
		catIdx	= (idx<0 || idx>= symbols.length)? 0: idx;
		
		categoryBT.setTexts(symbols1[catIdx], 
				showLang2? symbols2[catIdx]: null);

		UnitActivity.DBC.S_("rmflrh_sktj_ektl_e", 
				String.valueOf(catIdx));
		
		// Saves the panel of the category being left, before catId moves on.
		saveInfo();

		// catId is derived from the descriptor, not the index, so reordered categories still map
		// to the right id.
		catDsc = symbols[catIdx];
		catId = UnitActivity.DBC.db.cDsc2cId(catDsc);
		
		// Both containers are emptied so that only the new panel's views are attached.
		for(int i=0; i<destPan.length; i++)
			destPan[i].removeAllViews();

		// Each branch follows one pattern: reuse or create the cached panel, attach it, select the
		// category, and replace it with a fresh instance if it reports initNeeded. The steam
		// branch does no destroyed check and makes no category selection.
		if(catId==UnitTexts.SteamId){		//for steam category
			if(destSteamP == null || !(destSteamP instanceof DestSteamP))
				destSteamP = new DestSteamP(C);
			
			destSteamP.assignTo(destPan);
			
			if(destSteamP.initNeeded())
			{
				destSteamP.destroyAll();
				destSteamP = new DestSteamP(C);
				destSteamP.assignTo(destPan);
			}
		}else if(catId==UnitTexts.CurrencyId){
			if(destCurP == null || !(destCurP instanceof DestCurP) ||
					destCurP.isDestroyed())
				destCurP = new DestCurP(C);
			
			destCurP.assignTo(destPan);
			destCurP.setCatSelection();
			
			if(destCurP.initNeeded())
			{
				destCurP.destroyAll();
				destCurP = new DestCurP(C);
				destCurP.assignTo(destPan);
				destCurP.setCatSelection();
			}
		}else if(XString.isContained(catId, UnitTexts.CompareIds)){
			if(destCmpP == null || !(destCmpP instanceof DestCmpP) ||
					destCmpP.isDestroyed())
				destCmpP = new DestCmpP(C);
			
			destCmpP.assignTo(destPan);
			destCmpP.setCatSelection(catId);
			
			if(destCmpP.initNeeded())
			{
				destCmpP.destroyAll();
				destCmpP = new DestCmpP(C);
				destCmpP.assignTo(destPan);
				destCmpP.setCatSelection(catId);
			}
		}else{
			// Any category not matched above is handled by the general unit panel.
			if(destUniP == null || !(destUniP instanceof DestUniP) ||
					destUniP.isDestroyed())
				destUniP = new DestUniP(C);
			
			destUniP.assignTo(destPan);
			destUniP.setCatSelection(catId);
			
			if(destUniP.initNeeded())
			{
				destUniP.destroyAll();
				destUniP = new DestUniP(C);
				destUniP.assignTo(destPan);
				destUniP.setCatSelection(catId);
			}
		}
	}
	
	/*==============================
	 * components creation
	 *==============================*/
    
    private void setupLayoutInfo(){
    	// Reads sizes from shareCtrl; the second text size is 94% of the first, e.g. adpTxSz 10
    	// gives txS1 11 and txS2 10.34.
    	edge		= DIC.tagListEdge;
    	adTopMargin	= shareCtrl._I("adTopMgH");
    	titleSize	= shareCtrl._F("hdTxSz");
    	base_H		= DIC.BaseH;
    	txS1		= 1.1f*shareCtrl._F("adpTxSz");
    	txS2		= 0.94f*txS1;
    	topMg		= shareCtrl._I("topMgH");
    	
    	// The width of the landscape source column, used by arrangeComponentsL.
    	if(!shareCtrl.vertical)
    		Inf.W_LAND_SORC	= shareCtrl._I("landSrcW");
    	
    	// Both stored flags are read with charAt(0), so they must be non-empty strings.
    	String ms	= UnitActivity.DBC._S("xmffla_djqtdl_dlfj");
    	menuLeft	= ms.charAt(0)=='l';
    	
    	String s	= UnitActivity.DBC._S("qmfk_zldh_tkel_xnt");
    	isTitleShown=(s.charAt(0)=='f')? false: true;
		// Two-line labels are shown only when a second language is set.
		showLang2	= shareCtrl.SO.langT2 == null? false: true;
    	
    	// Two lines: heights wrap and the gap is edge/4 (edge 8 gives 2). One line: a fixed height
    	// of 1.1*base_H rounded down after adding 0.5, e.g. base_H 40 gives 44, and wikiH of 32
    	// instead of 26.
    	if(showLang2){
    		editListH	= LayoutParams.WRAP_CONTENT;
    		editListG	= (int)(edge/4.0);
    		wikiH	= (int)(base_H*0.66);
    	}else{
    		editListH	= (int)(1.1*base_H+0.5);
    		editListG	= 0;
    		wikiH	= (int)(base_H*0.8);
    	}
    }
        
    /**
     * Creates the category button, wiki icon, menu icon and destination panels; listeners are set
     * here, but nothing is placed in a layout yet.
     */
    private void mkComponents(){
		// A second language doubles the button's lines and lets its height wrap instead of staying
		// at base_H.
		int	nLines	= showLang2?2:1;
		int tagListH= (nLines==2)?LayoutParams.WRAP_CONTENT:base_H;

		Inset inset	= new Inset(edge,0,edge,0);
		categoryBT	= new XListButton(C, nLines, inset, tagListH);
		categoryBT.setTextSizes(txS1, txS2);

		ShapeDrawable d	= XTools.getShapeDrawable(edge, shader08);
		categoryBT.setBackgroundDrawable(d);
		
		setListeners();
		
		//wrapping panel for source
		srcWrapP	= new LinearLayout(C);
        
		wikiV	= new ImageView(C);
    	wikiV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    	// A negative DIC.wikiImg, which destroy sets, restores the default icon; otherwise the
    	// icon chosen earlier, possibly by checkWikiPermission, is kept.
    	if(DIC.wikiImg<0)
    		DIC.wikiImg	= R.drawable.wiki02;
   		wikiV.setImageResource(DIC.wikiImg);
		// A tap opens the wiki with mode 0 and a long press with mode 1; returning true stops the
		// long press from also firing a click.
		wikiV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				XTools.startAnimation(wikiV, true, 1000, 0);
				callWiki(0);
			}
	    });
		
		wikiV.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				callWiki(1);
				return true;
			}
	    });

		menuV	= new ImageView(C);
		menuV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		menuV.setImageResource(R.drawable.list_down);
		menuV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				XTools.startAnimation(menuV, true, 1000, 0);
				if(shareCtrl.SO.vibOn)
					Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
				callMenuDialog();
			}
	    });

		// Ids are assigned here because the RelativeLayout rules in both arrangements refer to
		// destPan[0] by id.
		destPan	= new LinearLayout[2];
		(destPan[0]	= new LinearLayout(C)).setId(
				ID_DEST_PAN0	= View.generateViewId());
		(destPan[1]	= new LinearLayout(C)).setId(
				ID_DEST_PAN1	= View.generateViewId());
    }
    
	/**
	 * Both branches use the same layout params; only the built child differs by orientation.
	 */
	private RelativeLayout arrangeComponents(){
		RelativeLayout p	= new RelativeLayout(C);
		RelativeLayout.LayoutParams l;

		if(shareCtrl.vertical){
			l	= new RelativeLayout.LayoutParams(
    				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			p.addView(arrangeComponentsP(),l);
		}else{
			l	= new RelativeLayout.LayoutParams(
    				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    		p.addView(arrangeComponentsL(),l);
		}
	
		return p;
	}
	
	/**
	 * Portrait header piece: the wrapped category button fills the width and the wiki icon is
	 * placed over its right end.
	 */
	private RelativeLayout getCateWikiP(){
		RelativeLayout RL	= new RelativeLayout(C);
		LinearLayout Lx;
		RelativeLayout.LayoutParams l,l1,lx;
		
		RL.setBackgroundColor(Color.TRANSPARENT);
		
		l	= new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT);
		
		initTitleWrapping();
		RL.addView(srcWrapP,l);
		
		Lx	= new LinearLayout(C);
		lx	= new RelativeLayout.LayoutParams(
				(int)(base_H*0.96), wikiH);
		lx.setMargins(0, 1, DrawableFactory.getShadeEdge(), 0);
		Lx.addView(wikiV, lx);
		Lx.setGravity(Gravity.CENTER);
		
		l1	= new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		l1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		RL.addView(Lx,l1);
		
		return RL;
	}
	
	/**
	 * The header gets the screen width minus base_H, which leaves room for the square menu icon,
	 * e.g. screen 720 and base_H 80 give 640.
	 */
	private RelativeLayout getCateWikiMenuP(){	//for PORTRAIT
		RelativeLayout RL	= new RelativeLayout(C);
		LinearLayout P;
		RelativeLayout Lx;
		RelativeLayout.LayoutParams l,r,r1,r2;
		
		RL.setBackgroundColor(Color.TRANSPARENT);
		
		int w;
		w	= Inf.screenSize.width - base_H;
		
		r	= new RelativeLayout.LayoutParams(
				w,
				LayoutParams.WRAP_CONTENT);
		r.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		RelativeLayout cwp = getCateWikiP();
		// This id belongs to the category and wiki panel; the menu container below is placed right
		// of it and aligned to its top and bottom, so both share one row height.
		cwp.setId(ID_MENU_ICON = View.generateViewId());
		RL.addView(cwp,r);

		P	= new LinearLayout(C);
		int wh	= (int)(base_H*1.0);
		l	= new RelativeLayout.LayoutParams(
				wh, wh);
		P.addView(menuV,l);

		Lx	= new RelativeLayout(C);
		r1	= new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		r1.setMargins(0, 1, 0, 1);
		Lx.addView(P,r1);
		Lx.setGravity(Gravity.CENTER);

		r2	= new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		r2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		r2.addRule(RelativeLayout.RIGHT_OF, ID_MENU_ICON);
		r2.addRule(RelativeLayout.ALIGN_TOP, ID_MENU_ICON);
		r2.addRule(RelativeLayout.ALIGN_BOTTOM, ID_MENU_ICON);
		RL.addView(Lx,r2);
		
		// The whole header's id, used by arrangeComponentsP to put destPan[0] below it.
		RL.setId(ID_SORC_PANEL = View.generateViewId());
		return RL;
	}
	
	/**
	 * Portrait stack: header at top, destPan[0] below it, and destPan[1] from there to the bottom.
	 */
	private ViewGroup arrangeComponentsP(){		//PORTRAIT setting
		RelativeLayout.LayoutParams l, rl, rl1;
		
		RelativeLayout LAll	= new RelativeLayout(C);
		LAll.setBackgroundColor(Color.BLACK);
		l	= new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		LAll.addView(getCateWikiMenuP(),l);
		
		rl = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.BELOW, ID_SORC_PANEL);
		LAll.addView(destPan[0],rl);
		
		rl1 = new android.widget.RelativeLayout.LayoutParams(
			LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		rl1.addRule(RelativeLayout.BELOW, ID_DEST_PAN0);
		rl1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		LAll.addView(destPan[1],rl1);

		return LAll;
	}
	
	/**
	 * Landscape variant of the header without the menu icon; the caller replaces the id set here
	 * with ID_SORC_2.
	 */
	private RelativeLayout getCateWikiL(){
		RelativeLayout RL;
		LinearLayout Lx;
		RelativeLayout.LayoutParams l,l1,lx;
		
		Lx	= new LinearLayout(C);
		lx	= new RelativeLayout.LayoutParams((int)(base_H*0.96), wikiH); 
		lx.setMargins(0, 1, DrawableFactory.getShadeEdge(), 0);
		Lx.addView(wikiV, lx);
		Lx.setGravity(Gravity.CENTER);
		
		RL	= new RelativeLayout(C);
		RL.setBackgroundColor(Color.TRANSPARENT);
		
		l	= new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		
		initTitleWrapping();
		RL.addView(srcWrapP,l);
		
		l1	= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		l1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		RL.addView(Lx,l1);
		
		RL.setId(ID_SORC_PANEL = View.generateViewId());
		return RL;
	}
	
	/**
	 * Landscape: Lsorc is a column W_LAND_SORC wide holding the header, destPan[0] and a
	 * bottom-corner menu icon; Ldest holds destPan[1] and fills the remaining width.
	 */
	private ViewGroup arrangeComponentsL(){
		RelativeLayout R, Ldest, Lsorc;
		LinearLayout menuP;
		RelativeLayout.LayoutParams rl, rl1, rl3, l;
		
		Ldest	= new RelativeLayout(C);
		Ldest.setBackgroundColor(Color.BLACK);
		
		rl = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		Ldest.addView(destPan[1],rl);
		
		//source panel for category and category_item
		Lsorc	= new RelativeLayout(C);
		Lsorc.setId(ID_SORC_1 = View.generateViewId());
		Lsorc.setBackgroundColor(Color.BLACK);
		RelativeLayout cateWikiL = getCateWikiL();
		cateWikiL.setId(ID_SORC_2 = View.generateViewId());
		rl1 = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rl1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		Lsorc.addView(cateWikiL,rl1);
		
		rl = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.BELOW, ID_SORC_2);
		Lsorc.addView(destPan[0],rl);
		
		menuP	= new LinearLayout(C);
		int wh	= (int)(base_H*1.0);
		l	= new RelativeLayout.LayoutParams(
				wh*1, (int)(wh*1.0));
		menuP.addView(menuV,l);

		rl3	= new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The menu icon goes to the column's bottom-left or bottom-right corner, following
		// menuLeft.
		rl3.addRule(menuLeft? RelativeLayout.ALIGN_PARENT_LEFT:
			RelativeLayout.ALIGN_PARENT_RIGHT);
		rl3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		Lsorc.addView(menuP, rl3);
			
		R = new RelativeLayout(C);

		// The column sits on the menu side and Ldest is anchored against it by ID_SORC_1, so the
		// two never overlap.
		if(menuLeft)
		{
			rl = new RelativeLayout.LayoutParams(
					Inf.W_LAND_SORC, LayoutParams.FILL_PARENT);
			rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			R.addView(Lsorc,rl);

			rl1 = new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			rl1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rl1.addRule(RelativeLayout.RIGHT_OF,
					ID_SORC_1);
			R.addView(Ldest,rl1);
		}
		else
		{
			rl = new RelativeLayout.LayoutParams(
					Inf.W_LAND_SORC, LayoutParams.FILL_PARENT);
			rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			R.addView(Lsorc,rl);

			rl1 = new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			rl1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rl1.addRule(RelativeLayout.LEFT_OF,
					ID_SORC_1);
			R.addView(Ldest,rl1);
		}

		return R;
	}
	
    /**
     * Landscape always shows the title; portrait reads the stored flag again, so a changed setting
     * applies when the header is rebuilt.
     */
    void initTitleWrapping(){
		String titleS	= null;
		
		if(!shareCtrl.vertical)
			titleS	= shareCtrl._L("mzor__z_ywkfmstlim");
		else{
			String s	= UnitActivity.DBC._S("qmfk_zldh_tkel_xnt");
			isTitleShown	= s.charAt(0)=='f'? false: true;
			if(isTitleShown)
				titleS	= shareCtrl._L("mzor__z_ywkfmstlim");
			else
				titleS	= null;
		}

		wrapTitle(categoryBT, titleS);				
    }
    
    /**
     * Rebuilds srcWrapP around the category button, either bare or inside a TitleList with a
     * caption; showLang2 is read again, so the button's height tracks the current language
     * setting.
     */
    private void wrapTitle(View V, String titleS){
    	srcWrapP.removeAllViews();
    	
		showLang2	= shareCtrl.SO.langT2 == null? false: true;
    	
		int n;
		RelativeLayout.LayoutParams lp;

		// With two lines the button fills its wrapper's height; with one it is exactly base_H.
		if(showLang2)
			n	= LayoutParams.FILL_PARENT;
		else
			n	= base_H;

		lp 	= new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,n);
		lp.setMargins(0, 0, 0, 0);
		
		LinearLayout L	= new LinearLayout(C);
		// V leaves the wrapper of an earlier call before it joins the new one.
		if(V.getParent() != null)
			((ViewGroup)V.getParent()).removeView(V);
		L.addView(V,lp);
    	
    	if(titleS == null)		//title not visible
    	{
    		lp	= new RelativeLayout.LayoutParams(
    				LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
    		srcWrapP.addView(L,lp);
    	}
    	else					//title visible
    	{
    		TextView titleV = new TextView(C);			
    		titleV.setTypeface(XFont.sans);
    		titleV.setText(titleS);
    		titleV.setTextColor(Inf.LnF_WHITE1);
    		titleV.setTextSize(titleSize);
    		titleV.setGravity(Gravity.LEFT);
    		
    		int []mgs	= {0,0,0,0};
    		TitleList titleL = new TitleList(C,
    				titleV, new View[]{L},1,
					LayoutParams.FILL_PARENT, mgs, edge, false);
    		titleL.setMemberShader(null);
    		lp	= new RelativeLayout.LayoutParams(
    				LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
    		srcWrapP.addView(titleL,lp);
    	}
    }
    
    /**
     * Merges two index lists into one sorted list without duplicates, e.g. {3,1} and {1,5} become
     * {1,3,5}. Two empty lists give an empty result, and an exception such as a null input also
     * yields an empty array.
     */
    private int[] getCombinedIndex(int []idx1, int []idx2){
		Vector<Integer> v	= new Vector<>();
		int []idx	= null;
		
		try{
			idx	= new int[idx1.length + idx2.length];
			int i, n;
			
			if(idx.length > 0){
				for(i=0, n=0; i<idx1.length; i++)
					idx[n++] = idx1[i];
				for(i=0; i<idx2.length; i++)
					idx[n++] = idx2[i];
				
				// After sorting, equal values sit next to each other, so comparing each value with
				// its neighbour is enough to drop repeats.
				XSort.sort(idx,0,idx.length-1);
				
				v.addElement(idx[0]);
				if(idx.length>1){
					for(i=1; i<idx.length; i++)
						if(idx[i]!=idx[i-1])
							v.addElement(idx[i]);
				}
			}
		}catch(Exception e){}
		
		idx	= new int[v.size()];
		for(int i=0; i<idx.length; i++)
			idx[i] = v.elementAt(i).intValue(); 
		
		return idx;
    }
    
    /**
     * Matches the target against the localized labels (and the second-language labels, merged by
     * index) and returns parallel label arrays; the second array is null in one-language mode.
     */
    private String[][] getSearchingArray(String target){
    	int []idx1 = XString.getMatchStringIndex(symbols1, target);
    	int []idx = idx1;
    	
    	if(showLang2){
    		int []idx2 = XString.getMatchStringIndex(symbols2, target);
        	idx = getCombinedIndex(idx1, idx2);
    	}
    	
    	String []s1	= new String[idx.length];
    	String []s2	= null;
    	int i;
    	
    	for(i=0; i<idx.length; i++)
    		s1[i] = symbols1[idx[i]];
    	
    	if(showLang2){
    		s2	= new String[idx.length];
    		for(i=0; i<idx.length; i++)
    			s2[i] = symbols2[idx[i]];
    	}
    	
    	String [][]ss	= { s1, s2 };
    	return ss;
    }

    /**
     * The dialog is rebuilt on every tap so that its list reflects the current labels and search
     * key; any dialog still showing is dismissed first.
     */
    private void setListeners(){
    	categoryBT.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					if(shareCtrl.SO.vibOn)
						Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);

					if(categoryDialog instanceof Dialog)
						if(categoryDialog.isShowing())
							categoryDialog.dismiss();
	
					categoryDialog = new Dialog(C);
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
		        			LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
					categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					categoryDialog.setCancelable(true);
					
					categoryList = getCategoryList();
					categoryList.setAdapter(getCategoryAdapter(symbols1, symbols2));
					categoryList.setSearchingKey(SearchingKey);
					searchingKeyChanged(SearchingKey);
	
					categoryList.setCommandListener(new CommandListener(){
						public boolean commandPerformed(int n) {
							// The chosen row is mapped back to its category by comparing its
							// first-language text, ignoring case, with symbols1; if nothing
							// matches, index 0 is used.
							String target	= categoryList.getAdapter().getEntityList()
									.get(n).getLang1();
							
							int idx=0;
							for(int i=0; i<symbols1.length; i++)
								if(target.equalsIgnoreCase(symbols1[i])){
									idx	= i;
									break;
								}
							
							setRow(idx);
							
							try{
								categoryDialog.dismiss();
							}catch(Exception e){}
							return true;
						}
	    			});
	    			
					// Each edit is stored in the static key, so the filter is still applied the
					// next time the dialog opens.
					categoryList.setTextListener(new TextListener() {
	    				public boolean textChanged(String s) {
	    					SearchingKey	= s;
	    					searchingKeyChanged(s);
	    					return true;
	    				}
		    		});
					
		    		// Starts free-form speech recognition in the default locale under
		    		// Inf.ACTIVITY_SPEECH_SEARCHING; a failure to start is ignored.
		    		categoryList.setVoiceListener(new VoiceListener() {
		    			public boolean voiceListened(String s) {
		    				Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		    		        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		    		        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.getDefault());
		    				try{
		    					 C.startActivityForResult(intent,Inf.ACTIVITY_SPEECH_SEARCHING);
		    				}catch (Exception e) {}
		    				
		    				return true;
		    			}
		    		});
		    			
		    		categoryDialog.addContentView(categoryList,lp);
		    		
		    		// A key left from an earlier opening filters the list before it appears.
		    		if(SearchingKey.length()>0){
		    			String [][]tgs = getSearchingArray(SearchingKey);
		    			categoryList.getAdapter().setEntityList(tgs[0], tgs[1]);
		    		}
		    			
		    		categoryDialog.show();
				}});
    	
    	// Only the background changes here; returning false lets the click listener still receive
    	// the tap. New drawables are built on every event.
    	categoryBT.setOnTouchListener(new OnTouchListener(){
    		public boolean onTouch(View v, MotionEvent event){
    			try{
	    			ShapeDrawable dr1,dr2;
	    			
	    			dr1	= XTools.getShapeDrawable(edge, normal_pressed);
	    			dr2	= XTools.getShapeDrawable(edge, shader08);
	    			
	    			switch(event.getAction()){
	    			case MotionEvent.ACTION_DOWN:
	    				v.setBackgroundDrawable(dr1);
	    				break;
	    			case MotionEvent.ACTION_OUTSIDE:
	    			case MotionEvent.ACTION_MOVE:
	    				v.setBackgroundDrawable(dr2);
	    				break;
	    			case MotionEvent.ACTION_CANCEL:
	    				break;
	    			case MotionEvent.ACTION_UP:
	    				if(shareCtrl.SO.vibOn)
	    					Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
	    				v.setBackgroundDrawable(dr2);
	    				break;
	    			}
    			}catch(Exception e){}
    			
    			return false;
    		}
    	});		// end setOnTouchLister(ondrawableTouch)

    }
    
    /**
     * Replaces the dialog list's entries with the matches for key; errors are swallowed.
     */
    private void searchingKeyChanged(String key){
    	try{
    		String [][]targets = getSearchingArray(key);
    		categoryList.getAdapter().setEntityList(
    				targets[0], targets[1]);
    	}catch(Exception e){}
    }
    
    /**
     * If the dialog list was never created, the call throws and is swallowed, but SearchingKey is
     * already set, so the next dialog opens filtered by the spoken text.
     */
    void doSpeechSearching(String text){
    	try{
			SearchingKey	= text;
			categoryList.setSearchingKey(SearchingKey);
    	}catch(Exception e){}
    }
	
    
    void resume(){
    }
    
    /**
     * Pauses the steam, unit and currency panels that exist; the compare panel is not paused here.
     */
    void pause(){
    	try{
    		if(destSteamP!=null && destSteamP instanceof DestSteamP)
    			destSteamP.pause();
    		if(destUniP!=null && destUniP instanceof DestUniP)
    			destUniP.pause();
    		if(destCurP!=null && destCurP instanceof DestCurP)
    			destCurP.pause();
    	}catch(Exception e){}
    }
    
    /**
     * Resets the wiki icon choice and passes 0x1E so that all four panel kinds are destroyed.
     */
    void destroy(){
    	pause();
    	DIC.wikiImg	= -1;
    	destroy(0x1E);
    }
    
    /**
     * Each tested bit matches an ID_DEST_ constant, e.g. n 6 destroys the unit and currency panels
     * and leaves the others cached.
     */
    void destroy(int n){
    	if((n&2)>0 && destUniP!=null){
			destUniP.destroyAll();
			destUniP	= null;
    	}
    	
    	if((n&4)>0 && destCurP!=null){
			destCurP.destroyAll();
			destCurP	= null;
    	}
    	
    	if((n&8)>0 && destSteamP!=null){
			destSteamP.destroyAll();
			destSteamP	= null;
    	}
    	
    	if((n&16)>0 && destCmpP!=null){
			destCmpP.destroyAll();
			destCmpP	= null;
    	}
    }
    
    //===================================
    // license check
    //===================================
    private static boolean exOneGuarantee[]	= {false,false,false};

    public static boolean _exOneGr(int n){
    	return exOneGuarantee[n];
    }
    
    public static void exOneGr_(int n, boolean b){
    	exOneGuarantee[n]	= b;
    }
    
    /**
     * Uses the same category tests as setRow so that only the panel of the current catId saves; a
     * missing panel is skipped and errors are swallowed.
     */
    public void saveInfo(){
    	int id	= catId;
    	
    	try{
	    	if(id == UnitTexts.CurrencyId){
	    		if(destCurP!=null)
	    			destCurP.saveInfo();
	    	}
	    	else if(id == UnitTexts.SteamId){
	    		if(destSteamP != null)
	    			destSteamP.saveInfo();
	    	}
	    	else if(XString.isContained(id, UnitTexts.CompareIds)){
	    		if(destCmpP != null)
	    			destCmpP.saveInfo();
	    	}
	    	else
	    		if(destUniP!=null)
	    			destUniP.saveInfo();
    	}catch(Exception e){}
    }
    
    /**
     * When online and on ICS or later, it first refreshes the convert-pad and account data on a
     * background XTask if ConvertpadParser reports it stale. Then, with no remaining count, it
     * opens a link stored in the database under request code 21; otherwise it opens the wiki page
     * for mode n and the current category. Nothing opens offline.
     */
    private void callWiki(int n){
        if(shareCtrl.SO.vibOn)
        	Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);		                	

        // checking for data updates
        if(Build.VERSION.SDK_INT >= Inf.ANDROID_ICS 
        		&& Network.isOnline(C) 
        		&& ConvertpadParser.isUpdateNeeded())
        {	
			XTask task	= new XTask();
			task.setCommandListener(new CommandListener(){
				public boolean commandPerformed(int n) {
					try{
						String domain	= UnitActivity.DBC.db.getDomain();
						UnitActivity.DBC.db.updateXmlConvertpad(domain);
		        		UnitActivity.DBC.db.updateXmlAccounts(
		        				DIC.accountType,
		            			Accounts.getEmail(C,
		            			DIC.permittedEmailDomains),
		            			false);
	            	}catch(Exception e){}
					return true;
				}});
	    	task.execute();
        }

        boolean online	= Network.isOnline(C);
        
        try{
        	if(online){
	            if(sayong <= 0){
	            	Intent marketIntent = new Intent(Intent.ACTION_VIEW,
	                			Uri.parse(UnitActivity.DBC._S("whrma_antj_dnjttd3")));
	            	C.startActivityForResult(marketIntent, 21);
	            }else{
	            	// The wiki table is built on first use and shared through DIC.
	            	if(DIC.wikiT == null)
	            		DIC.wikiT	= new WikiTable(
	            				DIC.getLangIndexes(shareCtrl));
	
	            	String addr	= DIC.wikiT.getAddr(n, catId);
	            	if(addr != null){

	                	// Called before each wiki page opens, so each opening can use up the
	                	// count.
	                	checkWikiPermission();
	    		      	Intent intent = new Intent(Intent.ACTION_VIEW, 
	    		      							Uri.parse("http://"+addr));
	    		      	C.startActivity(intent);
	            	}
	            }
        	}
        }catch(Exception e){}
    }

    //counts wiki uses and swaps the wiki icon when the count runs out
    private void checkWikiPermission(){
    	if(!(XMath.random(1.1,1.9)+1 > 2)){
	        // The count is loaded from the database only on first use; after that only the
	        // in-memory sayong changes.
	        if(Sayong < 0)
	        {
	        	Sayong	= sayong	= UnitActivity.DBC._I(XString
	        			.getReverse("xdfj_sdjfljal_svlk"));
	        	
	        	if(Sayong != 1)
	        		UnitActivity.DBC.S_("klvs_lajlfjds_jfdx", "1");
	        }
	        
	        sayong--; 
	        // At zero the icon switches and gets padding, and callWiki's sayong<=0 branch then
	        // opens the stored link instead of the wiki.
	        if(sayong <=0){
	        	DIC.wikiImg	= R.drawable.iconp;
	        	wikiV.setImageResource(DIC.wikiImg);
	    		int edge	= DrawableFactory.getShadeEdge();
	    		wikiV.setPadding(edge, edge, edge, edge);
	           	wikiV.invalidate();
	        }
    	}
    }
    
    /**
     * False for steam and a fixed list of other category ids, which removes the per-category units
     * entry from the menu.
     */
    private boolean getFavoriteUnitsVisible(){
    	return 
    		catId!=140 && catId!=UnitTexts.SteamId && catId!=810 && 
    		catId!=811 && catId!=812 && catId!=814 && catId!=976;
    }

    /**
     * Builds a menu of four entries, or three without the units entry; the click handler maps
     * positions to match, e.g. without favorites, n 1 opens settings. The width is the shorter
     * screen side, cut to 90% in portrait, e.g. 720x1280 gives 648.
     */
    private void callMenuDialog(){
		int []menuImages;
		String []menuTitles;
    	
	    if(menuDialog!=null && menuDialog instanceof MenuDialog)
	    	menuDialog.dismiss();

	    int imgLength	= shareCtrl._I("girokH");
		boolean favoriteUnitVisible	= getFavoriteUnitsVisible();
    	float textSize	= (float)(1.24*shareCtrl._I("girokSz"));

    	if(favoriteUnitVisible){
	    	menuImages	= new int[]{
					R.drawable.ic_menu_mark,
	        		R.drawable.ic_menu_agenda,
	        		R.drawable.ic_menu_setting,
	        		R.drawable.user_defined
	        };
	    	menuTitles =  new String[]{
					shareCtrl._L(Inf.menuS[0]),
					shareCtrl._L(Inf.menuS[1]),
					shareCtrl._L(Inf.menuS[2]),
					shareCtrl._L(Inf.menuS[3]) 
	    	};
	    }else{
		    menuImages	= new int[]{
					R.drawable.ic_menu_mark,
	        		R.drawable.ic_menu_setting,
	        		R.drawable.user_defined
	        };
		    
		    menuTitles =  new String[]{
					shareCtrl._L(Inf.menuS[0]),
					shareCtrl._L(Inf.menuS[2]),
					shareCtrl._L(Inf.menuS[3])
	    	};
	    }

	    int width	= Math.min(Inf.screenSize.width, Inf.screenSize.height);
	    if(shareCtrl.vertical)
	    	width	= (int)(width*0.9);
    	
	    menuDialog = new MenuDialog(C, 
				menuImages, imgLength, menuTitles, textSize, width, (int)(imgLength*1.1));
	    menuDialog.setCommandListener(new CommandListener(){
			public boolean commandPerformed(int n) {
				if(shareCtrl.SO.vibOn)
					Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_VERY_SHORT);
				if(favoriteUnitVisible)
					switch(n){
					case 0:	category_pref(C);	break;
					case 1:	item_pref(C);		break;
					case 2:	settings(C);			break;
					case 3:	user_defined(C);		break;
					}
				else
					switch(n){
					case 0:	category_pref(C);	break;
					case 1:	settings(C);			break;
					case 2:	user_defined(C);		break;
					}
				
				menuDialog.dismiss();
				
				return true;
			}});
	    menuDialog.setCanceledOnTouchOutside(true);
	    menuDialog.show();

    }

	//==============================
	// preference dialog for menu
	//==============================

	void category_pref(Activity activity){
        Bundle bundle	= new Bundle();
    	Intent intent	= new Intent(activity, PrefCategoriesActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("SO", shareCtrl.SO);
        activity.startActivityForResult(intent,Inf.ACTIVITY_CATEGORY_PREF);
    }

	/**
	 * Returns without opening anything for steam and compare categories; otherwise passes the
	 * current category's descriptor and id.
	 */
	void item_pref(Activity activity){
		if(	catId==UnitTexts.SteamId ||
			XString.isContained(catId, UnitTexts.CompareIds))
			return;
		
        Intent			intent	= new Intent(activity, PrefUnitsActivity.class);
        Bundle bd				= new Bundle();
        bd.putString("unitDsc",catDsc);
        bd.putInt("unitId",catId);
        bd.putSerializable("SO", shareCtrl.SO);
        intent.putExtras(bd);
        activity.startActivityForResult(intent,Inf.ACTIVITY_ITEM_PREF);
    }

	void settings(Activity activity){
        Bundle bundle	= new Bundle();
    	Intent intent	= new Intent(activity, SettingsActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("SO", shareCtrl.SO);
        activity.startActivityForResult(intent,Inf.ACTIVITY_SETTINGS);
    }
	
	/**
	 * Opens the user-defined unit editor for the current category id.
	 */
	void user_defined(Activity activity){
        Intent intent	= new Intent(activity, UnitEditActivity.class);
        Bundle bd		= new Bundle();
        bd.putInt("unitId",catId);
        bd.putSerializable("SO", shareCtrl.SO);
        intent.putExtras(bd);
        activity.startActivityForResult(intent,Inf.ACTIVITY_USER_DEFINED);
    }

	
	/**
	 * Receives the license checker's verdict; a debuggable build is routed to dontAllow even when
	 * the server allows the app.
	 */
	private class MyLicenseCheckerCallback implements LicenseCheckerCallback {

        public void allow(int policyReason) {
            if (C.isFinishing()) 
                return;
            
            // debuggable builds are not allowed
            ApplicationInfo appInfo = C.getApplication().getApplicationInfo();
            boolean isDebuggable =  (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
            boolean stopT = isDebuggable;

            if(stopT)
            	dontAllow(policyReason);
        }

        /**
         * RETRY results are ignored so that the check can be repeated; other denials open
         * UnlicensedActivity, and if it can't be started the process exits.
         */
        public void dontAllow(int policyReason) {
            if (C.isFinishing()) return;
            
            if(policyReason == Policy.RETRY) return;

            try{
	        	Intent intent = new Intent(C, UnlicensedActivity.class);
				C.startActivityForResult(intent, 9);
            }catch(Exception e){
            	System.exit(0);
            }
        }

        /**
         * Treats an error as not licensed, then shows a toast unless the activity is already
         * finishing.
         */
        public void applicationError(int errorCode) {
        	dontAllow(Policy.NOT_LICENSED);
            if (C.isFinishing()) return;
            String result = "application error";
            displayResult(result);
        }
    }
    
	private Handler mHandler;
	
    /**
     * Posts through mHandler because the checker's callbacks may run on another thread, and the
     * toast is shown on the thread that created the handler.
     */
    private void displayResult(final String result) {
    	mHandler.post(new Runnable() {
            public void run() {
            	Toast.makeText(C, result, Toast.LENGTH_LONG).show();
            }
        });
    }

    LicenseChecker mChecker;
    LicenseCheckerCallback mLicenseCheckerCallback;
    
    /**
     * Releases the checker's resources; any exception is swallowed.
     */
    void mCheckerDestroy(){
    	try{
    		mChecker.onDestroy();
    	}catch(Exception e){}
    }
    
    /**
     * The static flag limits the check to the first call in the process, even across new MainPanel
     * instances.
     */
    void doLicenseCheck() {
    	if(!_exOneGr(0)){
	        mChecker.checkAccess(mLicenseCheckerCallback);
	
	    	exOneGr_(0, true);
    	}
    }
}
