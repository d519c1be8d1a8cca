/*
 * Fetches exchange rates from several online feeds, each in its own format (plain CODE:rate lines,
 * comma-separated rows, and XML or HTML-like documents read with a pull parser), and returns them
 * as a map from three-letter currency code to rate string. Every fetcher times its own download
 * into an extra "elapse" entry and returns null when it finds too few entries. Most fetchers also
 * set or clear the shared static lastUpdate text. The source-number dispatcher rebases the fetched
 * table so that USD is 1 through levelingBasedOn, and the timing methods pass this class's fixed
 * keys to the update-cycle helpers in Parser.
 */
package com.calbevel.mobile.android.wt.unit.xml;

import android.annotation.SuppressLint;
import android.content.Context;

import com.calbevel.mobile.android.gen.io.NFile;
import com.calbevel.mobile.android.gen.lang.XString;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class CurrencyParser extends Parser {
	
	public CurrencyParser(Context context){
		super(context);
	}
	/**
	 * Display text for the time of the last fetch; it is set by the fetchers that find a date in
	 * their input and reset to an empty string on most failure paths, so it reflects the most
	 * recent call.
	 */
	public static String lastUpdate = "";
	/**
	 * Minimum entry count for a table to be accepted; in the XML and CSV fetchers the count
	 * includes the added base and "elapse" entries.
	 */
	private static final int MIN_CURRENCIES = 30;
	/**
	 * Source numbers for getCurrencyTable(int, String); SOURCE_AUTO has no case there and falls to
	 * the default, which returns null.
	 */
	public static final int SOURCE_YAHOO =  0;
	public static final int SOURCE_ECB =  	1;
	public static final int SOURCE_CANADA = 2;
	public static final int SOURCE_AUTO =   3;
	public static final int SOURCE_THEMONEYCONVERTER =   4;
	

	/**
	 * Fetches with the parser chosen by the source number, then divides every rate by the USD rate
	 * so that USD becomes 1.0; a null table passes through unchanged.
	 */
	public static HashMap<String, String> getCurrencyTable(int source, final String url){
		HashMap<String, String> table = null;
		switch(source){
		case SOURCE_ECB : 
			table = getCurrencyEcbTable(url);
			levelingBasedOn(table, "USD");
			if (table!=null){
				// These fixed entries are put after rebasing, so they are not divided by the USD
				// rate, and they are added only when the fetch succeeded.
				table.put("BBD", "2");
				table.put("BSD", "1");
				table.put("BMD", "1");
			}			
			break;

		case SOURCE_CANADA :
			table = getCurrencyTable(url);
			levelingBasedOn(table, "USD");		
			if (table!=null){
				table.put("BBD", "2");
				table.put("BMD", "1");
			}
			break;
		case SOURCE_THEMONEYCONVERTER :
			table = getCurrencyTable(url);
			levelingBasedOn(table, "USD");		
			break;
		case SOURCE_YAHOO :
			table = getCurrencyTable(url);
			levelingBasedOn(table, "USD");	
			break;
		default :
			break;
		}
		return table;
	}
	
	/**
	 * Reads a plain-text feed of CODE:rate lines. A line is kept only if it splits into exactly
	 * two pieces, the key has exactly three characters and the rate parses to a nonzero number; an
	 * exception inside the per-line try drops just that line. For example "EUR : 0.92" is stored
	 * as EUR -> "0.92", while "EURO:1" and "JPY:0" are skipped.
	 */
	@SuppressLint("SimpleDateFormat")
	public static HashMap<String, String> getCurrencyTable(final String url){
		HashMap<String, String> ret;
		String[] buf;
		final long t1 = System.currentTimeMillis();	
		try {
			URL u = new URL(url);
			buf = NFile.readLines(u.openStream());
			String del = ":";
			String key, val; 
			ret = new HashMap<String, String>();
			int count = 0;
			for (int i = 0; i<buf.length; i++){
				try{
					String B = buf[i].trim();
					if (B.length()<1)    continue;
					if (B.charAt(0)=='#')continue;
					String[] tks = XString._Tokens(B, del);   
					if (tks==null)       continue;
					if (tks.length != 2) continue;
					key = tks[0].trim();   final int KEY_LEN = 3;
					if (key.length()!= KEY_LEN ) continue;
					val = tks[1].trim();
					double exval = Double.parseDouble(val);
					final double ZERO_DOT = 0.;
					if (exval == ZERO_DOT ) continue;
					ret.put(key, val);
					count++;
				}catch(Exception ex){
				}
			}
			// Only kept currency lines are counted, so the "elapse" entry added afterwards does
			// not help reach MIN_CURRENCIES.
			if (count < MIN_CURRENCIES){
				ret = null;  lastUpdate = "";
			}
			else {
				final long t2 = System.currentTimeMillis();
				// Download and parse time in seconds; for example 1500 ms gives "1.5".
				ret.put("elapse", String.valueOf(	((double)(t2-t1)/1000.0) ) );
				Date now = new Date();
				// The pattern prints the hour with kk (1 to 24) followed by a fixed ":00", so the
				// minutes always show as zero.
				SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-d kk:00 z");
				lastUpdate = "< "+ fm.format(now) + " > ";
			}
		} catch (Exception e) {	ret = null; }
		return ret; 
	}	
	
	
	/**
	 * Reads an XML rate document by walking pull-parser events and looking only at Cube start
	 * tags. A Cube with one attribute named time sets lastUpdate. A Cube with exactly two
	 * attributes, named currency then rate in that order, adds currency -> rate, keeping the
	 * document's strings. EUR is then added with rate 1 as the base of the table.
	 */
	public static HashMap<String, String> getCurrencyEcbTable(final String url){
		HashMap<String, String> ret;
		URL u;
		InputStream is;
		final long t1 = System.currentTimeMillis();
		try {
		    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		    factory.setNamespaceAware(true);
		    XmlPullParser xpp = factory.newPullParser();
			u = new URL(url);
			is = u.openStream();
            xpp.setInput(is,"utf-8");
			ret = new HashMap<String, String>();
			int eventType; 
			eventType = xpp.getEventType();
			String name;
			int size;
			String N1, V1, N2, V2;
			// The loop calls next() before testing, so the first event it examines is the one
			// after the start of the document.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				eventType = xpp.next();
				if (eventType == XmlPullParser.START_TAG) {
					name = xpp.getName();
					if (name != null && name.equals("Cube")){
						size = xpp.getAttributeCount();
						if (size==1){
							N1 = xpp.getAttributeName(0);
							V1 = xpp.getAttributeValue(0);
							if (N1!=null && N1.equals("time")) lastUpdate = "[ "+V1+" ]";
						}
						else if (size==2){
							N1 = xpp.getAttributeName(0);
							N2 = xpp.getAttributeName(1);
							if (N1!=null && N2!=null && N1.equals("currency") && N2.equals("rate")){
								V1 = xpp.getAttributeValue(0);
								V2 = xpp.getAttributeValue(1);
							    try{
							    	ret.put(V1, V2);
							    }catch(Exception e){}
							}
						}
					}
				}
			}
			ret.put("EUR", "1.");
			final long t2 = System.currentTimeMillis();
			ret.put("elapse", String.valueOf(new Double((t2-t1)/1000.0).doubleValue()));
			// The size check counts the added EUR and "elapse" entries too.
			if (ret.size()<MIN_CURRENCIES ) ret = null;
		} catch (Exception e) {	ret = null; }
		if (ret==null) lastUpdate = "";
		return ret; 
	}

    /**
     * Reads comma-separated rows where the currency code is in the second column and the rate is
     * in the last column. A row whose first column starts with "Date" sets lastUpdate from its
     * last column instead. Each rate is inverted before it is stored, so a value of 1.25 is stored
     * as "0.8", and CAD is added as 1. A zero or unparseable rate skips the row.
     */
    static public HashMap<String, String> getCurrencyCanadaTable(final String url){
		HashMap<String, String> ret;
		String[] buf;
		final long t1 = System.currentTimeMillis();	
		try {
			URL u = new URL(url);
			buf = NFile.readLines(u.openStream());
			String del;
			String key;
			int i;
			ret = new HashMap<String, String>();
			int nTrial = 0;
			int nNG    = 0;
			// Expected column count; when the scan restarts it is replaced by the column count of
			// the mismatching row.
			int COL = 9;
			for (i = 0; i<buf.length; i++){
				String B = buf[i].trim();
				if (B.length()<1)    continue;
				if (B.charAt(0)=='#')continue;

				del = ",";
				String[] tks = XString._Tokens(B, del);   
				if (tks.length == COL){
					if (tks[0].startsWith("Date")) {
						lastUpdate = "< "+tks[COL-1]+" >";
						continue;
					}
					key = tks[COL-1].trim();
					Double Inv = null;
					try{
						double exval = Double.parseDouble(key);
						final double ZERO_DOT = 0.;
						if (exval == ZERO_DOT ) continue;
						Inv = new Double(1./exval);
					}catch(NumberFormatException e){
						continue;
					}
				    ret.put(tks[1].trim(), String.valueOf(Inv.doubleValue()));  // tks[1]:key
				}
				else {
					// too many lines with another column count: restart from the first line using that count
					if (++nTrial > 20){
						nTrial = 0;
						i = -1;
						COL = tks.length ;
						final int MAX_TRIAL = 3;
						if (++nNG > MAX_TRIAL) return null;
						continue;
					}
				}
			}
			ret.put("CAD", new String("1."));
			final long t2 = System.currentTimeMillis();
			ret.put("elapse", String.valueOf(new Double((t2-t1)/1000.0).doubleValue()));
			if (ret.size() < MIN_CURRENCIES ){ ret = null; }
		} catch (Exception e) {	ret = null; }
		if (ret==null) lastUpdate = "";
		return ret; 
	}


    /**
     * Reads an XML feed in two passes over one pull parser. The first pass skips to the
     * lastBuildDate tag and takes the following text as lastUpdate. The second collects one rate
     * from each item, where the code is the first three characters of the title text and the rate
     * is the description text after '=' up to the next space. For example a description "1 USD =
     * 0.92 EUR" yields "0.92". USD is added as 1.
     */
    public static HashMap<String, String> getCurrencyTable_mc01_(final String url){
		HashMap<String, String> ret;
		URL u;
		InputStream is;
		final long t1 = System.currentTimeMillis();
		try {
		    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		    factory.setNamespaceAware(true);
		    XmlPullParser xpp = factory.newPullParser();
			u = new URL(url);
			is = u.openStream();
            xpp.setInput(is,"utf-8");
			ret = new HashMap<String, String>();
			String name;
			int eventType; 

			eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				eventType = xpp.next();
				if (eventType == XmlPullParser.START_TAG) {
	                name = xpp.getName();
                    if ("lastBuildDate".equals(name)){
                    	eventType = xpp.next();
                    	lastUpdate = xpp.getText();
                        // The break leaves the parser at the date text, so the second loop
                        // continues from there; without a lastBuildDate the first loop runs to
                        // END_DOCUMENT and no item is read.
                        break;
                    }
				}
			}	
	
			String N = null;
			Double V = null;
			boolean b1, b2;
			while (eventType != XmlPullParser.END_DOCUMENT){ 
		        eventType = xpp.next(); 
				if(eventType == XmlPullParser.START_TAG){ 
					name=xpp.getName(); 
					if ("item".equals(name)){
						b1 = b2 = false;
						// Scans events until the item's end tag or until both the title and the
						// description have been read; after the break the outer loop skips the
						// rest of the item.
						while(!(eventType == XmlPullParser.END_TAG && "item".equals(xpp.getName()))){ 
							if (eventType != XmlPullParser.START_TAG) {eventType=xpp.next(); continue;}
							name = xpp.getName(); 
							if ("title".equals(name)){ 
								eventType = xpp.next(); N = xpp.getText().substring(0, 3); b1 = true;
							}
							else if ("description".equals(name)){ 
								eventType = xpp.next(); String s1 = xpp.getText();
								String s2 = s1.substring(s1.indexOf('=')+1).trim();
								int idx = s2.indexOf(' ');
								s1 = s2.substring(0, idx).trim();
								// A description without '=', or without a space after the number,
								// makes substring or Double throw, and the outer catch turns the
								// whole result into null.
								V = new Double(s1);
								b2 = true;
							} 
							if (b1 && b2){
								ret.put(N, String.valueOf(V.doubleValue()));	
								break;
							}
							eventType = xpp.next(); 
						} 
					} 
				} 
			} 
			ret.put("USD", new String("1."));
			final long t2 = System.currentTimeMillis();
			ret.put("elapse", String.valueOf(new Double((t2-t1)/1000.0).doubleValue()));
			if (ret.size()<MIN_CURRENCIES ) ret = null;
		} catch (Exception e) {	ret = null;  }
		if (ret==null) lastUpdate = "";
		return ret; 
	}

    /**
     * Reads only the first line of the response and splits it on "<title>" tags. A token is used
     * only if it contains '=' and has '/' as its fourth character. Its first three characters are
     * the code, and the rate is the first word within the 14 characters after '='. For example
     * "ABC/DEF = 1.25 more text" gives ABC -> "1.25". USD is added as 1.
     */
    public static HashMap<String, String> getCurrencyTable_mc02_(final String url){
		HashMap<String, String> ret;
		String[] lines;
		final long t1 = System.currentTimeMillis();
		ret = new HashMap<String, String>();
		try {
			URL u = new URL(url);
			lines = NFile.readLines(u.openStream());
			Vector <String> v = new Vector<String>();
			XString.getTokens(v, lines[0],  "<title>");
			int k;
			for (int i=0; i<v.size(); i++){
				String tk = v.elementAt(i);
				k = tk.indexOf("=");    if (k<0)           continue;
				if (tk.charAt(3)!='/') continue;
				String N = tk.substring(0, 3);
				// A token with fewer than 14 characters after '=', or with no space in that slice,
				// throws outside the inner try, and the outer catch returns null for the whole
				// table.
				String s = tk.substring(k+1, k+15).trim();
				k = s.indexOf(' ');
				String V = s.substring(0, k).trim();
				try{
					double exval = Double.parseDouble(V);
					final double ZERO_DOT = 0.;
					if (exval == ZERO_DOT ) continue;
				}catch(NumberFormatException e){
					continue;
				}
				ret.put(N, V);
			}
			ret.put("USD", new String("1."));
			final long t2 = System.currentTimeMillis();
			ret.put("elapse", String.valueOf(new Double((t2-t1)/1000.0).doubleValue()));
			if (ret.size()<MIN_CURRENCIES ) ret = null;
		} catch (Exception e) {	ret = null; }
		if (ret==null) lastUpdate = "";
		return ret; 
	}


    /**
     * Reads an HTML-like page with the pull parser. It skips to the first pre tag and treats the
     * content up to the closing pre as rows separated by br tags. In each row, the text inside an
     * a tag gives the code if it has three characters. The text right after the closing a tag,
     * minus its first character, gives the rate if it parses to a nonzero number. No base currency
     * is added, and lastUpdate is not set on success.
     */
    public static HashMap<String, String> getCurrencyTable_multimolti_(final String url){
		HashMap<String, String> ret;
		URL u;
		InputStream is;
		final long t1 = System.currentTimeMillis();
		try {
		    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		    factory.setNamespaceAware(true);
		    XmlPullParser xpp = factory.newPullParser();
			u = new URL(url);
			is = u.openStream();
            xpp.setInput(is,"utf-8");
			String name;
			int eventType; 

			eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				eventType = xpp.next();
				if (eventType == XmlPullParser.START_TAG) {
	                name = xpp.getName();
	                if ("pre".equals(name)) break;
				}
			}	

			ret = new HashMap<String, String>();
			String N = null;
			String V = null;
			boolean b1, b2;
		    loop: while (eventType != XmlPullParser.END_DOCUMENT){
		    	 if( eventType==XmlPullParser.END_TAG     && "pre".equals(xpp.getName()) )  break;  // Stop
			     b1 = b2 = false;
			     while (true) {
			    	    // The end of the table or document also ends the last row.
			    	    if( eventType==XmlPullParser.END_DOCUMENT ||
			    	        (eventType==XmlPullParser.END_TAG && "pre".equals(xpp.getName())) ) break loop;
			    	    // A br ends the current row: continue loop resets both flags for the next
			    	    // row, even if only one of code and rate was found.
			    	    if( eventType==XmlPullParser.START_TAG   && "br".equals(xpp.getName()) ) {
			    	    	eventType = xpp.next();
			    	    	continue loop;
			    	    }
		                if( eventType==XmlPullParser.START_TAG   && "a".equals(xpp.getName()) ) {
		                	eventType = xpp.next();   
							if( eventType==XmlPullParser.TEXT ) {
								N = xpp.getText().trim();
								if(N.length()==3) b1 = true;
							}
		                }
						else if( eventType==XmlPullParser.END_TAG   && "a".equals(xpp.getName()) ) {
						    eventType = xpp.next();
							if( eventType==XmlPullParser.TEXT ) {
								// For example the text "=1.25 " becomes "1.25"; an unparseable
								// rate leaves b2 false, so the row adds nothing.
								V = xpp.getText().substring(1).trim();
								try{
									double exval = Double.parseDouble(V);
									final double ZERO_DOT = 0.;
									if (exval == ZERO_DOT ) ;
									else b2 = true;
								}catch(Exception e){
				
								}
							}
						}
		                // After a row is stored, scanning continues with fresh flags, so a later
		                // complete pair in the same row would also be stored.
		                if(b1 && b2) {
		                	ret.put(N, V);
		                	break;
		                }
			            eventType = xpp.next(); 
			     }
			     eventType = xpp.next();
			 }
			final long t2 = System.currentTimeMillis();
			ret.put("elapse", String.valueOf(new Double((t2-t1)/1000.0).doubleValue()));
			if (ret.size()<MIN_CURRENCIES ) ret = null;
		} catch (Exception e) {	ret = null;  }
		if (ret==null) lastUpdate = "";
		return ret; 
	}
	
	//-)**************************************** static public functions ******************************************
	
	
	public static void levelingBasedOn(HashMap<String, String> XRATE, String BASIS_CURR_N_){
		if (XRATE==null) return;
		double basis_xr = 1.;
		try{
			basis_xr = Double.parseDouble(XRATE.get(BASIS_CURR_N_));
		}catch(Exception e){
			try{
				XRATE.put("USD", new String("1."));
			}catch(Exception e1){ return;	}
		}
		Set<String> keySet = XRATE.keySet();
		Iterator<String> it = keySet.iterator();
		String key;
		while (it.hasNext()){
			key = it.next();
			try{
				double dd = Double.parseDouble(XRATE.get(key)) / basis_xr;
				XRATE.put(key, String.valueOf(dd));
			}catch(Exception e){}
		}
	}

	/**
	 * Uses this class's own keys with the Parser helpers; setUpdateTime must write the same time
	 * key that isUpdateNeeded reads, or the check would not see the recorded fetch.
	 */
	public static boolean isUpdateNeeded() {
		final String _MILLI_SEC_OF_TIME_BOUNDARY = 	  "anflrk_qncocjfja_t";
		final String _UPDATE_CYCLE_TIME_OF_ATTRIB =   "xmflzpfkxhqtm_fkrh";
		return isUpdateNeeded(_MILLI_SEC_OF_TIME_BOUNDARY,
							  _UPDATE_CYCLE_TIME_OF_ATTRIB);
	}

	public static void setUpdateTime() {
		final String _MILLI_SEC_OF_TIME_BOUNDARY = 	"anflrk_qncocjfja_t";
		setUpdateTime(_MILLI_SEC_OF_TIME_BOUNDARY);
	}

	/**
	 * Stores a time chosen by the caller under the same key, instead of the current time.
	 */
	public static void setUpdateTime(long time) {
		final String _MILLI_SEC_OF_TIME_BOUNDARY = 	"anflrk_qncocjfja_t";
		setUpdateTime(_MILLI_SEC_OF_TIME_BOUNDARY, time);
	}

}
