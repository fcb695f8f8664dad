/*
 * Stand-in for the simulation library's element of the same name, written for this project: an
 * ElementText set up through the shared 3D properties.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementText;

/** A text. */
public class ControlText3D extends ControlElement3D {
  /** Creates the element. */
  public ControlText3D() {
    super(new ElementText());
  }
}
