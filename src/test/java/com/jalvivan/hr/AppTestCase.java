package com.jalvivan.hr;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvivan.hr.server.HrServer;

import org.junit.BeforeClass;

import java.util.concurrent.Callable;

/**
 * Base of the app tests: one server stand-in per test JVM, the app's base URL pointed at it
 * before each test's Application is built, and a bounded wait for answers on the main looper.
 */
public abstract class AppTestCase {
    protected static HrServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = HrServer.start(0);
        }
        System.setProperty("hr.baseUrl", server.baseUrl());
    }

    /** Runs the main looper until the value is non-null and not false (at most ~10 s). */
    protected static <T> T waitFor(Callable<T> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        fail("timed out");
        return null;
    }
}
