package org.colos.ejs.library;

/**
 * Stand-in for the library's link to a Moodle server, which is not reached here: it keeps its two.
 */
public class MoodleConnection {

    final LauncherApplet applet;
    final Simulation simulation;

    public MoodleConnection(LauncherApplet applet, Simulation simulation) {
        this.applet = applet;
        this.simulation = simulation;
    }
}
