/*
 * Lists the shape kinds as enum constants. Numbered suffixes separate variants within a family,
 * such as Star5_1 and Star5_2. Any code that relies on ordinal() or on the order of values()
 * depends on the order written here. Adding new constants at the end leaves every existing ordinal
 * unchanged.
 */
package daltevel.app.com.makeupeditor.filters.Shape;

//-------------------------------------------------------------------
public enum ShapeType {
//-------------------------------------------------------------------

	AcentricCircles,
	/**
	 * Constants run roughly alphabetically from AcentricCircles at ordinal 0 to XFactor last.
	 * Numbered variants go in numeric order, so Block10 follows Block9.
	 */
	ArrowChevron, ArrowDown, ArrowLeft, ArrowNotched, ArrowPentagon, ArrowQuad, ArrowRight, ArrowRightLeft, ArrowUp, ArrowUpDown,
	Banner1, Banner2,
	Bezier1, Bezier2, Bezier3, Bezier4, Bezier5, Bezier6, Bezier7, Bezier8,
	Bin,
	Block1, Block2, Block3, Block4, Block5, Block6, Block7, Block8, Block9, Block10,
	BlockCross6_1, BlockCross6_2, BlockCross8_1, BlockCross8_2, BlockCross16_1, BlockCross16_2,
	BlockCross24_1, BlockCross24_2, BlockCross32_1, BlockCross32_2,
	Capsule,
	Circles1, Circles2, Circles3,
	Cross1, Cross2, Cross3, Cross4, Cross5, Cross6, Cross7, Cross8,
	Crown1, Crown2,
	Dart, Ellipse, Heart, Hexagon,
	InsideCircles1, InsideCircles2, InsideSquares,
	JamesBond, Kite, Lasso, Lightning, Octagon, Pacman, Pentagon,
	Pie1, Pie2,
	Rays1, Rays2, Rays3, Rays4,
	Rectangle, Rhombus,
	RightTriangleBottom, RightTriangleLeft, RightTriangleRight, RightTriangleTop,
	RoundedRectangle1, RoundedRectangle2, RoundedRectangle3, RoundedRectangle4, RoundedRectangle5,
	SandGlass,
	Spiral1, Spiral2, Spiral3, Spiral4,
	Squares1, Squares2, Squares3,
	Star3_1, Star3_2, Star4_1, Star4_2, Star5_1, Star5_2, Star6, Star6_Alternating, Star7_1, Star7_2,
	Star8, Star8_Alternating, Star16_1, Star16_2, Star16_Alternating, Star24_1, Star24_2, Star24_Alternating,
	Star32_1, Star32_2, Star32_Alternating,
	Stripes1, Stripes2,
	Text,
	TriangleBottom, TriangleLeft, TriangleRight, TriangleTop,
	XFactor

//---------------------------------------------------------------
}
//---------------------------------------------------------------
