/*
 * Stand-in for the physics library's solver of the same name: the Dormand-Prince 8(5,3) method,
 * adaptive within the tolerances, done by commons-math3.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** The Dormand-Prince 8(5,3) method, adaptive. */
public class Dopri853 extends SolverEngine {
  protected FirstOrderIntegrator integrator(double h, double absoluteTolerance,
                                            double relativeTolerance) {
    DormandPrince853Integrator integrator =
        new DormandPrince853Integrator(h * 1.0e-9, h, absoluteTolerance, relativeTolerance);
    integrator.setInitialStepSize(h);
    return integrator;
  }
}
