/*
 * Binds the duo-compare layout: a clickable background root, an inner linear layout holding two
 * included photo bindings, and a title. mapBindings fills five slots. The constructor passes slots
 * 0, 3, 2 and 4 to the parent, keeps slot 1, clears the mapping tags and invalidates. The includes
 * are local fields 0 and 1, with dirty bits 0x1 and 0x2, and 0x4 marks a full refresh. Each
 * invalidation, pending check, lifecycle update and execution goes to both includes, initial
 * before final.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;

public class WprvViewMiniPhotoDuoCompareBindingImpl extends WprvViewMiniPhotoDuoCompareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside slot 1, the inner layout, rather than the root. The initial
        // photo fills slot 2 and the final photo slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_photo_raw", "wprv_view_photo_raw"},
            new int[] {2, 3},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_photo_raw,
                com.talvivo.sdk.R.layout.wprv_view_photo_raw});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.title, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WprvViewMiniPhotoDuoCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WprvViewMiniPhotoDuoCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observed field per include. Slot 3 is passed as
        // photoContainerFinal before slot 2 as photoContainerInitial, following the parent's
        // parameter order rather than slot order.
        super(bindingComponent, root, 2
            , (com.talvivo.sdk.internal.views.WPClickableLinearLayout) bindings[0]
            , (com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) bindings[3]
            , (com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.background.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is kept, because each include is invalidated directly right after.
                mDirtyFlags = 0x4L;
        }
        photoContainerInitial.invalidateAll();
        photoContainerFinal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoContainerInitial.hasPendingBindings()) {
            return true;
        }
        // Either include with a queued change makes this binding pending even when its own mask is
        // 0.
        if (photoContainerFinal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoContainerInitial.setLifecycleOwner(lifecycleOwner);
        photoContainerFinal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the initial include and 1 the final include; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoContainerInitial((com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) object, fieldId);
            case 1 :
                return onChangePhotoContainerFinal((com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change in the initial include sets bit 0 (0x1); with a full refresh already
     * queued, the mask becomes 0x5.
     */
    private boolean onChangePhotoContainerInitial(com.talvivo.sdk.databinding.WprvViewPhotoRawBinding PhotoContainerInitial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The final include sets bit 1 (0x2) the same way; if both includes changed, the mask is 0x3.
     */
    private boolean onChangePhotoContainerFinal(com.talvivo.sdk.databinding.WprvViewPhotoRawBinding PhotoContainerFinal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so changes reported during their
            // execution set new bits and stay pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoContainerInitial);
        executeBindingsOn(photoContainerFinal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoContainerInitial
        flag 1 (0x2L): photoContainerFinal
        flag 2 (0x4L): null
    flag mapping end*/
}
