package com.calbevel.mobile.android.gen.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.calbevel.mobile.android.gen.io.NFile;
import com.calbevel.mobile.android.gen.lang.XString;

import java.io.InputStream;
import java.net.URL;
import java.util.LinkedList;

public class Accounts {
  /**
   * Returns the first account address whose domain is in permittedEmailDomains. If none matches,
   * returns the first account name even when it has no '@'. Returns null when there are no
   * accounts.
   */
  public static String getEmail(Context context, String[] permittedEmailDomains) {
    String[] emails = getEmails(context);
    String email = null;
    
    if (emails == null || emails.length < 1) return email;
    
    try {
      for (int i = 0; i < emails.length; i++) {
        String eml = emails[i];
        int idx = eml.indexOf("@");
        if (idx < 0) continue;
        String emlDomain = eml.substring(idx + 1);
        if (!XString.isContained(emlDomain, permittedEmailDomains)) continue;
        return (email = eml);
      }
      if (email == null) email = emails[0];
    }
    catch (Exception ex) {}

    return email;
  }
  
  /**
   * Returns the account names in AccountManager order. Returns null, never an empty array, when
   * there are no accounts or the lookup throws.
   */
  public static String[] getEmails(Context context) {
    String[] emails = null;
    Account[] accounts = null;
    
    try {
      AccountManager accountManager = AccountManager.get(context);
      accounts = accountManager.getAccounts();
      
      if (accounts == null) return emails;
      if (accounts.length < 1) return emails;
    } catch (Exception ex) {
      return emails;
    }
    
    emails = new String[accounts.length];
    for (int i = 0; i < accounts.length; i++) {
      emails[i] = new String(accounts[i].name);
    }
    
    return emails;
  }

  /**
   * One line of text may hold several comma-separated entries. Any read or parse failure returns
   * null rather than a partial list.
   */
  public static LinkedList<String> getAccounts(String url) {
    LinkedList<String> LL = new LinkedList<String>();
    try {
      URL u = new URL(url);
      InputStream in = u.openStream();
      String[] lines = NFile.readLines(in);
      for (String line : lines) {
        line = line.trim();

        // Blank lines are skipped, and so is any one-character entry.
        if (line.length() <= 1) continue;
        if (line.charAt(0) == '#') continue; // comments
        
        XString.putTokens(line, ",", LL);
      }
    } catch (Exception ex) {
      LL = null;
    }

    return LL;
  }
  
  /**
   * @param context
   * @param accounts Array of legal accounts
   * @param permittedEmailDomains
   * @return -1 if no accounts are given (open to anyone), 1 if registered, 0 otherwise
   */
  public static int isRegisteredAccount(Context context, 
                                        String[] accounts, 
                                        String[] permittedEmailDomains) {
    if (accounts == null || accounts.length < 1) return -1;
    
    String[] emls = getEmails(context);
    if (emls == null || emls.length < 1) return 0;
    
    int status = 0;
    try {
      for (int i = 0; i < emls.length; i++) {
        String eml = emls[i];
        
        int idx = eml.indexOf("@");
        if (idx < 0) continue;
        
        String emlDomain = eml.substring(idx + 1);
        
        if (XString.isContained(emlDomain, permittedEmailDomains)) {
          eml = eml.substring(0, idx);
        }
        
        if (XString.isContained(eml, accounts)) {
          status = 1;
          break;
        }
      }
    }
    catch (Exception ex) {}
    
    return status;
  }
}
