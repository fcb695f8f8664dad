/*
 * Stand-in for the simulation library's slider of real numbers, written for this project: a
 * JSlider of a thousand steps between a real minimum and maximum.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider of real values. */
@SuppressWarnings("serial")
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0.0, maximum = 1.0, value = 0.0;

  /** Creates the slider. */
  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  /** Sets the real minimum, keeping the value. */
  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  /** Sets the real maximum, keeping the value. */
  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  /** Moves the slider to a real value. */
  public void setDoubleValue(double value) {
    this.value = value;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
  }

  /** Returns the real value where the slider stands. */
  public double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / STEPS;
  }
}
