/*
 * Runs AppHost through JUnitCore, prints each failure's trace, and exits with 0 on success or 1
 * otherwise.
 */
package com.gallerel.qspay.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start command: `mvn -q test-compile exec:java@run [-Dactivity=…] [-Dextras=k=v,…]`. */
public final class RunApp {
    public static void main(String[] args) {
        // Makes Robolectric instrument the Android jars itself.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(AppHost.class);
        r.getFailures().forEach(f -> System.out.println("FAILED " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
