/*
 * Stand-in for the physics library's ODE interface, written for this project: a system of
 * first-order equations whose state array is advanced in place by a solver.
 */
package org.opensourcephysics.numerics.ode_solvers;

/** A system of first-order differential equations. */
public interface ODE {
  /** Returns the state array, which a solver advances in place. */
  double[] getState();

  /** Computes the rates of the given state into rate. */
  void getRate(double[] state, double[] rate);
}
