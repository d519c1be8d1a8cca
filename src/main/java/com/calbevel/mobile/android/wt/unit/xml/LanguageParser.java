/*
 * Loads the text table for a chosen language from the app's XML resources. langString holds the
 * language names and langInt holds the resource ids at the same positions. getTable looks up the
 * name's index, takes the resource id at that index and parses its att elements into a name ->
 * text map. name2idx and idx2name convert between a name and its position in langString.
 */
package com.calbevel.mobile.android.wt.unit.xml;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.calbevel.mobile.android.wt.unit.R;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class LanguageParser {

	/**
	 * Must keep the same order and length as langInt, since a name's index selects its resource;
	 * both arrays have 28 entries.
	 */
	public static final String[] langString = {
			"_rmvfuhnihxsd_wzaa",
			"gzoicqfumhddetitca",
			"n_oahsxc_ekrm_kwca",
			"sgizcvutqfhbaeopfa",
			"uoybyeakfj_getqufa",
			"adt_ga_ruvmwpgsxia",
			"ek_lh_qtuxcaa_ncma",
			"vwzerz_vecfb_vjdoa",
			"trhfvmwdzaeqr_npra",
			"qt_tcqdivnsmqlbbsa",
			"w_vyvbzktrjvh_vrsa",
			"by_berffihbgkh_sva",
			"m_rifvvhjdzn__qnfb",
			"jf_veexcpzkkvwjulb",
			"kiymwfjvuravowbrsb",
			"divinwopalfoopmuhc",
			"utpu_k_ialwhhpxc_c",
			"x_zjvtpllm_wcdbj_c",
			"wqzyekyindtm_lvn_c",
			"rvnwd_y_onoeka_p_c",
			"peubpqdodwfclazmhc",
			"zxkenpksbtxnshsrnc",
			"y_dro_ukw_iwemvsca",
			"bddkg_sdflkje_kjsv",
			"fd_sfvgjklgf_slkdf",
			"gfel_jfdslgoef_lkz",
			"ldfj_loegjlx_jklfd",
			"dfhnd_dvkhjfd_jsdv"
	};

	private static final int[] langInt = {
		R.xml.mal_00,
		R.xml.mal_01,
		R.xml.mal_02,
		R.xml.mal_03,
		R.xml.mal_04,
		R.xml.mal_05,
		R.xml.mal_06,
		R.xml.mal_07,
		R.xml.mal_08,
		R.xml.mal_09,
		R.xml.mal_10,
		R.xml.mal_11,
		R.xml.mal_12,
		R.xml.mal_13,
		R.xml.mal_14,
		R.xml.mal_15,
		R.xml.mal_16,
		R.xml.mal_17,
		R.xml.mal_18,
		R.xml.mal_19,
		R.xml.mal_20,
		R.xml.mal_21,
		R.xml.mal_22,
		R.xml.mal_23,
		R.xml.mal_24,
		R.xml.mal_25,
		R.xml.mal_26,
		R.xml.mal_27,
	};
	
    /**
     * Linear, case-sensitive search that returns the array length (28) when the name is absent,
     * which is past the last valid index, so the result must be checked before it is passed to
     * idx2name.
     */
    public static int name2idx(String name){
    	int idx = 0;
    	int n = LanguageParser.langString.length;
    	while (idx<n){
        	if (name.equals( LanguageParser.langString[idx])) break;
        	idx++;
        }
        return idx;
    }
    
    /**
     * No range check: an index outside 0 to 27 throws ArrayIndexOutOfBoundsException.
     */
    public static String idx2name(int idx){
        return  LanguageParser.langString[idx];
    }

	/**
	 * Returns null for a null name or for the placeholder made of a non-breaking space and a
	 * hyphen; an unknown name still loads the fallback resource chosen by getXml.
	 */
	public static HashMap<String, String> getTable(Context context, String langName) {
		HashMap<String, String> table = null;
		if (langName != null && !"\u00A0-".equals(langName)){
			int xmlFile = getXml(langName);
			table = get(context, xmlFile);
		}
		return table; 
	}

	private static int getXml(String name) {
		int idx = -1;
		int n = langString. length;
		for (int i =0; i<n; i++){
			if (langString[i].equals(name)){
				idx = i;
				break;
			}
		}
		if (idx == -1) idx = 1; // unknown name: fall back to the second entry
		return langInt[idx];
	}


	/**
	 * Collects every att element whose two attributes are named N then V, in that order, mapping
	 * the N value to the trimmed V value; a repeated name keeps the last value, and other elements
	 * are ignored. An empty result or any parse exception returns null, and the try-with-resources
	 * closes the parser in both cases.
	 */
	private static HashMap<String, String> get(Context context, int xmlFile) {
		HashMap<String, String> ret = new HashMap<String, String>();
		String name;
		String N1, V1, N2;
		try (XmlResourceParser xpp = context.getResources().getXml(xmlFile)) {
			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				eventType = xpp.next();
				if (eventType == XmlPullParser.START_TAG) { 
					name = xpp.getName();
					if (name != null && name.equals("att")){
						int size = xpp.getAttributeCount();
						if (size==2){  
							N1 = xpp.getAttributeName(0);
							N2 = xpp.getAttributeName(1);
							if (N1!=null && N2!=null && N1.equals("N") && N2.equals("V")){
								V1 = xpp.getAttributeValue(0);
								String V2 = xpp.getAttributeValue(1).trim();
								ret.put(V1, V2);					
							}
						}
					}
				}
			}
			if (ret.size()<1) ret = null;
		} catch (Exception e) {	ret = null; }
		return ret; 
	}

}
