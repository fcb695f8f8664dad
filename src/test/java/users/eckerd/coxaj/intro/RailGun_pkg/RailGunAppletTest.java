/*
 * Checks the two ways of embedding the simulation: as a model pane placed in a host's frame, and
 * as an applet started through RailGunHost.startApplet with a frame or without one. host runs that
 * start on the event thread and keeps the applet's model in the inherited field, so the helpers
 * and the shared teardown work on it. The tests then read the applet's content pane, the showing
 * windows and the simulation's state.
 */
package users.eckerd.coxaj.intro.RailGun_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** The simulation embedded in another program, and the applet in a host. */
@SuppressWarnings("removal")
class RailGunAppletTest extends RailGunTesting {

  /** Runs the applet in the example host, in a frame or in none. */
  RailGunApplet host(Map<String, String> parameters, boolean inFrame) throws Exception {
    // The one-slot array lets the lambda hand the applet back, since a local variable cannot be
    // assigned inside it.
    RailGunApplet[] applet = new RailGunApplet[1];
    onEdt(() -> applet[0] = RailGunHost.startApplet(parameters, inFrame ? new JFrame("host") : null));
    model = (RailGun) applet[0]._model;
    return applet[0];
  }

  static Object moodle(Simulation simulation) throws Exception {
    // The field is protected and lives in another package, so only reflection can read it here.
    Field field = Simulation.class.getDeclaredField("moodle");
    field.setAccessible(true);
    return field.get(simulation);
  }

  @Test
  void modelPaneHoldsTheViewWithoutAWindow() throws Exception {
    JFrame frame = new JFrame("host");
    JComponent[] pane = new JComponent[1];
    onEdt(() -> pane[0] = RailGun.getModelPane(new String[0], frame));
    assertTrue(RailGunTest.all(pane[0]).stream().anyMatch(c -> c instanceof DrawingPanel3D));
    assertNull(showingWindow("Rail Gun"));
    onEdt(() -> {
      frame.add(pane[0]);
      frame.pack();
      frame.setVisible(true);
    });
    assertTrue(pane[0].isShowing());
  }

  @Test
  void appletInAFrameCapturesTheMainWindow() throws Exception {
    RailGunApplet applet = host(Map.of("locale", "es"), true);
    // With a frame, the view's main window is expected to be the applet's first content component
    // rather than a window of its own.
    assertSame(model._view.mainFrame, applet.getContentPane().getComponent(0));
    assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    model._step();
    applet._reset();
    assertEquals(0.0, model.t);
  }

  @Test
  void appletWithoutAFrameRunsItsOwnWindow() throws Exception {
    RailGunApplet applet = host(Map.of(), false);
    assertSame(model._view.mainFrame, showingWindow("Rail Gun"));
    assertEquals(0, applet.getContentPane().getComponentCount());
  }

  @Test
  void moodleConnectsOnlyWithAllSixParameters() throws Exception {
    Map<String, String> parameters = new HashMap<>();
    for (String name : new String[] {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language"}) {
      parameters.put(name, "1");
    }
    // Five of the six parameters give no connection, and adding the sixth, username, is what makes
    // one appear.
    assertNull(moodle(host(parameters, true)._simulation));
    parameters.put("username", "student");
    assertNotNull(moodle(host(parameters, true)._simulation));
  }

  @Test
  void stopEndsTheSimulation() throws Exception {
    RailGunApplet applet = host(Map.of(), false);
    onEdt(() -> applet.stop());
    assertNull(showingWindow("Rail Gun"));
    // Simulation.play starts its timer only while the simulation is not ended, so after stop the
    // play is expected to have no effect.
    onEdt(() -> model._play());
    assertFalse(model._simulation.isPlaying());
  }
}
