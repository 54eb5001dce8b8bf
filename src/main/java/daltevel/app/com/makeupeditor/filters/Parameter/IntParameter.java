/*
 * Holds a named integer setting that is never hidden. The constructor keeps only name and value
 * and ignores unit, min and max, so value is stored as given, even when it lies outside min to
 * max.
 */
package daltevel.app.com.makeupeditor.filters.Parameter;

//-------------------------------------------------------------------
public class IntParameter extends Parameter {
//-------------------------------------------------------------------

    public int value;

    //---------------------------------------------------------------
    public IntParameter(String name, String unit, int value, int min, int max) {
        super(name, false);
        this.value = value;
    }

    //---------------------------------------------------------------
    public int getValue() {
        return value;
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
