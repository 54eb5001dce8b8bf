/*
 * Builds drawable outlines for the editor's shape tools and answers questions about how each
 * ShapeType is drawn. GetPath(ShapeType, ...) is the main entry: for a frame given by X, Y, width
 * and height it draws ovals and rectangles directly, parses stored outline data for Heart, or
 * joins the vertex list from the private GetShape into a polygon and flips it. GetShape computes
 * every other shape's vertices as fractions of the frame and rotates them about the frame center
 * when Rotate allows it. The Path-taking GetPath overloads instead fit an existing path into a
 * frame through flipping, scaling, centering and rotation. Every member is static and no state is
 * kept between calls.
 */
package daltevel.app.com.makeupeditor.filters.Shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import daltevel.app.com.makeupeditor.util.MyMath;
import daltevel.app.com.makeupeditor.util.MyPath;

/**
 * Static helpers only; callers never create an instance, and every result depends only on the
 * arguments passed in.
 */
public class ShapeProvider
{
	/**
	 * Returns false for the listed types and true for every other type. Each listed type is built
	 * in GetShape from horizontal and vertical edges only, so it can be drawn with hard pixel
	 * edges.
	 */
	public static boolean getAntialias(ShapeType t)
	{
		return t != ShapeType.Rectangle &&
				t != ShapeType.Spiral1 &&
				t != ShapeType.Spiral2 &&
				t != ShapeType.Spiral3 &&
				t != ShapeType.Spiral4 &&
				t != ShapeType.Cross1 &&
				t != ShapeType.Cross4 &&
				t != ShapeType.Cross5 &&
				t != ShapeType.Squares3 &&
				t != ShapeType.Block1 &&
				t != ShapeType.Block2 &&
				t != ShapeType.Block3 &&
				t != ShapeType.Block4 &&
				t != ShapeType.Block5 &&
				t != ShapeType.Block6 &&
				t != ShapeType.Block7 &&
				t != ShapeType.Block8 &&
				t != ShapeType.Block9 &&
				t != ShapeType.Block10;
	}
	/**
	 * Returns false for the listed pattern-style types and true for all other types, including any
	 * type GetShape does not know.
	 */
	public static boolean IsShape(ShapeType t)
	{
		return t != ShapeType.AcentricCircles &&
				t != ShapeType.InsideCircles1 &&
				t != ShapeType.InsideCircles2 &&
				t != ShapeType.Pie1 &&
				t != ShapeType.Pie2 &&
				t != ShapeType.Rays1 &&
				t != ShapeType.Rays2 &&
				t != ShapeType.Rays3 &&
				t != ShapeType.Rays4 &&
				t != ShapeType.Circles1 &&
				t != ShapeType.Circles2 &&
				t != ShapeType.Circles3 &&
				t != ShapeType.JamesBond &&
				t != ShapeType.InsideSquares &&
				t != ShapeType.Squares1 &&
				t != ShapeType.Squares2 &&
				t != ShapeType.Stripes1 &&
				t != ShapeType.Stripes2;
	}

	/**
	 * Groups the types whose radius comes from GetRoundedRectangleRadius. GetPath returns null for
	 * these types, so callers must draw them some other way.
	 */
	public static boolean IsRoundedRectangle(ShapeType t)
	{
		return t == ShapeType.Capsule ||
				t == ShapeType.RoundedRectangle1 ||
				t == ShapeType.RoundedRectangle2 ||
				t == ShapeType.RoundedRectangle3 ||
				t == ShapeType.RoundedRectangle4 ||
				t == ShapeType.RoundedRectangle5;
	}

	/**
	 * Convenience overload that reads the integer width and height of the Rect and forwards them
	 * to the float version.
	 */
	public static float GetRoundedRectangleRadius(ShapeType t, Rect rectangle)
	{
		return GetRoundedRectangleRadius(t, rectangle.width(), rectangle.height());
	}
	/**
	 * Starts from half the shorter side, the largest radius that still fits, then scales it down
	 * in sixths per type. Example: a 120x60 frame with RoundedRectangle3 gives min 60 / 2 = 30,
	 * then 30 * 3/6 = 15. A type outside the chain keeps the full half-side radius.
	 */
	public static float GetRoundedRectangleRadius(ShapeType t, float width, float height)
	{
		float radius = Math.min(width, height) / 2;
		// Capsule is tested in a separate if and multiplied by 6/6, so it keeps the full radius;
		// the else-if chain below then matches none of its branches.
		if (t == ShapeType.Capsule)
			radius *= 6 / 6f;
		if (t == ShapeType.RoundedRectangle1)
			radius *= 5 / 6f;
		else if (t == ShapeType.RoundedRectangle2)
			radius *= 4 / 6f;
		else if (t == ShapeType.RoundedRectangle3)
			radius *= 3 / 6f;
		else if (t == ShapeType.RoundedRectangle4)
			radius *= 2 / 6f;
		else if (t == ShapeType.RoundedRectangle5)
			radius *= 1 / 6f;

		return radius;
	}
	/**
	 * Returns a Path for the shape in the frame, or null for Pacman, rounded rectangles and any
	 * type that yields fewer than two vertices. The flip flags are applied only to the Heart and
	 * polygon branches; the oval and rectangle branches return unflipped paths.
	 */
	public static Path GetPath(ShapeType t, float X, float Y, float width, float height, boolean flipHorizontal, boolean flipVertical)
	{
		// Heart comes from a stored outline string handed to MyPath.ParsePath, together with the
		// frame center (X + width/2, Y + height/2), the frame size and the flip flags.
		if(t == ShapeType.Heart)
			return MyPath.ParsePath(new PathData("3040|5248|2892|5206|2475|4874|1787|4255|1035|3583|553|3062|341|2692|113|2309|0|1937|0|1576|0|1260|86|977|259|727|418|492|640|310|927|179|1189|60|1456|0|1727|0|2356|0|2793|259|3040|777|3288|259|3725|0|4353|0|4625|0|4892|60|5154|179|5441|310|5663|492|5821|727|5994|977|6081|1260|6081|1576|6081|1937|5971|2307|5751|2686|5531|3065|5048|3591|4301|4262|3604|4891|3184|5220|3040|5248",
						"033333333333333333333333333333333333333333|n163"), X + width/2f, height/2f + Y, width, height, flipHorizontal, flipVertical, false);
		else if(t == ShapeType.Circles1)
		{
			Path circle = new Path();
			// The oval is inscribed in the frame rectangle, so a non-square frame gives an ellipse
			// rather than a circle.
			circle.addOval(new RectF(X,Y, X + width,Y + height), Path.Direction.CW);
			return circle;
		}
		else if (t == ShapeType.Rectangle)
		{
			Path rectangle = new Path();
			// The rectangle fills the frame exactly, clockwise from the top-left corner.
			rectangle.addRect(X,Y, X + width, Y + height, Path.Direction.CW);
			return rectangle;
		}
		else if (t == ShapeType.Ellipse)
		{
			// Ellipse is handled here as a true oval, so the 360-point Ellipse case in GetShape is
			// never reached through this method.
			Path circle = new Path();
			circle.addOval(new RectF(X,Y, X + width,Y + height), Path.Direction.CW);
			return circle;
		}

		else if (t == ShapeType.Pacman || IsRoundedRectangle(t))
			return null;

		else
		{
			// The angle is always 0 here, so Rotate returns false and GetShape returns its
			// vertices unrotated; any rotation happens elsewhere.
			PointF[] points = GetShape(t, X,Y, width,height, 0);
			// The default case of GetShape yields null, and a single vertex cannot form a path, so
			// both cases return null.
			if(points == null || points.length < 2)
				return  null;

			if (points != null && points.length >= 2)
			{
				Path path = new Path();
				// WINDING fill matters for self-crossing outlines such as SandGlass, Cross6 and
				// the Cross7 and Cross8 blades, where overlapping parts stay filled instead of
				// leaving holes.
				path.setFillType(Path.FillType.WINDING);
				Log.e("points[0]==null", (points[0] == null) + "");
				// The path starts at the first vertex, and each later vertex is joined to the one
				// before it by a straight line, in array order.
				path.moveTo(points[0].x, points[0].y);
				for (int i = 1; i < points.length; i++)
					path.lineTo(points[i].x, points[i].y);
				// Closing only when there are more than two vertices keeps a two-point shape such
				// as Bezier1 as an open segment instead of a doubled line.
				if (points.length > 2)
					path.close();
				// Flipping runs after the outline is complete, so it mirrors the whole outline at
				// once.
				MyPath.Flip(path, flipHorizontal, flipVertical);
				return path;
			}
		}
		return null;
	}

	/***
	 * Shape dimensions is defined in X,Y, width and height.
	 * Rotation is specified via angle and should be from 0 to 360.
	 */
	private static PointF[] GetShape(ShapeType type, float X,float Y, float width,float height, double angle)
	{
		// Holds the vertices built by the chosen case. It stays null for types without a case, and
		// that null is returned to the caller.
		PointF[] points = null;
		// Common fractions of the frame, worked out once for all cases. The BlockCross and
		// Star6-32_Alternating cases overwrite quarterWidth and quarterHeight with other fractions
		// before using them.
		float halfWidth = width/2;
		float thirdWidth = width/3;
		float quarterWidth = width/4;
		float widthMinusQuarterWidth = width - quarterWidth;
		float halfHeight = height/2;
		float thirdHeight = height/3;
		float quarterHeight = height/4;
		float heightMinusQuarterHeight = height - quarterHeight;
		// Converts degrees to radians for the rotation step after the switch; 90 degrees becomes
		// PI/2.
		double radians = Math.PI * angle / 180;

		switch (type)
		{
			case Bin:
			{
				// Bin is laid out on a 48 by 48 grid: a lid band from y 3 to 10 with a handle
				// rising to the top between x 17 and 30, then a body from x 8 to 39 that narrows
				// to x 10 to 37 at the bottom edge.
				float w48 = width / 48;
				float h48 = height / 48;
				points = new PointF[14];
				points[0] = new PointF(X + 4 * w48, Y + 3 * h48);
				points[1] = new PointF(X + 14 * w48, Y + 3 * h48);
				points[2] = new PointF(X + 17 * w48, Y);
				points[3] = new PointF(X + 30 * w48, Y);
				points[4] = new PointF(X + 33 * w48, Y + 3 * h48);
				points[5] = new PointF(X + 43 * w48, Y + 3 * h48);
				points[6] = new PointF(X + 43 * w48, Y + 10 * h48);
				points[7] = new PointF(X + 39 * w48, Y + 10 * h48);
				points[8] = new PointF(X + 39 * w48, Y + 46 * h48);
				points[9] = new PointF(X + 37 * w48, Y + height);
				points[10] = new PointF(X + 10 * w48, Y + height);
				points[11] = new PointF(X + 8 * w48, Y + 46 * h48);
				points[12] = new PointF(X + 8 * w48, Y + 10 * h48);
				points[13] = new PointF(X + 4 * w48, Y + 10 * h48);
				break;
			}

			// Shaft spans the middle half of the height (quarter to three-quarter) and runs to the
			// frame's center line; the head starts at halfWidth and has its tip at the right edge.
			// Example: a 100x40 frame gives a shaft from y 10 to 30 and a tip at (100, 20).
			case ArrowRight:
				points = new PointF[] {
						new PointF(X, Y + quarterHeight),
						new PointF(X + halfWidth, Y + quarterHeight),
						new PointF(X + halfWidth, Y),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + halfWidth, Y + height),
						new PointF(X + halfWidth, Y + heightMinusQuarterHeight),
						new PointF(X, Y + heightMinusQuarterHeight) };
				break;

			case ArrowLeft:
				// Mirror of ArrowRight: same vertices with x taken from the right edge, so the tip
				// sits at the left edge.
				points = new PointF[7];
				points[0] = new PointF(X + width, Y + quarterHeight);
				points[1] = new PointF(X + halfWidth, Y + quarterHeight);
				points[2] = new PointF(X + halfWidth, Y);
				points[3] = new PointF(X, Y + halfHeight);
				points[4] = new PointF(X + halfWidth, Y + height);
				points[5] = new PointF(X + halfWidth, Y + heightMinusQuarterHeight);
				points[6] = new PointF(X + width, Y + heightMinusQuarterHeight);
				break;

			case ArrowUp:
				// Vertical counterpart of ArrowRight: the shaft spans the middle half of the width
				// from the bottom up to halfHeight, and the head rises to a tip at the top center.
				points = new PointF[] {
						new PointF(X + quarterWidth, Y + height),
						new PointF(X + quarterWidth, Y + halfHeight),
						new PointF(X, Y + halfHeight),
						new PointF(X + halfWidth, Y),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + widthMinusQuarterWidth, Y + halfHeight),
						new PointF(X + widthMinusQuarterWidth, Y + height) };
				break;

			case ArrowDown:
				// Same as ArrowUp reflected top to bottom, starting from the top of the right
				// shaft edge.
				points = new PointF[] {
						new PointF(X + widthMinusQuarterWidth, Y),
						new PointF(X + widthMinusQuarterWidth, Y + halfHeight),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + halfWidth, Y + height),
						new PointF(X, Y + halfHeight),
						new PointF(X + quarterWidth, Y + halfHeight),
						new PointF(X + quarterWidth, Y)
				};
				break;

			case ArrowRightLeft:
				// Double-headed arrow: tips at the left and right mid-height, heads a quarter of
				// the width deep, and a shaft the middle half of the height tall.
				points = new PointF[] {
						new PointF(X, Y + halfHeight),
						new PointF(X + quarterWidth, Y),
						new PointF(X + quarterWidth, Y + quarterHeight),
						new PointF(X + widthMinusQuarterWidth, Y + quarterHeight),
						new PointF(X + widthMinusQuarterWidth, Y),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + widthMinusQuarterWidth, Y + height),
						new PointF(X + widthMinusQuarterWidth, Y + heightMinusQuarterHeight),
						new PointF(X + quarterWidth, Y + heightMinusQuarterHeight),
						new PointF(X + quarterWidth, Y + height) };
				break;

			case ArrowUpDown:
				// Vertical double-headed arrow with heads a quarter of the height deep and a shaft
				// the middle half of the width wide.
				points = new PointF[] {
						new PointF(X + halfWidth, Y),
						new PointF(X + width, Y + quarterHeight),
						new PointF(X + widthMinusQuarterWidth, Y + quarterHeight),
						new PointF(X + widthMinusQuarterWidth, Y + heightMinusQuarterHeight),
						new PointF(X + width, Y + heightMinusQuarterHeight),
						new PointF(X + halfWidth, Y + height),
						new PointF(X, Y + heightMinusQuarterHeight),
						new PointF(X + quarterWidth, Y + heightMinusQuarterHeight),
						new PointF(X + quarterWidth, Y + quarterHeight),
						new PointF(X, Y + quarterHeight)};
				break;

			case ArrowQuad:
			{
				// ArrowQuad uses fifths and tenths of the frame: each arm's shaft is the middle
				// fifth (2/5 to 3/5), and each head is 2/5 wide, reaching from 3/10 to 7/10 around
				// its tip, with its base a fifth in from the edge.
				float quad1 = width * 3 / 5;
				float quad2 = width * 2 / 5;
				float quad3 = width * 4 / 5;
				float quad4 = height * 3 / 10;
				float quad5 = height * 7 / 10;
				float quad6 = height * 2 / 5;
				float quad7 = height * 3 / 5;
				float quad8 = height * 4 / 5;
				float quad9 = width / 5;
				float quada = width * 3 / 10;

				points = new PointF[] {
						new PointF(X + halfWidth, Y + 0),
						new PointF(X + width * 7 / 10, Y + height / 5),
						new PointF(X + quad1, Y + height / 5),
						new PointF(X + quad1, Y + quad6),
						new PointF(X + quad3, Y + quad6),
						new PointF(X + quad3, Y + quad4),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + quad3, Y + quad5),
						new PointF(X + quad3, Y + quad7),
						new PointF(X + quad1, Y + quad7),
						new PointF(X + quad1, Y + quad8),
						new PointF(X + width * 7 / 10, Y + quad8),
						new PointF(X + halfWidth, Y + height),
						new PointF(X + quada, Y + quad8),
						new PointF(X + quad2, Y + quad8),
						new PointF(X + quad2, Y + quad7),
						new PointF(X + quad9, Y + quad7),
						new PointF(X + quad9, Y + quad5),
						new PointF(X, Y + halfHeight),
						new PointF(X + quad9, Y + quad4),
						new PointF(X + quad9, Y + quad6),
						new PointF(X + quad2, Y + quad6),
						new PointF(X + quad2, Y + height / 5),
						new PointF(X + quada, Y + height / 5)
				};
				break;
			}

			case ArrowNotched:
				// Same outline as ArrowRight, plus an eighth vertex at (quarterWidth, halfHeight)
				// that cuts a V notch into the tail.
				points = new PointF[] {
						new PointF(X, Y + quarterHeight),
						new PointF(X + halfWidth, Y + quarterHeight),
						new PointF(X + halfWidth, Y),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + halfWidth, Y + height),
						new PointF(X + halfWidth, Y + heightMinusQuarterHeight),
						new PointF(X, Y + heightMinusQuarterHeight),
						new PointF(X + quarterWidth, Y + halfHeight)};
				break;

			case ArrowPentagon:
				// Rectangle whose right quarter narrows to a point at mid-height.
				points = new PointF[5];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + widthMinusQuarterWidth, Y);
				points[2] = new PointF(X + width, Y + halfHeight);
				points[3] = new PointF(X + widthMinusQuarterWidth, Y + height);
				points[4] = new PointF(X, Y + height);
				break;

			case ArrowChevron:
				// ArrowPentagon with the same V notch as ArrowNotched cut a quarter of the width
				// into its left side.
				points = new PointF[] {
						new PointF(X, Y),
						new PointF(X + widthMinusQuarterWidth, Y),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + widthMinusQuarterWidth, Y + height),
						new PointF(X, Y + height),
						new PointF(X + quarterWidth, Y + halfHeight)};
				break;

			case Banner1:
				// Ribbon with V notches a quarter of the width deep cut into both ends at
				// mid-height.
				points = new PointF[] {
						new PointF(X, Y),
						new PointF(X + width, Y),
						new PointF(X + widthMinusQuarterWidth, Y + halfHeight),
						new PointF(X + width, Y + height),
						new PointF(X, Y + height),
						new PointF(X + quarterWidth, Y + halfHeight)
				};
				break;

			case Banner2:
				// Same ribbon as Banner1 with shallower notches, only an eighth of the width deep.
				points = new PointF[] {
						new PointF(X, Y),
						new PointF(X + width, Y),
						new PointF(X + width * 7 / 8, Y + halfHeight),
						new PointF(X + width, Y + height),
						new PointF(X, Y + height),
						new PointF(X + width / 8, Y + halfHeight)
				};
				break;

			case Bezier1:
				// The Bezier types are only lists of points here; GetPath joins them with straight
				// lines. Bezier1 has two points, so it stays an open diagonal from bottom-left to
				// top-right.
				points = new PointF[] {
						new PointF(X, Y + height),
						new PointF(X + width, Y)};
				break;

			case Bezier2:
				// Step shape: right along the bottom to the middle, up to the top, then right to
				// the top-right corner.
				points = new PointF[] {
						new PointF(X, Y + height),
						new PointF(X + halfWidth, Y + height),
						new PointF(X + halfWidth, Y),
						new PointF(X + width, Y)};
				break;

			case Bezier3:
				points = new PointF[] {
						new PointF(X, Y + height),
						new PointF(X, Y + halfHeight),
						new PointF(X + halfWidth, Y),
						new PointF(X + width, Y)
				};
				break;

			case Bezier4:
				// Three sides of the frame: up the left edge, across the top and down the right
				// edge, closed back along the bottom by GetPath.
				points = new PointF[] {
						new PointF(X, Y + height),
						new PointF(X, Y),
						new PointF(X + width, Y),
						new PointF(X + width, Y + height)};
				break;

			case Bezier5:
				points = new PointF[] {
						new PointF(X, Y + height),
						new PointF(X, Y + halfHeight),
						new PointF(X + halfWidth, Y),
						new PointF(X + width, Y),
						new PointF(X + width, Y + height)};
				break;

			case Bezier6:
				points = new PointF[] {
						new PointF(X, Y + height),
						new PointF(X, Y + halfHeight),
						new PointF(X, Y),
						new PointF(X + width, Y),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + width, Y + height)};
				break;

			case Bezier7:
				// Seven points outline a hump: it rises from the bottom-left corner to the top
				// between the quarter and three-quarter widths, then falls to the bottom-right
				// corner.
				points = new PointF[] {
						new PointF(X, Y + height),
						new PointF(X + width * 3 / 8, Y + height * 3 / 4),
						new PointF(X + quarterWidth, Y),
						new PointF(X + halfWidth, Y),
						new PointF(X + widthMinusQuarterWidth, Y),
						new PointF(X + width * 5 / 8, Y + height * 3 / 4),
						new PointF(X + width, Y + height) };
				break;

			case Bezier8:
				// Eight points zigzag along the top and bottom edges to form a wavy band; the y
				// fractions are in eighths of the height.
				points = new PointF[] {
						new PointF(X, Y + quarterHeight),
						new PointF(X + quarterWidth, Y),
						new PointF(X + widthMinusQuarterWidth, Y + height * 3 / 8),
						new PointF(X + width, Y + height / 8),
						new PointF(X + width, Y + height * 6 / 8),
						new PointF(X + widthMinusQuarterWidth, Y + height),
						new PointF(X + quarterWidth, Y + height * 5 / 8),
						new PointF(X, Y + height * 7 / 8)};
				break;

			case XFactor:
				// X outline: notches reach in to a fifth of the height from the top and bottom
				// centers and to a quarter of the width from each side center.
				points = new PointF[12];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + width * 2 / 5, Y);
				points[2] = new PointF(X + halfWidth, Y + height / 5);
				points[3] = new PointF(X + width * 3 / 5, Y);
				points[4] = new PointF(X + width, Y);
				points[5] = new PointF(X + widthMinusQuarterWidth, Y + halfHeight);
				points[6] = new PointF(X + width, Y + height);
				points[7] = new PointF(X + width * 3 / 5, Y + height);
				points[8] = new PointF(X + halfWidth, Y + height * 4 / 5);
				points[9] = new PointF(X + width * 2 / 5, Y + height);
				points[10] = new PointF(X, Y + height);
				points[11] = new PointF(X + quarterWidth, Y + halfHeight);
				break;

			// All ten BlockCross variants share one construction and differ only in arm count and
			// in the fractions stored into quarterWidth and quarterHeight.
			case BlockCross6_1:
			case BlockCross6_2:
			case BlockCross8_1:
			case BlockCross8_2:
			case BlockCross16_1:
			case BlockCross16_2:
			case BlockCross24_1:
			case BlockCross24_2:
			case BlockCross32_1:
			case BlockCross32_2:
			{
				// pcount is the number of arms. The _1 and _2 variants with the same count differ
				// only in the fraction set here. Example: BlockCross8_2 uses a fifth instead of a
				// quarter, which gives a smaller hub and longer arms.
				int pcount = 8;
				if (type == ShapeType.BlockCross6_1)
					pcount = 6;
				else if (type == ShapeType.BlockCross6_2)
				{
					pcount = 6;
					quarterWidth = width / 5;
					quarterHeight = height / 5;
				}
				else if (type == ShapeType.BlockCross8_1)
					pcount = 8;
				else if (type == ShapeType.BlockCross8_2)
				{
					pcount = 8;
					quarterWidth = width / 5;
					quarterHeight = height / 5;
				}
				else if (type == ShapeType.BlockCross16_1)
				{
					pcount = 16;
					quarterWidth = thirdWidth;
					quarterHeight = thirdHeight;
				}
				else if (type == ShapeType.BlockCross16_2)
					pcount = 16;
				else if (type == ShapeType.BlockCross24_1)
					pcount = 24;
				else if (type == ShapeType.BlockCross24_2)
				{
					pcount = 24;
					quarterWidth = width / 8;
					quarterHeight = height / 8;
				}
				else if (type == ShapeType.BlockCross32_1)
					pcount = 32;
				else if (type == ShapeType.BlockCross32_2)
				{
					pcount = 32;
					quarterWidth = width / 8;
					quarterHeight = height / 8;
				}
				// Three vertices per arm: one on the hub circle and two at the arm's outer
				// corners.
				points = new PointF[pcount * 3];
				float angle1 = (float) Math.PI / pcount;
				// Both radii use the smaller of the two frame directions, so the result stays
				// circular and centered even in a non-square frame. Example: 100x100 with
				// BlockCross8_1 gives oR = 50 - 25 = 25 and iR = 25.
				float oR = Math.min(halfWidth - quarterWidth, halfHeight - quarterHeight); // outer radius
				float iR = Math.min(quarterWidth, quarterHeight); // inner radius
				// With angle1 = PI/pcount, hub points spaced 2*angle1 apart form chords: h is the
				// chord's distance from the center and hs is half its length. For 8 arms and iR
				// 25, h is about 23.1 and hs about 9.57.
				float h = (float) Math.cos(angle1) * iR; // height of the triangle (that with its edge will form the side of the star)
				float hs = (float) Math.sin(angle1) * iR; // the size of the half of the triangle edge
				// The arm's end lies oR beyond the chord, 48.1 from the center in the example.
				// dist is taken from MyMath.Pythagoras of that length and hs, and angle2 =
				// acos(outerRadius / dist) is the angle by which each outer corner leans off the
				// arm's center line.
				float outerRadius = h + oR;
				float dist = MyMath.Pythagoras(outerRadius, hs);
				float angle2 = (float) Math.acos(outerRadius / dist); // angle between the horizontal line starting from the triangle and the line that will
				// form the side of the star
				for (int i = 0; i < pcount; i++)
				{
					// Hub vertex i sits at angle i*2*PI/pcount. Adding angle1 moves current to the
					// arm's center line, and the two outer corners are placed dist from the center
					// at current - angle2 and current + angle2.
					float current = i * 2 * (float) Math.PI / pcount;
					int c = i * 3;
					float centerX = X + halfWidth;
					float centerY = Y + halfHeight;
					points[c] = new PointF((float) Math.cos(current) * iR + centerX, (float) Math.sin(current) * iR + centerY);
					current += angle1;
					points[c + 1] = new PointF((float) Math.cos(current - angle2) * dist + centerX, (float) Math.sin(current - angle2) * dist + centerY);
					points[c + 2] = new PointF(centerX + (float) Math.cos(current + angle2) * dist, centerY + (float) Math.sin(current + angle2) * dist);
				}
				break;
			}

			case Cross1:
			{
				// Plus sign on a 3 by 3 grid: each arm is the middle third wide and reaches the
				// frame edge. w1-w3 and h1-h3 are absolute grid lines, not offsets.
				float w1 = X + thirdWidth;
				float w2 = X + thirdWidth * 2;
				float w3 = X + width;
				float h1 = Y + thirdHeight;
				float h2 = Y + thirdHeight * 2;
				float h3 = Y + height;
				points = new PointF[] {
						new PointF(w1, Y),
						new PointF(w2, Y),
						new PointF(w2, h1),
						new PointF(w3, h1),
						new PointF(w3, h2),
						new PointF(w2, h2),
						new PointF(w2, h3),
						new PointF(w1, h3),
						new PointF(w1, h2),
						new PointF(X, h2),
						new PointF(X, h1),
						new PointF(w1, h1) };
				break;
			}

			case Cross2:
			{
				// Plus sign on an 8 by 8 grid: arms are 2/8 wide, from 3/8 to 5/8, and each ends
				// in a pointed tip one eighth long at the middle of a frame edge.
				float ar2 = 8;
				points = new PointF[] {
						new PointF(X + 3 * width / ar2, Y + height / ar2),
						new PointF(X + halfWidth, Y),
						new PointF(X + 5 * width / ar2, Y + height / ar2),
						new PointF(X + 5 * width / ar2, Y + 3 * height / ar2),
						new PointF(X + width - width / ar2, Y + 3 * height / ar2),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + width - width / ar2, Y + 5 * height / ar2),
						new PointF(X + 5 * width / ar2, Y + 5 * height / ar2),
						new PointF(X + 5 * width / ar2, Y + height - height / ar2),
						new PointF(X + halfWidth, Y + height),
						new PointF(X + 3 * width / ar2, Y + height - height / ar2),
						new PointF(X + 3 * width / ar2, Y + 5 * height / ar2),
						new PointF(X + width / ar2, Y + 5 * height / ar2),
						new PointF(X, Y + halfHeight),
						new PointF(X + width / ar2, Y + 3 * height / ar2),
						new PointF(X + 3 * width / ar2, Y + 3 * height / ar2),
				};
				break;
			}

			case Cross3:
			{
				// X-shaped cross. Its arms widen to a quarter of each side at the frame edges and
				// meet in a small center diamond. verticalOffset (width/16) shifts x and
				// horizontalOffset (height/16) shifts y.
				float ar3 = 16;
				float verticalOffset = width / ar3;
				float horizontalOffset = height / ar3;
				points = new PointF[] {
						new PointF(X + quarterWidth, Y),
						new PointF(X + widthMinusQuarterWidth, Y),
						new PointF(X + halfWidth + verticalOffset, Y + halfHeight - horizontalOffset),
						new PointF(X + width, Y + quarterHeight),
						new PointF(X + width, Y + heightMinusQuarterHeight),
						new PointF(X + halfWidth + verticalOffset, Y + halfHeight + horizontalOffset),
						new PointF(X + widthMinusQuarterWidth, Y + height),
						new PointF(X + quarterWidth, Y + height),
						new PointF(X + halfWidth - verticalOffset, Y + halfHeight + horizontalOffset),
						new PointF(X, Y + heightMinusQuarterHeight),
						new PointF(X, Y + quarterHeight),
						new PointF(X + halfWidth - verticalOffset, Y + halfHeight - horizontalOffset)
				};
				break;
			}

			case Cross4:
			case Cross5:
			{
				// Both variants use a 7 by 7 grid: a1..a6 are width sevenths and b1..b6 height
				// sevenths, measured from X and Y.
				float a1 = width / 7;
				float a2 = width * 2 / 7;
				float a3 = width * 3 / 7;
				float a4 = width * 4 / 7;
				float a5 = width * 5 / 7;
				float a6 = width * 6 / 7;

				float b1 = height / 7;
				float b2 = height * 2 / 7;
				float b3 = height * 3 / 7;
				float b4 = height * 4 / 7;
				float b5 = height * 5 / 7;
				float b6 = height * 6 / 7;
				// Cross5 (the non-Cross4 branch) has 28 vertices: a plus sign with arms three
				// sevenths wide at their ends, each end joined to the hub by a stem one seventh
				// wide. Cross4 has 36 vertices and adds an extra step on each arm.
				if (type != ShapeType.Cross4)
				{
					points = new PointF[] {
							new PointF(X + a2, Y),
							new PointF(X + a5, Y),
							new PointF(X + a5, Y + b1),
							new PointF(X + a4, Y + b1),
							new PointF(X + a4, Y + b3),
							new PointF(X + a6, Y + b3),
							new PointF(X + a6, Y + b2),
							new PointF(X + width, Y + b2),
							new PointF(X + width, Y + b5),
							new PointF(X + a6, Y + b5),
							new PointF(X + a6, Y + b4),
							new PointF(X + a4, Y + b4),
							new PointF(X + a4, Y + b6),
							new PointF(X + a5, Y + b6),
							new PointF(X + a5, Y + height),
							new PointF(X + a2, Y + height),
							new PointF(X + a2, Y + b6),
							new PointF(X + a3, Y + b6),
							new PointF(X + a3, Y + b4),
							new PointF(X + a1, Y + b4),
							new PointF(X + a1, Y + b5),
							new PointF(X, Y + b5),
							new PointF(X, Y + b2),
							new PointF(X + a1, Y + b2),
							new PointF(X + a1, Y + b3),
							new PointF(X + a3, Y + b3),
							new PointF(X + a3, Y + b1),
							new PointF(X + a2, Y + b1) };
				}
				else
				{
					points = new PointF[] {
							new PointF(X + a2, Y),
							new PointF(X + a5, Y),
							new PointF(X + a5, Y + b1),
							new PointF(X + a4, Y + b1),
							new PointF(X + a4, Y + b2),
							new PointF(X + a5, Y + b2),
							new PointF(X + a5, Y + b3),
							new PointF(X + a6, Y + b3),
							new PointF(X + a6, Y + b2),
							new PointF(X + width, Y + b2),
							new PointF(X + width, Y + b5),
							new PointF(X + a6, Y + b5),
							new PointF(X + a6, Y + b4),
							new PointF(X + a5, Y + b4),
							new PointF(X + a5, Y + b5),
							new PointF(X + a4, Y + b5),
							new PointF(X + a4, Y + b6),
							new PointF(X + a5, Y + b6),
							new PointF(X + a5, Y + height),
							new PointF(X + a2, Y + height),
							new PointF(X + a2, Y + b6),
							new PointF(X + a3, Y + b6),
							new PointF(X + a3, Y + b5),
							new PointF(X + a2, Y + b5),
							new PointF(X + a2, Y + b4),
							new PointF(X + a1, Y + b4),
							new PointF(X + a1, Y + b5),
							new PointF(X, Y + b5),
							new PointF(X, Y + b2),
							new PointF(X + a1, Y + b2),
							new PointF(X + a1, Y + b3),
							new PointF(X + a2, Y + b3),
							new PointF(X + a2, Y + b2),
							new PointF(X + a3, Y + b2),
							new PointF(X + a3, Y + b1),
							new PointF(X + a2, Y + b1) };
				}
				break;
			}

			case Cross6:
				// Vertices alternate between opposite sides of the frame, so the edges cross one
				// another. The WINDING fill set in GetPath fills the crossings.
				points = new PointF[] {
						new PointF(X + quarterWidth, Y),
						new PointF(X + widthMinusQuarterWidth, Y),
						new PointF(X, Y + heightMinusQuarterHeight),
						new PointF(X, Y + quarterHeight),
						new PointF(X + widthMinusQuarterWidth, Y + height),
						new PointF(X + quarterWidth, Y + height),
						new PointF(X + width, Y + quarterHeight),
						new PointF(X + width, Y + heightMinusQuarterHeight) };
				break;

			case Cross7:
				// points[2] is one shared PointF object reused at indexes 5, 8 and 11, so the
				// outline returns to the frame center between four square blades. Changing that
				// object moves all four entries together.
				points = new PointF[12];
				points[0] = new PointF(X + halfWidth, Y);
				points[1] = new PointF(X + width, Y);
				points[2] = new PointF(X + halfWidth, Y + halfHeight);
				points[3] = new PointF(X + width, Y + halfHeight);
				points[4] = new PointF(X + width, Y + height);
				points[5] = points[2];
				points[6] = new PointF(X + halfWidth, Y + height);
				points[7] = new PointF(X, Y + height);
				points[8] = points[2];
				points[9] = new PointF(X, Y + halfHeight);
				points[10] = new PointF(X, Y);
				points[11] = points[2];
				break;

			case Cross8:
				// Four L-shaped blades meet at the shared center object points[3], which is reused
				// at indexes 7, 11 and 15. The same rule applies: changing it changes every entry
				// that refers to it.
				points = new PointF[16];
				points[0] = new PointF(X + halfWidth, Y);
				points[1] = new PointF(X + widthMinusQuarterWidth, Y);
				points[2] = new PointF(X + widthMinusQuarterWidth, Y + quarterHeight);
				points[3] = new PointF(X + halfWidth, Y + halfHeight);
				points[4] = new PointF(X + width, Y + halfHeight);
				points[5] = new PointF(X + width, Y + heightMinusQuarterHeight);
				points[6] = new PointF(X + widthMinusQuarterWidth, Y + heightMinusQuarterHeight);
				points[7] = points[3];
				points[8] = new PointF(X + halfWidth, Y + height);
				points[9] = new PointF(X + quarterWidth, Y + height);
				points[10] = new PointF(X + quarterWidth, Y + heightMinusQuarterHeight);
				points[11] = points[3];
				points[12] = new PointF(X, Y + halfHeight);
				points[13] = new PointF(X, Y + quarterHeight);
				points[14] = new PointF(X + quarterWidth, Y + quarterHeight);
				points[15] = points[3];
				break;

			case Crown1:
				// Crown with a flat full-width base, outer peaks at a third of the height, valleys
				// at half height and a central peak at an eighth of the height.
				points = new PointF[] {
						new PointF(X, Y + height),
						new PointF(X, Y + thirdHeight),
						new PointF(X + quarterWidth, Y + halfHeight),
						new PointF(X + halfWidth, Y + height / 8),
						new PointF(X + widthMinusQuarterWidth, Y + halfHeight),
						new PointF(X + width, Y + thirdHeight),
						new PointF(X + width, Y + height) };
				break;

			case Crown2:
				// Same peaks as Crown1, but the base is narrowed to run between the quarter and
				// three-quarter widths, so the sides slope inward.
				points = new PointF[7];
				points[0] = new PointF(X + quarterWidth, Y + height);
				points[1] = new PointF(X, Y + thirdHeight);
				points[2] = new PointF(X + quarterWidth, Y + halfHeight);
				points[3] = new PointF(X + halfWidth, Y + height / 8);
				points[4] = new PointF(X + widthMinusQuarterWidth, Y + halfHeight);
				points[5] = new PointF(X + width, Y + thirdHeight);
				points[6] = new PointF(X + width - quarterWidth, Y + height);
				break;

			case Dart:
			{
				// Arrowhead leaning right, inset width/8 from the left edge, with its tip at 7/8
				// width. The fourth vertex sits a quarter width further in, which notches the
				// back. Example: width 80 gives tip x 70 and notch x 30.
				float dheight = halfHeight;
				float deformation = width / 8;
				points = new PointF[] {
						new PointF(X + deformation, Y),
						new PointF(X + width - deformation, Y + dheight),
						new PointF(X + deformation, Y + height),
						new PointF(X + deformation + quarterWidth, Y + dheight)
				};
				break;
			}

			case Ellipse:
				// One vertex per degree around the ellipse inscribed in the frame, starting at the
				// right-hand point (angle 0).
				points = new PointF[360];

				for (int i = 0; i < 360; i++)
				{
					double rads = (float) (i * Math.PI / 180);
					points[i] = new PointF(X + halfWidth + (float) Math.cos(rads) * halfWidth, Y + halfHeight + (float) Math.sin(rads) * halfHeight);
				}
				break;

			case Hexagon:
			{
				// dist1 = width / (2 cos 30°) is the side of a regular hexagon whose flat-to-flat
				// width is the frame width, and hexagonX centers that side on the top edge.
				// Example: width 100 gives dist1 about 57.7 and hexagonX about 21.1, so the top
				// edge runs from 21.1 to 78.9.
				double dist1 = width / (2 * Math.cos(Math.PI / 6));
				float hexagonX = (width - (float) dist1) / 2f;

				points = new PointF[] {
						new PointF(X + hexagonX, Y),
						new PointF(X + width - hexagonX, Y),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + width - hexagonX, Y + height),
						new PointF(X + hexagonX, Y + height),
						new PointF(X, Y + halfHeight)};
				break;
			}

			case Kite:
				//            0
				//    3-------|-------1
				//             \     |
				//              \    |
				//               \   |
				//                 \ |
				//                   2

				points = new PointF[]{
						new PointF(X+halfWidth, Y),
						new PointF(X+width, Y+quarterHeight),
						new PointF(X+halfWidth, Y+height),
						new PointF(X, Y+quarterHeight)
				};
				break;

			case Rectangle:
			case Lasso:
			case Text:
				// Lasso and Text share the Rectangle outline: the four frame corners clockwise
				// from the top-left.
				points = new PointF[4];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + width, Y);
				points[2] = new PointF(X + width, Y + height);
				points[3] = new PointF(X, Y + height);
				break;

			case Lightning:
				// Bolt outline: it starts across the top edge from 2/5 to 8/10 of the width, steps
				// left and right at 2/5 and half the height, and ends with its lower point at
				// (width/5, bottom).
				points = new PointF[] {
						new PointF(X + width * 2 / 5, Y),
						new PointF(X + width * 8 / 10, Y),
						new PointF(X + halfWidth, Y + 2 * height / 5),
						new PointF(X + width * 7 / 10, Y + 2 * height / 5),
						new PointF(X + width / 5, Y + height),
						new PointF(X + width * 2 / 5, Y + halfHeight),
						new PointF(X + width / 5, Y + halfHeight)};
				break;

			case Rhombus:
				// Diamond touching the middle of each frame edge, starting from the left.
				points = new PointF[]{
						new PointF(X, Y + halfHeight),
						new PointF(X + halfWidth, Y),
						new PointF(X + width, Y + halfHeight),
						new PointF(X + halfWidth, Y + height)};
				break;

			case Pentagon:
			{
				// angles of pi/10 and 3*pi/10
				double cos1 = Math.cos(Math.PI / 10);
				// Vertices lie at 18° and 54° from the horizontal axis on an ellipse with the
				// frame's half-sizes as radii. The top vertex sits on the frame's top edge.
				double sin1 = Math.sin(Math.PI / 10);
				double cos2 = Math.cos(3 * Math.PI / 10);
				double sin2 = Math.sin(3 * Math.PI / 10);
				float centerX = X + halfWidth;
				float centerY = Y + halfHeight;
				// The (int) casts truncate each offset to a whole number. Example: a 100x100 frame
				// gives dx1 = 47, dy1 = 15, dx2 = 29 and dy2 = 40, so the bottom vertices sit at Y
				// + 90 and do not reach the bottom edge.
				float dx1 = (int) (cos1 * halfWidth);
				float dy1 = (int) (sin1 * halfHeight);
				float dx2 = (int) (halfWidth * cos2);
				float dy2 = (int) (halfHeight * sin2);
				points = new PointF[] {
						new PointF(centerX, Y),
						new PointF(centerX + dx1, centerY - dy1),
						new PointF(centerX + dx2, centerY + dy2),
						new PointF(centerX - dx2, centerY + dy2),
						new PointF(centerX - dx1, centerY - dy1)};
				break;
			}

			case Octagon:
			{
				// Dividing a side by (sqrt 2 + 1), about 2.414, gives the length of the flat edge
				// of a regular octagon in a square. The offset is half the remainder. Example:
				// width 100 gives an offset of about 29.3 and a flat top edge of about 41.4, equal
				// to the diagonal edges.
				double ratio = Math.sqrt(2) + 1;
				float offsetX = (float) ((width - width / ratio) / 2);
				float offsetY = (float) ((height - height / ratio) / 2);
				points = new PointF[] {
						new PointF(X + offsetX, Y),
						new PointF(X + width - offsetX, Y),
						new PointF(X + width, Y + offsetY),
						new PointF(X + width, Y + height - offsetY),
						new PointF(X + width - offsetX, Y + height),
						new PointF(X + offsetX, Y + height),
						new PointF(X, Y + height - offsetY),
						new PointF(X, Y + offsetY)};
				break;
			}

			case RightTriangleBottom:
				// Each right-triangle variant keeps three frame corners, and its name tells which
				// side holds the hypotenuse's outer corner. This one drops the top-right corner.
				points = new PointF[] {
						new PointF(X, Y),
						new PointF(X + width, Y + height),
						new PointF(X, Y + height) };
				break;

			case RightTriangleLeft:
				points = new PointF[3];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + width, Y);
				points[2] = new PointF(X, Y + height);
				break;

			case RightTriangleRight:
				points = new PointF[] {
						new PointF(X + width, Y),
						new PointF(X + width, Y + height),
						new PointF(X, Y + height) };
				break;

			case RightTriangleTop:
				points = new PointF[3];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + width, Y);
				points[2] = new PointF(X + width, Y + height);
				break;

			case SandGlass:
				// Edges cross in the middle to make an hourglass outline: top edge, diagonal to
				// the bottom-left, bottom edge, then the closing diagonal.
				points = new PointF[] {
						new PointF(X, Y),
						new PointF(X + width, Y),
						new PointF(X, Y + height),
						new PointF(X + width, Y + height) };
				break;

			case Spiral1:
				// Spiral band one fifth wide: the vertices run from the inner end out around the
				// frame border and back inward along a track one fifth inside, ending at (2/5,
				// 3/5).
				points = new PointF[12];
				points[0] = new PointF(X + 2 * width / 5, Y + 2 * height / 5);
				points[1] = new PointF(X + width, Y + 2 * height / 5);
				points[2] = new PointF(X + width, Y + height);
				points[3] = new PointF(X, Y + height);
				points[4] = new PointF(X, Y);
				points[5] = new PointF(X + width, Y);
				points[6] = new PointF(X + width, Y + height / 5);
				points[7] = new PointF(X + width / 5, Y + height / 5);
				points[8] = new PointF(X + width / 5, Y + 4 * height / 5);
				points[9] = new PointF(X + 4 * width / 5, Y + 4 * height / 5);
				points[10] = new PointF(X + 4 * width / 5, Y + 3 * height / 5);
				points[11] = new PointF(X + 2 * width / 5, Y + 3 * height / 5);
				break;

			case Spiral2:
				// Same spiral construction on a 7 by 7 grid, with one more turn than Spiral1.
				points = new PointF[16];
				points[0] = new PointF(X + 2 * width / 7, Y + 2 * height / 7);
				points[1] = new PointF(X + 5 * width / 7, Y + 2 * height / 7);
				points[2] = new PointF(X + 5 * width / 7, Y + 5 * height / 7);
				points[3] = new PointF(X, Y + height * 5 / 7);
				points[4] = new PointF(X, Y);
				points[5] = new PointF(X + width, Y);
				points[6] = new PointF(X + width, Y + height);
				points[7] = new PointF(X, Y + height);
				points[8] = new PointF(X, Y + height * 6 / 7);
				points[9] = new PointF(X + width * 6 / 7, Y + height * 6 / 7);
				points[10] = new PointF(X + width * 6 / 7, Y + height / 7);
				points[11] = new PointF(X + width / 7, Y + height / 7);
				points[12] = new PointF(X + width / 7, Y + 4 * height / 7);
				points[13] = new PointF(X + 4 * width / 7, Y + 4 * height / 7);
				points[14] = new PointF(X + 4 * width / 7, Y + 3 * height / 7);
				points[15] = new PointF(X + 2 * width / 7, Y + 3 * height / 7);
				break;

			case Spiral3:
				// Spiral on a 9 by 9 grid; each extra turn adds four vertices over Spiral2.
				points = new PointF[20];
				points[0] = new PointF(X + 4 * width / 9, Y + 4 * height / 9);
				points[1] = new PointF(X + 7 * width / 9, Y + 4 * height / 9);
				points[2] = new PointF(X + 7 * width / 9, Y + 7 * height / 9);
				points[3] = new PointF(X + 2 * width / 9, Y + 7 * height / 9);
				points[4] = new PointF(X + 2 * width / 9, Y + 2 * height / 9);
				points[5] = new PointF(X + width, Y + 2 * height / 9);
				points[6] = new PointF(X + width, Y + height);
				points[7] = new PointF(X, Y + height);
				points[8] = new PointF(X, Y);
				points[9] = new PointF(X + width, Y);
				points[10] = new PointF(X + width, Y + height / 9);
				points[11] = new PointF(X + width / 9, Y + height / 9);
				points[12] = new PointF(X + width / 9, Y + height * 8 / 9);
				points[13] = new PointF(X + width * 8 / 9, Y + height * 8 / 9);
				points[14] = new PointF(X + width * 8 / 9, Y + 3 * height / 9);
				points[15] = new PointF(X + width * 3 / 9, Y + 3 * height / 9);
				points[16] = new PointF(X + width * 3 / 9, Y + height * 6 / 9);
				points[17] = new PointF(X + width * 6 / 9, Y + height * 6 / 9);
				points[18] = new PointF(X + width * 6 / 9, Y + height * 5 / 9);
				points[19] = new PointF(X + 4 * width / 9, Y + height * 5 / 9);
				break;

			case Spiral4:
				// Spiral on an 11 by 11 grid with 24 vertices, one more turn than Spiral3.
				points = new PointF[24];
				points[0] = new PointF(X + 4 * width / 11, Y + 4 * height / 11);
				points[1] = new PointF(X + 7 * width / 11, Y + 4 * height / 11);
				points[2] = new PointF(X + 7 * width / 11, Y + 7 * height / 11);
				points[3] = new PointF(X + 2 * width / 11, Y + 7 * height / 11);
				points[4] = new PointF(X + 2 * width / 11, Y + 2 * height / 11);
				points[5] = new PointF(X + 9 * width / 11, Y + 2 * height / 11);
				points[6] = new PointF(X + 9 * width / 11, Y + 9 * height / 11);
				points[7] = new PointF(X, Y + 9 * height / 11);
				points[8] = new PointF(X, Y);
				points[9] = new PointF(X + width, Y);
				points[10] = new PointF(X + width, Y + height);
				points[11] = new PointF(X, Y + height);
				points[12] = new PointF(X, Y + 10 * height / 11);
				points[13] = new PointF(X + 10 * width / 11, Y + 10 * height / 11);
				points[14] = new PointF(X + 10 * width / 11, Y + height / 11);
				points[15] = new PointF(X + width / 11, Y + height / 11);
				points[16] = new PointF(X + width / 11, Y + height * 8 / 11);
				points[17] = new PointF(X + width * 8 / 11, Y + height * 8 / 11);
				points[18] = new PointF(X + width * 8 / 11, Y + 3 * height / 11);
				points[19] = new PointF(X + width * 3 / 11, Y + 3 * height / 11);
				points[20] = new PointF(X + width * 3 / 11, Y + height * 6 / 11);
				points[21] = new PointF(X + width * 6 / 11, Y + height * 6 / 11);
				points[22] = new PointF(X + width * 6 / 11, Y + height * 5 / 11);
				points[23] = new PointF(X + 4 * width / 11, Y + height * 5 / 11);
				break;

			case Star6_Alternating:
			case Star8_Alternating:
			case Star16_Alternating:
			case Star24_Alternating:
			case Star32_Alternating:
			{
				// quarterWidth and quarterHeight are reused here as the inner radii; for
				// Star8_Alternating they keep their quarter values.
				int pcount;
				if (type == ShapeType.Star6_Alternating)
				{
					quarterWidth = width / 6;
					quarterHeight = height / 6;
					pcount = 6;
				}
				else if (type == ShapeType.Star8_Alternating)
					pcount = 8;
				else if (type == ShapeType.Star16_Alternating)
				{
					pcount = 16;
					quarterWidth = width / 8;
					quarterHeight = height / 8;
				}
				else if (type == ShapeType.Star24_Alternating)
				{
					pcount = 24;
					quarterWidth = width / 8;
					quarterHeight = height / 8;
				}
				else if (type == ShapeType.Star32_Alternating)
				{
					pcount = 32;
					quarterWidth = width / 8;
					quarterHeight = height / 8;
				}
				else
				{
					quarterWidth = width / 6;
					quarterHeight = height / 6;
					pcount = 4;
				}
				// Two vertices per tip: an inner one at angle c*PI/pcount and an outer tip
				// PI/pcount further round.
				points = new PointF[pcount * 2];
				for (int i = 0; i < pcount; i++)
				{
					int c = i * 2;
					float current = c * (float) Math.PI / pcount;
					float centerX = X + halfWidth;
					float centerY = Y + halfHeight;
					points[c] = new PointF((float) Math.cos(current) * quarterWidth + centerX, (float) Math.sin(current) * quarterHeight + centerY);
					// every second outer point lies halfway between the inner and the outer radius
					double next = current + (float) Math.PI / pcount;
					// Even tips reach the frame's half-sizes and odd tips stop midway between the
					// inner and outer radius. Example: Star8_Alternating in a 100x100 frame has an
					// inner radius of 25 and tips alternating between 50 and 37.5.
					float radiusX = i % 2 == 0 ? halfWidth : (halfWidth - quarterWidth) / 2 + quarterWidth;
					float radiusY = i % 2 == 0 ? halfHeight : (halfHeight - quarterHeight) / 2 + quarterHeight;
					points[c + 1] = new PointF(centerX + radiusX * (float) Math.cos(next), radiusY * (float) Math.sin(next) + centerY);
				}
				break;
			}

			// These stars share one loop and differ in tip count and inner radius. The inner
			// radius is measured separately along x and y, so a non-square frame stretches the
			// star.
			case Star3_1:
			case Star3_2:
			case Star4_1:
			case Star4_2:
			case Star5_2:
			case Star7_1:
			case Star7_2:
			case Star8:
			case Star16_1:
			case Star16_2:
			case Star24_1:
			case Star24_2:
			case Star32_1:
			case Star32_2:
			{
				float innerWidth = thirdWidth;
				float innerHeight = thirdHeight;
				int pcount;
				if (type == ShapeType.Star3_1)
				{
					innerWidth = width / 6;
					innerHeight = height / 6;
					pcount = 3;
				}
				else if (type == ShapeType.Star3_2)
				{
					innerWidth = width / 8;
					innerHeight = height / 8;
					pcount = 3;
				}
				else if (type == ShapeType.Star4_1)
				{
					innerWidth = quarterWidth;
					innerHeight = quarterHeight;
					pcount = 4;
				}
				else if (type == ShapeType.Star4_2)
				{
					innerWidth = width / 6;
					innerHeight = height / 6;
					pcount = 4;
				}
				else if (type == ShapeType.Star5_2)
				{
					innerWidth = quarterWidth;
					innerHeight = quarterHeight;
					pcount = 5;
				}
				else if (type == ShapeType.Star7_1)
				{
					innerWidth = quarterWidth;
					innerHeight = quarterHeight;
					pcount = 7;
				}
				else if (type == ShapeType.Star7_2)
				{
					innerWidth = width / 5;
					innerHeight = height / 5;
					pcount = 7;
				}
				else if (type == ShapeType.Star8)
				{
					innerWidth = quarterWidth;
					innerHeight = quarterHeight;
					pcount = 8;
				}
				else if (type == ShapeType.Star16_1)
					pcount = 16;
				else if (type == ShapeType.Star16_2)
				{
					pcount = 16;
					innerWidth = width / 8;
					innerHeight = height / 8;
				}
				else if (type == ShapeType.Star24_1)
				{
					pcount = 24;
					innerWidth = width * 3 / 8;
					innerHeight = height * 3 / 8;
				}
				else if (type == ShapeType.Star24_2)
				{
					pcount = 24;
					innerWidth = width / 8;
					innerHeight = height / 8;
				}
				else if (type == ShapeType.Star32_1)
				{
					pcount = 32;
					innerWidth = width * 2 / 5;
					innerHeight = height * 2 / 5;
				}
				else if (type == ShapeType.Star32_2)
				{
					pcount = 32;
					innerWidth = width / 8;
					innerHeight = height / 8;
				}
				else
				{
					innerWidth = width / 6;
					innerHeight = height / 6;
					pcount = 3;
				}
				// Vertex 2i lies on the inner ellipse and vertex 2i+1 on the outer ellipse with
				// the frame's half-sizes as radii, half a tip spacing further round. Example:
				// Star4_1 in a 120x120 frame puts inner points 30 from the center at 0°, 90°, 180°
				// and 270°, and tips 60 out at 45°, 135°, 225° and 315°, toward the corners.
				points = new PointF[pcount * 2];
				for (int i = 0; i < pcount; i++)
				{
					int c = i * 2;
					float current = c * (float) Math.PI / pcount;
					float centerX = X + halfWidth;
					float centerY = Y + halfHeight;
					points[c] = new PointF((float) Math.cos(current) * innerWidth + centerX, (float) Math.sin(current) * innerHeight + centerY);
					double next = current + (float) Math.PI / pcount;
					points[c + 1] = new PointF(centerX + (float) Math.cos(next) * halfWidth, centerY + (float) Math.sin(next) * halfHeight);
				}
				break;
			}

			case Star5_1:
			{
				// angles of pi/10 and pi/5
				float radiusX = width / ((float) Math.cos(Math.PI / 10) * 2);
				float radiusY = height / ((float) Math.cos(Math.PI / 10) * 2);
				float offsetY = (float) Math.sin(Math.PI / 10) * radiusY;
				float offsetX = radiusX * (float) Math.sin(Math.PI / 5);
				// ratio is the golden ratio plus one, about 2.618. Dividing the outer offsets by
				// it places the five inner vertices of the star.
				float ratio = ((float) Math.sqrt(5) + 1) / 2 + 1;
				float centerX = X + halfWidth;
				float centerY = Y + radiusY;
				float topY = centerY - offsetY;
				float innerX1 = offsetX / ratio;
				float innerX2 = halfWidth / ratio;
				float innerY = centerY + offsetY / ratio;
				float bottom = height + Y;
				points = new PointF[] {
						new PointF(centerX, Y),
						new PointF(centerX + innerX1, topY),
						new PointF(X + width, topY),
						new PointF(centerX + innerX2, innerY),
						new PointF(centerX + offsetX, bottom),
						new PointF(centerX, centerY + radiusY / ratio),
						new PointF(centerX - offsetX, bottom),
						new PointF(centerX - innerX2, innerY),
						new PointF(X, topY),
						new PointF(centerX - innerX1, topY)};
				break;
			}

			case Star6:
				// Twelve-point outline with tips at the top and bottom centers and at the four
				// corners at the quarter heights; inner vertices at thirds and sixths of the
				// width.
				points = new PointF[] {
						new PointF(X + halfWidth, Y),
						new PointF(X + 2 * thirdWidth, Y + quarterHeight),
						new PointF(X + width, Y + quarterHeight),
						new PointF(X + width * 5 / 6, Y + halfHeight),
						new PointF(X + width, Y + heightMinusQuarterHeight),
						new PointF(X + 2 * thirdWidth, Y + heightMinusQuarterHeight),
						new PointF(X + halfWidth, Y + height),
						new PointF(X + thirdWidth, Y + heightMinusQuarterHeight),
						new PointF(X, Y + heightMinusQuarterHeight),
						new PointF(X + width / 6, Y + halfHeight),
						new PointF(X, Y + quarterHeight),
						new PointF(X + thirdWidth, Y + quarterHeight)};
				break;

			case Squares3:
				// Single closed outline that runs around all four frame edges as a band a quarter
				// wide, leaving the middle open; its edges are all horizontal or vertical.
				points = new PointF[] {
						new PointF(X, Y),
						new PointF(X + quarterWidth, Y),
						new PointF(X + quarterWidth, Y + height),
						new PointF(X, Y + height),
						new PointF(X, Y + heightMinusQuarterHeight),
						new PointF(X + width, Y + heightMinusQuarterHeight),
						new PointF(X + width, Y + height),
						new PointF(X + widthMinusQuarterWidth, Y + height),
						new PointF(X + widthMinusQuarterWidth, Y),
						new PointF(X + width, Y),
						new PointF(X + width, Y + quarterHeight),
						new PointF(X, Y + quarterHeight)};
				break;

			case TriangleBottom:
				// Isosceles triangles whose apex is at the center of the side named by the
				// opposite direction; here the apex is at the top with the base on the bottom.
				points = new PointF[] {
						new PointF(X, Y + height),
						new PointF(X + halfWidth, Y),
						new PointF(X + width, Y + height) };
				break;

			case TriangleLeft:
				points = new PointF[] {
						new PointF(X, Y),
						new PointF(X + width, Y + halfHeight),
						new PointF(X, Y + height) };
				break;

			case TriangleRight:
				points = new PointF[] {
						new PointF(X + width, Y),
						new PointF(X + width, Y + height),
						new PointF(X, Y + halfHeight) };
				break;

			case TriangleTop:
				points = new PointF[3];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + width, Y);
				points[2] = new PointF(X + halfWidth, Y + height);
				break;

			case Block1:
				// Block shapes are cut from halves, thirds or quarters of the frame and use only
				// horizontal and vertical edges. Block1 joins the top-left and bottom-right
				// quarters at the center.
				points = new PointF[6];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + halfWidth, Y);
				points[2] = new PointF(X + halfWidth, Y + height);
				points[3] = new PointF(X + width, Y + height);
				points[4] = new PointF(X + width, Y + halfHeight);
				points[5] = new PointF(X, Y + halfHeight);
				break;

			case Block2:
				points = new PointF[6];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + halfWidth, Y);
				points[2] = new PointF(X + halfWidth, Y + halfHeight);
				points[3] = new PointF(X + width, Y + halfHeight);
				points[4] = new PointF(X + width, Y + height);
				points[5] = new PointF(X, Y + height);
				break;

			case Block3:
				points = new PointF[6];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + thirdWidth, Y);
				points[2] = new PointF(X + thirdWidth, Y + thirdHeight * 2);
				points[3] = new PointF(X + width, Y + thirdHeight * 2);
				points[4] = new PointF(X + width, Y + height);
				points[5] = new PointF(X, Y + height);
				break;

			case Block4:
				points = new PointF[6];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + quarterWidth, Y);
				points[2] = new PointF(X + quarterWidth, Y + heightMinusQuarterHeight);
				points[3] = new PointF(X + width, Y + heightMinusQuarterHeight);
				points[4] = new PointF(X + width, Y + height);
				points[5] = new PointF(X, Y + height);
				break;

			case Block5:
				// T shape: full-width top bar a third high and a stem the middle third wide,
				// ending two thirds down.
				points = new PointF[8];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + width, Y);
				points[2] = new PointF(X + width, Y + thirdHeight);
				points[3] = new PointF(X + thirdWidth * 2, Y + thirdHeight);
				points[4] = new PointF(X + thirdWidth * 2, Y + thirdHeight * 2);
				points[5] = new PointF(X + thirdWidth, Y + thirdHeight * 2);
				points[6] = new PointF(X + thirdWidth, Y + thirdHeight);
				points[7] = new PointF(X, Y + thirdHeight);
				break;

			case Block6:
				// T shape whose stem, the middle third wide, reaches the bottom edge.
				points = new PointF[8];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + width, Y);
				points[2] = new PointF(X + width, Y + thirdHeight);
				points[3] = new PointF(X + 2 * thirdWidth, Y + thirdHeight);
				points[4] = new PointF(X + 2 * thirdWidth, Y + height);
				points[5] = new PointF(X + thirdWidth, Y + height);
				points[6] = new PointF(X + thirdWidth, Y + thirdHeight);
				points[7] = new PointF(X, Y + thirdHeight);
				break;

			case Block7:
				points = new PointF[6];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + thirdWidth, Y);
				points[2] = new PointF(X + thirdWidth, Y + thirdHeight * 2);
				points[3] = new PointF(X + thirdWidth * 2, Y + thirdHeight * 2);
				points[4] = new PointF(X + thirdWidth * 2, Y + height);
				points[5] = new PointF(X, Y + height);
				break;

			case Block8:
				points = new PointF[8];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + thirdWidth, Y);
				points[2] = new PointF(X + thirdWidth, Y + thirdHeight);
				points[3] = new PointF(X + thirdWidth * 2, Y + thirdHeight);
				points[4] = new PointF(X + thirdWidth * 2, Y + height);
				points[5] = new PointF(X + thirdWidth, Y + height);
				points[6] = new PointF(X + thirdWidth, Y + thirdHeight * 2);
				points[7] = new PointF(X, Y + thirdHeight * 2);
				break;

			case Block9:
				// Arch: a full-width top band a third high with two legs, each a third wide,
				// running to the bottom.
				points = new PointF[8];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + width, Y);
				points[2] = new PointF(X + width, Y + height);
				points[3] = new PointF(X + 2 * thirdWidth, Y + height);
				points[4] = new PointF(X + 2 * thirdWidth, Y + thirdHeight);
				points[5] = new PointF(X + thirdWidth, Y + thirdHeight);
				points[6] = new PointF(X + thirdWidth, Y + height);
				points[7] = new PointF(X, Y + height);
				break;

			case Block10:
				// H shape: two full-height side columns, each a third wide, joined by a middle bar
				// spanning the middle third of the height.
				points = new PointF[12];
				points[0] = new PointF(X, Y);
				points[1] = new PointF(X + thirdWidth, Y);
				points[2] = new PointF(X + thirdWidth, Y + thirdHeight);
				points[3] = new PointF(X + thirdWidth * 2, Y + thirdHeight);
				points[4] = new PointF(X + thirdWidth * 2, Y);
				points[5] = new PointF(X + width, Y);
				points[6] = new PointF(X + width, Y + height);
				points[7] = new PointF(X + thirdWidth * 2, Y + height);
				points[8] = new PointF(X + thirdWidth * 2, Y + thirdHeight * 2);
				points[9] = new PointF(X + thirdWidth, Y + thirdHeight * 2);
				points[10] = new PointF(X + thirdWidth, Y + height);
				points[11] = new PointF(X, Y + height);
				break;

			default:
				// Types with no case here, including the pattern types that IsShape rejects,
				// return null.
				points = null;
				break;
		}

		// Rotation runs only when Rotate allows it for this type and angle. The vertices are moved
		// in place, so the shared PointF objects in Cross7 and Cross8 are visited once per index.
		if (Rotate(type, angle))
		{
			PointF center = new PointF(X + halfWidth, Y + halfHeight);
			for (int i = 0; i < points.length; i++)
			{
				// Each vertex is turned into polar form about the frame center, the angle is
				// advanced by radians, and the point is rebuilt at the same distance. Positive
				// angles turn clockwise on screen because y grows downward.
				float current_angle = (float) (Math.atan2(points[i].y - center.y, points[i].x - center.x) + radians);
				double dist = Math.sqrt((points[i].x - center.x) * (points[i].x - center.x) +
						(points[i].y - center.y) * (points[i].y - center.y));
				points[i].x = (float) (center.x + Math.cos(current_angle) * dist);
				points[i].y = (float) (center.y + Math.sin(current_angle) * dist);
			}
		}
		return points;
	}

	/***
	 * Check is the shape should be rotated.
	 * Some symmetric shapes should not be rotated if they are rotated by 180 degrees
	 * @param shape shape that is verified for rotation
	 * @param angle rotation angle in degrees
	 * @return true if the shape has to be rotated
	 */
	public static boolean Rotate(ShapeType shape, double angle)
	{
		// Skips rotation for 0 and 360 degrees, and at exactly 180 degrees for the listed types,
		// since their vertex sets look the same after a half turn. Example: Rectangle at 180
		// returns false, Rectangle at 90 returns true, and Kite at 180 returns true.
		return angle != 0 && angle != 360 && (shape != ShapeType.Rectangle && shape != ShapeType.Cross1 && shape != ShapeType.Rhombus && shape != ShapeType.Octagon
				&& shape != ShapeType.Star4_1 && shape != ShapeType.Star4_2 || angle != 180);
	}

	/***
	 * Enlarge a frame to accommodate for rotation
	 */
	public static RectF GetRectangle(ShapeType shape, float angle, PointF[] points, RectF frame)
	{
		// When rotation applies, the frame becomes the bounding box of the already-rotated points,
		// so it can grow or shrink. points must be non-empty, because points[0] seeds the min and
		// max.
		if (Rotate(shape, angle))
		{
			float minx = points[0].x;
			float miny = points[0].y;
			float maxx = points[0].x;
			float maxy = points[0].y;
			for (int i = 1; i < points.length; i++)
			{
				if (points[i].x < minx) minx = points[i].x;
				if (points[i].y < miny) miny = points[i].y;
				if (points[i].x > maxx) maxx = points[i].x;
				if (points[i].y > maxy) maxy = points[i].y;
			}
			// The frame argument is changed in place and returned, so the caller's RectF also
			// changes; it is rewritten only when the box size differs from the frame's.
			if (maxx - minx != frame.width() || maxy - miny != frame.height())
				frame.set(minx, miny, maxx, maxy);
		}

		return frame;
	}
	/**
	 * Forwards the Rect's integer bounds with no flip and with aspect ratio kept.
	 */
	public static Path GetPath(Path path, Rect frame, double angle)
	{
		return GetPath(path, frame.left, frame.top, frame.width(), frame.height(), angle, false, false, false);
	}
	/**
	 * Same forwarding for a float frame: no flip, no stretch.
	 */
	public static Path GetPath(Path path, float X,float Y, float width,float height, double angle)
	{
		return GetPath(path, X, Y, width, height, angle, false, false, false);
	}
	/***
	 * Transform path to shape of the specified dimensions and optional rotation
	 * @param path path to transform
	 * @param X X-coordinate of rectangle to include
	 * @param Y Y-coordinate of rectangle to include
	 * @param width width of rectangle to include
	 * @param height height of rectangle to include
	 * @param angle angle to rotate
	 * @param flipHorizontal should the path be flipped horizontally
	 * @param flipVertical should the path be flipped vertically
	 * @param stretch stretch the path to fill the specified dimensions instead of keeping its ratio
	 * @return the transformed copy of the path
	 */
	public static Path GetPath(Path path, float X,float Y, float width,float height, double angle, boolean flipHorizontal, boolean flipVertical, boolean stretch)
	{
		// Works on a copy, so the caller's path is never changed; the copy is returned even if a
		// later step throws.
		Path p = new Path(path);
		try
		{
			RectF bounds = new RectF();
			// bounds holds the path's original extent and is used for the flip offset and for the
			// scale factors.
			p.computeBounds(bounds, true);

			// flip the path
			Matrix transform = new Matrix();
			if(flipHorizontal || flipVertical)
			{
				// The translate-then-preScale pair maps each x to bounds.width() - x and each y to
				// bounds.height() - y, mirroring the path. reset clears the matrix before it is
				// reused.
				transform.setTranslate(flipHorizontal ? bounds.width() : 0, flipVertical  ? bounds.height() : 0);
				transform.preScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
				p.transform(transform);
				transform.reset();
			}

			// scale the path to the rectangle, either stretching it or keeping its ratio.
			// this code works for both increasing and decreasing the path dimensions
			if(stretch)
				transform.setScale(width / bounds.width(), height / bounds.height());
			else
			{
				// Uniform scaling uses the smaller ratio so the path fits in both directions.
				// Example: a 50x100 path in a 200x200 frame gets min(4, 2) = 2 and becomes
				// 100x200.
				float scale = Math.min(width / bounds.width(), height / bounds.height());
				transform.setScale(scale, scale);
			}
			// Scaling is about the origin, so the path also moves; the bounds are measured again
			// before centering for that reason.
			p.transform(transform);
			transform.reset();

			// align the shape to the center
			p.computeBounds(bounds, true);
			// Moves the scaled path's top-left to the frame origin plus half of any leftover
			// space. In the example the 100-wide path gets (200 - 100) / 2 = 50 on each side.
			transform.setTranslate(X - bounds.left +(width - bounds.width())/2, Y - bounds.top +(height - bounds.height())/2);
			p.transform(transform);

			// rotate the path
			if(angle != 0)
			{
				// The rotation is built about the frame center: move the center to the origin,
				// rotate by angle degrees, then move it back.
				transform.reset();
				float halfWidth = width / 2;
				float halfHeight = height / 2;
				transform.setTranslate(-(X +halfWidth), -(Y +halfHeight));
				transform.postRotate((float) angle);
				transform.postTranslate(X + halfWidth, Y + halfHeight);
				p.transform(transform);
			}
		}
		catch(Exception ex){}
		// Any exception above is swallowed, so the result is the copy in whatever state the steps
		// before the failure left it.
		return p;
	}
}
