/*
 * Stand-in for the physics library's 2D plotting panel, written for this project: a JFreeChart XY
 * plot of its curves (lines) and traces (markers, joined when connected), with a title, axis
 * titles and a fixed lower bound of the vertical axis.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.Range;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A panel that plots curves and traces. */
@SuppressWarnings("serial")
public class PlottingPanel2D extends ChartPanel {
  private final XYSeriesCollection dataset = new XYSeriesCollection();
  private double minimumY = Double.NaN;

  /** Creates an empty plot. */
  public PlottingPanel2D() {
    super(null);
    NumberAxis rangeAxis = new NumberAxis() {
      protected void autoAdjustRange() {
        super.autoAdjustRange();
        if (!Double.isNaN(minimumY)) {
          setRange(new Range(minimumY, Math.max(getUpperBound(), minimumY + 1.0e-9)), false, false);
        }
      }
    };
    XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer() {
      public boolean getItemLineVisible(int series, int item) {
        XYSeries data = dataset.getSeries(series);
        return !(data instanceof InteractiveTrace) || ((InteractiveTrace) data).connected;
      }

      public boolean getItemShapeVisible(int series, int item) {
        return dataset.getSeries(series) instanceof InteractiveTrace;
      }

      public Shape getItemShape(int series, int item) {
        int size = ((InteractiveTrace) dataset.getSeries(series)).markerSize;
        return new Ellipse2D.Double(-size, -size, 2 * size, 2 * size);
      }
    };
    XYPlot plot = new XYPlot(dataset, new NumberAxis(), rangeAxis, renderer);
    setChart(new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, plot, false));
  }

  /** Adds a curve or a trace. */
  public void addSeries(XYSeries series) {
    dataset.addSeries(series);
  }

  /** Sets the title. */
  public void setTitle(String title) {
    getChart().setTitle(title);
  }

  /** Sets the titles of the axes. */
  public void setAxisTitles(String titleX, String titleY) {
    if (titleX != null) getChart().getXYPlot().getDomainAxis().setLabel(titleX);
    if (titleY != null) getChart().getXYPlot().getRangeAxis().setLabel(titleY);
  }

  /** Fixes the lower bound of the vertical axis. */
  public void setMinimumY(double minimumY) {
    this.minimumY = minimumY;
    getChart().getXYPlot().getRangeAxis().setAutoRange(true);
  }
}
