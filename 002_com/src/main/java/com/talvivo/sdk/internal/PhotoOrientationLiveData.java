/*
 * Derives an orientation code from the current photo's orientation string and updates it whenever
 * the photo changes. Only the exact lowercase strings "landscape" and "portrait" are recognised; a
 * null photo, an empty string or any other value such as "Landscape" gives ORIENTATION_FREE.
 */
package com.talvivo.sdk.internal;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public class PhotoOrientationLiveData {
    public static final int ORIENTATION_FREE = 666;
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;

    public static LiveData<Integer> get(LiveData<AbstractPhoto> curPhoto) {
        return Transformations.map(curPhoto, new Function<AbstractPhoto, Integer>() {
            @Override
            public Integer apply(AbstractPhoto input) {
                int orientation = ORIENTATION_FREE;
                if(input != null && !TextUtils.isEmpty(input.getOrientation())) {
                    if(input.getOrientation().equals("landscape")) {
                        orientation = ORIENTATION_LANDSCAPE;
                    } else if(input.getOrientation().equals("portrait")) {
                        orientation = ORIENTATION_PORTRAIT;
                    }
                }
                return orientation;
            }
        });
    }

    /**
     * Static-only holder, so no instances are created.
     */
    private PhotoOrientationLiveData() {}
}
