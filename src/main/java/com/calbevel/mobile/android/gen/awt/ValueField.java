package com.calbevel.mobile.android.gen.awt;

import android.content.Context;
import android.widget.EditText;

import com.calbevel.mobile.android.gen.math.XFormat;

/**
 * A field for one number. setValue shows the value with at most formAll significant digits and
 * formSub decimals (setFormat), and keeps the value itself, so a value shown rounded and left
 * as it was is handed back whole by getValueText(false).
 */
public class ValueField extends EditText {

	private int formAll	= 12, formSub	= 10;
	private double value	= Double.NaN;
	// the text setValue showed, null when the text did not come from setValue
	private String shownText	= null;

	public ValueField(Context c){
		super(c);
	}

	public void setFormat(int all, int sub){
		formAll	= all;
		formSub	= sub;
	}

	public void setValue(double v){
		value		= v;
		shownText	= XFormat.form(formAll, formSub, v);
		setText(shownText);
	}

	/**
	 * shown true gives the text as it stands, trimmed. shown false gives a number text to parse:
	 * the full value set by setValue while the text still shows it, otherwise the text trimmed.
	 */
	public String getValueText(boolean shown){
		String s	= getText().toString().trim();
		if(!shown && shownText != null && shownText.equals(s))
			return Double.toString(value);
		return s;
	}

	/**
	 * Takes over the text, value and format of that; null empties the field.
	 */
	public void clone(ValueField that){
		if(that == null){
			value		= Double.NaN;
			shownText	= null;
			setText("");
		}else{
			formAll		= that.formAll;
			formSub		= that.formSub;
			setText(that.getText().toString());
			value		= that.value;
			shownText	= that.shownText;
		}
	}
}
