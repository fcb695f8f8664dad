/*
 * Stand-in for the simulation library's frame element, written for this project: a JFrame, or a
 * JPanel when the view was asked to capture it. Closing the frame sets a bound "visible" variable
 * false, or ends the program when "exit" is true and it does not run in an applet.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/** A window of the view. */
public class ControlFrame extends ControlWindow {
  private Container container;
  private boolean exit;

  /** Builds the frame, or the panel that stands for it when captured. */
  protected void added() {
    if (isCaptured()) {
      container = new JPanel();
      return;
    }
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (exit && !simulation().getModel()._isApplet()) System.exit(0);
        visible = false;
        userSet("visible", false);
        act(null);
      }

      public void windowClosed(WindowEvent event) {
        forget();
      }
    });
    container = frame.getContentPane();
    window = frame;
    super.added();
  }

  /** Returns the JFrame, or the JPanel when captured. */
  public Object getObject() {
    return window != null ? window : container;
  }

  protected void addChild(ControlElement child, String position) {
    addTo(container, child, position);
  }

  protected void apply(String property, Object value) {
    if ("layout".equals(property)) container.setLayout(toLayout(value));
    else if ("background".equals(property)) container.setBackground(toColor(value));
    else if ("size".equals(property) && window == null) {
      int[] size = toInts(value);
      container.setPreferredSize(new Dimension(size[0], size[1]));
    }
    if (window == null) return;
    if ("title".equals(property)) ((JFrame) window).setTitle(value.toString());
    else if ("exit".equals(property)) exit = toBoolean(value);
    else if ("size".equals(property)) window.setSize(toInts(value)[0], toInts(value)[1]);
    else if ("location".equals(property)) {
      int[] at = toInts(value);
      Point origin = screenOrigin();
      window.setLocation(origin.x + at[0], origin.y + at[1]);
    } else if ("visible".equals(property)) {
      visible = toBoolean(value);
      show();
    }
  }

  private static Point screenOrigin() {
    int screen = EjsControl.getDefaultScreen();
    GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen < 0 || screen >= devices.length) return new Point();
    return devices[screen].getDefaultConfiguration().getBounds().getLocation();
  }
}
