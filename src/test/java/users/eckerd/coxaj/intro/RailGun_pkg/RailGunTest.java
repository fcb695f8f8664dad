/*
 * Drives the simulation through its buttons and its model methods: the main window and its
 * controls, play and pause, single steps, reset, the choice of ODE solver by name, turning pages
 * off, where the contact event is located, and the dialog shown when a step fails. Each test
 * starts a fresh model through the inherited start, and the shared teardown closes its windows.
 * The expected values rest on a step of 0.002 and on the defaults I = 40 and L = 4.
 */
package users.eckerd.coxaj.intro.RailGun_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;

/** The program starts, plays, steps, resets, changes solver and turns pages on and off. */
class RailGunTest extends RailGunTesting {

  /**
   * Walks the tree depth first, putting each component before its children, so the list keeps the
   * window's nesting order; the text check below relies on that order.
   */
  static List<Component> all(Container container) {
    List<Component> list = new ArrayList<>();
    for (Component c : container.getComponents()) {
      list.add(c);
      if (c instanceof Container) list.addAll(all((Container) c));
    }
    return list;
  }

  @Test
  void mainOpensTheWindowWithItsControls() throws Exception {
    RailGun.main(new String[0]);
    Window window = showingWindow("Rail Gun");
    assertNotNull(window);
    assertEquals(new java.awt.Rectangle(4, 2, 535, 453), window.getBounds());
    List<Component> parts = all((Container) window);
    List<String> texts = new ArrayList<>();
    for (Component c : parts) {
      if (c instanceof AbstractButton) texts.add(((AbstractButton) c).getText());
      if (c instanceof JTextField) texts.add(((JTextField) c).getText());
    }
    assertEquals(List.of("play", "stepforward", "reset", "Show B(x)", "40", "4.0"), texts);
    assertEquals(2, parts.stream().filter(c -> c instanceof JSliderDouble).count());
    assertTrue(parts.stream().anyMatch(c -> c instanceof DrawingPanel3D && c.isShowing()));
  }

  @Test
  void playLeavesTheRailsFallsAndPausesOnTheGround() throws Exception {
    start();
    onEdt(() -> model._view.playPauseButton.doClick());
    // Play runs on a timer, so the test polls until time has moved.
    waitFor(() -> model.t > 0.0, 5000);
    onEdt(() -> model._view.playPauseButton.doClick());
    assertFalse(model._simulation.isPlaying());
    double pausedAt = model.t;
    // A short play still leaves the rod on the rails, where it accelerates along y at 64.
    assertTrue(pausedAt > 0.0 && pausedAt < 0.5 && model.contact);
    assertEquals(64.0, model.ay, 1e-9);
    onEdt(() -> model._view.playPauseButton.doClick());
    waitFor(() -> model.msg, 20000);
    // The empty task waits until events already queued on the event thread have finished, such as
    // the frame that set msg.
    onEdt(() -> { });
    assertFalse(model._simulation.isPlaying());
    assertFalse(model.contact);
    assertEquals(-980.0, model.az);
    // the pause ends the frame: the second step of the frame does not run
    assertEquals(0.662, model.t, 1e-6);
    // 35.78 is the launch speed, 64 * sqrt(10 / 32), which the rod keeps along y after it leaves
    // the rails.
    assertEquals(35.78, model.vy, 0.01);
    assertEquals(3.68, model.range, 0.03);
    assertTrue(model._view.textRod.visible);
    assertEquals("Hit Ground y=" + model.range, model._view.textRod.text);
  }

  @Test
  void stepAdvancesOneStep() throws Exception {
    start();
    onEdt(() -> model._view.stepButton.doClick());
    assertEquals(0.002, model.t, 1e-12);
    // One step of 0.002 moves y from -5 to -4.99987.
    assertEquals(-4.99987, model.y, 1e-5);
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  void resetPutsEverythingBackToTheStart() throws Exception {
    start();
    model.I = 60.0;
    model.L = 2.0;
    onEdt(() -> model._view.playPauseButton.doClick());
    onEdt(() -> model._pause());
    stepUntilLanded(model);
    onEdt(() -> model._view.resetButton.doClick());
    assertEquals(0.0, model.t);
    assertEquals(-5.0, model.y);
    assertEquals(0.0, model.z);
    assertTrue(model.contact);
    assertFalse(model.msg || model._view.textRod.visible);
    assertEquals(40.0, model.I);
    assertEquals(4.0, model.L);
    // The trail is cleared, and the update after the reset may add back the current point.
    assertTrue(model._view.rodTrail3D.getNumberOfPoints() <= 1);
    assertEquals("play", model._view.playPauseButton.getText());
    assertEquals("40", model._view.field.getText());
  }

  @Test
  void solverIsChosenByName() {
    start();
    String prefix = "org.opensourcephysics.numerics.ode_solvers.";
    assertNotNull(model._getODE("Evol Page"));
    assertNull(model._getODE("Other"));
    assertNull(model._getEventSolver("Other"));
    // The returned value is the full class name of the solver now in use.
    assertEquals(prefix + "rk.Euler", model._setSolverClass("Evol Page", "Euler"));
    stepUntilLanded(model);
    assertEquals(0.664, model.t, 1e-6);
    for (String name : new String[] {"Euler-Richardson", "Runge-Kutta", "RK4", "Dopri5", "Dopri853"}) {
      model._reset();
      InterpolatorEventSolver before = model._getEventSolver("Evol Page");
      assertTrue(model._setSolverClass("Evol Page", name).startsWith(prefix + "rk."));
      // Each of these names is expected to build a new event solver, which is why the run is reset
      // first.
      assertNotSame(before, model._getEventSolver("Evol Page"));
      stepUntilLanded(model);
      assertEquals(3.68, model.range, 0.05, name);
    }
    InterpolatorEventSolver kept = model._getEventSolver("Evol Page");
    assertEquals(prefix + "rk.CashKarp45", model._setSolverClass("Evol Page", "Cash-Karp"));
    // Cash-Karp returns its class name, but the event solver is expected to stay the same object.
    assertSame(kept, model._getEventSolver("Evol Page"));
    assertNull(model._setSolverClass("Evol Page", "Simpson"));
  }

  @Test
  void pagesTurnOnAndOff() {
    start();
    model._setPageEnabled("Contact", false);
    for (int i = 0; i < 400; i++) model._step();
    // With the Contact page off the rod never leaves the rails: contact stays true, y runs past
    // the rail end at 5 and z stays at 0.
    assertTrue(model.contact && model.y > 5.0 && model.z == 0.0);
    model._reset();
    model._setPageEnabled("Hit Ground", false);
    for (int i = 0; i < 400; i++) model._step();
    // Without Hit Ground the rod falls past -5 and msg is never set.
    assertTrue(model.z < -5.0 && !model.msg);
    model._reset();
    model._setPageEnabled("Evol Page", false);
    model._step();
    assertEquals(0.0, model.t);
    model._reset();
    double force = model.F;
    model._setPageEnabled("Init Page 2", true);
    model._initialize();
    assertEquals(6, model._view.plot.getItemCount());
    // With L = 4 the first point's x is -4 / 2 + 4 / 12, about -1.667.
    assertEquals(-4.0 / 2 + 4.0 / 12, model._view.plot.getX(0).doubleValue(), 1e-12);
    assertEquals(0.04, model._view.plot.getY(5).doubleValue(), 1e-12);
    // The extra initialization page fills the plot but leaves the force as it was.
    assertEquals(force, model.F, 1e-15);
  }

  @Test
  void contactEventIsLocatedOnceAndOnlyInContact() {
    start();
    while (model.contact) model._step();
    // located where y = 5: after it the rod keeps vy = 64 * sqrt(10 / 32)
    assertEquals(64.0 * Math.sqrt(10.0 / 32.0), model.vy, 1e-3);
    // Once the rod is off the rails only z accelerates, so vy must stay the same until the
    // landing.
    double vy = model.vy;
    while (!model.msg) model._step();
    assertEquals(vy, model.vy, 1e-9);
    model._reset();
    // With contact cleared before the first step, no contact event is located and the rod drops
    // from y = -5 without moving along y.
    model.contact = false;
    stepUntilLanded(model);
    assertEquals(-5.0, model.y, 1e-9);
  }

  @Test
  void failedStepAsksToContinuePauseOrIgnore() throws Exception {
    start();
    // A zero mass makes the solver's step fail, which brings up the dialog that asks to continue,
    // pause or ignore.
    model.m = 0.0;
    // The dialog holds the stepping thread until it is answered, so the step runs on a thread of
    // its own while the test looks for the dialog.
    Thread stepping = new Thread(() -> model._step());
    stepping.start();
    JDialog[] dialog = new JDialog[1];
    waitFor(() -> {
      for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) dialog[0] = (JDialog) w;
      return dialog[0] != null;
    }, 5000);
    assertNotNull(dialog[0]);
    assertEquals(InterpolatorEventSolver.ERROR.FAILED_STEP,
                 model._getEventSolver("Evol Page").getErrorCode());
    // Cancel means pause, according to the dialog's message.
    onEdt(() -> all(dialog[0]).stream().filter(c -> c instanceof AbstractButton
        && "Cancel".equals(((AbstractButton) c).getText())).forEach(c -> ((AbstractButton) c).doClick()));
    stepping.join(5000);
    // The failed step leaves y at its start.
    assertEquals(-5.0, model.y);
    assertFalse(model._simulation.isPlaying());
  }
}
