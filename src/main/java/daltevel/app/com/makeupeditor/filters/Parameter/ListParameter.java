package daltevel.app.com.makeupeditor.filters.Parameter;

//-------------------------------------------------------------------
public class ListParameter extends Parameter {
//-------------------------------------------------------------------

    public String[] items;
    private int index; // the selected item

    //---------------------------------------------------------------
    public ListParameter(String name, int index, String[] items, boolean hide) {
        super(name, hide);
        this.index = index;
        this.items = items;
    }

    //---------------------------------------------------------------
    public int getValue() {
        return index;
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
