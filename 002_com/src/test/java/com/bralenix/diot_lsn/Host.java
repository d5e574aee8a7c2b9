package com.bralenix.diot_lsn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import apiserver.ApiServer;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Flutter side of the host app, for tests and the example: the api-server replacement on a free port of
 * 127.0.0.1, MainActivity as the program starts it, and method calls on its channels.
 */
public class Host implements AutoCloseable {
    public static final String CLIENT_ID = "host-client";
    public static final String SECRET = "host-secret";

    public final ApiServer server;
    public final MainActivity activity;

    public Host() {
        // Port 0 lets the system pick a free port, so each test's server gets its own; the url is
        // read back from the server afterwards.
        server = ApiServer.start(0, new File("stubs/api-server/data"), CLIENT_ID, SECRET);
        // Set before the activity is built, so anything that reads it while setup runs sees this
        // server rather than an earlier one.
        System.setProperty("talvivo.api.url", server.url());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** What a channel call answered. */
    public static class Reply implements MethodChannel.Result {
        /**
         * volatile because waitUntil polls done in a loop while the answer may be set from another
         * thread; done is written last, so the other fields are visible once it reads true.
         */
        public volatile boolean done;
        public Object value;
        public String errorCode;
        public String errorMessage;
        public boolean notImplemented;

        @Override public void success(Object result) { value = result; done = true; }
        @Override public void error(String code, String message, Object details) { errorCode = code; errorMessage = message; done = true; }
        @Override public void notImplemented() { notImplemented = true; done = true; }

        @Override public String toString() {
            // Either a code or a message makes it an error, so error(null, "x") prints as an error
            // and not as success(null).
            return notImplemented ? "notImplemented" : errorCode != null || errorMessage != null ? "error(" + errorCode + ", " + errorMessage + ")" : "success(" + value + ")";
        }
    }

    /** Sends method(args as key, value, ...) on the channel; doesn't wait for the answer. */
    public Reply send(String channel, String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        // Read as key, value pairs: an odd count throws ArrayIndexOutOfBoundsException, a
        // non-String key throws ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) args.put((String) keyValues[i], keyValues[i + 1]);
        Reply reply = new Reply();
        activity.getFlutterEngine().getDartExecutor().send(channel, new MethodCall(method, args), reply);
        return reply;
    }

    /** Sends and waits for the answer. */
    public Reply call(String channel, String method, Object... keyValues) {
        Reply reply = send(channel, method, keyValues);
        waitUntil(() -> reply.done);
        return reply;
    }

    /** init with the server's client pair, then connect. */
    public Reply signIn() {
        call("talvivo_user_plugin", "init", "clientID", CLIENT_ID, "secret", SECRET, "lang", "en");
        return call("talvivo_user_plugin", "connect");
    }

    /**
     * Keeps each launched activity's controller so handBack can reach its launching intent and
     * destroy its lifecycle; only handBack removes an entry, and the map outlives each Host.
     */
    private static final Map<Activity, ActivityController<?>> launched = new HashMap<>();

    /**
     * Starts (Robolectric launches nothing by itself) the activity started for a result last, by {@code from}
     * (Robolectric keeps one list of started activities for the whole application).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launchStarted(Activity from) {
        // This takes the entry off the shadow's list, so successive calls walk through the started
        // activities; the peek form would leave it for the next call.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        if (next == null) throw new AssertionError("no activity started by " + from.getClass().getSimpleName());
        try {
            ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(next.intent.getComponent().getClassName()), next.intent).setup();
            launched.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result of {@code finished} (launched by launchStarted) back to {@code from}, which started it. */
    public static void handBack(Activity from, Activity finished) {
        ShadowActivity done = shadowOf(finished);
        // Throws NullPointerException when finished was not launched by launchStarted or was
        // already handed back; the intent passed back is the one it was started with.
        shadowOf(from).receiveResult(launched.remove(finished).getIntent(), done.getResultCode(), done.getResultIntent());
        idle();
    }

    /** Takes down a finished activity (launched by launchStarted, not yet handed back), as a device does: its observers stop. */
    public static void destroy(Activity finished) {
        // Throws NullPointerException under the same conditions as handBack; the entry stays in
        // launched afterwards.
        launched.get(finished).pause().stop().destroy();
        idle();
    }

    public static void idle() {
        // Runs only what is due now; the looper's clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the report screen's fields write back what they show (200 ms after binding) before a test acts. */
    public static void settle() {
        // 300 ms leaves a margin over the 200 ms delay.
        try { Thread.sleep(300); } catch (InterruptedException e) { throw new AssertionError(e); }
        idle();
    }

    /** Runs the main looper until cond holds (the core answers from its own threads), at most 20 s. */
    public static void waitUntil(BooleanSupplier cond) {
        // Measured on the wall clock, since idle() leaves the looper's clock where it is.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) return;
            // The deadline is checked only after a failed check, so a condition that turns true at
            // the deadline still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** waitUntil, letting the main looper's clock run (the send screens finish after a delay). */
    public static void waitWithClock(BooleanSupplier cond) {
        waitUntil(() -> {
            // Every poll moves the looper's clock 100 ms, so posts delayed by that much fall due;
            // 50 polls cover 5 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return cond.getAsBoolean();
        });
    }

    /**
     * WorkManager as work-testing sets it up (its 2.7.1 is not served): work runs at once on the calling thread, on an
     * in-memory database, in the default process (Robolectric leaves the application's processName unset).
     * Tests that use it end with {@code WorkManagerImpl.setDelegate(null)}.
     */
    public static void inMemoryWorkManager() {
        Context app = RuntimeEnvironment.getApplication();
        // Runnable::run runs each task on the calling thread, with no pool behind it.
        Configuration c = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run)
                .setDefaultProcessName(app.getPackageName()).build();
        // Replaces the instance WorkManager hands out for the whole process, so it outlasts the
        // test unless reset.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, c, new WorkManagerTaskExecutor(c.getTaskExecutor()), true));
    }

    @Override
    public void close() {
        // Only the server stops; the activity and any controllers in launched stay as they are.
        server.stop();
    }
}
