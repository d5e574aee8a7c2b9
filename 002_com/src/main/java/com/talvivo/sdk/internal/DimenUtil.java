/*
 * Converts density-independent pixels to pixels for the given display; for example, 8 dp at
 * density 2.0 gives 16.0.
 */
package com.talvivo.sdk.internal;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimenUtil {

    public static float dpToPix(Resources res, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }
}
