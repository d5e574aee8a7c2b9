/*
 * Binds the counter layout without evaluating any expressions; it only finds the views and hands
 * them to the parent constructor. A static table pairs each view id with a slot in the array that
 * mapBindings fills, and the private constructor reads those slots to set the parent's fields.
 * Construction ends with invalidateAll, which sets the single dirty flag and requests a rebind.
 * executeBindings then only clears the flags.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvViewCounterBindingImpl extends WprvViewCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. mapBindings is therefore asked for 9 slots:
        // the root plus these eight ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.title, 1);
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_lock, 2);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_minus, 3);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_count, 4);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_plus, 5);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_initial_value, 6);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_equal, 7);
        sViewsWithIds.put(com.talvivo.sdk.R.id.divider, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WprvViewCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WprvViewCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root before setRootTag stores this binding there for later
        // bind calls.
        this.mboundView0.setTag(null);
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
            // No expressions exist, so a rebind just resets the flags, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
