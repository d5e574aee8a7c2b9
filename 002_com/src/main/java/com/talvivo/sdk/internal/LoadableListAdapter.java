/*
 * Subclasses supply the view holders and binding; this base keeps the data list and the flag for
 * the trailing extra slot. getItemCount adds one position after the data while mHasMore is true.
 * addList appends in place and sends range notifications. setList swaps the list reference and
 * signals a full refresh.
 */
package com.talvivo.sdk.internal;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows one extra trailing item while more data can be loaded.
 */

public abstract class LoadableListAdapter<T> extends RecyclerView.Adapter<GenericViewHolder> {

    protected Context mContext;

    protected boolean mHasMore = false;

    protected List<T> mDataList;

    public LoadableListAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<T>();
    }

    /**
     * The parameters shadow the fields, so on the insert line mDataList.size() is the count of new
     * items. For example, 5 items plus the extra slot, then 3 added with hasMore false: position 5
     * is removed and 3 items are inserted at 5, leaving 8.
     */
    public void addList(List<T> mDataList, boolean mHasMore) {
        int oldSize = this.mDataList.size();
        this.mDataList.addAll(mDataList);
        this.mHasMore = mHasMore;
        if (!this.mHasMore) {
            notifyItemRemoved(oldSize);
        }
        notifyItemRangeInserted(oldSize, mDataList.size());
    }

    @Override
    public int getItemCount() {
        return mHasMore ? mDataList.size() + 1 : this.mDataList.size();
    }

    public void setList(List<T> mDataList, boolean mHasMore) {
        // Keeps the caller's list object itself, so later addList calls append to that same list.
        this.mDataList = mDataList;
        this.mHasMore = mHasMore;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return this.mDataList;
    }

    public boolean hasMore() {
        return this.mHasMore;
    }
}
