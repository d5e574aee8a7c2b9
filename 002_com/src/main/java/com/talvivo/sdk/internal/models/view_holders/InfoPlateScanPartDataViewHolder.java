/*
 * Shows one editable report field whose value can be filled by a barcode or plate scanner. The
 * constructor stores the generated layout binding and sets the background. proceedWithBinding then
 * configures each view from mBindedInfo and mBindedInfoData: hint, initial-value line, equal
 * button, lock icon, keyboard, focusability and scan launch. It finishes with the shared value,
 * color and tag refreshes. isInvalid feeds the superclass's show-if-invalid styling.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewInfoPlateScanBinding;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.sdk.internal.PlateScannerActivity;
import com.talvivo.sdk.internal.ScanBarCodeActivity;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.logic.InfoExtension;
import com.talvivo.sdk.internal.logic.StructState;
import com.talvivo.sdk.internal.models.part.AbstractPartData;

public class InfoPlateScanPartDataViewHolder extends AbstractEditableInfoPartDataViewHolder {
    private WprvViewInfoPlateScanBinding mLayout;
    public InfoPlateScanPartDataViewHolder(WprvViewInfoPlateScanBinding mLayout, Fragment fragment, LiveData<Boolean> showIfInvalidLiveData){
        super(mLayout.getRoot(), fragment, showIfInvalidLiveData);
        this.mLayout = mLayout;
        this.mLayout.container.setBackgroundColor(getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
    }

    @Override
    protected AppCompatEditText getEditText() {
        return mLayout.editText;
    }

    @Override
    protected TextInputLayout getTextInput() {
        return mLayout.textInput;
    }

    @Override
    protected TextView getInitialValueTextView() {
        return mLayout.tvInitialValue;
    }

    @Override
    public void proceedWithBinding(AbstractPartData info) {
        mLayout.textInput.setHint(mBindedInfo.titleTr());
        // A view type of 0 hides the initial-value line. Otherwise the INITIAL-state content is
        // shown, with the "field empty" string substituted when formatting yields null or empty
        // text.
        if(FieldUtil.viewTypeByState(mBindedInfo) == 0){
            mLayout.tvInitialValue.setVisibility(View.GONE);
        }
        else{
            mLayout.tvInitialValue.setVisibility(View.VISIBLE);
            String initialValue = InfoExtension.formatContent(mBindedInfo, getContext(), StructState.INITIAL);
            if (TextUtils.isEmpty(initialValue)) {
                initialValue = getContext().getString(R.string.wprv_field_empty);
            }
            mLayout.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), initialValue));
        }
        // Offered only on drop-off reports, for unlocked fields that already hold a value; tapping
        // it calls equalToInitial.
        if (mBindedInfo.getReport().isDropoff() && !mBindedInfo.isLocked() && !TextUtils.isEmpty(mBindedInfo.getValue())) {
            mLayout.butEqual.setVisibility(View.VISIBLE);
            mLayout.butEqual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    equalToInitial(mBindedInfo);
                }
            });
        } else {
            mLayout.butEqual.setVisibility(View.GONE);
        }

        // The lock icon is left as null when the field is not locked, so the call below clears any
        // icon a reused holder set earlier. The 11 dp padding is converted to pixels first.
        Drawable lockImage = null;
        if(mBindedInfo.isLocked())
            lockImage = getContext().getResources().getDrawable(R.drawable.wprv_ic_small_lock);
        mLayout.editText.setCompoundDrawablePadding((int)DimenUtil.dpToPix(getContext().getResources(), 11));
        mLayout.editText.setCompoundDrawablesWithIntrinsicBounds(lockImage, null, null, null);

        mLayout.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mLayout.editText.setImeOptions(mBindedInfoData.isLast() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        // This runs after setInputType, so the view keeps its multi-line behavior while the
        // keyboard is told plain single-line text. The keyboard can then show the Done or Next
        // action instead of Enter.
        mLayout.editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        // History reports are read-only, so the field cannot take focus.
        mLayout.editText.setFocusable(!mBindedInfo.getReport().isHistory());
        mLayout.editText.setFocusableInTouchMode(!mBindedInfo.getReport().isHistory());

        mLayout.icScan.getDrawable().setColorFilter(WPTheme.getMainTint(getContext(), mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        mLayout.imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "scan" type opens the barcode scanner under request code 23814, and
                // "plate_scan" opens the plate scanner under 23824. Any other type does nothing.
                // The result returns to the fragment's onActivityResult under that code, with the
                // field id in the intent.
                if (mBindedInfo.getType().equals("scan"))
                    mBindedInfoData.getFragment().startActivityForResult(ScanBarCodeActivity.getIntent(getContext(), mBindedInfo.getFieldId()), 23814);
                else if (mBindedInfo.getType().equals("plate_scan")) {
                    mBindedInfoData.getFragment().startActivityForResult(PlateScannerActivity.Companion.getIntent(getContext(), mBindedInfo.getFieldId()), 23824);

                }
            }
        });


        // This runs after the history check, so a locked field is never focusable and is also
        // disabled.
        if(mBindedInfo.isLocked()){
            mLayout.editText.setFocusable(false);
            mLayout.editText.setFocusableInTouchMode(false);
            mLayout.editText.setEnabled(false);
        }
        updateValueUI(mBindedInfo);
        // The last show-if-invalid value decides whether invalid text is colored as an error.
        setTextColor(getContext(), mBindedInfo, mLastShowIfInvalid);
        updateUnequalTag(mBindedInfo);
    }

    @Override
    protected boolean isInvalid() {
        // For example, an empty required field is invalid. An empty optional field is valid unless
        // it is currently showing an error.
        return ( !mBindedInfo.isCompleted() && mBindedInfo.getRequired()) || mBindedInfo.isShowingError();
    }
}
