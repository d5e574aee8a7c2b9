/*
 * Decodes image bytes into a Bitmap at a quarter of each dimension, so a 4000x3000 image becomes
 * about 1000x750.
 */
package com.talvivo.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapCompressor {
    public static Bitmap compressor(byte [] rawdata){
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inSampleSize = 4;
        options.inJustDecodeBounds=false;
        return BitmapFactory.decodeByteArray(rawdata, 0, rawdata.length,options);
    }
}
