package statistika.gui.graph;

/**
 * Je informovan, kdyz v histogramu dopadne posledni animovany bod.
 */
public interface IHistogramAnimateDone {
	void animationDone();
}
