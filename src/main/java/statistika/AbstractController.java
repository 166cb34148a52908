/*
 * Builds the shared frame of an applet whose main content comes from a subclass. init reads the
 * locale, then initGui loads the label bundle, sets the look and feel and asks the subclass for
 * its main panel. It then builds a button row and two image panels and stacks them all in one
 * GridBagLayout column. The two buttons switch which of the three content panels is visible, so
 * that exactly one shows at a time, and they relabel themselves from the same bundle.
 * Constants.DEBUG picks how resources are found, so it must be set before initGui runs.
 */
package statistika;

import commontools.Constants;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import statistika.gui.GuiConstants;

public abstract class AbstractController extends JApplet implements Runnable {

    /**
     * JApplet is Serializable, so a fixed id keeps the serialized form stable across rebuilds.
     */
    private static final long serialVersionUID = -516803874336472752L;
    /**
     * Loaded first in initGui and kept, because the button listeners read it again on every click
     * to relabel the buttons.
     */
    ResourceBundle rb;
    JPanel mainPanel;
    JScrollPane oProgramuPanel;
    JScrollPane napovedaPanel;
    JButton napovedaButton;
    JButton oProgramuButton;

    @Override
    public void init() {
        // The page must supply a Locale parameter, and its value is used as the language code.
        Locale locale = new Locale(getParameter("Locale"));
        // Forces the non-debug branches in initGui and the image panel builders, so resources are
        // found by path and URL rather than by class loader.
        Constants.DEBUG = false;
        initGui(locale, this.getContentPane());
    }

    /**
     * Loads the resource bundle for the given locale, sets the look and feel,
     * builds the abstract main panel, the button panel and the help and
     * "about" panels and adds them to the given container.
     *
     * @param locale
     * @param c
     */
    public void initGui(Locale locale, Container c) {
        // Get resource
        if (!Constants.DEBUG) {
            // The base name is the file path of the /resources/ classpath folder with gui_labels
            // appended.
            rb = ResourceBundle.getBundle(AbstractController.class.getResource("/resources/").getPath() + "gui_labels", locale);
        }
        if (Constants.DEBUG) {
            // Uses the usual dotted base name resolved through this class's loader.
            rb = ResourceBundle.getBundle("resources.gui_labels", locale, this.getClass().getClassLoader());
        }
        // Set the Look and Feel
        try {
            // This runs before any component is created, so they all pick up the system look. A
            // failure is only printed, and the build goes on with the current look.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }
        // Get and initialize main panel
        mainPanel = getMainPanel(locale);

        // Panel with buttons O projektu, Napoveda
        JPanel buttonPanel = getButtonPanel();

        // The button listeners built just above read these fields only when clicked, so assigning
        // the fields after getButtonPanel is enough.
        oProgramuPanel = getOprogramuPanel();
        napovedaPanel = getNapovedaPanel();

        // Starts in the main view, with both image panels hidden.
        oProgramuPanel.setVisible(false);
        napovedaPanel.setVisible(false);

        mainPanel.setVisible(true);


        // Nastaveni rozlozeni komponent
        c.setLayout(new GridBagLayout());
        c.setBackground(GuiConstants.BG_COLOR);
        GridBagConstraints gbc = new GridBagConstraints();
        // The column rows are 0 for the buttons, 1 for oProgramuPanel, 2 for mainPanel and 3 for
        // napovedaPanel. GridBagLayout skips invisible components, so whichever content panel is
        // visible gets all of the weight.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        // With the default fill of NONE, the button row keeps its natural size and sits on the
        // trailing side.
        gbc.anchor = GridBagConstraints.LINE_END;
        c.add(buttonPanel, gbc);

        // The same gbc is reused, which works because GridBagLayout copies the constraints on each
        // add.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.weightx = 1;
        gbc.weighty = 1;
        c.add(mainPanel, gbc);
        mainPanel.setVisible(true);
        c.setVisible(true);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.weightx = 1;
        gbc.weighty = 1;
        c.add(napovedaPanel, gbc);
        napovedaPanel.setVisible(false);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        c.add(oProgramuPanel, gbc);
        oProgramuPanel.setVisible(false);

        // Runs last so that it reaches every nested JPanel, including the subclass's main panel,
        // and BG_COLOR shows through them.
        setAllPanelOpaque(c,false);
    }

    @Override
    public void run() {
    }

    private JPanel getButtonPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
        // Leading glue pushes the two buttons to the trailing edge.
        panel.add(Box.createHorizontalGlue());
        panel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));

        oProgramuButton = new JButton();
        oProgramuButton.setText(rb.getString("O_PROJEKTU"));
        oProgramuButton.setPreferredSize(GuiConstants.MAIN_BUTTON_DIMENSION);
        oProgramuButton.setMinimumSize(GuiConstants.MAIN_BUTTON_DIMENSION);
        oProgramuButton.setMaximumSize(GuiConstants.MAIN_BUTTON_DIMENSION);
        oProgramuButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // This toggles the view. If oProgramuPanel is showing, a click returns to
                // mainPanel and restores the label. Otherwise it shows oProgramuPanel and labels
                // the button APLIKACE. For example, with napovedaPanel open, one click switches
                // straight to oProgramuPanel.
                if(oProgramuPanel.isVisible()) {
                    oProgramuPanel.setVisible(false);
                    napovedaPanel.setVisible(false);
                    mainPanel.setVisible(true);
                    ((JButton)e.getSource()).setText(rb.getString("O_PROJEKTU"));
                } else {
                    oProgramuPanel.setVisible(true);
                    napovedaPanel.setVisible(false);
                    mainPanel.setVisible(false);
                    ((JButton)e.getSource()).setText(rb.getString("APLIKACE"));
                    // Resets the other button's label, since napovedaPanel may have been the open
                    // view.
                    napovedaButton.setText(rb.getString("NAPOVEDA"));
                }
            }
        });

        panel.add(oProgramuButton);

        napovedaButton = new JButton();
        napovedaButton.setPreferredSize(GuiConstants.MAIN_BUTTON_DIMENSION);
        napovedaButton.setMinimumSize(GuiConstants.MAIN_BUTTON_DIMENSION);
        napovedaButton.setMaximumSize(GuiConstants.MAIN_BUTTON_DIMENSION);
        napovedaButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // This mirrors the oProgramuButton listener, with the roles of the two panels and
                // buttons swapped.
                if(napovedaPanel.isVisible()) {
                    oProgramuPanel.setVisible(false);
                    napovedaPanel.setVisible(false);
                    mainPanel.setVisible(true);

                    ((JButton)e.getSource()).setText(rb.getString("NAPOVEDA"));
                } else {
                    oProgramuPanel.setVisible(false);
                    napovedaPanel.setVisible(true);
                    mainPanel.setVisible(false);
                    ((JButton)e.getSource()).setText(rb.getString("APLIKACE"));
                    oProgramuButton.setText(rb.getString("O_PROJEKTU"));
                }
            }
        });
        // The label comes from rb, so it is set only after rb has been loaded in initGui.
        napovedaButton.setText(rb.getString("NAPOVEDA"));
        panel.add(napovedaButton);
        return panel;
    }

    private JScrollPane getNapovedaPanel() {
        JScrollPane panel = null;
        try {
            ImageIcon image;
            // In debug mode the path is resolved through the classpath. Otherwise RESOURCE_PATH
            // plus the file name is parsed as an absolute URL, and only that parse can throw
            // MalformedURLException.
            if (Constants.DEBUG) {
                image = new ImageIcon(getClass().getResource(Constants.RESOURCE_PATH + getNapovedaFileName()));
            } else {
                URL url = new URL(Constants.RESOURCE_PATH + getNapovedaFileName());
                image = new ImageIcon(url);
            }

            JLabel l = new JLabel();
            l.setIcon(image);
            l.setBackground(GuiConstants.TABLE_BG_COLOR);
            l.setOpaque(true);

            // The image label is wrapped in a scroll pane, so an image larger than the applet can
            // be scrolled.
            panel = new JScrollPane(l);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        panel.setBackground(GuiConstants.TABLE_BG_COLOR);
        return panel;
    }

    private JScrollPane getOprogramuPanel() {
        JScrollPane panel = null;
        try {
            ImageIcon image;
            if (Constants.DEBUG) {
                // Builds the same panel as getNapovedaPanel, but with a fixed file name instead of
                // the subclass's.
                image = new ImageIcon(getClass().getResource(Constants.RESOURCE_PATH + "mi21.png"));
            } else {
                URL url = new URL(Constants.RESOURCE_PATH + "mi21.png");
                image = new ImageIcon(url);
            }

            JLabel l = new JLabel();
            l.setIcon(image);
            l.setBackground(GuiConstants.TABLE_BG_COLOR);
            l.setOpaque(true);

            panel = new JScrollPane(l);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        panel.setBackground(GuiConstants.TABLE_BG_COLOR);
        return panel;
    }


    /**
     * Returns the image file name, which is appended to Constants.RESOURCE_PATH.
     */
    protected abstract String getNapovedaFileName();
    /**
     * Called once from initGui, before the other panels are built, with the same locale that was
     * used for rb.
     */
    protected abstract JPanel getMainPanel(Locale l);


    /**
     * Recurses only into JPanels. JScrollPanes are not JPanels, so the labels inside the image
     * panels keep their opaque TABLE_BG_COLOR background.
     */
    private void setAllPanelOpaque(Container c, boolean opaque) {
		if (c != null) {
			for (Component comp : c.getComponents()) {
				if (comp instanceof JPanel){
					// Children are handled before their parent, but each call only sets a flag, so
					// the order does not change the result.
					setAllPanelOpaque((JPanel)comp, opaque);
					((JPanel)comp).setOpaque(opaque);
				}
				if (comp instanceof JCheckBox){
					((JCheckBox)comp).setOpaque(opaque);
				}
				if (comp instanceof JSlider) {
					((JSlider)comp).setOpaque(opaque);
				}
			}
		}
	}
}
