/*
 * Stand-in for the physics library's 2D polygon element, written for this project: the points of a
 * curve, kept as a JFreeChart series that a PlottingPanel2D draws as a line.
 */
package org.opensourcephysics.drawing2d;

import org.jfree.data.xy.XYSeries;

/** The points of a curve. */
@SuppressWarnings("serial")
public class ElementPolygon extends XYSeries {
  /** Creates an empty curve. */
  public ElementPolygon() {
    super("curve", false, true);
  }
}
