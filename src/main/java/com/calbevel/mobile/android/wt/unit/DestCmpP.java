package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.wt.unit.db.UnitRow;

import java.util.Vector;

/**
 * The destination panel of a compare category (UnitTexts.CompareIds), laid out like DestUniP:
 * the category's name as the header, and as the body a scroll list of the rows the database holds
 * for it (each such category holds one row, naming its table). The scroll position is kept per
 * category through saveInfo, as in DestUniP.
 */
public class DestCmpP extends LinearLayout {
    private ShareCtrl shareCtrl;
    private Activity activity;

    View header, body;
    private TextView titleV;
    private LinearLayout scrollContent;
    private ScrollView scrollView;
    Vector<TextView> itemV;

    int catId;
    private int yPos, edge, topMg;
    private float titleSize;

    public DestCmpP(Activity context) {
        super(context);
        shareCtrl = UnitActivity.SC;
        activity = context;
        catId = -1;
        edge = DIC.tagListEdge;
        topMg = DIC.TopMgH;
        titleSize = shareCtrl._F("hdTxSz");
        itemV = new Vector<>();
        mkComponents();
    }

    private void mkComponents() {
        titleV = new TextView(activity);
        titleV.setTypeface(XFont.sans);
        titleV.setTextColor(Inf.LnF_WHITE1);
        titleV.setTextSize(titleSize);
        titleV.setGravity(Gravity.LEFT);
        titleV.setSingleLine();
        titleV.setPadding(edge, 0, edge, 0);
        LinearLayout h = new LinearLayout(activity);
        LinearLayout.LayoutParams lh = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lh.setMargins(0, topMg, 0, topMg);
        h.addView(titleV, lh);
        header = h;

        scrollContent = new LinearLayout(activity);
        scrollContent.setOrientation(LinearLayout.VERTICAL);
        scrollContent.setBackgroundColor(Color.BLACK);
        scrollView = new ScrollView(activity);
        scrollView.setBackgroundColor(Color.BLACK);
        scrollView.addView(scrollContent);
        body = scrollView;
    }

    /**
     * Shows category cid: its name, and its visible rows in the table's order. The saved scroll
     * position is restored once the rows are laid out.
     */
    public void setCatSelection(int cid) {
        catId = cid;
        titleV.setText(shareCtrl._L(UnitActivity.DBC.db.cId2cDsc(cid)));

        UnitRow[] rows = UnitActivity.DBC.db.cId2uRows(cid, false,
                UnitActivity.DBC._S("uegk_dvdlx_eldf_2d"));
        itemV.removeAllElements();
        scrollContent.removeAllViews();
        for (int i = 0; i < rows.length; i++) {
            TextView item = mkItem(i, rows[i]);
            itemV.addElement(item);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            l.setMargins(DIC.markW, 1, 0, 0);
            scrollContent.addView(item, l);
        }

        yPos = UnitActivity.DBC.db.yPos4cId(catId);
        // Posted so the scroll runs after the rows are laid out, as in DestUniP.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, yPos);
            }
        });
    }

    /**
     * A row shows its description, then its symbol when it has one.
     */
    private TextView mkItem(int index, UnitRow row) {
        TextView item = new TextView(activity);
        item.setTypeface(XFont.sans);
        item.setTextSize(DIC.textH0);
        item.setTextColor(DIC.fgExtColors[index % 2]);
        item.setMinHeight(DIC.BaseH);
        item.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        item.setPadding(DIC.edge, 0, DIC.edge, 0);
        item.setBackgroundDrawable(XTools.getShapeDrawable(DIC.edge, DrawableFactory._shader06()));
        String sym = row.symbol;
        item.setText((sym.length() > 0) ? row.description + "   " + sym : row.description);
        return item;
    }

    /**
     * True while no row shows, as when the category holds none or after destroyAll.
     */
    public boolean initNeeded() {
        try {
            if (itemV.size() < 1) return true;
            return itemV.get(0).getVisibility() != VISIBLE;
        } catch (Exception e) {
            return true;
        }
    }

    public boolean isDestroyed() {
        return itemV.size() < 1;
    }

    public void destroyAll() {
        try {
            for (int i = 0; i < itemV.size(); i++)
                itemV.get(i).destroyDrawingCache();
            itemV.removeAllElements();
        } catch (Exception e) {}
    }

    public void saveInfo() {
        try {
            UnitActivity.DBC.db.yPos2cId(catId, scrollView.getScrollY());
        } catch (Exception e) {}
    }

    public void assignTo(LinearLayout[] panels) {
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // In landscape the header is top-aligned in panels[0], as in DestUniP.
        if (!shareCtrl.vertical)
            panels[0].setGravity(Gravity.TOP);
        panels[0].addView(header, l);
        LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        panels[1].addView(body, l1);
    }
}
