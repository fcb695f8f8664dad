package users.eckerd.coxaj.intro.RailGun_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.StateEvent;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

public class RailGun
    extends Model {
          /** The link to the simulation part of the code */
  public RailGunSimulation _simulation = null;

          /** The link to the view part of the code */
  public RailGunView _view = null;

          /** A direct reference to this class */
  public RailGun _model = this;
      private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

        public static void _addHtmlPageInfo(String name, String localeName,
                                            String text, String link) {
          // Pages are keyed by name, with one entry per locale. An unknown locale name is dropped
          // without adding an entry.
          Set<HtmlPageInfo> theSet = __htmlPagesMap.get(name);
          if(theSet == null) {
            theSet = new HashSet<HtmlPageInfo>();
            __htmlPagesMap.put(name, theSet);
          }
          LocaleItem theLocale = LocaleItem.getLocaleItem(localeName);
          if(theLocale != null)
            theSet.add(new HtmlPageInfo(theLocale, text, link));

        }

        /**
         * An exact locale match wins wherever it is in the set. Otherwise the default-locale entry
         * is returned, or null if the name has none.
         */
        public static HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem locale) {
          Set<HtmlPageInfo> theSet = __htmlPagesMap.get(name);
          if(theSet == null)
            return null;
          HtmlPageInfo theDefault = null;
          for(HtmlPageInfo hpi : theSet) {
            if(hpi.getLocaleItem().isDefaultItem())
              theDefault = hpi;
            if(hpi.getLocaleItem().equals(locale))
              return hpi;
          }
          return theDefault;
        }

        public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale) {
          return _getHtmlPageClassInfo(name,locale);
        }


                /** Returns the name of the model file (xml) which generates the simulation */
  public static String _getEjsModel() {
    return "/users/eckerd/coxaj/intro/RailGun.xml";
  }

    /** Returns the name of the directory where the model is located (in a jar file) */
  public static String _getModelDirectory() {
    return "users/eckerd/coxaj/intro/";
  }

    /** Returns the dimension of the applet to run the simulation */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(535,475);
  }

    /** Returns a Set containing the html resources to be included in the JarTree */
  public static Set<String> _getEjsResources() {
		Set<String> set = new HashSet<String>();
		set.add("/users/eckerd/coxaj/intro/RailGun/RailGunExercises.html");
		set.add("/users/eckerd/coxaj/intro/RailGun/railGunField.jpg");
		set.add("/users/eckerd/coxaj/intro/RailGun/railGunFieldFunction.jpg");
		set.add("/users/eckerd/coxaj/intro/RailGun/railGunLaunch.jpg");
		set.add("/users/eckerd/coxaj/intro/RailGun/RailGunModel.html");
    return set;
  }

    /** Common initialization for main() and getModelPane() */
  public static boolean _common_initialization(String[] args)  {
    String laf = null; 
    boolean decorated = true; 
    if(args!= null) {
      // The look-and-feel name is taken from the argument after the flag, which the loop then
      // skips.
      for(int j = 0;j<args.length;j++) if(args[j].equals("-_lookAndFeel")) laf = args[++j];
      else if(args[j].equals("-_decorateWindows")) decorated = true;
      else if(args[j].equals("-_doNotDecorateWindows")) decorated = false;
    }
    if(laf!=null) OSPRuntime.setLookAndFeel(decorated,laf);

    ResourceLoader.addSearchPath(_getModelDirectory()); // for the Translator utility: it will load its files in this path
    boolean launcherMode = false;
    // Failures reading system properties are ignored and the defaults kept.
    try { if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch(Exception exc) { }
	    try { if(System.getProperty("osp_ejs") != null) { Simulation.setPathToLibrary("/Users/exampleuser/Documents/EJS_Workspace/bin/config/"); launcherMode = true; }} catch(Exception ex) { launcherMode = false;}
    try{ EjsControl.setDefaultScreen( Integer.parseInt(System.getProperty("screen"))); } catch(Exception ex) { };
    // The library path is set here only when the osp_ejs branch above did not set it.
    if(!launcherMode) { Simulation.setPathToLibrary("/Users/exampleuser/Documents/EJS_Workspace/bin/config/"); }
	_addHtmlPageInfo("Rail Gun Exercises", "_default_", "Rail Gun Exercises", "/users/eckerd/coxaj/intro/RailGun/RailGunExercises.html");
	_addHtmlPageInfo("Rail Gun Model", "_default_", "Rail Gun Model", "/users/eckerd/coxaj/intro/RailGun/RailGunModel.html");

    return true;
  }

    /** Main method */
  public static void main(String[] args) {
		// Set up html information
		if(!_common_initialization(args)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }

                            // Launch simulation
    new RailGun(args);

  }


  /** Returns a JComponent to run the simulation */
  public static JComponent getModelPane(String[] args, JFrame parentFrame) {
		if(!_common_initialization(args)) return null;

      // "mainFrame" must match the name of the view's main window component.
      RailGun model = new RailGun("mainFrame",parentFrame,null,null,args,true);  
      return  (JComponent)model._getView().getComponent("mainFrame");

  }



    /** Default constructor */
  public RailGun() {
    this(null,null,null,null,null,false);		
  }  




    /** Constructor for a simulation launched from a program */
  public RailGun(String[] args) {
    this(null,null,null,null,args,true);
  }


    /** Constructor for an applet or model launched with a launcher */
  public RailGun(String _name, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _fullScreen) {
    // Windows stay hidden while the simulation and view are built, so none appears
    // half-initialized.
    ControlWindow.setKeepHidden(true); // While initializing all windows

                    __theArguments = _args;
    __theApplet = _applet;

    // Ensure that the machine uses a dot "."  as the separator
    NumberFormat format = NumberFormat.getInstance();
    if(format instanceof DecimalFormat) {
      if(((DecimalFormat)format).getDecimalFormatSymbols().getDecimalSeparator()!='.') Locale.setDefault(Locale.Category.FORMAT, Locale.ENGLISH);
    }
		_simulation = new RailGunSimulation(this,_name,_frame,_codeBase,_fullScreen);
		_simulation.processArguments(_args);						// then process the arguments to initialize variables and other parameters
		
    ControlWindow.setKeepHidden(false); // Now let the windows appear
  }




    /** Returns the name of the model file (xml) which generates the simulation */
  public String _getClassEjsModel() {
    return _getEjsModel();
  }


    /** Gets a Set containing the html resources to be included in the JarTree */
  public Set<String> _getClassEjsResources() {
		return _getEjsResources();
  }


    /** Returns the name of the directory where the model is located (in a jar file) */
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }


    /** Returns the model's view */
  public View _getView() { return _view; }

    /** Returns the model's simulation */
  public Simulation _getSimulation() { return _simulation; }


  /** Default number of steps per display */
  public int _getPreferredStepsPerDisplay() { return 2; }



    /** Resets the model */
  public void _resetModel() {

    _isEnabled_initialization1 = true;
    // Only one init page is on by default. Page 2 also needs _view.plot to exist.
    _isEnabled_initialization2 = false;

    _isEnabled_evolution1 = true;
    _isEnabled_evolution1_Event1 = true;
    _isEnabled_evolution2 = true;

    // These values must stay in step with the field initializers below. range starts at y - 5.0 =
    // -10.0.
    t = 0.0;
    y = -5.0;
    vy = 0.0;
    ay = 0.0;
    z = 0.0;
    vz = 0.0;
    az = 0.0;
    m = 0.001;
    I = 40.0;
    L = 4.0;
    B = 0.0;
    F = I * L * B;
    contact = true;
    msg = false;
    range = y - 5.0;
    showPlot = false; 
    // Each reset creates a new ODE. Its constructor re-registers under "Evol Page", replacing the
    // previous entry, so _initializeSolvers only sees the current one.
    _ODEi_evolution1 = new _ODE_evolution1();
    
  }

    /** Initialize all solvers */
  public void _initializeSolvers() {
    for(EjsS_ODE ode : _privateOdesList.values()) ode.initializeSolver();
  }


    /** Initializes the model */
  public void _initializeModel() {
    __shouldBreak = false;
    boolean isE1 = _isEnabled_initialization1, isE2 = _isEnabled_initialization2;
    // The break check is not part of the if, so it runs whether or not the page was enabled. Both
    // flags are read before either page runs, so a change made during this pass applies only on
    // the next call.
    if(isE1) _initialization1(); if(__shouldBreak) return;
    if(isE2) _initialization2(); if(__shouldBreak) return;
	  _initializeSolvers();
  }

    /** Automatic reset for all the solvers */
  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();    
  }

    /** Resets all the solvers */
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();    
  }



    /** Makes a step in the model */
  public void _stepModel() {
    __shouldBreak = false;
    boolean isE1 = _isEnabled_evolution1, isE2 = _isEnabled_evolution2;
    if(isE1) _ODEi_evolution1.step(); if(__shouldBreak) return;
    if(isE2) _evolution2(); if(__shouldBreak) return;
  }

    /** Updates the model */
  public void _updateModel() {
    __shouldBreak = false;
  }

    /** Frees the memory resources of the model */
  public void _freeMemory() {
    // The simulation is ended before the ODE reference is dropped.
    getSimulation().setEnded();
		_ODEi_evolution1 = null;
    System.gc();
  }




            /** The list of ODE's of this model */
    protected Hashtable<String, EjsS_ODE> _privateOdesList = new Hashtable<String, EjsS_ODE>();
          /** Returns the ODE that corresponds to this name */
        public EjsS_ODE _getODE(String name) { 
          // Hashtable rejects a null key, so a null name returns null here.
          try { return _privateOdesList.get(name); }
          catch(Exception exc) { return null; }
        }
          /** Gets the event solver for a given ODE  */
        public InterpolatorEventSolver _getEventSolver(String nameOfODE) {
          // An unknown name makes get return null, and the call on it is caught, so null is
          // returned.
          try { return _privateOdesList.get(nameOfODE).getEventSolver(); }
          catch(Exception exc) { return null; }
        }
        
                  /** Sets the solver class for a given ODE */
          public void _setSolverClass(String name, Class<?> theSolverClass) {
            try {
              // An unknown name only prints a message and no solver changes.
              _privateOdesList.get(name).setSolverClass(theSolverClass);
            } catch(Exception exc) { System.err.println("There is no ODE with this name "+name); }
          }


        /** Sets the solver class for a given ODE */
        public String _setSolverClass(String name, String solverClassName) {
          if(solverClassName==null) {
            System.err.println("Null solver class name!");
            return null;
          }
          try {
            return _privateOdesList.get(name).setSolverClass(solverClassName);
          } catch(Exception exc) { System.err.println("There is no ODE with this name "+name); }
          return null;
        }// set solver class 2
 
    
	



	public double t = 0.0;
	public double y = -5.0;
	public double vy = 0.0;
	public double ay = 0.0;
	public double z = 0.0;
	public double vz = 0.0;
	public double az = 0.0;
	public double m = 0.001;
	public double I = 40.0;
	public double L = 4.0;
	public double B = 0.0;
	public double F = I * L * B;
	public boolean contact = true;
	public boolean msg = false;
	public double range = y - 5.0;
	public boolean showPlot = false;
  private boolean _isEnabled_initialization1 = true, _isEnabled_initialization2 = false, _isEnabled_evolution1 = true, _isEnabled_evolution1_Event1 = true, _isEnabled_evolution2 = true;

	private _ODE_evolution1 _ODEi_evolution1;

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

	private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
		private SolverEngine __solver = null;
		private InterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;

		_ODE_evolution1() {
			__solverClass = RK4.class;
			__instantiateSolver();
          // This key is the name used by _getODE, _setSolverClass and the "Evol Page" toggle.
          _privateOdesList.put( "Evol Page", this);

		} // constructor

	    public InterpolatorEventSolver getEventSolver() { return __eventSolver; }


			public void setSolverClass(Class<?> theClass) {
				__solverClass = theClass;
				__instantiateSolver();
			} // setSolverClass

			public String setSolverClass(String choice) {
        String prefix = "org.opensourcephysics.numerics.ode_solvers.";
        // Names are matched by substring on the trimmed, lower-cased text, in this order.
        // "Euler-Richardson" gives EulerRichardson, "Fehlberg 7(8)" gives Fehlberg78 and
        // "Dopri853" gives Dopri853. An unmatched name returns null and leaves the solver
        // unchanged.
        String className = choice.trim().toLowerCase();
        if(className.indexOf("euler")>=0) {
          if(className.indexOf("rich")>=0)  className = prefix+"rk.EulerRichardson";
          else  className = prefix+"rk.Euler";
        } else if(className.indexOf("verlet")>=0)  className = prefix+"symplectic.VelocityVerlet";
        // Runge-Kutta methods
        else if(className.indexOf("runge")>=0)   className = prefix+"rk.RK4";
        else if(className.indexOf("rk4")>=0)     className = prefix+"rk.RK4";
        else if(className.indexOf("boga")>=0)    className = prefix+"rk.BogackiShampine23";
        else if(className.indexOf("cash")>=0)    className = prefix+"rk.CashKarp45";
        else if(className.indexOf("fehl")>=0) {
          if(className.indexOf("7")>=0) className = prefix+"rk.Fehlberg78";
          else className = prefix+"rk.Fehlberg8";
        } else if((className.indexOf("dorm")>=0) || (className.indexOf("dopri")>=0)) {
          if(className.indexOf("8")>=0) className = prefix+"rk.Dopri853";
          else  className = prefix+"rk.Dopri5";
        } else if(className.indexOf("radau")>=0)  className = prefix+"rk.Radau5";
        else  {
          System.err.println("There is no solver with this name "+className);
          return null;
        }

				// If loading the class throws, the exception is only printed and the previous
				// solver stays. The mapped name is still returned.
				try {
					Class<?> theClass = Class.forName(className);
					setSolverClass(theClass);
				} catch(Exception exc ) {
          exc.printStackTrace();
        }
        return className;
			} // setSolverClass 2


			private void __instantiateSolver() {
				// The state order y, vy, z, vz, t must match __pushState, getRate, the event's
				// evaluate and action, and the read-back in __privateStep. t must stay last, since
				// its rate is the constant 1.0.
				__state = new double[] {y,vy,z,vz,t};
				__pushState();

				// Get an instance of the solver
				try {
          // The solver class must declare a no-argument constructor.
          __solver =  (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
                               					}
				catch(Exception exc) {
					exc.printStackTrace();
				}
				__eventSolver = new InterpolatorEventSolver(__solver,this);
				__mustInitialize = true;
				
			} // __instantiateSolver



			public void setEnabled(boolean enabled) {
				__isEnabled = enabled;
			} // setEnabled


			public double getIndependentVariableValue() {
				return __eventSolver.getIndependentVariableValue();
			}
			public double getInternalStepSize() {
				return __eventSolver.getInternalStepSize();
			}
			
			public boolean isAccelerationIndependentOfVelocity() {
				return false; 
			}


			public void initializeSolver() {
				__pushState();
					// The initial step of 0.002 matches the fixed step set on every call to
					// __privateStep.
					__eventSolver.initialize(0.002);
					__eventSolver.setBestInterpolation(false);
					__eventSolver.removeAllEvents();
  					// The event is added only while enabled. Toggling "Contact" in _setPageEnabled
  					// calls initializeSolver to rebuild this list.
  					if(_isEnabled_evolution1_Event1) __eventSolver.addEvent(new _ODE_evolution1_Event1());

				__eventSolver.setEstimateFirstStep(false);
				__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(0.001, 0.001);
				__mustInitialize = false;
			} // initializeSolver


			private void __pushState() {
				int index = 0;
__state[index++] = y;
__state[index++] = vy;
__state[index++] = z;
__state[index++] = vz;
__state[index++] = t;
                
			} // __pushState

			public void resetSolver() {
				__mustUserReinitialize = true;
			} // resetSolver

			public void automaticResetSolver() { 

      } // automaticResetSolver


      private void __errorAction() {
        if(__ignoreErrors) return;
        System.err.println(__eventSolver.getErrorMessage());
				// display a continue/pause/ignore dialog
				int choice = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), 
                                                Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
				// YES ignores all later errors of this ODE instance, CANCEL pauses, and NO just
				// continues.
				if(choice==JOptionPane.YES_OPTION) __ignoreErrors = true;
				else if(choice==JOptionPane.CANCEL_OPTION) _pause();
      } // __errorAction


			public double step() { return __privateStep(false); } // step
			public double solverStep() { return __privateStep(true); } // solverStep
			private double __privateStep(boolean maxStep) {
				if(!__isEnabled) return 0.0;

				// __instantiateSolver sets __mustInitialize, so a solver class change takes effect
				// lazily on the next step.
				if(__mustInitialize) initializeSolver();

				// Update the structure with the values from the model
				__eventSolver.setStepSize(0.002);
				__eventSolver.setInternalStepSize(0.002);
				__eventSolver.setTolerances(0.001, 0.001);
				// The model fields are pushed into the state before every step. Values changed
				// from outside the solver, such as by the view, are therefore integrated from
				// their new values.
				__pushState();

				// A full userReinitialize happens only after resetSolver has asked for one. The
				// lighter reinitialize below runs on every step.
				if(__mustUserReinitialize) {
					__eventSolver.userReinitialize();
					__mustUserReinitialize = false;
          if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
        }
				__eventSolver.reinitialize();
        if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();

				// Step, then get the new values from the structure and place them in the model
				double currentStepOrTime = maxStep? __eventSolver.maxStep() : __eventSolver.step();

				int index = 0;
y = __state[index++];
vy = __state[index++];
z = __state[index++];
vz = __state[index++];
t = __state[index++];
                
        if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();

				return currentStepOrTime;
			} // __privateStep
			public double[] getState() { return __state; } // getState


    // Computes the rates of the state variables (y, vy, z, vz, t) from the given state
			public void getRate(double[] state_in, double[] rate) {
rate[rate.length-1] = 0.0;
int index = -1;
double y = state_in[++index];
double vy = state_in[++index];
double z = state_in[++index];
double vz = state_in[++index];
double t = state_in[++index];
                
if (contact){
	ay = F / m * 100.0;
	az = 0.0;
} else {
	ay = 0.0;
	az = -980.0;
	// range is the distance travelled past y = 5.0, rounded to two decimals. For example, y =
	// 7.456 gives round(245.6) = 246, so 2.46.
	range = Math.round((y - 5.0) * 100.0);
	range = range / 100.0;
}

index = -1;
rate[++index] = vy;
rate[++index] = ay;
rate[++index] = vz;
rate[++index] = az;
rate[++index] = 1.0;
                
 			} // getRate

			private class _ODE_evolution1_Event1 implements StateEvent { // an inner class with the Event 


//  The function whose zero crossing marks the rod leaving the rails (y reaching 5.0 while in contact).

 				public double evaluate(double[] state_in) {
int _index = 0;
double y = state_in[_index++];
double vy = state_in[_index++];
double z = state_in[_index++];
double vz = state_in[_index++];
double t = state_in[_index++];
                // While on the rails this is 5.0 - y, which is 10.0 at the start (y = -5.0) and
                // crosses zero when y reaches 5.0. Once contact is false it returns a constant
                // 1.0, so the event can never fire a second time.
                return ((!contact) ? 1.0 : 5.0 - y);
			} // evaluate

				public int getRootFindingMethod() { return 0; }
				public int getMaxIterations() { return 100; }
				public double getTolerance() { return 0.001; }

				public int getTypeOfEvent() { return 0; }
				public String toString() { return "Contact"; }

  //  Action taken when the event occurs. Returns false, meaning the solving 
  //  process is not stopped
				public boolean action() {
// The action runs on the solver's state, not the model fields. The state is copied into the fields
// first so the user code sees the event-time values. It is then copied back so any change it makes
// reaches the solver.
int _index = 0;
y = __state[_index++];
vy = __state[_index++];
z = __state[_index++];
vz = __state[_index++];
t = __state[_index++];
					boolean result = userDefinedAction();
_index = 0;
__state[_index++] = y;
__state[_index++] = vy;
__state[_index++] = z;
__state[_index++] = vz;
__state[_index++] = t;
					return result;
				} // Action

				private boolean userDefinedAction() {
					// Clearing contact switches getRate from rail acceleration to free fall.
					// Returning false lets the solver keep integrating past the event.
					contact = false;
					return false;
				} // userDefinedAction

			} // class _ODE_evolution1_Event1

		} // class _ODE_evolution1

    // Enables or disables the init or evolution page with the given name.
  public void _setPageEnabled(String theName, boolean isEnabled) {
    boolean found = false;
    if("Init Page".equals(theName)) { found = true; _isEnabled_initialization1 = isEnabled; } // end of if
    if("Init Page 2".equals(theName)) { found = true; _isEnabled_initialization2 = isEnabled; } // end of if
    if("Evol Page".equals(theName)) { found = true; _isEnabled_evolution1 = isEnabled; _automaticResetSolvers(); } // end of if
    // Rebuilding the solver adds or drops the contact event according to the new flag.
    if("Contact".equals(theName)) { found = true; _isEnabled_evolution1_Event1 = isEnabled; _ODEi_evolution1.initializeSolver(); } // end of if
    if("Hit Ground".equals(theName)) { found = true; _isEnabled_evolution2 = isEnabled; } // end of if
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+theName);
  }

  public void _initialization1() {
contact = true;
// With I = 40 and L = 4, B = 4.0E-6. Then F = I*B*L = 6.4E-4 and ay = F/m = 0.64 for m = 0.001.
B = 4.0E-7 * I / L;
F = I * B * L;
t = 0.0;
y = -5.0;
vy = 0.0;
ay = F / m;
az = 0.0;
z = 0.0;
vz = 0.0;
msg = false; }
	public void _initialization2() {
contact = true;
F = 0.0;
_view.plot.clear();
B = 4.0E-7 * I / L;
for (int i=0; i<6; i++) {
	// These are the midpoints of six equal segments spanning -L/2..L/2. For L = 4 they are about
	// -1.667, -1, -0.333, 0.333, 1 and 1.667.
	double x = - L / 2.0 + L / 12.0 + i * L / 6.0;
	// B does not depend on x: 1.0E-7*I/(L/4) equals 4.0E-7*I/L. For I = 40 and L = 4 it is 4.0E-6,
	// plotted as 0.04.
	B = 1.0E-7 * I / (L / 4.0);
	_view.plot.addPoint(x, B * 10000.0);
	// Summed over six segments of length L/6, F totals I*B*L, the same force as _initialization1
	// gives.
	F = F + I * B * (L / 6.0);
}
t = 0.0;
y = -5.0;
vy = 0.0;
ay = F / m;
az = 0.0;
z = 0.0;
vz = 0.0;
msg = false;

			} //_initialization2

	public void _evolution2() {
			// Once z falls below -5.0 the run pauses and msg is set for the view's text.
			if (z < -5.0 ){
				_pause();
				msg = true;
			}
	} // _evolution2

    /** Method for rail1_x */
    public double _method_for_rail1_x() {
      return L/2.0; 
    } // end of method

    /** Method for rail2_x */
    public double _method_for_rail2_x() {
      return -L/2.0; 
    } // end of method

    /** Method for textRod_y */
    public double _method_for_textRod_y() {
      return y-3.0; 
    } // end of method

    /** Method for textRod_z */
    public double _method_for_textRod_z() {
      return z+2.0; 
    } // end of method

    /** Method for textRod_text */
    public String _method_for_textRod_text() {
      return "Hit Ground y="+range; 
    } // end of method

    /** Method for playPauseButton_actionOn */
    public void _method_for_playPauseButton_actionOn() {
      _play(); 
    } // end of method

    /** Method for playPauseButton_actionOff */
    public void _method_for_playPauseButton_actionOff() {
      _pause(); 
    } // end of method

    /** Method for stepButton_action */
    public void _method_for_stepButton_action() {
      _step(); 
    } // end of method

    /** Method for resetButton_action */
    public void _method_for_resetButton_action() {
      _reset(); 
    } // end of method

    /** Method for sliderI_action */
    public void _method_for_sliderI_action() {
      _initialize();_play(); 
    } // end of method

    /** Method for sliderL_action */
    public void _method_for_sliderL_action() {
      _initialize();_play(); 
    } // end of method

    /** Method for BFieldPlot_min */
    public double _method_for_BFieldPlot_min() {
      // The plot is inset by L/20 on each side. For L = 4 it covers -1.8 to 1.8.
      return -L/2.0+L/20.0; 
    } // end of method

    /** Method for BFieldPlot_max */
    public double _method_for_BFieldPlot_max() {
      return L/2.0-L/20.0; 
    } // end of method

}
