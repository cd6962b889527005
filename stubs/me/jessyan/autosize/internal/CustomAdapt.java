// Stand-in for AndroidAutoSize (me.jessyan.autosize), written for this project from the app's
// callers; only the members the app calls.
package me.jessyan.autosize.internal;

/** An activity with its own design size: getSizeInDp() dp across its width (or height). */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
