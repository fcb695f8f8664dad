/*
 * Stand-in for the simulation library's view element, written for this project: the base of every
 * Control* class. A property's text is read as a view variable or a %target.method()% call (bound:
 * read again at each update), as an action to run when the control fires, or as a constant.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/** An element of a view, set up through its properties. */
public abstract class ControlElement {
  private static final List<String> ACTIONS =
      Arrays.asList("action", "actionOn", "actionOff", "_ejs_SecondAction_");
  /** The view that holds the element. */
  protected EjsControl control;
  /** The element's name in the view. */
  protected String name;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private String position;

  /** Sets a property from its text and returns this element. */
  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("position".equals(property)) position = value;
    else if ("parent".equals(property)) control.getElement(value).addChild(this, position);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")
             || control.isVariable(value)) {
      bindings.put(property, value);
      apply(property, control.value(value));
    } else apply(property, value);
    return this;
  }

  /** Returns the object that the element shows or draws. */
  public abstract Object getObject();

  /** Sets a property to a value: the text of a constant, or a bound variable's value. */
  protected abstract void apply(String property, Object value);

  /** Called once the element has its view and name. */
  protected void added() {
  }

  /** Adds a child element at a position (for containers). */
  protected void addChild(ControlElement child, String position) {
  }

  /** Called at each update, after the bound properties are set. */
  protected void updated() {
  }

  /** Clears what the element has gathered (trails and traces). */
  protected void clear() {
  }

  /** Returns the simulation of the view. */
  protected Simulation simulation() {
    return control.simulation;
  }

  /** Returns the view's variables. */
  protected Map<String, Object> variables() {
    return control.values;
  }

  /** Whether this element is the window that the view was asked to capture as a panel. */
  protected boolean isCaptured() {
    return name.equals(control.capturedName);
  }

  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      apply(binding.getKey(), control.value(binding.getValue()));
    }
    updated();
  }

  /** The user changed the property: writes its bound variable back to the view and the model. */
  protected void userSet(String property, Object value) {
    String variable = bindings.get(property);
    if (variable == null || variable.startsWith("%")) return;
    control.values.put(variable, value);
    control.read(variable);
  }

  /** The user fired the control: runs the action of that property (if any), then the second one. */
  protected void act(String property) {
    if (actions.containsKey(property)) control.invoke(actions.get(property));
    String second = actions.get("_ejs_SecondAction_");
    if (second != null) control.invoke(second);
  }

  /** Reads a number. */
  protected static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    return Double.parseDouble(value.toString().trim());
  }

  /** Reads a boolean. */
  protected static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    return Boolean.parseBoolean(value.toString().trim());
  }

  /** Reads whole numbers separated by commas, as "535,453". */
  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(s -> Integer.parseInt(s.trim()))
        .toArray();
  }

  /** Reads a colour: a java.awt.Color name, or "r,g,b" or "r,g,b,alpha". */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (Character.isDigit(text.charAt(0))) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    try {
      return (Color) Color.class.getField(text).get(null);
    } catch (ReflectiveOperationException exc) {
      return Color.BLACK;
    }
  }

  /** Reads a font, as "Monospaced,BOLD,14". */
  protected static Font toFont(Object value) {
    return Font.decode(value.toString().replace(',', '-'));
  }

  /** Reads a layout: "border", "BORDER:h,v" or "GRID:rows,columns,h,v". */
  protected static LayoutManager toLayout(Object value) {
    String text = value.toString();
    int[] n = text.indexOf(':') < 0 ? new int[0] : toInts(text.substring(text.indexOf(':') + 1));
    if (text.toUpperCase().startsWith("GRID")) return new GridLayout(n[0], n[1], n[2], n[3]);
    return n.length == 2 ? new BorderLayout(n[0], n[1]) : new BorderLayout();
  }

  /** Adds a child's component to a container at its position ("center", "north", ...). */
  protected static void addTo(Container container, ControlElement child, String position) {
    String where = position == null ? BorderLayout.CENTER
        : Character.toUpperCase(position.charAt(0)) + position.substring(1);
    container.add((Component) child.getObject(), where);
  }
}
