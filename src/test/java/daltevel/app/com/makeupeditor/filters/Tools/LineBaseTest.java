/*
 * Robolectric tests cover LineBase, which keeps pencil strokes, lines and polylines and draws them
 * either onto a full image with Apply or onto a screen canvas with draw. Helpers make a
 * three-point stroke at y=50 (x = 10, 50, 90), a 20..80 square polygon or polyline on a
 * transparent image, and one horizontal line at y=50. Width goes in intPar[0] and opacity in
 * intPar[1]. updateScreenPoints maps each point p to p·scale plus the two offsets, and the mapped
 * points stay fixed until it is called again.
 */
package daltevel.app.com.makeupeditor.filters.Tools;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daltevel.app.com.makeupeditor.filters.Filter.EffectType;
import daltevel.app.com.makeupeditor.filters.Parameter.ListParameter;

@RunWith(RobolectricTestRunner.class)
public class LineBaseTest {
    static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF, WHITE = 0xFFFFFFFF, BLACK = 0xFF000000;

    static Bitmap image(int color) {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    static PointF p(float x, float y) {
        return new PointF(x, y);
    }

    static LineBase stroke(EffectType type, Bitmap img, int width) {
        LineBase lb = new LineBase(type, img);
        lb.intPar[0].value = width;
        lb.addPencil();
        for (int x = 10; x <= 90; x += 40)
            lb.setPencilPoint(p(x, 50));
        return lb;
    }

    static LineBase square(EffectType type) {
        LineBase lb = new LineBase(type, image(0));
        for (int[] xy : new int[][] {{20, 20}, {80, 20}, {80, 80}, {20, 80}})
            lb.addPolyline(p(xy[0], xy[1]));
        return lb;
    }

    static LineBase line(float x1, float x2, int width) {
        LineBase lb = new LineBase(EffectType.Line, null);
        lb.intPar[0].value = width;
        lb.addLine();
        lb.setLine(p(x1, 50), p(x2, 50));
        return lb;
    }

    static int alpha(Bitmap b, int x, int y) {
        return b.getPixel(x, y) >>> 24;
    }

    @Test
    public void applyDrawsPencilStrokeOnACopy() {
        Bitmap img = image(WHITE);
        Bitmap out = stroke(EffectType.Pencil, img, 6).Apply(img);
        assertEquals(BLACK, out.getPixel(40, 50));
        assertEquals(WHITE, out.getPixel(40, 40));
        assertEquals(WHITE, img.getPixel(40, 50));

        LineBase noStrokeYet = new LineBase(EffectType.Pencil, img);
        noStrokeYet.setPencilPoint(p(10, 50));
        noStrokeYet.setPencilPoint(p(90, 50));
        assertEquals(BLACK, noStrokeYet.Apply(img).getPixel(40, 50));
    }

    @Test
    public void widthOpacityAndCaps() {
        // At width 20 and opacity 50, y=58 lies inside the half-width band of 10 with alpha about
        // 127, and y=62 lies outside it. The point (21,41) is 9 px past the x=30 end and 9 px off
        // the axis, so only a square cap reaches it; setting boolPar[0] to true removes that
        // reach.
        LineBase lb = line(30, 70, 20);
        lb.intPar[1].value = 50;
        Bitmap out = lb.Apply(image(0));
        assertEquals(127, alpha(out, 50, 58), 1);
        assertEquals(0, alpha(out, 50, 62));
        assertEquals(127, alpha(out, 21, 41), 1);
        lb.boolPar[0].value = true;
        assertEquals(0, alpha(lb.Apply(image(0)), 21, 41));
    }

    @Test
    public void dashedAndDottedPatternsLeaveGaps() {
        // Each row says whether (8,50) and (15,50) are drawn for solid, dashed and dotted; each
        // pass replaces listPar[0] with index i selected.
        boolean[][] drawnAt8And15 = {{true, true}, {true, false}, {false, true}};
        for (int i = 0; i < 3; i++) {
            LineBase lb = line(0, 100, 4);
            lb.listPar[0] = new ListParameter("Pattern", i, new String[] {"Solid", "Dashed", "Dotted"}, false);
            Bitmap out = lb.Apply(image(0));
            assertEquals("pattern " + i, drawnAt8And15[i][0], alpha(out, 8, 50) > 200);
            assertEquals("pattern " + i, drawnAt8And15[i][1], alpha(out, 15, 50) > 200);
        }
    }

    @Test
    public void polygonFillAndStrokeAndOpenPolyline() {
        LineBase polygon = square(EffectType.Polygon);
        Bitmap out = polygon.Apply(image(0));
        assertEquals(WHITE, out.getPixel(50, 50));
        assertEquals(BLACK, out.getPixel(20, 50));
        polygon.boolPar[1].value = false;
        assertEquals(0, polygon.Apply(image(0)).getPixel(19, 50));
        polygon.boolPar[1].value = true;
        polygon.boolPar[2].value = false;
        out = polygon.Apply(image(0));
        assertEquals(0, out.getPixel(50, 50));
        assertEquals(BLACK, out.getPixel(20, 50));

        LineBase polyline = square(EffectType.Polyline);
        polyline.boolPar[2].value = true;
        out = polyline.Apply(image(0));
        assertEquals(0, out.getPixel(50, 50));
        assertEquals(BLACK, out.getPixel(50, 20));
        assertEquals(0, out.getPixel(20, 50));
    }

    @Test
    public void eraserClearsOnlyTheFullImage() {
        Bitmap img = image(RED);
        LineBase lb = stroke(EffectType.Eraser, img, 10);
        Bitmap out = lb.Apply(img);
        assertEquals(BLACK, out.getPixel(40, 50));
        assertEquals(RED, out.getPixel(40, 40));
        Bitmap screen = image(RED);
        lb.updateScreenPoints(0, 0, 1);
        lb.draw(new Canvas(screen), false, 1);
        assertEquals(BLACK, screen.getPixel(40, 50));
    }

    @Test
    public void effectBrushPaintsFullImageOnApplyAndScreenImageInPreview() {
        int[] pixels = new int[100 * 100];
        for (int i = 0; i < pixels.length; i++)
            pixels[i] = i % 100 < 30 ? RED : BLUE;
        Bitmap full = Bitmap.createBitmap(pixels, 100, 100, Bitmap.Config.ARGB_8888);
        LineBase lb = stroke(EffectType.Effectbrush, image(WHITE), 10);
        // draw paints the second bitmap (green) through the stroke, while Apply paints the full
        // image's pixels: red at x=20, where i % 100 < 30, and blue at 35.
        lb.setShader(full, image(GREEN), 0, 0);
        Bitmap screen = image(WHITE);
        lb.updateScreenPoints(0, 0, 1);
        lb.draw(new Canvas(screen), false, 1);
        assertEquals(GREEN, screen.getPixel(40, 50));
        Bitmap out = lb.Apply(image(WHITE));
        assertEquals(RED, out.getPixel(20, 50));
        assertEquals(BLUE, out.getPixel(35, 50));
    }

    @Test
    public void screenPreviewUsesScaledScreenPoints() {
        LineBase lb = stroke(EffectType.Pencil, image(WHITE), 8);
        // The stroke's y of 50 maps to 50·0.5+10 = 35 and its width of 8 to 4, so the band is
        // about 33..37: black at 35, and white at 38 and at the unmapped y=50.
        lb.updateScreenPoints(20, 10, 0.5f);
        Bitmap screen = image(WHITE);
        lb.draw(new Canvas(screen), false, 0.5f);
        assertEquals(BLACK, screen.getPixel(40, 35));
        assertEquals(WHITE, screen.getPixel(40, 38));
        assertEquals(WHITE, screen.getPixel(40, 50));
    }

    @Test
    public void polylinePointEditing() {
        LineBase lb = new LineBase(EffectType.Polyline, null);
        lb.addPolyline(p(0, 0));
        lb.addPolyline(p(100, 0));
        lb.addPolyline(p(100, 100));
        lb.insertPolyline(p(50, 0), 1);
        lb.deletePolyline(2);
        lb.updatePolyline(p(60, 10), 1);
        lb.movePolyline(5, 5);
        PencilData d = lb.polyLineData;
        assertEquals(3, d.count);
        assertEquals(p(5, 5), d.points[0]);
        assertEquals(p(65, 15), d.points[1]);
        assertEquals(p(105, 105), d.points[2]);
    }

    @Test
    public void nearestPointRules() {
        LineBase lb = new LineBase(EffectType.Polyline, null);
        lb.addPolyline(p(0, 0));
        assertEquals(-1, lb.getNearestPoint(p(0, 0)));
        lb.addPolyline(p(100, 0));
        lb.addPolyline(p(100, 100));
        lb.addPolyline(p(0, 100));
        assertEquals(0, lb.getNearestPoint(p(2, 2)));
        assertEquals(1, lb.getNearestPoint(p(95, 2)));
        assertEquals(2, lb.getNearestPoint(p(98, 10)));
        assertEquals(-1, lb.getNearestPoint(p(2, 98)));
        assertEquals(-1, lb.getNearestPoint(p(5000, 5000)));
    }

    @Test
    public void editEdgesAndScreenPoints() {
        LineBase lb = new LineBase(EffectType.Polygon, null);
        lb.updatePolyline(p(1, 1));
        lb.updatePolyline(p(100, 50));
        lb.insertPolyline(p(0, 0), 0);
        lb.insertPolyline(p(200, 0), 2);
        lb.deletePolyline(-1);
        lb.deletePolyline(3);
        PencilData d = lb.polyLineData;
        assertEquals(3, d.count);
        assertEquals(p(0, 0), d.points[0]);
        assertEquals(p(100, 50), d.points[1]);
        assertEquals(p(200, 0), d.points[2]);
        lb.updateScreenPoints(20, 10, 0.5f);
        assertEquals(p(70, 22.5f), lb.getPolyLineCenterPoint());
        lb.movePolyline(10, 0);
        assertEquals(p(70, 22.5f), lb.getPolyLineCenterPoint());
        lb.updateScreenPoints(20, 10, 0.5f);
        assertEquals(p(75, 22.5f), lb.getPolyLineCenterPoint());
    }

    @Test
    public void lineCentreAndMove() {
        LineBase lb = line(10, 50, 2);
        lb.setLine(p(10, 30), 0);
        lb.updateScreenPoints(5, 5, 2);
        assertEquals(p(65, 85), lb.getLineCenterPoint());
        lb.moveLine(10, -10);
        assertEquals(p(65, 85), lb.getLineCenterPoint());
        lb.updateScreenPoints(5, 5, 2);
        assertEquals(p(85, 65), lb.getLineCenterPoint());
    }
}
