/*
 * Supplies the step-navigation item with next and previous buttons. The data object carries the
 * report and two flags. Its holder shows each button only when its flag is set, tints both with
 * the report's main tint, and sends clicks to the view model's goToNextStep or goToPreviousStep.
 * The separator between the buttons shows only when both buttons are shown.
 */
package com.talvivo.sdk.internal.models.part;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewNextStepBinding;
import com.talvivo.sdk.internal.OnOneClickListener;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IReport;

public class NextStepPartData extends AbstractPartData {

    private IReport report;
    private final boolean hasNextStep;
    private final boolean hasPreviousStep;

    public NextStepPartData(IReport report, boolean hasNextStep, boolean hasPreviousStep) {
        this.report = report;
        this.hasNextStep = hasNextStep;
        this.hasPreviousStep = hasPreviousStep;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel reportViewModel, LiveData<Boolean> showIfInvalid) {
        // Inflated with a null parent and without attaching, so the root view is not added to any
        // parent here.
        WprvViewNextStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_next_step, null, false);
        return new NextStepPartData.NextStepPartDataViewHolder(binding, reportViewModel);
    }

    /**
     * Two next-step items count as equal in both the item check and the content check, whatever
     * their flags or report.
     */
    @Override
    public boolean isItemTheSame(@NonNull AbstractPartData data) {
        return data instanceof NextStepPartData;
    }

    @Override
    public boolean isContentTheSame(@NonNull AbstractPartData data) {
        return data instanceof NextStepPartData;
    }

    public IReport getReport() {
        return report;
    }

    public static class NextStepPartDataViewHolder extends AbstractPartDataViewHolder {

        WprvViewNextStepBinding binding;
        private WPReportViewModel model;

        public NextStepPartDataViewHolder(WprvViewNextStepBinding binding, WPReportViewModel model) {
            super(binding.getRoot());
            this.binding = binding;
            this.model = model;
        }

        @Override
        public void bindWith(@NonNull AbstractPartData data) {
            if (data instanceof NextStepPartData) {
                NextStepPartData mData = (NextStepPartData) data;
                if (mData.hasNextStep) {
                    binding.butNextStep.setVisibility(View.VISIBLE);
                    // MULTIPLY blends the main tint with the button background's own colours
                    // instead of replacing them.
                    binding.butNextStep.getBackground().setColorFilter(WPTheme.getMainTint(getContext(), mData.getReport()), PorterDuff.Mode.MULTIPLY);
                    // A new listener is created on each bind and replaces the one set on the
                    // previous bind.
                    OnOneClickListener clickListener = new OnOneClickListener() {
                        @Override
                        public void onOneClick(View v) {
                            model.goToNextStep();
                        }
                    };
                    binding.butNextStep.setOnClickListener(clickListener);
                } else {
                    // GONE removes the button from layout, so the remaining button takes the
                    // space.
                    binding.butNextStep.setVisibility(View.GONE);
                }
                // With only one button shown, a separator would have nothing to separate, so both
                // flags are required.
                binding.separator.setVisibility(mData.hasPreviousStep && mData.hasNextStep ? View.VISIBLE : View.GONE);
                if (mData.hasPreviousStep) {
                    binding.butPreviousStep.setVisibility(View.VISIBLE);
                    binding.butPreviousStep.setTextColor(WPTheme.getMainTint(getContext(), mData.getReport()));
                    OnOneClickListener clickListener = new OnOneClickListener() {
                        @Override
                        public void onOneClick(View v) {
                            model.goToPreviousStep();
                        }
                    };
                    binding.butPreviousStep.setOnClickListener(clickListener);
                } else {
                    // Same handling as the next button: hidden and taking no space.
                    binding.butPreviousStep.setVisibility(View.GONE);
                }
            } else {
                throw new IllegalArgumentException();
            }
        }
    }
}
