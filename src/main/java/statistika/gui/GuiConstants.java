/*
 * Holds the shared colours, sizes, MIME strings, slider bounds and layout numbers that the GUI
 * classes read statically. Colours are immutable. Each Dimension, though, is one mutable instance
 * shared by every class that uses it, so changing its width or height changes it for all of them.
 */
package statistika.gui;

import java.awt.Color;
import java.awt.Dimension;

public class GuiConstants {
    /**
     * AbstractController sets this as the background of its content pane. It shows because every
     * JPanel there is made non-opaque.
     */
    public static final Color BG_COLOR = new Color(238, 236, 225);
    public static final Color BORDER_COLOR = Color.BLACK;
    public static final Color HISTOGRAM_COLUMN_COLOR = new Color(194, 214, 155);
    /**
     * AbstractController passes this same instance as the preferred, minimum and maximum size of
     * both buttons, which fixes them at 100 by 25 in their BoxLayout.
     */
    public static final Dimension MAIN_BUTTON_DIMENSION = new Dimension(100, 25);
    /**
     * FRAME SIZES
     */
    public static final Dimension ANOVA_FRAME_DIMENSION = new Dimension(800, 700);
    public static final Dimension HUSTOTA_FRAME_DIMENSION = new Dimension(800, 500);
    public static final Dimension CHARAKTERISTIKY_FRAME_DIMENSION = new Dimension(850, 700);
    public static final Dimension INTERVAL_FRAME_DIMENSION = new Dimension(800, 600);
    public static final Dimension KORELACE_FRAME_DIMENSION = new Dimension(800, 800);
    public static final Dimension REGRESE_FRAME_DIMENSION = new Dimension(800, 700);
    public static final Dimension ROZDELENI_FRAME_DIMENSION = new Dimension(800, 800);

    /**
     * CONTENT TYPE
     */
    public static final String CONTENT_HTML = "text/html";
    /**
     * These are standard MIME type strings, the kind JEditorPane.setContentType accepts.
     */
    public static final String CONTENT_RTF = "text/rtf";
    public static final String CONTENT_PLAIN = "text/plain";

    /**
     * FORMAT CELEHO CISLA
     */
    public static final String CELE_CISLO_MASK = "#######0";
    public static final int NUM_OF_GRAPH_BUTTONS = 6;

    /**
     * This equals the length of REGRESE_LINES_COLOR, which has five entries.
     */
    public static final int NUM_OF_REGRESE_ATEMPTS = 5;
    /**
     * PANEL
     */
    public static final int PANEL_WIDTH = 350;
    public static final int PANEL_HEIGHT_TOP = 200;
    public static final int PANEL_HEIGHT_BOTTOM = 150;
    public static final int GRAPH_HEIGHT = 300;
    public static final int GRAPH_WIDTH = 350;
    /**
     * Unlike the rest, FRAME_WIDTH and FRAME_HEIGHT are not final. Any class may reassign them,
     * and every later reader sees the new value.
     */
    public static int FRAME_WIDTH = 800;
    public static int FRAME_HEIGHT = 600;
    /**
     * JTABLE
     */
    public static final int ROW_HEADER_WIDTH = 100;
    public static final int COLUMN_SOUCET_WIDTH = 60;
    public static final int ROW_HEIGHT = 20;


    public static final int FIELD_WIDTH = 80;
    public static final int FIELD_HEIGHT = 25;
    /**
     * REGRESE
     */
    public static final Dimension REGRESE_RIGHT_PANEL_DIMENSION = new Dimension(210, 325);
    /**
     * JFRAME PANEL COLORS
     */
    public static final Color HEADER_COLOR = new Color(253, 233, 217);

    public static final Color PANEL_BG_COLOR = new Color(253, 233, 217);

    public static final Color GRAPH_BG_COLOR = new Color(234, 241, 221);

    public static final Color MEZITRIDNI_COLOR = new Color(194, 214, 155);

    public static final Color VNITRNI_COLOR = new Color(250, 191, 143);

    /**
     * AbstractController uses this for the image labels and their scroll panes, which stay opaque.
     */
    public static final Color TABLE_BG_COLOR = Color.WHITE;

    public static final Color ODHAD_FIELD_COLOR = new Color(242, 219, 219);

    public static final Color ODHAD_LABEL_COLOR = new Color(234, 241, 221);

    public static final Color KORELACE_REALIZACE_BG_COLOR = new Color(255, 255, 0);

    public static final Color ODHAD_LINE_COLOR = Color.BLACK;

    /**
     * Has five entries, so the valid indices are 0 to 4.
     */
    public static final Color[] REGRESE_LINES_COLOR = {new Color(0, 0, 255),
            new Color(0, 255, 0),
            new Color(255, 0, 0),
            new Color(153, 0, 102),
            new Color(255, 255, 51)};

    public static final Color CHARAKTERISTIKY_TABLE_HEADER_1 = new Color(234, 241, 221);

    public static final Color CHARAKTERISTIKY_TABLE_HEADER_2 = new Color(253, 233, 217);
    public static final Dimension FIRST_ROW_DIMENSION = new Dimension(100, 25);
    public static final Dimension SECOND_ROW_DIMENSION = new Dimension(150, 25);
    public static final Dimension THIRD_ROW_DIMENSION = new Dimension(60, 25);
    public static final Dimension TAB1_DIMENSION = new Dimension(650, 110);
    public static final Dimension TAB2_DIMENSION = new Dimension(150, 110);
    public static final Dimension CHARAKTERYSTIKY_PANEL_DIMENSION = new Dimension(350, 360);
    /**
     * CONTROLS
     */

    public static final int SLIDER_MIN = 0;

    /**
     * The range runs from SLIDER_MIN 0 to 27, and SLIDER_INIT 8 lies inside it.
     */
    public static final int SLIDER_MAX = 27;

    public static final int SLIDER_INIT = 8;

    public static final int MAJOR_SPACING = 1;

    public static final int MINOR_SPACING = 1;

    public static final Dimension INTERVAL_LIST_MIN_DIMENSION = new Dimension(120, 300);

    public static final Color ROZDELENI_PRUMERU_PDF_COLOR = Color.RED;

    public static final int CHARAKTERISTIKY_PANEL_ROW_HEIGHT = 20;

    public static final Dimension CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION = new Dimension(150, 20);

    public static final Dimension CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION = new Dimension(60, 20);

    /**
     * Minimum, preferred and maximum are equal, so a layout that honours all three keeps the
     * histogram at exactly 300 by 200. The CHARAKTERISTIKY_PANEL trio below does the same at 160
     * by 250.
     */
    public static final Dimension HISTOGRAM_MIN_DIMENSION = new Dimension(300,200);
    public static final Dimension HISTOGRAM_PREF_DIMENSION = new Dimension(300,200);
    public static final Dimension HISTOGRAM_MAX_DIMENSION = new Dimension(300,200);

    public static final Dimension CHARAKTERISTIKY_PANEL_MIN_DIMENSION = new Dimension(160,250);
    public static final Dimension CHARAKTERISTIKY_PANEL_PREF_DIMENSION = new Dimension(160,250);
    public static final Dimension CHARAKTERISTIKY_PANEL_MAX_DIMENSION = new Dimension(160,250);
    public static final Dimension HUSTOTA_BUTTON_DIMENSION = new Dimension(100,25);


    /**
     * The value 10 also lies within SLIDER_MIN to SLIDER_MAX, which is 0 to 27.
     */
    public static final int SLIDER_DEFAULT_VALUE = 10;

}
