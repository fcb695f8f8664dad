/*
 * Stand-in for the physics library's event solver, written for this project. It advances an
 * ODE's state array in place, one step at a time, with the integrator of its solver engine
 * (commons-math3), and locates the state events in each step with commons-math3's event handling:
 * the state is set at the event, the event's action runs, and the step goes on from there unless
 * the action asks to stop. The state's last entry is the independent variable.
 */
package org.opensourcephysics.numerics.ode_solvers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.analysis.solvers.BracketingNthOrderBrentSolver;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.events.EventHandler;

/** Advances an ODE step by step, locating its state events. */
public class InterpolatorEventSolver {
  /** The outcome of the last step. */
  public enum ERROR {
    /** The step went well. */
    NO_ERROR,
    /** The integrator failed, or gave a state that is not a finite number. */
    FAILED_STEP
  }

  private final SolverEngine engine;
  private final ODE ode;
  private final List<StateEvent> events = new ArrayList<StateEvent>();
  private double stepSize = 0.1, internalStepSize = 0.1;
  private double absoluteTolerance = 1.0e-6, relativeTolerance = 1.0e-6;
  private boolean enableExceptions = true;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";
  private boolean eventHappened, stopRequested;

  /** Creates an event solver that advances the ODE with the given solver engine. */
  public InterpolatorEventSolver(SolverEngine engine, ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  /** Starts from the ODE's current state with the given step size. */
  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  /** Takes the ODE's state as it now is and clears the last error. */
  public void reinitialize() {
    errorCode = ERROR.NO_ERROR;
    errorMessage = "";
  }

  /** Takes a state that the user changed, as reinitialize does. */
  public void userReinitialize() {
    reinitialize();
  }

  /** Sets the step that each call to step advances. */
  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  /** Sets the integrator's (first) internal step. */
  public void setInternalStepSize(double stepSize) {
    internalStepSize = stepSize;
  }

  /** Returns the integrator's (first) internal step. */
  public double getInternalStepSize() {
    return internalStepSize;
  }

  /** Returns the independent variable: the last entry of the state. */
  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length - 1];
  }

  /** Sets the tolerances of the adaptive methods. */
  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    this.absoluteTolerance = absoluteTolerance;
    this.relativeTolerance = relativeTolerance;
  }

  /** Accepted: the state between steps is interpolated by commons-math3 as it sees fit. */
  public void setBestInterpolation(boolean best) {
  }

  /** Accepted: an adaptive method always starts with the internal step size. */
  public void setEstimateFirstStep(boolean estimate) {
  }

  /** Whether a failed step throws, or only sets the error code and message. */
  public void setEnableExceptions(boolean enable) {
    enableExceptions = enable;
  }

  /** Adds a state event. */
  public void addEvent(StateEvent event) {
    events.add(event);
  }

  /** Removes all the state events. */
  public void removeAllEvents() {
    events.clear();
  }

  /** Returns the outcome of the last step. */
  public ERROR getErrorCode() {
    return errorCode;
  }

  /** Returns the message of the last failed step. */
  public String getErrorMessage() {
    return errorMessage;
  }

  /** Advances the state by the step size, as step does. */
  public double maxStep() {
    return step();
  }

  /**
   * Advances the state by the step size, running the events that happen in it. Returns the step
   * taken, which is shorter when an event's action stops it. A failed step leaves the state as it
   * was and returns 0.
   */
  public double step() {
    double[] state = ode.getState();
    int last = state.length - 1;
    double start = state[last], end = start + stepSize;
    double[] original = state.clone(), work = state.clone();
    double timeAccuracy = 1.0e-9 * stepSize;
    errorCode = ERROR.NO_ERROR;
    try {
      stopRequested = false;
      // Each event restarts the integration at its time, so that events see the state the
      // action left.
      while (!stopRequested && end - work[last] > timeAccuracy) {
        eventHappened = false;
        double[] out = new double[work.length];
        newIntegrator(timeAccuracy).integrate(equations(), work[last], work.clone(), end, out);
        if (!eventHappened) work = out;
        else System.arraycopy(state, 0, work, 0, work.length);
        for (double value : work) {
          if (!Double.isFinite(value)) throw new ArithmeticException("The state is not a number");
        }
      }
    } catch (RuntimeException exc) {
      if (enableExceptions) throw exc;
      errorCode = ERROR.FAILED_STEP;
      errorMessage = "Step failed at t = " + start + ": " + exc.getMessage();
      System.arraycopy(original, 0, state, 0, state.length);
      return 0.0;
    }
    System.arraycopy(work, 0, state, 0, state.length);
    return state[last] - start;
  }

  private FirstOrderIntegrator newIntegrator(double timeAccuracy) {
    FirstOrderIntegrator integrator = engine.integrator(internalStepSize, absoluteTolerance,
                                                        relativeTolerance);
    for (StateEvent event : events) {
      integrator.addEventHandler(new Handler(event), stepSize, timeAccuracy,
          event.getMaxIterations(),
          new BracketingNthOrderBrentSolver(1.0e-14, timeAccuracy, event.getTolerance(), 5));
    }
    return integrator;
  }

  private FirstOrderDifferentialEquations equations() {
    return new FirstOrderDifferentialEquations() {
      public int getDimension() {
        return ode.getState().length;
      }

      public void computeDerivatives(double t, double[] y, double[] yDot) {
        ode.getRate(y, yDot);
      }
    };
  }

  /** Hands a state event to commons-math3: only crossings from above count. */
  private class Handler implements EventHandler {
    private final StateEvent event;

    Handler(StateEvent event) {
      this.event = event;
    }

    public void init(double t0, double[] y0, double t) {
    }

    public double g(double t, double[] y) {
      return event.evaluate(y);
    }

    public Action eventOccurred(double t, double[] y, boolean increasing) {
      if (increasing) return Action.CONTINUE;
      System.arraycopy(y, 0, ode.getState(), 0, y.length);
      eventHappened = true;
      stopRequested = event.action();
      return Action.STOP;
    }

    public void resetState(double t, double[] y) {
    }
  }
}
