/*
 * Shows a web page in a WebView to collect an authentication token and hands it back to the caller
 * as the activity result. Callers build the launch intent with Companion.getIntent, which stores
 * the page address under the URL extra, and onCreate reads it back, finishing at once if it is
 * absent. The page calls back through a JavaScript interface named authenticationToken, whose
 * callback puts the token under RESULT_TOKEN, sets RESULT_OK and closes the activity.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityDoubleAuthWebViewBinding;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoubleAuthWebViewActivity extends AppCompatActivity {
    public static final String RESULT_TOKEN = "RESULT_TOKEN";
    public static final String URL = "URL";

    public WprvActivityDoubleAuthWebViewBinding layout;
    private HashMap _$_findViewCache;

    public static final DoubleAuthWebViewActivity.Companion Companion = new DoubleAuthWebViewActivity.Companion();

    /**
     * Creates the map on first use, then calls findViewById once per id and keeps the result; an
     * id with no view yields null and is searched again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public final WprvActivityDoubleAuthWebViewBinding getLayout() {
        return this.layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match URL and the extra written by Companion.getIntent.
        String url = this.getIntent().getStringExtra("URL");
        if (url == null) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED and no token.
            this.finish();
        } else {
            ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_double_auth_web_view);
            this.layout = (WprvActivityDoubleAuthWebViewBinding) binding;

            // The page can only reach the bridge registered below if JavaScript is on.
            this.layout.webview.getSettings().setJavaScriptEnabled(true);

            WebView webview = this.layout.webview;
            WebSettings settings = webview.getSettings();
            // 2 is WebSettings.LOAD_NO_CACHE, so the page is always fetched from the network.
            settings.setCacheMode(2);

            // Called from the page's JavaScript bridge with the authentication token.
            final class ResultCallback extends Lambda implements Function1 {
                ResultCallback() {
                    // Arity 1 matches Function1: the single argument is the token string.
                    super(1);
                }

                @Override
                public Object invoke(Object token) {
                    this.onTokenReceived((String) token);
                    return Unit.INSTANCE;
                }

                public final void onTokenReceived(String it) {
                    Intent data = new Intent();
                    // Same key as RESULT_TOKEN, which callers use to read the token.
                    data.putExtra("RESULT_TOKEN", it);
                    DoubleAuthWebViewActivity.this.setResult(RESULT_OK, data);
                    DoubleAuthWebViewActivity.this.finish();
                }
            }

            // Registered before loadUrl so the first page load already sees the interface.
            this.layout.webview.addJavascriptInterface(new ValueSubmitCallback(new ResultCallback()), "authenticationToken");

            this.layout.webview.loadUrl(url);
        }
    }

    public final void setLayout(WprvActivityDoubleAuthWebViewBinding layout) {
        this.layout = layout;
    }

    public static final class Companion {
        /**
         * The url goes under the same key that onCreate reads.
         */
        public final Intent getIntent(Context context, String url) {
            Intent intent = new Intent(context, DoubleAuthWebViewActivity.class);
            intent.putExtra("URL", url);
            return intent;
        }

        private Companion() {
        }
    }
}
