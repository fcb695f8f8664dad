/*
 * Stand-in for the physics library's resource loader, written for this project: it keeps the
 * search paths that it is given (the project loads its own resources from the classpath).
 */
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/** The paths where resources are searched. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();
  private static final List<String> appletSearchPaths = new ArrayList<String>();

  /** Adds a path to search for resources. */
  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** Adds a path to search for resources when in an applet. */
  public static void addAppletSearchPath(String path) {
    if (path != null && !appletSearchPaths.contains(path)) appletSearchPaths.add(path);
  }
}
