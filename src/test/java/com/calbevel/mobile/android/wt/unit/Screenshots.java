/*
 * Renders a view off screen into an ARGB_8888 bitmap and saves it as a lossless PNG, so a test can
 * keep a picture of a screen or dialog.
 */
package com.calbevel.mobile.android.wt.unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Draws a view into a Bitmap and writes it as PNG (needs @GraphicsMode(NATIVE)). */
final class Screenshots {
    private Screenshots() {}

    static File write(View view, File file) throws IOException {
        int w = view.getWidth();
        int h = view.getHeight();
        // A view that was never laid out reports 0 by 0, and createBitmap rejects a zero size.
        // Such a view is measured at exactly 320 by 480 and laid out at the origin, and its size
        // is read again from that layout.
        if (w == 0 || h == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            w = view.getWidth();
            h = view.getHeight();
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                throw new IOException("Bitmap.compress returned false");
            }
        }
        System.out.println("screenshot " + w + "x" + h + " -> " + file.getAbsolutePath());
        return file;
    }
}
