/*
 * Stand-in for the simulation library's view interface, written for this project: what the
 * simulation engine asks of a model's view.
 */
package org.colos.ejs.library;

import java.awt.Component;

/** The view of a model: its variables, elements and windows. */
public interface View {
  /** Copies all the view's variables into the model. */
  void read();

  /** Copies one variable of the view into the model. */
  void read(String variable);

  /** Copies the model's variables into the view. */
  void propagateValues();

  /** Stops copying a variable from the model into the view. */
  void blockVariable(String variable);

  /** Sets the view's elements back to their first properties. */
  void reset();

  /** Clears the trails and traces. */
  void initialize();

  /** Refreshes the view from the model. */
  void update();

  /** Returns the Swing component of the element of that name. */
  Component getComponent(String name);
}
