/*
 * Stand-in for the simulation library's number field, written for this project: a JTextField that
 * shows its "variable" in its DecimalFormat pattern.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A number field of the view. */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  /** Returns the JTextField. */
  public Object getObject() {
    return field;
  }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) this.value = toDouble(value);
    else if ("format".equals(property)) format = new DecimalFormat(value.toString());
    else if ("editable".equals(property)) field.setEditable(toBoolean(value));
    else if ("columns".equals(property)) field.setColumns((int) toDouble(value));
    else return;
    field.setText(format.format(this.value));
  }
}
