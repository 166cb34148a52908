/*
 * Checks BasicOperation's moments, percentile and rounding on small hand-worked data, and how
 * HistogramTools expands columns.
 */
package statistika.mathutil;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import statistika.gui.graph.HistogramTools;
import statistika.gui.graph.Point;

public class BasicOperationTest {

	/**
	 * Every Y is 2, so the Y mean is 2.
	 */
	private static ArrayList<Point> data(double... x) {
		ArrayList<Point> list = new ArrayList<Point>();
		for (double v : x) {
			list.add(new Point(v, 2));
		}
		return list;
	}

	// x = 1, 2, 3, 4, 10: mean 4, deviations -3 -2 -1 0 6, sums of powers 50, 180, 1394
	@Test
	public void momentsOfSmallData() {
		ArrayList<Point> list = data(1, 2, 3, 4, 10);
		assertEquals(4, BasicOperation.getMean(list).X.doubleValue(), 1e-9);
		assertEquals(2, BasicOperation.getMean(list).Y.doubleValue(), 1e-9);
		// Variance 50 / (5 - 1); skewness (180 / 5) / (50 / 5)^1.5; kurtosis (1394 / 5) / 10^2 -
		// 3.
		assertEquals(50.0 / 4, BasicOperation.getVariation(list).X.doubleValue(), 1e-9);
		assertEquals(36 / Math.pow(10, 1.5), BasicOperation.getSikmost(list).X.doubleValue(), 1e-9);
		assertEquals(278.8 / 100 - 3, BasicOperation.getSpicatost(list).X.doubleValue(), 1e-9);
	}

	@Test
	public void medianOfOddAndEvenCounts() {
		assertEquals(3, BasicOperation.getXPercentil(data(10, 1, 3, 4, 2), 50), 1e-9);
		// Sorted 1, 2, 3, 4, 10, 20 put the median at position 2.5, halfway between 3 and 4.
		assertEquals(3.5, BasicOperation.getXPercentil(data(20, 10, 1, 3, 4, 2), 50), 1e-9);
	}

	@Test
	public void rounding() {
		// Math.round takes halves upward: 20.5 gives 21, and 1234.56 gives 1235, i.e. 12.35.
		assertEquals(21, BasicOperation.round(20.5, 0), 1e-9);
		assertEquals(12.35, BasicOperation.round(12.3456, 2), 1e-9);
	}

	@Test
	public void columnsBecomeObservations() {
		ArrayList<Point> columns = new ArrayList<Point>();
		columns.add(new Point(3f, 2f));
		// A zero count yields no observation, so index 2 is the single 7.
		columns.add(new Point(5f, 0f));
		columns.add(new Point(7f, 1f));
		ArrayList<Point> full = HistogramTools.getFullDataList(columns);
		assertEquals(3, full.size());
		assertEquals(3f, full.get(1).X.floatValue(), 0);
		assertEquals(7f, full.get(2).X.floatValue(), 0);
		assertEquals(1, full.get(2).Y.intValue());
	}
}
