/*
 * Stand-in for the simulation library's ODE as the generated model uses it: an ODE that owns its
 * solver and its event solver.
 */
package org.opensourcephysics.numerics.ode_solvers;

/** An ODE that holds its own solver, chosen by class or by name. */
public interface EjsS_ODE extends ODE {
  /** Returns the event solver that advances this ODE. */
  InterpolatorEventSolver getEventSolver();

  /** Uses a new solver of the given class. */
  void setSolverClass(Class<?> theClass);

  /** Uses the solver of the given name; returns the class name, or null for an unknown name. */
  String setSolverClass(String name);

  /** Prepares the solver for the current state. */
  void initializeSolver();

  /** Asks for a full reinitialization before the next step. */
  void resetSolver();

  /** Called when the ODE's page is turned on or off. */
  void automaticResetSolver();

  /** Turns stepping on or off. */
  void setEnabled(boolean enabled);

  /** Advances one step; returns the step taken. */
  double step();

  /** Advances one step of the solver's own size; returns the step taken. */
  double solverStep();

  /** Returns the value of the independent variable. */
  double getIndependentVariableValue();

  /** Returns the solver's internal step size. */
  double getInternalStepSize();
}
