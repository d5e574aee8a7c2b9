/*
 * Sets up the sign-and-finish button bar of the report screen from the view model's state. When
 * focused is false the bar is hidden. When focused, the label depends on whether the report has a
 * signer, and the bar is shown and wired to signAndFinish only outside history mode. The button's
 * opacity follows the view model's canSign LiveData for as long as lifecycleOwner is active.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewButSignAndFinishBinding;

public class SignAndFinishButtonController {

    public static void setUI(
            LifecycleOwner lifecycleOwner,
            Context context,
            WPReportViewModel viewModel,
            WprvViewButSignAndFinishBinding butBinding,
            boolean focused
    ) {

        if (focused) {

            butBinding.butSignContainer.setBackgroundColor(
                    context.getResources().getColor(R.color.wprv_fieldSetBackgroundColor)
            );
            // Reports with a signer show the sign-and-finish label; all others show the submit
            // label.
            if (viewModel.getReport().hasSigner()) {
                butBinding.butNextStep.setText(R.string.wprv_report_edit_button_sign_and_finish);
            } else {
                butBinding.butNextStep.setText(R.string.wprv_section_footer_button_submit);
            }

            // handle historyMode
            if (!viewModel.getReport().isHistory()) {
                butBinding.butSignContainer.setVisibility(View.VISIBLE);
                // Tint button
                butBinding.butNextStep.getBackground().setColorFilter(
                    viewModel.getMainTint(context),
                    PorterDuff.Mode.MULTIPLY
                );
                // OnOneClickListener funnels taps into onOneClick, which starts signAndFinish.
                butBinding.butNextStep.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        viewModel.signAndFinish();
                    }
                });
            }else{
                butBinding.butSignContainer.setVisibility(View.GONE);
            }

            // Each focused call adds another observer bound to lifecycleOwner, and it is added in
            // history mode too, even though the bar is hidden there.
            viewModel.canSign.observe(lifecycleOwner, isValid -> {
                // Null counts as not valid, so the button looks dimmed at half opacity until
                // canSign is true.
                butBinding.butNextStep.setAlpha(isValid != null && isValid ? 1.0f : 0.5f);
            });
        } else {
            butBinding.butSignContainer.setVisibility(View.GONE);
        }
    }

}
