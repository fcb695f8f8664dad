/*
 * Stand-in for the physics library's solver of the same name: the classical fourth-order
 * Runge-Kutta method, with fixed steps, done by commons-math3.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** The classical fourth-order Runge-Kutta method. */
public class RK4 extends SolverEngine {
  protected FirstOrderIntegrator integrator(double h, double absoluteTolerance,
                                            double relativeTolerance) {
    return new ClassicalRungeKuttaIntegrator(h);
  }
}
