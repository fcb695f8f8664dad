/*
 * Plain stand-in for the physics library's 3D vector field, written for this project: the side
 * view does not draw it.
 */
package org.opensourcephysics.drawing3d;

import java.awt.geom.Rectangle2D;

/** A field of arrows (not drawn in the side view). */
public class VectorField extends Element {
  Rectangle2D bounds() {
    return null;
  }
}
