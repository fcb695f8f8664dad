/*
 * Stand-in for the simulation library's slider element, written for this project: moving it writes
 * its "variable" back to the model, and letting it go runs its action.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A slider of the view. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean setting;

  /** Creates the slider, which writes its variable back as the user moves it. */
  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (setting) return;
      userSet("variable", slider.getDoubleValue());
      act(slider.getValueIsAdjusting() ? null : "action");
    });
  }

  /** Returns the JSliderDouble. */
  public Object getObject() {
    return slider;
  }

  protected void apply(String property, Object value) {
    setting = true;
    if ("variable".equals(property)) slider.setDoubleValue(toDouble(value));
    else if ("minimum".equals(property)) slider.setDoubleMinimum(toDouble(value));
    else if ("maximum".equals(property)) slider.setDoubleMaximum(toDouble(value));
    setting = false;
  }
}
