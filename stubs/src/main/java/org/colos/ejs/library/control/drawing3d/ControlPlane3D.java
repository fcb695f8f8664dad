/*
 * Stand-in for the simulation library's element of the same name, written for this project: an
 * ElementPlane set up through the shared 3D properties.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementPlane;

/** A plane. */
public class ControlPlane3D extends ControlElement3D {
  /** Creates the element. */
  public ControlPlane3D() {
    super(new ElementPlane());
  }
}
