/*
 * A short host for the rail gun outside a browser: it does a browser's applet host's part (or
 * embeds the simulation as a pane) and no more. Run it with the built jar on the class path:
 *
 *   java -cp target/railgun-1.0.jar examples/RailGunHost.java [pane] [name=value ...]
 *
 * Without "pane" it runs RailGunApplet with the name=value arguments as applet parameters (for
 * example locale=es, or the six Moodle parameters); with "pane" it places RailGun.getModelPane in
 * a frame of its own.
 */
package users.eckerd.coxaj.intro.RailGun_pkg;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Runs the applet, or the model pane, in a frame. */
@SuppressWarnings("removal")
public class RailGunHost {
  /** Starts the applet, or with "pane" the model pane, with name=value parameters. */
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    JFrame frame = new JFrame("Rail Gun host");
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    SwingUtilities.invokeAndWait(() -> {
      if (args.length > 0 && args[0].equals("pane")) {
        frame.add(RailGun.getModelPane(new String[0], frame));
        frame.pack();
        frame.setVisible(true);
      } else {
        RailGunApplet applet = startApplet(parameters, frame);
        frame.addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent event) {
            applet.stop();
          }
        });
      }
    });
  }

  /**
   * Gives a new applet its code base (this folder) and parameters, places it in the frame of the
   * applet's size (unless the frame is null: then it is in none yet), and inits and starts it.
   */
  public static RailGunApplet startApplet(Map<String, String> parameters, JFrame frame) {
    RailGunApplet applet = new RailGunApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return getCodeBase(); }
      public URL getCodeBase() {
        try {
          return new File(".").toURI().toURL();
        } catch (MalformedURLException exc) {
          throw new IllegalStateException(exc);
        }
      }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    if (frame != null) {
      frame.add(applet);
      frame.getContentPane().setPreferredSize(RailGun._getEjsAppletDimension());
      frame.pack();
      frame.setVisible(true);
    }
    applet.init();
    applet.start();
    if (frame != null) frame.validate();
    return applet;
  }
}
