package com.calbevel.mobile.android.wt.unit.widget.spinner;

/**
 * One row of an XListAdapter: its first-language text and its second-language text (null when
 * only one language is shown).
 */
public class XListEntity {
	private String lang1, lang2;

	public XListEntity(String lang1, String lang2){
		this.lang1	= lang1;
		this.lang2	= lang2;
	}

	public String getLang1(){
		return lang1;
	}

	public String getLang2(){
		return lang2;
	}
}
