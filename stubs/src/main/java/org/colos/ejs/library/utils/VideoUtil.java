/*
 * Plain stand-in for the simulation library's video capture tool, which this project does not
 * use: the simulation only creates one.
 */
package org.colos.ejs.library.utils;

/** The video capture tool (not provided: nothing is recorded). */
public class VideoUtil {
}
