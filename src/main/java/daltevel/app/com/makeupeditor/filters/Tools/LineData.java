package daltevel.app.com.makeupeditor.filters.Tools;

import android.graphics.PointF;

//-------------------------------------------------------------------
public class LineData {
//-------------------------------------------------------------------

    // Image coordinates.
    public float startX, startY, stopX, stopY;
    // Screen coordinates, filled only by updateScreenPoints.
    public float startSX, startSY, stopSX, stopSY;

    //---------------------------------------------------------------
    public void setLine(float x1, float y1, float x2, float y2, int scale) {
        // The coordinates are multiplied by scale; 1 keeps them as given.
        startX = x1 * scale;
        startY = y1 * scale;
        stopX = x2 * scale;
        stopY = y2 * scale;
    }

    //---------------------------------------------------------------
    public void setLine(PointF p, int pointIndex) {
        // Index 0 moves the start, any other index the stop.
        if (pointIndex == 0) {
            startX = p.x;
            startY = p.y;
        } else {
            stopX = p.x;
            stopY = p.y;
        }
    }

    //---------------------------------------------------------------
    public PointF getCenterPoint() {
        // Uses the screen points, like PencilData, so updateScreenPoints must have run after the
        // last edit.
        return new PointF((startSX + stopSX) / 2, (startSY + stopSY) / 2);
    }

    //---------------------------------------------------------------
    public void moveLine(float offsetX, float offsetY) {
        // Moves image points only. The screen points stay stale until updateScreenPoints runs.
        startX += offsetX;
        startY += offsetY;
        stopX += offsetX;
        stopY += offsetY;
    }

    //---------------------------------------------------------------
    public void updateScreenPoints(float offsetMinX, float offsetMinY, float scale) {
        startSX = startX * scale + offsetMinX;
        startSY = startY * scale + offsetMinY;
        stopSX = stopX * scale + offsetMinX;
        stopSY = stopY * scale + offsetMinY;
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
