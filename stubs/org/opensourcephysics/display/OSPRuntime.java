package org.opensourcephysics.display;

/**
 * Stand-in for the library's OSPRuntime: only the flags that the applet sets.
 */
public class OSPRuntime {

    public static boolean loadTranslatorTool = true;
    public static boolean loadExportTool = true;
}
