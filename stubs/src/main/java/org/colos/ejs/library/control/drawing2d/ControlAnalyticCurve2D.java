/*
 * Stand-in for the simulation library's analytic curve element, written for this project: at each
 * update the curve gets "points" points, its own "variable" going from "min" to "max", at the
 * values of the formulas "functionx" and "functiony" in the view's variables (exp4j).
 */
package org.colos.ejs.library.control.drawing2d;

import java.util.HashMap;
import java.util.Map;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementPolygon;

/** A curve given by formulas. */
public class ControlAnalyticCurve2D extends ControlElement {
  private final ElementPolygon curve = new ElementPolygon();
  private int points = 10;
  private double min, max = 1.0;
  private String variable = "t", functionX = "t", functionY = "0";

  /** Returns the ElementPolygon. */
  public Object getObject() {
    return curve;
  }

  protected void apply(String property, Object value) {
    if ("points".equals(property)) points = (int) toDouble(value);
    else if ("min".equals(property)) min = toDouble(value);
    else if ("max".equals(property)) max = toDouble(value);
    else if ("variable".equals(property)) variable = value.toString().trim();
    else if ("functionx".equals(property)) functionX = value.toString();
    else if ("functiony".equals(property)) functionY = value.toString();
  }

  protected void updated() {
    Map<String, Double> values = new HashMap<String, Double>();
    for (Map.Entry<String, Object> entry : variables().entrySet()) {
      if (entry.getValue() instanceof Number) {
        values.put(entry.getKey(), ((Number) entry.getValue()).doubleValue());
      }
    }
    values.put(variable, min);
    Expression x = formula(functionX, values), y = formula(functionY, values);
    curve.clear();
    for (int i = 0; i < points; i++) {
      double s = points > 1 ? min + i * (max - min) / (points - 1) : min;
      x.setVariable(variable, s);
      y.setVariable(variable, s);
      curve.add(x.evaluate(), y.evaluate(), false);
    }
    curve.fireSeriesChanged();
  }

  private static Expression formula(String text, Map<String, Double> values) {
    return new ExpressionBuilder(text).variables(values.keySet()).build().setVariables(values);
  }
}
