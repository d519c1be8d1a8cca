/*
 * Builds an error-report form as a LinearLayout: a title bar, a scrollable body with two
 * single-line fields marked (X) and (O) plus a multi-line comment field, and an OK/Cancel button
 * row. The constructor prepares sizes and texts, creates and arranges the views, wires the buttons
 * and then fills the fields. Entered values live in static fields, so they outlive any one
 * instance: a new view is refilled from them, OK overwrites them, and clearInputs resets them.
 * When OK finds usable input it builds a plain-text report, readable through getErrReport, and
 * tells the registered CommandListener 0; Cancel sends -1.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.wt.unit.DIC;
import com.calbevel.mobile.android.wt.unit.Inf;
import com.calbevel.mobile.android.wt.unit.ShareCtrl;

public class ErrReportView extends LinearLayout {

    Context C;
    private CommandListener listener;

    private ShareCtrl SC;

    private String title;

    private int width;
    private int height;

    static final int textOff = 0xffaaaaaa;
    static final int textOn = Color.rgb(0x20, 0x20, 0x1f);

    private float textSz;
    private float txSz;
    private float titleSz0;
    private float titleSz1;
    private float okButtonSz;
    private int mgL;
    private int edgeR;
    private int btnsH;
    private int noLines;
    private float checkTextSize;

    private String transS;
    private String commentS;

    private TextView titleTV;
    private EditText[] transET;
    private EditText commentET;
    int onCheck;
    int offCheck;

    Button okBT;
    Button cancelBT;

    int nCols;
    int memHeight;

    /**
     * Static and shared by every instance, holding the last values accepted on OK; ErrReport is
     * the last built report, or "" when the last check found nothing usable.
     */
    private static String TransX = "";
    private static String TransO = "";
    private static String Comments = "";
    private static String ErrReport = "";

    /**
     * The call order matters: mkComponents reads the sizes set by setupLayoutInfo,
     * arrangeComponents creates the two transET fields through mkBody, and init can only fill the
     * fields after that.
     */
    public ErrReportView(Context _C, ShareCtrl _SC, String _title){
        super(_C);

        C = _C;
        SC = _SC;
        title = _title;

        setupLayoutInfo();
        mkComponents();
        View P = arrangeComponents();
        this.addView(P);
        setListener();
        init();
    }

    private void init(){
        initInputs();
    }

    private void setupLayoutInfo(){
        edgeR = DIC.tagListEdge;
        btnsH = SC._I("okH");
        okButtonSz = SC._F("okBtSz");
        nCols = SC._I("nColPrfU");
        memHeight = SC._I("baseH");

        transS = SC._L("dfljcdlj_fkj_sdomv");
        commentS = SC._L("sd_iofjkl_jdlkv_lk");

        checkTextSize = SC._F("checkTxSz");
        // The input text size is scaled down by a different factor for each orientation before it
        // is blended into the other sizes.
        txSz = SC._F("ipadTxSz");
        if( SC.vertical )
            txSz *= 0.7716f;
        else
            txSz *= 0.7935f;
        // Each size is a weighted average of checkTextSize and txSz, so it lies between them; with
        // 16 and 20, titleSz0 is 18, titleSz1 is 17 and textSz is 16.8.
        titleSz0 = (float)( (checkTextSize+txSz)/2.0 );
        titleSz1 = (float)( (3*checkTextSize + txSz)/4.0 );
        textSz = (float)( (4*checkTextSize + txSz)/5.0 );

        mgL = SC._I("statusMgW");

        noLines = 4;

        // Width is capped by a share of the screen: 90% when vertical, 80% otherwise; with a
        // 1000-pixel screen and an "IPad4x5W" value of 800, the vertical width is min(824, 900) =
        // 824.
        if( SC.vertical ) {
            width = Math.min((int) (SC._I("IPad4x5W") * 1.03), (int) (Inf.screenSize.width * 0.9));
            height = LayoutParams.MATCH_PARENT;

        } else{
            width = Math.min( SC._I("CalcBasicW"), (int)(Inf.screenSize.width * 0.8) );
            height = LayoutParams.MATCH_PARENT;
        }
    }

    LinearLayout[] Ls;
    private void mkComponents(){
        Ls = new LinearLayout[3];
        titleTV = new TextView(C);
        titleTV.setTypeface(XFont.sans);
        titleTV.setTextSize(titleSz0);
        titleTV.setText(title);
        titleTV.setTextColor(Color.WHITE);
        ShapeDrawable d = XTools.getShapeDrawable(edgeR, DrawableFactory._baseBack());
        titleTV.setBackgroundDrawable(d);

        okBT = new Button(C);
        okBT.setTypeface(XFont.sans);
        okBT.setTextSize(okButtonSz);
        okBT.setText(SC._L("toyy_nry_tnwiczdvm"));

        cancelBT = new Button(C);
        cancelBT.setTypeface(XFont.sans);
        cancelBT.setTextSize(okButtonSz);
        cancelBT.setText(SC._L("otobdkcfreamqnrjtm"));

        // Only the array is made here; both elements stay null until mkTransView creates them
        // during arrangeComponents.
        transET = new EditText[2];

        commentET = new EditText(C);
        commentET.setVerticalScrollBarEnabled(true);
        // The comment field keeps a fixed height of noLines (4) lines.
        commentET.setLines(noLines);
    }

    ImageView cvPlusV;
    private View arrangeComponents(){
        int mg = DIC.tagListEdge;

        LinearLayout.LayoutParams l;
        RelativeLayout.LayoutParams rl;

        // Ls[0] holds the centered title, Ls[1] the scrolling body, and Ls[2] the button row.
        Ls[0] = new LinearLayout(C);
        Ls[0].setOrientation(HORIZONTAL);
        Ls[0].setBackgroundColor(Color.TRANSPARENT);
        Ls[0].setGravity(Gravity.CENTER);

        l = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        l.setMargins(1, 1, 1, 1);
        Ls[0].addView(titleTV, l);

        Ls[1] = new LinearLayout(C);
        Ls[1].setBackgroundColor(Color.TRANSPARENT);

        l = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ScrollView SV = new ScrollView(C);
        SV.addView(mkBody(), l);
        Ls[1].addView(SV, l);

        // OK and Cancel each take half of the row across the computed width.
        Ls[2] = XTools.arrange2Views(LinearLayout.HORIZONTAL,
                new View[]{okBT, cancelBT}, new float[]{0.5f, 0.5f}, new int[]{0, 2, 0, 0}, width);

        LinearGradient titleBack =  DrawableFactory._baseBack();

        TitleList Ls0 = new TitleList(C, null, new View[]{Ls[0]}, 1, LayoutParams.MATCH_PARENT, mg, edgeR/4);
        Ls0.setMemberShader(null);

        ShapeDrawable d = XTools.getShapeDrawable(edgeR / 2, titleBack);
        Ls0.setBackgroundDrawable(d);

        // Generated ids are required because the body's ABOVE and BELOW rules further down refer
        // to these two views by id.
        Ls0.setId(View.generateViewId());
        Ls[2].setId(View.generateViewId());

        RelativeLayout RL = new RelativeLayout(C);
        rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rl.setMargins(1, 1, 1, 1);
        RL.addView(Ls0, rl);

        // The button row has the fixed height btnsH and is pinned to the bottom, so the body
        // between title and buttons is what shrinks or scrolls.
        rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, btnsH);
        rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl.setMargins(0, 2, 0, 0);
        RL.addView(Ls[2], rl);

        // The scrollable body sits between the title and the button row
        rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.ABOVE, Ls[2].getId());
        rl.addRule(RelativeLayout.BELOW, Ls0.getId());
        rl.setMargins(1, 1, 1, 1);
        RL.addView(Ls[1], rl);

        // The outer wrapper gives the form its computed width and centers it.
        l = new LinearLayout.LayoutParams(width, height);

        LinearLayout P = new LinearLayout(C);
        P.addView(RL, l);
        P.setGravity(Gravity.CENTER);

        return P;
    }

    /**
     * Both handlers call listener directly, so setCommandListener must be called before either
     * button is pressed.
     */
    private void setListener(){
        okBT.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if( SC.SO.vibOn )
                    Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
                // On failed input only a toast is shown and the listener is not told, so the form
                // stays open for correction.
                if( !checkInputs() )
                    Toast.makeText(C, SC._L("fdgqlwvkfa_yrvaw_t"), Toast.LENGTH_SHORT).show();
                else
                    listener.commandPerformed(0);
            }
        });
        cancelBT.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if( SC.SO.vibOn )
                    Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
                listener.commandPerformed(-1);
            }
        });
    }

    public void setCommandListener(CommandListener l){
        listener = l;
    }

    /**
     * Each row is a RelativeLayout with its marker label pinned left and its EditText placed to
     * the right of it; the label's container gets a generated id so the RIGHT_OF rule can find it.
     */
    private View mkTransView(){
        LinearLayout.LayoutParams l;
        RelativeLayout.LayoutParams rl;

        TextView transTV = new TextView(C);
        transTV.setTypeface(XFont.sans);
        transTV.setTextSize(titleSz1);
        transTV.setText(transS);
        transTV.setSingleLine(true);

        LinearLayout L = new LinearLayout(C);
        L.setOrientation(LinearLayout.VERTICAL);
        L.setGravity(Gravity.LEFT);
        l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        l.setMargins(mgL, 1, mgL, 1);
        L.addView(transTV, l);

        LinearLayout L1 = new LinearLayout(C);
        L1.setOrientation(LinearLayout.VERTICAL);
        TextView[] TVs = new TextView[2];
        String[] mks = new String[]{"(X)", "(O)"};
        for(int i=0; i<mks.length; i++){
            TVs[i] = new TextView(C);
            TVs[i].setTextSize(textSz);
            TVs[i].setText(mks[i]);
            TVs[i].setGravity(Gravity.CENTER);

            LinearLayout p = new LinearLayout(C);
            l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            l.setMargins(1, 2, 1, 1);
            p.addView(TVs[i], l);
            p.setId( View.generateViewId() );

            transET[i] = new EditText(C);
            transET[i].setTextSize(textSz);
            transET[i].setSingleLine();

            RelativeLayout RL = new RelativeLayout(C);
            RL.setGravity(Gravity.CENTER);
            rl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rl.addRule(RelativeLayout.ALIGN_BASELINE);
            RL.addView(p, rl);

            rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rl.addRule(RelativeLayout.RIGHT_OF, p.getId());
            rl.setMargins(1, 1, 1, 1);
            RL.addView(transET[i], rl);

            l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            l.setMargins(1, 1, 1, 1);
            L1.addView(RL, l);
        }

        l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        L.addView(L1, l);

        return L;
    }

    /**
     * Puts the comment heading above commentET, with the field inset by half of mgL on each side.
     */
    private View mkCommentView(){
        LinearLayout.LayoutParams l;

        TextView titleV = new TextView(C);
        titleV.setTextSize(textSz);
        titleV.setText(commentS);

        LinearLayout L = new LinearLayout(C);
        L.setGravity(Gravity.LEFT);
        L.setOrientation(LinearLayout.VERTICAL);

        l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        l.setMargins(mgL, 1, mgL, 1);
        L.addView(titleV, l);

        l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int mg = mgL/2;
        l.setMargins(mg, 1, mg, 1);
        L.addView(commentET, l);

        return L;
    }

    /**
     * Stacks the translation section above the comment section; calling it is what creates the
     * transET elements.
     */
    private View mkBody(){
        LinearLayout.LayoutParams l;

        LinearLayout L = new LinearLayout(C);
        L.setOrientation(LinearLayout.VERTICAL);
        l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        l.setMargins(1, 1, 1, 2);
        L.addView(mkTransView(), l);

        l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        l.setMargins(1, 2, 1, 1);
        L.addView(mkCommentView(), l);

        return L;
    }

    // Stores the entered values and builds the report; false when nothing usable was entered
    private boolean checkInputs(){
        // n counts the usable parts: a comment and a complete translation pair.
        boolean go = false;
        int n = 0;
        try {
            String s = commentET.getText().toString().trim();
            // A comment counts only with more than one character after trimming, so a single
            // character is stored as "".
            if (s.length() > 1) {
                Comments = s;
                n++;
            } else
                Comments = "";

            String s0 = transET[0].getText().toString().trim();
            String s1 = transET[1].getText().toString().trim();
            // Both translation fields must be non-empty; if only one is filled, both stored values
            // are cleared. For example, comment "ab", X empty and O "y" give Comments = "ab",
            // TransX = TransO = "", n = 1, and the check passes.
            if (s0.length() > 0 && s1.length() > 0) {
                TransX = s0;
                TransO = s1;
                n++;
            } else{
                TransX = "";
                TransO = "";
            }
        }catch(Exception e){
            return go;
        }

        // getInputs reads the static fields just written, so it must run after them.
        ErrReport = (n>0)? getInputs(): "";
        go = (n>0);
        return go;
    }

    /**
     * Copies the static values into the on-screen fields; it needs transET to be populated, which
     * happens during arrangeComponents.
     */
    public void initInputs(){
        transET[0].setText(TransX);
        transET[1].setText(TransO);
        commentET.setText(Comments);
    }

    /**
     * Only the stored inputs are reset; ErrReport and any fields already on screen keep their
     * values.
     */
    public static void clearInputs(){
        TransX = "";
        TransO = "";
        Comments = "";
    }

    public static String getErrReport(){
        return ErrReport;
    }

    /**
     * Builds the report from the static fields rather than the on-screen fields: a header line,
     * then a bullet line with a localized heading and the language text, adding the second text
     * after " / " when _L2 returns non-null.
     */
    public String getInputs() {
        String H =  "\u2022 ";
        String S = "ConvertPad";
        if( "cvpdp".equals("cvpdp") )
            S += " Plus" ;
        S += " [2.9.2] ";
        StringBuffer sb = new StringBuffer( S + "\n\n");

        S = SC._L( "shooizuzqpta__eojr" );
        sb.append( H + S + "\n");
        String cLang1 = SC._L( "ejmeqqkskayzfq_uaa" );
        String cLang2 = SC._L2( "ejmeqqkskayzfq_uaa" );
        S = cLang1;
        if( cLang2 != null )
            S += " / " + cLang2;
        sb.append( "  " + S + "\n\n");
        // The translation section is written only when either stored value is non-empty, and the
        // comment section only when the comment is non-blank.
        if( TransX.length() > 0 || TransO.length() > 0) {
            sb.append( H + transS + "\n");
            sb.append( "  (X) " + TransX + "\n");
            sb.append( "  (O) " + TransO + "\n\n");
        }
        if( Comments.trim().length() > 0 ) {
            sb.append(H + commentS + "\n");
            sb.append( "  " + Comments );
        }

        return sb.toString();
    }
}
