/*
 * Holds a named choice as the index of its selected item. The constructor keeps only name, index
 * and hide and ignores items, so getValue returns the index as given.
 */
package daltevel.app.com.makeupeditor.filters.Parameter;

//-------------------------------------------------------------------
public class ListParameter extends Parameter {
//-------------------------------------------------------------------

    private int index; // the selected item

    //---------------------------------------------------------------
    public ListParameter(String name, int index, String[] items, boolean hide) {
        super(name, hide);
        this.index = index;
    }

    //---------------------------------------------------------------
    public int getValue() {
        return index;
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
