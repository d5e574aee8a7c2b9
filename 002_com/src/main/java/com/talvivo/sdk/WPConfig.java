package com.talvivo.sdk;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talvivo.sdk.internal.DoubleAuthWebViewActivity;
import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.SessionManager;
import com.talvivo.sdk.internal.exceptions.UserNeedMultipleAuthenticationException;

import java.util.Locale;

import config.Config;

import fscache.Fscache;

import report.Report;

import user.Delegate;
import user.Struct;
import user.User;

/**
 * Configuration of the SDK: client credentials, language, sign-in of the SDK user and display options.
 */
public class WPConfig {

    /** Language of the SDK screens; null: the user's language. */
    public static String forcedLng;
    /** Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE locks the report screen; any other value lets it rotate. */
    public static int forcedReportOrientation;
    public static boolean hideCameraOrientationHint;
    public static boolean hideLoadingDialog;

    private static final int REQ_DOUBLE_AUTH = 6310;

    public interface ConnectionListener {
        void onConnected();

        void onError(Exception e);
    }

    public static void init(String clientId, String secret, String lang) {
        Config.setClient(clientId, secret);
        forcedLng = lang;
    }

    /**
     * Signs the SDK user in with the credentials given to {@link #init}. When the account asks for a
     * double authentication, its page is shown and the token it gives ends the sign-in.
     */
    public static void connect(final Activity activity, final ConnectionListener listener) {
        setCacheFolder(activity);
        User.loginOauth(new UserDelegate(activity, listener));
    }

    public static boolean isConnected() {
        Struct user = User.getCurrent();
        return user != null && user.isLogged();
    }

    /**
     * Leaves the current report: with clearCache, the report is removed from the cache, otherwise it stays
     * there to be opened again.
     */
    public static void reset(boolean clearCache) {
        if (clearCache) {
            Report.removeCurrent();
            ReportProvider.INSTANCE.closeReport();
        }
    }

    /** Applies the SDK language (forcedLng, else the user's, else the device's) to the screens and the core. */
    public static void refreshLanguage(Context context) {
        setCacheFolder(context);
        String lang = forcedLng;
        if (TextUtils.isEmpty(lang) && User.getCurrent() != null) {
            lang = User.getCurrent().getLang();
        }
        if (TextUtils.isEmpty(lang)) {
            lang = Locale.getDefault().getLanguage();
        }
        SessionManager.Companion.setAppLanguage(context, new Locale(lang));
    }

    private static void setCacheFolder(Context context) {
        Fscache.setPath(context.getFilesDir().getPath());
    }

    /** Hands the core's sign-in result to the listener, on the main thread. */
    private static class UserDelegate implements Delegate {
        private final Activity activity;
        private final ConnectionListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        UserDelegate(Activity activity, ConnectionListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        private void error(final Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(e);
                }
            });
        }

        @Override
        public void onUserSuccess(Struct s) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnected();
                }
            });
        }

        @Override
        public void onUserError(Exception e) {
            error(e);
        }

        @Override
        public void onUserLock(Exception e) {
            error(e);
        }

        @Override
        public void onUserNeedMultipleAuthentication(long nb, String lastName) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Struct user = User.getCurrent();
                    if (user == null || TextUtils.isEmpty(user.getWebview()) || activity.isFinishing()) {
                        listener.onError(new UserNeedMultipleAuthenticationException());
                        return;
                    }
                    DoubleAuthFragment fragment = new DoubleAuthFragment();
                    fragment.delegate = UserDelegate.this;
                    activity.getFragmentManager().beginTransaction().add(fragment, "WPConfig.DoubleAuth").commitNowAllowingStateLoss();
                    fragment.startActivityForResult(DoubleAuthWebViewActivity.Companion.getIntent(activity, user.getWebview()), REQ_DOUBLE_AUTH);
                }
            });
        }
    }

    /** Receives the token of the double authentication page for the activity that signs in. */
    public static class DoubleAuthFragment extends Fragment {
        UserDelegate delegate;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQ_DOUBLE_AUTH || delegate == null) return;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            String token = data == null ? null : data.getStringExtra(DoubleAuthWebViewActivity.RESULT_TOKEN);
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(token)) {
                User.userDidAuthenticateWithToken(token, delegate);
            } else {
                delegate.error(new UserNeedMultipleAuthenticationException());
            }
        }
    }
}
