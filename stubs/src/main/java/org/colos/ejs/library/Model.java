/*
 * Stand-in for the simulation library's model base, written for this project: what the engine
 * asks of a model, and the model's controls of its own simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/** A model run by a simulation. */
public abstract class Model {
  /** The translation tool shared by the models. */
  protected static TranslatorUtil __translatorUtil;
  /** The arguments that the model was started with. */
  protected String[] __theArguments;
  /** The applet that runs the model, or null. */
  protected LauncherApplet __theApplet;
  /** Set by a page to stop the pages after it. */
  protected boolean __shouldBreak;

  /** Returns the model's view. */
  public abstract View _getView();

  /** Returns the model's simulation. */
  public abstract Simulation _getSimulation();

  /** Returns how many steps a frame takes. */
  public abstract int _getPreferredStepsPerDisplay();

  /** Sets the variables back to their first values. */
  public abstract void _resetModel();

  /** Runs the initialization pages. */
  public abstract void _initializeModel();

  /** Runs the evolution pages once. */
  public abstract void _stepModel();

  /** Runs the fixed relations. */
  public abstract void _updateModel();

  /** Lets go of the model's resources. */
  public abstract void _freeMemory();

  /** Returns the description page of that name in that locale, or null. */
  public abstract HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale);

  /** Returns the model's simulation. */
  public Simulation getSimulation() {
    return _getSimulation();
  }

  /** Whether the model runs in an applet. */
  public boolean _isApplet() {
    return __theApplet != null;
  }

  /** Returns the applet that runs the model, or null. */
  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  /** Starts playing. */
  public void _play() {
    _getSimulation().play();
  }

  /** Pauses. */
  public void _pause() {
    _getSimulation().pause();
  }

  /** Takes one step. */
  public void _step() {
    _getSimulation().step();
  }

  /** Resets the simulation. */
  public void _reset() {
    _getSimulation().reset();
  }

  /** Initializes the simulation. */
  public void _initialize() {
    _getSimulation().initialize();
  }
}
