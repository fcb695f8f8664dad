/*
 * Stand-in for the physics library's solver of the same name: Euler's method, with fixed steps,
 * done by commons-math3.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** Euler's method. */
public class Euler extends SolverEngine {
  protected FirstOrderIntegrator integrator(double h, double absoluteTolerance,
                                            double relativeTolerance) {
    return new EulerIntegrator(h);
  }
}
