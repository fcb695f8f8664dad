/*
 * Stand-in for the simulation library's 3D drawing panel element, written for this project: a
 * DrawingPanel3D (a flat side view, see there) that draws its child elements and is repainted at
 * each update. The ranges and camera properties are accepted and not used.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

/** The 3D drawing of the view. */
public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  /** Returns the DrawingPanel3D. */
  public Object getObject() {
    return panel;
  }

  protected void addChild(ControlElement child, String position) {
    panel.addElement((Element) child.getObject());
  }

  protected void apply(String property, Object value) {
  }

  protected void updated() {
    panel.repaint();
  }
}
