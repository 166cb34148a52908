/*
 * Keeps a point list; setPointList and subclasses call fireGraphChange, which tells each listener
 * in the order added and then repaints.
 */
package statistika.gui.graph;

import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Graf nad seznamem bodu; po kazde zmene dat informuje sve posluchace.
 */
public class Graph extends JPanel {
	private static final long serialVersionUID = 1L;

	private ArrayList<Point> pointList = new ArrayList<Point>();
	private ArrayList<GraphChangeListener> graphChangeListeners = new ArrayList<GraphChangeListener>();

	public ArrayList<Point> getPointList() {
		return pointList;
	}

	/**
	 * Stores the given list itself, so later edits by the caller bypass the listeners.
	 */
	public void setPointList(ArrayList<Point> pointList) {
		this.pointList = pointList;
		fireGraphChange();
	}

	public void addGraphChangeListener(GraphChangeListener listener) {
		graphChangeListeners.add(listener);
	}

	protected void fireGraphChange() {
		for (GraphChangeListener listener : graphChangeListeners) {
			listener.graphChange();
		}
		repaint();
	}
}
