/*
 * Stand-in for the simulation library's element of the same name, written for this project: an
 * ElementBox set up through the shared 3D properties.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementBox;

/** A box. */
public class ControlBox3D extends ControlElement3D {
  /** Creates the element. */
  public ControlBox3D() {
    super(new ElementBox());
  }
}
