/*
 * Loads the URL passed by the caller in a WebView with JavaScript and DOM storage on. A header
 * shows the page's host, plus a lock icon for https pages, and geolocation is turned on only when
 * the caller asked for it. When the page calls the bridge, the JSON goes back to the caller with
 * the field id and the screen closes; the close button finishes with no result.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityInfoWebViewBinding;

import kotlin.Unit;

/**
 * The page of a web-view info field. The page hands its result to the JavaScript bridge
 * "callback" (callback.setJson(json)); it goes back as "RESULT" with the field's "FIELD_ID".
 */
public final class InfoWebViewActivity extends AppCompatActivity {
    public static final String FIELD_ID = "FIELD_ID";
    public static final String RESULT = "RESULT";

    public static final InfoWebViewActivity.Companion Companion = new InfoWebViewActivity.Companion();

    private WprvActivityInfoWebViewBinding layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a URL extra the screen closes before any layout is set, so the caller gets no
        // result.
        final String url = getIntent().getStringExtra("URL");
        if (url == null) {
            finish();
            return;
        }
        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_info_web_view);
        layout.tvTitle.setText(Uri.parse(url).getHost());
        // The test is on the raw string, so only an address starting with lowercase "https:" shows
        // the lock.
        layout.imgLock.setVisibility(url.startsWith("https:") ? View.VISIBLE : View.GONE);
        layout.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings settings = layout.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The GEOLOC extra defaults to false, so geolocation stays off unless getIntent was called
        // with withGeoloc true.
        if (getIntent().getBooleanExtra("GEOLOC", false)) {
            settings.setGeolocationEnabled(true);
            layout.webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // Grants the origin's request for this time only: the third argument false
                    // asks WebView not to remember the answer.
                    callback.invoke(origin, true, false);
                }
            });
        }
        // A plain WebViewClient keeps the links the page follows inside this WebView instead of
        // handing them to another app.
        layout.webview.setWebViewClient(new WebViewClient());
        layout.webview.addJavascriptInterface(new SubmitCallback(json -> {
            // Bridge methods are called on a WebView thread, not the UI thread, so the result is
            // set and the activity finished from the UI thread.
            runOnUiThread(() -> {
                Intent data = new Intent();
                // The id comes back from the launching intent, -1 when it was not given.
                data.putExtra(FIELD_ID, getIntent().getLongExtra(FIELD_ID, -1L));
                data.putExtra(RESULT, json);
                setResult(RESULT_OK, data);
                finish();
            });
            // The callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        }), "callback");
        layout.webview.loadUrl(url);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent getIntent(Context context, String url, boolean withGeoloc, long fieldId) {
            Intent intent = new Intent(context, InfoWebViewActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("GEOLOC", withGeoloc);
            intent.putExtra(FIELD_ID, fieldId);
            return intent;
        }
    }
}
