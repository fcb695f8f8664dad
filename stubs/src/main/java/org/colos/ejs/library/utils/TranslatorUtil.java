/*
 * Plain stand-in for the simulation library's translation tool, which this project does not use:
 * the model only creates one.
 */
package org.colos.ejs.library.utils;

/** The translation tool (not provided: nothing is translated). */
public class TranslatorUtil {
}
