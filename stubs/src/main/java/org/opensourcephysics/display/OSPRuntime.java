/*
 * Stand-in for the physics library's runtime settings, written for this project: the flags of the
 * optional tools, the launcher mode, and the Swing look and feel.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the running program. */
public class OSPRuntime {
  /** Whether the optional translation tool is loaded. */
  public static boolean loadTranslatorTool = true;
  /** Whether the optional video tool is loaded. */
  public static boolean loadVideoTool = true;
  /** Whether the optional data tool is loaded. */
  public static boolean loadDataTool = true;
  /** Whether the optional export tool is loaded. */
  public static boolean loadExportTool = true;
  private static boolean launcherMode = false;

  /**
   * Sets an installed look and feel, by name (such as "Metal" or "Nimbus") or class name, with
   * frames and dialogs decorated by it or not. Returns whether it was set.
   */
  public static boolean setLookAndFeel(boolean decorated, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    return true;
  }

  /** Sets whether the program runs from a launcher. */
  public static void setLauncherMode(boolean mode) {
    launcherMode = mode;
  }

  /** Whether the program runs from a launcher. */
  public static boolean isLauncherMode() {
    return launcherMode;
  }
}
