/*
 * Base for the typed settings. Its public name and hide fields are set by this constructor, which
 * every subclass reaches through super.
 */
package daltevel.app.com.makeupeditor.filters.Parameter;

//-------------------------------------------------------------------
public class Parameter {
//-------------------------------------------------------------------

    public String name;
    public boolean hide; // hidden parameters are not shown to the user

    //---------------------------------------------------------------
    public Parameter(String name, boolean hide) {
        this.name = name;
        this.hide = hide;
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
