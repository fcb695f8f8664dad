package users.eckerd.coxaj.intro.RailGun_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class RailGunApplet extends LauncherApplet { 

// The static section is always run at least once, when the class is first activated.

  static { // some global options to tune OSP
    // Turn off loading of the optional OSP tools in the static block, so the flags are set before
    // any OSP code reads them.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool      = false;
    OSPRuntime.loadDataTool       = false;
    OSPRuntime.loadExportTool     = false;
  }

//---------------------------------------------------------------------------------------------
// The init of the applet
//---------------------------------------------------------------------------------------------
  
  public void init() {  
    super.init();
      // Register the same resource folder in three forms: applet classpath, absolute codebase URL
      // and relative path.
      ResourceLoader.addAppletSearchPath("/users/eckerd/coxaj/intro/");
      ResourceLoader.addSearchPath(getCodeBase() + "users/eckerd/coxaj/intro/");
      ResourceLoader.addSearchPath("users/eckerd/coxaj/intro/");
      // Manually add the HTML help pages
      RailGun._addHtmlPageInfo("Rail Gun Exercises", "_default_", "Rail Gun Exercises", "/users/eckerd/coxaj/intro/RailGun/RailGunExercises.html");
      RailGun._addHtmlPageInfo("Rail Gun Model", "_default_", "Rail Gun Model", "/users/eckerd/coxaj/intro/RailGun/RailGunModel.html");
      
    // With a parent frame the main window is captured as "mainFrame"; without one, a null name
    // runs the standalone version.
    if (getParentFrame()!=null) {
      _model = new RailGun("mainFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else { // STANDALONE VERSION
      _model = new RailGun(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }

    // Moodle setup needs the simulation, so it comes last.
    _simulation.initMoodle(); 
  } // init
    
//---------------------------------------------------------------------------------------------
// The reset and initialize methods
//---------------------------------------------------------------------------------------------
  
  public void _reset() {
    _model._reset(); 
  }
  
  public void _initialize() {
    _model._initialize();
  }
  
//---------------------------------------------------------------------------------------------

  public void stop() { // notifies the simulation that the applet is stopping
    _model.getSimulation().onExit();
  }

//---------------------------------------------------------------------------------------------

}
