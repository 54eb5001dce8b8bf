/*
 * Sets a Paint's shader to a bitmap, so what the paint draws is filled from that bitmap's pixels
 * instead of a flat color. The two-argument form uses a zero offset.
 */
package daltevel.app.com.makeupeditor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

//-------------------------------------------------------------------
public class MyPaint {
//-------------------------------------------------------------------

    //---------------------------------------------------------------
    public static void setShader(Paint paint, Bitmap img) {
        setShader(paint, img, 0, 0);
    }

    //---------------------------------------------------------------
    public static void setShader(Paint paint, Bitmap img, float offsetX, float offsetY) {
        // The paint paints with img, moved by the offset; edge pixels repeat outside it.
        BitmapShader shader = new BitmapShader(img, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Example: an offset of (10, 5) places the image's top-left pixel at canvas point (10, 5).
        matrix.setTranslate(offsetX, offsetY);
        shader.setLocalMatrix(matrix);
        // Any shader the paint held before is replaced.
        paint.setShader(shader);
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
