package com.calbevel.mobile.android.wt.unit.widget.spinner;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.TextListener;
import com.calbevel.mobile.android.gen.awt.VoiceListener;
import com.calbevel.mobile.android.gen.awt.XFont;

/**
 * A search field (with a voice button when voiceOn) above a list. A click on a row gives its
 * position to the CommandListener, each change of the search text goes to the TextListener, and
 * the voice button calls the VoiceListener with the search text.
 */
public class XEditListView extends LinearLayout {

	private EditText searchTF;
	private ImageView voiceV;
	private ListView listView;
	private XListAdapter adapter;

	private CommandListener commandListener	= null;
	private TextListener textListener	= null;
	private VoiceListener voiceListener	= null;

	/**
	 * width and height size the list (pixels, or MATCH_PARENT/WRAP_CONTENT); rowHeight is the
	 * height of the search row.
	 */
	public XEditListView(Context c, int width, int height, int rowHeight, boolean voiceOn){
		super(c);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.WHITE);

		LinearLayout top	= new LinearLayout(c);
		top.setOrientation(HORIZONTAL);

		searchTF	= new EditText(c);
		searchTF.setTypeface(XFont.sans);
		searchTF.setSingleLine();
		searchTF.setTextColor(Color.BLACK);
		top.addView(searchTF, new LayoutParams(0, rowHeight, 1f));

		if(voiceOn){
			voiceV	= new ImageView(c);
			voiceV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			voiceV.setImageResource(android.R.drawable.ic_btn_speak_now);
			top.addView(voiceV, new LayoutParams(rowHeight, rowHeight));
		}
		addView(top, new LayoutParams(width, LayoutParams.WRAP_CONTENT));

		listView	= new ListView(c);
		listView.setBackgroundColor(Color.WHITE);
		addView(listView, new LayoutParams(width, height));

		setListeners();
	}

	private void setListeners(){
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id){
				if(commandListener != null)
					commandListener.commandPerformed(position);
			}
		});

		searchTF.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}
			public void onTextChanged(CharSequence s, int start, int before, int count){}
			public void afterTextChanged(Editable s){
				if(textListener != null)
					textListener.textChanged(s.toString());
			}
		});

		if(voiceV != null)
			voiceV.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					if(voiceListener != null)
						voiceListener.voiceListened(searchTF.getText().toString());
				}
			});
	}

	public void setAdapter(XListAdapter a){
		adapter	= a;
		listView.setAdapter(a);
	}

	public XListAdapter getAdapter(){
		return adapter;
	}

	public ListView getListView(){
		return listView;
	}

	/**
	 * Puts the key in the search field, cursor at its end. The TextListener hears it as a change.
	 */
	public void setSearchingKey(String key){
		searchTF.setText(key);
		searchTF.setSelection(searchTF.getText().length());
	}

	public void setCommandListener(CommandListener l){
		commandListener	= l;
	}

	public void setTextListener(TextListener l){
		textListener	= l;
	}

	public void setVoiceListener(VoiceListener l){
		voiceListener	= l;
	}
}
