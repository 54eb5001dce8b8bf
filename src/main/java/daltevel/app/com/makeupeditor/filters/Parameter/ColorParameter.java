/*
 * Holds a named color as a packed int, read through getValue and replaced through setValue.
 * Neither the constructor nor the setter checks or alters it, so alpha and RGB stay exactly as
 * passed.
 */
package daltevel.app.com.makeupeditor.filters.Parameter;

//-------------------------------------------------------------------
public class ColorParameter extends Parameter {
//-------------------------------------------------------------------

    private int color;

    //---------------------------------------------------------------
    public ColorParameter(String name, int color, boolean hide) {
        super(name, hide);
        this.color = color;
    }

    //---------------------------------------------------------------
    public int getValue() {
        return color;
    }

    //---------------------------------------------------------------
    public void setValue(int color) {
        this.color = color;
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
