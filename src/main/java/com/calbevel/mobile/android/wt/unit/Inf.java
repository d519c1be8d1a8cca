/*
 * Holds app-wide constants and screen state shared through statics. setInitialization must run
 * first, since the width helpers read screenSize, which stays null until then. Other helpers
 * detect a comma decimal separator in the current locale and recognise names that start with the
 * user prefix. A last pair joins category contexts into one string with the ":" delimiter and
 * splits them back apart.
 */
package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.Window;
import android.widget.LinearLayout;

import com.calbevel.mobile.android.gen.awt.Dimension;
import com.calbevel.mobile.android.gen.awt.Point;
import com.calbevel.mobile.android.gen.awt.ScreenInfo;
import com.calbevel.mobile.android.gen.awt.XSize;
import com.calbevel.mobile.android.gen.lang.XString;

import java.text.NumberFormat;

public class Inf{
	public static int  W_LAND_SORC;
	public static final String RESTORE2DB="restore2db";
	public static final String PAID_VERSION="ConvertPad Plus";
	public static final String AD_VERSION   ="ConvertPad";
	public static final boolean paidVersion = true;
	public static final int HISTORY_MAX     = 100; 

	public static final boolean PaidxVersion= true;
	public static final int HISTORY_LAST_IDX=10000; 
	public static final int TRIAL_MAX1=29,TRIAL_MAX2=33,TRIAL_MAX3=37;

	public static final double ERROR_DOUBLE=-1.43893227523423e8;
	public static float normalScaledD;
	public static int densityDpi;
	public static boolean doExecution;
	public static final String WWW  = "http://www.";
	public static final String COM  = "com.";
	public static final String ANDROID  = " Android ";

	public static final String MARKET        = "market://details?id=";
	public static final String PACKAGE_NAME  = "com.calbevel.mobile.android.wt.unit";
	public static final String PAD_HOME= "host.example/android/app/";
	public static final String PAD_DOT=  "pad.mobile.android.wt.unit";

	public static final String CURRENCY_SERVER= "dhstnsgks_rhdfurdl";
	public static final double CategoryListMg=0.9;
	public static final double UnitListMg=0.8;
	public static final float VERTICAL_UNIT_SELECTION_RATIO=0.54F;
	public static Dimension DM;

	public static final String PREF_FILE = "userpref.txt";
	public static final String INFO_FILE = "convertpad.inf";

	public static final String UD_FILE     = "userdefined.txt";
	public static int screenGroup;
	public static boolean commaNotation;
	public static boolean isSmallCheckIcon;

	public static final String S_SAVE      = "fboglqxlaulssyi_tm";
	public static final String S_CANCEL    = "otobdkcfreamqnrjtm";
	public static final String DEFAULT_LANGUAGE = "ejmeqqkskayzfq_uaa";
	public static final String NO_LANGUAGE = "\u00a0-";

	static final String[] menuS = {"y_swzqyqlkp_tmlwam","z_cclt_omfyvbhsrcm","njuvtyckcetsdagsdm","wv_suxc_leufycuzdm"} ;
	public static final int MENU_SAVE        = 11;
	public static final int MENU_CANCEL      = 12;

	public static final int DB_EXIST = 1, DB_NONE = -1;
	public static final int OK  = 1, FAILURE = -1, CANCEL = 0;

	/**
	 * hasUserPrefix accepts either this marker or the older '@' as the first character.
	 */
	public static final char   USER_PREFIX      = '•';
	public static final char   USER_PREFIX_OLD  = '@';

	public static final double ARITH_DEVIATION    = 0.000000000010;
	public static final double ARITH_BOUNDARY_LEFT=-10000000000.0d;
	public static final double ARITH_BOUNDARY_RIGHT=10000000000.0d;
	public static final int ARITH_MAX_ITERATION=200;
	public static final char GID_CONVERSION_TABLE = '{';

	public static final int ANDROID_ICS           = 15;

	public static final int VIBRATE_MILLIS_LONG     = 40;
	public static final int VIBRATE_MILLIS_SHORT    = 20;
	public static final int VIBRATE_MILLIS_VERY_SHORT= 10;

	public static final int UNKNOWN_ERROR         = -1;
	public static Vibrator vibrator;
	/**
	 * numberChars lists the characters of a plain number, with digits, point, exponent and sign.
	 * arithChars adds operators, parentheses, the comma and letters.
	 */
	public static final char[] numberChars= {'1','2','3','4','5','6','7','8','9','0','.','e','E','-','+'};
	public static final char[] arithChars= {'1','2','3','4','5','6','7','8','9','0','.','e','E','-','+',
											'*','/','(',')','^',',','x','s','i','n','c','o','t','a','n','l','g','p'};

	public static final int EXEC_DB_NORMAL        = 0;
	public static final int EXEC_DB_UPDATE        = 2;
	public static final int EXEC_DB_MAKE          = 6;
	public static int AD_HEIGHT=0;

	/**
	 * Index 2, ":", is the separator used to merge and split category contexts.
	 */
	public static final String[] deli={"|",",",":"};
	public static final String SD_DBINIT  = "cvpinitx";
	public static final String SD_DIR     = "convertpad";
	public static final String SD_FILE    = "userdef.txt";

	public static XSize XS;
	/**
	 * EntityUni.setupTextScale multiplies text heights by this factor when DIC.textSize is 5 or
	 * more.
	 */
	public static final double textRatio=1.42;
	public static final int LnF_WHITE1 = Color.rgb(232,232,230);
	public static Dimension screenSize;

	public static final String TXT_DB_VERSION     = "dbVersion";
	public static String	dumString    			= "db";
	public static final int         ACTIVITY_CATEGORY_PREF	         =  1 ;
	public static final int 	    ACTIVITY_ITEM_PREF	             =  2 ;
	public static final int 	    ACTIVITY_SETTINGS	             =  3 ;
	public static final int 	    ACTIVITY_USER_DEFINED	         =  4 ;
	public static final int		    ACTIVITY_DB_INIT		         =  5 ;
	public static final int		    ACTIVITY_USER_EDIT		         =  6 ;
	public static final int		    ACTIVITY_SPEECH_SEARCHING	     =  7 ;

	public static final int 	    ACTIVITY_ADFREE_MARKET	         =  21 ;
	public static final int 	    ACTIVITY_SEND_FEEDBACK           =  22 ;

	public static final int         ckTextColorOff  = Color.rgb(170,170,170);
	public static final int         ckTextColorOn   = Color.rgb(32, 32, 32);

	/**
	 * The width is 82% of screen width, truncated, so 1080 gives 885; the height is WRAP_CONTENT.
	 */
	public static Point getUnitListDimension() {
		return new Point((int) (screenSize.width*0.82),  LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * At 92%, a 1080 px width gives 993.
	 */
	public static Point getCategoryListDimension() {
		return new Point((int) (screenSize.width *0.92), LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	public static boolean randomBool;
	/**
	 * The check formats 1.1 with the default locale; "1,1" in a comma-decimal locale yields true.
	 */
	public static boolean isCommaNotation() {
		return(NumberFormat.getInstance().format(1.1).indexOf( ',')>=0);
	}
	/**
	 * Each of these getters returns a fixed word built one character at a time; this one returns
	 * "Unlicensed".
	 */
	public static String getUnlicensed() {
		StringBuffer sb=new StringBuffer();
		sb.append('U');sb.append('n');sb.append('l');sb.append('i');sb.append('c');
		sb.append('e');sb.append('n');sb.append('s');sb.append('e');sb.append('d');
		return(sb.toString());
	}
	public static String getConvert() {
		StringBuffer sb=new StringBuffer();
		sb.append('c');sb.append('v');
		return(sb.toString());
	}
	public static String getMath() {
		StringBuffer sb=new StringBuffer();
		sb.append('m');sb.append('a');sb.append('t');sb.append('h');
		return(sb.toString());
	}
	public static String getMove() {
		StringBuffer sb=new StringBuffer();
		sb.append('M');sb.append('o');sb.append('v');sb.append('e');
		return(sb.toString());
	}
	public static String getMarket() {
		StringBuffer sb=new StringBuffer();
		sb.append('M');sb.append('a');sb.append('r');sb.append('k');
		sb.append('e');sb.append('t');
		return(sb.toString());
	}

	/**
	 * These helpers use the longer side, or for portrait the shorter side; on a 1080×1920 screen
	 * with ratio 0.5, the landscape width is 960 and the portrait width is 540.
	 */
	public static int  getLandscapeWidth(double ratio){
		double maxW=Math.max(screenSize.width, screenSize.height);
		return (int)(ratio*maxW);
	}
	public static int  getPortraitWidth(double ratio){
		double maxW=Math.min(screenSize.width, screenSize.height);
		return (int)(ratio*maxW);
	}
	public static int getMaxScreenSize(){
		return Math.max(screenSize.width,screenSize.height);
	}
	public static int getMinScreenSize(){
		return Math.min(screenSize.width,screenSize.height);
	}
	public static int screenType;
	/**
	 * requestFeature has to be called before the activity sets its content, or Android throws. The
	 * order of the fields matters, since screenType and screenGroup read screenSize and
	 * densityDpi, and isSmallCheckIcon reads screenGroup.
	 */
	public static void setInitialization(Activity activity){
		activity.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		screenSize     = ScreenInfo.getSize(activity);
		normalScaledD  = ScreenInfo.getScaledDensity(activity);
		densityDpi     = ScreenInfo.getDensityDpi(activity);
		screenType     = ScreenInfo.getScreenType(screenSize.width,screenSize.height,densityDpi);
		randomBool     = (Math.random()>=0.5);
		screenGroup    = ScreenInfo.getScreenGroup(screenSize);
		commaNotation  = isCommaNotation();
		isSmallCheckIcon = isSmallCheckBoxIcon(screenGroup,densityDpi);

		/*** set display information***/
		XS=new XSize(324.0,325.0);
		DM =new Dimension((int)Inf.XS.width, (int)Inf.XS.height);
	}
	/**
	 * Groups 52, 54 and 56 switch to true above 230 dpi; 51, 53 and 55 switch above 200 dpi; any
	 * other group gives true. Group 52 at 220 dpi gives false.
	 */
	public static boolean isSmallCheckBoxIcon(int screenGr,int dpi){
		boolean b=true;
		if(screenGr == 51){
			b=dpi<=200?false:true;
		}
		else if(screenGr == 52){
			b=dpi<=230?false:true;
		}
		else if(screenGr == 54){
			b=dpi<=230?false:true;
		}
		else if(screenGr == 56){
			b=dpi<=230?false:true;
		}
		else if(screenGr == 55){
			b=dpi<=200?false:true;
		}
		else if(screenGr == 53){
			b=dpi<=200?false:true;
		}
		return b;
	}
	public static boolean hasUserPrefix(String S){
		try{
			// A null S throws here, and the catch turns that into false.
			String s=S.trim();
			int n=s.indexOf((int)Inf.USER_PREFIX);
			if(n==0||s.indexOf((int)Inf.USER_PREFIX_OLD)==0){return true;}
		}
		catch(Exception ex){}
		return false;
	}
	/**
	 * Given {"a","b","c"}, it returns "a:b:c". A null or empty array throws inside the try, so the
	 * result stays null.
	 */
	public static String mergingCategoryContexts(String[] contexts){
		String S=null;
		try{
			StringBuffer sb=new StringBuffer();
			int i=0;
			for(i=0; i<contexts.length-1; i++){
				sb.append(contexts[i]+Inf.deli[2]);
			}
			// After the loop, i is length - 1, so the last item is appended without a trailing
			// delimiter.
			sb.append(contexts[i]);
			S=sb.toString();
		}
		catch(Exception ex){;}
		return S;
	}
	/**
	 * Null input, or any exception while splitting on ":", returns null rather than an empty
	 * array.
	 */
	public static String[] tokeningCategoryContexts(String contexts){
		String[] ss=null;
		if(contexts!=null){
			try{
				ss=XString._Tokens(contexts, Inf.deli[2]);
			}
			catch(Exception ex){;}
		}
		return ss;
	}
}
