/*
 * Concrete binding for the validation-and-damage layout. A single pass over the inflated tree
 * fills a 21-slot array, and each slot is cast to the type the abstract parent's constructor
 * expects. Only the included dialog is observed, as local field 0: its changes are recorded in bit
 * 0x1 of a dirty-flag long, and a full invalidation in bit 0x2. Rebinding sets nothing on this
 * layout's own views. executeBindings clears the bits and runs the dialog's pending work, and
 * lifecycle and invalidation calls are passed to the dialog the same way.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityPhotoValidationAndDamageBindingImpl extends WprvActivityPhotoValidationAndDamageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, which hosts the dialog layout; the dialog's binding is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"wprv_view_custom_dialog"}, new int[] {1}, new int[] {R.layout.wprv_view_custom_dialog});
        // Ids map to slots 2 through 20. Every slot number must stay below the 21 passed to
        // mapBindings, or the array cannot hold it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.but_back, 3);
        sViewsWithIds.put(R.id.but_comment, 4);
        sViewsWithIds.put(R.id.tv_tag_final, 5);
        sViewsWithIds.put(R.id.photo_container, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.container_damage, 8);
        sViewsWithIds.put(R.id.but_has_damage, 9);
        sViewsWithIds.put(R.id.but_no_damage, 10);
        sViewsWithIds.put(R.id.container_damage_landscape, 11);
        sViewsWithIds.put(R.id.but_has_damage_landscape, 12);
        sViewsWithIds.put(R.id.but_no_damage_landscape, 13);
        sViewsWithIds.put(R.id.bottom_bar, 14);
        sViewsWithIds.put(R.id.container_retake, 15);
        sViewsWithIds.put(R.id.but_retake_photo, 16);
        sViewsWithIds.put(R.id.tv_retake_photo, 17);
        sViewsWithIds.put(R.id.container_validate, 18);
        sViewsWithIds.put(R.id.but_validate_photo, 19);
        sViewsWithIds.put(R.id.tv_validate_photo, 20);
    }

    public WprvActivityPhotoValidationAndDamageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array first, because the parent constructor takes the views as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoValidationAndDamageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the dialog. Slot 0 is cast to ConstraintLayout, so
        // the layout's root view must be one.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[16]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) bindings[1]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tag that mapBindings read to find the container; it is not needed
        // once the view is in the array.
        this.container.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags, already set by the field initializer, with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, so any earlier 0x1 bit is dropped; the dialog itself is
                // invalidated directly below, which covers it.
                mDirtyFlags = 0x2L;
        }
        dialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit here is set, or if the dialog has pending bindings
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the dialog observes the same lifecycle as this binding.
        dialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists. Any other id returns false, so the base class schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialog((com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialog(WprvViewCustomDialogBinding Dialog, int fieldId) {
        // Example: after construction the flags are 0x2; a whole-binding change from the dialog
        // makes them 0x3, and returning true lets the base class schedule a rebind.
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
            // The flags are cleared before the dialog runs, so a change raised during its
            // execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
