package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library's ResourceLoader: it keeps the search paths.
 */
public class ResourceLoader {

    static final List<String> searchPaths = new ArrayList<>();

    public static void addSearchPath(String path) {
        searchPaths.add(path);
    }

    public static void addAppletSearchPath(String path) {
        searchPaths.add(path);
    }
}
