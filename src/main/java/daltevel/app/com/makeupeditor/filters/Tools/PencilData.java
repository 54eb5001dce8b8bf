/*
 * Stores one sequence of up to 1000 points in image coordinates, together with a matching array of
 * screen coordinates and a per-point brush angle. The same sequence serves as a freehand stroke
 * and as an editable polyline. count marks the used prefix of the arrays, and points are appended,
 * replaced, inserted or removed in place. pointsS is rebuilt only by updateScreenPoints, so after
 * moving or adding points callers must call it again before using screen positions such as
 * getCenterPoint.
 */
package daltevel.app.com.makeupeditor.filters.Tools;

import android.graphics.PointF;
import android.graphics.RectF;

import daltevel.app.com.makeupeditor.util.MyMath;
import daltevel.app.com.makeupeditor.util.MyPath;

//-------------------------------------------------------------------
public class PencilData {
//-------------------------------------------------------------------

    public int count = 0;
    /**
     * Capacity is fixed at 1000 points, and appends beyond that are dropped.
     */
    public PointF[] points = new PointF[1000];
    public PointF[] pointsS = new PointF[1000];
    /**
     * Written only by the four-argument setPoint, so points added other ways keep angle 0.
     */
    public int[] angles;

    //---------------------------------------------------------------
    public PencilData() {
        angles = new int[1000];
    }

    //---------------------------------------------------------------
    public void setPoint(float x, float y) {
        if (count < points.length) {
            points[count] = new PointF(x, y);
            count++;
        }
    }

    //---------------------------------------------------------------
    public void setPoint(float x, float y, int brushAngle, float minDistance2) {
        // A point is appended only if it lies at least minDistance2 from the previous point.
        // Squared distances are compared: with minDistance2 5, an offset of (3,4) gives 25 >= 25
        // and is kept, while (3,3) gives 18 and is dropped. The first point is always kept.
        if (count < points.length) {
            boolean check = true;
            if (count > 0) {
                float offsetX = points[count - 1].x - x;
                float offsetY = points[count - 1].y - y;
                check = ((offsetX * offsetX + offsetY * offsetY) >= minDistance2 * minDistance2);
            }
            if (check) {
                points[count] = new PointF(x, y);
                angles[count] = brushAngle;
                count++;
            }
        }
    }

    //---------------------------------------------------------------
    public void updatePoint(float x, float y) {
        // Replaces the last point, or appends one when empty, and leaves its angle unchanged.
        if (count > 0)
            count--;
        points[count] = new PointF(x, y);
        count++;
    }

    //---------------------------------------------------------------
    public void updatePoint(PointF p, int pointIndex) {
        // Only the image point changes here, so pointsS stays stale until updateScreenPoints runs.
        points[pointIndex] = new PointF(p.x, p.y);
    }

    //---------------------------------------------------------------
    public int getNearestPoint(float x, float y) {
        // Fewer than two points has no segment to pick, so -1 is returned.
        if (count < 2)
            return -1;
        else {
            int index = -1;
            // The starting minimum is a squared distance, so points 1000 or more pixels away are
            // never selected.
            float distMin = 1e6f;
            for (int i = 0; i < count; i ++) {
                float offsetX = points[i].x - x;
                float offsetY = points[i].y - y;
                float dist = offsetX * offsetX + offsetY * offsetY;
                if (dist < distMin) {
                    // For an interior point, the distances to its next and previous segments
                    // decide the index. i+1 is chosen when the next segment is closer, and i
                    // otherwise.
                    if ((i > 0) && (i < count - 1)) {
                        float distL = MyMath.DistanceToLine(x, y, points[i], points[i + 1], new PointF((points[i].x + points[i + 1].x) / 2, (points[i].y + points[i + 1].y) / 2), 8, 1);
                        float distR = MyMath.DistanceToLine(x, y, points[i], points[i - 1], new PointF((points[i].x + points[i - 1].x) / 2, (points[i].y + points[i - 1].y) / 2), 8, 1);
                        if (distL < distR)
                            index = i + 1;
                        else
                            index = i;
                    } else
                        index = i;
                    distMin = dist;
                }
            }
            // An index equal to the last point becomes -1. That happens when the last point is
            // nearest, or when i+1 was chosen for the point before it.
            if (index == count - 1)
                index = -1;
            return index;
        }
    }

    //---------------------------------------------------------------
    public void insertPolyline(PointF p, int pointIndex) {
        if (count < points.length) {
            // Later points shift up one slot to open pointIndex. The given PointF object is stored
            // itself, so later changes to it move this point too.
            for (int i = count; i > pointIndex; i --)
                points[i] = points[i - 1];
            points[pointIndex] = p;
            count++;
        }
    }

    //---------------------------------------------------------------
    public void deletePolyline(int pointIndex) {
        if ((pointIndex >= 0) && (pointIndex < count)) {
            // Both arrays shift down together, so their entries still line up after the removal.
            for (int i = pointIndex; i < count - 1; i ++) {
                points[i] = points[i + 1];
                pointsS[i] = pointsS[i + 1];
            }
            count--;
        }
    }

    //---------------------------------------------------------------
    public void updateScreenPoints(float offsetMinX, float offsetMinY, float scale) {
        for (int i = 0; i < count; i ++)
            pointsS[i] = new PointF(points[i].x * scale + offsetMinX, points[i].y * scale + offsetMinY);
    }

    //---------------------------------------------------------------
    public PointF getCenterPoint() {
        // The centre comes from the screen coordinates, so it is only current after
        // updateScreenPoints.
        RectF bounds = MyPath.computeBounds(MyPath.GetPath(pointsS, count, true));
        return new PointF(bounds.centerX(), bounds.centerY());
    }

    //---------------------------------------------------------------
    public void movePolyline(float offsetX, float offsetY) {
        // Moves the image points in place, which leaves pointsS stale until updateScreenPoints
        // runs.
        for (int i = 0; i < count; i ++) {
            points[i].x += offsetX;
            points[i].y += offsetY;
        }
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
