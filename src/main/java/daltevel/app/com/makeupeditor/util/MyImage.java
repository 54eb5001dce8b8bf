/*
 * Bitmap helpers. Clone makes a mutable ARGB_8888 copy of an image. NewImage makes a blank image
 * of the same size, optionally filled with one color. DisposeBitmap frees an image's pixels and
 * does nothing for null.
 */
package daltevel.app.com.makeupeditor.util;

import android.graphics.Bitmap;

//-------------------------------------------------------------------
public class MyImage {
//-------------------------------------------------------------------

    //---------------------------------------------------------------
    public static Bitmap Clone(Bitmap img) {
        // The copy is mutable, so it can be drawn on while the source stays untouched.
        return img.copy(Bitmap.Config.ARGB_8888, true);
    }

    //---------------------------------------------------------------
    public static Bitmap NewImage(Bitmap img, int color, boolean fill) {
        // Same size as img. Without fill the new image stays transparent.
        Bitmap newImg = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);
        if (fill)
            newImg.eraseColor(color);
        return newImg;
    }

    //---------------------------------------------------------------
    public static void DisposeBitmap(Bitmap img) {
        // After recycle the bitmap must not be drawn or read again; the null check lets callers
        // pass a slot that was never filled.
        if (img != null)
            img.recycle();
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
