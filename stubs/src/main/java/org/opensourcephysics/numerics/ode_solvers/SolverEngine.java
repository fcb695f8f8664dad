/*
 * Stand-in for the physics library's solver engines: a solver class is built by its no-argument
 * constructor and hands the integration of a step to a commons-math3 integrator.
 */
package org.opensourcephysics.numerics.ode_solvers;

import org.apache.commons.math3.ode.FirstOrderIntegrator;

/** A solver method, which supplies the commons-math3 integrator that does the work. */
public abstract class SolverEngine {
  /**
   * Returns an integrator that advances with steps of size h or, for an adaptive method, starts
   * with h and keeps each step within the given absolute and relative tolerances.
   */
  protected abstract FirstOrderIntegrator integrator(double h, double absoluteTolerance,
                                                     double relativeTolerance);
}
