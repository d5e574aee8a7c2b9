/*
 * Receives the result of one load-more request and moves it to the UI thread; offset records where
 * the page was requested so LoadMoreSuccessRunnable can drop stale pages.
 */
package com.talvivo.sdk.internal;

import items.List;
import items.ListDelegate;

class LoadMoreListDelegate implements ListDelegate {
    final ImportFromFleetActivity activity;
    final long offset;

    LoadMoreListDelegate(ImportFromFleetActivity activity, long offset) {
        this.activity = activity;
        this.offset = offset;
    }

    public void onItemsFindError(final Exception e) {
        activity.runOnUiThread(new LoadMoreErrorRunnable(this, e));
    }

    public void onItemsFindsuccess(final List list) {
        activity.runOnUiThread(new LoadMoreSuccessRunnable(this, list));
    }
}
