package statistika.mathutil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import statistika.gui.graph.Point;

/**
 * Zakladni statisticke operace nad seznamem pozorovani, zvlast pro X a pro Y.
 */
public class BasicOperation {

	private static final Random random = new Random();

	/**
	 * Vraci bod prumeru hodnot X a Y.
	 */
	public static Point getMean(ArrayList<Point> list) {
		return new Point(prumer(hodnoty(list, true)), prumer(hodnoty(list, false)));
	}

	/**
	 * Vraci bod vyberovych rozptylu (deleno n-1) hodnot X a Y.
	 */
	public static Point getVariation(ArrayList<Point> list) {
		int n = list.size();
		return new Point(moment(hodnoty(list, true), 2) * n / (n - 1), moment(hodnoty(list, false), 2) * n / (n - 1));
	}

	/**
	 * Vraci bod sikmosti m3 / m2^(3/2) hodnot X a Y.
	 */
	public static Point getSikmost(ArrayList<Point> list) {
		return new Point(sikmost(hodnoty(list, true)), sikmost(hodnoty(list, false)));
	}

	/**
	 * Vraci bod spicatosti m4 / m2^2 - 3 hodnot X a Y.
	 */
	public static Point getSpicatost(ArrayList<Point> list) {
		return new Point(spicatost(hodnoty(list, true)), spicatost(hodnoty(list, false)));
	}

	/**
	 * Vraci p-ty percentil hodnot X (linearni interpolace mezi sousednimi hodnotami).
	 */
	public static Double getXPercentil(ArrayList<Point> list, double p) {
		double[] x = hodnoty(list, true);
		Arrays.sort(x);
		double pozice = p / 100 * (x.length - 1);
		int dolni = (int) Math.floor(pozice);
		int horni = (int) Math.ceil(pozice);
		return x[dolni] + (x[horni] - x[dolni]) * (pozice - dolni);
	}

	public static Double round(Number number, int digits) {
		double rad = Math.pow(10, digits);
		return Math.round(number.doubleValue() * rad) / rad;
	}

	public static String formatNumber(Number number) {
		return formatNumber(number, "0.00");
	}

	public static String formatNumber(Number number, String pattern) {
		return new DecimalFormat(pattern).format(number);
	}

	/**
	 * Vraci nahodne zvoleny prvek seznamu (vyber s vracenim).
	 */
	public static Point getRandomValueFromList(ArrayList<Point> list) {
		return list.get(random.nextInt(list.size()));
	}

	private static double[] hodnoty(ArrayList<Point> list, boolean osaX) {
		double[] values = new double[list.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = (osaX ? list.get(i).X : list.get(i).Y).doubleValue();
		}
		return values;
	}

	private static double prumer(double[] values) {
		double suma = 0;
		for (double v : values) {
			suma += v;
		}
		return suma / values.length;
	}

	/**
	 * k-ty centralni moment (1/n) * suma (x - prumer)^k.
	 */
	private static double moment(double[] values, int k) {
		double prumer = prumer(values);
		double suma = 0;
		for (double v : values) {
			suma += Math.pow(v - prumer, k);
		}
		return suma / values.length;
	}

	private static double sikmost(double[] values) {
		return moment(values, 3) / Math.pow(moment(values, 2), 1.5);
	}

	private static double spicatost(double[] values) {
		return moment(values, 4) / Math.pow(moment(values, 2), 2) - 3;
	}
}
