/*
 * Binds the raw photo layout, which has no includes and no observed fields. mapBindings fills nine
 * slots: the frame layout root in slot 0 and the eight id-tagged views in slots 1 to 8. The dirty
 * mask only records that a refresh was requested, and executeBindings just clears it because there
 * are no expressions to apply.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvViewPhotoRawBindingImpl extends WprvViewPhotoRawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the constructor reads. For example, ic_mandatory goes to slot
        // 7, which is passed third, as icMandatory.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.ic_camera, 1);
        sViewsWithIds.put(com.talvivo.sdk.R.id.nothing_to_declare_container, 2);
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_check, 3);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_nothing_to_declare, 4);
        sViewsWithIds.put(com.talvivo.sdk.R.id.photo, 5);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_header, 6);
        sViewsWithIds.put(com.talvivo.sdk.R.id.ic_mandatory, 7);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_note_count, 8);
    }

    public WprvViewPhotoRawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WprvViewPhotoRawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root's tag is cleared; the other views were located through their ids.
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag; setting it replaces the all-ones value the mask
                // holds at construction.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is all that execution does, so hasPendingBindings returns false right
        // after.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
