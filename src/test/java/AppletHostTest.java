/*
 * Starts the applet through AppletHost, checks where its class came from and reads a figure after
 * pressing a load button.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static statistika.rozdeleniprumeru.RozdeleniPrumeruPanelTest.find;

import java.awt.Container;
import java.io.File;
import java.net.URLClassLoader;
import java.text.DecimalFormat;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class AppletHostTest {

	// The applet's classes, bundle and data come over HTTP; a load button fills the top figures.
	@Test
	public void appletStartsAndLoadsOverHttp() throws Exception {
		JApplet applet = AppletHost.start(new File("target/classes"), "cs");
		assertTrue(applet.getClass().getClassLoader() instanceof URLClassLoader);
		SwingUtilities.invokeAndWait(() -> {
			// Swing classes come from the platform side, so JButton.class here matches the
			// applet's buttons despite its separate loader.
			find(applet, JButton.class, "Normalni").doClick(0);
			Container table = find(applet, JTextField.class, "Průměr").getParent();
			// Component 6 of that table is expected to show the mean 20.5 with two decimals.
			assertEquals(new DecimalFormat("0.00").format(20.5), ((JTextField) table.getComponent(6)).getText());
		});
	}
}
