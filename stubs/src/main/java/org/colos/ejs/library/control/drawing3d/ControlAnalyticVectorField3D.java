/*
 * Stand-in for the simulation library's element of the same name, written for this project: an
 * VectorField set up through the shared 3D properties.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.VectorField;

/** A vector field (its formulas are accepted; the side view does not draw it). */
public class ControlAnalyticVectorField3D extends ControlElement3D {
  /** Creates the element. */
  public ControlAnalyticVectorField3D() {
    super(new VectorField());
  }
}
