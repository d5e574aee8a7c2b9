package com.talvivo.sdk.internal;

import android.text.TextUtils;

public class StringUtil {
    public static String getFirstNotEmpty(String... input) {
        for (int i = 0; i < input.length; i++) {
            if (!TextUtils.isEmpty(input[i])) {
                return input[i];
            }
        }

        return "";
    }
}
