package com.calbevel.mobile.android.wt.unit.calc;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.wt.unit.Inf;

/**
 * The calculator's keypad: 4 rows of 5 keys. Digits, the decimal point, operators and
 * parentheses go into the target EditText at its cursor (replacing a selection), the back key
 * deletes the character before the cursor, and the clear key is left to the panel. After each key
 * the listener gets TYPED, CLEAR (clear key) or CLEAR_ALL (clear key held).
 */
public class IPad4x5 extends LinearLayout {

	public static final int TYPED = 0;
	public static final int CLEAR = 1;
	public static final int CLEAR_ALL = 2;

	static final String BACK_KEY = "\u2190";
	static final String CLEAR_KEY = "C";
	static final String POINT_KEY = ".";

	static final String[][] KEYS = {
		{"7", "8", "9", "(", ")"},
		{"4", "5", "6", "*", "/"},
		{"1", "2", "3", "+", "-"},
		{"0", POINT_KEY, "^", BACK_KEY, CLEAR_KEY},
	};

	Context C;
	EditText target;
	CommandListener listener;
	Button[][] keys;

	public IPad4x5(Context context, float textSize) {
		super(context);
		C = context;
		setOrientation(VERTICAL);

		keys = new Button[KEYS.length][];
		for (int r = 0; r < KEYS.length; r++) {
			LinearLayout row = new LinearLayout(C);
			row.setOrientation(HORIZONTAL);
			keys[r] = new Button[KEYS[r].length];
			for (int c = 0; c < KEYS[r].length; c++) {
				keys[r][c] = mkKey(KEYS[r][c], textSize);
				row.addView(keys[r][c], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
			}
			addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		}
	}

	private Button mkKey(final String key, float textSize) {
		Button b = new Button(C);
		// With comma notation the decimal key shows and types a comma; move turns it back.
		final String typed = (POINT_KEY.equals(key) && Inf.commaNotation) ? "," : key;
		b.setText(typed);
		b.setTypeface(XFont.sans);
		b.setTextSize(textSize);
		b.setSingleLine();
		b.setPadding(0, 0, 0, 0);

		if (CLEAR_KEY.equals(key)) {
			b.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					report(CLEAR);
				}
			});
			b.setOnLongClickListener(new OnLongClickListener() {
				public boolean onLongClick(View v) {
					report(CLEAR_ALL);
					return true;
				}
			});
		} else if (BACK_KEY.equals(key)) {
			b.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					back();
					report(TYPED);
				}
			});
		} else {
			b.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					type(typed);
					report(TYPED);
				}
			});
		}
		return b;
	}

	/**
	 * The EditText the keys type into; the panel of two inputs points it at the focused one.
	 */
	public void setTarget(EditText et) {
		target = et;
	}

	public void setCommandListener(CommandListener l) {
		listener = l;
	}

	private void report(int n) {
		if (listener != null) listener.commandPerformed(n);
	}

	/**
	 * Start and end of the target's selection, both at the end of the text when it has none.
	 */
	private int[] selection(Editable e) {
		int a = target.getSelectionStart();
		int b = target.getSelectionEnd();
		if (a < 0 || b < 0) a = b = e.length();
		return new int[] {Math.min(a, b), Math.max(a, b)};
	}

	void type(String s) {
		Editable e = target.getText();
		int[] sel = selection(e);
		e.replace(sel[0], sel[1], s);
		target.setSelection(sel[0] + s.length());
	}

	void back() {
		Editable e = target.getText();
		int[] sel = selection(e);
		if (sel[0] < sel[1]) {
			e.delete(sel[0], sel[1]);
		} else if (sel[0] > 0) {
			e.delete(sel[0] - 1, sel[0]);
			sel[0]--;
		}
		target.setSelection(sel[0]);
	}
}
