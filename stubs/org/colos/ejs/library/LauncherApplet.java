package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

/**
 * Stand-in for the library's LauncherApplet: it holds the model and its parts.
 */
public abstract class LauncherApplet extends JApplet {

    public Model _model;
    public Simulation _simulation;
    public EjsControl _view;
    public String capturedWindow;

    public Frame getParentFrame() {
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
    }

    /**
     * Only records the name; the window is not moved.
     */
    public void captureWindow(Model model, String name) {
        capturedWindow = name;
    }

    public abstract void _reset();

    public abstract void _initialize();
}
