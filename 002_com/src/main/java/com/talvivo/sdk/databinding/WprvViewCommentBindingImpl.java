/*
 * Creates the concrete comment binding in three steps. sViewsWithIds assigns five view ids to
 * slots 1 to 5, mapBindings fills a six-slot array starting from the root, and the private
 * constructor casts those slots into the fields of WprvViewCommentBinding. With no variables or
 * observed fields, the remaining overrides only track a dirty flag. executeBindings just resets
 * it.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvViewCommentBindingImpl extends WprvViewCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so numbering starts at 1. For example, edit_text gets 4, and
        // bindings[4] becomes the editText field.
        sViewsWithIds.put(com.talvivo.sdk.R.id.container_initial, 1);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_initial_value, 2);
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_unequal, 3);
        sViewsWithIds.put(com.talvivo.sdk.R.id.edit_text, 4);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_equal, 5);
    }

    public WprvViewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WprvViewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and asks for a rebind;
        // executeBindings later clears the flag to 0.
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
        // The layout has no variables, so nothing is stored and true is returned for every id.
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
