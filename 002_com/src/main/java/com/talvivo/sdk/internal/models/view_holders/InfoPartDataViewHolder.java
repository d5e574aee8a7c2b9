/*
 * Concrete editable info view holder that works through a view binding. proceedWithBinding sets
 * up, per field type, the hint, the initial-value line, the equal button, the side icons, the
 * input type, focusability, the scan button and the right padding. It then refreshes the value,
 * colours and unequal marker. For list and date types, addListeners blocks keyboard entry and
 * opens a picker on touch-up; the chosen value is written to the info and shown. Other types use
 * the base class's delayed watcher, and scan types start scanner activities through the bound
 * fragment.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewInfoBinding;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.sdk.internal.InfoListPickerDialog;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.sdk.internal.ScanBarCodeActivity;
import com.talvivo.sdk.internal.VINScannerActivity;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.logic.DateUtils;
import com.talvivo.sdk.internal.logic.InfoExtension;
import com.talvivo.sdk.internal.logic.StructState;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.part.AbstractPartData;

import java.util.Calendar;

public class InfoPartDataViewHolder extends AbstractEditableInfoPartDataViewHolder {


    private WprvViewInfoBinding binding;

    /**
     * Read once from the layout; every bind recomputes padding from this base so extra space from
     * an earlier bind does not add up.
     */
    private final int mBasePaddingRight;

    public InfoPartDataViewHolder(WprvViewInfoBinding binding, Fragment fragment, LiveData<Boolean> showIfInvalid) {
        super(binding.getRoot(), fragment, showIfInvalid);
        this.binding = binding;
        this.mBasePaddingRight = binding.editText.getPaddingRight();
        this.binding.container.setBackgroundColor(getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
    }

    private void showListPicker(Context context, final Fragment fragment, final WprvViewInfoBinding binding, IInfo info) {
        // Nothing is shown unless the fragment is resumed, has a fragment manager and the report
        // is valid.
        if (!fragment.isResumed()) return;
        if (fragment.getFragmentManager() == null) return;
        if (!info.getReport().isValid()) return;
        final InfoListPickerDialog dialog = InfoListPickerDialog.create(info);
        dialog.setOnClickListener(new InfoListPickerDialog.OnClickListener() {
            // The chosen value is written first, then updateValueUI formats it, including
            // comma-separated list values.
            public void onChoose(String value) {
                info.writeValue(value);
                updateValueUI(info);
            }
        });
        dialog.show(fragment.getFragmentManager(), "tag");
    }


    private void showDatePicker(Context context, WprvViewInfoBinding binding, IInfo info) {
        // The dialog starts at today's date, not at the field's stored value.
        final Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based like the picker's month, so month1 is set directly; the
        // time of day stays as it was when getInstance was called.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year1, month1, dayOfMonth) -> {
            c.set(Calendar.YEAR, year1);
            c.set(Calendar.MONTH, month1);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Stored in the form DateUtils.toGoTime produces from the chosen date.
            info.writeValue(DateUtils.toGoTime(c.getTime()));
            updateValueUI(info);
        }, year, month, day);
        datePickerDialog.show();
    }

    @Override
    public void addListeners(Fragment fragment, IInfo info) {
        switch (info.getType()) {
            case "list": {
                getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Focus is dropped and the keyboard closed right away, so the field cannot
                        // be typed into; selection happens only through the picker.
                        if (hasFocus) {
                            KeyboardUtil.closeKeyboard(fragment.getActivity());
                            binding.editText.clearFocus();
                        }
                    }
                });
                getEditText().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only touch-up opens the picker and consumes the event; other actions
                        // return false so the view still handles them.
                        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                            showListPicker(fragment.getContext(), fragment, binding, info);
                            return true;
                        }
                        return false;
                    }
                });
                break;
            }
            case "date":
                getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            KeyboardUtil.closeKeyboard(fragment.getActivity());
                            getEditText().clearFocus();
                        }
                    }
                });
                getEditText().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                            showDatePicker(fragment.getContext(), binding, info);
                            return true;
                        }
                        return false;
                    }
                });
                break;
            default:
                // Text, number and scan types get the delayed watcher; list and date fields get no
                // watcher, so their values come only from the pickers.
                super.addListeners(fragment, info);
        }
    }

    @Override
    protected TextView getInitialValueTextView() {
        return binding.tvInitialValue;
    }

    @Override
    protected TextInputLayout getTextInput() {
        return binding.textInput;
    }

    @Override
    protected AppCompatEditText getEditText() {
        return binding.editText;
    }


    @Override
    public void proceedWithBinding(AbstractPartData data) {
        binding.textInput.setHint(mBindedInfo.titleTr());

        // A view type of 0 hides the initial-value line; otherwise the formatted initial state is
        // shown, with a placeholder string when it is empty.
        if (FieldUtil.viewTypeByState(mBindedInfo) == 0) {
            binding.tvInitialValue.setVisibility(View.GONE);
        } else {
            binding.tvInitialValue.setVisibility(View.VISIBLE);
            String content = InfoExtension.formatContent(this.mBindedInfo, getContext(), StructState.INITIAL);
            if (TextUtils.isEmpty(content)) content = getContext().getString(R.string.wprv_field_empty);
            binding.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), content));
        }
        boolean hasBtnEqual = false;
        // The equal button shows only for unlocked dropoff fields with a non-empty value;
        // hasBtnEqual later adds 42 dp of right padding.
        if (mBindedInfo.getReport().isDropoff() && !this.mBindedInfo.isLocked()&&!TextUtils.isEmpty(mBindedInfo.getValue())) {
            binding.butEqual.setVisibility(View.VISIBLE);
            hasBtnEqual = true;
            binding.butEqual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    equalToInitial(mBindedInfo);
                }
            });
        } else {
            binding.butEqual.setVisibility(View.GONE);
            binding.butEqual.setOnClickListener(null);
        }

        // The lock icon is passed in the left slot of setCompoundDrawablesWithIntrinsicBounds
        // below, and the arrow or date icon in the right slot.
        Drawable drawableRight = null;
        Drawable drawableLeft = null;

        if (this.mBindedInfo.isLocked()) {
            drawableRight = getContext().getResources().getDrawable(R.drawable.wprv_ic_small_lock);
        }

        // A field has only one type, so at most one of these tinted indicator icons is chosen;
        // locked fields get none.
        if (this.mBindedInfo.getType().equals("list") && !this.mBindedInfo.isLocked()) {
            drawableLeft = binding.editText.getContext().getResources().getDrawable(R.drawable.wprv_ic_arrow_down);
            drawableLeft.setColorFilter(WPTheme.getMainTint(getContext(), this.mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        }
        if (this.mBindedInfo.getType().equals("webview") && !this.mBindedInfo.isLocked()) {
            drawableLeft = binding.editText.getContext().getResources().getDrawable(R.drawable.wprv_ic_arrow_down);
            drawableLeft.setColorFilter(WPTheme.getMainTint(getContext(), this.mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        }
        if (this.mBindedInfo.getType().equals("date") && !this.mBindedInfo.isLocked()) {
            drawableLeft = binding.editText.getContext().getResources().getDrawable(R.drawable.wprv_ic_date_picker);
            drawableLeft.setColorFilter(WPTheme.getMainTint(getContext(), this.mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        }
        binding.editText.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 11));
        binding.editText.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, drawableLeft, null);

        // List, date and unknown types get TYPE_NULL so no soft keyboard opens; text-like types
        // get a Done action on the last field and Next otherwise, followed by a raw input type.
        switch (this.mBindedInfo.getType()) {
            case "list":
            case "date": {
                this.binding.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case "text":
            case "scan":
            case "vin_scan": {
                this.binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                this.binding.editText.setImeOptions(this.mBindedInfoData.isLast() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
                this.binding.editText.setRawInputType(0x00004001);
                break;
            }
            case "number": {
                this.binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                this.binding.editText.setImeOptions(this.mBindedInfoData.isLast() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
                this.binding.editText.setRawInputType(0x00000003);
                break;
            }
            default: {
                this.binding.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
        }

        // Editable text-like fields cannot take focus in history reports.
        if (this.mBindedInfo.getType().equals("number") || this.mBindedInfo.getType().equals("text") || this.mBindedInfo.getType().equals("vin_scan") || this.mBindedInfo.getType().equals("scan")) {
            this.binding.editText.setFocusable(!this.mBindedInfo.getReport().isHistory());
            this.binding.editText.setFocusableInTouchMode(!this.mBindedInfo.getReport().isHistory());
        }

        // The scan button shows only for scan and vin_scan outside history reports, with an icon
        // chosen by type and tinted with the report's main tint.
        if ((this.mBindedInfo.getType().equals("scan") || this.mBindedInfo.getType().equals("vin_scan")) && !mBindedInfo.getReport().isHistory()) {

            binding.imgScan.setVisibility(View.VISIBLE);
            if (this.mBindedInfo.getType().equals("scan"))
                binding.icScan.setImageResource(R.drawable.wprv_ic_scan_symbol);
            else if (this.mBindedInfo.getType().equals("vin_scan"))
                binding.icScan.setImageResource(R.drawable.wprv_scan_vin);

            binding.icScan.getDrawable().setColorFilter(WPTheme.getMainTint(getContext(), this.mBindedInfo.getReport()),
                    PorterDuff.Mode.MULTIPLY);
            binding.imgScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field id goes into the scanner intent, and the request code passed to
                    // startActivityForResult differs per scanner type.
                    if (mBindedInfo.getType().equals("scan"))
                        mBindedInfoData.getFragment().startActivityForResult(ScanBarCodeActivity.getIntent(getContext(), mBindedInfo.getFieldId()), 23814);
                    else if (mBindedInfo.getType().equals("vin_scan"))
                        mBindedInfoData.getFragment().startActivityForResult(VINScannerActivity.Companion.getIntent(getContext(), mBindedInfo.getFieldId()), 23823);
                }
            });
        } else {
            binding.imgScan.setVisibility(View.GONE);
        }

        // For example, a scan field that also has the equal button gets base padding plus 50 dp
        // plus 42 dp, each converted to pixels.
        int paddingRight = mBasePaddingRight;

        if (this.mBindedInfo.getType().equals("scan") || this.mBindedInfo.getType().equals("vin_scan")) {
            paddingRight += (int) DimenUtil.dpToPix(getContext().getResources(), 50);
        }

        if (hasBtnEqual) {
            paddingRight += (int) DimenUtil.dpToPix(getContext().getResources(), 42);
        }


        binding.editText.setPadding(binding.editText.getPaddingLeft(), binding.editText.getPaddingTop(), paddingRight, binding.editText.getPaddingBottom());

        // Locking overrides the focusability set above; unlocking only re-enables the view and
        // leaves focusability as the type rules set it.
        if (this.mBindedInfo.isLocked()) {
            binding.editText.setFocusable(false);
            binding.editText.setFocusableInTouchMode(false);
            binding.editText.setEnabled(false);
        } else {
            binding.editText.setEnabled(true);
        }


        // The text is updated before colours because isInvalid, called from setTextColor, reads
        // the edit text's current contents.
        updateValueUI(mBindedInfo);
        setTextColor(getContext(), mBindedInfo, this.mLastShowIfInvalid);
        updateUnequalTag(mBindedInfo);
    }
}
