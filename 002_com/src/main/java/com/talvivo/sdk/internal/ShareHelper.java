package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareHelper {

    /**
     * Intent opening a PDF file of the SDK in a viewer app; the file is shared through the SDK's
     * FileProvider (authority: the package name + ".wprv.fileprovider").
     */
    public static Intent getPDFViewIntent(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".wprv.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }

    private ShareHelper() {}
}
