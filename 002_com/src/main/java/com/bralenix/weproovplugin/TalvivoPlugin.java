/*
 * Bridges Flutter method-channel calls to the SDK's report screens and report queries.
 * registerWith wires one plugin instance as both the method handler and the activity-result
 * listener on one channel, and puts a WPUserPlugin on a second channel. Calls that open a screen
 * store their Result in mCallback and start an activity with REQ_CODE. onActivityResult later
 * answers that stored Result with a status string. checkIfExists answers instead through a
 * one-shot LiveData observer, and the cache queries answer at once.
 */
package com.bralenix.weproovplugin;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.talvivo.sdk.WPLoadingActivity;
import com.talvivo.sdk.WPParameters;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.WPSignatureLinkOption;
import com.talvivo.sdk.WPSignatureOptions;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import report.Report;

public class TalvivoPlugin implements MethodChannel.MethodCallHandler, PluginRegistry.ActivityResultListener {
  private static final String TAG = "TalvivoPlugin";
  /**
   * Tags every activity started here; onActivityResult ignores results carrying any other request
   * code.
   */
  private static final int REQ_CODE = 2106;
  private Activity mActivity;
  /**
   * Result of the latest screen-opening call, answered in onActivityResult; each new such call
   * replaces the previous one.
   */
  private MethodChannel.Result mCallback;

  public TalvivoPlugin(Activity registrar) {
    this.mActivity = registrar;
  }

  /**
   * The same instance is added as result listener and method handler, so the Result stored by a
   * call is the one onActivityResult answers.
   */
  public static void registerWith(PluginRegistry.Registrar registrar) {
    final MethodChannel channel = new MethodChannel(registrar.messenger(), "talvivo_plugin");
    TalvivoPlugin plugin = new TalvivoPlugin(registrar.activity());
    registrar.addActivityResultListener(plugin);
    channel.setMethodCallHandler(plugin);

    final MethodChannel userChannel = new MethodChannel(registrar.messenger(), "talvivo_user_plugin");
    userChannel.setMethodCallHandler(new WPUserPlugin(registrar.activity()));
  }

  /**
   * Without a "parameters" argument this returns a default WPParameters; with one, each key that
   * is absent or null keeps the default, and present values are cast straight to boolean, String
   * or Map.
   */
  private WPParameters getParameters(MethodCall call) {
    if (call.hasArgument("parameters")) {
      WPParameters parameters = new WPParameters();
      Map argParameters = call.argument("parameters");
      if (argParameters.get("isImportSectionVisibleByDefault") != null) {
        parameters.isImportSectionVisibleByDefault = (boolean) argParameters.get("isImportSectionVisibleByDefault");
      }
      if (argParameters.get("canSave") != null) {
        parameters.canSave = (boolean) argParameters.get("canSave");
      }
      if (argParameters.get("keepCache") != null) {
        parameters.keepCache = (boolean) argParameters.get("keepCache");
      }
      if (argParameters.get("canUploadInBackground") != null) {
        parameters.canUploadInBackground = (boolean) argParameters.get("canUploadInBackground");
      }
      if (argParameters.get("forcedLanguage") != null) {
        parameters.forcedLanguage = (String) argParameters.get("forcedLanguage");
      }

      if (argParameters.get("signatureOptions") != null) {
        Map argSignatureOptions = (Map) argParameters.get("signatureOptions");
        // The footer text is parsed as HTML into styled text before being wrapped in the signature
        // options.
        SpannableString footerText = new SpannableString(Html.fromHtml((String) argSignatureOptions.get("footerText")));
        ArrayList<WPSignatureLinkOption> options = new ArrayList<>();
        // Each list entry is read as a map with title, an int action and url, and becomes a link
        // option in list order; without "options" the list stays empty.
        if (argSignatureOptions.get("options") != null) {
          List argSignatureOptionsList = (List) argSignatureOptions.get("options");
          for (int i = 0; i < argSignatureOptionsList.size(); i++) {
            options.add(new WPSignatureLinkOption(
                    (String) ((Map) argSignatureOptionsList.get(i)).get("title"),
                    (int) ((Map) argSignatureOptionsList.get(i)).get("action"),
                    (String) ((Map) argSignatureOptionsList.get(i)).get("url")
            ));
          }
        }
        parameters.signatureOptions = new WPSignatureOptions(footerText, options);
      }
      return parameters;
    }
    WPParameters parameters = new WPParameters();
    return parameters;
  }

  /**
   * Dispatches on the method name; setTheme only acknowledges with true, and unknown names get
   * notImplemented.
   */
  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("loadProovCode")) {
      String proovCode = call.argument("proovCode");
      String lang = call.argument("lang");
      loadProovCode(proovCode, lang, getParameters(call), result);
    } else if (call.method.equals("loadTemplate")) {
      // The argument is unboxed to int, so templateId must be present and non-null.
      int templateId = call.argument("templateId");
      String lang = call.argument("lang");
      String dataToFillTemplate = call.argument("dataToFillTemplate");
      loadTemplate(templateId, lang,getParameters(call), dataToFillTemplate, result);
    } else if (call.method.equals("loadReportInCache")) {
      loadReportInCache(result);
    } else if (call.method.equals("setTheme")) {
      result.success(true);
    } else if (call.method.equals("haveReportInCache")) {
      // True when the SDK holds a current report, otherwise false.
      result.success(Report.getCurrent() != null);
    } else if (call.method.equals("checkIfExists")) {
      String proovCode = call.argument("proovCode");
      checkIfExists(proovCode, result);
    } else {
      result.notImplemented();
    }
  }

  /**
   * Opens the report screen with default parameters; if building or starting the intent throws,
   * the error goes to this Result at once and no activity result answers it.
   */
  private void loadReportInCache(MethodChannel.Result result) {
    mCallback = result;

    WPParameters parameters = new WPParameters();

    try {
      Intent intent = WPReportActivity.getStartingIntent(mActivity, parameters);
      mActivity.startActivityForResult(intent, REQ_CODE);
    } catch (Exception e) {
      mCallback.error(e.getMessage(), e.getMessage(), e);
    }
  }

  /**
   * The Result is stored before the loading screen starts so that the screen's outcome, delivered
   * later to onActivityResult, can be sent back to the caller.
   */
  public void loadProovCode(String proovCode, String lang, WPParameters parameters, MethodChannel.Result result) {
    mCallback = result;
    mActivity.startActivityForResult(WPLoadingActivity.getIntent(mActivity, proovCode, parameters, lang), REQ_CODE);
  }

  /**
   * Same flow as loadProovCode, but the screen is built from a template id plus the data used to
   * fill it.
   */
  public void loadTemplate(int templateId, String lang, WPParameters parameters, String dataToFillTemplate, MethodChannel.Result result) {
    mCallback = result;
    mActivity.startActivityForResult(WPLoadingActivity.getIntentForTemplate(mActivity, templateId, parameters, lang, dataToFillTemplate), REQ_CODE);
  }

  /**
   * Observes forever because no lifecycle owner is at hand; the pair holds either an exception,
   * sent as an error with its message as code and text, or the existence flag, sent as success.
   */
  public void checkIfExists(String proovCode, MethodChannel.Result callback) {
    LiveData<Pair<Exception, Boolean>> liveData = WPReportDownloader.checkIfExists(proovCode);
    liveData.observeForever(new Observer<Pair<Exception, Boolean>>() {
      @Override
      public void onChanged(Pair<Exception, Boolean> exceptionBooleanPair) {
        // Removing the observer first means a later emission cannot answer the same Result a
        // second time.
        liveData.removeObserver(this);
        if (exceptionBooleanPair.first != null) {
          callback.error(exceptionBooleanPair.first.getMessage(), exceptionBooleanPair.first.getMessage(), exceptionBooleanPair.first);
        } else {
          callback.success(exceptionBooleanPair.second);
        }
      }
    });
  }

  /**
   * The status is the RESULT extra when the returned intent carries one; otherwise RESULT_OK gives
   * "submitted" and any other code, such as RESULT_CANCELED, gives "canceled".
   */
  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    if (mCallback != null && requestCode == REQ_CODE) {
      String res = null;
      if (data != null) {
        res = data.getStringExtra(WPReportActivity.RESULT);
      }
      if (res == null) {
        if (resultCode == Activity.RESULT_OK) {
          res = "submitted";
        } else {
          res = "canceled";
        }
      }
      mCallback.success(res);
    }
    // Returns false even after answering, so the result is never reported as consumed.
    return false;
  }
}
