/*
 * Builds a currency conversion panel: a picker button for the source currency, a value field that
 * opens a calculator, an update button that fetches rates on a worker thread, and a scrolling list
 * of EntityCur rows, each backed by an EntityCurI holding its rate and value. The constructor
 * sizes, creates, arranges and initialises the views in that order, and assignTo places the header
 * and body into the host's two containers. setCatSelection loads the rows, rebuilds them when the
 * set changed and restores saved state. Selections and calculator results go through setCol and
 * doCalc, which recompute every row and refresh two pinned copies of the selected row.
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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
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
import com.calbevel.mobile.android.gen.awt.XDialog;
import com.calbevel.mobile.android.gen.awt.XDialogButtonListener;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTask;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.gen.lang.XSystem;
import com.calbevel.mobile.android.gen.util.Accounts;
import com.calbevel.mobile.android.gen.util.Network;
import com.calbevel.mobile.android.gen.util.XTimer;
import com.calbevel.mobile.android.wt.unit.calc.CalcBasicHeader;
import com.calbevel.mobile.android.wt.unit.calc.CalcBasicP;
import com.calbevel.mobile.android.wt.unit.db.UnitRow;
import com.calbevel.mobile.android.wt.unit.db.UnitTexts;
import com.calbevel.mobile.android.wt.unit.specific.CheckSum1;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListAdapter;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListButton;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListEntity;
import com.calbevel.mobile.android.wt.unit.xml.CurrencyParser;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Implements CommandListener so each EntityCur row can report a tap back through commandPerformed;
 * the panel never adds children to itself and only hands its header and body views to assignTo.
 */
public class DestCurP extends LinearLayout implements CommandListener
{
    /**
     * Height of the update button, BaseH scaled by 1.06 and truncated; launchSize below is the
     * square side of the launch image, 1.5 times BaseH.
     */
    private int baseHeight;
    private int launchSize;
    private ScrollView scrollView;
    private LinearLayout scrollContent;
    /**
     * Width of the currency picker column in portrait, 54 percent of the screen width.
     */
    private int wrapWidth;
    private LinearLayout unitWrapP;
    private LinearLayout valueWrapP;
    private XDialog privateDialog;
    private boolean showFlags;
    private Button updateBT;
    /**
     * True when a reload returned the same uids in the same order, so existing rows only need new
     * multipliers instead of being rebuilt.
     */
    private boolean sameCurrencies;
    /**
     * Scratch buffer for getLocationOnScreen; yLocs keeps the resulting screen Y of the top pinned
     * copy, the bottom pinned copy and the selected row, in that order.
     */
    private int[] xyLoc;
    private int[] yLocs;
    private ShareCtrl shareCtrl;
    /**
     * Currency rows from the last load; null until the first setContexts, and compared by uid with
     * each later load.
     */
    private UnitRow[] unitRows;

    View header;
    View body;
    ImageView launchIV;
    TextView valueTF;
    XEditListView unitList;

    /**
     * Display label per row, symbol plus description, index-aligned with unitRows, itemV and
     * itemInfV.
     */
    private String[] contexts;
    int launchImg;
    /**
     * iCol is the selected source row, iTouch the highlighted row and yPos the scroll offset to
     * restore; saveInfo and retrieveInfo persist them.
     */
    int iCol;
    int iTouch;
    int yPos;

    int edge;
    private int topMargin;
    private float titleSize;
    private float updateTextSize;
    private float inputTextSize;
    /**
     * Blocks a second calculator dialog while one is open; cleared when that dialog is dismissed
     * and on ACTION_DOWN of the unit button.
     */
    private boolean alreadyEx;
    private LinearLayout calcPanel;
    private Activity activity;
    private Dialog unitDialog;
    private Dialog calcDialog;
    private CalcBasicHeader calcBasic;
    /**
     * Visible rows and their rate holders, kept the same length and order; rebuilt together in
     * updateCurrenciesAll and emptied together in destroy.
     */
    Vector<EntityCur> itemV;
    Vector<EntityCurI> itemInfV;

    /**
     * Two extra rows outside the list: index 0 is pinned to the top edge of the scroll area and
     * index 1 to the bottom, and both mirror the selected row.
     */
    EntityCur[] entityTB = new EntityCur[2];
    EntityCurI[] entityTBi = new EntityCurI[2];
    private XListButton unitBT;
    private float txS1;

    /**
     * Static, so the search filter and the last update outcome are shared by all instances;
     * updateStatus and srcName are written on the update thread and read in the UI runnable it
     * posts afterwards.
     */
    private static String SearchingKey;
    private static boolean updateStatus;
    private static String srcName;
    /**
     * At most one update thread runs at a time; the click handler starts a new one only when this
     * is null or has finished.
     */
    private CurrencyUpdateThread currencyUpdateThread = null;

    /**
     * The order matters: setupLayoutInfo computes sizes that mkComponents uses, mkComponents
     * creates the unitBT and valueTF that arrangeComponents wraps, and init needs updateBT and
     * launchIV to exist.
     */
    public DestCurP(Activity _activity)
    {
        super(_activity);
        shareCtrl = UnitActivity.SC;
        alreadyEx = false;
        xyLoc = new int[2];
        yLocs = new int[3];
        activity = _activity;
        setupLayoutInfo();
        mkComponents();
        arrangeComponents();
        init();
    }

    /**
     * Derives text sizes and dimensions from shared settings; for example a screen width of 1080
     * gives wrapWidth 583, with 583.2 truncated.
     */
    private void setupLayoutInfo()
    {
        titleSize = shareCtrl._F("hdTxSz");
        updateTextSize = titleSize;
        inputTextSize = shareCtrl._F("inpTxSz") * 1.03F;
        txS1 = shareCtrl._F("adpTxSz") * 1.1F;

        wrapWidth = (int) (Inf.screenSize.width * 0.54F);
        edge = DIC.tagListEdge;
        topMargin = DIC.TopMgH;
        baseHeight = (int) (DIC.BaseH * 1.06);
        launchSize = (int) (DIC.BaseH * 1.5);
        // In landscape the column width goes into Inf.W_LAND_SORC before arrangeL0 reads it.
        if (!shareCtrl.vertical)
            Inf.W_LAND_SORC = DIC.LandSrcW;

        String S = UnitActivity.DBC._S("dkvkxh_tktm_xpzhfk");
        // Flags show only when the string from DBC._S is exactly "true"; any other value, null
        // included, hides them.
        showFlags = ("true".equals(S));
    }

    /**
     * Creates each view once; the currency rows themselves are built later by updateCurrenciesAll,
     * while the two pinned copies are made here with indexes 0 and 1.
     */
    private void mkComponents()
    {
        header = new LinearLayout(activity);
        body = new LinearLayout(activity);
        unitWrapP = new LinearLayout(activity);
        unitWrapP.setId(View.generateViewId());
        valueWrapP= new LinearLayout(activity);
        valueWrapP.setId(View.generateViewId());
        itemV = new Vector<>();
        itemInfV = new Vector<>();

        scrollContent = new LinearLayout(activity);
        scrollContent.setOrientation(LinearLayout.VERTICAL);
        scrollContent.setBackgroundColor(Color.BLACK);
        scrollContent.setPadding(0, 0, 0, 0);
        scrollView = new ScrollView(activity);
        scrollView.setBackgroundColor(Color.BLACK);
        scrollView.addView(scrollContent);

        // Each pinned copy gets its own EntityCurI, so it shares no value state with a list row;
        // updateValues copies the selected row into it with beCloneOf.
        for (int i = 0; i < 2; i++)
        {
            entityTB[i] = mkItem(i);
            entityTBi[i] = new EntityCurI();
            entityTB[i].setEntityCurI(entityTBi[i]);
            entityTB[i].markV.setVisibility(VISIBLE);
        }

        mkUnitButton();
        mkValueTF();

        updateBT = new Button(activity);
        updateBT.setTypeface(XFont.sans);
        updateBT.setTextSize(updateTextSize);
        updateBT.setSingleLine();
        updateBT.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // An offline tap only changes the button text to a retry prompt; no thread starts.
                if (!Network.isOnline(activity))
                {
                    String S = shareCtrl._L("zcoxrowxxugyqpuosw");
                    String s = S + "\n Try it again?";
                    updateBT.setText(s);
                    return;
                }
                // Disabling the button and checking isAlive keep to one download at a time; the
                // thread's UI runnable enables the button again after both success and failure.
                if ((currencyUpdateThread == null) || !currencyUpdateThread.isAlive())
                {
                    updateBT.setText(shareCtrl._L("dmrcjpccsxef_fhomw") + "  " + shareCtrl._L("qgtzdco_i_tpku_dbs"));
                    updateBT.setEnabled(false);

                    currencyUpdateThread = new CurrencyUpdateThread();
                    currencyUpdateThread.start();
                }
            }
        }
        );

        launchIV = new ImageView(activity);
        launchIV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        launchIV.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // Once the image is switched, further taps are ignored until initLaunchImage
                // restores it, so repeated taps open the preferences screen only once.
                if (launchImg == R.drawable.soyo) return;
                launchImg = R.drawable.soyo;
                if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
                launchIV.setImageResource(launchImg);
                callPrefUnitActivity();
            }
        });
    }

    /**
     * Restores the initial image, which re-arms the launch click handler.
     */
    void initLaunchImage()
    {
        launchImg = R.drawable.cat_plus;
        launchIV.setImageResource(launchImg);
    }

    /**
     * initWrapping must come first: it puts unitBT and valueTF into their wrappers, which
     * arrangeP0 or arrangeL0 then place; the orientation read here fixes the layout until these
     * methods run again.
     */
    private void arrangeComponents()
    {
        initWrapping();
        header = shareCtrl.vertical ? arrangeP0() : arrangeL0();
        body = arrangeBody();
    }

    /**
     * Portrait header: picker and value side by side, the picker at wrapWidth and the value field
     * taking the remaining width.
     */
    private LinearLayout arrangeP0()
    {
        LinearLayout p = new LinearLayout(activity);
        p.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(wrapWidth, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, topMargin, 0, topMargin);
        p.addView(unitWrapP, lp);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp1.setMargins(topMargin, topMargin, 0, topMargin);
        p.addView(valueWrapP, lp1);
        return p;
    }

    /**
     * Landscape header: picker above value, both at Inf.W_LAND_SORC wide.
     */
    private LinearLayout arrangeL0()
    {
        LinearLayout p = new LinearLayout(activity);
        p.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Inf.W_LAND_SORC, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, topMargin, 0, 0);
        p.addView(unitWrapP, lp);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(Inf.W_LAND_SORC, LayoutParams.WRAP_CONTENT);
        lp1.setMargins(0, topMargin, 0, 0);
        p.addView(valueWrapP, lp1);
        return p;
    }

    /**
     * Overlays the two pinned copies on the scroll view inside a RelativeLayout, one on the top
     * edge and one on the bottom, so they cover the list instead of pushing it; both start hidden
     * and setScrollEdgeView toggles them.
     */
    private RelativeLayout getScrollBody()
    {
        RelativeLayout r = new RelativeLayout(activity);
        r.setPadding(0, 0, 0, 0);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        r.addView(scrollView, rl);

        RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rl1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        r.addView(entityTB[0], rl1);
        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rl2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        r.addView(entityTB[1], rl2);

        for (int i = 0; i < entityTB.length; i++)
        {
            entityTB[i].setVisibility(INVISIBLE);
        }
        return r;
    }

    /**
     * Stacks the update button above the scroll area, then puts that stack and the launch image in
     * a RelativeLayout so the image floats over the bottom right corner.
     */
    private View arrangeBody()
    {
        LinearLayout p = new LinearLayout(activity);
        p.setOrientation(LinearLayout.VERTICAL);
        p.setPadding(0, 0, 0, 0);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, baseHeight);
        lp.setMargins(DIC.edge, 2, DIC.edge, 2);
        p.setGravity(Gravity.CENTER);
        p.addView(updateBT, lp);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        p.addView(getScrollBody(), lp1);

        RelativeLayout RL = new RelativeLayout(activity);
        RL.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        l.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        RL.addView(p, l);
        RelativeLayout.LayoutParams l1 = new RelativeLayout.LayoutParams(launchSize, launchSize);
        l1.setMargins(edge, edge, edge, edge);
        l1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        l1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        RL.addView(launchIV, l1);

        return RL;
    }

    /**
     * Clears unitRows so the next setCatSelection loads currencies from scratch; the update button
     * is visible only when CurrencyParser reports that an update is needed.
     */
    private void init()
    {
        unitRows = null;
        DIC.setFlagHash(activity.getResources());

        int visible = GONE;

        if(CurrencyParser.isUpdateNeeded())
        {
            String s = getCurrencyUpdateElapsed();
            String UN = shareCtrl._L("l_t_aqedh_zk_lnjfu");
            String S;
            // An empty elapsed text from getCurrencyUpdateElapsed selects the message without an
            // age.
            if (s.isEmpty() || s.length() < 1)
                S = shareCtrl._L("cwfx_csg_essevpneu") + "  " + UN;
            else
                S = "Updated " + s + " ago.  " + UN;
            updateBT.setText(S);
            visible = VISIBLE;
        }

        updateBT.setVisibility(visible);
        initLaunchImage();

        // The scroll listener is attached in a posted runnable, once the scroll view is attached,
        // because a view's ViewTreeObserver may be replaced when it is attached to a window.
        scrollView.post(new Runnable()
        {
           public void run()
           {
               ViewTreeObserver observer = scrollView.getViewTreeObserver();
               observer.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
               {
                   @Override
                   public void onScrollChanged()
                   {
                       setScrollEdgeView();
                   }
               });
           }
        });
    }

    // shows the pinned top/bottom copy when the selected row scrolls out of view
    private void setScrollEdgeView()
    {
        // Compares screen Y positions: the top copy shows when the selected row's top is above the
        // top copy's, the bottom copy when it is below the bottom copy's. With the top copy at
        // 300, the bottom copy at 1500 and the row at 250, only the top copy shows. Any exception,
        // such as an empty itemV, leaves visibility unchanged.
        try
        {
            entityTB[0].getLocationOnScreen(xyLoc);
            yLocs[0] = xyLoc[1];
            entityTB[1].getLocationOnScreen(xyLoc);
            yLocs[1] = xyLoc[1];
            itemV.get(iCol).getLocationOnScreen(xyLoc);
            yLocs[2] = xyLoc[1];
            entityTB[0].setVisibility((yLocs[2] < yLocs[0]) ? VISIBLE : INVISIBLE);
            entityTB[1].setVisibility((yLocs[2] > yLocs[1]) ? VISIBLE : INVISIBLE);
        }
        catch (Exception ignored) {}
    }


    /**
     * Entry point when the panel is shown: clears the search key, puts the text from DBC._S into
     * valueTF, loads rows on first use and rebuilds them only when that load marks the set as
     * changed.
     */
    void setCatSelection()
    {
        SearchingKey = "";
        valueTF.setText(UnitActivity.DBC._S("vnr_tls_gks_claeoe"));
        // Assumed equal until setContexts says otherwise; when unitRows is already loaded no
        // reload happens here and the existing rows stay.
        sameCurrencies = true;

        if (unitRows == null)
            setContexts();

        if (!sameCurrencies)
            updateCurrenciesAll();

        // retrieveInfo needs contexts to clamp the saved indexes, so it must follow setContexts.
        retrieveInfo();
        // false skips the checksum branch of setSelection.
        setSelection(iCol, false);
        setTouchOn(iTouch);

        // Posted so the scroll runs on a later pass of the UI thread, after the rows added above
        // can be laid out; ScrollView clamps scrollTo to its current content height.
        scrollView.post(new Runnable() {
            public void run()
            {
                scrollView.scrollTo(0, yPos);
            }
        });
        setScrollEdgeView();
    }

    /**
     * Runs on the UI thread after a successful download: reloads rows, and when the uids and their
     * order are unchanged only refreshes each EntityCurI's multiplier, keeping the existing views;
     * otherwise everything is rebuilt.
     */
    private void updateCurrencies()
    {
        setContexts();
        if (sameCurrencies)
        {
            for (int i = 0; i < unitRows.length; i++)
            {
                EntityCurI dif = itemInfV.get(i);
                dif.setMultiplier(unitRows[i]);
            }
        }
        else
            updateCurrenciesAll();

        retrieveInfo();
        // true enables the checksum branch of setSelection, unlike setCatSelection.
        setSelection(iCol, true);
        setTouchOn(iTouch);

        scrollView.post(new Runnable()
        {
            @Override public void run() {
                scrollView.scrollTo(0, yPos);
            }
        }
        );
    }

    /**
     * Discards all rows and builds one EntityCur and EntityCurI per unitRows entry in two passes:
     * views are created and added first, then each info is initialised from its row and attached.
     */
    private void updateCurrenciesAll()
    {
        // The launch image shows, with an endlessly repeating 1.5 second fade-in, only when there
        // is at most one currency.
        launchIV.setVisibility((contexts.length > 1) ? GONE : VISIBLE);
        if (launchIV.getVisibility() == VISIBLE)
        {
            AlphaAnimation ani = new AlphaAnimation(0.0f, 1.0f);
            ani.setDuration(1500L);
            ani.setRepeatCount(Animation.INFINITE);
            launchIV.setAnimation(ani);
        }

        itemV.removeAllElements();
        itemInfV.removeAllElements();
        scrollContent.removeAllViews();
        for (int i = 0; i < unitRows.length; i++)
        {
            EntityCur di = mkItem(i);
            itemV.addElement(di);
            EntityCurI dif = new EntityCurI();
            itemInfV.addElement(dif);
            scrollContent.addView(di);
        }

        for (int i = 0; i < unitRows.length; i++)
        {
            EntityCurI dif = itemInfV.get(i);
            dif.init(unitRows[i]);
            EntityCur di = itemV.get(i);
            di.setEntityCurI(dif);
            di.setVisibility(VISIBLE);
            di.setFlagVisible(showFlags);
        }
    }

    /**
     * Runs a string and checksum comparison before selecting row c; whatever the check does or
     * throws, setCol runs afterwards.
     */
    private void setSelection(int c, boolean doBulbupCheck)
    {
        try
        {
            // When doBulbupCheck is false, charAt(4) on the four-character "com." throws, the
            // catch swallows it and the rest of the check is skipped.
            char c1 = doBulbupCheck ?  'm' : "com.".charAt(4);
            String sha1_1 = UnitActivity.DBC._S(XString.getReverse("1ahs_rslc_ldk_rnor"));
            // The comparison runs only when DIC.nJubSok exceeds DIC.maxTrials[1] and the string's
            // ninth character is not a bullet; a SHA-1 of the installed package file that differs
            // from the string opens the purchase screen.
            if (DIC.nJubSok > DIC.maxTrials[1])
            {
                if ((sha1_1.charAt(8) != '\u2022') && (c1 != 'l'))
                {
                    String srcDir = activity.getApplicationInfo().sourceDir;
                    String sha1_2 = CheckSum1.getSHA1(srcDir);
                    if (!sha1_1.equals(sha1_2))
                        callPurchaseDialog();
                }
            }
        }
        catch (Exception ignored){}

        setCol(c);
    }

    /**
     * Equal means the same length and the same uid at every index, so a reorder counts as a
     * change; a null array or null element throws and is reported as not equal.
     */
    private static boolean isEqual(UnitRow[] oldRows, UnitRow[] newRows)
    {
        boolean ok = false;
        try
        {
            if (oldRows.length == newRows.length)
            {
                for (int i = 0; i < oldRows.length; i++)
                {
                    if (oldRows[i].uid != newRows[i].uid)
                    {
                        return ok;
                    }
                }
                ok = true;
            }
        }
        catch (Exception ignored){}
        return ok;
    }

    /**
     * Fetches rows with cId2uRows4Currency, sets sameCurrencies and rebuilds contexts only when
     * the set changed. A first load always counts as changed, as does a load whose length differs
     * from the current contexts.
     */
    private void setContexts()
    {
        if (unitRows == null)
        {
            sameCurrencies = false;
            unitRows = UnitActivity.DBC.db.cId2uRows4Currency(false, UnitActivity.DBC._S("uegk_dvdlx_eldf_2d"));
        }
        else
        {
            UnitRow[] newRows = UnitActivity.DBC.db.cId2uRows4Currency(false, UnitActivity.DBC._S("uegk_dvdlx_eldf_2d"));
            sameCurrencies = isEqual(unitRows, newRows);
            unitRows = newRows;
            if (contexts == null  || (contexts.length != unitRows.length))
            {
                sameCurrencies = false;
            }
        }

        if (!sameCurrencies)
        {
            contexts = new String[unitRows.length];
            for (int i = 0; i < contexts.length; i++)
            {
                String sym = unitRows[i].symbol;
                // A non-empty symbol is followed by three spaces, so symbol "$" with description
                // "Dollar" gives "$   Dollar", while an empty symbol leaves the description alone.
                if (sym.length() > 0) sym = sym + "   ";
                contexts[i] = sym + unitRows[i].description;
            }
        }
    }

    /**
     * Every row reports its taps to this panel through commandPerformed.
     */
    private EntityCur mkItem(int index)
    {
        EntityCur dItem = (new EntityCur(activity, index, this));
        dItem.setCommandListener(this);
        dItem.setupTextColor();
        return dItem;
    }


    /**
     * Rescales each row after DIC.initSize and re-applies mark and highlight to the host row,
     * which stays index 0 when no row is the host.
     */
    public void setupTextScale()
    {
        DIC.initSize();
        int target = 0;
        for (int i = 0; i < itemV.size(); i++)
        {
            itemV.get(i).setupTextScale();
            if (itemV.get(i).getEntityCurI().host)
                target = i;
        }
        initItemsColor(target);
    }

    /**
     * Marks and highlights the same row, so after a change the source row is both marked and
     * touched.
     */
    private void initItemsColor(int target)
    {
        setTargetMark(target);
        setTouchOn(target);
    }

    /**
     * Hides every row's mark and shows only target's; target must be a valid index into itemV.
     */
    public void setTargetMark(int target)
    {
        for (int i = 0; i < itemV.size(); i++)
        {
            itemV.elementAt(i).markV.setVisibility(INVISIBLE);
        }
        itemV.elementAt(target).markV.setVisibility(VISIBLE);
    }

    /**
     * Out-of-range indexes fall back to 0. All rows and both pinned copies get the normal
     * background before the chosen row gets the highlighted one; an exception, such as an empty
     * itemV, stops the loop wherever it was.
     */
    public void setTouchOn(int selected)
    {
        try {
        iTouch = (selected < 0 || selected >= itemV.size()) ? 0 : selected;
        for (int i = 0; i < itemV.size(); i++)
        {
            itemV.elementAt(i).setBackground(18);
            itemV.elementAt(i).setupTextColor();
        }
        for (int i = 0; i < entityTB.length; i++)
        {
            entityTB[i].setBackground(18);
            entityTB[i].setupTextColor();
        }

        EntityCur ec = itemV.elementAt(iTouch);
        ec.setBackground(21);
        ec.setupTextColorPlus();
        // The pinned copies are highlighted as well only when the chosen row equals the top copy
        // by EntityCur.equals.
        if (ec.equals(entityTB[0]))
        {
            for (int i = 0; i < entityTB.length; i++)
            {
                entityTB[i].setBackground(21);
                entityTB[i].setupTextColorPlus();
            }
        }
        } catch (Exception ignored) {}
    }

    /**
     * Clamps c to contexts, shows that label on the picker, makes that row the only host, clears
     * each displayed value and recalculates. For example c = -1 or c = contexts.length selects row
     * 0.
     */
    private void setCol(int c)
    {
        if (c < 0 || c >= contexts.length)
            c = 0;
        unitBT.setTexts(contexts[c], null);
        iCol = c;

        try
        {
            for (int i = 0; i < contexts.length; i++) {
                itemInfV.get(i).setHost(false);
                itemV.get(i).setValueEmpty();
            }
            itemInfV.get(iCol).setHost(true);
            initItemsColor(iCol);
        }
        catch (Throwable ignored) {}

        doCalc();
    }

    /**
     * Parses the value field with commas turned into periods, so "1,5" becomes 1.5; empty or
     * non-numeric text throws and clears all row values instead of leaving stale ones.
     */
    public void doCalc()
    {
        try
        {
            String S = valueTF.getText().toString().trim();
            double x = Double.parseDouble(XString.comma2period(S));
            boolean b = doCalc(x);
            if (b) updateValues();
            else setValueEmpty();
        }
        catch (Exception e) { setValueEmpty(); }
    }


    /**
     * Sets Inf.doExecution and passes the row count, the one-based source index iCol + 1 and the
     * rate holders to UnitDestCalc; a false return makes the callers clear the values.
     */
    private boolean doCalc(double value)
    {
        Inf.doExecution = true;
        return UnitDestCalc.doCurrencyCalc(contexts.length, iCol + 1, itemInfV, value);
    }

    /**
     * Blanks each list row and resets its text color; the pinned copies are not touched here.
     */
    public void setValueEmpty() {
        Enumeration<EntityCur> e = itemV.elements();
        while (e.hasMoreElements()) {
            EntityCur di = e.nextElement();
            di.setValueEmpty();
            di.setupTextColor();
        }

    }

    /**
     * Tapping a row makes it the source currency, with the checksum branch enabled.
     */
    @Override  // callback from EntityCur
    public boolean commandPerformed(int cPos) {
        setSelection(cPos, true);
        return true;
    }


    /**
     * A fresh list view is needed per dialog because each dialog adds it as content, and a view
     * that already has a parent cannot be added to another.
     */
    XEditListView getUnitList() // to make a new instance each time
    {
        Point p = Inf.getUnitListDimension();
        XEditListView V = new XEditListView(activity, p.x, p.y, DIC.BaseH, false);
        V.getListView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        return V;
    }

    /**
     * Row height is BaseH times 1.1 rounded to nearest by adding 0.5 before truncating; BaseH 97
     * gives 106.7 + 0.5 = 107.2, so 107.
     */
    private XListAdapter getUnitAdapter(String[] symbols)
    {
        int height = (int) (0.5 + DIC.BaseH * 1.1);
        XListAdapter adapter = XListAdapter.make(activity, true, symbols, null, height);
        adapter.setTextSizes(txS1 * 1.05f, 0.0f);
        adapter.setInsets(new Inset(edge, 0));
        return adapter;
    }

    /**
     * Maps the indexes from XString.getMatchStringIndex back to their labels in the same order; an
     * empty index array gives an empty list.
     */
    private String[] getSearchingArray(String target)
    {
        int[] idx = XString.getMatchStringIndex(contexts, target);
        String[] targets = new String[idx.length];
        for (int i = 0; i < idx.length; i++)
            targets[i] = contexts[idx[i]];

        return targets;
    }


    void releaseBitmaps()
    {
        Enumeration<EntityCur> e = itemV.elements();
        while(e.hasMoreElements())
            e.nextElement().releaseBitmap();
    }

    /**
     * destroy empties itemV, so an empty list counts as destroyed; it is also empty before the
     * first rows are built.
     */
    boolean isDestroyed()
    {
        int n = itemV.size();
        return (n < 1);
    }

        /**
         * Drops drawing caches and empties both vectors together so they stay index-aligned.
         */
        private void destroy()
        {
            Enumeration<EntityCur> e = itemV.elements();
            while(e.hasMoreElements())
                e.nextElement().destroyDrawingCache();
            itemV.removeAllElements();
            itemInfV.removeAllElements();
        }

    /**
     * Dismisses the calculator before releasing bitmaps and clearing rows; an exception in any
     * step skips the steps after it.
     */
    void destroyAll()
    {
        try
        {
            pause();
            releaseBitmaps();
            destroy();
        } catch (Exception ignored){}
    }

    //------ unit button --------------------------------------------------------
    private void mkUnitButton()
    {
        // Sets up the currency picker; clicking it opens a filterable list of contexts, and
        // picking an entry selects that currency.
        Inset inset = new Inset(edge, 0, edge / 2, 0);
        unitBT = new XListButton(activity, 1, inset, DIC.BaseH);
        unitBT.setTextSizes(txS1, 0.0f);

        LinearGradient shader08 = DrawableFactory._shader08();
        ShapeDrawable d = XTools.getShapeDrawable(edge, shader08);
        unitBT.setBackgroundDrawable(d);

        final LinearGradient normal_pressed = DrawableFactory._normal_pressed();

        unitBT.setOnClickListener(new OnClickListener()
        {
               public void onClick(View v)
               {
                   if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);

                   // A dialog still showing is dismissed before the new one is built, so only one
                   // picker is open at a time.
                   if (unitDialog != null && unitDialog.isShowing())
                       unitDialog.dismiss();
                   unitDialog = new Dialog(activity);

                   LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                   unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                   unitDialog.setCancelable(true);
                   unitList = getUnitList();
                   unitList.setAdapter(getUnitAdapter(contexts));
                   unitList.setSearchingKey(SearchingKey);

                   // Applies the saved key right away so a reopened picker shows the same filtered
                   // list.
                   searchingKeyChanged(SearchingKey);

                   unitList.setCommandListener(new CommandListener() {
                       public boolean commandPerformed(int n) {
                           // The picked text is matched case-insensitively back to contexts
                           // because n indexes the filtered list, not contexts; if no label
                           // matches, row 0 is chosen.
                           String target = unitList.getAdapter().getEntityList().get(n).getLang1();
                           int idx = 0;
                           for (int i = 0; i < contexts.length; i++) {
                               if (target.equalsIgnoreCase(contexts[i])) {
                                   idx = i;
                                   break;
                               }
                           }
                           setCol(idx);
                           try { unitDialog.dismiss(); } catch (Exception ignored){}
                           return true;
                       }
                   }
                   );
                   unitList.setTextListener(new TextListener() {
                       public boolean textChanged(String s)
                       {
                           // The static SearchingKey keeps the filter for the next opening until
                           // setCatSelection clears it.
                           SearchingKey = s;
                           searchingKeyChanged(s);
                           return true;
                       }
                   }
                   );
                   unitDialog.addContentView(unitList, lp);
                   unitDialog.show();
               }
           }
        );

        // Swaps pressed and normal backgrounds by touch phase; returning false lets the click
        // listener still receive the click.
        unitBT.setOnTouchListener(new View.OnTouchListener()
        {
               public boolean onTouch(View v, MotionEvent event)
               {
                   try
                   {
                       ShapeDrawable dr1 = XTools.getShapeDrawable(edge, normal_pressed);
                       ShapeDrawable dr2 = XTools.getShapeDrawable(edge, shader08);
                       switch (event.getAction())
                       {
                           case MotionEvent.ACTION_DOWN:
                               // A new press also clears alreadyEx, allowing invokeInputDialog to
                               // open a dialog again.
                               alreadyEx = false;
                               v.setBackgroundDrawable(dr1); break;
                           case MotionEvent.ACTION_UP:
                               if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
                               v.setBackgroundDrawable(dr2); break;
                           case MotionEvent.ACTION_MOVE:
                           case MotionEvent.ACTION_OUTSIDE:
                               v.setBackgroundDrawable(dr2); break;
                       }
                   } catch (Exception ignored){}
                   return false;
               }
           }
        );
    }

    /**
     * Failures, such as unitList still being null, are ignored and leave the list as it was.
     */
    private void searchingKeyChanged(String key) {
        try {
            String[] targets = getSearchingArray(key);
            unitList.getAdapter().setEntityList(targets);
        } catch (Exception ignored) {}
    }

    //------ value text -------------------------------------------------------

    private void mkValueTF()
    {
        // The value field is display-only: TYPE_NULL and a hidden cursor keep the soft keyboard
        // away, and input comes from the calculator dialog opened on click.
        LinearGradient shader06 = DrawableFactory._shader06();
        LinearGradient shader07 = DrawableFactory._shader07();

        valueTF = new TextView(activity);
        valueTF.setTypeface(XFont.sans);
        valueTF.setTextSize(inputTextSize);
        valueTF.setSingleLine(true);
        valueTF.setCursorVisible(false);
        valueTF.setTextColor(Color.BLACK);
        valueTF.setGravity(Gravity.CENTER);
        ShapeDrawable d = XTools.getShapeDrawable(edge, shader06);
        valueTF.setBackgroundDrawable(d);
        valueTF.setInputType(InputType.TYPE_NULL); // no soft keyboard

        valueTF.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                invokeInputDialog(); // calc
            }
        }
        );

        // Returns false so the click and long-click listeners still fire after the background
        // swap.
        valueTF.setOnTouchListener(new View.OnTouchListener()
        {
            @Override public boolean onTouch(View v, MotionEvent event)
            {
                try
                {
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN:
                        {
                            ShapeDrawable d = XTools.getShapeDrawable(edge, shader07);
                            valueTF.setBackgroundDrawable(d);
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_MOVE:
                        case MotionEvent.ACTION_OUTSIDE:
                        {
                            ShapeDrawable d = XTools.getShapeDrawable(edge, shader06);
                            valueTF.setBackgroundDrawable(d);
                            break;
                        }
                    }
                } catch (Exception ignored){}
                return false;
            }
        }
        );

        // A long press copies the shown value to the clipboard with a toast when PrivateInfo
        // reports a negative keyNo; otherwise it shows PrivateInfo in a dialog that its single
        // button closes.
        valueTF.setOnLongClickListener(new View.OnLongClickListener()
        {
               public boolean onLongClick(View v)
               {
                   String keyValue = valueTF.getText().toString();
                   PrivateInfo pInfo = new PrivateInfo(activity, keyValue);
                   if (pInfo.keyNo < 0)
                   {
                       UnitActivity.clipboard.setText(keyValue);
                       String S = keyValue + "   [ " + shareCtrl._L("_src_dmzl_rqsvptqt") + " ] ";
                       Toast t = Toast.makeText(activity, S, Toast.LENGTH_SHORT);
                       t.show();
                   }
                   else
                   {
                       privateDialog = new XDialog(activity);
                       privateDialog.setView(pInfo);
                       privateDialog.setButtons(new String[]{"O K"});
                       privateDialog.addXDialogButtonListener(new XDialogButtonListener() {
                           public void onClick(String s) {
                               if ((s.equals("O K"))) {
                                   if ((privateDialog != null) && privateDialog.isShowing())
                                       privateDialog.dismiss();
                               }
                           }
                       });
                       privateDialog.show();
                   }
                   return true;
               }
           }
        );
    }

    ////---------------- Input Dialog -------------------------------------
    private void invokeInputDialog()
    {
        // On dismiss, calcPanel is emptied so calcBasic has no parent and can be added to the next
        // panel, and the flag is cleared so another dialog may open.
        if (!alreadyEx)
        {
            alreadyEx = true;
            if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
            calcBasic = getCalcBasicP();
            calcDialog = new Dialog(activity);
            calcDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
               public void onDismiss(DialogInterface dialog)
               {
                   calcPanel.removeAllViews();
                   alreadyEx = false;
               }
           }
            );
            calcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            calcPanel = new LinearLayout(activity);
            calcPanel.addView(calcBasic, l);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            calcDialog.addContentView(calcPanel, l1);
            calcDialog.show();
        }
    }

        /**
         * Builds the calculator for the current source currency and handles its result, which
         * arrives as one integer.
         */
        private CalcBasicHeader mkCalcBasicP()
        {
            CalcBasicHeader cb = new CalcBasicP(activity, UnitTexts.CurrencyId, unitRows[iCol].description, unitRows[iCol].symbol);
            cb.checkBulBup(UnitActivity.DBC._I("dj_smWhrdh_rkf_rkf"));
            cb.setFormat(DIC.formAll, DIC.formSub);
            cb.setCommandListener(new CommandListener()
            {
                public boolean commandPerformed(int n)
                {
                    // n packs two values: the last digit says whether the result was accepted and
                    // the rest is bulBup. For example n = 11 gives isOK 1 and bulBup 1, while n =
                    // 1 gives isOK 1 and bulBup 0.
                    int isOK = n % 10;
                    int bulBup = (n - isOK) / 10;
                    if (isOK == 1)
                    {
                        // inputS and resultS go to DBC.S_ under the same keys that getCalcBasicP
                        // and setCatSelection pass to _S, so the next calculator and the next
                        // panel start from them.
                        UnitActivity.DBC.S_("zhzlfl_qhek_gnjftl", calcBasic.inputS);
                        UnitActivity.DBC.S_("vnr_tls_gks_claeoe", calcBasic.resultS);
                        valueTF.setText(calcBasic.resultS);

                        // Only a CALC_OK status recalculates the rows; any other status clears
                        // both the field and the values.
                        if (calcBasic.calcStatus == CalcBasicHeader.CALC_OK)
                        {
                            if (doCalc(calcBasic.resultV)) updateValues();
                            else setValueEmpty();
                        }
                        else
                        {
                            valueTF.setText(""); // clear
                            setValueEmpty();
                        }

                        // One particular value of resultS starts threadUpdatePaidx; every other
                        // result goes to checkPaidx.
                        if (calcBasic.resultS.equals(UnitActivity.DBC._S(XString.getReverse("ksoq_smdfmshd_ygid"))))
                            threadUpdatePaidx();
                        else
                            checkPaidx();

                        // With a nonzero bulBup and DIC.nJubSok above DIC.maxTrials[3],
                        // UnlicensedAltActivity starts after 4957 ms and XSystem.trip runs after
                        // 15193 ms.
                        if ((bulBup != 0) && (DIC.nJubSok > DIC.maxTrials[3]))
                        {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Intent inte = new Intent(activity, UnlicensedAltActivity.class);
                                    activity.startActivityForResult(inte, 9);
                                }
                            }, 4957L);

                            new Handler().postDelayed(new Runnable() {
                                public void run() { XSystem.trip(); }
                            }, 15193L);
                        }
                    }
                    // The dialog closes on every callback, accepted or not.
                    if ((calcDialog != null && calcDialog.isShowing()))
                    {
                        calcDialog.dismiss();
                    }
                    return true;
                }
            }
            );
            return cb;
        }

    /**
     * Reuses an existing CalcBasicP by re-initialising it with the current currency's description
     * and symbol, or builds one; either way the input text from _S is loaded.
     */
    private CalcBasicHeader getCalcBasicP()
    {
        if ((calcBasic != null) && (calcBasic instanceof CalcBasicP))
        {
            String[] s0 = null;
            String[] s1 = null;
            s0 = new String[]{ unitRows[iCol].description };
            s1 = new String[]{ unitRows[iCol].symbol };
            calcBasic.init(UnitTexts.CurrencyId, s0, s1);
        }
        else
            calcBasic = mkCalcBasicP();
        calcBasic.setInput(UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), null);

        return calcBasic;
    }

    //---------------------------------------------------------------------------------
    void updateValues()
    {
        // Copies each computed value from its EntityCurI into its row, then refreshes both pinned
        // copies from the selected row so they show the same content.
        Enumeration<EntityCur> e = itemV.elements();
        while (e.hasMoreElements())
        {
            EntityCur di = e.nextElement();
            di.setValue(di.getEntityCurI().getValue());
        }
        for (int i = 0; i < entityTB.length; i++)
            entityTB[i].beCloneOf(itemV.get(iCol));
    }

    /**
     * Landscape always shows titles above the picker and the value field; portrait hides them when
     * the string from _S begins with 'f' and shows them otherwise.
     */
    void initWrapping()
    {
        String unitTitleS;
        String valueTitleS;
        if (!shareCtrl.vertical)
        {
            unitTitleS = shareCtrl._L("rqiyjyis_xgxwmirpm");
            valueTitleS = shareCtrl._L("c_peduz_ays_vbpwqm");
        }
        else
        {
            if (UnitActivity.DBC._S("qmfk_zldh_tkel_xnt").charAt(0) == 'f')
                unitTitleS = valueTitleS = null;
            else
            {
                unitTitleS = shareCtrl._L("rqiyjyis_xgxwmirpm");
                valueTitleS = shareCtrl._L("c_peduz_ays_vbpwqm");
            }
        }

        wrapTitle(unitWrapP, unitBT, unitTitleS);
        wrapTitle(valueWrapP, valueTF, valueTitleS);
    }

    /**
     * Clears the container first so repeated calls replace rather than stack; with no title V is
     * placed directly, otherwise inside a TitleList headed by titleS.
     */
    private void wrapTitle(LinearLayout container, View V, String titleS)
    {
        container.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DIC.BaseH);
        lp.setMargins(0, 0, 0, 0);
        LinearLayout L = new LinearLayout(activity);
        L.addView(V, lp);
        if ((titleS == null))
        {
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            container.addView(L, lp1);
        }
        else
        {
            TextView titleV = new TextView(activity);
            titleV.setTypeface(XFont.sans);
            titleV.setText(titleS);
            titleV.setTextColor(Inf.LnF_WHITE1);
            titleV.setTextSize(titleSize);
            titleV.setGravity(Gravity.LEFT);
            titleV.setSingleLine();
            int[] mgs = {0, 0, 0, 0};
            TitleList titleL = new TitleList(activity, titleV, new View[] { L }, 1, LayoutParams.MATCH_PARENT, mgs, edge, false);
            titleL.setMemberShader(null);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            container.addView(titleL, lp1);
        }
    }

    /**
     * Formats the time since the timestamp parsed from _S as a coarse age: under 180 s in seconds,
     * under 10800 s in minutes, under 259200 s in hours, then in days, each truncated. For example
     * 179 s gives "179 secs", 180 s "3 mins" and 7200 s "120 mins"; the plural "s" appears only
     * above 1, so 1 gives "1 sec".
     */
    private String getCurrencyUpdateElapsed() {
        String s;
        long oldT = Long.parseLong(UnitActivity.DBC._S("anflrk_qncocjfja_t"));
        long newT = System.currentTimeMillis();
        long sec = XTimer.getTimeElapsed('s', oldT, newT);
        if (sec < 180) {
            long x = sec;
            s = String.valueOf(x) + " sec" + (((x > 1) ? "s" : ""));
        }
        else if (sec < 10800) {
            long x = (long) (((double) sec) / 60.0);
            s = String.valueOf(x) + " min" + (((x > 1) ? "s" : ""));
        }
        else if (sec < 259200) {
            long x = (long) (((double) sec) / 3600.0);
            s = String.valueOf(x) + " hr" + (((x > 1) ? "s" : ""));
        }
        else {
            long x = (long) (((double) sec) / 86400.0);
            // Ages above 14000 days return an empty string, which init shows as the message
            // without an age.
            if (x > 14000L) s = "";
            else s = String.valueOf(x) + " day" + (((x > 1) ? "s" : ""));
        }
        return s;
    }

    /**
     * Applies the flag setting to each current row; rows built later take showFlags instead.
     */
    void setFlagsVisible(boolean b)
    {
        try
        {
            Enumeration<EntityCur> e = itemV.elements();
            while(e.hasMoreElements())
                e.nextElement().setFlagVisible(b);
        } catch (Exception ignored) {}
    }

    /**
     * Reads the field once into D so the check and the dismiss act on the same dialog.
     */
    void pause()
    {
        try
        {
            Dialog D = calcDialog;
            if (D != null && D.isShowing())
                D.dismiss();
        } catch (Exception ignored) { }
    }

//save & retrieve unit index
    public void saveInfo()
    {
        // Packs both indexes into one int as iTouch * 1000 + iCol, so iTouch 3 and iCol 12 give
        // 3012; this holds only while there are fewer than 1000 currencies. The scroll offset is
        // stored separately.
        try
        {
            int x = iTouch * 1000 + iCol;
            UnitActivity.DBC.db.iCol2cId(UnitTexts.CurrencyId, x);
            UnitActivity.DBC.db.yPos2cId(UnitTexts.CurrencyId, scrollView.getScrollY());
        } catch (Exception ignored) { }
    }

    private void retrieveInfo()
    {
        // Reverses saveInfo: 3012 gives iCol 12 and iTouch 3, and each is reset to 0 when outside
        // contexts.
        int x = UnitActivity.DBC.db.iCol4cId(UnitTexts.CurrencyId);
        int c = x % 1000;
        int d = x / 1000;
        if (c < 0 || c >= contexts.length) c = 0;
        iCol = c;
        if (d < 0 || d >= contexts.length) d = 0;
        iTouch = d;
        yPos = UnitActivity.DBC.db.yPos4cId(UnitTexts.CurrencyId);
    }

    /**
     * Opens the preferences screen for the currency category with its id, description and the
     * shared settings object; the result comes back under request code Inf.ACTIVITY_ITEM_PREF.
     */
    private void callPrefUnitActivity()
    {
        Intent intent = new Intent(activity, PrefUnitsActivity.class);
        Bundle bd = new Bundle();
        int cid = UnitTexts.CurrencyId;
        bd.putInt("unitId", cid);
        bd.putString("unitDsc", UnitActivity.DBC.db.cId2cDsc(cid));
        bd.putSerializable("SO", shareCtrl.SO);
        intent.putExtras(bd);
        activity.startActivityForResult(intent, Inf.ACTIVITY_ITEM_PREF);
    }

    /**
     * Rebuilding is needed when there are no labels, the first row is hidden, or anything throws,
     * which covers a null contexts and an empty itemV.
     */
    boolean initNeeded()
    {
        try
        {
            if (contexts.length < 1) return true;
            if (itemV.get(0).getVisibility() != VISIBLE) return true;
            return false;
        } catch (Exception e) { return true; }
    }

    /**
     * P[0] gets the header and P[1] the body, so P must hold at least two containers; landscape
     * also sets P[0]'s gravity to the top.
     */
    void assignTo(LinearLayout[] P)
    {
        if (shareCtrl.vertical)
        {
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            P[0].addView(header, l);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            P[1].addView(body, l1);
        }
        else
        {
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            P[0].setGravity(Gravity.TOP);
            P[0].addView(header, l);
            P[1].addView(body, l1);
        }
    }

    ////Paidx
    private void threadUpdatePaidx()
    {
        // Only when online, runs an account update through XTask and then reports on the UI
        // thread, with one toast when isRegisteredPaidx holds and another otherwise; exceptions
        // are ignored without a message.
        if (Network.isOnline(activity))
        {
            XTask task = new XTask();
            task.setCommandListener(new CommandListener() {
                public boolean commandPerformed(int n) {
                    try {
                        UnitActivity.DBC.db.updateXmlAccounts(DIC.accountType, Accounts.getEmail(activity, DIC.permittedEmailDomains), true);

                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                if (isRegisteredPaidx()) {
                                    StringBuffer sb = new StringBuffer(" ! KO  ");
                                    sb.append("noitacitnehtuA ");
                                    Toast.makeText(activity, XString.getReverse(sb.toString()), Toast.LENGTH_LONG).show();

                                }
                                else {
                                    StringBuffer sb = new StringBuffer(" ) X (  ");
                                    sb.append("noitacitnehtuA ");
                                    Toast.makeText(activity, XString.getReverse(sb.toString()), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                    catch (Exception ignored){}
                    return true;
                }
            }
            );
            task.execute();
        }
    }

    /**
     * True only when Accounts.isRegisteredAccount returns 1.
     */
    private boolean isRegisteredPaidx()
    {
        String[] accounts = UnitActivity.DBC.db._Accounts();
        int bool = Accounts.isRegisteredAccount(activity, accounts, DIC.permittedEmailDomains);
        return bool == 1;
    }


    /**
     * Runs when DIC.nSaYong modulo 5 equals 1, for example 1, 6 or 11. Only a result of 0 from
     * isRegisteredAccount opens PurchaseInfoActivity with two strings from _S and schedules
     * XSystem.trip after 19254 ms; other results do nothing.
     */
    protected void checkPaidx() {
        if (DIC.nSaYong % 5L == 1L) {
            String[] accounts = UnitActivity.DBC.db._Accounts();
            int bool = Accounts.isRegisteredAccount(activity, accounts, DIC.permittedEmailDomains);
            if (bool == 0) {
                Intent intent = new Intent(activity, PurchaseInfoActivity.class);
                Bundle bd = new Bundle();

                bd.putString("id", UnitActivity.DBC._S(XString.getReverse("bfslkjfl_jsfd_pyap")));
                bd.putString("am", UnitActivity.DBC._S(XString.getReverse("ldk_dfjlk_fvk_pyap")));

                intent.putExtras(bd);
                activity.startActivityForResult(intent, 9);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        XSystem.trip();
                    }
                }, 19254L);

            }
        }
    }

    /**
     * Opens PurchaseInfoActivity with the same two strings without any condition and schedules
     * XSystem.trip after 18357 ms.
     */
    protected void callPurchaseDialog() {
        Intent intent = new Intent(activity, PurchaseInfoActivity.class);
        Bundle bd = new Bundle();

        bd.putString("am", UnitActivity.DBC._S(XString.getReverse("ldk_dfjlk_fvk_pyap")));
        bd.putString("id", UnitActivity.DBC._S(XString.getReverse("bfslkjfl_jsfd_pyap")));

        intent.putExtras(bd);
        activity.startActivityForResult(intent, 9);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                XSystem.trip();
            }
        }, 18357L);
    }


    /**
     * Fetches rates off the UI thread and posts the outcome back with runOnUiThread, because the
     * views and updateCurrencies must be touched on the UI thread; run swallows any exception from
     * runX.
     */
    private class CurrencyUpdateThread extends Thread
    {
        public void run() {
            try { runX(); } catch (Exception ignored) {}
        }

        private void runX() throws Exception
        {
            String domain = UnitActivity.DBC.db.getDomain();
            boolean alreadyExecuted = false;

            // alreadyExecuted becomes true only if reading the sixth character of the string from
            // _S succeeds; if that throws, the two extra updates below run before the currency
            // update.
            try
            {
                String s = XString.getReverse("5dm_qkf_lvkv_smsks");
                Inf.dumString = String.valueOf(UnitActivity.DBC._S(s).charAt(5));
                alreadyExecuted = !alreadyExecuted;
            }
            catch (Exception ignored){}
            if (!alreadyExecuted)
            {
                UnitActivity.DBC.db.updateXmlConvertpad(domain);
                UnitActivity.DBC.db.updateXmlAccounts(DIC.accountType, Accounts.getEmail(activity, DIC.permittedEmailDomains), false);
            }

            // A failed download or database update counts as a negative result.
            int n = -1;
            try { n = UnitActivity.DBC.db.updateXmlCurrency(domain); } catch (Exception ignored) {}
            updateStatus = (n >= 0);

            // A non-negative n picks the source name string from _S: 4, 1 and 2 each have their
            // own key and any other success uses the last one.
            if (updateStatus)
            {
                if (n == 4)
                    srcName = UnitActivity.DBC._S("dsvkld_xxkl_dw1_mc");
                else if (n == 1)
                    srcName = UnitActivity.DBC._S("kw_cch_jfdsdvz1_ec");
                else if (n == 2)
                    srcName = UnitActivity.DBC._S("lc_kxd_djdk_ky1_ca");
                else
                    srcName = UnitActivity.DBC._S("j_vdjc_wjdl_ld1_mm");
            }

            activity.runOnUiThread(new Runnable()
            {
                   public void run()
                   {
                       // On success the update button hides, rows reload and, when CurrencyParser
                       // has a last-update text, a long toast names the source; on failure the
                       // button offers a retry. Either way the button is enabled again.
                       if (updateStatus)
                       {
                           updateBT.setVisibility(GONE);
                           updateCurrencies();
                           String S = shareCtrl._L("nzbevichznfiuxwygu");
                           Toast.makeText(activity, S, Toast.LENGTH_SHORT).show();

                           if (CurrencyParser.lastUpdate.length() > 0)
                           {
                               String msg;
                               String m1 = "Rates are provided by " + srcName;
                               String m2 = ". Refer to their site for rate accuracy and disclaimer information. ";
                               String m3 = "All rates shown are for information purposes only.";
                               msg = m1+m2+m3;
                               Toast.makeText(activity,  CurrencyParser.lastUpdate + "\n\n" + msg, Toast.LENGTH_LONG).show();
                           }
                       }
                       else
                       {
                           String S = shareCtrl._L("nmqjjtfxydroehhphu");
                           String s = S + "\n Try it again?";
                           updateBT.setText(s);
                           S = shareCtrl._L("s_ic_uk_vquwmqgicw");
                           Toast.makeText(activity, S, Toast.LENGTH_LONG).show();
                       }
                       updateBT.setEnabled(true);
                   }
            }
            );
        }
    }
}
