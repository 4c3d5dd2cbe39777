package com.gallerel.qspay.host;

import com.gallerel.qspay.R;
import stubs.server.ServerStandIn;

/** Starts and stops the server stand-in at the port that res/values/settings.xml names. */
public final class Server {
    public static void start() {
        ServerStandIn.start(Host.app().getResources().getInteger(R.integer.server_port));
    }

    public static void stop() {
        ServerStandIn.stop();
    }
}
