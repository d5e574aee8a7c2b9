package com.talvivo.sdk.internal;

import android.content.Context;

import com.talvivo.sdk.R;

import items.Struct;

/**
 * Search and list of the fleet items to import into the report.
 */
public class ItemListViewHolder extends LoadMoreSearchListViewHolder<Struct, ItemAdapter> {
    private OnImportListener<Struct> importListener;

    public ItemListViewHolder(Context context, SearchListener searchListener, LoadMoreListener loadMoreListener, OnImportListener<Struct> importListener) {
        super(context, searchListener, loadMoreListener);
        this.importListener = importListener;
    }

    /** This holder as the search field's view model. */
    public SearchListViewHolder getAsSearch() {
        return this;
    }

    @Override
    public String getEmptyText() {
        return mContext.getString(R.string.wprv_import_item_empty);
    }

    @Override
    public ItemAdapter initAdapter() {
        return new ItemAdapter(mContext, importListener);
    }
}
