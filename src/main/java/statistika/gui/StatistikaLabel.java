package statistika.gui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * Bunka tabulek charakteristik a popisek slideru: text jen ke cteni, bez vlastniho okraje.
 */
public class StatistikaLabel extends JTextField {
	private static final long serialVersionUID = 1L;

	public StatistikaLabel(String text) {
		super(text);
		setEditable(false);
		setBorder(BorderFactory.createEmptyBorder());
	}

	public StatistikaLabel(String text, Color background) {
		this(text);
		setBackground(background);
	}

	/**
	 * Tenky okraj v barve GuiConstants.BORDER_COLOR.
	 */
	public void createThinBoarder() {
		setBorder(BorderFactory.createLineBorder(GuiConstants.BORDER_COLOR, 1));
	}
}
