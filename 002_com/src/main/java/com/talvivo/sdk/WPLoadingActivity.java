/*
 * Entry screen that takes either a proovcode or a template id, fetches the report through
 * WPReportDownloadingController while showing a loading layout, then opens WPReportActivity for
 * result and hands its outcome back to its own caller. The static factories put the PROOVCODE,
 * TEMPLATE_ID, PARAM, FORCED_LNG and TEMPLATE_DATA extras that onCreate reads back. The error and
 * cancel paths call setResult with code RESULT_CANCELED, storing RESULT_ERROR or RESULT_CANCELED
 * under WPReportActivity.RESULT, then finish. The forced language is stored in the static
 * WPConfig.forcedLng, so it outlives this screen.
 */
package com.talvivo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;

import report.Report;

/**
 * This Activity receives a proovcode and downloads the corresponding report on the server.
 * When the report is downloaded, WPLoadingActivity starts the activity WPReportActivity in which the report is edited.
 */
public class WPLoadingActivity extends AppCompatActivity {

    /**
     * Created in onCreate; its observer callbacks and onException decide the result this activity
     * finishes with.
     */
    private WPReportDownloadingController reportDownloader;

    public static Intent getIntent(Context context, String proovcode, WPParameters parameters) {
        // The overloads chain, each adding one extra to the simpler factory, so every key here
        // must match what onCreate reads.
        Intent intent = getIntent(context,proovcode);
        intent.putExtra("PARAM",parameters);
        return intent;
    }

    public static Intent getIntent(Context context, String proovcode) {
        Intent intent = new Intent(context, WPLoadingActivity.class);
        intent.putExtra("PROOVCODE",proovcode);
        return intent;
    }

    public static Intent getIntent(Context context, String proovcode, WPParameters parameters, String forcedLanguage) {
        Intent intent = getIntent(context,proovcode,parameters);
        intent.putExtra("FORCED_LNG",forcedLanguage);
        return intent;
    }

    public static Intent getIntentForTemplate(Context context, int templateId, WPParameters parameters) {
        // No PROOVCODE is set, so onCreate takes the TEMPLATE_ID branch; a templateId of -1 counts
        // as absent there.
        Intent intent = new Intent(context, WPLoadingActivity.class);
        intent.putExtra("TEMPLATE_ID",templateId);
        intent.putExtra("PARAM",parameters);
        return intent;
    }

    public static Intent getIntentForTemplate(Context context, int templateId, WPParameters parameters, String forcedLanguage) {
        Intent intent = getIntentForTemplate(context,templateId,parameters);
        intent.putExtra("FORCED_LNG",forcedLanguage);
        return intent;
    }

    /** dataToFillTemplate: values (JSON of parts and metas) written into the new report once loaded. */
    public static Intent getIntentForTemplate(Context context, int templateId, WPParameters parameters, String forcedLanguage, String dataToFillTemplate) {
        Intent intent = getIntentForTemplate(context,templateId,parameters,forcedLanguage);
        intent.putExtra("TEMPLATE_DATA",dataToFillTemplate);
        return intent;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8779 is the request code used to start WPReportActivity. Only an OK result from that
        // request is passed on as OK; any other case becomes RESULT_CANCELED with the same data,
        // and this screen closes either way.
        if (requestCode == 8779 && resultCode == Activity.RESULT_OK)
            setResult(Activity.RESULT_OK, data);
        else
            setResult(Activity.RESULT_CANCELED, data);
        finish();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HTTP setup and the language refresh run before any download starts. A missing FORCED_LNG
        // extra writes null into WPConfig.forcedLng, replacing any earlier value.
        BaseActivity.initHttpWarper();
        WPConfig.forcedLng = getIntent().getStringExtra("FORCED_LNG");
        WPConfig.refreshLanguage(getBaseContext());

        setContentView(R.layout.wprv_activity_loading);

        reportDownloader = new WPReportDownloadingController(this, new WPReportLoadedObserver(this,"") {
            @Override
            public void onReportLoaded(){
                try {
                    // Only the five-argument template factory supplies TEMPLATE_DATA. When
                    // present, it is written into the current report before the editor opens.
                    String templateData = WPLoadingActivity.this.getIntent().getStringExtra("TEMPLATE_DATA");
                    if (!TextUtils.isEmpty(templateData)) {
                        Report.getCurrent().setLocal(templateData);
                    }
                    // If PARAM is absent, the editor receives null parameters.
                    Intent intent = WPReportActivity.getStartingIntent(WPLoadingActivity.this, (WPParameters) WPLoadingActivity.this.getIntent().getParcelableExtra("PARAM"), WPLoadingActivity.this.getIntent().getStringExtra("FORCED_LNG"));
                    WPLoadingActivity.this.startActivityForResult(intent, 8779);
                } catch (Exception e) {
                    // If preparing or starting the editor throws, an error dialog is shown; its
                    // dismiss and cancel listeners each set a result and finish this activity.
                    AlertDialog alert = ErrorDisplayer.getDialogBuilderError(WPLoadingActivity.this, e).create();
                    alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            Intent intent = new Intent();
                            intent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_ERROR);
                            WPLoadingActivity.this.setResult(RESULT_CANCELED, intent);
                            WPLoadingActivity.this.finish();
                        }
                    });
                    alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            Intent intent = new Intent();
                            intent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_CANCELED);
                            WPLoadingActivity.this.setResult(RESULT_CANCELED, intent);
                            WPLoadingActivity.this.finish();
                        }
                    });
                    alert.show();
                }
            }

            @Override
            public void onCancel(){
                Intent intent = new Intent();
                intent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_CANCELED);
                WPLoadingActivity.this.setResult(RESULT_CANCELED, intent);
                WPLoadingActivity.this.finish();
            }
        }) {
            @Override
            protected void onException(Throwable e) {
                // Download failures also carry the exception's localized message under
                // RESULT_DETAIL.
                Intent intent = new Intent();
                intent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_ERROR);
                intent.putExtra(WPReportActivity.RESULT_DETAIL, e.getLocalizedMessage());
                WPLoadingActivity.this.setResult(RESULT_CANCELED, intent);
                WPLoadingActivity.this.finish();
            }
        };

        String proovcode = getIntent().getStringExtra("PROOVCODE");

        // A proovcode takes priority over TEMPLATE_ID. With neither, the activity finishes at once
        // with RESULT_ERROR.
        if(!TextUtils.isEmpty(proovcode)) {
            // keepCache from the parameters is passed to load; without a WPParameters extra, the
            // one-argument load is used.
            if (getIntent().hasExtra("PARAM") && getIntent().getParcelableExtra("PARAM") instanceof WPParameters) {
                boolean withAvail = ((WPParameters)getIntent().getParcelableExtra("PARAM")).keepCache;
                reportDownloader.load(proovcode,withAvail);
            }
            else {

                reportDownloader.load(proovcode);
            }
        }
        else if(getIntent().getIntExtra("TEMPLATE_ID",-1) != -1) {
            // The -1 default doubles as the missing-template marker, so a template id of -1 cannot
            // be loaded this way.
            int templateID = getIntent().getIntExtra("TEMPLATE_ID",-1);
            reportDownloader.loadTemplate(templateID);
        }
        else {
            Intent intent = new Intent();
            intent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_ERROR);
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        }
    }
}
