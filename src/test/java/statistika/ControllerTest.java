/*
 * Checks the desktop window built by the controller's main, and the switching between the main
 * screen and the about and help panels.
 */
package statistika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import statistika.gui.graph.AnimationHistogram;
import statistika.rozdeleniprumeru.RozdeleniPrumeruController;
import statistika.rozdeleniprumeru.RozdeleniPrumeruPanelTest;

public class ControllerTest {

	@Test
	public void desktopWindow() throws Exception {
		// Events queued while main ran are handled before this second task, which is posted after
		// it.
		SwingUtilities.invokeAndWait(() -> RozdeleniPrumeruController.main(new String[0]));
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = null;
			// The last visible JFrame in getFrames order is taken.
			for (Frame f : Frame.getFrames()) {
				if (f.isVisible() && f instanceof JFrame) {
					frame = (JFrame) f;
				}
			}
			assertEquals(800, frame.getWidth());
			assertEquals(800, frame.getHeight());
			assertNotNull(find(frame, "O projektu"));
			assertNotNull(find(frame, "Nápověda"));
			assertNotNull(find(frame, "Animovat"));
			assertNotNull(RozdeleniPrumeruPanelTest.find(frame.getContentPane(), AnimationHistogram.class, null));
			// Disposing the frame keeps it from lingering for later tests.
			frame.dispose();
		});
	}

	static JButton find(JFrame frame, String text) {
		return RozdeleniPrumeruPanelTest.find(frame.getContentPane(), JButton.class, text);
	}

	// Each button shows its image panel and hides the screen; a second press returns.
	@Test
	public void aboutAndHelpSwitchTheScreen() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			AbstractController c = new RozdeleniPrumeruController();
			// A bare JPanel serves as root, so no window is needed.
			c.initGui(new Locale("cs", "CZ"), new JPanel());
			c.oProgramuButton.doClick(0);
			assertTrue(c.oProgramuPanel.isVisible());
			assertFalse(c.mainPanel.isVisible());
			// Texts are compared with the bundle's strings, not literals; the about button now
			// offers the way back.
			assertEquals(c.rb.getString("APLIKACE"), c.oProgramuButton.getText());
			c.napovedaButton.doClick(0);
			assertTrue(c.napovedaPanel.isVisible());
			assertFalse(c.oProgramuPanel.isVisible());
			// Opening help from the about panel also restores the about button's own text.
			assertEquals(c.rb.getString("O_PROJEKTU"), c.oProgramuButton.getText());
			c.napovedaButton.doClick(0);
			assertTrue(c.mainPanel.isVisible());
			assertFalse(c.napovedaPanel.isVisible());
			assertEquals(c.rb.getString("NAPOVEDA"), c.napovedaButton.getText());
		});
	}
}
