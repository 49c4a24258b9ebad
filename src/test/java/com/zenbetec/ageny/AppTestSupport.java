package com.zenbetec.ageny;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in for the tests and waits for the app's answers on the main thread. */
public final class AppTestSupport {

    private static BackendServer server;

    private AppTestSupport() {
    }

    /** The backend stand-in on a loopback port, with its data reloaded; the app is pointed at it. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        server.reset();
        System.setProperty("ageny.baseUrl", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds: the io thread answers, the main thread shows it. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
