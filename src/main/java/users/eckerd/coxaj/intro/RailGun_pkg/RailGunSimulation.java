package users.eckerd.coxaj.intro.RailGun_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * This class is the simulation engine.
 */
class RailGunSimulation extends Simulation {
  private RailGunView mMainView;

  /**
   * The constructor method assigns the model and constructs the View
   * @param model
   * @param sView the name of the main window to capture, or null
   * @param frame
   * @param codeBase
   * @param disableAutoplayFirst boolean. If true do a reset after disabling autoplay; if false reset first
   */
  public RailGunSimulation(RailGun model,String sView,Frame frame,URL codeBase,boolean disableAutoplayFirst) { 
    videoUtil = new VideoUtil(); // A class to handle the video generation

    try { // to set an auxiliary flag if the EJS-Simulation was run from its page or from Java code
      // System.getProperty returns null when "osp_ejs" is unset, so equals throws and the catch
      // sets the flag to false.
      setUnderEjs(System.getProperty("osp_ejs").equals("true"));
    }
    catch (Exception exc) { setUnderEjs(false); }

    // A null codebase is accepted here.
    setCodebase(codeBase);   // the codebase (necessary to load images and other resources) may be null

    // Assign the model and its view
    setModel(model);
    model._simulation = this;    
    // Set model._simulation before building the view, so the view constructor can reach the
    // simulation through the model.
    mMainView = model._view = new RailGunView(this,sView,frame);
    setView(model._view);
    // Only an applet captures the main window, under the same "mainFrame" name used in
    // getMainWindow.
    if (model._isApplet()) model._getApplet().captureWindow (model,"mainFrame");

    // This for the model:
    setFPS(25);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay()); // sets the preferred value

    // disableAutoplayFirst only swaps the order of reset and disabling autoplay; both always run.
    if (disableAutoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // Add the description panels here
    addDescriptionPage ("Rail Gun Exercises",679,297,true);
    addDescriptionPage ("Rail Gun Model",679,297,true);
    // Rebuild the panel only after both description pages have been added, so it includes them.
    recreateDescriptionPanel();

    // Assign the locale
    if (( model._getApplet() != null) && (model._getApplet().getParameter("locale") != null)) {
      // An applet "locale" parameter wins; otherwise the current locale item is reapplied.
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    }
    else setLocaleItem(getLocaleItem(),false);	// Required to have the locale set correctly
  }

//---------------------------------------------------------------------------------------------

  /**
   * Returns the list of window names
   * @return
   */
  public List<String> getWindowsList() {
    List<String> theList = new ArrayList<>();
    // These names must match view element names; both are configured in setViewLocale.
    theList.add("mainFrame");
    theList.add("magneticFieldPlot");
    return theList;
  }

  /**
   * Returns the main window name
   * @return
   */
  public String getMainWindow() { return "mainFrame"; }

//---------------------------------------------------------------------------------------------

  /**
   * Sets the localized strings to the view (if any)
   */
  protected void setViewLocale() {
    mMainView.getConfigurableElement("mainFrame")
             .setProperty("title","Rail Gun")
             .setProperty("size","535,453");
    // These elements are only looked up; no localized property is set on them.
    mMainView.getConfigurableElement("drawingPanel3D");
    mMainView.getConfigurableElement("BFieldVector");
    mMainView.getConfigurableElement("railGroup3D");
    mMainView.getConfigurableElement("rail1");
    mMainView.getConfigurableElement("rail2");
    mMainView.getConfigurableElement("boxSupport");
    mMainView.getConfigurableElement("carpetRed");
    mMainView.getConfigurableElement("carpetGreen");
    mMainView.getConfigurableElement("carpetPurple");
    mMainView.getConfigurableElement("rodGroup3D");
    mMainView.getConfigurableElement("rod");
    mMainView.getConfigurableElement("textRod");
    mMainView.getConfigurableElement("rodTrail3D");
    mMainView.getConfigurableElement("shadowRodTrail3D");
    mMainView.getConfigurableElement("controlPanel");
    mMainView.getConfigurableElement("buttonsPanel").setProperty("size","120,23");
    mMainView.getConfigurableElement("playPauseButton")
             .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
             .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
    mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    mMainView.getConfigurableElement("showBcheckBox").setProperty("text","Show B(x)");
    mMainView.getConfigurableElement("upperPanel");
    mMainView.getConfigurableElement("currentSliderPanel");
    // Format "0" shows the value with no decimals; "0.0" on field2 shows one decimal, so 2.35
    // appears as roughly 2.4.
    mMainView.getConfigurableElement("field").setProperty("format","0");
    mMainView.getConfigurableElement("sliderI");
    mMainView.getConfigurableElement("label").setProperty("text"," I ");
    mMainView.getConfigurableElement("lengthSliderPanel");
    mMainView.getConfigurableElement("L").setProperty("text"," L ");
    mMainView.getConfigurableElement("sliderL");
    mMainView.getConfigurableElement("field2").setProperty("format","0.0");
    mMainView.getConfigurableElement("magneticFieldPlot")
             .setProperty("title","Magnetic Field Plot")
             .setProperty("size","340,265");
    mMainView.getConfigurableElement("plottingPanel")
             .setProperty("title","Magnetic Field between Rails")
             .setProperty("titleX","x")
             .setProperty("titleY","B Field (mT)");
    mMainView.getConfigurableElement("BFieldPlot");
    mMainView.getConfigurableElement("plot");
    // The superclass runs after the local properties are set.
    super.setViewLocale();
  }

//---------------------------------------------------------------------------------------------
 /**
  * Initializes the use of Moodle Grading
  * @return
  */
 public LauncherApplet initMoodle() {
    LauncherApplet webLaunchApp = super.initMoodle();
    // No launcher applet means no Moodle connection.
    if (webLaunchApp==null) return webLaunchApp;
    // Connect only when all six Moodle parameters are present; if any one is missing, the applet
    // is returned without a connection.
    if((webLaunchApp.getParameter("moodle_upload_file")==null) || (webLaunchApp.getParameter("ejsapp_id")==null) ||
        (webLaunchApp.getParameter("user_id")==null) || (webLaunchApp.getParameter("context_id")==null) ||
        (webLaunchApp.getParameter("language")==null) || (webLaunchApp.getParameter("username")==null)) return webLaunchApp;
    moodle = new MoodleConnection(webLaunchApp,this);
    return webLaunchApp;
 } // end of initMoodle method
//---------------------------------------------------------------------------------------------
}
