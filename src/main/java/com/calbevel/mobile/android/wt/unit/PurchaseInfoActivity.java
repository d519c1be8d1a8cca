/*
 * Shows a blank white screen and at once opens an alert dialog with two choices. One opens a store
 * details page through a market: URI, and the other composes a plain-text email whose body comes
 * from getMessage. The back button starts out invisible and is shown only when the dialog is
 * dismissed, so closing the activity first requires leaving the dialog. The intent extras "id" and
 * "am" are stored in fields that only getMessage_ reads.
 */
package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.gen.util.MngrMemory;

public class PurchaseInfoActivity extends Activity {

	/**
	 * Set from a reversed literal in mkAlertDialog and used as the dialog title.
	 */
	private String purchase;
	private ImageButton backImgBT;

	private String id;
	private String amount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle b = getIntent().getExtras();
		if (b != null) {
			id = b.getString("id");
			amount = b.getString("am");
		}

	    LinearLayout layout = new LinearLayout(this);

	    backImgBT = new ImageButton(this);
        backImgBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // This button's only action is finish(), which closes the activity and returns to the
        // caller.
        backImgBT.setImageResource(R.drawable.ic_menu_erase);
        backImgBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) { finish(); }
        });

        // Kept hidden until the dialog's dismiss listener reveals it.
        backImgBT.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams backL = new LinearLayout.LayoutParams(
        		ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity pins the single back button to the bottom-right corner of the full-screen
        // layout.
        layout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        layout.addView(backImgBT, backL);

		LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setBackgroundColor(Color.WHITE);
	    setContentView(layout, layoutParam);

        // Called last, once the content view exists, so the dialog appears over the white layout.
        mkAlertDialog();
	}

	@Override
	protected void onResume() { super.onResume(); }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
		// Recycles the view tree's resources before the framework tears the activity down.
		MngrMemory.recursiveRecycle(getWindow().getDecorView());
        super.onDestroy();
    }


	private void mkAlertDialog() {
		// getReverse is applied to every visible literal in this dialog; the text reaches the user
		// only after that call.
		purchase = XString.getReverse("esahcruP");

		AlertDialog dia = new AlertDialog.Builder(this)
			.setTitle(purchase)
			.setIcon(R.drawable.ic_menu_warning)
			.setMessage(XString.getReverse(".+daPtrevnoC eht esahcrup ot repoleved eht liam-e  ro  tekram yalP elgooG tisiv esaelP"))
			.setPositiveButton(XString.getReverse("yalP elgooG"), new DialogInterface.OnClickListener()
			{ public void onClick(DialogInterface dialog, int which) {
					// Inf.getConvert() is spliced into the middle of the package name in the
					// details URI.
					Intent it = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com."+Inf.getConvert()+"pad.mobile.android.wt.unit"));
					try {
						// Request code 7; any exception from a missing handler is swallowed, so
						// the dialog simply closes.
						startActivityForResult(it, 7);
					} catch(Exception e) {}
			}})
			.setNegativeButton(XString.getReverse("repoleveD ot liam-E"), new DialogInterface.OnClickListener()
			{ public void onClick(DialogInterface dialog, int which) {
				// Subject, recipients, CC and body are all fixed, except the body, which
				// getMessage builds.
				String sub = "ConvertPad+ / CvPad+ Purchased";
				Intent it = new Intent(Intent.ACTION_SEND);
				it.addCategory(Intent.CATEGORY_DEFAULT);
				it.setType("text/plain");
				String[] to = {"support@example.com"};
				it.putExtra(Intent.EXTRA_EMAIL, to);
				it.putExtra(Intent.EXTRA_SUBJECT, sub);
				it.putExtra(Intent.EXTRA_TEXT, getMessage());
				String[] cc = {"contact@example.com"};
				it.putExtra(Intent.EXTRA_CC, cc);
				try {
					// Request code 22; a failure to start the mail app is swallowed just like the
					// store intent.
					startActivityForResult(it, 22);
				} catch(Exception e) {}
			} }
			).create();

		// Fires on any dismissal, whether from either button, the back key or a cancel, and makes
		// the back button usable.
		dia.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) { backImgBT.setVisibility(View.VISIBLE);
			}});

		dia.show();
	}


	/**
	 * Builds the email body by joining fixed paragraphs with blank lines and ending with one
	 * reversed line.
	 */
	private String getMessage() {
		StringBuffer sb = new StringBuffer("");

		sb.append("\"CvPad+ Purchased\" is prepared only for the users who purchased the paid app (ConvertPad+) before June 2014.");
		sb.append("\n\n");
		sb.append("The purchasing history (Gmail address, Order id) of the ConvertPad+\tis required to validate you as a qualified user, also to prevent additional payment.");
		sb.append("\n\n");
		sb.append("Please send the information to the developer through \"Contact to Example Apps\" in wallet.google.com if you already purchased the paid version. ");
		sb.append("The certification mail from the developer will be responded in a few hours.");
		sb.append("\n\n");
        sb.append( XString.getReverse(" :)repoleved eht oT( stnemmoC") );
		sb.append("\n");

		return sb.toString();
	}

	/**
	 * Builds text from reversed literals, appending the id and amount extras after their labels; a
	 * null extra is appended as the text "null" by StringBuffer.
	 */
	private String getMessage_() {
		StringBuffer sb = new StringBuffer(XString.getReverse(".lapyaP htiw gniyap hguorht +daPtrevnoC eht esahcrup nac uoY"));

		sb.append("\n\n");

		sb.append(XString.getReverse("  .lapyaP htiw gniyap retfa repoleved eht ot liam siht dnopser esaelP"));
		sb.append(XString.getReverse(" .noitamrifnoc tnemyap retfa resahcrup deifilauq a sa deretsiger eb lliw uoY"));
		sb.append("\n\n");

		sb.append(XString.getReverse(" :DI lapyaP"));
		sb.append(id);
		sb.append("\n");
		sb.append(XString.getReverse(" :$ tnuomA"));
		sb.append(amount);
		sb.append("\n\n");
		sb.append(XString.getReverse(" :liamG yM"));
		sb.append("\n");
		sb.append(XString.getReverse(" :)repoleved eht oT( stnemmoC"));
		sb.append("\n");

		return sb.toString();
	}

}
