/*
 * Shows a two-column table of eight values describing the point list of an AnimationHistogram,
 * plus the current value of a slider. Captions from the resource bundle fill column 0, and value
 * labels in fields fill column 3. The constructor registers the panel as the graph's change
 * listener, keeps the slider and builds the grid in initGUI. On each graphChange the panel reads
 * the graph's full point list, computes the mean, median, variance, standard deviation, sikmost
 * and spicatost, and also shows the slider value and the list size. If the list is null or empty,
 * every value is blanked. The slider is read only during graphChange, so its value is refreshed
 * only when the graph reports a change.
 */
package statistika.rozdeleniprumeru.components;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JSlider;

import statistika.gui.GuiConstants;
import statistika.gui.StatistikaLabel;
import statistika.gui.graph.AnimationHistogram;
import statistika.gui.graph.GraphChangeListener;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;

/**
 * Tabulka s charakteristikami rozdeleni vyberovych prumeru
 */
public class CharakteristikyPrumerPanel extends JPanel implements
		GraphChangeListener {
	private static final long serialVersionUID = 2521850427028180667L;
	// identifikatory charakteristiky
	public static final int PRUMER = 0;
	/**
	 * Starting with PRUMER = 0, each constant is both an index into fields and the grid row of its
	 * caption. The order differs from the histogram panel: ROZSAH and OPAKOVANI come before
	 * MEDIAN.
	 */
	public static final int ROZSAH = 1;
	public static final int OPAKOVANI = 2;
	public static final int MEDIAN = 3;
	public static final int ROZPTYL = 4;
	public static final int SMERODATNA_ODCHYLKA = 5;
	public static final int SIKMOST = 6;
	public static final int SPICATOST = 7;

	ResourceBundle rb = null;
	/**
	 * Eight rows; this count sizes fields and the minimum height and must match the eight caption
	 * blocks in initGUI.
	 */
	private int NUM_OF_FIELDS = 8;
	StatistikaLabel[] fields = new StatistikaLabel[NUM_OF_FIELDS];

	AnimationHistogram graph = null;
	/**
	 * Read only inside graphChange, so the shown value is the one the slider had at the last graph
	 * change, not at the last slider move.
	 */
	JSlider slider; // urcuje rozsah vyberu

	public CharakteristikyPrumerPanel(ResourceBundle rb,
			AnimationHistogram graph, JSlider slider) {
		this.rb = rb;
		this.graph = graph;
		// Registered before initGUI fills fields; graphChange writes to every entry of fields, so
		// it relies on that array being complete.
		graph.addGraphChangeListener(this);
		this.slider = slider;
		initGUI();
	}

	private void initGUI() {
		setLayout(new GridBagLayout());
		// Minimum width is caption width plus value width; minimum height is eight row heights.
		setMinimumSize(new Dimension(
				GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION.width
						+ GuiConstants.CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION.width,
				NUM_OF_FIELDS * GuiConstants.CHARAKTERISTIKY_PANEL_ROW_HEIGHT));

		// One constraints object is reused for all cells; BOTH fill stretches each label to its
		// cell.
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		StatistikaLabel sl;

		// aritmeticky prumer
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_PRUMER"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		// Equal preferred, minimum and maximum sizes keep every caption at one fixed size.
		sl.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);

		// rozsah vyberu
		gbc.gridy++;
		// The caption for the sample size sits in row 1 to match ROZSAH. Inserting or moving a
		// caption block requires renumbering the constants to keep values beside the right
		// captions.
		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb
				.getString("ROZDELENI_PRUMERU_ROZSAH_VYBERU"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);

		// pocet opakovani vyberu
		gbc.gridy++;
		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb
				.getString("ROZDELENI_PRUMERU_OPAKOVANI_VYBERU"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);

		// median
		gbc.gridy++;
		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_MEDIAN"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);

		// vyberovy rozptyl
		gbc.gridy++;
		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb
				.getString("CHARAKTERISTIKY_VYBEROVY_ROZPTYL"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);

		// vyberova smerodatna odchylka
		gbc.gridy++;
		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb
				.getString("CHARAKTERISTIKY_VYBEROVA_ODCHYLKA"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);

		// sikmost
		gbc.gridy++;
		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_SIKMOST"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);

		// spicatost
		gbc.gridy++;
		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_SPICATOST"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);

		/* hodnoty charakteristik */
		gbc.gridx = 3;
		// Values go in column 3; the empty columns 1 and 2 get no width in GridBagLayout, so
		// values sit right next to the captions.
		gbc.gridy = 0;
		gbc.weightx = 0;
		for (int i = 0; NUM_OF_FIELDS > i; i++) {
			// Value label i lands in row i, beside the caption whose constant equals i.
			gbc.gridy = i;
			StatistikaLabel field = new StatistikaLabel("",
					GuiConstants.TABLE_BG_COLOR);
			field.setEditable(false);
			field
					.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION);
			field
					.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION);
			field
					.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION);
			field.createThinBoarder();
			fields[i] = field;
			this.add(field, gbc);
		}
	}

	@Override
	public void graphChange() {

		// With no points, all eight labels, including the slider value and count, are cleared and
		// no statistic is computed.
		if (graph.getFullPointList() == null
				|| graph.getFullPointList().size() <= 0) {
			for (StatistikaLabel field : fields) {
				field.setText("");
			}
			return;
		}
		// Unlike the histogram panels, the statistics use getFullPointList directly, with no
		// HistogramTools conversion.
		ArrayList<Point> data = graph.getFullPointList();
		this.fields[PRUMER].setText(BasicOperation.formatNumber(BasicOperation
				.getMean(data).X));
		// The median is taken as the 50th percentile and formatted with the pattern "######"
		// rather than the default format.
		this.fields[MEDIAN].setText(BasicOperation.formatNumber(BasicOperation
				.getXPercentil(data, 50), "######"));
		// ROZSAH shows the slider's current value. OPAKOVANI shows the number of entries in the
		// data list, so a list of 200 points shows 200.
		this.fields[ROZSAH].setText(Integer.toString(slider.getValue()));
		this.fields[OPAKOVANI].setText(Integer.toString(data.size()));
		this.fields[ROZPTYL].setText(BasicOperation
				.formatNumber(BasicOperation.getVariation(data).X));
		// The standard deviation is the square root of the variance's X value, narrowed to float;
		// a variance of 9.0 is shown as the formatted 3.0.
		this.fields[SMERODATNA_ODCHYLKA].setText(BasicOperation
				.formatNumber(Float.valueOf((float) Math.sqrt(BasicOperation
						.getVariation(data).X.floatValue()))));
		this.fields[SIKMOST].setText(BasicOperation.formatNumber(BasicOperation
				.getSikmost(data).X));
		this.fields[SPICATOST].setText(BasicOperation
				.formatNumber(BasicOperation.getSpicatost(data).X));
	}

}
