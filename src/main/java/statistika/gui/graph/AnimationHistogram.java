/*
 * Animates a histogram of single observations (x, 1): queued points drop one at a time into their
 * column, moving a step on each 25 ms Swing timer tick. getPointList regroups the observations
 * into (x, count) columns on every call, so the inherited drawing and axis growth always use
 * current counts. Replacing or clearing the data stops any running animation first.
 */
package statistika.gui.graph;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Histogram nad seznamem pozorovani (x, 1). Pozorovani predana k animaci padaji jedno po druhem
 * do sveho sloupce; po dopadu posledniho jsou informovani posluchaci zmeny grafu a pak posluchaci
 * konce animace.
 */
public class AnimationHistogram extends Histogram {
	private static final long serialVersionUID = 1L;

	/** pocet kroku jednoho padu */
	static final int KROKU_PADU = 10;

	ArrayList<Point> fullPointList = new ArrayList<Point>();
	ArrayList<Point> pointsToAnimate = new ArrayList<Point>();
	ArrayList<IHistogramAnimateDone> animationDoneListeners = new ArrayList<IHistogramAnimateDone>();
	/** vyska padajiciho pozorovani, null kdyz zadne nepada */
	Double padajiciY = null;
	Timer timer;

	boolean zobrazitOsy;
	boolean animovany;
	boolean nacitany;
	JPanel vlastnik;

	public AnimationHistogram(double xMin, double xMax, int xSteps, double yMin, double yMax, int ySteps, boolean zobrazitOsy,
			boolean animovany, boolean nacitany, JPanel vlastnik, String xPopis, String yPopis) {
		super(xMin, xMax, xSteps, yMin, yMax, ySteps, xPopis, yPopis);
		this.zobrazitOsy = zobrazitOsy;
		this.animovany = animovany;
		this.nacitany = nacitany;
		this.vlastnik = vlastnik;
		timer = new Timer(25, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				krokAnimace();
			}
		});
	}

	/**
	 * Vraci jeden bod (x, cetnost) pro kazdy sloupec.
	 */
	@Override
	public ArrayList<Point> getPointList() {
		TreeMap<Double, Integer> cetnosti = new TreeMap<Double, Integer>();
		for (Point p : fullPointList) {
			// Grouping by the double value of X puts 3 and 3.0f in one column, and the TreeMap
			// hands the columns out sorted by x.
			cetnosti.merge(p.X.doubleValue(), 1, Integer::sum);
		}
		ArrayList<Point> columns = new ArrayList<Point>();
		for (Map.Entry<Double, Integer> e : cetnosti.entrySet()) {
			columns.add(new Point(e.getKey(), e.getValue()));
		}
		return columns;
	}

	/**
	 * Nahradi data histogramu sloupci (x, cetnost).
	 */
	@Override
	public void setPointList(ArrayList<Point> columns) {
		stopAnimation();
		fullPointList = HistogramTools.getFullDataList(columns);
		fireGraphChange();
	}

	public ArrayList<Point> getFullPointList() {
		return fullPointList;
	}

	public void addToFullPointList(ArrayList<Point> points) {
		fullPointList.addAll(points);
		fireGraphChange();
	}

	/**
	 * Points are appended behind any still queued, so a second call during a run lengthens the run
	 * instead of restarting it.
	 */
	public void setPointsToAnimate(ArrayList<Point> points) {
		pointsToAnimate.addAll(points);
		timer.start();
	}

	public void addHistogramAnimationDone(IHistogramAnimateDone listener) {
		animationDoneListeners.add(listener);
	}

	public void clearPointList() {
		stopAnimation();
		fullPointList = new ArrayList<Point>();
		fireGraphChange();
	}

	/**
	 * Clearing padajiciY stops paintComponent from drawing a stale falling block; the done
	 * listeners are not called here.
	 */
	private void stopAnimation() {
		timer.stop();
		pointsToAnimate.clear();
		padajiciY = null;
	}

	private void krokAnimace() {
		Point p = pointsToAnimate.get(0);
		double yHorni = getYHorni(getPointList());
		if (padajiciY == null) {
			padajiciY = yHorni;
		}
		// The block starts at the axis top and drops a tenth of the axis each tick: with yMin 0
		// and a top of 20 it goes 18, 16, …, and over a column of 3 it lands at 2, on the ninth
		// tick.
		padajiciY -= (yHorni - yMin) / KROKU_PADU;
		int vyskaSloupce = 0;
		for (Point q : fullPointList) {
			if (q.X.doubleValue() == p.X.doubleValue()) {
				vyskaSloupce++;
			}
		}
		if (padajiciY <= vyskaSloupce) {
			pointsToAnimate.remove(0);
			padajiciY = null;
			fullPointList.add(p);
			// Landings before the last one only repaint; graph change listeners hear of the
			// dropped points here, once the queue is empty, and the done listeners follow.
			if (pointsToAnimate.isEmpty()) {
				timer.stop();
				fireGraphChange();
				for (IHistogramAnimateDone listener : animationDoneListeners) {
					listener.animationDone();
				}
			}
		}
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (padajiciY != null) {
			drawColumn(g, pointsToAnimate.get(0).X.doubleValue(), padajiciY, padajiciY + 1, getYHorni(getPointList()));
		}
	}
}
