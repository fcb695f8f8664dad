/*
 * Stand-in for the simulation library's plotting panel element, written for this project: a
 * PlottingPanel2D that plots its child curves and traces. The autoscale properties are accepted:
 * the plot always scales to its data.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.jfree.data.xy.XYSeries;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A plot of the view. */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  /** Returns the PlottingPanel2D. */
  public Object getObject() {
    return panel;
  }

  protected void addChild(ControlElement child, String position) {
    panel.addSeries((XYSeries) child.getObject());
  }

  protected void apply(String property, Object value) {
    if ("title".equals(property)) panel.setTitle(value.toString());
    else if ("titleX".equals(property)) panel.setAxisTitles(value.toString(), null);
    else if ("titleY".equals(property)) panel.setAxisTitles(null, value.toString());
    else if ("minimumY".equals(property)) panel.setMinimumY(toDouble(value));
  }
}
