/*
 * Stores what one drawing tool has drawn and paints it using the filter's parameters. A tool draws
 * freehand pencil or brush strokes, straight lines, or one polyline or polygon. Callers feed
 * points through addPencil and setPencilPoint, through addLine and the setLine methods, or through
 * the polyline methods, and these store image coordinates. updateScreenPoints then computes the
 * matching screen coordinates, so draw can paint with either set. Apply clones the source bitmap
 * and draws with image coordinates at scale 1, while a preview passes screen coordinates and the
 * view scale. Only effectType decides which of the three stores draw reads, so points added
 * through another kind's methods are never painted.
 */
package daltevel.app.com.makeupeditor.filters.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import daltevel.app.com.makeupeditor.colorspace.ColorUtil;
import daltevel.app.com.makeupeditor.colorspace.PMS;
import daltevel.app.com.makeupeditor.filters.Filter;
import daltevel.app.com.makeupeditor.filters.Parameter.BoolParameter;
import daltevel.app.com.makeupeditor.filters.Parameter.ColorParameter;
import daltevel.app.com.makeupeditor.filters.Parameter.IntParameter;
import daltevel.app.com.makeupeditor.filters.Parameter.ListParameter;
import daltevel.app.com.makeupeditor.filters.Parameter.OpacityParameter;
import daltevel.app.com.makeupeditor.util.MyImage;
import daltevel.app.com.makeupeditor.util.MyPaint;

//-------------------------------------------------------------------
public class LineBase extends Filter {
//-------------------------------------------------------------------

    protected Paint paint = new Paint();
    /**
     * Used only when erasing in image coordinates. Its CLEAR transfer mode makes every stroked
     * pixel fully transparent instead of painting a colour.
     */
    protected Paint eraserPaint = new Paint();
    /**
     * Only the first pencilCount slots of pencilData are filled, and addPencil stops at the
     * array's 100 slots.
     */
    public int pencilCount = 0; // the number of pencil datas
    private PencilData[] pencilData = new PencilData[100];
    public int lineCount = 0; // the number of lines
    private LineData[] lineData = new LineData[100];
    /**
     * Holds a single point sequence that is reused for both the polyline and the polygon tools.
     */
    public PencilData polyLineData = new PencilData(); // the poly line is similar to a pencil data
    /**
     * When this is non-null, Apply binds it to paint as a shader before drawing.
     */
    public Bitmap effectImg = null;
    /**
     * The previous bitmap held here is disposed in setBackgroundShader when a new one arrives.
     */
    public Bitmap backgroundImg = null;

    //------------------------------------------------------
    public void addPencil() {
        // Once 100 strokes are stored this does nothing, so later points from setPencilPoint
        // extend the 100th stroke.
        if (pencilCount < pencilData.length) {
            pencilData[pencilCount] = new PencilData();
            pencilCount++;
        }
    }

    //------------------------------------------------------
    public void clear() {
        // The arrays are replaced with new ones rather than emptied entry by entry. effectImg,
        // backgroundImg and the paint shaders stay as they are.
        pencilCount = 0;
        pencilData = new PencilData[100];
        lineCount = 0;
        lineData = new LineData[100];
        polyLineData = new PencilData();
    }

    //------------------------------------------------------
    public void setPencilPoint(PointF p) {
        // The first point arriving with no stroke starts a stroke on its own, so callers may skip
        // addPencil for the first stroke.
        if (pencilCount == 0)
            addPencil();
        pencilData[pencilCount - 1].setPoint(p.x, p.y);
    }

    //------------------------------------------------------
    public LineData getLastLine() {
        // Returns null when no line has been added yet.
        if (lineCount > 0)
            return lineData[lineCount - 1];
        return null;
    }

    //------------------------------------------------------
    public void setLine(PointF p1, PointF p2) { // set the last line
        // At least one addLine call must come first. With lineCount 0 the index is -1, which
        // throws ArrayIndexOutOfBoundsException.
        lineData[lineCount - 1].setLine(p1.x, p1.y, p2.x, p2.y, 1);
    }

    //------------------------------------------------------
    public void setLine(PointF p, int pointIndex) {
        lineData[lineCount - 1].setLine(p, pointIndex);
    }

    //------------------------------------------------------
    public void addLine() {
        if (lineCount < lineData.length) {
            lineData[lineCount] = new LineData();
            lineCount++;
        }
    }

    //------------------------------------------------------
    public PointF getLineCenterPoint() {
        // Like setLine and moveLine, this acts only on the most recently added line and needs
        // lineCount above 0.
        return lineData[lineCount - 1].getCenterPoint();
    }

    //------------------------------------------------------
    public void moveLine(float offsetX, float offsetY) {
        lineData[lineCount - 1].moveLine(offsetX, offsetY);
    }

    //------------------------------------------------------
    public void addPolyline(PointF p) {
        // Appends a point to the shared polyline. Once 1000 points are stored, further points are
        // dropped by PencilData.setPoint.
        polyLineData.setPoint(p.x, p.y);
    }

    //------------------------------------------------------
    public void insertPolyline(PointF p, int pointIndex) {
        polyLineData.insertPolyline(p, pointIndex);
    }

    //------------------------------------------------------
    public void deletePolyline(int pointIndex) {
        polyLineData.deletePolyline(pointIndex);
    }

    //------------------------------------------------------
    public int getNearestPoint(PointF p) {
        // Returns -1 when the polyline has fewer than two points, or when the chosen index would
        // be its last point.
        return polyLineData.getNearestPoint(p.x, p.y);
    }

    //------------------------------------------------------
    public void updatePolyline(PointF p) {
        // Replaces the last polyline point, or adds one if it is empty, so the trailing point can
        // follow the pointer while dragging.
        polyLineData.updatePoint(p.x, p.y);
    }

    //------------------------------------------------------
    public void updatePolyline(PointF p, int pointIndex) {
        polyLineData.updatePoint(p, pointIndex);
    }

    //------------------------------------------------------
    public PointF getPolyLineCenterPoint() {
        return polyLineData.getCenterPoint();
    }

    //------------------------------------------------------
    public void movePolyline(float offsetX, float offsetY) {
        polyLineData.movePolyline(offsetX, offsetY);
    }

    //-------------------------------------------------------------------
    public void updateScreenPoints(float offsetMinX, float offsetMinY, float scale) {
        // Screen position = image position * scale + offset. For example, point (100,50) with
        // scale 0.5 and offsets (20,10) maps to (70,35). This must run after points change and
        // before draw with useTrueXYpoints false, because draw reads the screen arrays directly.
        if (pencilCount > 0)
            for (int i = 0; i < pencilCount; i ++)
                pencilData[i].updateScreenPoints(offsetMinX, offsetMinY, scale);
        if (lineCount > 0)
            for (int i = 0; i < lineCount; i ++)
                lineData[i].updateScreenPoints(offsetMinX, offsetMinY, scale);
        polyLineData.updateScreenPoints(offsetMinX, offsetMinY, scale);
    }

    //-------------------------------------------------------------------
    public void setShader(Bitmap backgroundImg, Bitmap effectImg, float offsetMinX, float offsetMinY) {
        // The shader is bound only when no effect image is held yet and both bitmaps are given.
        // Once effectImg is set, later calls do nothing.
        if ((this.effectImg == null) && (effectImg != null) && (backgroundImg != null)) {
            MyPaint.setShader(paint, effectImg, offsetMinX, offsetMinY);
            this.effectImg = backgroundImg;
        }
    }

    //-------------------------------------------------------------------
    public void setBackgroundShader(Bitmap backgroundImg, float offsetMinX, float offsetMinY) {
        // Disposes the bitmap held before, so a bitmap passed here is itself disposed on the next
        // call with a non-null bitmap.
        if (backgroundImg != null) {
            MyImage.DisposeBitmap(this.backgroundImg);
            MyPaint.setShader(paint, backgroundImg, offsetMinX, offsetMinY);
            this.backgroundImg = backgroundImg;
        }
    }

    //-------------------------------------------------------------------
    public LineBase(EffectType effectType, Bitmap img) {
        super();

        this.effectType = effectType;
        // The fill and stroke options are shown only for the Pencil and Polygon tools, the only
        // ones draw ever fills.
        boolean hideFillParams = (effectType != EffectType.Pencil) && (effectType != EffectType.Polygon);

        // Default width comes from the smaller image side. For example, 1200x900 gives 900/15 =
        // 60, kept because it is at least 10, and non-brush tools quarter it to 15. With no image
        // the default stays 40 and is not quartered.
        int defWidth = 40;
        if (img != null) {
            defWidth = Math.min(img.getWidth(), img.getHeight());
            defWidth = Math.max(10, defWidth / 15);
            if (!isBrush())
                defWidth /= 4;
        }
        intPar[0] = new IntParameter("Width", "", defWidth, 1, 200);
        intPar[1] = new OpacityParameter();
        // Opacity is hidden for the effect brush and the eraser.
        intPar[1].hide = (effectType == EffectType.Effectbrush) || (effectType == EffectType.Eraser);

        boolPar[0] = new BoolParameter("Round caps", isBrush());
        boolPar[1] = new BoolParameter("Stroke", true, hideFillParams);
        boolPar[2] = new BoolParameter("Fill", (effectType == EffectType.Polygon), hideFillParams);
        // "Draw original" is visible only for the effect brush.
        boolPar[3] = new BoolParameter("Draw original", false, (effectType != EffectType.Effectbrush));

        colorPar[0] = new ColorParameter("Line color", 0xFF000000, (effectType == EffectType.Effectbrush) || (effectType == EffectType.Eraser));
        colorPar[1] = new ColorParameter("Fill color", 0xFFFFFFFF, hideFillParams);
        listPar[0] = new ListParameter("Pattern", 0, new String[] {"Solid", "Dashed", "Dotted"}, isBrush());

        // Only the effect brush gets a second list, the effect to paint, with Pixelate
        // preselected.
        if (effectType == EffectType.Effectbrush)
            listPar[1] = new ListParameter("Effect", getEffectIndex(EffectType.Pixelate), brushNames(false), false);

        // paint always strokes. Fills use a separate Paint that draw creates.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setAntiAlias(true);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    //-------------------------------------------------------------------
    private boolean isPencilOrBrush() {
        return ((effectType == EffectType.Pencil) || isBrush());
    }

    //-------------------------------------------------------------------
    private boolean isEraser() {
        return (effectType == EffectType.Eraser);
    }

    //-------------------------------------------------------------------
    @Override
    public void RandomValues(boolean randMode) {
        // Only the two colours are randomised, and randMode is ignored.
        colorPar[0].setValue(PMS.RandomColor(rand));
        colorPar[1].setValue(PMS.RandomColor(rand));
    }

    //-------------------------------------------------------------------
    @Override
    public Bitmap Apply(Bitmap img0) {
        // Any exception makes Apply return null, so callers must handle a null result.
        try {
            Bitmap img = null;
            // The effect shader is rebound on every Apply, so the latest effectImg is always used.
            if (effectImg != null)
                MyPaint.setShader(paint, effectImg);

            // The drawing goes onto a clone, which leaves img0 unchanged.
            img = MyImage.Clone(img0);
            Canvas canvas = new Canvas(img);
            draw(canvas, true, 1);
            // Eraser strokes leave transparent pixels. The clone is drawn onto a new bitmap that
            // MyImage.NewImage builds from it with opaque black, and then the clone is disposed.
            if (isEraser()) {
                Bitmap img2 = MyImage.NewImage(img, 0xFF000000, true);
                new Canvas(img2).drawBitmap(img, 0, 0, null);
                MyImage.DisposeBitmap(img);
                return img2;
            }
            return img;
        } catch (Exception ex) {
            return null;
        }
    }

    //-------------------------------------------------------------------
    public void draw(Canvas canvas, boolean useTrueXYpoints, float scale) {
        // Any exception ends drawing silently, leaving on the canvas whatever was already painted.
        try {
            // Freehand and line tools with nothing stored return at once.
            if (((isPencilOrBrush()) && (pencilCount == 0)) || ((effectType == EffectType.Line) && (lineCount == 0)))
                return;

            // Width is stored in image pixels, and scaling it keeps previews the same relative
            // thickness as the applied result.
            float width = intPar[0].getValue() * scale;
            int opacity = intPar[1].getValue();
            boolean roundCaps = boolPar[0].value;
            boolean stroke = boolPar[1].value;
            // Fill applies only to Pencil and Polygon, even if the flag is set for another tool.
            boolean fill = ((boolPar[2].value) && ((effectType == EffectType.Pencil) || (effectType == EffectType.Polygon)));
            Paint fillPaint = null;
            DashPathEffect pathEffect = null;

            // Erasing for real uses the CLEAR paint. An eraser preview in screen coordinates
            // instead goes through paint with the line colour, so the strokes stay visible.
            if (useTrueXYpoints && isEraser()) {
                eraserPaint.setStrokeWidth(width);
                eraserPaint.setStrokeCap(roundCaps ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
            } else {
                paint.setStrokeWidth(width);
                paint.setStrokeCap(roundCaps ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
                if ((roundCaps) || (isPencilOrBrush()))
                    paint.setStrokeJoin(Paint.Join.ROUND);
                else
                    paint.setStrokeJoin(Paint.Join.MITER);
                // Opacity is a percentage turned into alpha by integer division. For example, 50
                // gives 50*255/100 = 127.
                if (opacity == 100)
                    paint.setColor(colorPar[0].getValue());
                else
                    paint.setColor(ColorUtil.getColor(opacity * 255 / 100, colorPar[0].getValue()));

                if (fill) {
                    fillPaint = new Paint();
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setAntiAlias(true);
                    if (opacity == 100)
                        fillPaint.setColor(colorPar[1].getValue());
                    else
                        fillPaint.setColor(ColorUtil.getColor(opacity * 255 / 100, colorPar[1].getValue()));
                }
            }

            // Dash lengths scale with width. Dashed at width 10 is 20 on and 30 off, and dotted is
            // 10 on and 20 off. Values above 2 leave pathEffect null. The pattern affects paint
            // only, never eraserPaint.
            int value = listPar[0].getValue();
            if (value > 0) {
                if (value == 1)
                    pathEffect = new DashPathEffect(new float[] {width * 2.0f, width * 3.0f}, 0);
                else if (value == 2)
                    pathEffect = new DashPathEffect(new float[] {width * 1.0f, width * 2.0f}, 0);
                paint.setPathEffect(pathEffect);
            } else
                paint.setPathEffect(null);

            if (isPencilOrBrush())
                for (int i = 0; i < pencilCount; i ++) {
                    int count = pencilData[i].count;
                    PointF[] points;
                    if (useTrueXYpoints)
                        points = pencilData[i].points;
                    else
                        points = pencilData[i].pointsS;
                    // Each stored point acts as a control point, and the curve passes through the
                    // midpoints of neighbouring points. For example, (0,0),(10,0),(10,10) gives
                    // control (0,0) to (5,0), then control (10,0) to (10,5). The last point itself
                    // is never reached, and a single point produces no curve.
                    Path path = new Path();
                    // EVEN_ODD leaves self-overlapping parts of a filled stroke unfilled where
                    // loops overlap.
                    path.setFillType(Path.FillType.EVEN_ODD);
                    path.moveTo(points[0].x, points[0].y);
                    for (int j = 0; j < count - 1; j ++)
                        path.quadTo(points[j].x, points[j].y, (points[j].x + points[j + 1].x) / 2, (points[j].y + points[j + 1].y) / 2);
                    if (!isEraser()) {
                        if (fillPaint != null) {
                            // The path is closed only when it will be filled, so the outline drawn
                            // after also returns to the start.
                            path.close();
                            canvas.drawPath(path, fillPaint);
                        }
                        // Without fill the outline is always drawn whatever the Stroke flag says.
                        // With fill it is drawn only when Stroke is on.
                        if ((fillPaint == null) || (stroke))
                            canvas.drawPath(path, paint);
                    } else if (useTrueXYpoints)
                        canvas.drawPath(path, eraserPaint);
                    else
                        canvas.drawPath(path, paint);
                }
            else if (effectType == EffectType.Line) {
                for (int i = 0; i < lineCount; i ++)
                    if (useTrueXYpoints)
                        canvas.drawLine(lineData[i].startX, lineData[i].startY, lineData[i].stopX, lineData[i].stopY, paint);
                    else
                        canvas.drawLine(lineData[i].startSX, lineData[i].startSY, lineData[i].stopSX, lineData[i].stopSY, paint);
            }
            else {
                // Polyline and Polygon both draw the shared polyLineData, and only Polygon is
                // closed.
                int count = polyLineData.count;
                PointF[] points;
                if (useTrueXYpoints)
                    points = polyLineData.points;
                else
                    points = polyLineData.pointsS;
                Path path = new Path();
                // WINDING fills every enclosed region of a self-crossing polygon, unlike the
                // EVEN_ODD freehand fill.
                path.setFillType(Path.FillType.WINDING);
                path.moveTo(points[0].x, points[0].y);
                for (int i = 1; i < count; i ++)
                    path.lineTo(points[i].x, points[i].y);
                if ((effectType == EffectType.Polygon))
                    path.close();
                if (fillPaint != null)
                    canvas.drawPath(path, fillPaint);
                if ((fillPaint == null) || (stroke))
                    canvas.drawPath(path, paint);
            }
        } catch (Exception ignored) {}
    }

//-------------------------------------------------------------------
}
//-------------------------------------------------------------------
