/*
 * Drives three animated histograms to show how sample means are distributed: random samples are
 * drawn from the main distribution's data, one sample is animated in the sample histogram, and its
 * rounded mean is then animated into the mean histogram. Bulk sampling skips animation and adds
 * many means at once. animationDone uses the mean stored by the latest animateVyber call.
 */
package statistika.rozdeleniprumeru.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractButton;

import statistika.gui.graph.AnimationHistogram;
import statistika.gui.graph.HistogramTools;
import statistika.gui.graph.IHistogramAnimateDone;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;

public class AnimationController implements IHistogramAnimateDone
{
	AnimationHistogram rozdeleniHistogram;
	AnimationHistogram vyberHistogram;
	AnimationHistogram prumerHistogram;

	/**
	 * Mean of the last animated sample, with X rounded to zero decimals; null until animateVyber
	 * runs on a non-empty main histogram.
	 */
	Point vyberMean = null;

	public AnimationController(AnimationHistogram mainHistogram,
	                           AnimationHistogram vyberHistogram,
	                           AnimationHistogram prumerHistogram)
	{
		this.rozdeleniHistogram = mainHistogram;
		this.vyberHistogram = vyberHistogram;
		this.prumerHistogram = prumerHistogram;
	}

	/**
	 * Vytvory vzorek s danou velikosti z hlavniho rozdeleni a provede animaci vybraneho vzorku
	 * @param size
	 */
	public void animateVyber(int size)
	{
		//check if histogram is initiated
		if(rozdeleniHistogram.getPointList() != null && rozdeleniHistogram.getPointList().size() > 0)
		{
			vyberHistogram.clearPointList();

			ArrayList<Point> fullList = HistogramTools.getFullDataList(rozdeleniHistogram.getPointList());

			ArrayList<Point> vyberList = createVyber(size, fullList);

			this.vyberMean = BasicOperation.getMean(vyberList);
			// Rounding X puts the mean on the same whole-number grid as the histogram bins.
			this.vyberMean.X = BasicOperation.round(this.vyberMean.X, 0);

			// When this animation finishes, animationDone passes vyberMean on to the mean
			// histogram.
			vyberHistogram.setPointsToAnimate(vyberList);
		}
	}

	/**
	 * Vytvori nekolik vzorku z hlavniho rozdeleni
	 * @param size
	 * @param count
	 */
	public void createVybers(int size, int count)
	{
		//check if histogram is initiated
		if(rozdeleniHistogram.getPointList() != null && rozdeleniHistogram.getPointList().size() > 0)
		{
			vyberHistogram.clearPointList();

			ArrayList<Point> prumerList = new ArrayList<Point>();
			ArrayList<Point> fullList = HistogramTools.getFullDataList(rozdeleniHistogram.getPointList());

			for(int i=0; i<count; i++)
			{
				ArrayList<Point> vyberList = createVyber(size, fullList);
				Point p = BasicOperation.getMean(vyberList);
				p.X = BasicOperation.round(p.X, 0);
				// Each mean counts once, so count 50 gives 50 points with Y of 1.
				p.Y = 1;
				prumerList.add(p);
			}

			// Means are appended without animation, and the sample histogram stays empty after the
			// clear above.
			prumerHistogram.addToFullPointList(prumerList);
		}
	}

	/**
	 * Vrati nahodny vzorek z daneho rozdeleni (list)
	 * @param size
	 * @param distributionList
	 * @return
	 */
	public ArrayList<Point> createVyber(int size, ArrayList<Point> distributionList)
	{
		ArrayList<Point> vyberList = new ArrayList<Point>();
		// Each of the size draws is an independent pick, so values can repeat; a size of zero or
		// less returns an empty list.
		for(int j=0; j<size; j++)
			vyberList.add(BasicOperation.getRandomValueFromList(distributionList));

		return vyberList;
	}

	@Override
	public void animationDone()
	{
		ArrayList<Point> list = new ArrayList<Point>();
		list.add(vyberMean);
		prumerHistogram.setPointsToAnimate(list);
	}

	public void reset()
	{
		prumerHistogram.clearPointList();
		vyberHistogram.clearPointList();
		rozdeleniHistogram.clearPointList();
	}

	/**
	 * Only derived histograms are cleared, because the main distribution is still valid.
	 */
	public void sliderOrRozdeleniChange()
	{
		prumerHistogram.clearPointList();
		vyberHistogram.clearPointList();
	}

	public void addResetListener(AbstractButton c)
	{
		c.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				reset();
			}
		});
	}
}
