package com.App.satisfactionevent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

/**
 * Starts the user server stand-in of stubs/ once for the test JVM, on a free port, and points the
 * JVM's proxy settings at it, so the app's own URLs reach it.
 */
public final class TestSupport {
    public static final String PASSWORD = "secret";

    public static void startServer() throws IOException {
        if (System.getProperty("http.proxyPort") != null) {
            return;
        }
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/UserServer.java", "0")
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        String started = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", started.substring(started.lastIndexOf(' ') + 1));
    }

    /** Registers a new person of the given type through the app's IRestApi and returns its user name. */
    public static String register(String person) throws IOException {
        String userName = person + System.nanoTime();
        AppController.getInstance().service
                .register(userName + "@gmail.com", userName, PASSWORD, "music", "9876543210", person).execute();
        return userName;
    }

    /** Runs the main looper until done holds, as the answers of the user server arrive there. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the user server did not answer", done.getAsBoolean());
    }

    public static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
