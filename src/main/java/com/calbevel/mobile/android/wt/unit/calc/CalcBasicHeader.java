/*
 * Abstract LinearLayout base for calculator header panels. It derives pad and text sizes from
 * ShareCtrl values and the screen size. It evaluates input through one shared CalcEngine into
 * resultV and resultS, formatted with formAll and formSub. It reports OK and Cancel to a
 * CommandListener with codes that add bulBup times ten. Subclasses must create resultTV, okBT and
 * cancelBT before calling move or setListener. init may launch an XTask that refreshes XML data
 * through UnitActivity.DBC. checkBulBup compares stored checksums against the installed package
 * file.
 */
package com.calbevel.mobile.android.wt.unit.calc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.LinearGradient;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.XTask;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.gen.math.XFormat;
import com.calbevel.mobile.android.gen.util.Accounts;
import com.calbevel.mobile.android.gen.util.Network;
import com.calbevel.mobile.android.math.calc.CalcEngine;
import com.calbevel.mobile.android.wt.unit.DIC;
import com.calbevel.mobile.android.wt.unit.Inf;
import com.calbevel.mobile.android.wt.unit.ShareCtrl;
import com.calbevel.mobile.android.wt.unit.UnitActivity;
import com.calbevel.mobile.android.wt.unit.misc.CheckSum2;
import com.calbevel.mobile.android.wt.unit.xml.ConvertpadParser;

public abstract class CalcBasicHeader extends LinearLayout {

	Context C;

	float IPad_textSize;

	IPad4x5 inpPad;
	public String titleS;
	float CalcTextSize0;
	float CalcTextSize1;
	float CalcTextSize2;
	int CalcBasicP_w;
	protected int CalcTextLeftMg = 0;

	boolean isCurrency;
	public int keyN;
	public double resultV;
	public String resultS;
	public String keyS;
	public String symbolS;

	public String inputS;
	public int calcStatus;
	/**
	 * move returns 0 for empty input, which equals CALC_INIT.
	 */
	public static final int CALC_INIT = 0;
	public static final int CALC_OK = 1;
	public static final int CALC_FAILURE = 2;
	public int IPad4x5_w;
	public int IPad4x5_h;
	/**
	 * Either 0 or 1; it becomes the tens digit of every command code sent to listener.
	 */
	protected int bulBup = 0;

	protected CommandListener listener;
	public LinearGradient shader05;
	public int topMg;

	public int edgeK;
	int edge;

	int formAll;
	int formSub;

	static final String EQL = "=  ";	
	/**
	 * Static, so every header instance shares a single engine.
	 */
	static CalcEngine engine = new CalcEngine();
	
	public TextView eqTV;
	public TextView resultTV;
	
	/**
	 * Read when each instance is created, so UnitActivity.SC must already be set.
	 */
	protected ShareCtrl SC = UnitActivity.SC;

	String[] histories;
	Dialog histoDia;
		
	Button cancelBT;
	Button okBT;
	int okH;
	float okButtonSize;
	int inputET_Hx;



	public CalcBasicHeader(Context context) {
		super(context);
		C = context;
		inputS = "";	
		bulBup = 0;
	}
	
	protected void init() {

        // The XML refresh starts only when the device is online and the parser reports that an
        // update is due; any exception inside the task is dropped.
        if (Network.isOnline(C))
        	if (ConvertpadParser.isUpdateNeeded()) {
                XTask r_xParse = new XTask();
    			r_xParse.setCommandListener(new CommandListener() {
    				@Override
    				public boolean commandPerformed(int commandId) {
    					try {
    						String cvp = UnitActivity.DBC.db.getDomain();
                    		UnitActivity.DBC.db.updateXmlConvertpad(cvp);                            
                            UnitActivity.DBC.db.updateXmlAccounts(DIC.accountType, 
                            		Accounts.getEmail(C, DIC.permittedEmailDomains), false);
    					} catch (Exception e) {}
    					return true;
    				}

    			});
                r_xParse.execute();
        	}
		
		histories = null;
	}
	


	protected void setupLayoutInfo() {
		
		edge = DIC.tagListEdge;
		edgeK = DIC.tagListMg * 2;

		CalcTextLeftMg = SC._I("CalcLeftMgW");
		
		okH = SC._I("okH");
		inputET_Hx = SC._I("calcInH");

		IPad_textSize = SC._F("ipadTxSz");

		if (SC.vertical) {
			// Portrait: width = min(IPad4x5W*1.03, 90% of screen width), and height = width*4/5.
			// For example, 400 on a 480-wide screen gives min(412, 432) = 412 wide and 329 high.
			IPad4x5_w = Math.min((int) (SC._I("IPad4x5W") * 1.03), (int)(Inf.screenSize.width * 0.9));
			IPad4x5_h = (int)((double)IPad4x5_w * 4d/5d);
			CalcTextSize0 = IPad_textSize * 0.7716f * 0.98f;
			CalcTextSize1 = IPad_textSize * 0.8951f;
			CalcTextSize2 = IPad_textSize * 0.9105f;
			
		} else {
			// Landscape: height = min(IPad4x5H*1.01, 58% of screen height), and width =
			// height*5/4. For example, 300 on a 480-high screen gives min(303, 278) = 278 high and
			// 347 wide. CalcBasicP_w is set only in this branch.
			IPad4x5_h = Math.min((int)(SC._I("IPad4x5H") * 1.01), (int)(Inf.screenSize.height * 0.58));
			IPad4x5_w = (int)((double)IPad4x5_h * 5d/4d);
			CalcTextSize0 = IPad_textSize * 0.7935f * 0.98f;
			CalcTextSize1 = IPad_textSize * 0.9058f;
			CalcTextSize2 = IPad_textSize * 0.8442f;
			
        	CalcBasicP_w = Math.min(SC._I("CalcBasicW"), (int)(Inf.screenSize.width * 0.9));
		}
		
		okButtonSize = SC._F("okBtSz");
			        
		topMg = SC._I("shadeMgH");
		shader05 = DrawableFactory._baseBack();
	}

	public void checkBulBup(int doCheck) {
		// Reset first, so doCheck 0 or an exception before any mismatch leaves bulBup at 0.
		bulBup = 0;
		try {
			if (doCheck != 0) {     												// flag check
				String key = XString.getReverse("1ahs_rslc_ldk_rnor");
				String crcS = UnitActivity.DBC._S(key);
				if (crcS.charAt(2)=='c' && crcS.charAt(1)=='s')
					Inf.dumString = Inf.dumString + crcS.charAt(crcS.indexOf(8226));
				
				// The stored value is compared with the SHA-1 of the installed package file. On a
				// mismatch, doCheck 2 sets bulBup to 1 directly, while other nonzero values fall
				// back to a second stored value checked against a CRC of the same file.
				String sha = CheckSum2.getSHA1( C.getApplicationInfo().sourceDir );
				if (!crcS.equals(sha))
					if (doCheck == 2) bulBup = 1;
					else {
						String crcVal = UnitActivity.DBC._S(XString.getReverse("2crc_ip_smdamld_os"));
						Inf.dumString = Inf.dumString + crcVal.charAt(5);
						sha = CheckSum2.getCRC2( C.getApplicationInfo().sourceDir );
							if (!crcVal.equals(sha)) bulBup = 1;
					}
			}
		} catch (Exception e) {
		}
	}

	public void setFormat(int left, int right) {
		formAll = left;
		formSub = right;
	}

	public abstract void init(int x0, String[] strUnit, String[] strAmount);

	public abstract void setInput(String popS, CalcMethod mAlg);
	public abstract void clearInput(EditText vET);
	public abstract void clearInputAll();
	public abstract void clearInputAll(EditText vET);

	protected int move(String ss) { boolean ok = true;
		int r = 0;
		// Trimmed input is kept in inputS for the OK handler's history write. Empty input clears
		// the result and returns 0.
		inputS =  ss.trim();
		if (inputS.length() < 1) {
			resultS = ""; resultTV.setText(resultS); r = 0;

		} else {
			try {
	            if (Inf.commaNotation) {
	            	// With comma notation, commas become periods before evaluation, so "1,5+2" is
	            	// passed to the engine as "1.5+2".
	            	String inpS = XString.comma2period(inputS);
	    			resultV = Double.parseDouble( engine.move(inpS) );
	    			
	    		} else
	    			resultV = Double.parseDouble( engine.move(inputS) );

	            resultS = XFormat.form(formAll, formSub, resultV);
				resultTV.setText(resultS);

			} catch (Exception e) {
				// Any parse or engine failure blanks the display, zeroes resultV and returns
				// CALC_FAILURE.
				resultS = ""; resultV = 0; r = CALC_FAILURE; ok = false; resultTV.setText(resultS);
			}
			if (ok) r = CALC_OK;
		}
		
		return r;
	}

	public void setCommandListener(CommandListener l) {
		listener = l;
	}

	protected void setListener() {    
        okBT.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) { 
                if (SC.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);

                // History is written only for non-empty input that differs from what DBC._History
                // returns, which avoids repeating the same entry back to back.
                if (	inputS.length()>0 && !inputS.equals( UnitActivity.DBC._History() )
		   	     ) UnitActivity.DBC.History_(inputS);

        		// Sends 1 normally, or 11 when bulBup is set; Cancel sends 0 or 10 the same way.
        		listener.commandPerformed(bulBup * 10 + 1);
    		}
    	});    

        cancelBT.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
                if (SC.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
        		listener.commandPerformed(bulBup * 10 + 0);
    		}
    	});
	}


	protected void setTextAll(final EditText et, boolean on) {
        // Selection follows on (all text selected, or the caret at the end), but the input type
        // ends as TYPE_NULL in either case because it is set last.
        setSoftKeyEnabled(et, on);
    	setSelectionEnabled(et, on);
    	et.setInputType(android.text.InputType.TYPE_NULL);
	}
    
    private void setSoftKeyEnabled(EditText et, boolean on) {
        if (on) et.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        else et.setInputType(android.text.InputType.TYPE_NULL);
    }

    protected void setCursorEnd(EditText vET) {
        // Any Throwable, such as a view without editable text, is caught and the cursor is left
        // unchanged.
        try {
            int len = vET.getEditableText().length();
            vET.setSelection(len);
        } catch (Throwable e) {}
    }

    private void setSelectionEnabled(EditText et, boolean on) {
        try {
            int len = et.getEditableText().length();
            if (on) et.setSelection(0, len);
            else et.setSelection(len);
        } catch (Throwable e) {}
    }

}
