/*
 * Fills a list item from an ItemViewModel: a click listener on the root row, four texts, and two
 * ImageViews driven by the URL. setVm and the view model's property callbacks record what changed
 * as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views that depend on them. The views have no ids, so
 * mapBindings places them by their binding tags into seven slots.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.internal.ItemViewModel;

public class WprvViewItemItemBindingImpl extends WprvViewItemItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public WprvViewItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WprvViewItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It overlaps both masks in executeBindings, so
                // everything is rebound.
                mDirtyFlags = 0x4L;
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
            setVm((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ItemViewModel Vm) {
        // Registering before storing moves the listener from the old view model to the new one.
        // Changes on the old one then no longer mark this binding dirty.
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
                return onChangeVm((ItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ItemViewModel Vm, int fieldId) {
        // Returning true makes the base class schedule a rebind. BR._all means any property may
        // have changed, so it is treated like a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel vm = mVm;
        java.lang.String vmUrl = null;

        // Mask 0x5 is the vm and invalidate-all bits. A URL-only change (0x2) skips this block,
        // leaving the texts and listener as they were. With a null vm, they are not cleared
        // either.
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            this.mboundView0.setOnClickListener(vm.onImportClick);
            TextViewBindingAdapter.setText(this.mboundView3, vm.getField1());
            TextViewBindingAdapter.setText(this.mboundView4, vm.getField2());
            TextViewBindingAdapter.setText(this.mboundView5, vm.getField3());
            TextViewBindingAdapter.setText(this.mboundView6, vm.getField4());
        }
        // Mask 0x7 catches every bit, so the image is refreshed on any change. With a null vm the
        // URL stays null, and both helpers receive null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmUrl = vm.getUrl();
            }
            ItemViewModel.loadImageCropCircle(this.mboundView1, vmUrl);
            ItemViewModel.visibleIfUrlEmpty(this.mboundView2, vmUrl);
        }
    }
    // dirty flags: 0x1 vm, 0x2 vm.url, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
