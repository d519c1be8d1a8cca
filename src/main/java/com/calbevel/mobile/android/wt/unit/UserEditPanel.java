/*
 * Builds an editing panel for a list of user units, each row a SymbMult that pairs a symbol field
 * with a multiplier field (a plain number or an arithmetic expression in x) and a clear button.
 * The constructor reads layout sizes from the shared SC control, and the rows are later sized from
 * them. Rows sit in the symbMults array, and lastIndex counts those in use. Removing a row shifts
 * the contents of later rows up by copying, so the row views themselves never move. Text edits and
 * removals set the changed flag, and saving is left to the abstract menuSave.
 */
package com.calbevel.mobile.android.wt.unit;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.ValueField;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.gen.lang.XSystem;
import com.calbevel.mobile.android.gen.math.ArithmeticF;
import com.calbevel.mobile.android.gen.math.XMath;
import com.calbevel.mobile.android.gen.util.Accounts;

abstract public class UserEditPanel extends LinearLayout {

	/**
	 * All-zero margins passed to XTools.arrange2Views for every row.
	 */
	static int[] userRowMargin = { 0, 0, 0, 0 };
	/**
	 * Resource keys, resolved through SC._L into the titles field.
	 */
	static final String[] titles_ = {"smakz_hlgaakppcdfq", "wxdadmigdprv_ux_pq", "snbnljbrhrpfmaii_r",
			"vxndjofb_pajqkujar"};

	
	
	// CONSTRUCTION =======
	
	ShareCtrl SC = UnitEditActivity.SC;
	
	public UserEditPanel(UnitEditActivity c) {
		super(c);
		setupLayoutInfo();
		
		// Passes the shade height to static DrawableFactory state, so it needs setupLayoutInfo to
		// have filled shadeHeight first.
		DrawableFactory.setShadeEdge(shadeHeight);
	}
	
	// LAYOUT =======
	
	UnitEditActivity activity;
	LinearLayout main;
	int UDSymbMultH;
	float SrcTitleTxSize0, symMultTxSize;
	int shadeHeight;
	int topMg;
	int edgeR, botMg;
	TextView[] titleTV;
	int unitId;

	/**
	 * Reads sizes and text sizes from SC by key; the bottom margin simply mirrors the top one.
	 */
	private void setupLayoutInfo() {
		edgeR = DIC.tagListEdge;
     	shadeHeight = SC._I("shadeMgH");
     	topMg = SC._I("topMgH");
		botMg = topMg;
		UDSymbMultH = SC._I("usrEdH");
		SrcTitleTxSize0	= SC._F("hdTxSz");
		symMultTxSize = SC._F("ediTxSz");
	}
	
	void setupBitmap() {}
	void recycleBitmap() {}

	
	// CONTENTS =======
	
	boolean changed = false;
	public boolean isChanged() {
		return changed;
	}

	// Strips a user prefix ("<prefix> name"); otherwise returns the input unchanged
	protected static String removePrefix(String string) {
		// When Inf.hasUserPrefix accepts the trimmed text, everything after its first space is
		// kept, so "• my unit" yields "my unit"; otherwise the original, untrimmed input comes
		// back.
		String mm = string.trim();
		if (Inf.hasUserPrefix(mm)) {
			int i = mm.indexOf(' ');
			string = mm.substring(i + 1);
		}
		return string;
	}

	protected static String addPrefix(String string) {
		// Puts the bullet character and a space before the trimmed name, so "  cup " becomes "•
		// cup".
		return '\u2022' + " " + string.trim();
	}
	
	TitleList unitsList;
	SymbMult [] symbMults;
	Button addBT;
	EditText categoryTF;
	
	protected class SymbMult extends LinearLayout
			implements View.OnTouchListener, View.OnClickListener {
		
		EditText symbTF;
		ValueField multTF;
		ImageButton clearV;
		boolean isArithmetic = false;
		boolean isBuiltInCategory = false;
		SymbMult[] siblings;

		public SymbMult(Context c, boolean isBuiltInCategory) {
			this(c, isBuiltInCategory, false);
		}
		/**
		 * The flags must be set before mkComponents, which picks the hint and key listener from
		 * isArithmetic.
		 */
		public SymbMult(Context c, boolean isBuiltInCategory, boolean isArithmeticSymbol) {
			super(c);
			this.isBuiltInCategory = isBuiltInCategory;
			this.isArithmetic = isArithmeticSymbol;
			mkComponents();
			
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			addView(arrangeLayout(), lp);
		}
		
		private void mkComponents() {
			symbTF = new EditText(activity);
			symbTF.setTypeface(XFont.sans);
			symbTF.setSingleLine();
			symbTF.setTextSize(TypedValue.COMPLEX_UNIT_SP, symMultTxSize);
			symbTF.setHint(SC._L("qrfs_qnyinqa_helgr"));
			
			multTF = new ValueField(activity);
			multTF.setTypeface(XFont.sans);
			multTF.setSingleLine();
			multTF.setTextSize(TypedValue.COMPLEX_UNIT_SP, symMultTxSize);
			// Arithmetic rows show a random sample expression as the hint instead of a fixed
			// label.
			multTF.setHint( isArithmetic 	? XMath.randomArith()
											: SC._L("bvgvbglopcqqhigyir"));
			multTF.setKeyListener(isArithmetic 	? arithListener
												: digitListener);
			multTF.setFormat(	DIC.formAll, DIC.formSub);
			
			clearV = new ImageButton(activity);
			clearV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			clearV.setImageResource(R.drawable.ic_menu_erase);
			clearV.setOnClickListener(this);
			clearV.setPadding(2, 2, 2, 2);
		};
		
		/**
		 * The clear button removes this row by its position in the array given to setSibling.
		 */
		@Override
		public void onClick(View v) {
			changed = true;
			removeUnit(indexOf(this, siblings));
			unitsList.notifyVisibility();
		}
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}
		public void setSibling(SymbMult[] layout) {
			siblings = layout;
		}
		
		/**
		 * Wraps each of the three views in its own layout of height UDSymbMultH, then spreads them
		 * by weights 0.5, 0.5 and 0.11 (0.072 when SC.vertical is false) across SC.width minus 8.
		 */
		public LinearLayout arrangeLayout() {		
			LinearLayout[] lv = new LinearLayout[3];
			View[] views = new View[] {symbTF, multTF, clearV};
			for (int i = 0; i < lv.length; i++) {
				lv[i] = new LinearLayout(activity);
				lv[i].setPadding(0, 0, 0, 0);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, UDSymbMultH);
				lv[i].addView(views[i], lp);
			}
				
			return XTools.arrange2Views(0, lv,
					new float[] {0.5F, 0.5F, SC.vertical ? 0.11F : 0.072F},
					userRowMargin, SC.width - 8 * 1);
		}

		/**
		 * Unlike setValue, this keeps any prefix and leaves the clear button's state alone.
		 */
		protected void setValueOnly(String string, double value) {
			symbTF.setText(string);
			multTF.setValue(value);
		}

		public void setValue(String string, double value) {
			String dscr = removePrefix(string);
			symbTF.setText(dscr);
			multTF.setValue(value);
			
			// In a built-in category only entries carrying the user prefix keep an enabled clear
			// button; in other categories every row does.
			setButtonEnabled(!isBuiltInCategory || Inf.hasUserPrefix(string));
		}

		public void setValue(String string, String value) {
			String dscr = removePrefix(string);
			symbTF.setText(dscr);
			// The parameter is reassigned only to hold the display form, which goes through
			// XString.period2comma when Inf.commaNotation is set.
			multTF.setText(value = 	Inf.commaNotation 
					? XString.period2comma(value)
					: value);
			
			setButtonEnabled(!isBuiltInCategory || Inf.hasUserPrefix(string));
		}

		private void setButtonEnabled(boolean status) {
			if (status) {
				clearV.setEnabled(true);
			} else {
				clearV.setEnabled(false);
			}
		}

		/**
		 * A null source clears both fields; removeUnit relies on this to empty the last used row.
		 * The clear button's enabled state is not copied.
		 */
		public void copyFrom(SymbMult that) {
			if (that != null) {
				String tmp = that.symbTF.getText().toString();
				symbTF.setText(tmp);
				multTF.clone(that.multTF);
			} else {
				symbTF.setText("");
				multTF.clone(null);
			}
		}

		public void setFocusEnabled(boolean b) {
			symbTF.setFocusable(b);
			symbTF.setFocusableInTouchMode(b);
			multTF.setFocusable(b);
			multTF.setFocusableInTouchMode(b);
		}

		/**
		 * On failure the offending field gets focus, so the caller only has to report the error.
		 */
		public boolean isCorrect() {
			return isArithmetic ? isCorrectArith() : isCorrectMulti();
		}
		
		private boolean isCorrectMulti() {
			boolean ok = false;
			String s = symbTF.getText().toString().trim();
			if (s.length() < 1) {
				symbTF.requestFocus();
			} else {
				s = multTF.getValueText(false);
				if (s.length() < 1) {
					multTF.requestFocus();
				} else {
					double v;
					try {
						v = Double.parseDouble(s);
					} catch (NumberFormatException ex) {
						multTF.requestFocus();
						return ok;
					}
					// Magnitudes below 1e-20 count as zero and are rejected, so "0" or "1e-25"
					// fails while "0.001" passes.
					if (Math.abs(v) < 1e-20) {
						multTF.requestFocus();
					} else {
						ok = true;
					}
				}
			}
			return ok;
		}

		private boolean isCorrectArith() {
			boolean ok = false;
			String s = symbTF.getText().toString().trim();
			if (s.length() < 1) {
				symbTF.requestFocus();
			} else {
				try {
					String e = multTF.getText().toString().trim();
					if (Inf.commaNotation) {
						e = XString.comma2period(e);
					}
					// The expression must contain x, so "x*2" goes on while "2" is rejected; it is
					// then built and evaluated once at x = 1, and any exception from either step
					// fails the row.
					if (e.indexOf("x") < 0) {
						throw new Exception();
					}
					// evaluating once validates the expression
					ArithmeticF func = new ArithmeticF(e, "x", 1e-11);
					func.function(1.0);
					ok = true;
				} catch (Exception ae) {
					multTF.requestFocus();
				}
			}
			return ok;
		}

	}
	
	/**
	 * Marks the panel as changed on any text change; textMonitor is the shared instance.
	 */
	class TextInputMonitor implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			changed = true;
		}
		
	}
	TextInputMonitor textMonitor = new TextInputMonitor();
	
	/**
	 * Limits typed characters to Inf.numberChars but reports a text input type, so the soft
	 * keyboard is the text one rather than the numeric one.
	 */
	class DigitListener extends DigitsKeyListener {
		
		@Override
		protected char[] getAcceptedChars() {
			return Inf.numberChars;
		}

		@Override
		public int getInputType() {
			return InputType.TYPE_CLASS_TEXT;
		}
	}
	DigitListener digitListener = new DigitListener();
	
	
	/**
	 * Same as DigitListener, but it accepts Inf.arithChars for expression rows.
	 */
	class ArithListener extends DigitsKeyListener {
		
		@Override
		protected char[] getAcceptedChars() {
			return Inf.arithChars;
		}

		@Override
		public int getInputType() {
			return InputType.TYPE_CLASS_TEXT;
		}
	}
	ArithListener arithListener = new ArithListener();

	
	/**
	 * Number of rows in use; rows 0 to lastIndex - 1 hold data.
	 */
	int lastIndex = 0;

	
	// CLICK =======

	
	protected int indexOf(SymbMult mb, SymbMult[] list) {
		// Compares by identity and searches only the used rows, returning -1 when the row is not
		// among them.
		int index = -1;
		for (int i = 0; i < lastIndex; i++) {
			if (mb == list[i]) {
				index = i;
				break;
			}
		}
		return index;
	}
	/**
	 * With lastIndex 3 and index 0, lastIndex drops to 2 and row 2 is hidden. Rows 0 and 1 take
	 * the contents of rows 1 and 2, row 2 is cleared, and focus goes to row 1. The add button is
	 * re-enabled when 2 < UNITS_SIZE. With no rows in use it does nothing and returns false.
	 */
	public boolean removeUnit(int index) {
		boolean result = false;
		if (lastIndex >= 1) {
			result = true;
			lastIndex--;
			symbMults[lastIndex].setVisibility(View.GONE);
			for (int i = index; i < lastIndex; i++) {
				symbMults[i].copyFrom(symbMults[i + 1]);
			}
			symbMults[lastIndex].copyFrom(null);
			int i = lastIndex < 1 ? 0 : lastIndex - 1;
			symbMults[i].symbTF.requestFocus();
			if (lastIndex < UNITS_SIZE) {
				addBT.setEnabled(true);
			}			
		}
		return result;
	}
	
	public abstract boolean menuSave();
	

	/**
	 * Maximum row count, shared by all panels; removeUnit re-enables the add button below it.
	 */
	static int UNITS_SIZE;
		
	protected int idSeq = 100;  

	/**
	 * Resolved through SC when the instance is built, so SC must already be initialised.
	 */
	final String[] titles    = SC._L(titles_);
	final String unknownErr = SC._L("baficzocljxzsbdcis");  
	final String inputErr   = SC._L("lpqbwfhglyvngj_jls");  
	final String dupliErr   = SC._L("_wvq_mld_epqjmulss");  
	final String invalid1   = SC._L("axc_vr_kupycnbfuvs");
	final String invalid2   = SC._L("dhyjtvwwvqvwxkbuws");
	final String symDupErr  = SC._L("wnliqzy_qan_r_pnxs");
	final String reqUnits2  = SC._L("qp_c_aapm_uuqyrnzs");
	final String insuffData  = SC._L("fdgqlwvkfa_yrvaw_t");
	final String catName  = SC._L("wro_sjmite_kqbf_dt");
	final String alreadyExist  = SC._L("khmvuoiayej__rghht");

	
	// PAIDX ================================
	
	protected void checkPaidx() {
		// Checks only when DIC.nSaYong % 5 == 1, e.g. at 1, 6 or 11. If
		// Accounts.isRegisteredAccount returns 0 for the stored accounts and permitted domains, it
		// starts UnlicensedActivity with request code 9 and posts XSystem.trip to run after
		// HANG_TIMEOUT milliseconds on the current thread's looper.
		if (DIC.nSaYong % 5 == 1) { 
			String[] accounts = UnitEditActivity.DBC.db._Accounts();
			int res = Accounts.isRegisteredAccount(activity, accounts, DIC.permittedEmailDomains);
			if (res == 0) {
				Intent intent = new Intent(activity, UnlicensedActivity.class);
				activity.startActivityForResult(intent, 9);
				final long HANG_TIMEOUT = 17354L;
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						XSystem.trip();
					}
				}, HANG_TIMEOUT);
			}
		}
	}	
	
}
