package statistika.gui.graph;

/**
 * Je informovan po kazde zmene dat grafu.
 */
public interface GraphChangeListener {
	void graphChange();
}
