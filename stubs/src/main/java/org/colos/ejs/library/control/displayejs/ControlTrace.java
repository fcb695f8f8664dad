/*
 * Stand-in for the simulation library's trace element, written for this project: an
 * InteractiveTrace that the model fills and the view clears when it initializes.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace of the view. */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  /** Returns the InteractiveTrace. */
  public Object getObject() {
    return trace;
  }

  protected void clear() {
    trace.clear();
  }

  protected void apply(String property, Object value) {
    if ("norepeat".equals(property)) trace.norepeat = toBoolean(value);
    else if ("connected".equals(property)) trace.connected = toBoolean(value);
    else if ("markersize".equals(property)) trace.markerSize = (int) toDouble(value);
  }
}
