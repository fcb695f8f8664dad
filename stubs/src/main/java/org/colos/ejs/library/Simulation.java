/*
 * Stand-in for the simulation library's engine, written for this project. It plays a model in
 * frames on a javax.swing.Timer (so the model runs on the event thread), steps, resets and
 * initializes it, keeps the view up to date, reads the arguments that set variables, and shows
 * the model's description pages in a "Description" window.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/** The engine that runs a model and keeps its view up to date. */
public abstract class Simulation {
  /** The video capture tool. */
  protected VideoUtil videoUtil;
  /** The connection to a Moodle server, or null. */
  protected MoodleConnection moodle;
  private static String pathToLibrary;
  private final Timer timer = new Timer(100, event -> runFrame());
  private final Map<String, Dimension> pages = new LinkedHashMap<String, Dimension>();
  private Model model;
  private View view;
  private URL codebase;
  private int stepsPerDisplay = 1;
  private boolean autoplay, ended, underEjs, showPages;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private JFrame descriptionWindow;

  /** Returns the text of a message key of the engine. */
  public static String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) {
      return "The ODE solver failed. Yes: ignore its errors from now on. No: continue. "
             + "Cancel: pause.";
    }
    return "Error".equals(key) ? "Error" : key;
  }

  /** Keeps the folder of the library's configuration. */
  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  /** Returns the names of the view's windows. */
  public abstract List<String> getWindowsList();

  /** Returns the name of the view's main window. */
  public abstract String getMainWindow();

  /** Sets the model. */
  public void setModel(Model model) {
    this.model = model;
  }

  /** Returns the model. */
  public Model getModel() {
    return model;
  }

  /** Sets the view. */
  public void setView(View view) {
    this.view = view;
  }

  /** Keeps the codebase that resources are loaded from (may be null). */
  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  /** Keeps whether the simulation runs under the authoring tool. */
  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  /** Sets how many frames a second play shows. */
  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  /** Sets how many steps a frame takes. */
  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  /** Whether reset starts playing. */
  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  /** Plays, frame after frame, until paused. */
  public void play() {
    if (!ended) timer.start();
  }

  /** Pauses. */
  public void pause() {
    timer.stop();
  }

  /** Whether it plays. */
  public boolean isPlaying() {
    return timer.isRunning();
  }

  /** Whether it is paused. */
  public boolean isPaused() {
    return !isPlaying();
  }

  private void runFrame() {
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) model._stepModel();
    update();
  }

  /** Takes one step and updates the view. */
  public void step() {
    model._stepModel();
    update();
  }

  /** Updates the model's fixed relations and then the view. */
  public void update() {
    model._updateModel();
    view.update();
  }

  /** Updates the view after a control's action, unless play does it. */
  public void updateAfterModelAction() {
    if (!isPlaying()) update();
  }

  /** Clears the view's trails, runs the model's initialization and updates. */
  public void initialize() {
    view.initialize();
    model._initializeModel();
    update();
  }

  /** Pauses and sets the model and the view back to their start. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  /**
   * Sets each variable of the view named by an argument "name=value" in the view and the model,
   * then initializes. Other arguments are left alone.
   */
  public void processArguments(String[] args) {
    EjsControl control = (EjsControl) view;
    for (int i = 0; args != null && i < args.length; i++) {
      int equals = args[i].indexOf('=');
      if (equals <= 0) continue;
      String name = args[i].substring(0, equals), value = args[i].substring(equals + 1);
      Object old = control.getValue(name);
      if (old instanceof Boolean) control.setValue(name, Boolean.parseBoolean(value));
      else if (old instanceof Double) control.setValue(name, Double.parseDouble(value));
      else continue;
      view.read(name);
    }
    initialize();
  }

  /** Stops playing for good. */
  public void setEnded() {
    pause();
    ended = true;
  }

  /** Ends the simulation: pauses, frees the model and closes the windows. */
  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) {
      if (view.getComponent(name) instanceof Window) ((Window) view.getComponent(name)).dispose();
    }
    if (descriptionWindow != null) descriptionWindow.dispose();
  }

  /** Returns the locale of the texts and pages. */
  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  /** Sets the locale (null keeps the current one) and gives the view its texts. */
  public void setLocaleItem(LocaleItem item, boolean fromUser) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  /** Gives the view the texts of the locale. */
  protected void setViewLocale() {
  }

  /** Returns the model's applet, or null outside an applet. */
  public LauncherApplet initMoodle() {
    return model._getApplet();
  }

  /** Adds a description page of that size, shown at start when visible. */
  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    pages.put(name, new Dimension(width, height));
    showPages |= visible;
  }

  /**
   * Builds the "Description" window: a tab for each page that the model links in the current
   * locale, titled with its title and showing its HTML. It appears beside the main window.
   */
  public void recreateDescriptionPanel() {
    if (descriptionWindow != null) descriptionWindow.dispose();
    descriptionWindow = new JFrame("Description");
    JTabbedPane tabs = new JTabbedPane();
    for (Map.Entry<String, Dimension> page : pages.entrySet()) {
      HtmlPageInfo info = model._getHtmlPageInfo(page.getKey(), localeItem);
      if (info == null) continue;
      JEditorPane pane = new JEditorPane("text/html", readPage(info.getLink()));
      pane.setEditable(false);
      tabs.addTab(info.getTitle(), new JScrollPane(pane));
      descriptionWindow.setSize(page.getValue());
    }
    descriptionWindow.add(tabs);
    Component main = view.getComponent(getMainWindow());
    if (!showPages || tabs.getTabCount() == 0 || !(main instanceof Window)) return;
    final JFrame window = descriptionWindow;
    if (main.isShowing()) showBeside(window, main);
    else main.addComponentListener(new ComponentAdapter() {
      public void componentShown(ComponentEvent event) {
        main.removeComponentListener(this);
        showBeside(window, main);
      }
    });
  }

  private static void showBeside(JFrame window, Component main) {
    window.setLocation(main.getX() + main.getWidth(), main.getY());
    window.setVisible(true);
  }

  private String readPage(String link) {
    try (InputStream in = model.getClass().getResourceAsStream(link)) {
      if (in == null) return "Page not found: " + link;
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException exc) {
      return exc.toString();
    }
  }
}
