/*
 * Builds the concrete contact item binding in three steps. Seven view ids are mapped to slots 1 to
 * 7, mapBindings fills an eight-slot array from the root, and the private constructor casts each
 * slot into a field of WprvViewContactItemBinding. There are no variables or observed fields, so
 * the remaining overrides only keep a dirty flag. The flag marks a rebind as pending until
 * executeBindings clears it.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvViewContactItemBindingImpl extends WprvViewContactItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root. For example, tv_full_name maps to 3, and bindings[3] is the last
        // constructor argument, tvFullName.
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_profile, 1);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_empty_img, 2);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_full_name, 3);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_company, 4);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_cell, 5);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_email, 6);
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_arrow, 7);
    }

    public WprvViewContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WprvViewContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once and set the flag to
            // 0.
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state that hasPendingBindings reports; there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
