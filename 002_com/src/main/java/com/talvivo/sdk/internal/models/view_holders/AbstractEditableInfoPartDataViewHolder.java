/*
 * Binds one editable info field to its edit text and writes what the user types back to that info.
 * On each bind there are two paths. If the shown text and hint already match the bound info, only
 * the colouring and the unequal marker are refreshed. Otherwise listeners are removed, the shared
 * watcher is pointed at the new info, the subclass adds its listeners and then proceedWithBinding
 * runs. For text-like types, typed text reaches the info through a Timer whose task posts the
 * write to the handler, so only the last text within the delay is written. Colours depend on
 * report mode, lock state and the required flag.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.InfoValueFormatter;
import com.talvivo.sdk.internal.models.part.AbstractPartData;
import com.talvivo.sdk.internal.views.extension.TextInputLayoutExtension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractEditableInfoPartDataViewHolder extends AbstractInfoPartDataViewHolder {
    /**
     * A single watcher instance is reused across rebinds; bindInfo swaps its target, so
     * removeListeners can detach it by identity before it is added again.
     */
    private DelayedTextWatcher watcher = new DelayedTextWatcher();
    /**
     * Replaced on every keystroke because a cancelled Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Bound to the looper of the thread that builds the holder; the timer task runs on the Timer's
     * own thread and posts the write through it.
     */
    private Handler handler = new Handler();

    /**
     * Text watcher that writes the typed value to the info after a 200 ms delay.
     */
    private class DelayedTextWatcher implements TextWatcher {
        private IInfo info;

        public void bindInfo(IInfo info) {
            this.info = info;
        }

        @Override
        public synchronized void afterTextChanged(Editable s) {
            try {
                // Only these five types are debounced and written here; list and date values are
                // written by the subclass pickers instead.
                if (TextUtils.equals(this.info.getType(), "text") || TextUtils.equals(this.info.getType(), "number")|| TextUtils.equals(this.info.getType(), "scan")|| TextUtils.equals(this.info.getType(), "vin_scan") || TextUtils.equals(this.info.getType(), "plate_scan")) {
                    // Content and target are captured now, so a later bindInfo to another field
                    // cannot redirect a write that is still pending.
                    final String content = s.toString();
                    final IInfo target = this.info;
                    // Typing "a" then "b" quickly: "a" schedules a write, "b" cancels it and
                    // schedules a write of "ab", so only "ab" reaches the info.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    // The write is dropped when the report is no longer valid at
                                    // the moment the delay ends.
                                    handler.post(() -> { if (target != null && target.getReport().isValid()) target.writeValue(content); });
                                }
                            },
                            200
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    public AbstractEditableInfoPartDataViewHolder(View itemView, Fragment fragment, LiveData<Boolean> showIfInvalid) {
        super(itemView, fragment, showIfInvalid);
    }

    protected abstract TextView getInitialValueTextView();

    protected abstract TextInputLayout getTextInput();

    protected abstract AppCompatEditText getEditText();

    /**
     * The default adds only the delayed watcher; subclasses override this for types picked from
     * dialogs.
     */
    public void addListeners(Fragment fragment, IInfo info) {
        getEditText().addTextChangedListener(this.watcher);
    }

    public void removeListeners() {
        // The touch listener is cleared too because subclasses install one for picker types, and a
        // stale one would open the wrong picker after a rebind.
        getEditText().setOnTouchListener(null);
        getEditText().removeTextChangedListener(this.watcher);
    }

    protected void equalToInitial(IInfo info) {
        // Only unlocked dropoff fields are affected: the current value is written back, shown
        // formatted in the edit text, and the display is refreshed.
        if (info.getReport().isDropoff() && !info.isLocked()) {
            info.writeValue(info.getValue());
            getEditText().setText(InfoValueFormatter.formatInfoValue(getContext(), info, info.getValue()));
            updateValueUI(info);
        }
    }

    @Override
    public void bindWith(AbstractPartData data) {
        super.bindWith(data);

        // Fast path when text and hint already match the bound info, so the edit text is not
        // rewritten and listeners are not reinstalled.
        if (TextUtils.equals(getEditTextText(mBindedInfoData.getCurrentValue(), mBindedInfo), getEditText().getEditableText().toString()) && TextUtils.equals(getTextInput().getHint(), mBindedInfo.titleTr())) {
            // update error tone
            setTextColor(getContext(), mBindedInfo, this.mLastShowIfInvalid);
            updateUnequalTag(mBindedInfo);
            return;
        }

        // remove watcher or onTouchListener
        removeListeners();

        // bind info to watcher
        this.watcher.bindInfo(mBindedInfo);

        // let the subclass install its listeners
        addListeners(mBindedInfoData.getFragment(), mBindedInfo);

        // call proceed binding
        proceedWithBinding(data);
    }

    protected abstract void proceedWithBinding(AbstractPartData data);

    @Override
    protected boolean isInvalid() {
        // Only required fields can be invalid, and only while their edit text is empty.
        return TextUtils.isEmpty(getEditText().getText()) && mBindedInfo.getRequired();
    }


    @Override
    protected void setTextColor(Context context, IInfo info, boolean showIfInvalid) {
        // Branches are checked in order: error colours when invalid ones should show, grey for
        // empty history fields with no dropoff value or empty locked dropoff fields, otherwise
        // normal colours.
        if (showIfInvalid && isInvalid()) {
            getEditText().setHintTextColor(context.getResources().getColor(R.color.wprv_fieldErrorColor));
            TextInputLayoutExtension.setDefaultHintColor(getTextInput(), context.getResources().getColor(R.color.wprv_fieldErrorColor));
            TextInputLayoutExtension.setBackgroundTintColor(getEditText(), WPTheme.getEditTextErrorColorStateList(context));
            getEditText().setTextColor(context.getResources().getColor(R.color.wprv_fieldValueColor));
        } else if ((info.getReport().isHistory() && TextUtils.isEmpty(info.getValue()) && (TextUtils.isEmpty(info.getDropoffValue()))) || ((info.getReport().isDropoff() && info.isLocked() && TextUtils.isEmpty(info.getValue())))) {
            // empty history fields and empty locked dropoff fields are greyed out
            TextInputLayoutExtension.setDefaultHintColor(getTextInput(), context.getResources().getColor(R.color.wprv_dark_grey));
            TextInputLayoutExtension.setBackgroundTintColor(getEditText(), WPTheme.getEditTextColorStateList(context, info.getReport()));
            getEditText().setTextColor(context.getResources().getColor(R.color.wprv_grey));
        } else {
            TextInputLayoutExtension.setBackgroundTintColor(getEditText(), WPTheme.getEditTextColorStateList(context, info.getReport()));
            // only editable dropin and dropoff fields use the main tint
            if ((info.getReport().isDropoff() || info.getReport().isDropin()) && !info.isLocked()) {
                TextInputLayoutExtension.setDefaultHintColor(getTextInput(), WPTheme.getMainTint(context, info.getReport()));
            } else {
                TextInputLayoutExtension.setDefaultHintColor(getTextInput(), context.getResources().getColor(R.color.wprv_fieldLabelColor));
            }
            getEditText().setTextColor(context.getResources().getColor(R.color.wprv_fieldValueColor));
        }
    }


    protected void updateUnequalTag(IInfo info) {
        // The marker shows when the report is history, or dropoff with a non-empty dropoff value,
        // and the value differs from the dropoff value. For example, dropoff with value "5" and
        // dropoff value "7" shows the icon with 4 dp padding; an empty dropoff value clears it.
        if (!((info.getReport().isHistory() || (info.getReport().isDropoff() && !info.getDropoffValue().isEmpty())) && !info.getValue().equals(info.getDropoffValue()))) {
            getInitialValueTextView().setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 0));
            getInitialValueTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            getInitialValueTextView().setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 4));
            getInitialValueTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.wprv_ic_unequal), null);
        }
    }

    protected void updateValueUI(IInfo info) {
        if (info == null) return;
        String view_data = getEditTextText(mBindedInfoData.getCurrentValue(), info);

        // convert csv list to comma string for list
        if (view_data.contains(",") && info.getType().equals("list")) {
            List<String> values = new ArrayList<>();
            String[] csv_values = view_data.split(",");
            values = Arrays.asList(csv_values);
            StringBuffer sb_values = new StringBuffer();
            for (String value : values) {
                sb_values.append(getEditTextText(value, info));
                sb_values.append(", ");
            }
            view_data = sb_values.toString();
            view_data = view_data.substring(0, view_data.length() - 2);
        }
        // The text is set only when it differs, so an unchanged field does not fire the watcher or
        // reset the cursor.
        if (!TextUtils.equals(view_data, getEditText().getEditableText().toString())) {
            getEditText().setText(view_data);
        }

        // For dropoff reports the unequal marker is refreshed here, for example after a picker
        // writes a new value.
        if (info.getReport().isDropoff()) {
            updateUnequalTag(info);
        }
    }
}
