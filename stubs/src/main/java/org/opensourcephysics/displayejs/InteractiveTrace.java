/*
 * Stand-in for the physics library's trace, written for this project: points added one by one,
 * kept as a JFreeChart series that a PlottingPanel2D draws as markers, joined when connected.
 */
package org.opensourcephysics.displayejs;

import org.jfree.data.xy.XYSeries;

/** A trace of points. */
@SuppressWarnings("serial")
public class InteractiveTrace extends XYSeries {
  /** Whether a point equal to the last one is skipped. */
  public boolean norepeat = false;
  /** Whether the points are joined by lines. */
  public boolean connected = true;
  /** The half size of the markers, in pixels. */
  public int markerSize = 3;

  /** Creates an empty trace. */
  public InteractiveTrace() {
    super("trace", false, true);
  }

  /** Adds a point (skipping a repeat of the last one when norepeat). */
  public void addPoint(double x, double y) {
    int n = getItemCount();
    if (norepeat && n > 0 && getX(n - 1).doubleValue() == x && getY(n - 1).doubleValue() == y) {
      return;
    }
    add(x, y);
  }
}
