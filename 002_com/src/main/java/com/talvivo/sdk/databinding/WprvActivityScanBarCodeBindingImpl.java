/*
 * Builds the scan-bar-code binding. It finds the scanner view and the two image buttons under the
 * inflated root through an id-to-slot table. The root itself is the container field, so this class
 * keeps no separate root reference. The layout has no variables, so the binding cycle only raises
 * and clears one dirty flag, under a lock on this. invalidateAll raises the flag and requests a
 * rebind, and executeBindings clears it without changing any view.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.WPScannerView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public class WprvActivityScanBarCodeBindingImpl extends WprvActivityScanBarCodeBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot numbers for the three child views; slot 0 belongs to the root and has no entry.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.qr_scanner_view, 1);
        viewIdMap.put(R.id.but_flash, 2);
        viewIdMap.put(R.id.but_close, 3);
    }

    /**
     * All bits set at first, so work reports as pending until the first executeBindings.
     */
    private long dirtyFlags = -1l;

    public WprvActivityScanBarCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, then qr_scanner_view at 1, but_flash at 2 and but_close at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, //NUM_BINDINGS
                includes, viewIdMap)); //includes
    }

    private WprvActivityScanBarCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes container, and bindings[3] (but_close) goes first as
        // butClose, since arguments follow the base constructor's order.
        super(bindingComponent, root, 0 //localFieldCount
                , (WPClickableImageView) bindings[3]
                , (WPClickableImageView) bindings[2]
                , (FrameLayout) bindings[0]
                , (WPScannerView) bindings[1]
        );
        // container is the root, so this clears the root's tag before setRootTag stores this
        // binding there.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables; any id is accepted and its value discarded.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
