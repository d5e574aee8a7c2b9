/*
 * Binds one editable report field whose value comes from typing, a barcode or VIN scanner, or a
 * VIN search. On each bind it sets the hint, an optional initial-value line, an optional "equal"
 * button, a lock icon and the focus rules. It also wires the scan and search buttons and widens
 * the right padding to make room for them. A search clears the field's error, marks the report as
 * loading and rebinds; when the search task completes it clears loading, flags an error if the
 * task failed, and rebinds with invalid styling on.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewInfoVinScanBinding;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.sdk.internal.ScanBarCodeActivity;
import com.talvivo.sdk.internal.VINScannerActivity;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.logic.InfoExtension;
import com.talvivo.sdk.internal.logic.StructState;
import com.talvivo.sdk.internal.models.part.AbstractPartData;

public class InfoVINScanPartDataViewHolder extends AbstractEditableInfoPartDataViewHolder {

    private WprvViewInfoVinScanBinding binding;
    /**
     * Right padding from the inflated layout, read once so each bind adds its offsets to this base
     * instead of to the padding an earlier bind already widened.
     */
    private final int mBasePaddingRight;

    public InfoVINScanPartDataViewHolder(WprvViewInfoVinScanBinding binding, Fragment fragment, LiveData<Boolean> showError) {
        super(binding.getRoot(), fragment, showError);
        this.binding = binding;
        this.mBasePaddingRight = binding.editText.getPaddingRight();
        this.binding.container.setBackgroundColor(getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
    }

    @Override
    protected AppCompatEditText getEditText() {
        return this.binding.editText;
    }

    @Override
    protected TextInputLayout getTextInput() {
        return binding.textInput;
    }

    @Override
    protected TextView getInitialValueTextView() {
        return this.binding.tvInitialValue;
    }

    /**
     * The field counts as invalid when it is required and not completed, or when an error is being
     * shown; a required, incomplete field is invalid even with no error flag set.
     */
    @Override
    protected boolean isInvalid() {
        return (!mBindedInfo.isCompleted() && mBindedInfo.getRequired())
        || mBindedInfo.isShowingError();
    }

    @Override
    public void proceedWithBinding(AbstractPartData data) {

        binding.textInput.setHint(this.mBindedInfo.titleTr());

        // A view type of 0 hides the initial-value line; any other type shows it.
        if (FieldUtil.viewTypeByState(this.mBindedInfo) == 0) {
            binding.tvInitialValue.setVisibility(View.GONE);
        } else {
            binding.tvInitialValue.setVisibility(View.VISIBLE);
            String initialValue = InfoExtension.formatContent(this.mBindedInfo, getContext(), StructState.INITIAL);
            // An empty formatted initial value is replaced by the localized "empty" text, so the
            // line never shows a blank value.
            initialValue = (TextUtils.isEmpty(initialValue)) ? getContext().getString(R.string.wprv_field_empty) : initialValue;
            binding.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), initialValue));
        }

        boolean showEqualButton = false;
        // The equal button appears only on drop-off reports, for unlocked fields that already hold
        // a value; otherwise it is hidden, which also resets a reused view.
        if(this.mBindedInfo.getReport().isDropoff() && !this.mBindedInfo.isLocked() && !TextUtils.isEmpty(this.mBindedInfo.getValue())) {
            showEqualButton = true;
            binding.butEqual.setVisibility(View.VISIBLE);
            binding.butEqual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    equalToInitial(mBindedInfo);
                }
            });
        } else {
            binding.butEqual.setVisibility(View.GONE);
        }

        // A null drawable is passed when unlocked so that a recycled view loses any lock icon left
        // by a previous binding.
        Drawable lock_drawable = (this.mBindedInfo.isLocked()) ? getContext().getResources().getDrawable(R.drawable.wprv_ic_small_lock) : null;

        binding.editText.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 11));
        binding.editText.setCompoundDrawablesWithIntrinsicBounds(lock_drawable, null, null, null);
        binding.editText.setInputType(147457);
        binding.editText.setImeOptions(mBindedInfoData.isLast() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        binding.editText.setRawInputType(16385);
        // Fields of history reports cannot take focus.
        binding.editText.setFocusable(!this.mBindedInfo.getReport().isHistory());
        binding.editText.setFocusableInTouchMode(!this.mBindedInfo.getReport().isHistory());


        binding.icScan.getDrawable().setColorFilter(WPTheme.getMainTint(getContext(), this.mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        binding.imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field type opens its own scanner activity with its own request code and the
                // field id; for any other type the click does nothing.
                if (mBindedInfo.getType().equals("scan")) {
                    mBindedInfoData.getFragment().startActivityForResult(ScanBarCodeActivity.getIntent(getContext(), mBindedInfo.getFieldId()), 23814);
                } else if (mBindedInfo.getType().equals("vin_scan")) {
                    mBindedInfoData.getFragment().startActivityForResult(VINScannerActivity.Companion.getIntent(getContext(), mBindedInfo.getFieldId()), 23823);
                }
            }
        });

        binding.icSearch.getDrawable().setColorFilter(WPTheme.getMainTint(getContext(), this.mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The completion listener is registered against the activity, so a click with no
                // attached activity is ignored.
                if (mFragment != null && mFragment.getActivity() != null) {
                    // The error is cleared and loading is set before rebinding, so the view
                    // reflects both while the search runs.
                    mBindedInfoData.getInfo().setShowError(false);
                    mBindedInfo.getReport().setLoadingData(true);
                    bindWith(mBindedInfoData);

                    mBindedInfo.searchVin().addOnCompleteListener(mFragment.getActivity(), new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            mBindedInfo.getReport().setLoadingData(false);
                            // a failed search marks the field as erroneous
                            if(task.getException() != null) {
                                mBindedInfoData.getInfo().setShowError(true);
                            }
                            // Forces the next bind to apply invalid styling through setTextColor,
                            // so a failed or empty result is shown at once.
                            mLastShowIfInvalid = true;
                            bindWith(mBindedInfoData);
                        }
                    });
                }
            }
        });

        // The offset keeps typed text clear of the overlaid buttons. For example, with a base of
        // 24 px, 50 dp converting to 100 px and 42 dp to 84 px, a scan field that shows the equal
        // button gets 24 + 100 + 84 = 208 px.
        int offset = mBasePaddingRight;
        if (mBindedInfo.getType().equals("scan") || mBindedInfo.getType().equals("vin_scan")) {
            offset += (int) DimenUtil.dpToPix(getContext().getResources(), 50);
        }

        if (showEqualButton) {
            offset += (int) DimenUtil.dpToPix(getContext().getResources(), 42);
        }

        binding.editText.setPadding(
            binding.editText.getPaddingLeft(),
            binding.editText.getPaddingTop(),
            offset,
            binding.editText.getPaddingBottom()
        );

        // Runs after the history-based focus settings, so a locked field is never editable,
        // whatever the report type.
        if (this.mBindedInfo.isLocked()) {
            binding.editText.setFocusable(false);
            binding.editText.setFocusableInTouchMode(false);
            binding.editText.setEnabled(false);
        }
        
        // Value, text colour and unequal tag are refreshed last, after visibility and padding are
        // settled.
        updateValueUI(this.mBindedInfo);
        setTextColor(getContext(), this.mBindedInfo, mLastShowIfInvalid);
        updateUnequalTag(this.mBindedInfo);
    }
}
