/*
 * Binds a list of found Struct items, one row each, with a load-more row after them; each item row
 * gets a new ItemViewModel that carries the import listener.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewItemItemBinding;

import items.Struct;

/**
 * Fleet items found by a search, then a loading row while more can be loaded.
 */
public class ItemAdapter extends LoadableListAdapter<Struct> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOAD_MORE = 1;

    private OnImportListener<Struct> importListener;

    public ItemAdapter(Context context, OnImportListener<Struct> importListener) {
        super(context);
        this.importListener = importListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the data is the load-more row: with 3 items, positions 0 to 2 are
        // items and position 3 is the loading row.
        return position < mDataList.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    public GenericViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                viewType == TYPE_ITEM ? R.layout.wprv_view_item_item : R.layout.wprv_view_load_more, parent, false);
        if (viewType == TYPE_ITEM) {
            // The tag asks DividerDecorator to draw a divider for item rows only; the loading row
            // gets none.
            binding.getRoot().setTag(DividerDecorator.DRAW_DIVIDER);
        }
        return new GenericViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GenericViewHolder holder, int position) {
        // The loading row has nothing to bind.
        if (getItemViewType(position) == TYPE_ITEM) {
            WprvViewItemItemBinding binding = (WprvViewItemItemBinding) holder.binding;
            binding.setVm(new ItemViewModel(mContext, mDataList.get(position), importListener));
            // Applies the new view model at once, so a recycled row does not show its previous
            // item's data for a frame.
            binding.executePendingBindings();
        }
    }
}
