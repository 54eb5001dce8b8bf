package daltevel.app.com.makeupeditor.util;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import daltevel.app.com.makeupeditor.filters.Shape.PathData;
import daltevel.app.com.makeupeditor.filters.Shape.ShapeProvider;

//-------------------------------------------------------------------
public class MyPath {
//-------------------------------------------------------------------

    //---------------------------------------------------------------
    public static Path GetPath(PointF[] points, int count, boolean close) {
        Path path = new Path();
        for (int i = 0; i < count; i ++)
            if (i == 0)
                path.moveTo(points[i].x, points[i].y);
            else
                path.lineTo(points[i].x, points[i].y);
        if (close)
            path.close();
        return path;
    }

    //---------------------------------------------------------------
    public static RectF computeBounds(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    //---------------------------------------------------------------
    public static void Flip(Path path, boolean horizontal, boolean vertical) {
        // Mirrors about the centre of the path's bounds, so the bounds stay where they were.
        if (horizontal || vertical) {
            RectF bounds = computeBounds(path);
            Matrix matrix = new Matrix();
            matrix.setScale(horizontal ? -1 : 1, vertical ? -1 : 1, bounds.centerX(), bounds.centerY());
            path.transform(matrix);
        }
    }

    //---------------------------------------------------------------
    public static Path ParsePath(PathData data, float centerX, float centerY, float width, float height, boolean flipHorizontal, boolean flipVertical, boolean stretch) {
        // Builds the path from data, then fits it into the width x height box centred on
        // (centerX, centerY), keeping its proportions unless stretch is set.
        Path path = new Path();
        PointF[] p = data.points;
        for (int i = 0; i < p.length; i ++) {
            int kind = data.types[i] & 0x07;
            if (kind == 0)
                path.moveTo(p[i].x, p[i].y);
            else if (kind == 1)
                path.lineTo(p[i].x, p[i].y);
            else if (kind == 3) {
                // Three points in a row make one cubic: two control points and the end point.
                path.cubicTo(p[i].x, p[i].y, p[i + 1].x, p[i + 1].y, p[i + 2].x, p[i + 2].y);
                i += 2;
            }
            if ((data.types[i] & 0x80) != 0)
                path.close();
        }

        return ShapeProvider.GetPath(path, centerX - width / 2, centerY - height / 2, width, height, 0, flipHorizontal, flipVertical, stretch);
    }

//---------------------------------------------------------------
}
//---------------------------------------------------------------
