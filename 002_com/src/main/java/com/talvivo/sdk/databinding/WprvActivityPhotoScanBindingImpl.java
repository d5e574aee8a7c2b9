/*
 * Concrete binding for the photo-scan layout. It walks the inflated view tree once, fills a
 * 12-slot array with the views and included bindings, and hands them to the abstract parent's
 * constructor. The two included layouts are tracked as observed fields 0 and 1, and a single long
 * of dirty bits records which parts need rebinding. invalidateAll marks everything dirty and
 * schedules a rebind. executeBindings then clears the bits and forwards the work to both child
 * bindings; it sets nothing on its own views.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityPhotoScanBindingImpl extends WprvActivityPhotoScanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the outer container and slot 1 the inner frame. Each hosts one included
        // layout, whose binding lands in slot 2 and slot 3 respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"wprv_view_photo_scan_photo_container"}, new int[] {2}, new int[] {R.layout.wprv_view_photo_scan_photo_container});
        sIncludes.setIncludes(1, new String[] {"wprv_layout_initial_miniature"}, new int[] {3}, new int[] {R.layout.wprv_layout_initial_miniature});
        // Views with ids map to slots 4 through 11, so mapBindings can place each one in the array
        // by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.but_back, 5);
        sViewsWithIds.put(R.id.but_flash, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.but_take_photo, 8);
        sViewsWithIds.put(R.id.but_finish, 9);
        sViewsWithIds.put(R.id.orientation_overlay, 10);
        sViewsWithIds.put(R.id.orientation_block_notification, 11);
    }
    // views
    private final FrameLayout rootLayout;

    public WprvActivityPhotoScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must fill the array before the private constructor runs, because the parent
        // constructor takes the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[6]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (com.talvivo.sdk.databinding.WprvViewPhotoScanPhotoContainerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings read to find these two views; once the views
        // are in the array, the tags are no longer needed.
        this.container.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run by this point. This call replaces
        // its all-ones value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, because bit 0x4 alone stands for a full refresh. The
                // child bits are covered by invalidating the children directly below.
                mDirtyFlags = 0x4L;
        }
        photoContainer.invalidateAll();
        miniature.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock first, then asks each child, so a pending change
            // in either included layout counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoContainer.hasPendingBindings()) {
            return true;
        }
        if (miniature.hasPendingBindings()) {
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
        // Passes the owner down, so both included layouts observe the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        photoContainer.setLifecycleOwner(lifecycleOwner);
        miniature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is photoContainer and 1 is miniature. Any other id returns false, so the
        // base class schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoContainer((com.talvivo.sdk.databinding.WprvViewPhotoScanPhotoContainerBinding) object, fieldId);
            case 1 :
                return onChangeMiniature((com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoContainer(WprvViewPhotoScanPhotoContainerBinding PhotoContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding change sets the bit. For example, after invalidateAll has set 0x4, a
     * change here makes the flags 0x6, which hasPendingBindings reports as pending.
     */
    private boolean onChangeMiniature(WprvLayoutInitialMiniatureBinding Miniature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoContainer);
        executeBindingsOn(miniature);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoContainer
        flag 1 (0x2L): miniature
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
