package statistika.gui.graph;

/**
 * Bod grafu: u histogramu X je hodnota a Y cetnost, u pozorovani Y = 1.
 */
public class Point {
	public Number X;
	public Number Y;

	public Point(Number x, Number y) {
		this.X = x;
		this.Y = y;
	}
}
