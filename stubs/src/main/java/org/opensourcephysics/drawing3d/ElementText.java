/*
 * Stand-in for the physics library's text element, written for this project: its text drawn in
 * its font and line colour, centred at its place in the side view.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/** A text. */
public class ElementText extends Element {
  /** The text. */
  public String text = "";
  /** The font. */
  public Font font = new Font(Font.DIALOG, Font.PLAIN, 12);

  Rectangle2D bounds() {
    return visible ? new Rectangle2D.Double(y, z, 0, 0) : null;
  }

  void draw(Graphics2D g, AffineTransform toScreen) {
    if (!visible) return;
    Point2D at = toScreen.transform(new Point2D.Double(y, z), null);
    g.setFont(font);
    g.setColor(lineColor);
    g.drawString(text, (float) at.getX() - g.getFontMetrics().stringWidth(text) / 2f,
                 (float) at.getY());
  }
}
