package org.colos.ejs.library.utils;

/**
 * Stand-in for the library's video tool: empty, no video is recorded here.
 */
public class VideoUtilClass {
}
