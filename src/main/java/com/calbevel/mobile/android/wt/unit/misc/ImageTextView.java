/*
 * Shows an image and a single line of text in one view, with the image above the text when
 * isVertical is set and to its left otherwise. The constructor stores its arguments, builds an
 * image wrapper and a text wrapper, then places them in a RelativeLayout whose rules point at the
 * image wrapper's fixed ID. Both inner views stay reachable through the two getters.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.Inset;
import com.calbevel.mobile.android.gen.awt.XFont;

/**
 * ImageTextView ; show "Image" and "String", arranged vertically or horizontally
 */
public class ImageTextView extends LinearLayout{
    Context context;ImageView imageView;TextView textView;
    LinearLayout imageLayout,textLayout;RelativeLayout main;
    boolean isVertical;int imageRes,width,height,backColor;
    String text;float textSize;Inset gap;
    /**
     * Fixed ID for the image wrapper, which the BELOW and RIGHT_OF rules use to place the text
     * next to it.
     */
    private static final int IMG_ID=257601;
    public ImageTextView(Context self,boolean isVertical,String txt,float textsize,int bkColor,int imgRes,int w,int h,Inset gap){
        super(self);
        this.context=self;
        this.imageRes=imgRes;
        this.text=txt;
        this.textSize=textsize;
        this.isVertical=isVertical;
        this.width=w;
        this.height=h;
        // A bkColor of 0 is treated as unset and replaced by black at alpha 192 of 255, so a fully
        // transparent background cannot be requested this way.
        this.backColor=bkColor==0?Color.argb(192,0,0,0):bkColor;
        this.gap=gap;
        mkComponents();
        LayoutParams lp;
        // Vertical mode wraps its content width. Horizontal mode spans the parent so the text can
        // take the space to the right of the image.
        if(isVertical)lp=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        else lp=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        addView(arrangeComponents(),lp);
        setBackgroundColor(backColor);
    }
    private void mkComponents(){
        //----IMAGEVIEW
        imageView=new ImageView(context);
        // The image is cropped to fill the w by h box given to the constructor while keeping its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageRes);
        imageLayout=new LinearLayout(context);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(width,height);
        imageLayout.addView(imageView,lp);
        imageLayout.setGravity(Gravity.CENTER);
        imageLayout.setId(IMG_ID);
        //----TEXTVIEW
        textView=new TextView(context);
        textView.setTextSize(textSize);
        textView.setText(text);
        textView.setTypeface(XFont.sans);
        textView.setSingleLine();
        textLayout=new LinearLayout(context);
        lp=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        textLayout.addView(textView,lp);
    }
    private RelativeLayout arrangeComponents(){
        RelativeLayout relative=new RelativeLayout(context);
        relative.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams lp;
        if(isVertical){
            lp=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            // The gap inset is applied as margins around the image only, and the text gets none.
            lp.setMargins(gap.left,gap.top,gap.right,gap.bottom);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relative.addView(imageLayout,lp);
            textLayout.setGravity(Gravity.CENTER);
            lp=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.BELOW,IMG_ID);
            relative.addView(textLayout,lp);
        }else{
            lp=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
            lp.setMargins(gap.left,gap.top,gap.right,gap.bottom);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relative.addView(imageLayout,lp);
            // In horizontal mode the text wrapper fills the height beside the image, centring the
            // text vertically and aligning it left.
            textLayout.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
            lp=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.RIGHT_OF,IMG_ID);
            relative.addView(textLayout,lp);
        }
        return relative;
    }
    public TextView getTextView(){return textView;}
    public ImageView getImageView(){return imageView;}
}
