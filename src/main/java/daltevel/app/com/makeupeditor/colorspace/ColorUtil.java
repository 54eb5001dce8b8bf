package daltevel.app.com.makeupeditor.colorspace;

//-------------------------------------------------------------------
public class ColorUtil {
//-------------------------------------------------------------------

    //---------------------------------------------------------------
    public static int getColor(int alpha, int color) {
        // Keeps the RGB of color and replaces its alpha.
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
