/*
 * Stand-in for the physics library's solver of the same name: the Dormand-Prince 5(4) method,
 * adaptive within the tolerances, done by commons-math3.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** The Dormand-Prince 5(4) method, adaptive. */
public class Dopri5 extends SolverEngine {
  protected FirstOrderIntegrator integrator(double h, double absoluteTolerance,
                                            double relativeTolerance) {
    DormandPrince54Integrator integrator =
        new DormandPrince54Integrator(h * 1.0e-9, h, absoluteTolerance, relativeTolerance);
    integrator.setInitialStepSize(h);
    return integrator;
  }
}
