package com.talvivo.sdk.internal;

import android.content.Context;

public class StdBitmapLoaderFailListener implements BitmapLoader.LoadFailedListener {
    private Context context;

    public StdBitmapLoaderFailListener(Context c) {
        context = c;
    }

    @Override
    public void onLoadFailed(Exception e) {
        ToastUtil.showLongCenter(context, e.getLocalizedMessage());
    }
}
