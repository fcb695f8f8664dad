/*
 * Builds and drives the interface for a rail gun simulation: a 3D scene with two rails, a sliding
 * rod with its trails and a grid of field arrows, a control bar, sliders for current and length,
 * and a separate frame that plots the field between the rails. The constructor links itself to the
 * simulation's model, builds every element on the event dispatch thread through createControl, and
 * then registers sixteen model variables as listeners. Data moves both ways: read(String) copies a
 * changed view value into the matching public field of the model, and propagateValues pushes model
 * fields back to the view. Each variable has a boolean flag that sits between the two directions;
 * blockVariable clears it so propagation skips that variable, and read and reset set it again.
 * Many element properties are strings that name model variables or model methods, so their values
 * follow the model instead of being fixed here.
 */
package users.eckerd.coxaj.intro.RailGun_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticVectorField3D;
import org.colos.ejs.library.control.drawing3d.ControlBox3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlPlane3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementBox;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementPlane;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;
import org.opensourcephysics.drawing3d.VectorField;

/**
 * RailGunView is the view for Ejs Model: Rail Gun.
 * It extends the EjsControl class.
 */
@SuppressWarnings("serial")
class RailGunView extends EjsControl implements View {


  /**
   * The simulation this view belongs to; propagateValues reads its playing and paused state on
   * every pass.
   */
  private RailGunSimulation _simulation = null;
  /**
   * The model taken from the simulation; read(String) writes into its public fields and
   * propagateValues reads them back.
   */
  private RailGun _model = null;

  // THE CONSTRUCTOR
  /**
   * Public RailGunView constructor
   */
  public RailGunView(RailGunSimulation simulation, String name, Frame frame) {
    // Must run first, because the fields below are assigned only after the superclass is set up.
    super(simulation, name, frame);
    _simulation = simulation;
    // The cast expects the simulation's model to be a RailGun; any other model type throws
    // ClassCastException here.
    _model = (RailGun) simulation.getModel();
    // Gives the model a back-reference to this view, so from here on the two objects refer to each
    // other.
    _model._view = this;
    // Registers both objects under the names used inside property strings such as
    // "_model._method_for_sliderI_action()". This is how button actions and the "%...%"
    // expressions reach model methods.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Puts the model into its starting state before any interface exists, so the first update()
    // below has values to show.
    _model._resetModel();
    initialize();
    // Propagation to the simulation stays off while elements are built and comes back on only
    // after the second update(), so half-built controls do not feed values back into the model.
    setUpdateSimulation(false);
    // When the jnlp.codebase system property is absent or malformed, the URL constructor throws,
    // the exception is swallowed, and the codebase is left unset.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception _ignored) {}
    // create the interface
    update();
    // Swing components must be created on the event dispatch thread. If the constructor already
    // runs there, it calls createControl directly; otherwise invokeAndWait blocks until
    // createControl finishes.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else try {
      // Because invokeAndWait waits, the elements exist before addElementsMenuEntries and the
      // second update() use them. If createControl fails, the stack trace is printed and
      // construction carries on with whatever was built.
      SwingUtilities.invokeAndWait(new Runnable() {
      	public void run() { createControl(); }
      });
    } catch (InvocationTargetException _exc) {_exc.printStackTrace();}
     catch (InterruptedException           _exc) {_exc.printStackTrace();}
    // Runs after createControl because it works on the elements that createControl added.
    addElementsMenuEntries();
    // A second update now that the elements exist, so they pick up the current model values.
    update();
    setUpdateSimulation(true);
    // Each name listed here matches a branch in read(String), propagateValues and blockVariable,
    // and has its own flag. A new model variable needs an entry in all four places plus a flag.
    addListener("t");
    addListener("y");
    addListener("vy");
    addListener("ay");
    addListener("z");
    addListener("vz");
    addListener("az");
    addListener("m");
    addListener("I");
    addListener("L");
    addListener("B");
    addListener("F");
    addListener("contact");
    addListener("msg");
    addListener("range");
    addListener("showPlot");
  }

  // THE UPDATE METHODS AND LISTENERS
  /**
   * Does nothing; values are read one variable at a time.
   */
  public void read() {}

  /**
   * Copies the view's value of the given variable into the model.
   * @param variable String
   */
  public void read(String variable) {
    // Each branch copies the view's value into the model and then sets that variable's flag back
    // to true. This undoes an earlier blockVariable, so propagateValues sends the variable again.
    // The tests are separate ifs rather than else-if, but the names are distinct, so at most one
    // branch runs, and a name with no branch is ignored.
    if("t".equals(variable)) { // inputvar
      _model.t = getDouble("t"); // set double value
      __t_canBeChanged__ = true;
    }
    if("y".equals(variable)) { // inputvar
      _model.y = getDouble("y"); // set double value
      __y_canBeChanged__ = true;
    }
    if("vy".equals(variable)) { // inputvar
      _model.vy = getDouble("vy"); // set double value
      __vy_canBeChanged__ = true;
    }
    if("ay".equals(variable)) { // inputvar
      _model.ay = getDouble("ay"); // set double value
      __ay_canBeChanged__ = true;
    }
    if("z".equals(variable)) { // inputvar
      _model.z = getDouble("z"); // set double value
      __z_canBeChanged__ = true;
    }
    if("vz".equals(variable)) { // inputvar
      _model.vz = getDouble("vz"); // set double value
      __vz_canBeChanged__ = true;
    }
    if("az".equals(variable)) { // inputvar
      _model.az = getDouble("az"); // set double value
      __az_canBeChanged__ = true;
    }
    if("m".equals(variable)) { // inputvar
      _model.m = getDouble("m"); // set double value
      __m_canBeChanged__ = true;
    }
    // Names are matched case-sensitively, so "I" and "L" must be passed in upper case exactly as
    // written here.
    if("I".equals(variable)) { // inputvar
      _model.I = getDouble("I"); // set double value
      __I_canBeChanged__ = true;
    }
    if("L".equals(variable)) { // inputvar
      _model.L = getDouble("L"); // set double value
      __L_canBeChanged__ = true;
    }
    if("B".equals(variable)) { // inputvar
      _model.B = getDouble("B"); // set double value
      __B_canBeChanged__ = true;
    }
    if("F".equals(variable)) { // inputvar
      _model.F = getDouble("F"); // set double value
      __F_canBeChanged__ = true;
    }
    if("contact".equals(variable)) { // inputvar
      // Only contact, msg and showPlot are read with getBoolean; every other variable is read with
      // getDouble.
      _model.contact = getBoolean("contact"); // set boolean value
      __contact_canBeChanged__ = true;
    }
    if("msg".equals(variable)) { // inputvar
      _model.msg = getBoolean("msg"); // set boolean value
      __msg_canBeChanged__ = true;
    }
    if("range".equals(variable)) { // inputvar
      _model.range = getDouble("range"); // set double value
      __range_canBeChanged__ = true;
    }
    if("showPlot".equals(variable)) { // inputvar
      _model.showPlot = getBoolean("showPlot"); // set boolean value
      __showPlot_canBeChanged__ = true;
    }
  }

  /**
   * Sends the simulation state and the unblocked model values to the view.
   */
  public void propagateValues() {
    // The playing and paused states are sent on every call and have no flag, so they can never be
    // blocked.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model value reaches the view only while its flag is true. For example, after
    // blockVariable("y") the view keeps its own y, and it is not overwritten here until read("y")
    // or reset() sets the flag again.
    if(__t_canBeChanged__) setValue("t",_model.t); // last update
    if(__y_canBeChanged__) setValue("y",_model.y); // last update
    if(__vy_canBeChanged__) setValue("vy",_model.vy); // last update
    if(__ay_canBeChanged__) setValue("ay",_model.ay); // last update
    if(__z_canBeChanged__) setValue("z",_model.z); // last update
    if(__vz_canBeChanged__) setValue("vz",_model.vz); // last update
    if(__az_canBeChanged__) setValue("az",_model.az); // last update
    if(__m_canBeChanged__) setValue("m",_model.m); // last update
    if(__I_canBeChanged__) setValue("I",_model.I); // last update
    if(__L_canBeChanged__) setValue("L",_model.L); // last update
    if(__B_canBeChanged__) setValue("B",_model.B); // last update
    if(__F_canBeChanged__) setValue("F",_model.F); // last update
    if(__contact_canBeChanged__) setValue("contact",_model.contact); // last update
    if(__msg_canBeChanged__) setValue("msg",_model.msg); // last update
    if(__range_canBeChanged__) setValue("range",_model.range); // last update
    if(__showPlot_canBeChanged__) setValue("showPlot",_model.showPlot); // last update
  }

  /**
   * Blocks updating a variable.
   * @param variable String
   */
  public void blockVariable(String variable) {
    // Only clears the flag: the model keeps its value and nothing is sent. An unknown name changes
    // no flag.
    if("t".equals(variable)) __t_canBeChanged__ = false;
    if("y".equals(variable)) __y_canBeChanged__ = false;
    if("vy".equals(variable)) __vy_canBeChanged__ = false;
    if("ay".equals(variable)) __ay_canBeChanged__ = false;
    if("z".equals(variable)) __z_canBeChanged__ = false;
    if("vz".equals(variable)) __vz_canBeChanged__ = false;
    if("az".equals(variable)) __az_canBeChanged__ = false;
    if("m".equals(variable)) __m_canBeChanged__ = false;
    if("I".equals(variable)) __I_canBeChanged__ = false;
    if("L".equals(variable)) __L_canBeChanged__ = false;
    if("B".equals(variable)) __B_canBeChanged__ = false;
    if("F".equals(variable)) __F_canBeChanged__ = false;
    if("contact".equals(variable)) __contact_canBeChanged__ = false;
    if("msg".equals(variable)) __msg_canBeChanged__ = false;
    if("range".equals(variable)) __range_canBeChanged__ = false;
    if("showPlot".equals(variable)) __showPlot_canBeChanged__ = false;
  }

  // THE CREATECONTROL METHOD: Creates the visible and invisible objects
  
  private void createControl() {
    // A hidden 100 by 100 frame with no child elements. It is created before everything else and
    // is never shown.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // mainFrame uses a border layout: the 3D panel goes in the center, controlPanel in the south
    // and upperPanel in the north. Closing this frame exits.
    mainFrame = (Component) addElement(new ControlFrame(),"mainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Rail Gun").setProperty("layout","border").setProperty("visible","true").setProperty("location","4,2").setProperty("size","535,453").getObject(); //$NON-NLS-1$
    // Bounds run from -5 to 5 on every axis. The camera values here are repeated exactly in
    // reset(), so a change to the starting view must be made in both places.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mainFrame").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("minimumZ","-5").setProperty("maximumZ","5").setProperty("cameraX","19.12659107164104").setProperty("cameraY","10.448904324661514").setProperty("cameraZ","11.906463025147016").setProperty("cameraAzimuth","0.5").setProperty("cameraAltitude","0.5").setProperty("cameraFocusX","-0.8999999999999999").setProperty("cameraFocusY","4.899999999999994").setProperty("cameraFocusZ","-3.3000000000000003").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","23.6").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Samples a 7 by 7 by 7 grid, using p, q and r as x, y and z. Each component sums two terms
    // centered at p = L/2 and p = -L/2; each term points perpendicular to its offset and is
    // divided by the squared distance, so its strength falls as one over the distance from that
    // rail. Example with I = 20 and L = 2 at p = 0, r = 0: the x component is 0, and the z
    // component is 0.4*(-1/1 - 1/1) = -0.8. The arrows are visible only while contact is true.
    BFieldVector = (VectorField) addElement(new ControlAnalyticVectorField3D(),"BFieldVector").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("variable1","p").setProperty("points1","7").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("variable2","q").setProperty("points2","7").setProperty("minimumY","-5").setProperty("maximumY","y").setProperty("variable3","r").setProperty("points3","7").setProperty("minimumZ","-5").setProperty("maximumZ","5").setProperty("xcomponent","10*.002*I*(-r/((p-L/2)*(p-L/2)+r*r)+r/((p+L/2)*(p+L/2)+r*r))").setProperty("ycomponent","0").setProperty("zcomponent","10*.002*I*((p-L/2)/((p-L/2)*(p-L/2)+r*r)-(p+L/2)/((p+L/2)*(p+L/2)+r*r))").setProperty("visible","contact").setProperty("lineWidth","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Group that holds the rails, the support box and the carpets.
    railGroup3D = (Group) addElement(new ControlGroup3D(),"railGroup3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // The x position comes from a model method. The 90 degree turn about x lays the cylinder's
    // sizeZ extent of 10 along the y direction.
    rail1 = (ElementCylinder) addElement(new ControlCylinder3D(),"rail1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","railGroup3D").setProperty("x","%_model._method_for_rail1_x()%").setProperty("y","0").setProperty("z","0").setProperty("sizeX",".5").setProperty("sizeY",".5").setProperty("sizeZ","10").setProperty("transformation","x:90d").setProperty("fillColor","MAGENTA").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Same shape as rail1, with a different x method and a different color.
    rail2 = (ElementCylinder) addElement(new ControlCylinder3D(),"rail2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","railGroup3D").setProperty("x","%_model._method_for_rail2_x()%").setProperty("y","0").setProperty("z","0").setProperty("sizeX",".5").setProperty("sizeY",".5").setProperty("sizeZ","10").setProperty("transformation","x:90d").setProperty("fillColor","CYAN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Centered at z = -3 with a height of 5, the box spans z from -5.5 to -0.5 and y from -5 to 5.
    // The fill color has an alpha of 100, so the box is partly transparent.
    boxSupport = (ElementBox) addElement(new ControlBox3D(),"boxSupport").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","railGroup3D").setProperty("x","0").setProperty("y","0").setProperty("z","-3.0").setProperty("sizeX","10").setProperty("sizeY","10").setProperty("sizeZ","5").setProperty("closedTop","true").setProperty("fillColor","255,200,0,100").setProperty("drawingLines", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    // Each carpet is 4 wide in y, and they sit at y = 7, 11 and 15. Together they cover y from 5
    // to 17 without gaps, starting where the box ends, all at z = -5.5, level with the box bottom.
    carpetRed = (ElementPlane) addElement(new ControlPlane3D(),"carpetRed").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","railGroup3D").setProperty("x","0").setProperty("y","7").setProperty("z","-5.5").setProperty("sizeX","10").setProperty("sizeY","4").setProperty("fillColor","RED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    carpetGreen = (ElementPlane) addElement(new ControlPlane3D(),"carpetGreen").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","railGroup3D").setProperty("x","0").setProperty("y","11").setProperty("z","-5.5").setProperty("sizeX","10").setProperty("sizeY","4").setProperty("fillColor","GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    carpetPurple = (ElementPlane) addElement(new ControlPlane3D(),"carpetPurple").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","railGroup3D").setProperty("x","0").setProperty("y","15").setProperty("z","-5.5").setProperty("sizeX","10").setProperty("sizeY","4").setProperty("fillColor","192,64,255").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Group that holds the rod, its text label and both trails.
    rodGroup3D = (Group) addElement(new ControlGroup3D(),"rodGroup3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // The position is bound to the model's y and z, and the length sizeZ is L. The 90 degree turn
    // about y lays that length along x, across the rails, so the rod's length follows sliderL.
    rod = (ElementCylinder) addElement(new ControlCylinder3D(),"rod").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rodGroup3D").setProperty("x","0").setProperty("y","y").setProperty("z","z").setProperty("sizeX",".5").setProperty("sizeY",".5").setProperty("sizeZ","L").setProperty("transformation","y:90d").setProperty("drawingFill","true").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Position and text all come from model methods; the label is shown only while msg is true.
    textRod = (ElementText) addElement(new ControlText3D(),"textRod").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rodGroup3D").setProperty("x","0").setProperty("y","%_model._method_for_textRod_y()%").setProperty("z","%_model._method_for_textRod_z()%").setProperty("visible","msg").setProperty("text","%_model._method_for_textRod_text()%").setProperty("font","Monospaced,BOLD,14").setProperty("lineColor","BLACK").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Adds a point at (0, y, z) as the model moves, which draws the rod's path.
    rodTrail3D = (MultiTrail) addElement(new ControlTrail3D(),"rodTrail3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rodGroup3D").setProperty("inputX","0").setProperty("inputY","y").setProperty("inputZ","z").setProperty("lineColor","BLUE").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Uses the same y input, but z is fixed at -5, the lower z bound of the drawing panel. It
    // therefore draws the path's projection onto the floor.
    shadowRodTrail3D = (MultiTrail) addElement(new ControlTrail3D(),"shadowRodTrail3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rodGroup3D").setProperty("inputX","0").setProperty("inputY","y").setProperty("inputZ","-5").setProperty("lineColor","BLACK").setProperty("lineWidth","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Spans the bottom of mainFrame, with the buttons on the west and the Show B(x) checkbox on
    // the east.
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","mainFrame").setProperty("layout","BORDER:0,0").setProperty("borderType","LOWERED_ETCHED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // A 1 by 3 grid holding play/pause, step and reset.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","GRID:1,3,0,0").setProperty("size","120,23").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // A two-state button whose image switches between play and pause; each state calls its own
    // model method.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","buttonsPanel").setProperty("variable","true").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_stepButton_action()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Bound to showPlot, which also controls the visibility of magneticFieldPlot, so ticking this
    // box opens the plot window.
    showBcheckBox = (JCheckBox) addElement(new ControlCheckBox(),"showBcheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("variable","showPlot").setProperty("selected","false").setProperty("text","Show B(x)").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    // Holds the current slider row and the length slider row.
    upperPanel = (JPanel) addElement(new ControlPanel(),"upperPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","mainFrame").setProperty("layout","GRID:1,2,4,0").setProperty("borderType","LOWERED_ETCHED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    currentSliderPanel = (JPanel) addElement(new ControlPanel(),"currentSliderPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","upperPanel").setProperty("layout","border").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    field = (JTextField) addElement(new ControlParsedNumberField(),"field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","currentSliderPanel").setProperty("variable","I").setProperty("format","0").setProperty("editable","false").setProperty("columns","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    sliderI = (JSliderDouble) addElement(new ControlSlider(),"sliderI").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","currentSliderPanel").setProperty("variable","I").setProperty("minimum","20").setProperty("maximum","100").setProperty("action","_model._method_for_sliderI_action()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    label = (JLabel) addElement(new ControlLabel(),"label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","currentSliderPanel").setProperty("text"," I ").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    lengthSliderPanel = (JPanel) addElement(new ControlPanel(),"lengthSliderPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","upperPanel").setProperty("layout","border").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // The field named L is this JLabel, which is separate from the model's L that sliderL
    // controls.
    L = (JLabel) addElement(new ControlLabel(),"L").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","lengthSliderPanel").setProperty("text"," L ").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Limits L to the range 1 to 4; field2 shows the value with one decimal place.
    sliderL = (JSliderDouble) addElement(new ControlSlider(),"sliderL").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","lengthSliderPanel").setProperty("variable","L").setProperty("minimum","1").setProperty("maximum","4").setProperty("action","_model._method_for_sliderL_action()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    field2 = (JTextField) addElement(new ControlParsedNumberField(),"field2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","lengthSliderPanel").setProperty("variable","L").setProperty("format","0.0").setProperty("editable","false").setProperty("columns","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // At location 10,459 this frame sits just below mainFrame, which starts at y = 2 and is 453
    // tall, so it ends at 455.
    magneticFieldPlot = (Component) addElement(new ControlFrame(),"magneticFieldPlot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Magnetic Field Plot").setProperty("layout","border").setProperty("visible","showPlot").setProperty("location","10,459").setProperty("size","340,265").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Both axes autoscale, and minimumY is set to 0.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","magneticFieldPlot").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumY","0").setProperty("title","Magnetic Field between Rails").setProperty("titleX","x").setProperty("titleY","B Field (mT)").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Plots 20 points of .001*I*L/(L*L/4 - x*x) between limits supplied by the model. The
    // expression equals .001*I*(1/(L/2 - x) + 1/(L/2 + x)), one term for each rail. Example: I =
    // 20, L = 2, x = 0 gives .001*20*2/1 = 0.04. At x = ±L/2 the denominator is zero, so the curve
    // grows without bound as it nears either rail.
    BFieldPlot = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"BFieldPlot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("points","20").setProperty("min","%_model._method_for_BFieldPlot_min()%").setProperty("max","%_model._method_for_BFieldPlot_max()%").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony",".001*I*L/(L*L/4-x*x)").setProperty("javaSyntax","false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Draws points as separate ellipse markers of size 3, with no connecting lines.
    plot = (InteractiveTrace) addElement(new ControlTrace(),"plot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","3").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // THE RESET METHOD: Sets all the variables at their default values
  public void reset() {
    // Reapplies only the properties that createControl gives as fixed values. Properties bound to
    // model variables or model methods are left to propagation, such as rail x, rod y, z and
    // sizeZ, and the visibility of BFieldVector, textRod and magneticFieldPlot.
    getElement("mainFrame").setProperty("title","Rail Gun").setProperty("visible","true"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("drawingPanel3D").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("minimumZ","-5").setProperty("maximumZ","5").setProperty("cameraX","19.12659107164104").setProperty("cameraY","10.448904324661514").setProperty("cameraZ","11.906463025147016").setProperty("cameraAzimuth","0.5").setProperty("cameraAltitude","0.5").setProperty("cameraFocusX","-0.8999999999999999").setProperty("cameraFocusY","4.899999999999994").setProperty("cameraFocusZ","-3.3000000000000003").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","23.6"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("BFieldVector").setProperty("variable1","p").setProperty("points1","7").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("variable2","q").setProperty("points2","7").setProperty("minimumY","-5").setProperty("variable3","r").setProperty("points3","7").setProperty("minimumZ","-5").setProperty("maximumZ","5").setProperty("xcomponent","10*.002*I*(-r/((p-L/2)*(p-L/2)+r*r)+r/((p+L/2)*(p+L/2)+r*r))").setProperty("ycomponent","0").setProperty("zcomponent","10*.002*I*((p-L/2)/((p-L/2)*(p-L/2)+r*r)-(p+L/2)/((p+L/2)*(p+L/2)+r*r))").setProperty("lineWidth","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Group and panel elements that have no fixed properties are only looked up here and stay
    // unchanged.
    getElement("railGroup3D");
    getElement("rail1").setProperty("y","0").setProperty("z","0").setProperty("sizeX",".5").setProperty("sizeY",".5").setProperty("sizeZ","10").setProperty("transformation","x:90d").setProperty("fillColor","MAGENTA"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("rail2").setProperty("y","0").setProperty("z","0").setProperty("sizeX",".5").setProperty("sizeY",".5").setProperty("sizeZ","10").setProperty("transformation","x:90d").setProperty("fillColor","CYAN"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("boxSupport").setProperty("x","0").setProperty("y","0").setProperty("z","-3.0").setProperty("sizeX","10").setProperty("sizeY","10").setProperty("sizeZ","5").setProperty("closedTop","true").setProperty("fillColor","255,200,0,100").setProperty("drawingLines", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("carpetRed").setProperty("x","0").setProperty("y","7").setProperty("z","-5.5").setProperty("sizeX","10").setProperty("sizeY","4").setProperty("fillColor","RED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("carpetGreen").setProperty("x","0").setProperty("y","11").setProperty("z","-5.5").setProperty("sizeX","10").setProperty("sizeY","4").setProperty("fillColor","GREEN"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("carpetPurple").setProperty("x","0").setProperty("y","15").setProperty("z","-5.5").setProperty("sizeX","10").setProperty("sizeY","4").setProperty("fillColor","192,64,255"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("rodGroup3D");
    // Only the rod's fixed shape is restored here; its y, z and length come from the model.
    getElement("rod").setProperty("x","0").setProperty("sizeX",".5").setProperty("sizeY",".5").setProperty("transformation","y:90d").setProperty("drawingFill","true"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("textRod").setProperty("x","0").setProperty("font","Monospaced,BOLD,14").setProperty("lineColor","BLACK"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("rodTrail3D").setProperty("inputX","0").setProperty("lineColor","BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("shadowRodTrail3D").setProperty("inputX","0").setProperty("inputZ","-5").setProperty("lineColor","BLACK").setProperty("lineWidth","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED"); //$NON-NLS-1$
    getElement("buttonsPanel").setProperty("size","120,23"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("playPauseButton").setProperty("variable","true").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showBcheckBox").setProperty("selected","false").setProperty("text","Show B(x)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("upperPanel").setProperty("borderType","LOWERED_ETCHED"); //$NON-NLS-1$
    getElement("currentSliderPanel");
    getElement("field").setProperty("format","0").setProperty("editable","false").setProperty("columns","2"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("sliderI").setProperty("minimum","20").setProperty("maximum","100"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("label").setProperty("text"," I "); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("lengthSliderPanel");
    getElement("L").setProperty("text"," L "); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("sliderL").setProperty("minimum","1").setProperty("maximum","4"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("field2").setProperty("format","0.0").setProperty("editable","false").setProperty("columns","2"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("magneticFieldPlot").setProperty("title","Magnetic Field Plot"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumY","0").setProperty("title","Magnetic Field between Rails").setProperty("titleX","x").setProperty("titleY","B Field (mT)"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("BFieldPlot").setProperty("points","20").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony",".001*I*L/(L*L/4-x*x)").setProperty("javaSyntax","false"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("plot").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","3"); //$NON-NLS-1$ //$NON-NLS-2$
    // Every flag is set back to true before super.reset(), so any variable blocked earlier is sent
    // to the view again after a reset.
    __t_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __ay_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __vz_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __B_canBeChanged__ = true;
    __F_canBeChanged__ = true;
    __contact_canBeChanged__ = true;
    __msg_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __showPlot_canBeChanged__ = true;
    super.reset();
  }

  // THE VARIABLES
  private boolean
    __t_canBeChanged__=true, 
    __y_canBeChanged__=true, 
    __vy_canBeChanged__=true, 
    __ay_canBeChanged__=true, 
    __z_canBeChanged__=true, 
    __vz_canBeChanged__=true, 
    __az_canBeChanged__=true, 
    __m_canBeChanged__=true, 
    __I_canBeChanged__=true, 
    __L_canBeChanged__=true, 
    __B_canBeChanged__=true, 
    __F_canBeChanged__=true, 
    __contact_canBeChanged__=true, 
    __msg_canBeChanged__=true, 
    __range_canBeChanged__=true, 
    __showPlot_canBeChanged__=true; 

  // THE DECLARATIONS OF THE INTERFACE VARIABLES
  /** Interface mainFrame. */
  public Component mainFrame;
  /** Interface drawingPanel3D. */
  public DrawingPanel3D drawingPanel3D;
  /** Interface BFieldVector. */
  public VectorField BFieldVector;
  /** Interface railGroup3D. */
  public Group railGroup3D;
  /** Interface rail1. */
  public ElementCylinder rail1;
  /** Interface rail2. */
  public ElementCylinder rail2;
  /** Interface boxSupport. */
  public ElementBox boxSupport;
  /** Interface carpetRed. */
  public ElementPlane carpetRed;
  /** Interface carpetGreen. */
  public ElementPlane carpetGreen;
  /** Interface carpetPurple. */
  public ElementPlane carpetPurple;
  /** Interface rodGroup3D. */
  public Group rodGroup3D;
  /** Interface rod. */
  public ElementCylinder rod;
  /** Interface textRod. */
  public ElementText textRod;
  /** Interface rodTrail3D. */
  public MultiTrail rodTrail3D;
  /** Interface shadowRodTrail3D. */
  public MultiTrail shadowRodTrail3D;
  /** Interface controlPanel. */
  public JPanel controlPanel;
  /** Interface buttonsPanel. */
  public JPanel buttonsPanel;
  /** Interface playPauseButton. */
  public JButton playPauseButton;
  /** Interface stepButton. */
  public JButton stepButton;
  /** Interface resetButton. */
  public JButton resetButton;
  /** Interface showBcheckBox. */
  public JCheckBox showBcheckBox;
  /** Interface upperPanel. */
  public JPanel upperPanel;
  /** Interface currentSliderPanel. */
  public JPanel currentSliderPanel;
  /** Interface field. */
  public JTextField field;
  /** Interface sliderI. */
  public JSliderDouble sliderI;
  /** Interface label. */
  public JLabel label;
  /** Interface lengthSliderPanel. */
  public JPanel lengthSliderPanel;
  /** Interface L. */
  public JLabel L;
  /** Interface sliderL. */
  public JSliderDouble sliderL;
  /** Interface field2. */
  public JTextField field2;
  /** Interface magneticFieldPlot. */
  public Component magneticFieldPlot;
  /** Interface plottingPanel. */
  public PlottingPanel2D plottingPanel;
  /** Interface BFieldPlot. */
  public ElementPolygon BFieldPlot;
  /** Interface plot. */
  public InteractiveTrace plot;
}
