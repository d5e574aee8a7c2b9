/*
 * Builds the launch intent for PhotoValidationAndDamageActivity. It puts the photo index,
 * last-required flag, photo type and part index under the same extra keys PhotoValidationActivity
 * reads, and always sets ASK_ANNOTATION_IMPORT to true.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;

public final class PhotoValidationAndDamageActivityKt {
    public static final Intent getIntent(Context ctx, int photoIndex, boolean lastRequired, int photoType, int partIndex) {
        Intent intent = new Intent(ctx, PhotoValidationAndDamageActivity.class);

        intent.putExtra("INDEX", photoIndex);
        intent.putExtra("LAST_REQUIRED", lastRequired);
        intent.putExtra("PHOTO_TYPE", photoType);
        intent.putExtra("PART_INDEX", partIndex);
        intent.putExtra("ASK_ANNOTATION_IMPORT", true);
        return intent;
    }
}
