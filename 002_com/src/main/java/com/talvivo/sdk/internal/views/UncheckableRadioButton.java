/*
 * RadioButton that a second tap can uncheck: toggle flips the checked state both ways instead of
 * only checking. performClick, toggle and setChecked each log their call at error level before
 * passing through.
 */
package com.talvivo.sdk.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

public class UncheckableRadioButton extends RadioButton {
    public UncheckableRadioButton(Context context) {
        super(context);
    }

    public UncheckableRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UncheckableRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UncheckableRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean performClick() {
        Log.e("UncheckableRadioButton", "performClick");
        return super.performClick();
    }

    @Override
    public void toggle() {
        Log.e("UncheckableRadioButton", "toggle");
        // performClick reaches this through the CompoundButton click handling, so tapping a
        // checked button clears it.
        setChecked(!isChecked());
    }

    @Override
    public void setChecked(boolean checked) {
        Log.e("UncheckableRadioButton", "setchecked "+checked);
        super.setChecked(checked);
    }
}
