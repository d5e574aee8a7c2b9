package com.bralenix.diot_lsn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserChannelTest {
    private final Host host = new Host();

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void signsInWithTheInitCredentialsAndOut() {
        // Logs out first, so the refused connect cannot be answered by a session left over from
        // before.
        host.call("talvivo_user_plugin", "logout");
        host.call("talvivo_user_plugin", "init", "clientID", Host.CLIENT_ID, "secret", "not-the-secret", "lang", "en");
        Host.Reply refused = host.call("talvivo_user_plugin", "connect");
        // The reply's text is the failure message, so a success shows what came back.
        assertNotNull(refused.toString(), refused.errorMessage);
        assertEquals(false, host.call("talvivo_user_plugin", "isConnected").value);

        assertEquals(true, host.signIn().value);
        assertEquals(true, host.call("talvivo_user_plugin", "isConnected").value);

        host.call("talvivo_user_plugin", "logout");
        assertEquals(false, host.call("talvivo_user_plugin", "isConnected").value);
        // Unknown methods answer notImplemented, not an error.
        assertEquals(true, host.call("talvivo_user_plugin", "unknown").notImplemented);
    }
}
