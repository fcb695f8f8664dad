/*
 * Stand-in for the simulation library's applet base, written for this project: the applet that
 * holds a model, its simulation and its view, and can take in the view's main window.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** An applet that runs a simulation. */
@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends JApplet {
  /** The model that the applet runs. */
  public Model _model;
  /** The model's simulation. */
  public Simulation _simulation;
  /** The model's view. */
  public View _view;

  /** Returns the frame that holds the applet, or null while it is in none. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Puts the view's element of that name into the applet when it is a captured panel. */
  public void captureWindow(Model model, String name) {
    Component component = model._getView().getComponent(name);
    if (!(component instanceof JPanel)) return;
    getContentPane().add(component, BorderLayout.CENTER);
    validate();
  }
}
