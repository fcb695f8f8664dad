/*
 * Stand-in for the simulation library's 3D trail element, written for this project: at each update
 * the trail gets the point (inputX, inputY, inputZ); the view clears it when it initializes.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.MultiTrail;

/** A trail of the view. */
public class ControlTrail3D extends ControlElement3D {
  private double inputX, inputY, inputZ;

  /** Creates the trail. */
  public ControlTrail3D() {
    super(new MultiTrail());
  }

  protected void apply(String property, Object value) {
    if ("inputX".equals(property)) inputX = toDouble(value);
    else if ("inputY".equals(property)) inputY = toDouble(value);
    else if ("inputZ".equals(property)) inputZ = toDouble(value);
    else super.apply(property, value);
  }

  protected void updated() {
    ((MultiTrail) element).addPoint(inputX, inputY, inputZ);
  }

  protected void clear() {
    ((MultiTrail) element).clear();
  }
}
