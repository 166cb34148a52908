/*
 * Connects RozdeleniPrumeruPanel and its help image to AbstractController. main runs it as a
 * standalone window with the cs_CZ locale.
 */
package statistika.rozdeleniprumeru;

import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;

import statistika.AbstractController;
import statistika.gui.GuiConstants;

public class RozdeleniPrumeruController extends AbstractController {
	private static final long serialVersionUID = -3462540653395084811L;

	public RozdeleniPrumeruController() {
		super();
	}

	@Override
	protected JPanel getMainPanel(Locale locale) {
		return new RozdeleniPrumeruPanel(locale);
	}
	
	@Override
	protected String getNapovedaFileName() {
		return "Rozdeleni_prumeru_help.jpg";
	}

	public static void main(String[] args) {
		AbstractController controller = new RozdeleniPrumeruController();

		JFrame frame = new JFrame();
		// The window is fully configured, including closing the JVM on close and a minimum size,
		// before initGui receives it.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setMinimumSize(GuiConstants.ROZDELENI_FRAME_DIMENSION);

		controller.initGui(new Locale("cs", "CZ"), frame);
	}

}
