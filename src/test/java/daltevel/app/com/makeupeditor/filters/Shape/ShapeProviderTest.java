/*
 * Robolectric tests cover ShapeProvider, which builds android.graphics.Path outlines for ShapeType
 * values and fits, flips and rotates any path into a box. Helpers fetch a shape with both flags
 * off, read its exact bounds and look for a vertex in the path's approximation. The tests pin
 * which types give null or a corner radius instead of a path, that outlines are closed, the
 * heart's fit that keeps its aspect, and the Rotate and GetRectangle rules.
 */
package daltevel.app.com.makeupeditor.filters.Shape;

import static daltevel.app.com.makeupeditor.filters.Shape.ShapeProvider.*;
import static daltevel.app.com.makeupeditor.filters.Shape.ShapeType.*;
import static org.junit.Assert.*;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeProviderTest {

    static Path get(ShapeType t, float x, float y, float w, float h) {
        return GetPath(t, x, y, w, h, false, false);
    }

    static RectF bounds(Path p) {
        RectF r = new RectF();
        p.computeBounds(r, true);
        return r;
    }

    /**
     * Path.approximate returns (fraction, x, y) triples at a 0.5 px error, so the loop steps by 3
     * and matches a point within 0.01.
     */
    static boolean hasVertex(Path p, float x, float y) {
        float[] a = p.approximate(0.5f);
        for (int i = 0; i < a.length; i += 3)
            if (Math.abs(a[i + 1] - x) < 0.01f && Math.abs(a[i + 2] - y) < 0.01f)
                return true;
        return false;
    }

    static void assertBounds(float l, float t, float r, float b, RectF box) {
        assertArrayEquals(box.toString(), new float[] {l, t, r, b}, new float[] {box.left, box.top, box.right, box.bottom}, 0.01f);
    }

    @Test
    public void getPathGivesOutlinesOrNull() {
        Path triangle = get(TriangleTop, 10, 20, 80, 40);
        assertBounds(10, 20, 90, 60, bounds(triangle));
        assertTrue(hasVertex(triangle, 50, 60));
        assertNull(get(Pacman, 0, 0, 120, 60));
        assertNull(get(Capsule, 0, 0, 120, 60));
        assertNull(get(AcentricCircles, 0, 0, 120, 60));
        assertEquals(30, GetRoundedRectangleRadius(Capsule, 120, 60), 1e-4f);
        assertEquals(25, GetRoundedRectangleRadius(RoundedRectangle1, 120, 60), 1e-4f);
        assertEquals(5, GetRoundedRectangleRadius(RoundedRectangle5, 120, 60), 1e-4f);
    }

    @Test
    public void outlinesAreClosedThroughAllTheirVertices() {
        Path arrow = get(ArrowRight, 0, 0, 48, 48);
        for (float[] v : new float[][] {{0, 12}, {24, 12}, {24, 0}, {48, 24}, {24, 48}, {24, 36}, {0, 36}})
            assertTrue(v[0] + "," + v[1], hasVertex(arrow, v[0], v[1]));
        assertTrue(hasVertex(get(Bin, 0, 0, 48, 48), 4, 3));
        assertTrue(hasVertex(get(Spiral1, 0, 0, 50, 50), 20, 20));
        for (ShapeType t : ShapeType.values())
            if (IsShape(t) && !IsRoundedRectangle(t) && t != Pacman && t != Bezier1)
                assertTrue(t.name(), new PathMeasure(get(t, 0, 0, 48, 48), false).isClosed());
    }

    @Test
    public void heartIsFittedAndCentred() {
        // ratio is the heart's height over its width. In 200×100 the height limits it, so a width
        // of 100/ratio is centred on x=100; in 100×200 the width limits it, so a height of
        // 100·ratio is centred on y=120.
        float ratio = 5248f / 6081f;
        assertBounds(100 - 50 / ratio, 0, 100 + 50 / ratio, 100, bounds(get(Heart, 0, 0, 200, 100)));
        assertBounds(10, 120 - 50 * ratio, 110, 120 + 50 * ratio, bounds(get(Heart, 10, 20, 100, 200)));
    }

    @Test
    public void getPathFitsFlipsAndRotatesAPath() {
        Path rect = new Path();
        rect.addRect(10, 10, 50, 30, Path.Direction.CW);
        assertBounds(100, 120, 180, 160, bounds(GetPath(rect, 100, 100, 80, 80, 0, false, false, false)));
        assertBounds(100, 100, 180, 180, bounds(GetPath(rect, 100, 100, 80, 80, 0, false, false, true)));
        assertBounds(10, 10, 50, 30, bounds(rect));
        assertBounds(25, 0, 75, 100, bounds(GetPath(rect, 0, 0, 100, 100, 90)));

        Path triangle = new Path();
        triangle.moveTo(10, 10);
        triangle.lineTo(50, 10);
        triangle.lineTo(10, 30);
        triangle.close();
        // Fitted to 80×40, the triangle's corners are (0,0), (80,0) and (0,40); the first flag
        // mirrors it, which moves (0,40) to (80,40).
        Path plain = GetPath(triangle, 0, 0, 80, 40, 0, false, false, false);
        assertTrue(hasVertex(plain, 0, 40));
        assertFalse(hasVertex(plain, 80, 40));
        Path flipped = GetPath(triangle, 0, 0, 80, 40, 0, true, false, false);
        assertTrue(hasVertex(flipped, 80, 40));
        assertFalse(hasVertex(flipped, 0, 40));
    }

    @Test
    public void rotateAndGetRectangle() {
        assertFalse(Rotate(TriangleTop, 0));
        assertFalse(Rotate(TriangleTop, 360));
        assertFalse(Rotate(Rectangle, 180));
        assertTrue(Rotate(Rectangle, 90));
        assertTrue(Rotate(TriangleTop, 180));

        PointF[] turned = {new PointF(5, -2), new PointF(12, 5), new PointF(5, 12), new PointF(-2, 5)};
        RectF frame = new RectF(0, 0, 10, 10);
        // For TriangleTop at 45°, GetRectangle widens the given frame in place to the bounds of
        // the turned points, −2..12; for Rectangle at 180°, it leaves the frame as it is.
        assertSame(frame, GetRectangle(TriangleTop, 45, turned, frame));
        assertBounds(-2, -2, 12, 12, frame);
        assertBounds(0, 0, 10, 10, GetRectangle(Rectangle, 180, turned, new RectF(0, 0, 10, 10)));
    }
}
