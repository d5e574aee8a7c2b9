/*
 * Fills a custom dialog layout with a yes/no question about adding free photos and gives each
 * button the caller's listener. The positive button is tinted with the theme colour of the report
 * that ReportProvider holds.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.view.View;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewCustomDialogBinding;

/**
 * Asks, once the required photos are done, whether to take free photos too.
 */
public class AddFreePhotoDialogController extends CustomDialogController {
    private Activity activity;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public AddFreePhotoDialogController(Activity activity, WprvViewCustomDialogBinding layout, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        super(layout);
        this.activity = activity;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    @Override
    protected void create() {
        // The base setup runs first, so the texts, colour and listeners set after it are the ones
        // that remain.
        super.create();
        mLayout.butDialogNegative.setText(R.string.wprv_global_no);
        mLayout.butDialogPositive.setText(R.string.wprv_global_yes);
        mLayout.butDialogPositive.setTextColor(WPTheme.getMainTint(activity, ReportProvider.INSTANCE.getReport()));
        mLayout.message.setText(R.string.wprv_camera_photo_alert_add_free_title);

        mLayout.butDialogNegative.setOnClickListener(negativeListener);
        mLayout.butDialogPositive.setOnClickListener(positiveListener);
    }
}
