/*
 * Checks the view against the model. It covers the side view's shapes and how they follow the
 * model, the two sliders and their fields, the magnetic field plot window opened by the check box,
 * windows kept hidden, and property bindings to variables, methods and constants. Sliders are
 * moved with drag, which ends in a release just as a user's drag does.
 */
package users.eckerd.coxaj.intro.RailGun_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.jfree.chart.JFreeChart;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.ElementPolygon;

/** The view: its side view, sliders, fields, plot and windows, bound to the model. */
class RailGunViewTest extends RailGunTesting {

  /** Moves a slider as a user does: drag to the value, then let go. */
  static void drag(javax.swing.JSlider slider, int value) {
    // Going from adjusting to not adjusting is what is expected to fire the slider's release
    // action; a bare setValue would only move it.
    slider.setValueIsAdjusting(true);
    slider.setValue(value);
    slider.setValueIsAdjusting(false);
  }

  @Test
  void sideViewShowsRailsCarpetsAndTheRod() throws Exception {
    start();
    RailGunView view = model._view;
    // The rails sit at +L/2 and -L/2, which is 2 and -2 for L = 4.
    assertEquals(2.0, view.rail1.x);
    assertEquals(-2.0, view.rail2.x);
    assertEquals(Color.RED, view.carpetRed.fillColor);
    assertEquals(11.0, view.carpetGreen.y);
    assertEquals(new Color(255, 200, 0, 100), view.boxSupport.fillColor);
    assertEquals(4.0, view.rod.sizeZ);
    assertFalse(view.textRod.visible);
    stepUntilLanded(model);
    assertEquals(model.y, view.rod.y);
    assertEquals(model.z, view.rod.z);
    // The label is drawn 3 below the rod.
    assertEquals(model.y - 3.0, view.textRod.y);
    assertTrue(view.textRod.visible);
    // A landing near t = 0.662 at 0.002 a step gives about 330 trail points.
    assertTrue(view.rodTrail3D.getNumberOfPoints() > 100);
    assertTrue(view.shadowRodTrail3D.getNumberOfPoints() > 100);
  }

  @Test
  void currentSliderSetsIRestartsAndLandsFurther() throws Exception {
    start();
    assertEquals("40", model._view.field.getText());
    assertFalse(model._view.field.isEditable());
    model._step();
    onEdt(() -> {
      drag(model._view.sliderI, model._view.sliderI.getMaximum());
      assertEquals(100.0, model.I);
      // The drag restarts the run from y = -5 and starts playing. Pausing in the same event-thread
      // task keeps any timer frame from running before the checks.
      assertEquals(-5.0, model.y);
      assertTrue(model._simulation.isPlaying());
      model._pause();
    });
    assertEquals("100", model._view.field.getText());
    stepUntilLanded(model);
    // With I = 100 the rod lands near 9.16.
    assertEquals(9.16, model.range, 0.05);
  }

  @Test
  void lengthSliderSetsLAndMovesTheRails() throws Exception {
    start();
    assertEquals("4.0", model._view.field2.getText());
    onEdt(() -> {
      drag(model._view.sliderL, 500);
      assertTrue(model._simulation.isPlaying());
      model._pause();
    });
    assertEquals(2.5, model.L, 1e-12);
    assertEquals("2.5", model._view.field2.getText());
    // rail1 follows L/2 and the rod's length follows L.
    assertEquals(1.25, model._view.rail1.x, 1e-12);
    assertEquals(2.5, model._view.rod.sizeZ, 1e-12);
  }

  @Test
  void showBoxOpensTheFieldPlotThatFollowsIAndL() throws Exception {
    start();
    onEdt(() -> model._view.showBcheckBox.doClick());
    assertTrue(model.showPlot);
    JFrame plotWindow = (JFrame) model._view.magneticFieldPlot;
    assertSame(plotWindow, showingWindow("Magnetic Field Plot"));
    assertEquals(new Rectangle(10, 459, 340, 265), plotWindow.getBounds());
    JFreeChart chart = model._view.plottingPanel.getChart();
    assertEquals("Magnetic Field between Rails", chart.getTitle().getText());
    assertEquals("B Field (mT)", chart.getXYPlot().getRangeAxis().getLabel());
    ElementPolygon curve = model._view.BFieldPlot;
    assertEquals(20, curve.getItemCount());
    assertEquals(-1.8, curve.getX(0).doubleValue(), 1e-12);
    assertEquals(0.16 / 0.76, curve.getY(19).doubleValue(), 1e-12);
    assertEquals(0.04, curve.getY(10).doubleValue(), 1e-3);
    onEdt(() -> {
      drag(model._view.sliderI, 1000);
      model._pause();
    });
    // After the drag the curve is computed again from the new I.
    assertEquals(0.4 / 0.76, curve.getY(0).doubleValue(), 1e-12);
    onEdt(() -> model._view.showBcheckBox.doClick());
    assertFalse(plotWindow.isShowing() || model.showPlot);
    onEdt(() -> model._view.showBcheckBox.doClick());
    // Closing the window through its close event must also clear the check box and showPlot.
    onEdt(() -> plotWindow.dispatchEvent(new WindowEvent(plotWindow, WindowEvent.WINDOW_CLOSING)));
    assertFalse(plotWindow.isShowing() || model.showPlot || model._view.showBcheckBox.isSelected());
  }

  @Test
  void windowsStayHiddenWhileKeepHiddenIsOn() throws Exception {
    start();
    // ControlWindow.setKeepHidden is global. Turning it off shows the windows that were asked to
    // be visible in the meantime.
    ControlWindow.setKeepHidden(true);
    onEdt(() -> model._view.showBcheckBox.doClick());
    assertTrue(model.showPlot);
    assertFalse(model._view.magneticFieldPlot.isShowing());
    ControlWindow.setKeepHidden(false);
    assertTrue(model._view.magneticFieldPlot.isShowing());
  }

  @Test
  void propertyValuesBindToVariablesMethodsAndConstants() throws Exception {
    start();
    RailGunView view = model._view;
    // A property value that names a variable binds to it, so rod.x follows L at each update.
    view.getElement("rod").setProperty("x", "L");
    // Text between % signs is evaluated by calling the model's method.
    view.getElement("textRod").setProperty("text", "%_model._method_for_textRod_text()%");
    model.L = 3.0;
    model.range = 1.5;
    view.update();
    assertEquals(3.0, view.rod.x);
    assertEquals("Hit Ground y=1.5", view.textRod.text);
    // A number is a constant, so rod.x stays at 0.5 after L changes.
    view.getElement("rod").setProperty("x", "0.5");
    model.L = 2.0;
    view.update();
    assertEquals(0.5, view.rod.x);
    // Rebinding the action makes the step button run the reset action, so t goes back to 0.
    view.getElement("stepButton").setProperty("action", "_model._method_for_resetButton_action()");
    model._step();
    onEdt(() -> view.stepButton.doClick());
    assertEquals(0.0, model.t);
  }
}
