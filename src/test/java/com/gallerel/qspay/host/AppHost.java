package com.gallerel.qspay.host;

import android.app.Activity;
import android.app.Dialog;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's body (run by RunApp, not by surefire): starts the server stand-in, lets
 * Robolectric create MyApp and open the launcher, or the activity named by -Dactivity with the
 * extras of -Dextras=k=v,k2=v2, runs the app's delays, and reports the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        Server.start();
        try {
            String name = System.getProperty("activity", "com.gallerel.qspay.SpalashActivity");
            String extras = System.getProperty("extras", "");
            Host host = new Host();
            host.open(name, extras.isEmpty() ? new String[0] : extras.split(","));
            Activity top = host.run(Duration.ofSeconds(Long.getLong("seconds", 5)));
            System.out.println("SCREEN " + (top == null ? "none" : top.getClass().getName()));
            if (top != null) {
                System.out.println("TEXTS " + Host.texts(top.getWindow().getDecorView()));
                File png = Host.png(top.getWindow().getDecorView(),
                        new File("target/screens/" + top.getClass().getSimpleName() + ".png"));
                System.out.println("PNG " + png.getAbsolutePath());
            }
            Dialog d = Host.dialog();
            if (d != null) {
                System.out.println("DIALOG " + Host.texts(d.getWindow().getDecorView()));
                File png = Host.png(d.getWindow().getDecorView(), new File("target/screens/dialog.png"));
                System.out.println("DIALOG_PNG " + png.getAbsolutePath());
            }
        } finally {
            Server.stop();
        }
    }
}
