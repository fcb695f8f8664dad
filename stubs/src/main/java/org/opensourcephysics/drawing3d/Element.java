/*
 * Stand-in for the physics library's 3D element, written for this project for the flat side view
 * that DrawingPanel3D draws in place of a 3D renderer: the element is seen from the side, y across
 * and z up, as a filled rectangle of its size after its quarter-turn transformation.
 */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/** An element of a 3D drawing, drawn from the side. */
public abstract class Element {
  /** The position of the centre. */
  public double x, y, z;
  /** The sizes along the axes, before the transformation. */
  public double sizeX = 1.0, sizeY = 1.0, sizeZ = 1.0;
  /** A quarter turn about an axis ("x:90d" or "y:90d"), or empty. */
  public String transformation = "";
  /** The colours of the inside and of the edges (or of a text or trail). */
  public Color fillColor = Color.BLUE, lineColor = Color.BLACK;
  /** The width of the edges or of a trail. */
  public float lineWidth = 1.0f;
  /** Whether the element, its inside and its edges are drawn. */
  public boolean visible = true, drawingFill = true, drawingLines = true;

  /** What the element covers in the side view (y across, z up), or null when it is not drawn. */
  Rectangle2D bounds() {
    if (!visible) return null;
    double across = sizeY, up = sizeZ;
    if (transformation.startsWith("x")) {
      across = sizeZ;
      up = sizeY;
    } else if (transformation.startsWith("y")) up = sizeX;
    return new Rectangle2D.Double(y - across / 2, z - up / 2, across, up);
  }

  /** Draws the element with the transformation from the side view to the screen. */
  void draw(Graphics2D g, AffineTransform toScreen) {
    Rectangle2D box = bounds();
    if (box == null) return;
    Rectangle2D r = toScreen.createTransformedShape(box).getBounds2D();
    // A flat element (a plane seen edge on) is drawn 3 pixels thick.
    if (r.getHeight() < 3) r.setRect(r.getX(), r.getCenterY() - 1.5, r.getWidth(), 3);
    if (drawingFill) {
      g.setColor(fillColor);
      g.fill(r);
    }
    if (drawingLines) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(r);
    }
  }

  /** The union of two boxes, either of which may be null. */
  static Rectangle2D union(Rectangle2D a, Rectangle2D b) {
    return a == null ? b : b == null ? a : a.createUnion(b);
  }
}
