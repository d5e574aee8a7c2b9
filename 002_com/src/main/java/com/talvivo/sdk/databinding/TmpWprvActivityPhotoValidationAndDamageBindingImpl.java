/*
 * Concrete binding for the photo validation and damage layout. It maps the root and 16 views with
 * ids into a 17-slot array and hands them to the parent constructor. There are no includes,
 * variables or observed fields. The dirty mask therefore serves only as a pending flag:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public class TmpWprvActivityPhotoValidationAndDamageBindingImpl extends TmpWprvActivityPhotoValidationAndDamageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        // Slot 0 is the root container and ids fill 1 to 16; for example R.id.image_result lands
        // at slot 6, which the private constructor passes on as imageResult.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.but_back, 2);
        sViewsWithIds.put(R.id.but_comment, 3);
        sViewsWithIds.put(R.id.tv_tag_final, 4);
        sViewsWithIds.put(R.id.photo_container, 5);
        sViewsWithIds.put(R.id.image_result, 6);
        sViewsWithIds.put(R.id.container_damage, 7);
        sViewsWithIds.put(R.id.but_has_damage, 8);
        sViewsWithIds.put(R.id.but_no_damage, 9);
        sViewsWithIds.put(R.id.bottom_bar, 10);
        sViewsWithIds.put(R.id.container_retake, 11);
        sViewsWithIds.put(R.id.but_retake_photo, 12);
        sViewsWithIds.put(R.id.tv_retake_photo, 13);
        sViewsWithIds.put(R.id.container_validate, 14);
        sViewsWithIds.put(R.id.but_validate_photo, 15);
        sViewsWithIds.put(R.id.tv_validate_photo, 16);
    }

    public TmpWprvActivityPhotoValidationAndDamageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TmpWprvActivityPhotoValidationAndDamageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast expects the view at that slot to have the matching class; a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (WPClickableImageView) bindings[2]
            , (ImageView) bindings[3]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (WPClickableImageView) bindings[12]
            , (WPClickableImageView) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (NoteSurfaceView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            );
        // Clears the marker tag used by mapBindings before setRootTag records this binding on root
        // for later bind lookups.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this amounts to marking a full rebind as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every notification returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending state; no view is changed, since the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
