/*
 * Turns a stored info value into display text. Dates stored as yyyy-MM-dd get the locale format,
 * list values are looked up as numeric ids, and anything else, empty or null included, is returned
 * unchanged.
 */
package com.talvivo.sdk.internal.models;

import android.content.Context;
import android.text.TextUtils;

import com.talvivo.sdk.internal.logic.DateUtils;

public final class InfoValueFormatter {

    public static String formatInfoValue(Context context, IInfo info, String value) {
        if (info.getType().equals("date") && !TextUtils.isEmpty(value)) {
            return DateUtils.formatLocale(context, DateUtils.stringToDate(value, "yyyy-MM-dd"));
        } else if (info.getType().equals("list") && !TextUtils.isEmpty(value)) {
            // A non-numeric value or a failed lookup falls back to the raw value.
            try {
                return info.getParams().getListTr(Long.valueOf(value));
            } catch (Exception e) {
                return value;
            }
        }

        return value;
    }
}
