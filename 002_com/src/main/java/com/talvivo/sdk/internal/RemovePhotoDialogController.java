/*
 * Turns the shared custom dialog into a confirmation for removing a photo. The constructor keeps
 * the two click handlers, and create fills in the message and button texts and wires each button
 * to its handler.
 */
package com.talvivo.sdk.internal;

import android.view.View;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewCustomDialogBinding;

public class RemovePhotoDialogController extends CustomDialogController{
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public RemovePhotoDialogController(WprvViewCustomDialogBinding layout, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        super(layout);

        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    @Override
    protected void create() {
        // The parent's create runs first, so the texts and listeners set below replace anything
        // the parent put on the same views.
        super.create();
        mLayout.butDialogNegative.setText(R.string.wprv_global_cancel);
        mLayout.butDialogPositive.setText(R.string.wprv_camera_photo_alert_remove_remove);
        mLayout.message.setText(R.string.wprv_camera_photo_alert_remove_title);

        mLayout.butDialogNegative.setOnClickListener(negativeListener);
        mLayout.butDialogPositive.setOnClickListener(positiveListener);
    }
}
