/*
 * Concrete binding for the vinscanner layout. A static table maps seven view ids to slots 1 to 7,
 * and mapBindings fills an 8-slot array in which slot 0 is the root FrameLayout. The constructor
 * then hands the slots to the abstract parent's fields. The layout has no variables and no
 * observed fields, so the dirty-flag cycle only marks the binding as pending after construction
 * and clears it once executeBindings runs.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvActivityVinscannerBindingImpl extends WprvActivityVinscannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must agree with the indices read in the private constructor; slot 0 is
        // reserved for the root, which is why mapBindings is given a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.surface_camera_preview, 1);
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_scanner, 2);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_close, 3);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_flash, 4);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_zoom, 5);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_barcode, 6);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_camera, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WprvActivityVinscannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WprvActivityVinscannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.talvivo.sdk.internal.CameraPreviewSurface) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the plain tag that the layout left on the root, then setRootTag records this
        // binding on the root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit; any nonzero value keeps
                // hasPendingBindings returning true until executeBindings clears it.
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
        // No id is matched or stored here; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
