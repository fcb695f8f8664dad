/*
 * Stand-in for the physics library's group element, written for this project: it draws the
 * elements it holds when it is visible.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/** A group of elements. */
public class Group extends Element {
  private final List<Element> elements = new ArrayList<Element>();

  /** Adds an element to the group. */
  public void addElement(Element element) {
    elements.add(element);
  }

  Rectangle2D bounds() {
    if (!visible) return null;
    Rectangle2D box = null;
    for (Element element : elements) box = union(box, element.bounds());
    return box;
  }

  void draw(Graphics2D g, AffineTransform toScreen) {
    if (visible) for (Element element : elements) element.draw(g, toScreen);
  }
}
