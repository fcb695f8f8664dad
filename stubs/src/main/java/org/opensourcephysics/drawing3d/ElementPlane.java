/*
 * Stand-in for the physics library's plane element, written for this project: a flat rectangle in
 * the xy plane, seen edge on from the side (see Element).
 */
package org.opensourcephysics.drawing3d;

/** A flat rectangle. */
public class ElementPlane extends Element {
  /** Creates a plane with no thickness. */
  public ElementPlane() {
    sizeZ = 0.0;
  }
}
