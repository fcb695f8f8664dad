/*
 * Stand-in for the physics library's state event: a function of the state whose crossing of zero
 * from above is located by the event solver, which then runs the event's action.
 */
package org.opensourcephysics.numerics.ode_solvers;

/** An event that happens when evaluate goes from positive to zero or below. */
public interface StateEvent {
  /** The event function of the state. */
  double evaluate(double[] state);

  /** Runs at the event, on the solver's state; true stops the step there. */
  boolean action();

  /** The kind of event (only crossings from above are located here). */
  int getTypeOfEvent();

  /** The root-finding method (the located time comes from commons-math3's Brent solver). */
  int getRootFindingMethod();

  /** The most iterations that locating the event may take. */
  int getMaxIterations();

  /** How close to the crossing the event is located. */
  double getTolerance();
}
