/*
 * Stand-in for the simulation library's two-state button, written for this project. While on it
 * shows imageOn and, when pressed, runs actionOn and switches off; while off it shows imageOff and
 * runs actionOff and switches on. Its "variable" sets the state.
 */
package org.colos.ejs.library.control.swing;

/** A button with two states, such as play and pause. */
public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private String imageOn = "", imageOff = "";

  protected void pressed() {
    on = !on;
    button.setText(on ? imageOn : imageOff);
    act(on ? "actionOff" : "actionOn");
  }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) on = toBoolean(value);
    else if ("imageOn".equals(property)) imageOn = imageName(value);
    else if ("imageOff".equals(property)) imageOff = imageName(value);
    button.setText(on ? imageOn : imageOff);
  }
}
