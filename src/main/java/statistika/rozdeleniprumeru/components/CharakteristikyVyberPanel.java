/*
 * Shows a single-row table with the mean of the data in a Histogram. A caption sits in column 0
 * and one value label sits in column 3. The constructor registers the panel as the histogram's
 * change listener and builds the grid. Each graphChange rewrites the mean, or blanks it when the
 * point list is null or empty.
 */
package statistika.rozdeleniprumeru.components;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import statistika.gui.GuiConstants;
import statistika.gui.StatistikaLabel;
import statistika.gui.graph.GraphChangeListener;
import statistika.gui.graph.Histogram;
import statistika.gui.graph.HistogramTools;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;

/**
 * Tabulka s prumerem dat zobrazenych v histogramu vyberu
 */
public class CharakteristikyVyberPanel extends JPanel implements GraphChangeListener {
	private static final long serialVersionUID = 2521850427028180667L;
	// identifikatory charakteristiky
	public static final int PRUMER = 0;
	
	ResourceBundle rb = null; 
	/**
	 * One row, so fields holds a single value label, whose index is PRUMER.
	 */
	private int NUM_OF_FIELDS = 1;
	StatistikaLabel[] fields = new StatistikaLabel[NUM_OF_FIELDS];
	
	Histogram graph = null;

	public CharakteristikyVyberPanel(ResourceBundle rb, Histogram graph) {
		this.rb = rb;
		this.graph = graph;
		graph.addGraphChangeListener(this);
		initGUI();
	}
	
	private void initGUI(){
		setLayout(new GridBagLayout());
		// Minimum size is caption width plus value width across and one row height down.
		setMinimumSize(new Dimension(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION.width + GuiConstants.CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION.width,NUM_OF_FIELDS * GuiConstants.CHARAKTERISTIKY_PANEL_ROW_HEIGHT));

		// One constraints object is reused for both cells; BOTH fill stretches each label to its
		// cell.
		GridBagConstraints gbc = new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0);

    	gbc.weightx=0;
    	gbc.weighty=0;
    	gbc.gridx=0;
    	gbc.gridy=0;
    	gbc.gridheight=1;
    	gbc.gridwidth = 1;
    	StatistikaLabel sl; 
    			
        // aritmeticky prumer
    	sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_PRUMER"), GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
	    sl.createThinBoarder();
	    // Equal preferred, minimum and maximum sizes keep the caption at one fixed size.
	    sl.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
	    sl.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
	    sl.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION);
	    sl.setEditable(false);
    	this.add(sl,gbc);
	    
    	
		/* hodnoty charakteristik */
		gbc.gridx = 3;
	    // The value goes in column 3; the empty columns 1 and 2 take no width, so it sits beside
	    // the caption.
	    gbc.gridy = 0;
	    gbc.weightx=0;
	    for(int i=0; NUM_OF_FIELDS > i; i++){
	    	gbc.gridy=i;
	    	StatistikaLabel field = new StatistikaLabel("", GuiConstants.TABLE_BG_COLOR);
	    	field.setEditable(false);
	    	field.setPreferredSize(GuiConstants.CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION);
	    	field.setMinimumSize(GuiConstants.CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION);
	    	field.setMaximumSize(GuiConstants.CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION);
	    	field.createThinBoarder();
	    	fields[i] = field;	    
	    	this.add(field,gbc); 
	    }
	    
	}

	@Override
	public void graphChange() {
		
		// A null or empty point list clears the value and skips the computation.
		if(graph.getPointList() == null || graph.getPointList().size()  <= 0){
			for(StatistikaLabel field : fields){
				field.setText("");
			}
			return;
		}
		// The mean is computed on the list that HistogramTools.getFullDataList returns for the
		// points, as in the six-row histogram panel, and is shown with the default number format.
		ArrayList<Point> data = HistogramTools.getFullDataList(graph.getPointList());				
		this.fields[PRUMER].setText(BasicOperation.formatNumber(BasicOperation.getMean(data).X));					
	}

}
