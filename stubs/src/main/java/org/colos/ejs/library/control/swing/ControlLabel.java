/*
 * Stand-in for the simulation library's label element, written for this project: a JLabel.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** A label of the view. */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  /** Returns the JLabel. */
  public Object getObject() {
    return label;
  }

  protected void apply(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
  }
}
