/*
 * Launches the RLC circuit simulation as an applet. A static block switches off two runtime tools
 * once, when the class loads. init then registers resource search paths and an HTML info page,
 * builds the model, and stores its simulation and view before starting the Moodle setup. The reset
 * and initialize hooks pass straight through to the model, and stop tells the simulation to exit.
 */
package users.dav.wc.em_circuits.RlcCircuitWithFunctionGenerator_pkg;

import org.colos.ejs.library.LauncherApplet;

public class RlcCircuitWithFunctionGeneratorApplet extends LauncherApplet {

    // Disable the translation and export tools
    static {
        // A static initializer runs once at class load, so these flags are already set when init
        // builds any view.
        org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool      = false;
    }

    @Override
    public void init() {
        super.init();
        // Setup the location of the libraries
        org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/dav/wc/em_circuits/");
        // Search path relative to the codebase
        org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase() + "users/dav/wc/em_circuits/");
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/dav/wc/em_circuits/");
        RlcCircuitWithFunctionGenerator._addHtmlPageInfo("RLC Circuit", "_default_", "RLC Circuit", "/users/dav/wc/em_circuits/RlcCircuitWithFunctionGenerator/RlcCircuitWithFunctionGenerator.html");
		/* The actual Model */
        if (getParentFrame() != null) {
            // With a parent frame, the model gets the "mainFrame" name and that frame. Otherwise
            // both are null. Either way, the simulation and view handles are read back only after
            // construction.
            _model = new RlcCircuitWithFunctionGenerator("mainFrame", getParentFrame(), getCodeBase(), this, null, true);
        	_simulation = _model._getSimulation();
	        _view = _model._getView();
        } else {
			_model = new RlcCircuitWithFunctionGenerator(null, null, getCodeBase(), this, null, true);
	       	_simulation = _model._getSimulation();
	        _view = _model._getView();
        }

        // Setup the Moodle stuff, if necessary
        _simulation.initMoodle();
    }

    /**
     * The cast always succeeds once init has run, because init sets _model only to this model
     * type; calling it before init fails.
     */
    @Override
    public void _reset() {
        ((RlcCircuitWithFunctionGenerator) _model)._reset();
    }

    @Override
    public void _initialize() {
        ((RlcCircuitWithFunctionGenerator) _model)._initialize();
    }

    @Override
    public void stop() {
        // Stopping the applet shuts the simulation down through onExit instead of just pausing it.
        _model.getSimulation().onExit();
    }

}
