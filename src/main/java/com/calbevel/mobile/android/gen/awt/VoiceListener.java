package com.calbevel.mobile.android.gen.awt;

/**
 * Called when the voice button is pressed, with the text the field holds at that moment.
 */
public interface VoiceListener {
	public boolean voiceListened(String s);
}
