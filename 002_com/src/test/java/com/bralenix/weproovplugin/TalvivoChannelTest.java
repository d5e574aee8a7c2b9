package com.bralenix.weproovplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bralenix.diot_lsn.Host;
import com.talvivo.sdk.WPConfig;
import com.talvivo.sdk.WPLoadingActivity;
import com.talvivo.sdk.WPParameters;
import com.talvivo.sdk.WPReportActivity;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TalvivoChannelTest {
    private static final String CHANNEL = "talvivo_plugin";
    private final Host host = new Host();

    @Before
    public void signIn() {
        WPConfig.reset(true);
        assertEquals(true, host.signIn().value);
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void answersItsPlainMethods() {
        assertEquals(true, host.call(CHANNEL, "setTheme").value);
        assertEquals(false, host.call(CHANNEL, "haveReportInCache").value);
        assertEquals(true, host.call(CHANNEL, "checkIfExists", "proovCode", "DEMO2024").value);
        assertEquals(false, host.call(CHANNEL, "checkIfExists", "proovCode", "NOSUCHCODE").value);
        assertTrue(host.call(CHANNEL, "somethingElse").notImplemented);
        assertNotNull(host.call(CHANNEL, "loadReportInCache").errorMessage);

        // Once the server is down, checkIfExists answers an error rather than false, so false
        // always means the code is unknown.
        host.server.stop();
        assertNotNull(host.call(CHANNEL, "checkIfExists", "proovCode", "DEMO2024").errorMessage);
    }

    @Test
    public void loadsAProovCodeWithItsParametersThenReopensItFromTheCache() {
        Map<String, Object> link = new HashMap<>();
        link.put("title", "Terms");
        link.put("action", 1);
        // The .invalid top-level domain never resolves.
        link.put("url", "https://terms.invalid/");
        Map<String, Object> signature = new HashMap<>();
        signature.put("footerText", "I <b>agree</b>");
        signature.put("options", Arrays.asList(link));
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("canSave", true);
        parameters.put("keepCache", true);
        parameters.put("canUploadInBackground", true);
        parameters.put("isImportSectionVisibleByDefault", true);
        parameters.put("forcedLanguage", "de");
        parameters.put("signatureOptions", signature);

        // send, not call: the answer comes only once the started screens hand back, which the test
        // does by hand below.
        Host.Reply reply = host.send(CHANNEL, "loadProovCode", "proovCode", "DEMO2024", "lang", "fr", "parameters", parameters);
        // peek leaves the entry for launchStarted to take next.
        Intent started = shadowOf(host.activity).peekNextStartedActivityForResult().intent;
        WPParameters sent = started.getParcelableExtra("PARAM");
        assertTrue(sent.canSave && sent.keepCache && sent.canUploadInBackground && sent.isImportSectionVisibleByDefault);
        assertEquals("de", sent.forcedLanguage);
        assertEquals("I agree", sent.signatureOptions.signatureFooterText.toString());
        assertEquals(1, sent.signatureOptions.signatureMenu.size());

        WPLoadingActivity loading = Host.launchStarted(host.activity);
        Host.waitUntil(() -> shadowOf(loading).peekNextStartedActivityForResult() != null);
        assertEquals(WPReportActivity.class.getName(), shadowOf(loading).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        // Answers the loading screen as if the report screen had been canceled, without launching
        // it.
        loading.onActivityResult(8779, android.app.Activity.RESULT_CANCELED, null);
        Host.handBack(host.activity, loading);
        assertEquals("canceled", reply.value);

        // keepCache is set, so the report stays cached after the cancel.
        assertEquals(true, host.call(CHANNEL, "haveReportInCache").value);
        host.send(CHANNEL, "loadReportInCache");
        // From the cache the report screen opens straight away, without a loading screen.
        assertEquals(WPReportActivity.class.getName(), shadowOf(host.activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void loadsATemplate() {
        // A null dataToFillTemplate is accepted.
        Host.Reply reply = host.send(CHANNEL, "loadTemplate", "templateId", 1, "lang", "en", "dataToFillTemplate", null);
        WPLoadingActivity loading = Host.launchStarted(host.activity);
        // Either outcome ends the wait; the next line tells them apart and prints the reply on
        // failure.
        Host.waitUntil(() -> shadowOf(loading).peekNextStartedActivityForResult() != null || loading.isFinishing());
        assertFalse(reply.toString(), loading.isFinishing());
        assertEquals(true, host.call(CHANNEL, "haveReportInCache").value);
    }
}
