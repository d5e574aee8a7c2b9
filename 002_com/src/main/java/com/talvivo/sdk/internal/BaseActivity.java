package com.talvivo.sdk.internal;

import androidx.appcompat.app.AppCompatActivity;

import rn.Rn;

/**
 * Base of the SDK screens.
 */
public class BaseActivity extends AppCompatActivity {

    /** Hands the core the SDK's HTTP transport for its GET requests. */
    public static void initHttpWarper() {
        Rn.setDelegate(new HTTPNativeGo());
    }
}
