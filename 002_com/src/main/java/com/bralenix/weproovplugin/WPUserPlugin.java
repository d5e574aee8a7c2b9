/*
 * Handles account calls from the second channel by forwarding them to static SDK state in WPConfig
 * and User. connect answers its Result later from a connection listener. logout, isConnected,
 * setLang and init answer as soon as they return. Because the language and the connection live in
 * static fields, every caller in the process sees the same values.
 */
package com.bralenix.weproovplugin;

import android.app.Activity;

import com.talvivo.sdk.WPConfig;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import user.User;

public class WPUserPlugin implements MethodChannel.MethodCallHandler {
  private Activity mActivity;

  public WPUserPlugin(Activity registrar) {
    this.mActivity = registrar;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("connect")) {
      String clientId = call.argument("token");
      String clientSecret = call.argument("secret");
      connect(result);
    } else if (call.method.equals("logout")) {
      logout(result);
    } else if (call.method.equals("isConnected")) {
      isConnected(result);
    } else if (call.method.equals("setLang")) {
      String lang = call.argument("lang");
      setLang(lang);
      result.success(null);
    } else if (call.method.equals("init")) {
      String clientId = call.argument("clientID");
      String clientSecret = call.argument("secret");
      String lang = call.argument("lang");
      init(clientId, clientSecret, lang, result);
    } else {
      result.notImplemented();
    }
  }

  public void connect(MethodChannel.Result result) {
    // A failure goes out with error code "0", the localized message and the exception's string as
    // details; a successful connection sends true.
    WPConfig.connect(mActivity, new WPConfig.ConnectionListener() {
      @Override
      public void onError(Exception e) {
        result.error("0", e.getLocalizedMessage(), e.toString());
      }

      @Override
      public void onConnected() {
        result.success(true);
      }
    });
  }

  public void logout(MethodChannel.Result result) {
    User.logout();
    result.success(null);
  }

  public void isConnected(MethodChannel.Result result) {
    result.success(WPConfig.isConnected());
  }

  /**
   * Writes the process-wide forced language that WPConfig holds in a static field.
   */
  public void setLang(String lang) {
    WPConfig.forcedLng = lang;
  }

  /**
   * Passes the credentials and language to WPConfig.init, then also sets forcedLng so the forced
   * language matches what setLang would set.
   */
  private void init(String clientId, String clientSecret, String lang, MethodChannel.Result result) {
    WPConfig.init(clientId, clientSecret, lang);
    WPConfig.forcedLng = lang;
    result.success(true);
  }
}
