/*
 * Stand-in for the physics library's element of the same name, written for this project: drawn
 * from the side as a rectangle (see Element).
 */
package org.opensourcephysics.drawing3d;

/** A box. */
public class ElementBox extends Element {
}
