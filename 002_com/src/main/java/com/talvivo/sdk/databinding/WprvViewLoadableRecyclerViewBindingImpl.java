/*
 * Wires a LoadMoreSearchListViewHolder into a layout made of a swipe-refresh container, a
 * RecyclerView, an empty-state text and a progress bar. setVm and the holder's property callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * updates only the views tied to them. Each bound property has its own bit, so a refreshing change
 * does not reset the adapter. A change to the adapter or to isFed recomputes the empty-text and
 * progress visibility.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.internal.LoadMoreSearchListViewHolder;

public class WprvViewLoadableRecyclerViewBindingImpl extends WprvViewLoadableRecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public WprvViewLoadableRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WprvViewLoadableRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only local field; setVm uses it to observe the holder.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it is included in every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LoadMoreSearchListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LoadMoreSearchListViewHolder Vm) {
        // Registering first moves observation from any previous holder to this one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LoadMoreSearchListViewHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognized property maps to one dirty bit, and returning true makes the base class
     * schedule a rebind. Properties that are not recognized return false and cause no rebind.
     */
    private boolean onChangeVm(LoadMoreSearchListViewHolder Vm, int fieldId) {
        long flag;
        if (fieldId == BR._all) {
            flag = 0x1L;
        }
        else if (fieldId == BR.adapter) {
            flag = 0x2L;
        }
        else if (fieldId == BR.refreshing) {
            flag = 0x4L;
        }
        else if (fieldId == BR.isFed) {
            flag = 0x8L;
        }
        else {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMoreSearchListViewHolder vm = mVm;
        boolean vmIsFed = false;
        boolean vmEmpty = false;

        // Mask 0x11 covers a new holder or invalidate-all. The listeners, layout manager and empty
        // text are set only then, and only when the holder is non-null.
        if ((dirtyFlags & 0x11L) != 0 && vm != null) {
            this.mboundView1.setOnRefreshListener(vm.onRefreshListener);
            this.mboundView2.setLayoutManager(vm.layoutManager);
            LoadMoreSearchListViewHolder.addScrollListener(this.mboundView2, vm.scrollListener);
            TextViewBindingAdapter.setText(this.mboundView3, vm.getEmptyText());
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null holder clears the adapter.
            this.mboundView2.setAdapter(vm != null ? vm.getAdapter() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Mask 0x15 adds the refreshing bit; a null holder stops the refresh indicator.
            this.mboundView1.setRefreshing(vm != null && vm.refreshing);
        }
        // Mask 0x1b covers the holder, adapter, isFed and invalidate-all bits, because the empty
        // test reads getCount as well as isFed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (vm != null) {
                vmIsFed = vm.isFed;
                // For example, when the holder is not fed, the progress bar is shown and the empty
                // text is hidden. When it is fed with count 0, only the empty text shows. When it
                // is fed with count 3, both are hidden. A null holder behaves as not fed.
                vmEmpty = vmIsFed && vm.getCount() == 0;
            }
            this.mboundView3.setVisibility(vmEmpty ? View.VISIBLE : View.GONE);
            this.mboundView4.setVisibility(vmIsFed ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flags: 0x1 vm, 0x2 vm.adapter, 0x4 vm.refreshing, 0x8 vm.isFed, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
