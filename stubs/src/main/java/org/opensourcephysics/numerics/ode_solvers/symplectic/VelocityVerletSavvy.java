/*
 * Stand-in for the physics library's marker of ODEs that a velocity Verlet solver can take.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.ODE;

/** An ODE that tells a velocity Verlet solver how its acceleration depends on the state. */
public interface VelocityVerletSavvy extends ODE {
  /** Whether the acceleration does not depend on the velocity. */
  boolean isAccelerationIndependentOfVelocity();
}
