/*
 * Builds the running simulation for the RLC model and connects model, view and playback settings.
 * The constructor links the model and a single "mainFrame" view in both directions. It then sets
 * the frame rate, resets, adds a description page and applies a locale. Applying the locale sets
 * the view, which runs setViewLocale to push titles, labels, formats, images and tooltips onto
 * named view elements. initMoodle adds a MoodleConnection on top of the base setup only when all
 * six required applet parameters are present.
 */
package users.dav.wc.em_circuits.RlcCircuitWithFunctionGenerator_pkg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

/**
 * RlcCircuitWithFunctionGeneratorSimulation is the main part of the simulation.
 */
class RlcCircuitWithFunctionGeneratorSimulation extends Simulation {

    /**
     * Typed as the concrete view so setViewLocale can look up elements by name. It is set in the
     * constructor and is null until then.
     */
    private RlcCircuitWithFunctionGeneratorView mMainView;

    // ----------------------------------------------------
    // And now the simulation part itself ...
    // ----------------------------------------------------
    
    /** 
	 * Create a Simulation.
	 *
	 * @param model The model
	 * @param _viewName The target view name
	 * @param _frame The frame supporting the view
	 * @param _codebase The codebase
	 * @param _resetFirst Fire the _reset event on start.
	 */
    public RlcCircuitWithFunctionGeneratorSimulation(RlcCircuitWithFunctionGenerator model, String _viewName, Frame _frame, java.net.URL _codebase, boolean _resetFirst) { 
        super();
        
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass(); // We support system video applications
        
        try {
			// In a restricted applet, System.getProperty can throw a SecurityException, so the
			// catch falls back to not running under Ejs.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); // This property is set by Ejs
        } catch (Exception e) {
			setUnderEjs(false); // just in case ...
        }

		setCodebase(_codebase);
        setModel(model);
		// The model keeps back-references to this simulation and its view, and the applet reads
		// them through _getSimulation and _getView right after construction. They must be set
		// before the locale step at the end, which works through mMainView.
		model._simulation = this;
		model._view = mMainView = new RlcCircuitWithFunctionGeneratorView(this, _viewName, _frame);
		setView(model._view);
		// Only in applet mode is the model's "mainFrame" window captured by the applet.
		if (model._isApplet())
           	model._getApplet().captureWindow(model, "mainFrame"); // this captures the applet frame
		
		// Playback draws 20 frames per second, running the model's preferred number of steps
		// between displays.
		setFPS(20);
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());

        /* Start the Simulation */
		if (_resetFirst) {
			// Both branches reset and turn autoplay off; they differ only in order. With
			// _resetFirst, autoplay is already off when reset runs.
			setAutoplay(false); 
			reset(); 
		} else {
			reset();
			setAutoplay(false);
		}

		// The page is registered first, then the panel is rebuilt so it appears.
		addDescriptionPage("RLC Circuit", 679, 297, true);
		recreateDescriptionPanel();

		// Setup the initial locale
		if ((model._getApplet()!=null) && (model._getApplet().getParameter("locale")!=null)) {
			setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false); // This sets also the view
		} else {
			setLocaleItem(getLocaleItem(), false);	
		}
    }

	/**
	 * Returns a list of the window(s)/Frame(s) available in this model
	 * @return List<String> the list of windows/frames
	 */
    @Override
    public List<String> getWindowsList() {
		// The list holds exactly one name, the same "mainFrame" that getMainWindow returns and
		// that captureWindow and setViewLocale use.
		List<String> mList = new ArrayList<String>();
		mList.add("mainFrame");
		return mList;
    }

	/**
	 * The name of the main component
	 * @return String
	 */
    @Override
    public String getMainWindow() { 
		return "mainFrame";
    }

	/**
	 * This method is called when the actual locale changes.
	 */
    @Override
    protected void setViewLocale () { 
    	  // Each element is looked up by its view name, and calls are chained because setProperty
    	  // returns the element. A name that does not match the view would break this chain.
    	  mMainView.getConfigurableElement("mainFrame").setProperty  ("title", "LRC Circuit").setProperty("size", "780,425");
    	  mMainView.getConfigurableElement("voltagePlottingPanel").setProperty  ("titleX", "time").setProperty("titleY", "voltage");

    	  mMainView.getConfigurableElement("VSTrail");
    	  mMainView.getConfigurableElement("VLTrail");
    	  mMainView.getConfigurableElement("VRTrail");
    	  mMainView.getConfigurableElement("VCTrail");

    	  mMainView.getConfigurableElement("controlPanel");
    	  mMainView.getConfigurableElement("buttonPanel").setProperty  ("size", "160,22");
    	  // The button images are classpath paths to the shared control icons, with separate
    	  // images for the playing and paused states.
    	  mMainView.getConfigurableElement("startStopButton").setProperty  ("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    	  mMainView.getConfigurableElement("stepButton").setProperty  ("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif");
    	  mMainView.getConfigurableElement("resetTimeButton").setProperty  ("image", "/org/opensourcephysics/resources/controls/images/reset1.gif");
    	  mMainView.getConfigurableElement("resetButton").setProperty  ("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    	  
    	  mMainView.getConfigurableElement("fPanel");
    	  mMainView.getConfigurableElement("fLabel").setProperty  ("text", "   f = ");
    	  mMainView.getConfigurableElement("fSlider");
    	  mMainView.getConfigurableElement("fieldPanel");
    	  mMainView.getConfigurableElement("fField").setProperty  ("format", "0.00").setProperty("size", "0,23");
    	  mMainView.getConfigurableElement("fUnitsLabel").setProperty  ("text", "KHz  ");
    	  mMainView.getConfigurableElement("squareWaveCheck").setProperty  ("text", " square wave");
    	  
    	  mMainView.getConfigurableElement("circuitPanel");
    	  mMainView.getConfigurableElement("LPanel");
    	  mMainView.getConfigurableElement("LLabel").setProperty  ("text", " L = ");
    	  mMainView.getConfigurableElement("LField").setProperty  ("format", "0.00");
    	  mMainView.getConfigurableElement("LUnitsLabel").setProperty  ("text", "mH");
    	  
    	  mMainView.getConfigurableElement("RPanel");
    	  mMainView.getConfigurableElement("RLabel").setProperty  ("text", " R = ");
    	  mMainView.getConfigurableElement("RField").setProperty  ("format", "0.0");
    	  // Unit labels keep $…$ markup in the string, with the backslash escaped for Java.
    	  mMainView.getConfigurableElement("RUnitsLabel").setProperty  ("text", "$\\Omega$");
    	  
    	  mMainView.getConfigurableElement("CPanel");
    	  mMainView.getConfigurableElement("CLabel").setProperty  ("text", " C = ");
    	  mMainView.getConfigurableElement("CField").setProperty  ("format", "0.00");
    	  mMainView.getConfigurableElement("CUnitsLabel").setProperty  ("text", "$\\micro$F");
    	  
    	  mMainView.getConfigurableElement("QPanel");
    	  mMainView.getConfigurableElement("QLabel").setProperty  ("text", " Q = ");
    	  mMainView.getConfigurableElement("QField").setProperty  ("format", "0.00").setProperty("tooltip", "Charge on capacitor.");
    	  mMainView.getConfigurableElement("QUnitsLabel").setProperty  ("text", "$\\mu$C");
    	  
    	  mMainView.getConfigurableElement("IPanel");
    	  mMainView.getConfigurableElement("ILabel").setProperty  ("text", " I = ");
    	  mMainView.getConfigurableElement("IField").setProperty  ("format", "0.00").setProperty("tooltip", "Current through components.");
    	  mMainView.getConfigurableElement("IUnitsLabel").setProperty  ("text", "mA");
    	  
          // The superclass is called last, after every element property here has been set.
          super.setViewLocale();
    }
    
    @Override
    public LauncherApplet initMoodle() {
        // The base setup returns the applet or null, and a null result skips the check.
        LauncherApplet moodleApplet = super.initMoodle();
        if (moodleApplet != null) {
            // A connection is created only when all six parameters are non-null; otherwise the
            // moodle field is left as the base setup set it. The applet is returned either way.
            if (moodleApplet.getParameter("moodle_upload_file") != null && moodleApplet.getParameter("ejsapp_id") != null && moodleApplet.getParameter("user_id") != null && moodleApplet.getParameter("context_id") != null && moodleApplet.getParameter("language") != null && moodleApplet.getParameter("username") != null) {
                this.moodle = new MoodleConnection(moodleApplet, this);
            }
        }
        return moodleApplet;
    }
}
