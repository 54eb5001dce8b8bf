package daltevel.app.com.makeupeditor.util;

import android.graphics.PointF;

//-------------------------------------------------------------------
public class MyMath {
//-------------------------------------------------------------------

    //---------------------------------------------------------------
    public static float Pythagoras(float a, float b) {
        return (float) Math.sqrt(a * a + b * b);
    }

    //---------------------------------------------------------------
    public static float DistanceToLine(float x, float y, PointF p1, PointF p2, PointF mid, int iterations, int tolerance) {
        // Exact distance to the segment p1-p2, so mid, iterations and tolerance go unused.
        float dx = p2.x - p1.x;
        float dy = p2.y - p1.y;
        float length2 = dx * dx + dy * dy;
        // t is where the nearest point lies along the segment, from 0 at p1 to 1 at p2.
        float t = 0;
        if (length2 > 0)
            t = Math.max(0, Math.min(1, ((x - p1.x) * dx + (y - p1.y) * dy) / length2));
        return Pythagoras(x - (p1.x + t * dx), y - (p1.y + t * dy));
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
