// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: an activity that sets its own
// design size. Nothing rescales screens on the JVM, so the values are only reported.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
