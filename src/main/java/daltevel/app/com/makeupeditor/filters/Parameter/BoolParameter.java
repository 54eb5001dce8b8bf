/*
 * Holds a named on/off setting whose public value can be changed in place. The two-argument
 * constructor passes false for hide, so a parameter built that way is shown to the user.
 */
package daltevel.app.com.makeupeditor.filters.Parameter;

//-------------------------------------------------------------------
public class BoolParameter extends Parameter {
//-------------------------------------------------------------------

    public boolean value;

    //---------------------------------------------------------------
    public BoolParameter(String name, boolean value) {
        this(name, value, false);
    }

    //---------------------------------------------------------------
    public BoolParameter(String name, boolean value, boolean hide) {
        super(name, hide);
        this.value = value;
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
