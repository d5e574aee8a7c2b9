/*
 * Binds a clickable linear layout root to one included photo layout and a title text view. A
 * 64-bit dirty mask is set by invalidation or by changes reported from the include, and cleared
 * when bindings run. The constructor maps the view tree into three slots, hands the include and
 * title to the parent, tags the root and invalidates everything. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to the included photo binding.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;

public class WprvViewMiniPhotoBindingImpl extends WprvViewMiniPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The size 3 matches the slot count given to mapBindings. The include sits inside slot 0,
        // the root view, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_photo_raw"},
            new int[] {1},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_photo_raw});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.title, 2);
    }
    @NonNull
    private final com.talvivo.sdk.internal.views.WPClickableLinearLayout mboundView0;

    public WprvViewMiniPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WprvViewMiniPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.talvivo.sdk.internal.views.WPClickableLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh; assigning rather than OR-ing drops any bits
                // already set.
                mDirtyFlags = 0x2L;
        }
        photoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still queued in the included photo binding counts as pending even when this
        // mask is 0.
        if (photoContainer.hasPendingBindings()) {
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
        photoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoContainer((com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0 (0x1); any other field id returns false and
     * leaves the mask alone. For example, after invalidateAll the mask is 0x2, and such a change
     * makes it 0x3.
     */
    private boolean onChangePhotoContainer(com.talvivo.sdk.databinding.WprvViewPhotoRawBinding PhotoContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the include runs, so a change reported
            // during the run sets a new bit and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
