/*
 * Stand-in for the simulation library's window element, written for this project: it keeps every
 * window hidden while the view is being built, and shows the ones that should be visible after.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.colos.ejs.library.control.ControlElement;

/** A view element that is a window. */
public abstract class ControlWindow extends ControlElement {
  private static final Set<ControlWindow> WINDOWS =
      Collections.newSetFromMap(new WeakHashMap<ControlWindow, Boolean>());
  private static boolean keepHidden = false;
  /** The window, or null when the element was captured as a panel. */
  protected Window window;
  /** Whether the window should be visible. */
  protected boolean visible = true;

  /** While on, no window appears; turning it off shows each window that should be visible. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (!hidden) for (ControlWindow window : WINDOWS.toArray(new ControlWindow[0])) window.show();
  }

  /** Registers the window with the others. */
  protected void added() {
    WINDOWS.add(this);
  }

  /** Forgets a window that was closed for good, so that it is not shown again. */
  protected void forget() {
    WINDOWS.remove(this);
  }

  /** Shows or hides the window as it should be (while keepHidden, it only hides). */
  protected void show() {
    if (window == null) return;
    boolean show = visible && WINDOWS.contains(this);
    if (window.isVisible() != show && !(show && keepHidden)) window.setVisible(show);
  }
}
