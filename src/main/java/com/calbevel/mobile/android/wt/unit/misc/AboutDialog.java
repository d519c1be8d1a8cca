/*
 * Builds an about screen with a logo row, made of a green product-name label beside the app icon,
 * above a scrolling block of fixed informational text. All sizes come from the shared ShareCtrl.
 * These are two text sizes, a vertical spacing value, and a logo height and side margins scaled
 * from the screen dimensions according to orientation. Linkify turns addresses in the text into
 * clickable links. The constructor must call setupLayoutInfo before mkComponents and mkLogo,
 * because both read the sizes it computes.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.wt.unit.R;
import com.calbevel.mobile.android.wt.unit.ShareCtrl;
import com.calbevel.mobile.android.wt.unit.SettingsActivity;

public class AboutDialog extends LinearLayout {

 
	private int x_bot; // spacing constants
	private int  mgL, mgR;
	private int  logoH; // height for the logo
	private float aboutDiaTxSz0, aboutDiaTxSz1;
	
	/**
	 * This is read from SettingsActivity.SC when the field is initialized, before the constructor
	 * body runs, so SettingsActivity.SC must already be set or setupLayoutInfo will fail.
	 */
	private ShareCtrl SC = SettingsActivity.SC;
	private int Width, Height;
	
	Context C;
	TextView infoV;
	
	public AboutDialog(Context _C) {
	    super(_C);
		C = _C;
		setupLayoutInfo();
		init();
		mkComponents();
		registerListener();
		LinearLayout P = arrangeComponents();
		ScrollView SV = new ScrollView(C);
		SV.addView(P);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setOrientation(LinearLayout.VERTICAL);
		// The one LayoutParams object is shared by the logo row and the scroll view, so both get
		// mgL on the left, mgR on the right, and 1 pixel above and below.
		lp.setMargins(mgL, 1, mgR, 1);
		this.setGravity(Gravity.CENTER);	
		addView(mkLogo(), lp);
		addView(SV, lp);
	}

	private void setupLayoutInfo() {
		x_bot = SC._I("x_botH");
		aboutDiaTxSz0 = SC._F("diaTxSz0");
		aboutDiaTxSz1 = SC._F("diaTxSz1");

		// logoH is height*60/480 in both orientations, e.g. height 800 gives 100. mgL is
		// width*5/320 when vertical (width 480 gives 7) and width*7/480 when horizontal (width 800
		// gives 11). mgR is half of mgL truncated, e.g. 7 gives 3.
		if (SC.vertical) {
		logoH = (int) (SC.height*60.0/ 480.0);
		mgL = (int) (SC.width*5.0/320.0);
		mgR = (int) (mgL/2d);
		
		} else { // horizontal
			logoH = (int) (SC.height*60.0/ 480.0);
			mgL = (int) (SC.width*7.0/480.0);
			mgR = (int) (mgL/2d);
			
		}	
	}
	private void init() {		
	}

	private void mkComponents() {

		infoV = new TextView(C);
		infoV.setTypeface(XFont.sans);
		infoV.setTextSize(aboutDiaTxSz1);
		infoV.setText(getText());
	    // This must run after setText, because Linkify scans the text already in the view and
	    // turns matching web, email, phone and map patterns into clickable spans.
	    Linkify.addLinks(infoV, Linkify.ALL); 
	}


	public LinearLayout mkLogo() {

		ImageView iv = new ImageView(C);
		iv.setPadding(0, 0, 0, 0);
		iv.setImageResource(R.drawable.icon);
		TextView logo1 = new TextView(C);
		logo1.setTypeface(XFont.sans);
		logo1.setGravity(Gravity.CENTER);
		logo1.setPadding(0, 0, 0, 0);
		logo1.setText("  ConvertPad\u00a9");
		logo1.setTextColor(Color.GREEN);
		logo1.setTextSize(aboutDiaTxSz0);
		logo1.setSingleLine(true);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Both the label and the icon get the fixed height logoH, and each has x_bot of space
		// above and below.
		lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
		lp.height = logoH;
		lp.setMargins(0, x_bot, 0, x_bot);
		LinearLayout p = new LinearLayout(C); // p is to set the border
		p.setOrientation(LinearLayout.HORIZONTAL);
		p.setGravity(Gravity.CENTER);
		p.addView(logo1, lp);
		p.addView(iv, lp);
		return p;
	}

	/**
	 * Returns one fixed multi-line string that starts with a blank line; nothing in it depends on
	 * state or settings.
	 */
	private String getText() {
		StringBuffer sb = new StringBuffer("\n");
		sb.append(" Version :  2.9.2\n");
		sb.append("  Author :  Dana Example \n");
		sb.append("  E-mail :  contact@mail.example \n\n");
		sb.append("  ConvertPad is a fully featured unit converter & calculator offering various unit conversions on android phone.\n\n");
		sb.append("Features : \n\n");
		sb.append("1. Universal Unit Conversion\n" );
		sb.append("  * 1300+ units in 100+ categories\n");
		sb.append("  * Currency exchange rate\n\n");
		sb.append("2. Customizing for unit Preferences\n"  );
		sb.append("  * User's favorite Categories\n" );
		sb.append("  * User's favorite Units in a Category\n\n" );
		sb.append("3. User-defined Units\n"  );
		sb.append("  * User-defined(UD) Categories & Units\n" );
		sb.append("  * Backup & Restore on SD Card\n" );
		sb.append("  * Sharing (UD) Units with friends\n\n" );
		sb.append("4. Calculator\n"  );
		sb.append("  * Customized on-screen keypad\n" );
		sb.append("  * Direct algebraic calculation\n\n" );
		sb.append("5. Multilingual support\n"  );
		sb.append("  * Support 26 languages \n" );
		sb.append("  * Support 2 languages simultaneously\n" );
		sb.append("   <Contributors for translation>\n" );
		sb.append("     Translator 1, Translator 2\n"  );
		sb.append("     Translator 3, Translator 4\n"  );
		sb.append("     Translator 5, Translator 6\n"  );
		sb.append("     Translator 7, Translator 8\n"  );
		sb.append("     Translator 9, Translator 10\n"  );
		sb.append("     Translator 11, Translator 12\n"  );
		sb.append("     Translator 13, Translator 14\n"  );
		sb.append("     Translator 15, Translator 16\n"  );
		sb.append("     Translator 17, Translator 18\n"  );
		sb.append("     Translator 19, Translator 20\n"  );
		sb.append("     Translator 21, Translator 22\n"  );
		sb.append("     Translator 23, Translator 24\n"  );
		sb.append("     Translator 25, Translator 26\n"  );
		sb.append("     Translator 27, Translator 28\n"  );
		sb.append("     Translator 29, Translator 30\n"  );
		sb.append("     \n\n"  );
		
		sb.append("  Bug reports and requests for additional features are welcome.\n\n");
		return sb.toString();
	}

	private void registerListener() {		
	}

	/**
	 * Puts infoV in a vertical container filling its parent; the constructor wraps this container
	 * in a ScrollView so long text can scroll.
	 */
	private LinearLayout arrangeComponents() {
		
		LinearLayout main = new LinearLayout(C);		
		main.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.FILL_PARENT);
		main.addView(infoV, lp);
		return main;
	}
}
