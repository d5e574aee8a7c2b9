/*
 * Binds the photo validation screen's layout to typed fields. The static tables tell mapBindings
 * which view or included layout goes into each slot of a 29-entry array, and the constructor hands
 * those slots to the superclass fields. Three included bindings (the two title index views and the
 * dialog) are watched as local fields 0 to 2, and a whole-object change in one of them sets its
 * own bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the same three children. hasPendingBindings reports false only when the parent's
 * own flags and every child are clean.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityPhotoValidationBindingImpl extends WprvActivityPhotoValidationBinding {

    /**
     * Describes which parent slots hold included layouts and which slot each included binding is
     * stored in; built once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots for views that are located by ID; slots 5 to 28 are all filled
     * this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 29 covers slots 0 to 28: slots 0 and 1 are tagged views, 2 to 4 are included
        // bindings and 5 to 28 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 0 (the root ConstraintLayout) includes the dialog layout into slot 4, and the next
        // call makes slot 1 (the photo container) include the vertical and horizontal title
        // layouts into slots 2 and 3.
        sIncludes.setIncludes(0, new String[] {"wprv_view_custom_dialog"}, new int[] {4}, new int[] {R.layout.wprv_view_custom_dialog});
        sIncludes.setIncludes(1, new String[] {"wprv_view_photo_title_index_vertical", "wprv_view_photo_title_index"}, new int[] {2, 3}, new int[] {R.layout.wprv_view_photo_title_index_vertical, R.layout.wprv_view_photo_title_index});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.but_back, 6);
        sViewsWithIds.put(R.id.but_comment, 7);
        sViewsWithIds.put(R.id.tv_tag_final, 8);
        sViewsWithIds.put(R.id.image_result, 9);
        sViewsWithIds.put(R.id.but_previous, 10);
        sViewsWithIds.put(R.id.but_next, 11);
        sViewsWithIds.put(R.id.but_previous_landscape, 12);
        sViewsWithIds.put(R.id.but_next_landscape, 13);
        sViewsWithIds.put(R.id.tv_tag_final_landscape, 14);
        sViewsWithIds.put(R.id.bottom_bar, 15);
        sViewsWithIds.put(R.id.bottom_buttons_container, 16);
        sViewsWithIds.put(R.id.container_retake, 17);
        sViewsWithIds.put(R.id.but_retake_photo, 18);
        sViewsWithIds.put(R.id.tv_retake_photo, 19);
        sViewsWithIds.put(R.id.container_delete, 20);
        sViewsWithIds.put(R.id.but_delete, 21);
        sViewsWithIds.put(R.id.tv_delete, 22);
        sViewsWithIds.put(R.id.container_validate, 23);
        sViewsWithIds.put(R.id.but_validate, 24);
        sViewsWithIds.put(R.id.tv_validate, 25);
        sViewsWithIds.put(R.id.container_annotation, 26);
        sViewsWithIds.put(R.id.but_start_annotation, 27);
        sViewsWithIds.put(R.id.tv_start_annotation, 28);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark a changed child binding and 0x8 marks a full invalidation. The
     * starting value of -1 sets every bit, so the object counts as dirty until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public WprvActivityPhotoValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root once and fills the 29-slot array from
        // tags, sIncludes and sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private WprvActivityPhotoValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the local field count and matches the three localFieldId cases in
        // onFieldChange. Each cast must agree with the slot tables: for example, slot 4 holds the
        // dialog binding because sIncludes places wprv_view_custom_dialog there, and a mismatch
        // fails with ClassCastException at construction.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[21]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[11]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[13]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[12]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[18]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[27]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[24]
                , (ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[23]
                , (com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) bindings[4]
                , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[3]
                , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (com.talvivo.sdk.internal.VerticalTextView) bindings[14]
                , (android.widget.TextView) bindings[25]
                );
        // Clears the tags that mapBindings used to locate the two tagged views, which have no
        // entry in sViewsWithIds. setRootTag then links this binding to root.
        this.container.setTag(null);
        this.photoContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 alone means a full rebind and any pending
                // per-child bits are dropped; the children are invalidated directly below instead.
                mDirtyFlags = 0x8L;
        }
        photoTitleVertical.invalidateAll();
        photoTitle.invalidateAll();
        dialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock, and the children are asked outside it; any
            // dirty child keeps the parent pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoTitleVertical.hasPendingBindings()) {
            return true;
        }
        if (photoTitle.hasPendingBindings()) {
            return true;
        }
        if (dialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
        photoTitle.setLifecycleOwner(lifecycleOwner);
        dialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Follows the local field indices: 0 is the vertical title, 1 the dialog and 2 the
        // horizontal title. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoTitleVertical((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) object, fieldId);
            case 1 :
                return onChangeDialog((com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) object, fieldId);
            case 2 :
                return onChangePhotoTitle((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoTitleVertical(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding PhotoTitleVertical, int fieldId) {
        // Only a whole-object change of the child (BR._all) dirties the parent; a change to a
        // single property returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialog(com.talvivo.sdk.databinding.WprvViewCustomDialogBinding Dialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoTitle(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding PhotoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children rebind, so a change signalled during their
            // rebind sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoTitleVertical);
        executeBindingsOn(photoTitle);
        executeBindingsOn(dialog);
    }
}
