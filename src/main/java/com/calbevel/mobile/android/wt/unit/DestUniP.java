/*
 * Shows every unit of a chosen category as a scrollable list of rows. The user picks the source
 * unit in a searchable dialog and types a value in a calculator dialog, and each row then shows
 * the converted value. setCatSelection loads the category's units, reuses or grows the row views,
 * restores the saved column, highlight and scroll, and recalculates. setCol marks the host row and
 * runs doCalc, which uses doCalcArith for formula-based categories or doCalcMulti otherwise, and
 * updateValues formats each result for its unit. The constructor builds header and body once and
 * assignTo attaches them; saveInfo and retrieveInfo store the selection per category, and value
 * entry and selection also run license checks that can open purchase screens and schedule
 * XSystem.trip.
 */
package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.Inset;
import com.calbevel.mobile.android.gen.awt.Point;
import com.calbevel.mobile.android.gen.awt.TextListener;
import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTask;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.gen.lang.XSystem;
import com.calbevel.mobile.android.gen.math.XFormat;
import com.calbevel.mobile.android.gen.util.Accounts;
import com.calbevel.mobile.android.gen.util.Network;
import com.calbevel.mobile.android.wt.unit.calc.CalcBasicHeader;
import com.calbevel.mobile.android.wt.unit.calc.CalcBasicP;
import com.calbevel.mobile.android.wt.unit.calc.CalcBasicP2;
import com.calbevel.mobile.android.wt.unit.calc.CalcMethod;
import com.calbevel.mobile.android.wt.unit.calc.CalcMethod_FeetInches;
import com.calbevel.mobile.android.wt.unit.calc.CalcMethod_None;
import com.calbevel.mobile.android.wt.unit.calc.CalcMethod_PoundOunce;
import com.calbevel.mobile.android.wt.unit.calc.CalcMethod_StonePound;
import com.calbevel.mobile.android.wt.unit.db.UnitRow;
import com.calbevel.mobile.android.wt.unit.db.UnitTexts;
import com.calbevel.mobile.android.wt.unit.misc.CheckSum2;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListAdapter;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListButton;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListEntity;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Implements CommandListener so that every row made by mkItem reports its taps to commandPerformed
 * with the row's index.
 */
public class DestUniP extends LinearLayout implements CommandListener {
    /**
     * Taken from UnitActivity.SC when the panel is built; it supplies text sizes, localized
     * labels, the orientation flag and the vibration option read throughout.
     */
    private ShareCtrl shareCtrl;
    private Activity activity;

    /**
     * Static, so the unit filter text is shared by every instance and kept between dialog openings
     * until setCatSelection clears it to "".
     */
    private static String SearchingKey;

    //display elements
    private LinearLayout unitWrapP, valueWrapP, scrollContent;
    /**
     * Rebuilt each time the unit dialog opens; searchingKeyChanged works on whichever list was
     * made last and does nothing while it is still null.
     */
    XEditListView unitList;
    View body, header;
    TextView valueTF;
    private ScrollView scrollView;

    //choice elements
    private XListButton unitBT;
    private LinearLayout calcP;

    //widget elements
    private String[] contexts;
    /**
     * Parallel to contexts: index i in contexts, unitRows, itemInfV and the visible part of itemV
     * all refer to the same unit.
     */
    private UnitRow[] unitRows;
    /**
     * isArith selects the formula path in doCalc; alreadyEx stops a second calculator dialog from
     * opening while one is up.
     */
    private boolean isArith, alreadyEx;
    private Dialog calcDialog, unitDialog;
    /**
     * Kept between calculator openings and replaced only when a different subclass is needed, see
     * getCalcBasicP.
     */
    private CalcBasicHeader calcB;

    //master ctrl elements
    int catId;
    /**
     * iCol is the host (source) unit, iTouch the highlighted row and yPos the scroll offset
     * restored by setCatSelection.
     */
    private int iCol, yPos, iTouch;
    /**
     * Only grows while categories change and only empties in destroy; rows past contexts.length
     * are set to GONE instead of being removed.
     */
    Vector<EntityUni> itemV;
    Vector<EntityUniI> itemInfV;
    /**
     * Two pinned copies of the host row, at index 0 for the top edge and 1 for the bottom edge of
     * the body.
     */
    EntityUni[] entityTB = new EntityUni[2];
    EntityUniI[] entityTBi = new EntityUniI[2];

    //scroll check elements
    private int[] screenLocation = new int[2];
    /**
     * Screen y of the top pinned row, the bottom pinned row and the host row, in that order,
     * filled by setScrollEdgeView.
     */
    private int[] yLocs = new int[3];

    //format elements
    private int wrapWidth, edge, topMg, unitSelectRowH;
    private float titleSize, inputTextSize, adapterTextSize;

    /**
     * Order matters: setupLayoutInfo supplies the sizes that mkComponents uses, and
     * arrangeComponents wraps unitBT and valueTF, so those must already exist.
     */
    public DestUniP(Activity context) {
        super(context);
        shareCtrl = UnitActivity.SC;
        activity = context;
        alreadyEx = false;
        setupLayoutInfo();
        mkComponents();
        arrangeComponents();

        init();
    }

    private void setupLayoutInfo() {
        this.titleSize = this.shareCtrl._F("hdTxSz");
        this.inputTextSize = this.shareCtrl._F("inpTxSz") * 1.03f;
        this.adapterTextSize = this.shareCtrl._F("adpTxSz") * 1.1f;

        // For example, a screen 1080 wide gives (int) 583.2 = 583 for the unit selector in
        // portrait.
        this.wrapWidth = (int) (Inf.screenSize.width * 0.54f);
        this.edge = DIC.tagListEdge;
        this.topMg = DIC.TopMgH;
        this.unitSelectRowH = DIC.BaseH;

        // In landscape the static Inf.W_LAND_SORC is set here, before arrangeL0 reads it as the
        // width of both stacked parts.
        if(!shareCtrl.vertical) {
            Inf.W_LAND_SORC = DIC.LandSrcW;
        }
    }

    private void mkComponents() {
        header = new LinearLayout(activity);

        // Placeholder only; arrangeComponents replaces body with the RelativeLayout built by
        // arrangeBody.
        body = new RelativeLayout(activity); //create main layout
        unitWrapP = new LinearLayout(activity); // create main display elements
            unitWrapP.setId(View.generateViewId());
        valueWrapP = new LinearLayout(activity); // create sub display elements
            valueWrapP.setId(View.generateViewId());

        itemV = new Vector<>();
        itemInfV = new Vector<>();
        scrollContent = new LinearLayout(activity);
        scrollContent.setOrientation(LinearLayout.VERTICAL);
        scrollContent.setBackgroundColor(Color.BLACK);
        scrollContent.setPadding(0,0,0,0);
        scrollView = new ScrollView(activity);
        scrollView.setBackgroundColor(Color.BLACK);
        scrollView.addView(scrollContent);//create scroll area

        // The pinned rows get their own info objects and a visible mark; updateValues later copies
        // the host row into them with beCloneOf.
        for(int i = 0; i < entityTB.length; i++) { //create {first,last} sub scroll areas
            entityTB[i] = mkItem(i);
            entityTBi[i] = new EntityUniI();
            entityTB[i].setEntityUniI(entityTBi[i]);
            entityTB[i].markV.setVisibility(VISIBLE);
        }

        // Both must run before arrangeComponents, whose initWrapping adds unitBT and valueTF to
        // their title wrappers.
        mkUnitButton(); //create main option selection(spinner button)
        mkValueTF(); //create value input area
    }

    private void arrangeComponents() {
        initWrapping();

        // Portrait puts the unit selector and value field side by side; landscape stacks them at
        // the fixed width Inf.W_LAND_SORC.
        if(shareCtrl.vertical) //arrange pane
            header = arrangeP0();
        else header = arrangeL0();

        body = arrangeBody(); //arrange body
    }

    /**
     * Wraps unitWrapP in a transparent RelativeLayout at full width, used only by the portrait
     * header.
     */
    private RelativeLayout getUnitSearchP() {
        RelativeLayout searchPanel = new RelativeLayout(activity);
        searchPanel.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        searchPanel.addView(unitWrapP,l);
        return searchPanel;
    }

    private LinearLayout arrangeP0() {
        LinearLayout p = new LinearLayout(activity);
        p.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(wrapWidth, LinearLayout.LayoutParams.WRAP_CONTENT); //arrange unit source
        lp.setMargins(0, topMg, 0, topMg);
        p.addView(getUnitSearchP(), lp);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp1.setMargins(topMg, topMg, 0, topMg);
        p.addView(valueWrapP, lp1);

        return p;
    }

    private LinearLayout arrangeL0() {
        LinearLayout p = new LinearLayout(activity);
        p.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Inf.W_LAND_SORC, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, topMg,0, 0);
        p.addView(unitWrapP, lp);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(Inf.W_LAND_SORC, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp1.setMargins(0, topMg, 0, 0);
        p.addView(valueWrapP, lp1);

        return p;
    }

    /**
     * The scroll view fills the body while the two pinned rows overlay its top and bottom edges;
     * they start invisible until setScrollEdgeView decides.
     */
    private RelativeLayout arrangeBody() {
        RelativeLayout r = new RelativeLayout(activity);
        r.setPadding(0, 0, 0, 0);

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        r.addView(scrollView, rl);

        RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        r.addView(entityTB[0], rl1);

        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        r.addView(entityTB[1], rl2);

        for(int i = 0; i < entityTB.length; i++) entityTB[i].setVisibility(INVISIBLE);
        return r;
    }

    private LinearLayout arrangeBody__() {
        LinearLayout p = new LinearLayout(activity);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        p.addView(scrollView, lp);
        p.setPadding(0, 0, 0, 0);
        return p;
    }

    /**
     * The scroll listener is added from a posted runnable, so it runs on the UI thread after
     * construction has finished; every later scroll re-evaluates the pinned rows.
     */
    private void init() {
        calcB = null;

        scrollView.post(new Runnable() {
            public void run() {
                ViewTreeObserver observer = scrollView.getViewTreeObserver();
                observer.addOnScrollChangedListener(
                        new ViewTreeObserver.OnScrollChangedListener() {
                            public void onScrollChanged() {
                                setScrollEdgeView();
                            }
                        }
                );
            }
        });
    }

    /**
     * Compares screen y values. For example, with the top pinned row at 300, the bottom one at
     * 1500 and the host row at 120, only the top copy shows; at 1600 only the bottom one would.
     * Any exception, such as an empty itemV after destroy, leaves the visibility unchanged.
     */
    private void setScrollEdgeView() {
        try {
            entityTB[0].getLocationOnScreen(screenLocation);
            yLocs[0] = screenLocation[1]; /* y check for first */
            entityTB[1].getLocationOnScreen(screenLocation);
            yLocs[1] = screenLocation[1]; /* y check for last */
            itemV.get(iCol).getLocationOnScreen(screenLocation);
            yLocs[2] = screenLocation[1]; /* y check for selection */

            entityTB[0].setVisibility(yLocs[2] < yLocs[0] ? VISIBLE : INVISIBLE);
            entityTB[1].setVisibility(yLocs[2] > yLocs[1] ? VISIBLE : INVISIBLE);
        } catch (Exception e) {}
    }

    /**
     * Must run after construction and again whenever the category changes; it rebuilds the rows
     * for cid and restores that category's saved state.
     */
    void setCatSelection(int cid) {
        catId = cid;
        SearchingKey = "";
        setContexts();

        // Row views are reused and only the shortfall is created. For example, 5 existing rows and
        // 8 units add 3 rows with indices 5, 6 and 7.
        int nItems = itemV.size();
        if(nItems < contexts.length) {
            for(int i = 0; i < contexts.length - nItems; i++) {
                EntityUni item = mkItem(itemV.size());
                itemV.addElement(item);
                EntityUniI info = new EntityUniI();
                itemInfV.addElement(info);
                scrollContent.addView(item);
            }
        }

        // The category counts as formula-based when its stored "site" target is "a"; this flag
        // decides which path doCalc takes.
        isArith = "a".equals(UnitActivity.DBC.db.cId2target(catId, "site"));

        // Each visible row gets its info re-initialized from the matching unit row, so no values
        // from the previous category remain.
        for(int i = 0; i < contexts.length; i++) {
            EntityUniI info = itemInfV.get(i);
            info.init(unitRows[i], isArith);
            EntityUni item = itemV.get(i);
            item.setEntityUniI(info);
            item.setVisibility(VISIBLE);
        }
        for(int i = contexts.length; i < itemV.size(); i++) {
            itemV.get(i).setVisibility(GONE);
        }

        // Restores the last result string that the calculator callback stored under the same key.
        valueTF.setText(UnitActivity.DBC._S("vnr_tls_gks_claeoe"));

        // retrieveInfo must run first. iTouch is copied to n because setSelection reaches setCol,
        // which calls setTouchOn(iCol) and overwrites it; setTouchOn(n) then puts the saved
        // highlight back.
        retrieveInfo();
        int n = iTouch;
        setSelection(iCol, false);
        setTouchOn(n);

        // Posted so the scroll happens after the newly shown rows have been laid out, which lets
        // yPos reach its target.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, yPos);
            }
        });

        setScrollEdgeView();
    }

    /**
     * When doBulbupCheck is true and the trial counter passes maxTrials[0], it compares the MD5 of
     * the installed package file with a stored value and opens the purchase screen on a mismatch.
     * Any exception in the check is swallowed and setCol still runs.
     */
    private void setSelection(int c, boolean doBulbupCheck) {
        try {
            char flag = doBulbupCheck ? 'm' : "com.".charAt(4);

            String expected = UnitActivity.DBC._S(
                    XString.getReverse("5dm_qkf_lvkv_smsks"));
            if (DIC.nJubSok > DIC.maxTrials[0] && expected.charAt(9) != '\u2022' && flag != 'n') {
                String srcDir = activity.getApplicationInfo().sourceDir;
                String actual = CheckSum2.getMD5(srcDir);
                if (!expected.equals(actual)) {
                    callPurchaseDialog();
                }
            }
        } catch (Exception ex) {}
        setCol(c);
    }

    /**
     * Loads the unit rows for catId. With no rows it writes two stored values, syncs and calls
     * XSystem.trip before continuing; contexts then holds each row's description.
     */
    private void setContexts() {
        //set spinner button array
        unitRows = UnitActivity.DBC.db.cId2uRows(
                catId, false, UnitActivity.DBC._S("uegk_dvdlx_eldf_2d"));

        if(unitRows.length < 1) {
            UnitActivity.DBC.S_("rmflrh_sktj_ektl_e", "0");
            UnitActivity.DBC.sync();
            UnitActivity.DBC.S_("emeldj_ahvldhk_qn4", "f");
            XSystem.trip();
        }
        contexts = new String[unitRows.length];

        for(int i = 0; i < contexts.length; i++) {
            contexts[i] = unitRows[i].description;
        }
    }

    /**
     * Each row sends its taps back to this panel's commandPerformed along with its index.
     */
    private EntityUni mkItem(int index) {
        EntityUni dItem = new EntityUni(activity, index, this);
        dItem.setCommandListener(this);
        dItem.setupTextColor();

        return  dItem;
    }

    /**
     * After DIC.initSize, every row is rescaled, and the last row whose info is host becomes the
     * target, or 0 when there is none.
     */
    public void setupTextScale() {
        DIC.initSize();

        int target = 0;
        for(int i = 0; i < itemV.size(); i++) {
            itemV.get(i).setupTextScale();
            if(itemV.get(i).getEntityUniI().host)
                target = i;
        }
        initItemsColor(target);
    }

    private void initItemsColor(int target) {
        setTargetMark(target);
        setTouchOn(target);
    }


    /**
     * Hides every mark and then shows only the target's; a target outside itemV makes elementAt
     * throw.
     */
    public void setTargetMark(int target) {
        for(int i = 0; i < itemV.size(); i++) {
            itemV.elementAt(i).markV.setVisibility(INVISIBLE);
        }
        itemV.elementAt(target).markV.setVisibility(VISIBLE);
    }

    /**
     * Out-of-range input falls back to row 0, for example 9 with 6 rows. All rows and both pinned
     * rows are reset to style 18, and then the chosen row gets style 21 with the stronger text
     * color.
     */
    public void setTouchOn(int selected) {
        try {
            iTouch = (selected >= 0 && selected < itemV.size()) ? selected : 0;

            for(int i = 0; i < itemV.size(); i++) {
                itemV.elementAt(i).setBackground(18);
                itemV.elementAt(i).setupTextColor();
            }
            for(int i = 0; i < entityTB.length; i++) {
                entityTB[i].setBackground(18);
                entityTB[i].setupTextColor();
            }

            EntityUni entity = itemV.elementAt(iTouch);
            entity.setBackground(21);
            entity.setupTextColorPlus();
            //fill sub-area
            if(entity.equals(entityTB[0])) {
                for(int i = 0; i < entityTB.length; i++) {
                    entityTB[i].setBackground(21);
                    entityTB[i].setupTextColorPlus();
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public boolean commandPerformed(int cPos) {
        setSelection(cPos, true);
        return true;
    }

    /**
     * Out-of-range c becomes 0. The button label and host flags are updated and every row is
     * cleared before doCalc refills them, so rows that fail stay empty.
     */
    private void setCol(int c) {
        if(c < 0 || c >= contexts.length)
            c = 0;

        unitBT.setTexts(contexts[c], null);
        iCol = c;

        try {
            for(int i = 0; i < contexts.length; i++) {
                itemInfV.get(i).setHost(false);
                itemV.get(i).setValueEmpty();
            }
            itemInfV.get(iCol).setHost(true);

            initItemsColor(iCol);
        } catch(Throwable e) {}

        doCalc();
        setTouchOn(iCol);
    }

    /**
     * Reads the value field, applies comma2period, and parses with 0.0 as the fallback. Any
     * failure, or a false result from doCalc(double), clears every displayed value.
     */
    public void doCalc() {
        try {
            String text = valueTF.getText().toString().trim();
            double x = XString.parseDouble(XString.comma2period(text), 0.0);
            boolean ok = doCalc(x);
            if(ok) {
                updateValues();
            } else setValueEmpty();
        } catch (Exception EE) {
            setValueEmpty();
        }
    }

    /**
     * For formula categories the iteration count must lie within 0..200, otherwise a toast is
     * shown and false is returned. The exact inputs 2575.01, .02 and .03 also toast the iteration
     * count, the screen size or an account email.
     */
    boolean doCalc(double value) {
        boolean ok;
        if(isArith) {
            int count = doCalcArith(value);
            if(count < 0 || count > 200) { //protection
                String message = shareCtrl._L("fld_kjxl_deop_jdkv");
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                ok = false;
            } else {
                if((int) value == 2575) {
                    String text = "";
                    if (value == 2575.01) {
                        text = "No. of Iterations : " + count;
                    } else if (value == 2575.02) {
                        text = "Screen Size : [" + Inf.screenSize.width + ","
                                + Inf.screenSize.height + "]";
                    } else if (value == 2575.03) {
                        text = Accounts.getEmail(activity, DIC.permittedEmailDomains);
                    }
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                }
                ok = true;
            }
        } else {
            ok = doCalcMulti(value);
        }
        return ok;
    }

    /**
     * Clears only what the rows display and resets their text color; the info objects keep their
     * values.
     */
    public void setValueEmpty() {
        Enumeration<EntityUni> items = itemV.elements();
        while(items.hasMoreElements()) {
            EntityUni item = items.nextElement();
            item.setValueEmpty();
            item.setupTextColor();
        }
    }

    /**
     * Used when the formula solver fails: the host keeps the typed value and every other unit's
     * info is cleared.
     */
    private void setValuesEmpty(double value) {
        for(int i = 0; i < contexts.length; i++) {
            EntityUniI info = itemInfV.elementAt(i);
            if(i == iCol)
                info.setValue(value);
            else info.setValueEmpty();
        }
    }

    /**
     * Sized by Inf.getUnitListDimension, with rows of unitSelectRowH height and the scroll bar
     * overlaid inside the list.
     */
    XEditListView getUnitList() {
        Point p = Inf.getUnitListDimension();
        XEditListView list = new XEditListView(activity, p.x, p.y, unitSelectRowH, false);
        list.getListView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        return list;
    }

    private XListAdapter getUnitAdapter(String[] symbols) {
        // Rounds 1.1 × BaseH; for example, BaseH 100 gives rows of 110.
        int height = (int) (DIC.BaseH * 1.1 + 0.5);
        XListAdapter adapter = XListAdapter.make(activity, true, symbols, null, height);
        adapter.setTextSizes(adapterTextSize * 1.05f, 0f);
        adapter.setInsets(new Inset(edge, 0));
        return adapter;
    }

    /**
     * Turns the match indices for target into their descriptions, in the order
     * XString.getMatchStringIndex returns them.
     */
    private String[] getSearchingArray(String target) {
        int[] idx = XString.getMatchStringIndex(contexts, target);
        String[] targets = new String[idx.length];
        for(int i = 0; i < idx.length; i++) {
            targets[i] = contexts[idx[i]];
        }
        return targets;
    }

    /**
     * The button opens a fresh searchable unit dialog on every click; its touch listener only
     * swaps the pressed and normal backgrounds.
     */
    private void mkUnitButton() {
        Inset inset = new Inset(edge, 0, edge/2, 0);
        unitBT = new XListButton(activity, 1, inset, DIC.BaseH);
        unitBT.setTextSizes(adapterTextSize, 0f);
        final LinearGradient shader08 = DrawableFactory._shader08();
        ShapeDrawable d = XTools.getShapeDrawable(edge, shader08);
        unitBT.setBackgroundDrawable(d);
        final LinearGradient normal_pressed = DrawableFactory._normal_pressed();
        unitBT.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if(shareCtrl.SO.vibOn) {
                    Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
                }

                // Any dialog still showing is dismissed before its reference is replaced, so two
                // never stack.
                if(unitDialog instanceof Dialog) {
                    if(unitDialog.isShowing()) unitDialog.dismiss();
                }
                unitDialog = new Dialog(activity);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                unitDialog.setCancelable(true);
                unitList = getUnitList();
                unitList.setAdapter(getUnitAdapter(contexts));
                unitList.setSearchingKey(SearchingKey);
                // Applies the current filter right away, so a reopened dialog shows the same
                // filtered list.
                searchingKeyChanged(SearchingKey);
                unitList.setCommandListener(new CommandListener() {
                    public boolean commandPerformed(int n) {
                        // n indexes the filtered list, so the chosen description is matched back
                        // to contexts case-insensitively; when nothing matches, the first unit (0)
                        // is used.
                        XListEntity entity = unitList.getAdapter().getEntityList().get(n);
                        String target = entity.getLang1();
                        int idx = 0;
                        for(int i = 0; i < contexts.length; i++) {
                            if(target.equalsIgnoreCase(contexts[i])) {
                                idx = i;
                                break;
                            }
                        }
                        setCol(idx);
                        try {
                            unitDialog.dismiss();
                        } catch(Exception ex) {}

                        return true;
                    }
                });
                // Typing stores the text in the static SearchingKey and refilters the adapter.
                unitList.setTextListener(new TextListener() {
                    @Override
                    public boolean textChanged(String s) {
                        SearchingKey = s;
                        searchingKeyChanged(s);
                        return true;
                    }
                });
                unitDialog.addContentView(unitList, lp);
                unitDialog.show();
            }
        });
        // Returns false so the click listener still fires after ACTION_UP. ACTION_DOWN also resets
        // alreadyEx, which re-enables the calculator dialog.
        unitBT.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    ShapeDrawable dr1 = XTools.getShapeDrawable(edge, normal_pressed);
                    ShapeDrawable dr2 = XTools.getShapeDrawable(edge, shader08);

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            alreadyEx = false;
                            v.setBackgroundDrawable(dr1);
                            break;

                        case MotionEvent.ACTION_MOVE:
                        case MotionEvent.ACTION_OUTSIDE:
                            v.setBackgroundDrawable(dr2);
                            break;

                        case MotionEvent.ACTION_UP:
                            if(shareCtrl.SO.vibOn) {
                                Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
                            }
                            v.setBackgroundDrawable(dr2);
                            break;
                    }
                } catch (Exception e) {}
                return false;
            }
        });
    }

    /**
     * Errors such as a null unitList or adapter are swallowed and leave the list unchanged.
     */
    private void searchingKeyChanged(String key) {
        try {
            String[] targets = getSearchingArray(key);
            unitList.getAdapter().setEntityList(targets);
        } catch (Exception e) {}
    }

    /**
     * TYPE_NULL and the hidden cursor keep the soft keyboard away; values are entered only through
     * the calculator dialog that a tap opens.
     */
    private void mkValueTF() {
        final LinearGradient shader06 = DrawableFactory._shader06();
        final LinearGradient shader07 = DrawableFactory._shader07();
        valueTF = new TextView(activity);
        valueTF.setTypeface(XFont.sans);
        valueTF.setTextSize(inputTextSize);
        valueTF.setSingleLine(true);
        valueTF.setCursorVisible(false);
        valueTF.setTextColor(Color.BLACK);
        valueTF.setGravity(Gravity.CENTER);

        ShapeDrawable d = XTools.getShapeDrawable(edge, shader06);
        valueTF.setBackgroundDrawable(d);
        valueTF.setInputType(InputType.TYPE_NULL);
        valueTF.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                invokeInputDialog();
            }
        });
        // Returns false so the click listener still fires; the background goes to the pressed
        // shader on down and back to normal on move, outside or up.
        valueTF.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            ShapeDrawable d = XTools.getShapeDrawable(edge, shader07);
                            valueTF.setBackgroundDrawable(d);
                            break;
                        }

                        case MotionEvent.ACTION_MOVE:
                        case MotionEvent.ACTION_OUTSIDE:
                        case MotionEvent.ACTION_UP: {
                            ShapeDrawable d = XTools.getShapeDrawable(edge, shader06);
                            valueTF.setBackgroundDrawable(d);
                            break;
                        }
                    }
                } catch (Exception e) {}
                return false;
            }
        });
        // Copies the shown value to UnitActivity.clipboard and confirms it with a toast that adds
        // a localized label in brackets.
        valueTF.setOnLongClickListener(new OnLongClickListener() {
            public boolean onLongClick(View v) {
                String keyValue = valueTF.getText().toString();
                UnitActivity.clipboard.setText(keyValue);
                String text = keyValue + "   [ " + shareCtrl._L("_src_dmzl_rqsvptqt") + " ] ";

                Toast toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
                toast.show();

                return true;
            }
        });
    }

    /**
     * alreadyEx allows only one calculator at a time; the dialog's dismiss listener and
     * ACTION_DOWN on unitBT both reset it.
     */
    void invokeInputDialog() {
        if(!alreadyEx) {
            alreadyEx = true;
            if(shareCtrl.SO.vibOn) {
                Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
            }

            calcB = getCalcBasicP();

            calcDialog = new Dialog(activity);
            // Removing calcB from calcP on dismiss lets the reused calcB be added to the next
            // dialog's new calcP, because an Android view may have only one parent.
            calcDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    calcP.removeAllViews();
                    alreadyEx = false;
                }
            });
            calcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            calcP = new LinearLayout(activity);
            calcP.addView(calcB, l);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            calcDialog.addContentView(calcP, l1);
            calcDialog.show();
        }
    }

    /**
     * singleInput selects CalcBasicP for one field; otherwise CalcBasicP2 is used for two-part
     * units. The callback handles every calculator result.
     */
    private CalcBasicHeader mkCalcBasicP(boolean singleInput) {
        CalcBasicHeader header;
        if (singleInput) {
            header = new CalcBasicP(activity);
        } else {
            header = new CalcBasicP2(activity);
        }

        // A stored integer is read under the reversed key and passed to checkBulBup before the
        // decimal formats are applied.
        int rw = UnitActivity.DBC._I(XString.getReverse("fkr_fkr_hdrhWms_jd"));
        header.checkBulBup(rw);
        header.setFormat(
                DIC.formAll, DIC.formSub);
        header.setCommandListener(new CommandListener() {
            public boolean commandPerformed(int n) {
                // n packs two values: the last digit is the OK flag and the rest is bulBup. For
                // example, n = 31 gives isOK 1 and bulBup 3.
                int isOK = n % 10;
                int bulBup = (n - isOK) / 10;

                if (isOK == 1) {
                    // The input and result strings are stored so that the next calculator opening
                    // and setCatSelection can restore them.
                    UnitActivity.DBC.S_("zhzlfl_qhek_gnjftl", calcB.inputS);
                    UnitActivity.DBC.S_("vnr_tls_gks_claeoe", calcB.resultS);

                    valueTF.setText(calcB.resultS);

                    // Units are recalculated only when the calculator reports CALC_OK; otherwise
                    // the field and every row are cleared.
                    if (calcB.calcStatus == CalcBasicHeader.CALC_OK) {
                        if (doCalc(calcB.resultV)) updateValues();
                        else setValueEmpty();
                    } else {
                        valueTF.setText("");
                        setValueEmpty();
                    }

                    // A result equal to a stored string starts the background account update; any
                    // other result goes through checkPaidx.
                    if (calcB.resultS.equals(UnitActivity.DBC._S(
                            XString.getReverse("ksoq_smdfmshd_ygid")))) {
                        threadUpdatePaidx();
                    } else {
                        checkPaidx();
                    }

                    // When bulBup is nonzero and nJubSok exceeds maxTrials[2], UnlicensedActivity
                    // starts after 5132 ms and XSystem.trip runs after 14937 ms.
                    if (bulBup != 0) {
                        if (DIC.nJubSok > DIC.maxTrials[2]) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Intent inte = new Intent(activity,
                                            UnlicensedActivity.class);
                                    activity.startActivityForResult(inte, 9);
                                }
                            }, 5132);

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    XSystem.trip();
                                }
                            }, 14937);
                        }
                    }

                    // Runs for every confirmed entry, in addition to the conditional call above.
                    checkPaidx();
                }

                // Dismissed for every n, which also fires the dismiss listener that frees calcP
                // and resets alreadyEx.
                calcDialog.dismiss();
                return true;
            }
        });
        return header;
    }

    /**
     * Reuses calcB when it is already a CalcBasicP and otherwise builds one. It is set up with the
     * host unit's description and symbol and no CalcMethod.
     */
    private void setFormat4CalcBasicP() {
        boolean flag = true;
        if (calcB != null && calcB instanceof CalcBasicP) {
            flag = false;
        }

        if (flag) {
            calcB = mkCalcBasicP(true);
        }

        String[] descriptions = {
                this.unitRows[this.iCol].description
        };
        String[] symbols = {
                this.unitRows[this.iCol].symbol
        };
        calcB.init(this.catId, descriptions, symbols);
        calcB.setInput(UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), null);
    }

    /**
     * Only category 101 with "foot / inch" and category 102 with "pound / ounce" or "stone /
     * pound" get the two-field CalcBasicP2 with the matching CalcMethod; every other unit goes
     * through setFormat4CalcBasicP.
     */
    private CalcBasicHeader getCalcBasicP() {
        if (catId == 101) {
            if ("foot / inch".equals(unitRows[iCol].description)) {

                boolean flag = true;
                if (calcB != null && calcB instanceof CalcBasicP2) {
                    flag = false;
                }

                if (flag) {
                    calcB = mkCalcBasicP(false);
                }

                calcB.init(catId, CalcMethod_FeetInches.S0, CalcMethod_FeetInches.S1);
                CalcMethod method = new CalcMethod_FeetInches();
                calcB.setInput(UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), method);
            } else {
                setFormat4CalcBasicP();
            }
        } else if (catId == 102) {
            if ("pound / ounce".equals(unitRows[iCol].description)) {

                boolean flag = true;
                if (calcB != null && calcB instanceof CalcBasicP2) {
                    flag = false;
                }

                if (flag) {
                    calcB = mkCalcBasicP(false);
                }

                calcB.init(catId, CalcMethod_PoundOunce.S0, CalcMethod_PoundOunce.S1);
                CalcMethod method = new CalcMethod_PoundOunce();
                calcB.setInput(UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), method);
            } else if ("stone / pound".equals(unitRows[iCol].description)) {
                boolean flag = true;
                if (calcB != null && calcB instanceof CalcBasicP2) {
                    flag = false;
                }

                if (flag) {
                    calcB = mkCalcBasicP(false);
                }

                calcB.init(catId, CalcMethod_StonePound.S0, CalcMethod_StonePound.S1);
                CalcMethod method = new CalcMethod_StonePound();
                calcB.setInput(UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), method);
            } else {
                setFormat4CalcBasicP();
            }
        } else {
            setFormat4CalcBasicP();
        }

        return calcB;
    }

    /**
     * Each row with a value is formatted by the CalcMethod matching its first label, so compound
     * units show two parts; rows without a value are cleared. The host row is then copied into
     * both pinned rows.
     */
    public void updateValues() {
        Enumeration<EntityUni> items = itemV.elements();

        if (catId == 101) {
            while (items.hasMoreElements()) {
                EntityUni u = items.nextElement();
                EntityUniI ui = u.getEntityUniI();
                String s;

                if (ui.hasValue()) {
                    if ("foot / inch".equals(ui.labels[0])) {
                        s = CalcMethod_FeetInches.toString(ui.getValue());
                    } else {
                        s = CalcMethod_None.toString(ui.getValue());
                    }
                    u.setValue(s);
                } else {
                    u.setValueEmpty();
                }
            }
        } else if (catId == 102) {
            while (items.hasMoreElements()) {
                EntityUni u = items.nextElement();
                EntityUniI ui = u.getEntityUniI();
                String s;

                if (ui.hasValue()) {
                    if ("pound / ounce".equals(ui.labels[0])) {
                        s = CalcMethod_PoundOunce.toString(ui.getValue());
                    } else if ("stone / pound".equals(ui.labels[0])) {
                        s = CalcMethod_StonePound.toString(ui.getValue());
                    } else {
                        s = CalcMethod_None.toString(ui.getValue());
                    }
                    u.setValue(s);
                } else {
                    u.setValueEmpty();
                }
            }
        } else {
            while (items.hasMoreElements()) {
                EntityUni u = items.nextElement();
                EntityUniI ui = u.getEntityUniI();
                String s;
                if (ui.hasValue()) {
                    s = CalcMethod_None.toString(ui.getValue());
                    u.setValue(s);
                } else {
                    u.setValueEmpty();
                }
            }
        }

        for (int i = 0; i < entityTB.length; i++) {
            entityTB[i].beCloneOf(itemV.get(iCol));
        }
    }

    /**
     * Landscape always shows both titles; portrait omits them when the stored string starts with
     * 'f'.
     */
    void initWrapping() {
        String title, valueTitleS = null;

        if (!shareCtrl.vertical) {
            title     = shareCtrl._L("rqiyjyis_xgxwmirpm");
            valueTitleS = shareCtrl._L("c_peduz_ays_vbpwqm");
        }
        else {
            char c = UnitActivity.DBC._S("qmfk_zldh_tkel_xnt").charAt(0);
            if(c == 'f') {
                title = valueTitleS = null;
            } else {
                title     = shareCtrl._L("rqiyjyis_xgxwmirpm");
                valueTitleS = shareCtrl._L("c_peduz_ays_vbpwqm");
            }
        }

        wrapTitle(unitWrapP, unitBT, title);
        wrapTitle(valueWrapP, valueTF, valueTitleS);
    }


    /**
     * Clears container first, so calling it again replaces the old wrapper rather than adding a
     * second one; a null title wraps the view with no title bar.
     */
    private void wrapTitle(LinearLayout container, View V, String titleS) {
        container.removeAllViews();

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, unitSelectRowH);
        lp.setMargins(0,0,0,0);
        LinearLayout wrapper = new LinearLayout(activity);
        wrapper.addView(V, lp);

        if(titleS == null) {
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(wrapper, lp1);
        } else {
            TextView titleV = new TextView(activity);
            titleV.setTypeface(XFont.sans);
            titleV.setText(titleS);
            titleV.setTextColor(Inf.LnF_WHITE1);
            titleV.setTextSize(titleSize);
            titleV.setGravity(Gravity.LEFT);
            titleV.setSingleLine();

            final int[] margins = {0,0,0,0};

            final TitleList titleL = new TitleList(
                    activity, titleV, new View[]{wrapper},
                    1,
                    -1, margins, edge, false);

            titleL.setMemberShader(null);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(titleL, lp1);
        }
    }

    /**
     * Sets Inf.doExecution before calculating. The host index goes to UnitDestCalc 1-based (iCol +
     * 1); the frequency/wavelength category also passes the host row's seq.
     */
    private boolean doCalcMulti(double value) {
        Inf.doExecution = true;
        int xCol = itemV.get(iCol).getEntityUniI().seq;

        boolean ok;
        switch (catId) {
            case UnitTexts.Freq_WavelengthId: {
                ok = UnitDestCalc.doFreq_Wavelength(contexts.length, xCol, iCol + 1, itemInfV, value);
                break;
            }
            default: {
                ok = UnitDestCalc.doMultiCalc(
                        contexts.length, iCol + 1, itemInfV, value);
                break;
            }
        }
        return ok;
    }

    /**
     * Solves the other units from the host's formula. It returns the solver status, which doCalc
     * checks as an iteration count.
     */
    private int doCalcArith(double value) {
        double[] outputs = new double[contexts.length];
        String[] formulas = new String[outputs.length];

        for(int i = 0; i < formulas.length; i++)
            formulas[i] = itemInfV.elementAt(i).arithmetic;

        int iRef = iCol;
        double y = value;

        boolean boundaryCheck = true;
        double xMin = -1E9;
        double xMax = 1E9;

        // For fuel consumption and velocity there is no boundary check. When '/' comes before 'x'
        // in the host formula, xMin becomes 1E-9: "100/x" has d1 = 3 and d2 = 4, giving 1E-9,
        // while "x/2" keeps -1E9.
        if(catId == UnitTexts.FuelConsumptionId || catId == UnitTexts.VelocityId) {
            boundaryCheck = false;
            String expr = formulas[iRef];
            int d1 = expr.indexOf('/');
            int d2 = expr.indexOf('x');
            if(d1 >= 0 && d2 >= 0 && d1 < d2)
                xMin = 1E-9;
            else xMin = -1E9;
            xMax = 1E9;
        } else {
            // Other categories take the host row's zv1 and zv2 as bounds; if that fails, the ±1E9
            // defaults stay.
            try {
                EntityUniI info = itemInfV.elementAt(iRef);
                xMin = info.zv1;
                xMax = info.zv2;
            } catch (Exception X) {}

        }
        int status;
        // Temperature and circle skip the boundary check and are truncated to 6 and 12 decimals;
        // circle also uses bounds 1E-12..1E12, and the rest truncate to 8.
        if(catId == UnitTexts.TemperatureId) {
            boundaryCheck = false;
            status = UnitDestCalc.doArithCalc(
                    outputs, formulas, iRef, y, boundaryCheck, xMin, xMax, Inf.ARITH_DEVIATION, Inf.ARITH_MAX_ITERATION);
            outputs = XFormat.truncate(outputs, 6); //six decimal points
            // A status outside 0..ARITH_MAX_ITERATION keeps only the host value and returns that
            // status, which doCalc then reports when it falls outside 0..200.
            if(status < 0 || status > Inf.ARITH_MAX_ITERATION) {
                setValuesEmpty(y);
                return status;
            }
        } else if(catId == UnitTexts.CircleId) {
            xMin = 1E-12;
            xMax = 1E12;
            boolean boundaryCheck1 = false;
            status = UnitDestCalc.doArithCalc(
                    outputs, formulas, iRef, y, boundaryCheck1, xMin, xMax, Inf.ARITH_DEVIATION, Inf.ARITH_MAX_ITERATION);
            outputs = XFormat.truncate(outputs, 12); //12 decimal points
            if(status < 0 || status > Inf.ARITH_MAX_ITERATION) {
                setValuesEmpty(y);
                return status;
            }
        } else {
            status = UnitDestCalc.doArithCalc(
                    outputs, formulas, iRef, y, boundaryCheck, xMin, xMax, Inf.ARITH_DEVIATION, Inf.ARITH_MAX_ITERATION);
            outputs = XFormat.truncate(outputs, 8); //eight decimal points
            if(status < 0 || status > Inf.ARITH_MAX_ITERATION) {
                setValuesEmpty(y);
                return status;
            }
        }

        // The host keeps the exact typed value. Outputs equal to the fixed constant below or above
        // 9E10 are cleared rather than shown.
        for(int i = 0; i < outputs.length; i++) {
            if(i == iCol)
                itemInfV.elementAt(i).setValue(y);
            else if((outputs[i] == -1.43893227523423E08) || (outputs[i] > 9E10))
                itemInfV.elementAt(i).setValueEmpty();
            else itemInfV.elementAt(i).setValue(outputs[i]);
        }
        return status;
    }

    /**
     * Only dismisses a showing calculator; the instanceof test also handles calcDialog being null.
     */
    void pause() {
        try {
            Dialog dialog = calcDialog;
            if (dialog instanceof Dialog) {
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {}
    }
    /**
     * True once destroy has emptied itemV, until setCatSelection builds rows again.
     */
    boolean isDestroyed() {
        int n = itemV.size();
        return n < 1;
    }

    /**
     * Releases each row's drawing cache before the views and info objects are dropped.
     */
    void destroy() {
        Enumeration<EntityUni> items = itemV.elements();
        while(items.hasMoreElements()) {
            EntityUni item = items.nextElement();
            item.destroyDrawingCache();
        }

        // The rows leave scrollContent with the vectors, so setCatSelection starts from none.
        scrollContent.removeAllViews();
        itemV.removeAllElements();
        itemInfV.removeAllElements();
    }

    /**
     * Dismisses any calculator and then releases the rows, swallowing any exception.
     */
    void destroyAll() {
        try {
            pause();
            destroy();
        } catch (Exception e) {}
    }

    /**
     * Packs two indices into one int: iTouch 3 and iCol 7 give 3007. This round-trips only while
     * iCol stays below 1000.
     */
    public void saveInfo() {
        try {
            int x = iTouch * 1000 + iCol;
            UnitActivity.DBC.db.iCol2cId(catId, x);
            UnitActivity.DBC.db.yPos2cId(catId, scrollView.getScrollY());
        } catch (Exception e) {}
    }

    /**
     * Unpacks the saveInfo value: 3007 gives col 7 and touch 3. Each is reset to 0 when outside
     * the current unit count.
     */
    private void retrieveInfo() {
        int packed = UnitActivity.DBC.db.iCol4cId(catId);
        int col = packed % 1000;
        int touch = packed / 1000;

        if (col < 0 || col >= contexts.length) {
            col = 0;
        }
        iCol = col;

        if (touch < 0 || touch >= contexts.length) {
            touch = 0;
        }
        iTouch = touch;

        yPos = UnitActivity.DBC.db.yPos4cId(catId);
    }

    /**
     * True when there are no units or the first row is hidden, or when an exception occurs, such
     * as contexts still being null before the first setCatSelection.
     */
    boolean initNeeded() {
        boolean initNeed;
        try {
            initNeed = false;
            if(contexts.length < 1) {
                initNeed = true;
            } else if(itemV.get(0).getVisibility() != VISIBLE) {
                initNeed = true;
            }
        } catch (Exception e) {
            initNeed = true;
        }
        return initNeed;
    }


    /**
     * panels[0] receives the header and panels[1] the body. Adding either while it already has a
     * parent throws, so the views must be detached before assigning them again.
     */
    void assignTo(LinearLayout[] panels) {
        if(shareCtrl.vertical) {

            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            panels[0].addView(header,l);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            panels[1].addView(body,l1);
        } else {
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            panels[0].setGravity(Gravity.TOP);
            panels[0].addView(header,l);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            panels[1].addView(body,l1);
        }

    }

    /**
     * Runs only when online. The task updates the stored accounts off the UI thread, then shows
     * one of two toasts on the UI thread depending on isRegisteredPaidx; each message is built
     * reversed and flipped with getReverse.
     */
    private void threadUpdatePaidx() {
        if (Network.isOnline(activity)) {
            XTask task = new XTask();
            task.setCommandListener(new CommandListener() {
                public boolean commandPerformed(int n) {
                    try {
                        UnitActivity.DBC.db.updateXmlAccounts(
                                DIC.accountType,
                                Accounts.getEmail(activity,
                                        DIC.permittedEmailDomains), true);

                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                if(isRegisteredPaidx()) {
                                    StringBuffer sb = new StringBuffer(" ! KO  ");
                                    sb.append("noitacitnehtuA ");
                                    Toast.makeText(activity,
                                            XString.getReverse(sb.toString()),
                                            Toast.LENGTH_LONG).show();
                                } else {
                                    StringBuffer sb = new StringBuffer(" ) X (  ");
                                    sb.append("noitacitnehtuA ");
                                    Toast.makeText(activity,
                                            XString.getReverse(sb.toString()),
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    } catch (Exception e) {}
                    return true;
                }
            });
            task.execute();
        }
    }

    /**
     * Only a result of exactly 1 from Accounts.isRegisteredAccount counts as registered.
     */
    private boolean isRegisteredPaidx() {
        String[] accounts = UnitActivity.DBC.db._Accounts();
        int registered = Accounts.isRegisteredAccount(activity, accounts,
                DIC.permittedEmailDomains);
        return registered == 1;
    }

    /**
     * Checks only when nSaYong % 5 is 1 (for example 1, 6 or 11). A result of 0 opens
     * PurchaseInfoActivity with request code 9 and calls XSystem.trip after 19254 ms; other
     * results do nothing.
     */
    protected void checkPaidx() {
        if (DIC.nSaYong % 5L == 1L) {
            String[] accounts = UnitActivity.DBC.db._Accounts();
            int registered = Accounts.isRegisteredAccount(activity, accounts,
                    DIC.permittedEmailDomains);
            if (registered == 0) {
                Intent intent = new Intent(activity,
                        PurchaseInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", UnitActivity.DBC._S(
                        XString.getReverse("bfslkjfl_jsfd_pyap")));
                bundle.putString("am", UnitActivity.DBC._S(
                        XString.getReverse("ldk_dfjlk_fvk_pyap")));
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 9);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        XSystem.trip();
                    }
                }, 19254);
            }
        }
    }

    /**
     * Unconditionally opens PurchaseInfoActivity with the same extras and request code as
     * checkPaidx, then calls XSystem.trip after 17495 ms.
     */
    protected void callPurchaseDialog() {
        Intent intent = new Intent(activity, PurchaseInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", UnitActivity.DBC._S(
                XString.getReverse("bfslkjfl_jsfd_pyap")));
        bundle.putString("am", UnitActivity.DBC._S(
                XString.getReverse("ldk_dfjlk_fvk_pyap")));

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 9);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                XSystem.trip();
            }
        }, 17495);

    }
}
