/*
 * Static helpers: an API level check and a reset of an activity's title to the label resource
 * declared for its component.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** this class is a library of useful static functions
 *
 */
public class Utility {

    public static boolean isAtLeastVersion(int versionMin) {
        return Build.VERSION.SDK_INT >= versionMin;
    }

    public static void resetActivityTitle(Activity activity) {
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            // A labelRes of 0 means no label resource was declared, so the current title is kept.
            if (info.labelRes != 0) {
                activity.setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
