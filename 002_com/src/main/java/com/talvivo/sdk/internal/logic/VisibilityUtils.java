/*
 * Maps text to a view visibility: GONE when the text is null or empty, VISIBLE otherwise.
 */
package com.talvivo.sdk.internal.logic;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

public class VisibilityUtils {
    public static int goneIfEmpty(@Nullable String text) {
        return (TextUtils.isEmpty(text)) ? View.GONE : View.VISIBLE ;
    }
}
