/*
 * Plain stand-in for the simulation library's connection to a Moodle server, which cannot be had
 * here: it keeps the applet parameters that the connection needs and sends nothing.
 */
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

/** A connection to the Moodle course that launched the applet (not provided: sends nothing). */
public class MoodleConnection {
  private static final String[] PARAMETERS = {"moodle_upload_file", "ejsapp_id", "user_id",
      "context_id", "language", "username"};
  private final Map<String, String> parameters = new LinkedHashMap<String, String>();

  /** Keeps the applet's Moodle parameters. */
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : PARAMETERS) parameters.put(name, applet.getParameter(name));
  }
}
