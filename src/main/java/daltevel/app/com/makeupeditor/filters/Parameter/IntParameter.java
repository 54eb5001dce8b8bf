package daltevel.app.com.makeupeditor.filters.Parameter;

//-------------------------------------------------------------------
public class IntParameter extends Parameter {
//-------------------------------------------------------------------

    public String unit;
    public int value;
    public int min;
    public int max;

    //---------------------------------------------------------------
    public IntParameter(String name, String unit, int value, int min, int max) {
        super(name, false);
        this.unit = unit;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    //---------------------------------------------------------------
    public int getValue() {
        return value;
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
