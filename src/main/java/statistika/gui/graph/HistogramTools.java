package statistika.gui.graph;

import java.util.ArrayList;

public class HistogramTools {

	/**
	 * Sloupec histogramu (x, cetnost) rozlozi na cetnost pozorovani (x, 1).
	 */
	public static ArrayList<Point> getFullDataList(ArrayList<Point> columns) {
		ArrayList<Point> list = new ArrayList<Point>();
		for (Point p : columns) {
			for (int i = 0; i < p.Y.intValue(); i++) {
				list.add(new Point(p.X, 1));
			}
		}
		return list;
	}
}
