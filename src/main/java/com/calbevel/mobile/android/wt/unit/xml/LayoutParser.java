/*
 * Loads screen layout settings from an XML resource that ScreenInfo chooses for the activity and
 * orientation, and returns them as a name -> value map parsed from att elements.
 */
package com.calbevel.mobile.android.wt.unit.xml;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.calbevel.mobile.android.gen.awt.ScreenInfo;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class LayoutParser {


	public static HashMap<String, String> getTable(Activity activity, int screenOriented){
		int xmlFile = ScreenInfo.getScreenXml(activity, screenOriented);
		return get(activity.getApplicationContext(), xmlFile);
	}

	/**
	 * Same att parsing as the language tables, but the values are stored untrimmed. The attributes
	 * must be exactly N then V, a repeated name keeps the last value, and an empty result or a
	 * parse failure returns null.
	 */
	private static HashMap<String, String> get(Context context, int xmlFile) {
		HashMap<String, String> ret = new HashMap<String, String>();
		String name;
		String N1, V1, N2, V2;
		try (XmlResourceParser xpp = context.getResources().getXml(xmlFile)) {
			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				eventType = xpp.next();
				if (eventType == XmlPullParser.START_TAG) { 
					name = xpp.getName();
					if (name != null && name.equals("att")){
						int size = xpp.getAttributeCount();
						if (size==2){  // N, V
							N1 = xpp.getAttributeName(0);
							N2 = xpp.getAttributeName(1);
							if (N1!=null && N2!=null && N1.equals("N") && N2.equals("V")){
								V1 = xpp.getAttributeValue(0);
								V2 = xpp.getAttributeValue(1);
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
