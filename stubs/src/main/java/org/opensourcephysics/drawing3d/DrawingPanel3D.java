/*
 * Plain stand-in for the physics library's 3D drawing panel: no 3D renderer is rebuilt here. The
 * panel draws its elements flat, seen from the side (y across, z up), scaled so that all the
 * visible elements fit: each element as a filled rectangle of its size after its quarter-turn
 * transformation, trails as lines and texts as text. The camera is not used.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

/** A panel that draws 3D elements from the side. */
@SuppressWarnings("serial")
public class DrawingPanel3D extends JPanel {
  private final Group elements = new Group();

  /** Creates an empty white panel. */
  public DrawingPanel3D() {
    setBackground(Color.WHITE);
  }

  /** Adds an element to draw. */
  public void addElement(Element element) {
    elements.addElement(element);
  }

  /** The transformation from the side view to the panel, which fits every element in. */
  private AffineTransform toScreen() {
    Rectangle2D box = elements.bounds();
    if (box == null) box = new Rectangle2D.Double(-1, -1, 2, 2);
    double width = Math.max(box.getWidth(), 1.0e-6) * 1.1;
    double height = Math.max(box.getHeight(), 1.0e-6) * 1.1;
    double scale = Math.min(getWidth() / width, getHeight() / height);
    AffineTransform toScreen = new AffineTransform();
    toScreen.translate(getWidth() / 2.0, getHeight() / 2.0);
    toScreen.scale(scale, -scale);
    toScreen.translate(-box.getCenterX(), -box.getCenterY());
    return toScreen;
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    elements.draw(g, toScreen());
    g.dispose();
  }
}
