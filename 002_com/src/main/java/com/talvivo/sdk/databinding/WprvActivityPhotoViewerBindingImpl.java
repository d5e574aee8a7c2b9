/*
 * Connects the photo viewer layout to the fields of its abstract binding. A 24-slot array is
 * filled once by mapBindings from the tables in the static block, then the slots are cast and
 * passed to the superclass. An unnamed FrameLayout in slot 2 is kept locally because it only hosts
 * the miniature include. Four included bindings are watched as local fields 0 to 3, and each one
 * owns one bit of mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to those four children.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityPhotoViewerBindingImpl extends WprvActivityPhotoViewerBinding {

    /**
     * Lists, for each parent slot that hosts included layouts, the include names, their target
     * slots and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 7 through 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 24 covers slots 0 to 23: slot 0 is the root, 1 and 2 are tagged containers, 3
        // to 6 are included bindings and 7 to 23 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 1 (the photo container) hosts three includes stored in slots 3, 4 and 5, in the
        // order their names are listed.
        sIncludes.setIncludes(1, new String[] {"wprv_view_unsignaled_photo_veil", "wprv_view_photo_title_index_vertical", "wprv_view_photo_title_index"}, new int[] {3, 4, 5}, new int[] {R.layout.wprv_view_unsignaled_photo_veil, R.layout.wprv_view_photo_title_index_vertical, R.layout.wprv_view_photo_title_index});
        // Slot 2 hosts only the miniature include, which lands in slot 6.
        sIncludes.setIncludes(2, new String[] {"wprv_layout_initial_miniature"}, new int[] {6}, new int[] {R.layout.wprv_layout_initial_miniature});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.but_back, 8);
        sViewsWithIds.put(R.id.image_result, 9);
        sViewsWithIds.put(R.id.but_previous, 10);
        sViewsWithIds.put(R.id.but_next, 11);
        sViewsWithIds.put(R.id.but_previous_landscape, 12);
        sViewsWithIds.put(R.id.but_next_landscape, 13);
        sViewsWithIds.put(R.id.tv_photo_signaled_landscape, 14);
        sViewsWithIds.put(R.id.tv_photo_signaled, 15);
        sViewsWithIds.put(R.id.bottom_bar, 16);
        sViewsWithIds.put(R.id.retake_container, 17);
        sViewsWithIds.put(R.id.but_retake_photo, 18);
        sViewsWithIds.put(R.id.tv_retake_photo, 19);
        sViewsWithIds.put(R.id.container_annotation, 20);
        sViewsWithIds.put(R.id.but_start_annotation, 21);
        sViewsWithIds.put(R.id.tv_start_annotation, 22);
        sViewsWithIds.put(R.id.guideline, 23);
    }

    /**
     * The view in slot 2 has no field in the abstract class; it is held here only so that its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Bits 0x1 to 0x8 mark one changed child each, and 0x10 marks a full invalidation. The
     * starting value of -1 sets every bit, so the object counts as dirty before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WprvActivityPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed here must equal the size given to IncludedLayouts, or the slot indices in
        // the tables would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private WprvActivityPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the local field count and matches the four cases in onFieldChange. For example,
        // slot 3 is cast to the veil binding because sIncludes routes
        // wprv_view_unsignaled_photo_veil there.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[16]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[8]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[11]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[13]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[12]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[18]
                , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[21]
                , (com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBinding) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[20]
                , (Guideline) bindings[23]
                , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[9]
                , (com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[5]
                , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (com.talvivo.sdk.internal.VerticalTextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                );
        // Clears the tags that mapBindings used to find the root, the slot 2 frame and the photo
        // container; these are the three views with no ID entry.
        this.container.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.photoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, replacing any per-child bits, because each child is
                // invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        comparedContainer.invalidateAll();
        photoTitleVertical.invalidateAll();
        photoTitle.invalidateAll();
        miniature.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked first under the lock, then each child in turn; the first dirty
        // one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (comparedContainer.hasPendingBindings()) {
            return true;
        }
        if (photoTitleVertical.hasPendingBindings()) {
            return true;
        }
        if (photoTitle.hasPendingBindings()) {
            return true;
        }
        if (miniature.hasPendingBindings()) {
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
        comparedContainer.setLifecycleOwner(lifecycleOwner);
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
        photoTitle.setLifecycleOwner(lifecycleOwner);
        miniature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the order of the local fields: 0 vertical title, 1 veil, 2 horizontal
        // title, 3 miniature. The order of the constructor arguments differs and does not matter
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoTitleVertical((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) object, fieldId);
            case 1 :
                return onChangeComparedContainer((com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBinding) object, fieldId);
            case 2 :
                return onChangePhotoTitle((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) object, fieldId);
            case 3 :
                return onChangeMiniature((com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoTitleVertical(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding PhotoTitleVertical, int fieldId) {
        // A child's whole-object change (BR._all) sets that child's bit and reports a change; a
        // change to any other field is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComparedContainer(com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBinding ComparedContainer, int fieldId) {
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
    private boolean onChangeMiniature(com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding Miniature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children rebind, so a change raised during their
            // rebind leaves a new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(comparedContainer);
        executeBindingsOn(photoTitleVertical);
        executeBindingsOn(photoTitle);
        executeBindingsOn(miniature);
    }
}
