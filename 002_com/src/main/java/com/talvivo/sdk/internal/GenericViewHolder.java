package com.talvivo.sdk.internal;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.ViewHolder over the binding of its row.
 */
public class GenericViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public GenericViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
