package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

import org.colos.ejs.library.control.EjsControl;

/**
 * Stand-in for the library's Model, with the hooks that its simulation calls.
 */
public abstract class Model {

    static final Map<String, String> htmlPages = new HashMap<>();

    public Simulation _simulation;
    public EjsControl _view;
    private final LauncherApplet applet;

    public Model(LauncherApplet applet) {
        this.applet = applet;
    }

    /**
     * pageName is ignored; the path is keyed by localeName and title, which
     * recreateDescriptionPanel reads back.
     */
    public static void _addHtmlPageInfo(String pageName, String localeName, String title, String path) {
        htmlPages.put(localeName + "/" + title, path);
    }

    public boolean _isApplet() {
        return applet != null;
    }

    public LauncherApplet _getApplet() {
        return applet;
    }

    public Simulation _getSimulation() {
        return _simulation;
    }

    public Simulation getSimulation() {
        return _simulation;
    }

    public EjsControl _getView() {
        return _view;
    }

    protected abstract void _resetVariables();

    protected abstract void _computeRelations();

    protected abstract void _stepVariables();
}
