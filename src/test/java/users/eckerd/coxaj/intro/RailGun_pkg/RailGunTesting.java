package users.eckerd.coxaj.intro.RailGun_pkg;

import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Starts the program as main does and ends it after each test. */
abstract class RailGunTesting {
  RailGun model;

  /** Starts a simulation as main does, with these arguments. */
  RailGun start(String... args) {
    RailGun._common_initialization(args);
    return model = new RailGun(args);
  }

  @AfterEach
  void end() throws Exception {
    if (model != null && model._simulation != null) onEdt(() -> model._simulation.onExit());
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /** Steps until the rod has hit the ground (at most 2 time units). */
  static void stepUntilLanded(RailGun model) {
    while (!model.msg && model.t < 2.0) model._step();
  }

  static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
  }

  static Window showingWindow(String title) {
    for (Window window : Window.getWindows()) {
      if (window.isShowing() && window instanceof java.awt.Frame
          && title.equals(((java.awt.Frame) window).getTitle())) return window;
    }
    return null;
  }
}
