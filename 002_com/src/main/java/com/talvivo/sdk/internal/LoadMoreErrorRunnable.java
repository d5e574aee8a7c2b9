/*
 * Runs on the UI thread when a load-more request fails: it clears loadingMore so paging can retry,
 * hands the list an empty page with the has-more flag false, and shows the error message.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.R;

import java.util.ArrayList;

class LoadMoreErrorRunnable implements Runnable {
    final LoadMoreListDelegate delegate;
    final Exception e;

    LoadMoreErrorRunnable(LoadMoreListDelegate delegate, Exception e) {
        this.delegate = delegate;
        this.e = e;
    }

    public void run() {
        delegate.activity.loadingMore = false;
        delegate.activity.listViewHolder.addList(new ArrayList(), false);
        ErrorDisplayer.displayError(delegate.activity, delegate.activity.getString(R.string.wprv_global_error), e.getMessage());
    }
}
