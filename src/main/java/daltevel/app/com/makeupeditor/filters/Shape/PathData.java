package daltevel.app.com.makeupeditor.filters.Shape;

import android.graphics.PointF;

import java.util.ArrayList;

//-------------------------------------------------------------------
public class PathData {
//-------------------------------------------------------------------

	public PointF[] points;
	// One per point: kind in the low bits (0 move, 1 line, 3 cubic), 0x80 closes the figure.
	public int[] types;

	//---------------------------------------------------------------
	public PathData(String points, String types) {
		// points is "x|y|x|y...".
		String[] values = points.split("\\|");
		this.points = new PointF[values.length / 2];
		for (int i = 0; i < this.points.length; i ++)
			this.points[i] = new PointF(Float.parseFloat(values[i * 2]), Float.parseFloat(values[i * 2 + 1]));

		// types has one digit per point, or a "|n<number>" token for a type written as a number.
		ArrayList<Integer> list = new ArrayList<>();
		for (String token : types.split("\\|"))
			if (token.startsWith("n"))
				list.add(Integer.parseInt(token.substring(1)));
			else
				for (int i = 0; i < token.length(); i ++)
					list.add(token.charAt(i) - '0');
		this.types = new int[list.size()];
		for (int i = 0; i < this.types.length; i ++)
			this.types[i] = list.get(i);
	}

//---------------------------------------------------------------
}
//---------------------------------------------------------------
