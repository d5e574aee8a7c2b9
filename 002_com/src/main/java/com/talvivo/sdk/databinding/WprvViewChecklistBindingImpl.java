/*
 * Builds the concrete checklist binding in three steps. A static table maps ten view ids to slots
 * 1 to 10, mapBindings fills an 11-slot array from the root view, and the private constructor
 * casts each slot into the matching field of WprvViewChecklistBinding. The layout has no variables
 * or observed fields, so the dirty-flag methods only track whether a rebind is still pending.
 * executeBindings just clears the flag.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvViewChecklistBindingImpl extends WprvViewChecklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so ids start at 1. For example, tv_value maps to 7,
        // and the constructor reads bindings[7] as the tvValue TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.title, 1);
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_lock, 2);
        sViewsWithIds.put(com.talvivo.sdk.R.id.radio_group, 3);
        sViewsWithIds.put(com.talvivo.sdk.R.id.radio_yes, 4);
        sViewsWithIds.put(com.talvivo.sdk.R.id.radio_no, 5);
        sViewsWithIds.put(com.talvivo.sdk.R.id.value_container, 6);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_value, 7);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_initial_value, 8);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_equal, 9);
        sViewsWithIds.put(com.talvivo.sdk.R.id.divider, 10);
    }

    public WprvViewChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten ids in sViewsWithIds, so divider at 10 is the last
        // valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WprvViewChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (com.talvivo.sdk.internal.views.UncheckableRadioButton) bindings[5]
            , (com.talvivo.sdk.internal.views.UncheckableRadioButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Drops the plain tag the library used to locate the root; setRootTag then stores this
        // binding on the root view.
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
            // Any nonzero flag, including the all-ones start value, counts as pending until
            // executeBindings resets it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
