/*
 * Drives a RozdeleniPrumeruPanel built in Czech through its buttons, slider and checkbox, running
 * each touch of Swing on the event thread, and checks histogram sizes, the characteristics tables
 * and painted pixels.
 */
package statistika.rozdeleniprumeru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Before;
import org.junit.Test;

import statistika.gui.GuiConstants;
import statistika.gui.StatistikaLabel;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;
import statistika.rozdeleniprumeru.components.CharakteristikyPanel;
import statistika.rozdeleniprumeru.components.CharakteristikyPrumerPanel;
import statistika.rozdeleniprumeru.components.CharakteristikyVyberPanel;

public class RozdeleniPrumeruPanelTest {

	RozdeleniPrumeruPanel panel;

	@Before
	public void setUp() throws Exception {
		panel = onEdt(() -> new RozdeleniPrumeruPanel(new Locale("cs", "CZ")));
	}

	static <T> T onEdt(Callable<T> call) throws Exception {
		// Running a FutureTask via invokeAndWait returns the result, and get rethrows anything
		// thrown on the event thread, failed assertions included, wrapped in an
		// ExecutionException.
		FutureTask<T> task = new FutureTask<T>(call);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	/** The first component of that type, with that text where a text is given. */
	public static <T extends Component> T find(Container c, Class<T> type, String text) {
		// Depth-first in component order: a component is checked before its children, so the first
		// match in that order wins.
		for (Component comp : c.getComponents()) {
			// With a text given, a match that is not a button is cast to JTextComponent, so the
			// type must be a button or text component.
			if (type.isInstance(comp) && (text == null
					|| text.equals(comp instanceof AbstractButton ? ((AbstractButton) comp).getText() : ((JTextComponent) comp).getText()))) {
				return type.cast(comp);
			}
			if (comp instanceof Container) {
				T found = find((Container) comp, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	void press(String text) throws Exception {
		onEdt(() -> {
			find(panel, AbstractButton.class, text).doClick(0);
			return null;
		});
	}

	/** The value column of a characteristics panel: its second half of labels. */
	String[] values(Class<? extends Container> type) throws Exception {
		return onEdt(() -> {
			// Assumes every component is a StatistikaLabel, headers first and values after: with
			// 12 components, texts come from 6 to 11.
			Component[] comps = find(panel, type, null).getComponents();
			String[] texts = new String[comps.length / 2];
			for (int i = 0; i < texts.length; i++) {
				texts[i] = ((StatistikaLabel) comps[texts.length + i]).getText();
			}
			return texts;
		});
	}

	int size(statistika.gui.graph.AnimationHistogram h) throws Exception {
		return onEdt(() -> h.getFullPointList().size());
	}

	BufferedImage paintPrumer() throws Exception {
		return onEdt(() -> {
			BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
			// The size must be set, as painting reads getWidth and getHeight; at a height of 200
			// the plot starts at row 20, under the top margin.
			panel.prumerHistogram.setSize(300, 200);
			panel.prumerHistogram.paint(img.getGraphics());
			return img;
		});
	}

	static int count(BufferedImage img, int rgb, int fromRow, int toRow) {
		int n = 0;
		for (int y = fromRow; y < toRow; y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				// Only the RGB bits are compared, dropping alpha.
				n += (img.getRGB(x, y) & 0xffffff) == (rgb & 0xffffff) ? 1 : 0;
			}
		}
		return n;
	}

	// 316 values, symmetric around 20.5 (worked out by hand from the CSV)
	@Test
	public void loadButtonClearsAllAndFillsTopHistogram() throws Exception {
		press("Sikme");
		press("1000");
		press("Normalni");
		// Loading replaces the top histogram's data and empties the mean histogram filled by the
		// earlier 1000 button.
		assertEquals(316, size(panel.rozdeleniHistogram));
		assertEquals(0, size(panel.prumerHistogram));
		String[] v = values(CharakteristikyPanel.class);
		assertEquals(BasicOperation.formatNumber(20.5), v[0]);
		assertEquals("20", v[1]);
		assertEquals(BasicOperation.formatNumber(24.47), v[2]);
		// v[3] is the square root of v[2], rounded: sqrt(24.47) ≈ 4.947 gives 4.95.
		assertEquals(BasicOperation.formatNumber(4.95), v[3]);
		assertEquals(BasicOperation.formatNumber(0.0), v[4]);
		assertEquals(BasicOperation.formatNumber(-0.22), v[5]);
	}

	@Test
	public void animovatDropsSampleThenItsRoundedMean() throws Exception {
		press("Normalni");
		press("Animovat");
		long konec = System.currentTimeMillis() + 15000;
		// Polls from the test thread, reading the size on the event thread each time, for up to 15
		// s while the animation runs.
		while (size(panel.prumerHistogram) == 0 && System.currentTimeMillis() < konec) {
			Thread.sleep(100);
		}
		ArrayList<Point> vyber = onEdt(() -> panel.vyberHistogram.getFullPointList());
		assertEquals(5, vyber.size());
		double mean = BasicOperation.getMean(vyber).X.doubleValue();
		// The mean histogram receives the sample mean rounded to a whole number, while the sample
		// table shows it unrounded.
		assertEquals(Math.round(mean), onEdt(() -> panel.prumerHistogram.getFullPointList().get(0).X.doubleValue()), 1e-9);
		assertEquals(BasicOperation.formatNumber(mean), values(CharakteristikyVyberPanel.class)[0]);
		assertEquals(1, size(panel.prumerHistogram));
	}

	@Test
	public void nothingLoadedDoesNothing() throws Exception {
		// Presses with nothing loaded must leave both histograms empty and throw nothing, as onEdt
		// would pass an exception on.
		press("Animovat");
		press("10000");
		assertEquals(0, size(panel.vyberHistogram));
		assertEquals(0, size(panel.prumerHistogram));
	}

	// 1000 means pile far above the initial y axis of 20: the axis must grow so no column reaches
	// into the top margin
	@Test
	public void manySamplesAndGrowingAxis() throws Exception {
		press("Rovnomerne");
		press("1000");
		assertEquals(1000, size(panel.prumerHistogram));
		String[] v = values(CharakteristikyPrumerPanel.class);
		assertEquals("5", v[1]);
		assertEquals("1000", v[2]);
		BufferedImage img = paintPrumer();
		assertTrue(count(img, GuiConstants.HISTOGRAM_COLUMN_COLOR.getRGB(), 0, 200) > 0);
		// Rows 0 to 19 are the top margin at this size, so no column colour there means the axis
		// grew enough.
		assertEquals(0, count(img, GuiConstants.HISTOGRAM_COLUMN_COLOR.getRGB(), 0, 20));
	}

	@Test
	public void sliderAndResetClear() throws Exception {
		press("Normalni");
		press("1000");
		onEdt(() -> {
			panel.nSlider.setValue(10);
			return null;
		});
		// Changing the sample size drops the collected means and their count but keeps the loaded
		// data.
		assertEquals(0, size(panel.prumerHistogram));
		assertEquals("", values(CharakteristikyPrumerPanel.class)[2]);
		assertEquals(316, size(panel.rozdeleniHistogram));
		press("5");
		assertEquals("10", values(CharakteristikyPrumerPanel.class)[1]);
		press("Reset");
		assertEquals(0, size(panel.rozdeleniHistogram));
		assertEquals(0, size(panel.prumerHistogram));
		assertEquals("", values(CharakteristikyPanel.class)[0]);
	}

	@Test
	public void checkboxShowsAndHidesCurve() throws Exception {
		press("Normalni");
		press("1000");
		int red = GuiConstants.ROZDELENI_PRUMERU_PDF_COLOR.getRGB();
		onEdt(() -> {
			// With no text given, the first checkbox in the panel is taken.
			find(panel, JCheckBox.class, null).doClick(0);
			return null;
		});
		assertTrue(count(paintPrumer(), red, 0, 200) > 0);
		onEdt(() -> {
			find(panel, JCheckBox.class, null).doClick(0);
			return null;
		});
		assertEquals(0, count(paintPrumer(), red, 0, 200));
	}

	// Header and value columns keep their widths when space runs short; the glue under the top
	// table does not share its cell.
	@Test
	public void characteristicsTablesKeepTheirLayout() throws Exception {
		onEdt(() -> {
			for (Class<? extends Container> type : Arrays.asList(CharakteristikyPanel.class, CharakteristikyVyberPanel.class,
					CharakteristikyPrumerPanel.class)) {
				Container table = find(panel, type, null);
				// Each table is held to a minimum width of 210 px.
				assertEquals(210, ((GridBagLayout) table.getLayout()).minimumLayoutSize(table).width);
			}
			JFrame frame = new JFrame();
			frame.add(panel);
			// frame.add moves the panel into the frame, and pack lays it out so the bounds are
			// real.
			frame.pack();
			Container table = find(panel, CharakteristikyPanel.class, null);
			assertFalse(find(panel, Box.Filler.class, null).getBounds().intersects(table.getBounds()));
			frame.dispose();
			return null;
		});
	}
}
