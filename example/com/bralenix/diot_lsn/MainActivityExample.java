/*
 * Drives the plugin as Flutter would, in one fixed order: user-channel calls first (a wrong
 * secret, then the right one), then sdk-channel calls, then the calls that open screens, then
 * logout. call covers methods that answer at once; callAndLaunch covers methods whose answer comes
 * only after the activity they open has ended and handed back its result.
 */
package com.bralenix.diot_lsn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Flutter side's part, and no more: under Robolectric, starts the api-server replacement and MainActivity,
 * calls the plugin's channel methods, launches each activity the plugin starts, hands its result back, and prints
 * each call and its result. Run: mvn -B test -Dtest=MainActivityExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityExample {
    private Host host;

    /**
     * Prints each call as "channel.method -> reply".
     */
    private Host.Reply call(String channel, String method, Object... args) {
        Host.Reply reply = host.call(channel, method, args);
        System.out.println(channel + "." + method + " -> " + reply);
        return reply;
    }

    /** Sends a method that starts an activity, runs what it starts until the report screen, leaves it, prints the result. */
    private void callAndLaunch(String channel, String method, Object... args) {
        // Uses send, not call: the reply completes only once the started activity hands its result
        // back, which is awaited below.
        Host.Reply reply = host.send(channel, method, args);
        Activity started = Host.launchStarted(host.activity);
        Activity report = started;
        // A screen other than the report waits until it finishes or starts another for result;
        // that one is launched, finished and handed back to it first.
        if (!started.getClass().getSimpleName().equals("WPReportActivity")) {
            Host.waitUntil(() -> started.isFinishing() || shadowOf(started).peekNextStartedActivityForResult() != null);
            if (!started.isFinishing()) {
                report = Host.launchStarted(started);
                System.out.println("  " + started.getClass().getSimpleName() + " opened " + report.getClass().getSimpleName());
                report.finish();
                Host.handBack(started, report);
            }
        } else {
            // When the plugin opened the report screen itself, it is finished at once.
            report.finish();
        }
        // The started screen's result goes back to host.activity last, after any nested one.
        Host.handBack(host.activity, started);
        Host.waitUntil(() -> reply.done);
        System.out.println(channel + "." + method + " -> " + reply);
    }

    @Test
    public void run() {
        host = new Host();
        String user = "talvivo_user_plugin", sdk = "talvivo_plugin";
        // The wrong secret comes first, so the failing connect prints before the working one.
        call(user, "init", "clientID", Host.CLIENT_ID, "secret", "wrong-secret", "lang", "en");
        call(user, "connect");
        call(user, "init", "clientID", Host.CLIENT_ID, "secret", Host.SECRET, "lang", "en");
        call(user, "connect");
        call(user, "isConnected");
        call(user, "setLang", "lang", "en");

        call(sdk, "setTheme");
        call(sdk, "haveReportInCache");
        call(sdk, "checkIfExists", "proovCode", "DEMO2024");
        // A known and an unknown code show both answers.
        call(sdk, "checkIfExists", "proovCode", "NOSUCHCODE");
        call(sdk, "loadReportInCache");

        // Signature options with one link whose URL points at host.server.
        Map<String, Object> link = new HashMap<>();
        link.put("title", "Terms");
        link.put("action", 0);
        link.put("url", host.server.url() + "/documents/terms");
        Map<String, Object> signature = new HashMap<>();
        signature.put("footerText", "I accept the <b>terms</b>");
        signature.put("options", Collections.singletonList(link));
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("canSave", true);
        parameters.put("keepCache", true);
        parameters.put("signatureOptions", signature);
        callAndLaunch(sdk, "loadProovCode", "proovCode", "DEMO2024", "lang", "en", "parameters", parameters);
        call(sdk, "haveReportInCache");
        callAndLaunch(sdk, "loadReportInCache");
        callAndLaunch(sdk, "loadTemplate", "templateId", 1, "lang", "en", "parameters", parameters, "dataToFillTemplate", null);
        // Shows the reply to an unknown method name.
        call(sdk, "unknownMethod");

        // After logout, the connection and a code lookup are checked again.
        call(user, "logout");
        call(user, "isConnected");
        call(sdk, "checkIfExists", "proovCode", "DEMO2024");
        host.close();
    }
}
