/*
 * Pressing the button reads a CSV resource whose name is built from the upper-cased prefix and
 * button label. It splits each row into x/y column pairs and replaces each graph's points with its
 * own pair. The button listens to itself, so no outside wiring is needed.
 */
package statistika.gui.graph;

import commontools.CSVReader;
import commontools.CSVWriter;
import commontools.Constants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;

public class ButtonSave extends JButton implements ActionListener {
	private static final long serialVersionUID = 6928411731052483710L;
	Graph[] graphs;

	String name = "";
	String prefix = "";

	public ButtonSave(String name, String prefix, Graph[] graphs) {
		this.graphs = graphs;
		this.name = name;
		this.prefix = prefix;
		this.setText(name);
		this.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		loadData();
	}

	private void loadData() {
		// Example: prefix "ROZDELENI_PRUMERU" and label "abc" give RESOURCE_PATH +
		// "ROZDELENI_PRUMERU_ABC.csv". A label that changes with the locale therefore changes
		// which file is read.
		ArrayList<Float[]> arList = CSVReader.getValues(Constants.RESOURCE_PATH + prefix.toUpperCase() + "_" + name.toUpperCase()
				+ ".csv");
		for (int i = 0; i < graphs.length; i++) {
			// Graph i owns columns 2i and 2i+1, so graph 0 reads columns 0 and 1 and graph 1 reads
			// columns 2 and 3.
			ArrayList<Point> data = separeLoadedData(arList, 2 * i, 2 * i + 1);
			graphs[i].setPointList(data);
		}
	}

	private ArrayList<Point> separeLoadedData(ArrayList<Float[]> arList, int x, int y) {
		ArrayList<Point> tmp = new ArrayList<Point>();
		for (Float[] fs : arList) {
			// A row missing either value is skipped for this graph only, so graphs can end up with
			// different point counts.
			if (fs[x] != null && fs[y] != null) {
				Point f = new Point(fs[x], fs[y]);
				tmp.add(f);
			}
		}
		return tmp;

	}

	@SuppressWarnings("unused")
	private void saveActualData() {
		ArrayList<ArrayList<Point>> values = new ArrayList<ArrayList<Point>>();
		for (Graph graph : graphs) {
			values.add(graph.getPointList());
		}
		CSVWriter.writeValues(Constants.RESOURCE_PATH + prefix.toUpperCase() + "_" + name.toUpperCase() + ".csv", values);
	}

}
