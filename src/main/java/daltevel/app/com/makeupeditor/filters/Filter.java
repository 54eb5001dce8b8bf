/*
 * Holds one editor effect: its EffectType, fixed-size slots for two int, four boolean, two color
 * and two list parameters, and a Random generator. Apply hands back the same Bitmap object it
 * receives, and RandomValues has an empty body. The brush helpers map between EffectType values
 * and positions in the private brushEffects list, which holds only Pixelate. getEffectIndex and
 * brushNames read that one list, so a type's index and its name share a position.
 */
package daltevel.app.com.makeupeditor.filters;

import android.graphics.Bitmap;

import java.util.Random;

import daltevel.app.com.makeupeditor.filters.Parameter.BoolParameter;
import daltevel.app.com.makeupeditor.filters.Parameter.ColorParameter;
import daltevel.app.com.makeupeditor.filters.Parameter.IntParameter;
import daltevel.app.com.makeupeditor.filters.Parameter.ListParameter;

//-------------------------------------------------------------------
public class Filter {
//-------------------------------------------------------------------

    public enum EffectType {
        Pencil, Eraser, Effectbrush, Line, Polyline, Polygon, Pixelate
    }

    // The effects a brush can paint with, in the order of the effect brush's "Effect" list.
    private static final EffectType[] brushEffects = {EffectType.Pixelate};

    public EffectType effectType;
    /**
     * Each array starts with every slot null and stays so until something assigns a parameter into
     * it.
     */
    public IntParameter[] intPar = new IntParameter[2];
    public BoolParameter[] boolPar = new BoolParameter[4];
    public ColorParameter[] colorPar = new ColorParameter[2];
    public ListParameter[] listPar = new ListParameter[2];
    protected Random rand = new Random();

    //---------------------------------------------------------------
    public boolean isBrush() {
        // Eraser counts as a brush along with Effectbrush; Pencil, Line, Polyline, Polygon and
        // Pixelate do not.
        return (effectType == EffectType.Effectbrush) || (effectType == EffectType.Eraser);
    }

    //---------------------------------------------------------------
    public int getEffectIndex(EffectType type) {
        // -1 when the type is not in the list.
        for (int i = 0; i < brushEffects.length; i ++)
            if (brushEffects[i] == type)
                return i;
        // Example: Pixelate gives 0, and Pencil, which is not in brushEffects, gives -1.
        return -1;
    }

    //---------------------------------------------------------------
    public String[] brushNames(boolean includeNone) {
        // With includeNone, "None" comes first and every effect moves down one place.
        int first = includeNone ? 1 : 0;
        // Example: with the one effect and includeNone set, the result is {"None", "Pixelate"};
        // without includeNone it is {"Pixelate"}.
        String[] names = new String[brushEffects.length + first];
        if (includeNone)
            names[0] = "None";
        for (int i = 0; i < brushEffects.length; i ++)
            names[i + first] = brushEffects[i].name();
        return names;
    }

    //---------------------------------------------------------------
    public void RandomValues(boolean randMode) {
    }

    //---------------------------------------------------------------
    public Bitmap Apply(Bitmap img) {
        // The input object itself comes back, not a copy, so recycling the input also recycles the
        // result.
        return img;
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
