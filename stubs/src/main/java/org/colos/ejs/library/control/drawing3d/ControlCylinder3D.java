/*
 * Stand-in for the simulation library's element of the same name, written for this project: an
 * ElementCylinder set up through the shared 3D properties.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementCylinder;

/** A cylinder. */
public class ControlCylinder3D extends ControlElement3D {
  /** Creates the element. */
  public ControlCylinder3D() {
    super(new ElementCylinder());
  }
}
