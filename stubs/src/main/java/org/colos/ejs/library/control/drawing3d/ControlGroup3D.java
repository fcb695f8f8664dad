/*
 * Stand-in for the simulation library's 3D group element, written for this project: a Group that
 * holds its child elements.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.Group;

/** A group of 3D elements. */
public class ControlGroup3D extends ControlElement3D {
  /** Creates the group. */
  public ControlGroup3D() {
    super(new Group());
  }

  protected void addChild(ControlElement child, String position) {
    ((Group) element).addElement((Element) child.getObject());
  }
}
