/*
 * Stand-in for the simulation library's check box element, written for this project: a JCheckBox
 * whose "variable" follows the box and is written back when the user ticks it.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box of the view. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  /** Creates the box, which writes its variable back when the user ticks it. */
  public ControlCheckBox() {
    box.addActionListener(event -> {
      userSet("variable", box.isSelected());
      act("action");
    });
  }

  /** Returns the JCheckBox. */
  public Object getObject() {
    return box;
  }

  protected void apply(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property)) {
      box.setSelected(toBoolean(value));
    } else if ("text".equals(property)) box.setText(value.toString());
  }
}
