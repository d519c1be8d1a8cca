/*
 * A calculator panel with a single input line for one unit. The constructor builds and lays out
 * the views, and init then sets the unit's title and resets calcStatus. Every change to the input
 * text, whether typed on the keypad, restored from history or loaded with setInput, goes through
 * evaluate. evaluate hands the text to move and keeps the returned status in calcStatus. The
 * static helpers take the panel or a Context as an argument, so another panel can build the same
 * views and layout.
 */
package com.calbevel.mobile.android.wt.unit.calc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.wt.unit.Inf;
import com.calbevel.mobile.android.wt.unit.R;
import com.calbevel.mobile.android.wt.unit.UnitActivity;
import com.calbevel.mobile.android.wt.unit.db.UnitTexts;

import java.util.Vector;

/**
 * The calculator with one input line: the unit as title, the input with its history icon, the
 * result, the keypad and Cancel/OK. Every change of the input is evaluated (move) and shown.
 */
public class CalcBasicP extends CalcBasicHeader {

	EditText inputET;
	TextView titleTV;
	ImageView histoV;

	public CalcBasicP(Context context) {
		super(context);
		calcStatus = CALC_INIT;
		setupLayoutInfo();
		// mkComponents must come before arrangeComponents: arrangePanel adds inpPad, okBT and
		// cancelBT, which are null until mkComponents creates them.
		mkComponents();
		arrangeComponents();
		setListener();
	}

	/**
	 * A panel already set up for one unit: the currency panel passes its category, the unit's
	 * description and its symbol.
	 */
	public CalcBasicP(Context context, int x0, String description, String symbol) {
		// this(context) builds the whole view tree first, so init can write into titleTV.
		this(context);
		init(x0, new String[] {description}, new String[] {symbol});
	}

	@Override
	public void init(int x0, String[] strUnit, String[] strAmount) {
		init();
		keyN = x0;
		// The panel is a currency panel only when x0 equals the currency category id; any other
		// category leaves isCurrency false.
		isCurrency = (x0 == UnitTexts.CurrencyId);
		// Only element 0 of each array is read, so an empty array throws
		// ArrayIndexOutOfBoundsException.
		keyS = strUnit[0];
		symbolS = strAmount[0];
		titleS = mkTitle(keyS, symbolS);
		titleTV.setText(titleS);
		calcStatus = CALC_INIT;
	}

	/**
	 * "description (symbol)", or the description alone when the symbol is empty.
	 */
	static String mkTitle(String description, String symbol) {
		// For example, ("Metre", "m") gives "Metre  (m)" with two spaces, while ("Metre", null) or
		// ("Metre", "") gives "Metre".
		if (symbol == null || symbol.length() < 1) return description;
		return description + "  (" + symbol + ")";
	}

	/**
	 * Fills the input with popS (the stored last input or a history entry) and evaluates it.
	 * mAlg is not used by the single input.
	 */
	@Override
	public void setInput(String popS, CalcMethod mAlg) {
		// A null popS is shown as an empty input rather than passed to setText.
		if (popS == null) popS = "";
		// setText also triggers the TextWatcher's afterTextChanged, which runs evaluate as well.
		inputET.setText(popS);
		setTextAll(inputET, false);
		evaluate();
	}

	@Override
	public void clearInput(EditText vET) {
		vET.setText("");
	}

	@Override
	public void clearInputAll() {
		clearInput(inputET);
	}

	@Override
	public void clearInputAll(EditText vET) {
		// vET is ignored, because the panel has only the one input to clear.
		clearInputAll();
	}

	void evaluate() {
		// Each call replaces calcStatus, so it always reflects the latest text and never an
		// earlier state.
		calcStatus = move(inputET.getText().toString());
	}

	private void mkComponents() {
		titleTV = mkTitleView(C, CalcTextSize0);

		inputET = mkInput(C, CalcTextSize1, CalcTextLeftMg, edge);
		// afterTextChanged runs after every edit, so the result follows the input character by
		// character.
		inputET.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void afterTextChanged(Editable s) {
				evaluate();
			}
		});

		histoV = mkHistoryIcon(C);
		histoV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The short vibration happens only when the user's vibOn option is set. The keypad
				// listener below follows the same rule.
				if (SC.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
				showHistories();
			}
		});

		eqTV = mkResultView(C, CalcTextSize2, CalcTextLeftMg);
		eqTV.setText(EQL);
		resultTV = mkResultView(C, CalcTextSize2, 0);

		inpPad = new IPad4x5(C, IPad_textSize);
		// The keypad writes its keys into inputET. Only CLEAR and CLEAR_ALL reach the listener's
		// own branches; any other command number is ignored but still returns true.
		inpPad.setTarget(inputET);
		inpPad.setCommandListener(new CommandListener() {
			public boolean commandPerformed(int n) {
				if (SC.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
				if (n == IPad4x5.CLEAR) clearInput(inputET);
				else if (n == IPad4x5.CLEAR_ALL) clearInputAll(inputET);
				return true;
			}
		});

		// Both labels come from the first language table; a key with no entry is shown as the key
		// itself.
		okBT = mkButton(C, SC._L("toyy_nry_tnwiczdvm"), okButtonSize);
		cancelBT = mkButton(C, SC._L("otobdkcfreamqnrjtm"), okButtonSize);
	}

	private void arrangeComponents() {
		LinearLayout inL = new LinearLayout(C);
		inL.setOrientation(HORIZONTAL);
		inL.setGravity(Gravity.CENTER_VERTICAL);
		// Width 0 with weight 1 gives the input all the width the icon leaves. The icon is a
		// square as high as the input.
		inL.addView(inputET, new LayoutParams(0, inputET_Hx, 1f));
		inL.addView(histoV, new LayoutParams(inputET_Hx, inputET_Hx));

		LinearLayout textL = new LinearLayout(C);
		textL.setOrientation(VERTICAL);
		textL.addView(titleTV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LayoutParams l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		l.setMargins(0, edgeK, 0, edgeK);
		textL.addView(inL, l);
		textL.addView(mkResultLine(C, eqTV, resultTV),
				new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		arrangePanel(this, textL);
	}

	/**
	 * Shows the stored inputs, latest first; choosing one puts it into the input.
	 */
	void showHistories() {
		// The history list is read from the database once and then cached in histories.
		if (histories == null) histories = readHistories();
		histoDia = mkHistoryDialog(C, histories, CalcTextSize1, IPad4x5_w, new CommandListener() {
			public boolean commandPerformed(int n) {
				// Index n is valid for histories because the dialog was built from that same
				// array.
				setInput(histories[n], null);
				histoDia.dismiss();
				return true;
			}
		});
		histoDia.show();
	}

	// ---- parts shared with CalcBasicP2 ----------------------------------------------------

	/**
	 * Lays P out around its texts textL. Portrait: texts, keypad and buttons in one column as
	 * wide as the keypad. Landscape: the texts above the buttons beside the keypad, CalcBasicP_w
	 * wide in all.
	 */
	static void arrangePanel(CalcBasicHeader P, LinearLayout textL) {
		Context c = P.C;
		LinearLayout btL = XTools.arrange2Views(HORIZONTAL, new View[] {P.cancelBT, P.okBT},
				new float[] {0.5f, 0.5f}, new int[] {0, 2, 0, 0});

		LinearLayout body = new LinearLayout(c);
		body.setPadding(P.edgeK, P.topMg, P.edgeK, P.edgeK);
		body.setBackgroundDrawable(XTools.getShapeDrawable(P.edge, P.shader05));
		// SC.vertical is height >= width, so a square screen also gets the single-column layout.
		if (P.SC.vertical) {
			body.setOrientation(VERTICAL);
			body.addView(textL, new LayoutParams(P.IPad4x5_w, LayoutParams.WRAP_CONTENT));
			LayoutParams l = new LayoutParams(P.IPad4x5_w, P.IPad4x5_h);
			l.setMargins(0, P.edgeK, 0, P.edgeK);
			body.addView(P.inpPad, l);
			body.addView(btL, new LayoutParams(P.IPad4x5_w, P.okH));
			P.addView(body, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		} else {
			body.setOrientation(HORIZONTAL);
			LinearLayout leftL = new LinearLayout(c);
			leftL.setOrientation(VERTICAL);
			// Weight 1 with height 0 gives the texts whatever height the button row leaves beside
			// the keypad.
			leftL.addView(textL, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
			leftL.addView(btL, new LayoutParams(LayoutParams.MATCH_PARENT, P.okH));
			LayoutParams l = new LayoutParams(0, P.IPad4x5_h, 1f);
			l.setMargins(0, 0, P.edgeK, 0);
			body.addView(leftL, l);
			body.addView(P.inpPad, new LayoutParams(P.IPad4x5_w, P.IPad4x5_h));
			P.addView(body, new LayoutParams(P.CalcBasicP_w, LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * The distinct non-blank entries of the history table, from the latest slot backwards round
	 * the Inf.HISTORY_MAX slots.
	 */
	static String[] readHistories() {
		Vector<String> v = new Vector<String>();
		// A missing or unparsable stored index starts the walk at slot 0.
		int last = XString.parseInt(UnitActivity.DBC.db._History(Inf.HISTORY_LAST_IDX), 0);
		for (int i = 0; i < Inf.HISTORY_MAX; i++) {
			// Adding HISTORY_MAX before the modulo keeps the slot non-negative while the walk
			// wraps. For example, with 10 slots and last 2, i = 3 gives (2 - 3 + 10) % 10 = 9.
			String s = UnitActivity.DBC.db._History((last - i + Inf.HISTORY_MAX) % Inf.HISTORY_MAX);
			// contains compares the untrimmed strings, so two entries that differ only in spaces
			// are both kept. The first occurrence, the most recent one, wins.
			if (s != null && s.trim().length() > 0 && !v.contains(s)) v.add(s);
		}
		return v.toArray(new String[v.size()]);
	}

	/**
	 * A dialog listing items; a click on item n reports n to l.
	 */
	static Dialog mkHistoryDialog(Context c, String[] items, float textSize, int width,
			final CommandListener l) {
		Dialog d = new Dialog(c);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout L = new LinearLayout(c);
		L.setOrientation(VERTICAL);
		for (int i = 0; i < items.length; i++) {
			TextView tv = new TextView(c);
			tv.setTypeface(XFont.sans);
			tv.setTextSize(textSize);
			tv.setSingleLine();
			tv.setText(items[i]);
			// The padding uses the sp text size as a pixel count. For example, a size of 20 gives
			// 20 px at the sides and 10 px at the top and bottom.
			tv.setPadding((int) textSize, (int) textSize / 2, (int) textSize, (int) textSize / 2);
			// A final copy of i lets each row's listener report its own index.
			final int n = i;
			tv.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					l.commandPerformed(n);
				}
			});
			L.addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		ScrollView sv = new ScrollView(c);
		sv.addView(L);
		// The content width is fixed by the caller; showHistories passes the keypad width.
		d.addContentView(sv, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
		return d;
	}

	static TextView mkTitleView(Context c, float textSize) {
		TextView tv = new TextView(c);
		tv.setTypeface(XFont.sans);
		tv.setTextSize(textSize);
		tv.setTextColor(Color.WHITE);
		tv.setGravity(Gravity.CENTER);
		return tv;
	}

	/**
	 * An input line typed only through the keypad: input type 0 keeps the soft keyboard shut.
	 */
	static EditText mkInput(Context c, float textSize, int leftMg, int edge) {
		EditText et = new EditText(c);
		et.setTypeface(XFont.sans);
		et.setTextSize(textSize);
		et.setTextColor(Color.BLACK);
		et.setSingleLine(true);
		et.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		et.setPadding(leftMg, 0, leftMg, 0);
		et.setBackgroundDrawable(XTools.getShapeDrawable(edge, DrawableFactory._shader06()));
		et.setInputType(InputType.TYPE_NULL);
		return et;
	}

	static ImageView mkHistoryIcon(Context c) {
		ImageView iv = new ImageView(c);
		iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		iv.setImageResource(R.drawable.list_down);
		return iv;
	}

	static TextView mkResultView(Context c, float textSize, int leftMg) {
		TextView tv = new TextView(c);
		tv.setTypeface(XFont.sans);
		tv.setTextSize(textSize);
		tv.setTextColor(Color.WHITE);
		tv.setSingleLine(true);
		tv.setPadding(leftMg, 0, 0, 0);
		return tv;
	}

	static LinearLayout mkResultLine(Context c, TextView eq, TextView result) {
		LinearLayout L = new LinearLayout(c);
		L.setOrientation(HORIZONTAL);
		L.setGravity(Gravity.CENTER_VERTICAL);
		L.addView(eq, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Width 0 with weight 1 lets the result fill the line after the equals sign.
		L.addView(result, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		return L;
	}

	static Button mkButton(Context c, String text, float textSize) {
		Button b = new Button(c);
		b.setSingleLine();
		b.setTypeface(XFont.sans);
		b.setTextSize(textSize);
		b.setText(text);
		return b;
	}
}
