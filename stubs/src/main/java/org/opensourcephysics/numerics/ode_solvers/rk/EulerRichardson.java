/*
 * Stand-in for the physics library's solver of the same name: the Euler-Richardson (midpoint)
 * method, with fixed steps, done by commons-math3.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** The Euler-Richardson (midpoint) method. */
public class EulerRichardson extends SolverEngine {
  protected FirstOrderIntegrator integrator(double h, double absoluteTolerance,
                                            double relativeTolerance) {
    return new MidpointIntegrator(h);
  }
}
