/*
 * Builds a font-size picker panel with a title, a preview of five length units and their metre
 * conversion factors, a seek bar with a numeric label, and Cancel and OK buttons. The seek bar
 * runs from 0 to 9. Positions 0 to 4 size the rows of the first preview list and show it, while
 * positions 5 to 9 apply the same five scale steps to the second list and show that one instead.
 * The constructor must call setupLayoutInfo before mkComponents, because the text sizes, row
 * heights and panel width it computes are read while the views are built. OK reports the current
 * seek position to the CommandListener and Cancel reports the size passed in, so the caller gets a
 * value from 0 to 9 either way.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.wt.unit.DIC;
import com.calbevel.mobile.android.wt.unit.Inf;
import com.calbevel.mobile.android.wt.unit.ShareCtrl;

public class FontSizeView extends LinearLayout implements SeekBar.OnSeekBarChangeListener{
    Context context;
    TitleList[] titleLists; //[0]:title,[1]:body,[2]:editor
    LinearLayout[] rows;
    private LinearLayout body,unitList1,unitList2;
    private ScrollView scrollView;
    private UnitItem1[] items1=new UnitItem1[5];
    private UnitItem2[] items2=new UnitItem2[5];
    /**
     * Each list has five preview rows. heights1 and heights2 hold, for each of the five scale
     * steps, the two height values handed to every row, and setupLayoutInfo fills them.
     */
    private float[] heights1=new float[5],heights2=new float[heights1.length];
    private CommandListener listener;
    private float textSize,okButtonSize;
    private int IPad4x5_w;
    private TextView editText,titleTV;
    private SeekBar seeker;
    /**
     * fontSize keeps the constructor's value so Cancel can report it unchanged. width is the panel
     * width used for the button row and the outer panel.
     */
    private int fontSize,edgeRadius,buttonsHeight,width;
    private ShareCtrl shareCtrl;
    //BUTTON
    Button okBT,cancelBT;
    /**
     * size is expected to be in 0 to 9. setProgress clamps it, but setSize indexes the height
     * arrays with the raw value, so a negative size throws.
     */
    public FontSizeView(Context selfContext,ShareCtrl _shareCtrl,int size){
        super(selfContext);
        context=selfContext;
        shareCtrl=_shareCtrl;
        setupLayoutInfo();
        fontSize=size;
        mkComponents();
        View X=arrangeComponents();
        addView(X);
        setListener();
        // Moving the bar away from its initial 0 fires onProgressChanged, which sets the label and
        // the preview. For a size of 0 the progress does not change and no callback fires, so the
        // label is set to 1 by hand.
        seeker.setProgress(fontSize);
        if(fontSize==0)editText.setText("1");
        // Called directly so the preview matches the size even when no change callback fired.
        setSize(fontSize);        
    }
    private void setupLayoutInfo(){
        edgeRadius          =DIC.tagListEdge;
        buttonsHeight       =shareCtrl._I("okH");
        float F             =shareCtrl._F("ipadTxSz");
        // Title and label text size is a fixed fraction of the shared tablet text size, slightly
        // larger in landscape.
        textSize            =shareCtrl.vertical?0.7716f*F:0.7935f*F;
        okButtonSize        =shareCtrl._F("okBtSz");
        for(int n=0;n<5;n++){
            // Scale steps centre on index 2, which has ratio 1.0, and each step away adds or
            // removes txRatio percent. For example, a txRatio of 10 gives 0.8, 0.9, 1.0, 1.1 and
            // 1.2.
            float ratio     =(float)(1.0+DIC.txRatio/100.0*(n-2));
            heights1[n]      =DIC.textH0*ratio;
            heights2[n]      =DIC.textH2*ratio;
        }
        // Panel width is the reference width scaled up, then capped at a share of the screen
        // width. For example, a reference of 500 on a 600-wide portrait screen gives min(515, 540)
        // = 515.
        if(shareCtrl.vertical){
            int testW       =(int)(shareCtrl._I("IPad4x5W")*1.03);
            int inf         =(int)(Inf.screenSize.width*0.9);
            width           =Math.min(testW,inf);
        }else{
            int testW       =(int)(shareCtrl._I("IPad4x5W")*1.25);
            int inf         =(int)(Inf.screenSize.width*0.7);
            width           =Math.min(testW,inf);
        }    
    }
    private void mkComponents(){
        rows                                      =new LinearLayout[5];
        titleLists                                =new TitleList[3];
        titleTV                                   =new TextView(context);
        titleTV.setTypeface(XFont.sans);
        titleTV.setTextSize(textSize);
        titleTV.setText(shareCtrl._L("stpb_nmzcltkdrvuym"));
        titleTV.setSingleLine(true);
        titleTV.setTextColor(Color.WHITE);
        okBT                                      =new Button(context);
        okBT.setTypeface(XFont.sans);
        okBT.setTextSize(okButtonSize);
        okBT.setText(shareCtrl._L("toyy_nry_tnwiczdvm"));
        cancelBT                                   =new Button(context);
        cancelBT.setTypeface(XFont.sans);
        cancelBT.setTextSize(okButtonSize);
        cancelBT.setText(shareCtrl._L("otobdkcfreamqnrjtm"));
        seeker                                    =new SeekBar(context);
        // Positions 0 to 9 give ten sizes, and the label shows the position plus one, so it reads
        // 1 to 10.
        seeker.setMax(9);
        seeker.setOnSeekBarChangeListener(this);
        editText                                  =new TextView(context);
        editText.setTypeface(XFont.sans);
        editText.setTextSize(textSize);
        editText.setTextColor(Color.GREEN);
        editText.setGravity(Gravity.CENTER);
        body                                      =mkBody();
    }
    private LinearLayout mkBody(){
        unitList1                                 =new LinearLayout(context);
        unitList1.setOrientation(VERTICAL);
        LinearLayout.LayoutParams layoutParam     =new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        unitList2                                 =new LinearLayout(context);
        unitList2.setOrientation(VERTICAL);
        // This one LayoutParams object is passed to all ten preview rows added below.
        layoutParam                               =new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        for(int n=0;n<5;n++){
            items1[n]                             =new UnitItem1(context);
            items1[n].setupTextColor(n);
            unitList1.addView(items1[n],layoutParam);
        }
        for(int n=0;n<5;n++){
            items2[n]                             =new UnitItem2(context);
            items2[n].setupTextColor(n);
            unitList2.addView(items2[n],layoutParam);
        }
        // Must come after the loops above, since it writes into the labels of the rows they
        // create.
        setValues();
        // Both lists are pinned to the top of the same RelativeLayout, so they overlap and setSize
        // makes only one visible. The hidden one is set INVISIBLE rather than GONE, so it keeps
        // its space and the scroll content height does not change when the lists switch.
        RelativeLayout eX                         =new RelativeLayout(context);
        RelativeLayout.LayoutParams RLP           =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        RLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        eX.addView(unitList1,RLP);
        RLP                                       =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        RLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        eX.addView(unitList2,RLP);
        scrollView                                =new ScrollView(context);
        scrollView.setVerticalScrollBarEnabled(true);
        layoutParam                               =new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        scrollView.addView(eX,layoutParam);
        LinearLayout X                            =new LinearLayout(context);
        layoutParam                               =new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        X.addView(scrollView,layoutParam);
        return X;
    }
    private View arrangeComponents(){
        rows[0]                                   =new LinearLayout(context);
        rows[0].setOrientation(HORIZONTAL);
        rows[0].setBackgroundColor(Color.TRANSPARENT);
        rows[0].setGravity(Gravity.CENTER);
        //----ADD TITLE
        LinearLayout.LayoutParams 
        layoutParam                              =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(1, 1, 0, 0);
        rows[0].addView(titleTV,layoutParam);
        float weight;
        //----ARRANGE BODY
        if(shareCtrl.vertical)weight              =0.14f;
        else weight                               =0.09f;
        rows[1]                                   =XTools.arrange2Views(LinearLayout.HORIZONTAL,new View[]{body},new float[]{weight},new int[]{0,0,0,0});
        rows[2]                                   =XTools.arrange2Views(LinearLayout.HORIZONTAL,new View[]{editText,seeker},new float[]{0.85f,0.15f},new int[]{0,0,0,0});
        // Only the button row is given the panel width, and it is split evenly between Cancel and
        // OK.
        rows[3]                                   =XTools.arrange2Views(LinearLayout.HORIZONTAL,new View[]{cancelBT,okBT},new float[]{0.5f,0.5f},new int[]{0,2,0,0},width);
        int margin=DIC.tagListEdge;
        //----ADD TITLELISTS TO RELATIVELAYOUT
        LinearGradient titleBack=DrawableFactory._baseBack();
        titleLists[0]                             =new TitleList(context,null,new View[]{rows[0]},1,LayoutParams.MATCH_PARENT,margin,edgeRadius/4);
        titleLists[0].setMemberShader(null);
        ShapeDrawable XX                          =XTools.getShapeDrawable(edgeRadius/2,titleBack);
        titleLists[0].setBackgroundDrawable(XX);
        titleLists[1]                             =new TitleList(context,null,new View[]{rows[1]},1,LayoutParams.MATCH_PARENT,margin,edgeRadius/3);
        XX                                        =XTools.getShapeDrawable(edgeRadius,DrawableFactory._baseBack());
        titleLists[1].setBackgroundDrawable(XX);
        titleLists[1].setMemberShader(null);
        titleLists[2]                             =new TitleList(context,null,new View[]{rows[2]},1,LayoutParams.MATCH_PARENT,margin,edgeRadius/4);
        titleLists[2].setMemberShader(null);
        XX                                        =XTools.getShapeDrawable(edgeRadius/2,titleBack);
        titleLists[2].setBackgroundDrawable(XX);        
        titleLists[2].setPadding(1,0,1,0);
        // The ABOVE and BELOW rules below refer to views by ID, so these generated IDs are
        // required for them to resolve.
        titleLists[0].setId(View.generateViewId());
        titleLists[1].setId(View.generateViewId());
        titleLists[2].setId(View.generateViewId());
        rows[3].setId(View.generateViewId());
        RelativeLayout eX                         =new RelativeLayout(context);
        RelativeLayout.LayoutParams RLP           =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        RLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        RLP.setMargins(1, 1, 1, 1);
        eX.addView(titleLists[0],RLP);
        // Title is pinned to the top and the button row, at the configured height, to the bottom.
        // The editor row sits above the buttons, and the body fills whatever height is left
        // between title and editor.
        RLP                                       =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,buttonsHeight);
        RLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        RLP.setMargins(0,2,0,0);
        eX.addView(rows[3],RLP);
        RLP                                       =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        RLP.addRule(RelativeLayout.ABOVE,rows[3].getId());
        RLP.setMargins(1, 1, 1, 1);
        eX.addView(titleLists[2],RLP);
        RLP                                       =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        RLP.addRule(RelativeLayout.ABOVE,titleLists[2].getId());
        RLP.addRule(RelativeLayout.BELOW,titleLists[0].getId());
        RLP.setMargins(1, 1, 1, 1);
        eX.addView(titleLists[1],RLP);
        LinearLayout.LayoutParams panelParam;
        int cellHeight=LinearLayout.LayoutParams.WRAP_CONTENT;
        // In portrait the panel gets a fixed height of 70% of the screen, which bounds the body's
        // scroll area. In landscape it wraps its content.
        if(shareCtrl.vertical)cellHeight=(int)(Inf.screenSize.height*0.7);
        // Width adds the side margin on both sides, minus one pixel.
        panelParam=new LinearLayout.LayoutParams(width+margin*2-1, cellHeight);
        LinearLayout X=new LinearLayout(context);
        X.addView(eX,panelParam);
        X.setGravity(Gravity.CENTER);
        return X;
    }
    private void setListener(){
        okBT.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View vw){
               // Vibrates only when the shared settings turn it on. The listener is used without a
               // check, so setCommandListener must be called before either button is tapped.
               if(shareCtrl.SO.vibOn)Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
               listener.commandPerformed(seeker.getProgress());
            }
        });
        cancelBT.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View vw){
               if(shareCtrl.SO.vibOn)Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
               // Cancel reports the size the view was opened with, so the caller can handle both
               // buttons the same way.
               listener.commandPerformed(fontSize);
            }
        });
    }
    public void setCommandListener(CommandListener _listener){listener=_listener;}
    /**
     * Example: n = 7 takes the else branch, applies scale index 7 % 5 = 2 (ratio 1.0) to the
     * second list, and hides the first.
     */
    private void setSize(int n){
        if(n<5){
            for(int i=0;i<items1.length;i++)items1[i].setSize(heights1[n],heights2[n]);
            unitList1.setVisibility(VISIBLE);
            unitList2.setVisibility(INVISIBLE);
        }else{
            for(int i=0;i<items2.length;i++)items2[i].setSize(heights1[n%5],heights2[n%5]);
            unitList1.setVisibility(INVISIBLE);
            unitList2.setVisibility(VISIBLE);
        }
    }
    private void setValues(){
        // Preview data pairs unit names with how many of each make one metre. Both lists get the
        // same text and differ only in their row class.
        String[] LM=new String[]{"metre","kilometer","foot","inch","mile",};
        String[] LMV=new String[]{"1.0","0.001","3.28084","39.37009","0.0006213712",};
        for(int n=0;n<LM.length;n++){
            items1[n].dscLB.setText(LM[n]);
            items1[n].valueTF.setText(LMV[n]);
            items2[n].dscLB.setText(LM[n]);
            items2[n].valueTF.setText(LMV[n]);
        }
    }
    @Override
    public void onProgressChanged(SeekBar seekBar,int progress,boolean fromTouch){
        // Reads the position back from the bar, which matches progress. This runs both for touches
        // and for setProgress calls.
        int n=seekBar.getProgress();
        setSize(n);
        editText.setText(String.valueOf(n+1));
        // Scrolls back to the top so the newly shown list is seen from its first row.
        scrollView.scrollTo(0,0);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar){}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar){}
}
