/*
 * Builds the resume-screen binding by finding the toolbar and container under an inflated root and
 * handing them to the base class. The layout has no variables or observed fields, so the binding
 * cycle tracks a single dirty bit. invalidateAll sets the bit and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. All reads
 * and writes of the flag lock on this, so a rebind on the UI thread and an invalidate from another
 * thread see a consistent value.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public class WprvActivityResumeBindingImpl extends WprvActivityResumeBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; slot 0 is the
     * root, which the constructor reads separately.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.container, 2);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a fresh binding reports pending work until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1l;

    public WprvActivityResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for the toolbar and 2 for the container, as listed in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, //NUM_BINDINGS
                includes, viewIdMap)); //includes
    }

    private WprvActivityResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 //localFieldCount
                , (LinearLayout) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on root so a
        // later bind call can find it.
        this.rootLayout.setTag(null);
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
        // No variables are declared; both arguments are ignored, and true is returned for any id.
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
