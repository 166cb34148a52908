/*
 * Builds a screen of three AnimationHistograms stacked vertically, with a row of controls between
 * the first and second: rozdeleniHistogram, then vyberHistogram, then prumerHistogram. One
 * AnimationController drives all three. The slider sets n. The Animovat button animates a single
 * run, and the numeric buttons create 5, 1000 or 10000 runs. Slider moves and changes to
 * rozdeleniHistogram both notify the controller. Construction order matters: the bundle must load
 * before the histograms read their titles, the controller must exist before initGui, and nSlider
 * must be built before getPrumerPanel uses it.
 */
package statistika.rozdeleniprumeru;

import commontools.Constants;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import statistika.gui.GuiConstants;
import statistika.gui.StatistikaLabel;
import statistika.gui.graph.AnimationHistogram;
import statistika.gui.graph.ButtonSave;
import statistika.gui.graph.Graph;
import statistika.gui.graph.GraphChangeListener;
import statistika.rozdeleniprumeru.components.CharakteristikyPanel;
import statistika.rozdeleniprumeru.components.CharakteristikyPrumerPanel;
import statistika.rozdeleniprumeru.components.CharakteristikyVyberPanel;
import statistika.rozdeleniprumeru.tools.AnimationController;

public class RozdeleniPrumeruPanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = 2694836073471309758L;
	/**
	 * Holds the label texts. It is filled before any histogram or label is created, because every
	 * caption is read from it.
	 */
	public ResourceBundle rb = null;

	AnimationHistogram rozdeleniHistogram;
	AnimationHistogram vyberHistogram;
	AnimationHistogram prumerHistogram;

	/**
	 * The three numeric commands also serve as button text. actionPerformed parses them as counts,
	 * so they must stay integer strings.
	 */
	String ACTION_COMMAND_ANIMOVAT = "Animovat";
	String ACTION_COMMAND_PET = "5";
	String ACTION_COMMAND_TISIC = "1000";
	String ACTION_COMMAND_DESET_TISIC = "10000";

	/**
	 * Shared by every listener on this panel. The listeners read the field when they are called,
	 * not when they are created.
	 */
	AnimationController animationController;

	StatistikaLabel rozsahVyberuLabel;
	StatistikaLabel opakovaniVyberuLabel;

	JSlider nSlider;

	public RozdeleniPrumeruPanel(Locale locale) {

		// The two conditions are complements, so exactly one branch runs. The non-debug branch
		// builds the base name from the path of the /resources/ URL. The debug branch uses the
		// classpath name.
		if (!Constants.DEBUG) {
			rb = ResourceBundle.getBundle(RozdeleniPrumeruPanel.class.getResource("/resources/").getPath() + "gui_labels", locale);
		}
		if (Constants.DEBUG) {
			rb = ResourceBundle.getBundle("resources.gui_labels", locale, getClass().getClassLoader());
		}

		// vytvareni grafu
		rozdeleniHistogram = new AnimationHistogram(1, 40, 39, 0, 25, 25, true, false, true, this, "", rb.getString("HUSTOTA_CETNOST_POPIS"));
		// This listener reaches animationController through the field. It relies on the assignment
		// below having run before the first graph change.
		rozdeleniHistogram.addGraphChangeListener(new GraphChangeListener() {
			@Override
			public void graphChange() {
				animationController.sliderOrRozdeleniChange();
			}
		});
		vyberHistogram = new AnimationHistogram(1, 40, 39, 0, 25, 25, true, true, false, this, "", rb.getString("HUSTOTA_CETNOST_POPIS"));
		prumerHistogram = new AnimationHistogram(1, 40, 39, 0, 20, 20, true, true, false, this, "", rb.getString("HUSTOTA_CETNOST_POPIS"));

		// The histograms are passed in the order rozdeleni, vyber, prumer.
		animationController = new AnimationController(rozdeleniHistogram, vyberHistogram, prumerHistogram);

		// Runs after the controller exists, because initGui registers listeners and reset
		// listeners on it.
		initGui();
	}

	private void initGui() {
		setLayout(new GridBagLayout());
		// All four sections share column 0 and take successive rows. The three histogram rows get
		// weight 1, so they share extra space, while the control row keeps weight 0 and its
		// natural height.
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5,
				5), 0, 0);

		// cely panel pro rozdeleni
		gbc.gridx = gbc.gridx;
		gbc.gridy = gbc.gridy;
		gbc.weightx = 1;
		gbc.weighty = 1;
		this.add(getRozdeleniPanel(), gbc);
		gbc.gridx = gbc.gridx;
		gbc.gridy++;

		gbc.weightx = 0;
		gbc.weighty = 0;
		// panel s buttony
		this.add(getButtonPanel(), gbc);
		gbc.gridx = gbc.gridx;
		gbc.gridy++;

		gbc.weightx = 1;
		gbc.weighty = 1;
		this.add(getVyberPanel(), gbc);
		gbc.gridx = gbc.gridx;
		gbc.gridy++;

		// This must follow getButtonPanel, since getPrumerPanel hands nSlider to its
		// characteristics panel.
		this.add(getPrumerPanel(), gbc);

		// Registered last, once every panel is built, so the controller is told when a
		// vyberHistogram animation finishes.
		vyberHistogram.addHistogramAnimationDone(animationController);
	}

	/*
	 * Vraci panel s histogramem rozdeleni, tlacitky pro nacteni dat a charakteristikami.
	 */
	private JPanel getRozdeleniPanel() {
		// The histogram in column 0 takes all extra space. Column 1 holds the load buttons and
		// characteristics at their own size.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 5, 5);

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		rozdeleniHistogram.setMinimumSize(GuiConstants.HISTOGRAM_MIN_DIMENSION);
		rozdeleniHistogram.setPreferredSize(GuiConstants.HISTOGRAM_PREF_DIMENSION);
		panel.add(rozdeleniHistogram, gbc);

		JPanel secondPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.anchor = GridBagConstraints.NORTHWEST;

		gbc2.gridx = 0;
		gbc2.gridy = 0;
		gbc2.weightx = 0;
		gbc2.weighty = 0;
		gbc2.gridheight = 1;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		secondPanel.add(getSavePanel(), gbc2);

		gbc2.gridx = gbc2.gridx;
		gbc2.gridy++;

		gbc2.weightx = 0;
		gbc2.weighty = 1;
		gbc2.gridheight = 1;
		gbc2.fill = GridBagConstraints.BOTH;
		CharakteristikyPanel chPanel = new CharakteristikyPanel(rb, rozdeleniHistogram);
		secondPanel.add(chPanel, gbc2);

		gbc2.gridx = gbc2.gridx;
		gbc2.gridy = gbc2.gridy + 1;
		gbc2.weightx = 1;
		gbc2.weighty = 1;
		gbc2.gridheight = 1;
		gbc2.fill = GridBagConstraints.BOTH;
		secondPanel.add(Box.createGlue(), gbc2);

		// druha polovina panelu rozdeleniPanel
		gbc.gridx++;
		// With weight 0 and fill NONE, the right column never grows, so resizing only enlarges the
		// histogram.
		gbc.gridy = gbc.gridy;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		panel.add(secondPanel, gbc);

		return panel;
	}

	/*
	 * Vraci panel s prvnim sliderem a vybery.
	 */
	private JPanel getButtonPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(5, 5,
				5, 5), 0, 0);

		// prvni radek labely
		gbc.gridx = 0;
		gbc.gridy = 0;

		rozsahVyberuLabel = new StatistikaLabel(rb.getString("ROZSAH_VYBERU_LABEL"));
		rozsahVyberuLabel.setOpaque(false);
		panel.add(rozsahVyberuLabel, gbc);

		gbc.gridx++;
		gbc.gridy = gbc.gridy;
		opakovaniVyberuLabel = new StatistikaLabel(rb.getString("OPAKOVANI_VYBERU_LABEL"));
		opakovaniVyberuLabel.setOpaque(false);
		panel.add(opakovaniVyberuLabel, gbc);

		gbc.gridx++;
		gbc.gridy = gbc.gridy;
		StatistikaLabel tBoxLabel = new StatistikaLabel(rb.getString("TEORETICKE_ROZDELENI_LABEL"));
		tBoxLabel.setOpaque(false);
		panel.add(tBoxLabel, gbc);

		// druhý radek slider
		gbc.gridx = 0;
		gbc.gridy = 1;
		// Range 2 to 25 with a start value of 5. getValue() is the n passed to the controller.
		nSlider = new JSlider(2, 25, 5);
		Hashtable<Integer, StatistikaLabel> labels = new Hashtable<Integer, StatistikaLabel>();

		// Labels appear at 2 and at 5, 10, 15, 20 and 25, since i runs 1..5 and i*5 gives those
		// values. 2 is added separately because it is the minimum.
		StatistikaLabel sl = new StatistikaLabel("2");
		sl.setOpaque(false);
		labels.put(2, sl);

		for (int i = 1; i < 6; i++) {
			sl = new StatistikaLabel(Integer.toString(i * 5));
			sl.setOpaque(false);
			labels.put((i * 5), sl);
		}

		// A minor spacing of 1 with snapping leaves every integer from 2 to 25 selectable.
		nSlider.setMinorTickSpacing(GuiConstants.MINOR_SPACING);
		nSlider.setSnapToTicks(true);
		nSlider.setPaintLabels(true);
		nSlider.setPaintTicks(true);
		nSlider.setLabelTable(labels);
		// A ChangeListener also fires while the knob is dragged, so the controller is notified for
		// each intermediate value.
		nSlider.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				animationController.sliderOrRozdeleniChange();
			}
		});
		panel.add(nSlider, gbc);

		// Button panel s opakovanim vyberu
		gbc.gridx++;
		gbc.gridy = gbc.gridy;
		// A 2x2 grid: Animovat at (0,0), 5 at (0,1), 1000 at (1,0) and 10000 at (1,1).
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.fill = GridBagConstraints.BOTH;

		gbc2.gridx = 0;
		gbc2.gridy = 0;
		JButton animovatButton = new JButton(rb.getString("ROZDELENI_PRUMERU_ANIMOVAT_LABEL"));
		animovatButton.setActionCommand(ACTION_COMMAND_ANIMOVAT);
		animovatButton.addActionListener(this);
		buttonPanel.add(animovatButton, gbc2);

		gbc2.gridx = 0;
		gbc2.gridy = 1;
		JButton petButton = new JButton(ACTION_COMMAND_PET);
		petButton.setActionCommand(ACTION_COMMAND_PET);
		petButton.addActionListener(this);
		buttonPanel.add(petButton, gbc2);

		gbc2.gridx = 1;
		gbc2.gridy = 0;
		JButton tisicButton = new JButton(ACTION_COMMAND_TISIC);
		tisicButton.setActionCommand(ACTION_COMMAND_TISIC);
		tisicButton.addActionListener(this);
		buttonPanel.add(tisicButton, gbc2);

		gbc2.gridx = 1;
		gbc2.gridy = 1;
		JButton desetTisicButton = new JButton(ACTION_COMMAND_DESET_TISIC);
		desetTisicButton.setActionCommand(ACTION_COMMAND_DESET_TISIC);
		desetTisicButton.addActionListener(this);
		buttonPanel.add(desetTisicButton, gbc2);

		panel.add(buttonPanel, gbc);

		// checkbox
		gbc.gridx++;
		gbc.gridy = gbc.gridy;
		JCheckBox tBox = new JCheckBox();
		// ChangeListener also fires on rollover and press, so setDrawDistribution can be called
		// repeatedly with an unchanged isSelected() value.
		tBox.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				JCheckBox box = (JCheckBox) e.getSource();
				prumerHistogram.setDrawDistribution(box.isSelected());
			}
		});
		panel.add(tBox, gbc);

		// reset
		JButton reset = new JButton(rb.getString("RESET"));
		reset.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				animationController.reset();
			}
		});
		gbc.gridx++;
		gbc.gridy = gbc.gridy;
		panel.add(reset, gbc);
		
		// mezera
		gbc.gridx++;
		gbc.gridy = gbc.gridy;
		// Trailing glue with weightx 1 absorbs extra width, keeping the controls packed to the
		// left.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		panel.add(Box.createHorizontalGlue(), gbc);

		return panel;
	}

	/*
	 * Vraci panel vyberPanel s grafem a panelem charkteristiky.
	 */
	private JPanel getVyberPanel() {
		// The histogram spans two rows with full weight, and the characteristics panel sits at the
		// top of column 1 with weight 0.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.insets = new Insets(5, 5, 5, 5);

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.gridheight = 2;
		gbc.fill = GridBagConstraints.BOTH;
		vyberHistogram.setMinimumSize(GuiConstants.HISTOGRAM_MIN_DIMENSION);
		vyberHistogram.setPreferredSize(GuiConstants.HISTOGRAM_PREF_DIMENSION);
		panel.add(vyberHistogram, gbc);

		gbc.gridx++;
		gbc.gridy = gbc.gridy;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		CharakteristikyVyberPanel chPanel = new CharakteristikyVyberPanel(rb, vyberHistogram);
		panel.add(chPanel, gbc);
		return panel;
	}

	/*
	 * Vraci panel prumerPanel s grafem a panelem charkteristiky.
	 */
	private JPanel getPrumerPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.NORTH;
		gbc.insets = new Insets(5, 5, 5, 5);

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.gridheight = 2;
		gbc.fill = GridBagConstraints.BOTH;
		prumerHistogram.setMinimumSize(GuiConstants.HISTOGRAM_MIN_DIMENSION);
		prumerHistogram.setPreferredSize(GuiConstants.HISTOGRAM_PREF_DIMENSION);
		panel.add(prumerHistogram, gbc);

		gbc.gridx++;
		gbc.gridy = gbc.gridy;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// Needs nSlider to be non-null, so getButtonPanel must already have run.
		CharakteristikyPrumerPanel chPanel = new CharakteristikyPrumerPanel(rb, prumerHistogram, nSlider);
		panel.add(chPanel, gbc);
		return panel;
	}

	/*
	 * Vraci panel SavePanel s tlacitky, ktere nacitaji ulozena data do histogramu rozdeleni.
	 */
	private JPanel getSavePanel() {
		JPanel savePanel = new JPanel(new GridBagLayout());
		// The array has a single element, so every button below fills only rozdeleniHistogram,
		// from CSV columns 0 and 1.
		Graph[] graphs = { rozdeleniHistogram };
		GridBagConstraints constrait = new GridBagConstraints();
		constrait.fill = GridBagConstraints.NONE;
		constrait.anchor = GridBagConstraints.CENTER;
		constrait.insets = new Insets(0, 0, 5, 0);

		constrait.gridx = 0;
		constrait.gridy = 0;

		// The file name comes from the localized label. A label "X" loads ROZDELENI_PRUMERU_X.csv,
		// so the CSV names must match the bundle texts for this locale.
		ButtonSave bs = new ButtonSave(rb.getString("ROZDELENI_PRUMERU_NORMALNI"), "ROZDELENI_PRUMERU", graphs);
		// Preferred, minimum and maximum sizes are pinned to 80x25, so GridBagLayout cannot
		// stretch or shrink the buttons whatever their label length.
		bs.setPreferredSize(new Dimension(80, 25));
		bs.setMinimumSize(new Dimension(80, 25));
		bs.setMaximumSize(new Dimension(80, 25));
		animationController.addResetListener(bs);
		savePanel.add(bs, constrait);

		constrait.gridx = 1;
		constrait.gridy = constrait.gridy;

		bs = new ButtonSave(rb.getString("ROZDELENI_PRUMERU_ROVNOMERNE"), "ROZDELENI_PRUMERU", graphs);
		bs.setPreferredSize(new Dimension(80, 25));
		bs.setMinimumSize(new Dimension(80, 25));
		bs.setMaximumSize(new Dimension(80, 25));
		animationController.addResetListener(bs);
		savePanel.add(bs, constrait);

		// The third button moves to (0,1), under the first. The first two sit at (0,0) and (1,0).
		constrait.gridx--;
		constrait.gridy++;

		bs = new ButtonSave(rb.getString("ROZDELENI_PRUMERU_SIKME"), "ROZDELENI_PRUMERU", graphs);
		bs.setPreferredSize(new Dimension(80, 25));
		bs.setMinimumSize(new Dimension(80, 25));
		bs.setMaximumSize(new Dimension(80, 25));
		animationController.addResetListener(bs);
		savePanel.add(bs, constrait);

		savePanel.setVisible(true);
		savePanel.setOpaque(false);
		// A fixed preferred size reserves space for the button block in the NONE-fill column.
		savePanel.setPreferredSize(new Dimension(95, 210));

		return savePanel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Any command other than Animovat is parsed as a count. For example, "1000" calls
		// createVybers(n, 1000). Only the four buttons registered in getButtonPanel send commands
		// here, so the parse sees "5", "1000" or "10000".
		if (e.getActionCommand().equals(ACTION_COMMAND_ANIMOVAT)) {
			animationController.animateVyber(nSlider.getValue());
		} else {
			animationController.createVybers(nSlider.getValue(), Integer.parseInt(e.getActionCommand()));
		}
	}
}
