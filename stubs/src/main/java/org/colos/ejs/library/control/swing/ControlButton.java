/*
 * Stand-in for the simulation library's button element, written for this project: a JButton that
 * runs its action. The button images are not shipped, so it shows the base name of its image file
 * ("reset" for .../reset.gif) as its text.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button of the view. */
public class ControlButton extends ControlElement {
  /** The button. */
  protected final JButton button = new JButton();

  /** Creates the button, which fires when pressed. */
  public ControlButton() {
    button.setMargin(new Insets(0, 0, 0, 0));
    button.setFont(button.getFont().deriveFont(10.0f));
    button.addActionListener(event -> pressed());
  }

  /** Returns the JButton. */
  public Object getObject() {
    return button;
  }

  /** Runs the action. */
  protected void pressed() {
    act("action");
  }

  protected void apply(String property, Object value) {
    if ("image".equals(property)) button.setText(imageName(value));
  }

  /** The base name of an image file: "play" for "/a/b/play.gif". */
  protected static String imageName(Object path) {
    String name = path.toString().substring(path.toString().lastIndexOf('/') + 1);
    return name.indexOf('.') < 0 ? name : name.substring(0, name.indexOf('.'));
  }
}
