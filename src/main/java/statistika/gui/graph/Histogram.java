/*
 * Draws (x, count) columns inside fixed pixel margins, with ticks, labels and an optional normal
 * curve. Each column is one x step wide and centred on its value; the plotted x range reaches half
 * a step past both ends so the edge columns fit. The axis top is recomputed from the tallest
 * column on every paint.
 */
package statistika.gui.graph;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import statistika.gui.GuiConstants;
import statistika.mathutil.BasicOperation;

/**
 * Histogram: jeden sloupec pro kazdou hodnotu x, vysoky jako jeji cetnost. Osa y roste, kdyz ji
 * nejvyssi sloupec preroste.
 */
public class Histogram extends Graph {
	private static final long serialVersionUID = 1L;

	static final int OKRAJ_LEVY = 55;
	static final int OKRAJ_PRAVY = 10;
	static final int OKRAJ_HORNI = 20;
	static final int OKRAJ_DOLNI = 30;

	double xMin, xMax, yMin, yMax;
	int xSteps, ySteps;
	String xPopis, yPopis;
	boolean drawDistribution = false;

	public Histogram(double xMin, double xMax, int xSteps, double yMin, double yMax, int ySteps, String xPopis, String yPopis) {
		this.xMin = xMin;
		this.xMax = xMax;
		this.xSteps = xSteps;
		this.yMin = yMin;
		this.yMax = yMax;
		this.ySteps = ySteps;
		this.xPopis = xPopis;
		this.yPopis = yPopis;
	}

	/**
	 * Zobrazi nebo skryje krivku normalni hustoty s prumerem a rozptylem dat histogramu.
	 */
	public void setDrawDistribution(boolean drawDistribution) {
		this.drawDistribution = drawDistribution;
		repaint();
	}

	/** Sirka sloupce, tj. jeden krok osy x. */
	double getKrokX() {
		return (xMax - xMin) / xSteps;
	}

	/** Horni mez osy y: yMax, nebo vic, aby se vesel nejvyssi sloupec. */
	double getYHorni(ArrayList<Point> columns) {
		// Starting from 0 means an empty list keeps yMax.
		double max = 0;
		for (Point p : columns) {
			max = Math.max(max, p.Y.doubleValue());
		}
		if (max <= yMax) {
			return yMax;
		}
		// Example: yMin 0, yMax 20, ySteps 4 and a tallest column of 47 give a step of 11.75,
		// rounded up to 20, so the axis top becomes 80 with still four steps.
		return yMin + peknyKrok((max - yMin) / ySteps) * ySteps;
	}

	/** Nejmensi cislo 1, 2 nebo 5 krat mocnina deseti, ktere neni mensi nez minimum. */
	static double peknyKrok(double minimum) {
		// Example: 11.75 has order 10 and becomes 20; 0.3 has order 0.1 and becomes 0.5; 7 is
		// above 5 and falls through to 10.
		double rad = Math.pow(10, Math.floor(Math.log10(minimum)));
		for (double k : new double[] { 1, 2, 5 }) {
			if (k * rad >= minimum) {
				return k * rad;
			}
		}
		return 10 * rad;
	}

	int xPixel(double x) {
		double od = xMin - getKrokX() / 2;
		// Example: xMin 0, xMax 40, 40 steps and a width of 465 give a 400 px plot over 41 units,
		// so x = 0 lands at 55 + round(0.5 / 41 · 400) = 60.
		return OKRAJ_LEVY + (int) Math.round((x - od) / (xMax - xMin + getKrokX()) * (getWidth() - OKRAJ_LEVY - OKRAJ_PRAVY));
	}

	int yPixel(double y, double yHorni) {
		int vyska = getHeight() - OKRAJ_HORNI - OKRAJ_DOLNI;
		// Flips the axis: yMin maps to the plot bottom and yHorni to OKRAJ_HORNI, so a height of
		// 200 puts them at rows 170 and 20.
		return OKRAJ_HORNI + vyska - (int) Math.round((y - yMin) / (yHorni - yMin) * vyska);
	}

	/** Obdelnik sloupce nad hodnotou x, od vysky dolni do vysky horni. */
	void drawColumn(Graphics g, double x, double dolni, double horni, double yHorni) {
		int x0 = xPixel(x - getKrokX() / 2);
		int y0 = yPixel(horni, yHorni);
		g.setColor(GuiConstants.HISTOGRAM_COLUMN_COLOR);
		g.fillRect(x0, y0, xPixel(x + getKrokX() / 2) - x0, yPixel(dolni, yHorni) - y0);
		g.setColor(GuiConstants.BORDER_COLOR);
		g.drawRect(x0, y0, xPixel(x + getKrokX() / 2) - x0, yPixel(dolni, yHorni) - y0);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		ArrayList<Point> columns = getPointList();
		double yHorni = getYHorni(columns);
		int dole = yPixel(yMin, yHorni);
		int vpravo = getWidth() - OKRAJ_PRAVY;
		g.setColor(GuiConstants.GRAPH_BG_COLOR);
		g.fillRect(OKRAJ_LEVY, OKRAJ_HORNI, vpravo - OKRAJ_LEVY, dole - OKRAJ_HORNI);

		// sloupce
		for (Point p : columns) {
			drawColumn(g, p.X.doubleValue(), yMin, p.Y.doubleValue(), yHorni);
		}

		// osy, dilky a cisla; cislo jen u kazdeho k-teho dilku, aby se neprekryvala
		g.setColor(GuiConstants.BORDER_COLOR);
		g.drawLine(OKRAJ_LEVY, dole, vpravo, dole);
		g.drawLine(OKRAJ_LEVY, dole, OKRAJ_LEVY, OKRAJ_HORNI);
		double krok = getKrokX();
		// Labels stay at least 25 px apart: if one step is 10 px wide, peknyKrok(2.5) is 5, so
		// labels go on multiples of five steps.
		double popisKrok = krok * peknyKrok(25.0 / (xPixel(xMin + krok) - xPixel(xMin)));
		for (int i = 0; i <= xSteps; i++) {
			double x = xMin + i * krok;
			g.drawLine(xPixel(x), dole, xPixel(x), dole + 3);
			// Only ticks at whole multiples of popisKrok get a label, so labels fall on round
			// values.
			if (Math.abs(x / popisKrok - Math.round(x / popisKrok)) < 1e-9) {
				String s = BasicOperation.formatNumber(x, "#.##");
				g.drawString(s, xPixel(x) - g.getFontMetrics().stringWidth(s) / 2, dole + 15);
			}
		}
		krok = (yHorni - yMin) / ySteps;
		popisKrok = krok * peknyKrok(15.0 / (yPixel(yMin, yHorni) - yPixel(yMin + krok, yHorni)));
		for (int i = 0; i <= ySteps; i++) {
			double y = yMin + i * krok;
			g.drawLine(OKRAJ_LEVY - 3, yPixel(y, yHorni), OKRAJ_LEVY, yPixel(y, yHorni));
			if (Math.abs(y / popisKrok - Math.round(y / popisKrok)) < 1e-9) {
				String s = BasicOperation.formatNumber(y, "#.##");
				g.drawString(s, OKRAJ_LEVY - 5 - g.getFontMetrics().stringWidth(s), yPixel(y, yHorni) + 4);
			}
		}
		g.drawString(yPopis, 2, OKRAJ_HORNI - 6);
		g.drawString(xPopis, vpravo - g.getFontMetrics().stringWidth(xPopis), getHeight() - 2);

		if (drawDistribution) {
			drawDistribution(g, columns, yHorni);
		}
	}

	/**
	 * Krivka normalni hustoty s prumerem a vyberovym rozptylem dat, prevedena na cetnosti.
	 */
	private void drawDistribution(Graphics g, ArrayList<Point> columns, double yHorni) {
		ArrayList<Point> data = HistogramTools.getFullDataList(columns);
		// Fewer than two observations or zero variance draw nothing, as the density would divide
		// by zero.
		if (data.size() < 2) {
			return;
		}
		double prumer = BasicOperation.getMean(data).X.doubleValue();
		double rozptyl = BasicOperation.getVariation(data).X.doubleValue();
		if (rozptyl <= 0) {
			return;
		}
		int body = 200;
		int[] px = new int[body + 1];
		int[] py = new int[body + 1];
		double od = xMin - getKrokX() / 2;
		for (int i = 0; i <= body; i++) {
			double x = od + i * (xMax - xMin + getKrokX()) / body;
			// The density is scaled by the count and the column width, so the area under the curve
			// matches the total column area.
			double y = data.size() * getKrokX() * Math.exp(-(x - prumer) * (x - prumer) / (2 * rozptyl)) / Math.sqrt(2 * Math.PI * rozptyl);
			px[i] = xPixel(x);
			py[i] = yPixel(y, yHorni);
		}
		// A copy of the graphics carries the clip and stroke so neither leaks to the caller; the
		// clip keeps a tall curve out of the margins.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.clipRect(OKRAJ_LEVY, OKRAJ_HORNI, getWidth() - OKRAJ_LEVY - OKRAJ_PRAVY, yPixel(yMin, yHorni) - OKRAJ_HORNI);
		g2.setColor(GuiConstants.ROZDELENI_PRUMERU_PDF_COLOR);
		g2.setStroke(new BasicStroke(2));
		g2.drawPolyline(px, py, body + 1);
		g2.dispose();
	}
}
