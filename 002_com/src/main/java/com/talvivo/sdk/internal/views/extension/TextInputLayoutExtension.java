package com.talvivo.sdk.internal.views.extension;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutExtension {

    /** Colour of the hint of a text input, whether it is focused or not. */
    public static void setDefaultHintColor(TextInputLayout textInputLayout, int color) {
        ColorStateList colors = ColorStateList.valueOf(color);
        textInputLayout.setDefaultHintTextColor(colors);
        textInputLayout.setHintTextColor(colors);
    }

    /** Colour of the underline of an edit text. */
    public static void setBackgroundTintColor(AppCompatEditText editText, ColorStateList colors) {
        ViewCompat.setBackgroundTintList(editText, colors);
    }

    private TextInputLayoutExtension() {}
}
