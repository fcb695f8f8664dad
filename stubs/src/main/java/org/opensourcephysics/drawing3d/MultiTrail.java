/*
 * Stand-in for the physics library's trail element, written for this project: the points it is
 * given, joined by lines in its line colour and width in the side view.
 */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/** A trail of points. */
public class MultiTrail extends Element {
  private final List<double[]> points = new ArrayList<double[]>();

  /** Adds a point, unless it repeats the last one. */
  public synchronized void addPoint(double x, double y, double z) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (last == null || last[0] != x || last[1] != y || last[2] != z) {
      points.add(new double[] {x, y, z});
    }
  }

  /** Removes all the points. */
  public synchronized void clear() {
    points.clear();
  }

  /** Returns how many points the trail has. */
  public synchronized int getNumberOfPoints() {
    return points.size();
  }

  synchronized Rectangle2D bounds() {
    return visible && !points.isEmpty() ? path().getBounds2D() : null;
  }

  synchronized void draw(Graphics2D g, AffineTransform toScreen) {
    if (!visible || points.isEmpty()) return;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(toScreen.createTransformedShape(path()));
  }

  private Path2D path() {
    Path2D path = new Path2D.Double();
    path.moveTo(points.get(0)[1], points.get(0)[2]);
    for (double[] point : points) path.lineTo(point[1], point[2]);
    return path;
  }
}
