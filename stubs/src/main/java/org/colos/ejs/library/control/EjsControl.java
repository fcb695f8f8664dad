/*
 * Stand-in for the simulation library's view base, written for this project. It holds the view's
 * variables, its elements and the targets of their method calls; update copies the model into the
 * variables and refreshes every element's bound properties.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/** The view's variables and elements. */
public class EjsControl {
  private static int defaultScreen = -1;
  final Simulation simulation;
  final String capturedName;
  final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private URL userCodebase;

  /**
   * Creates the view of a simulation. The window whose name is capturedName becomes a panel that
   * another program or an applet places.
   */
  public EjsControl(Simulation simulation, String capturedName, Frame parentFrame) {
    this.simulation = simulation;
    this.capturedName = capturedName;
  }

  /** Places the windows on that screen, when it exists. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** Returns the screen that the windows are placed on, or -1. */
  public static int getDefaultScreen() {
    return defaultScreen;
  }

  /** Names an object whose methods the elements call as name.method(). */
  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Adds an element under a name and returns it. */
  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.added();
    return element;
  }

  /** Returns the element of that name. */
  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** Returns the element of that name, to change its properties. */
  public ControlElement getConfigurableElement(String name) {
    return elements.get(name);
  }

  /** Returns the Swing component of the element of that name, or null. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element != null && element.getObject() instanceof Component
        ? (Component) element.getObject() : null;
  }

  /** Sets a number variable. */
  public void setValue(String name, double value) {
    values.put(name, value);
  }

  /** Sets a boolean variable. */
  public void setValue(String name, boolean value) {
    values.put(name, value);
  }

  /** Returns a variable's value, or null when the view has no such variable. */
  public Object getValue(String name) {
    return values.get(name);
  }

  /** Returns a number variable. */
  public double getDouble(String name) {
    return ((Number) values.get(name)).doubleValue();
  }

  /** Returns a boolean variable. */
  public boolean getBoolean(String name) {
    return (Boolean) values.get(name);
  }

  /** Makes the name a variable of the view. */
  public void addListener(String name) {
    values.putIfAbsent(name, 0.0);
  }

  /** Accepted: every control's change reaches the model. */
  public void setUpdateSimulation(boolean update) {
  }

  /** Keeps the codebase of the user's resources. */
  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  /** Adds the elements to the window menus (there are no such menus here). */
  public void addElementsMenuEntries() {
  }

  /** Copies the model into the variables, then refreshes every element. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Clears the trails and traces. */
  public void reset() {
    initialize();
  }

  /** Clears the trails and traces. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.clear();
  }

  /** Copies the model's variables into the view (done by the view). */
  public void propagateValues() {
  }

  /** Copies a variable into the model (done by the view). */
  public void read(String variable) {
  }

  boolean isVariable(String name) {
    return values.containsKey(name);
  }

  /** The value of a variable, or of a %target.method()% call. */
  Object value(String expression) {
    return expression.startsWith("%") ? invoke(expression) : values.get(expression);
  }

  /** Calls target.method() on a named target, or method() on the simulation. */
  Object invoke(String call) {
    String text = call.replace("%", "").trim();
    int dot = text.indexOf('.'), parenthesis = text.indexOf('(');
    Object target = dot > 0 && dot < parenthesis ? targets.get(text.substring(0, dot)) : simulation;
    try {
      return target.getClass().getMethod(text.substring(dot + 1, parenthesis)).invoke(target);
    } catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new IllegalStateException(call, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call " + call, exc);
    }
  }
}
