/*
 * Concrete binding for a layout that holds a container, a text view, a text input layout with an
 * edit text, scan views and a WPClickableImageView, with no variables or expressions. A static
 * table maps six view ids to slots 1 to 6 of the array that mapBindings fills; slot 0 is the
 * tagged root container. The private constructor casts each slot into the base constructor. A long
 * of dirty flags, read and written while synchronized on the instance, records whether a rebind is
 * pending. executeBindings only clears it, because there is nothing to bind.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public class WprvViewInfoBindingImpl extends WprvViewInfoBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the index cast in the private constructor. For example,
        // but_equal is slot 6 and becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_initial_value, 1);
        sViewsWithIds.put(R.id.text_input, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.img_scan, 4);
        sViewsWithIds.put(R.id.ic_scan, 5);
        sViewsWithIds.put(R.id.but_equal, 6);
    }

    public WprvViewInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the six ids above plus slot 0 for the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WprvViewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Argument order must
        // follow the base constructor's parameters, not slot order.
        super(bindingComponent, root, 0
            , (WPClickableImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (AppCompatEditText) bindings[3]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (TextInputLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // The container's tag is cleared after mapBindings has run. setRootTag then records this
        // binding on the root view, so later bind calls on that view can find it.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. It is read under the same lock the writers use.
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
        // Always false, since with zero local fields no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false afterwards; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
