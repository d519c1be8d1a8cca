package com.calbevel.mobile.android.wt.unit.calc;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.gen.math.XFormat;
import com.calbevel.mobile.android.wt.unit.Inf;

/**
 * The calculator with two input lines for a two-part unit ("foot / inch"): each line is evaluated
 * on its own and the CalcMethod joins the two into one value of the major unit, so 5 and 6 give
 * 5.5 ft. inputS is that one value as text, which either panel can take back as its input.
 */
public class CalcBasicP2 extends CalcBasicHeader {

	EditText[] inputETs;
	TextView[] symbolTVs;
	TextView titleTV;
	ImageView histoV;
	CalcMethod method;

	public CalcBasicP2(Context context) {
		super(context);
		calcStatus = CALC_INIT;
		method = new CalcMethod_None();
		setupLayoutInfo();
		mkComponents();
		arrangeComponents();
		setListener();
	}

	/**
	 * strUnit are the names of the two parts, strAmount their symbols.
	 */
	@Override
	public void init(int x0, String[] strUnit, String[] strAmount) {
		init();
		keyN = x0;
		isCurrency = false;
		keyS = strUnit[0] + " / " + strUnit[1];
		symbolS = strAmount[0] + " / " + strAmount[1];
		titleS = keyS;
		titleTV.setText(titleS);
		for (int i = 0; i < symbolTVs.length; i++) symbolTVs[i].setText(strAmount[i]);
		calcStatus = CALC_INIT;
	}

	/**
	 * popS (the stored last input or a history entry) is evaluated and split by mAlg into the two
	 * lines: "5.5" gives 5 and 6 for feet and inches. Blank or malformed input leaves both empty.
	 */
	@Override
	public void setInput(String popS, CalcMethod mAlg) {
		method = mAlg;
		String[] parts = {"", ""};
		try {
			String s = popS.trim();
			if (Inf.commaNotation) s = XString.comma2period(s);
			double[] p = method.split(Double.parseDouble(engine.move(s)));
			parts[0] = XFormat.form(CalcMethod.ALL, 0, p[0]);
			parts[1] = XFormat.form(CalcMethod.ALL, CalcMethod.MINOR_SUB, p[1]);
			if (Inf.commaNotation) parts[1] = XString.period2comma(parts[1]);
		} catch (Exception e) {}

		for (int i = 0; i < inputETs.length; i++) {
			inputETs[i].setText(parts[i]);
			setTextAll(inputETs[i], false);
		}
		inputETs[0].requestFocus();
		inpPad.setTarget(inputETs[0]);
		evaluate();
	}

	@Override
	public void clearInput(EditText vET) {
		vET.setText("");
	}

	@Override
	public void clearInputAll() {
		clearInputAll(inputETs[0]);
	}

	/**
	 * Clears both lines and puts the keypad on vET.
	 */
	@Override
	public void clearInputAll(EditText vET) {
		for (int i = 0; i < inputETs.length; i++) clearInput(inputETs[i]);
		vET.requestFocus();
		inpPad.setTarget(vET);
	}

	/**
	 * Both lines blank give status 0 and no result; a blank line counts as 0; a malformed line
	 * gives CALC_FAILURE. Otherwise the joined value goes through move, which sets inputS,
	 * resultV, resultS and resultTV.
	 */
	void evaluate() {
		String[] s = new String[inputETs.length];
		boolean blank = true;
		for (int i = 0; i < s.length; i++) {
			s[i] = inputETs[i].getText().toString().trim();
			if (s[i].length() > 0) blank = false;
		}
		if (blank) {
			calcStatus = move("");
			return;
		}

		double[] v = new double[s.length];
		for (int i = 0; i < s.length; i++) {
			if (s[i].length() < 1) continue;
			if (move(s[i]) != CALC_OK) {
				calcStatus = CALC_FAILURE;
				return;
			}
			v[i] = resultV;
		}
		calcStatus = move(XFormat.form(CalcMethod.ALL, CalcMethod.SUB, method.getValue(v[0], v[1])));
	}

	private void mkComponents() {
		titleTV = CalcBasicP.mkTitleView(C, CalcTextSize0);

		inpPad = new IPad4x5(C, IPad_textSize);
		inpPad.setCommandListener(new CommandListener() {
			public boolean commandPerformed(int n) {
				if (SC.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
				if (n == IPad4x5.CLEAR) clearInput(inpPad.target);
				else if (n == IPad4x5.CLEAR_ALL) clearInputAll(inputETs[0]);
				return true;
			}
		});

		TextWatcher watcher = new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void afterTextChanged(Editable s) {
				evaluate();
			}
		};
		inputETs = new EditText[2];
		symbolTVs = new TextView[2];
		for (int i = 0; i < inputETs.length; i++) {
			final EditText et = CalcBasicP.mkInput(C, CalcTextSize1, CalcTextLeftMg, edge);
			et.addTextChangedListener(watcher);
			// The keypad types into the line last touched.
			et.setOnFocusChangeListener(new OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) inpPad.setTarget(et);
				}
			});
			et.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					inpPad.setTarget(et);
				}
			});
			inputETs[i] = et;
			symbolTVs[i] = CalcBasicP.mkResultView(C, CalcTextSize1, CalcTextLeftMg);
		}
		inpPad.setTarget(inputETs[0]);

		histoV = CalcBasicP.mkHistoryIcon(C);
		histoV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (SC.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
				showHistories();
			}
		});

		eqTV = CalcBasicP.mkResultView(C, CalcTextSize2, CalcTextLeftMg);
		eqTV.setText(EQL);
		resultTV = CalcBasicP.mkResultView(C, CalcTextSize2, 0);

		okBT = CalcBasicP.mkButton(C, SC._L("toyy_nry_tnwiczdvm"), okButtonSize);
		cancelBT = CalcBasicP.mkButton(C, SC._L("otobdkcfreamqnrjtm"), okButtonSize);
	}

	private void arrangeComponents() {
		LinearLayout textL = new LinearLayout(C);
		textL.setOrientation(VERTICAL);
		textL.addView(titleTV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		for (int i = 0; i < inputETs.length; i++) {
			LinearLayout inL = new LinearLayout(C);
			inL.setOrientation(HORIZONTAL);
			inL.setGravity(Gravity.CENTER_VERTICAL);
			inL.addView(inputETs[i], new LayoutParams(0, inputET_Hx, 1f));
			inL.addView(symbolTVs[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			// The history icon sits on the first line; the second keeps the same width free.
			if (i == 0) inL.addView(histoV, new LayoutParams(inputET_Hx, inputET_Hx));
			else inL.addView(new View(C), new LayoutParams(inputET_Hx, inputET_Hx));
			LayoutParams l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			l.setMargins(0, edgeK, 0, 0);
			textL.addView(inL, l);
		}

		LayoutParams l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		l.setMargins(0, edgeK, 0, 0);
		textL.addView(CalcBasicP.mkResultLine(C, eqTV, resultTV), l);

		CalcBasicP.arrangePanel(this, textL);
	}

	/**
	 * Shows the stored inputs, latest first; choosing one splits it into the two lines.
	 */
	void showHistories() {
		if (histories == null) histories = CalcBasicP.readHistories();
		histoDia = CalcBasicP.mkHistoryDialog(C, histories, CalcTextSize1, IPad4x5_w, new CommandListener() {
			public boolean commandPerformed(int n) {
				setInput(histories[n], method);
				histoDia.dismiss();
				return true;
			}
		});
		histoDia.show();
	}
}
