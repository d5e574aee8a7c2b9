/*
 * Applies a load-more result on the UI thread, clearing loadingMore whether or not the page is
 * used.
 */
package com.talvivo.sdk.internal;

import items.List;

class LoadMoreSuccessRunnable implements Runnable {
    final LoadMoreListDelegate delegate;
    final List list;

    LoadMoreSuccessRunnable(LoadMoreListDelegate delegate, List list) {
        this.delegate = delegate;
        this.list = list;
    }

    public void run() {
        delegate.activity.loadingMore = false;
        // Stale pages are dropped: a page asked for at offset 40 is ignored if a new search left
        // 20 rows.
        if (delegate.offset == ((ItemAdapter) delegate.activity.listViewHolder.getAdapter()).getList().size()) {
            delegate.activity.listViewHolder.addList(GoListHelper.getItemList(list), list.getHaveMore());
        }

    }
}
