/*
 * Part of the stand-in for the simulation library's 3D elements, written for this project: the
 * properties that the 3D elements share (position, size, transformation, colours, visibility,
 * text and font), set on the drawing element. The camera and field properties are accepted.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementText;

/** A 3D element of the view. */
public abstract class ControlElement3D extends ControlElement {
  /** The drawing element. */
  protected final Element element;

  /** Creates the control of a drawing element. */
  protected ControlElement3D(Element element) {
    this.element = element;
  }

  /** Returns the drawing element. */
  public Object getObject() {
    return element;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "z": element.z = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "sizeZ": element.sizeZ = toDouble(value); break;
      case "transformation": element.transformation = value.toString(); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "drawingFill": element.drawingFill = toBoolean(value); break;
      case "drawingLines": element.drawingLines = toBoolean(value); break;
      case "text": ((ElementText) element).text = value.toString(); break;
      case "font": ((ElementText) element).font = toFont(value); break;
      default: break;
    }
  }
}
