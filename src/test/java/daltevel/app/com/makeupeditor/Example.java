/*
 * Draws three passes onto a 480×320 white bitmap and writes the result to target/example.png. The
 * passes are a LineBase pencil stroke along a sine wave, a LineBase polygon through four points
 * with one colour parameter changed, and four ShapeProvider outlines filled in a row. Apply
 * returns a new bitmap rather than changing its input, so img is reassigned after each pass.
 */
package daltevel.app.com.makeupeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import daltevel.app.com.makeupeditor.filters.Filter.EffectType;
import daltevel.app.com.makeupeditor.filters.Shape.ShapeProvider;
import daltevel.app.com.makeupeditor.filters.Shape.ShapeType;
import daltevel.app.com.makeupeditor.filters.Tools.LineBase;

/** Library example: a pencil stroke, a polygon and four shape outlines drawn to target/example.png; run: mvn test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void example() throws Exception {
        Bitmap img = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
        img.eraseColor(0xFFFFFFFF);

        LineBase pencil = new LineBase(EffectType.Pencil, img);
        pencil.addPencil();
        // Points are placed every 10 px from x=20 to 460 with y = 50 + 25·sin(x/30), so the wave
        // stays within y 25..75.
        for (int x = 20; x <= 460; x += 10)
            pencil.setPencilPoint(new PointF(x, 50 + (float) Math.sin(x / 30.0) * 25));
        img = pencil.Apply(img);

        LineBase polygon = new LineBase(EffectType.Polygon, img);
        polygon.colorPar[1].setValue(0xFFFFC107);
        for (float[] p : new float[][] {{40, 100}, {440, 100}, {400, 180}, {80, 180}})
            polygon.addPolyline(new PointF(p[0], p[1]));
        img = polygon.Apply(img);

        Canvas canvas = new Canvas(img);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ShapeType[] shapes = {ShapeType.Heart, ShapeType.Star5_1, ShapeType.ArrowRight, ShapeType.Spiral1};
        int[] colors = {0xFFE53935, 0xFFFDD835, 0xFF1E88E5, 0xFF43A047};
        for (int i = 0; i < shapes.length; i++) {
            paint.setColor(colors[i]);
            // Each shape gets a 100×100 box at y=200, and x steps by 117 to give 20, 137, 254 and
            // 371, so the last shape ends at 471, inside the 480 width.
            canvas.drawPath(ShapeProvider.GetPath(shapes[i], 20 + i * 117, 200, 100, 100, false, false), paint);
        }

        File out = new File("target/example.png").getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            img.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Example image: " + out);
    }
}
