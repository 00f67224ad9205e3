package com.mirorix.yiqiwa;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.utils.Constants;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Small helpers the screen tests share: the server stand-in and waiting for its answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server stand-in on a free port and points the app (Constants.BASE_URL) at it. */
    public static ApiServer startServer() throws IOException {
        ApiServer server = ApiServer.start();
        Constants.BASE_URL = server.url();
        return server;
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds (answers arrive on a background thread and
     * are handed to the main looper), failing after 5 s.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }
}
