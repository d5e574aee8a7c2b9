/*
 * Turns an info's stored value into display text. It uses the initial value for INITIAL and the
 * drop-off value for any other state. Date values in yyyy-MM-dd form are reformatted for the
 * context's locale. List values are looked up by numeric id.
 */
package com.talvivo.sdk.internal.logic;

import android.content.Context;
import android.text.TextUtils;

import com.talvivo.sdk.internal.models.IInfo;

public class InfoExtension {
    /**
     * Type codes that are compared with IInfo.getType to choose how content is formatted.
     */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_NUMERIC = "number";
    public static final String TYPE_DATE = "date";
    public static final String TYPE_LIST = "list";
    public static final String TYPE_WEBVIEW = "webview";
    public static final String TYPE_VIN = "vin_scan";
    public static final String TYPE_SCAN = "scan";
    public static final String TYPE_DROPDOWN = "dropdown";


    public static String formatContent(IInfo mInfo, Context context, StructState status) {
        String content;
        if (status == StructState.INITIAL) {
            content = mInfo.getValue();
        } else {
            content = mInfo.getDropoffValue();
        }
        // Null or empty content skips both conversions and is returned as it is.
        if (mInfo.getType().equals(TYPE_DATE) && !TextUtils.isEmpty(content)) {
            content = DateUtils.formatLocale(context, DateUtils.stringToDate(content, "yyyy-MM-dd"));
        } else if (mInfo.getType().equals(TYPE_LIST) && !TextUtils.isEmpty(content)) {
            try {
                // The content is read as a numeric id, e.g. "3" becomes 3L. Text that is not a
                // number throws here and leaves content unchanged.
                content = mInfo.getParams().getListTr(Long.valueOf(content));
            } catch (Exception e) {
                // Keep the raw value when it cannot be translated
            }
        }
        return content;
    }
}
