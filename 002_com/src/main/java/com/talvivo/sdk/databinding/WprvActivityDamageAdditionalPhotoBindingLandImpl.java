/*
 * Binds the landscape photo-capture screen's view tree to typed fields, with no variables or
 * expressions to evaluate. A static table maps each view id to a slot. The public constructor has
 * the framework walk the root into a 28-slot array, and the private constructor casts each slot to
 * its widget type for the superclass. Since nothing is bound, the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public class WprvActivityDamageAdditionalPhotoBindingLandImpl extends WprvActivityDamageAdditionalPhotoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index for each view exposed as a field; slot 0 is kept for the root, so the
     * ids fill 1 to 27 and mapBindings must be asked for 28.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.but_back, 2);
        sViewsWithIds.put(R.id.but_flash, 3);
        sViewsWithIds.put(R.id.photo_container, 4);
        sViewsWithIds.put(R.id.img_result, 5);
        sViewsWithIds.put(R.id.camera_preview, 6);
        sViewsWithIds.put(R.id.focus_view, 7);
        sViewsWithIds.put(R.id.brightness_bar_container, 8);
        sViewsWithIds.put(R.id.but_brightness_minus, 9);
        sViewsWithIds.put(R.id.brightness_bar, 10);
        sViewsWithIds.put(R.id.but_brightness_plus, 11);
        sViewsWithIds.put(R.id.activity_damage_additionnal_calque_img, 12);
        sViewsWithIds.put(R.id.background, 13);
        sViewsWithIds.put(R.id.tv_index_total, 14);
        sViewsWithIds.put(R.id.tv_tag_final, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.black_cover, 17);
        sViewsWithIds.put(R.id.bottom_bar, 18);
        sViewsWithIds.put(R.id.container_finish, 19);
        sViewsWithIds.put(R.id.but_finish, 20);
        sViewsWithIds.put(R.id.container_retake, 21);
        sViewsWithIds.put(R.id.but_retake_photo, 22);
        sViewsWithIds.put(R.id.tv_retake_photo, 23);
        sViewsWithIds.put(R.id.but_take_photo, 24);
        sViewsWithIds.put(R.id.other_image_container, 25);
        sViewsWithIds.put(R.id.img_other_1, 26);
        sViewsWithIds.put(R.id.img_other_2, 27);
    }

    public WprvActivityDamageAdditionalPhotoBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs first so the resolved views can be handed to the superclass constructor
        // in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private WprvActivityDamageAdditionalPhotoBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no work. Each cast
        // must match the id table, for example bindings[12] comes from
        // activity_damage_additionnal_calque_img and bindings[0] is the root that becomes
        // container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lukelorusso.verticalseekbar.VerticalSeekBar) bindings[10]
            , (android.view.View) bindings[8]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[2]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[9]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[11]
            , (android.widget.Button) bindings[20]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[3]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[22]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[24]
            , (com.talvivo.sdk.internal.CameraPreviewSurface) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (com.talvivo.sdk.internal.FocusRectView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag the layout put on the root view; setRootTag then stores this binding on
        // the root so a later lookup of that view finds this instance.
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows it to the single
        // invalidate-all bit and schedules the first executeBindings.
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
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, yet any id is reported as set without being stored.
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
            // Only resets the flag, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
