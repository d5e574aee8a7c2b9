/*
 * Concrete binding for the damage-additional-photo layout. It walks the inflated tree once into a
 * 9-slot array, passes the slots to the parent constructor, and tracks rebind state in a 64-bit
 * dirty mask. Only the included photo container is observed. A whole-object change in it sets bit
 * 0, while invalidateAll sets bit 1 and also invalidates the child. executeBindings clears the
 * mask and then runs the child, so this layout binds no expressions of its own, and any real
 * update comes from the child's pending work.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public class TmpWprvActivityDamageAdditionalPhotoBindingImpl extends TmpWprvActivityDamageAdditionalPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root ConstraintLayout, 1 holds the included layout's binding,
        // and 2 to 8 hold the views with ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 names the parent view holding the include, here the root. Slot 1 receives a
        // binding built from wprv_view_photo_scan_photo_container, which the constructor casts to
        // WprvViewPhotoScanPhotoContainerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_photo_scan_photo_container"},
            new int[] {1},
            new int[] {R.layout.wprv_view_photo_scan_photo_container});
        // Each id maps to the slot its view lands in; for example R.id.but_back goes to
        // bindings[3], which the private constructor passes on as butBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.but_back, 3);
        sViewsWithIds.put(R.id.but_flash, 4);
        sViewsWithIds.put(R.id.bottom_bar, 5);
        sViewsWithIds.put(R.id.but_finish, 6);
        sViewsWithIds.put(R.id.but_take_photo, 7);
        sViewsWithIds.put(R.id.img_mini_initial, 8);
    }

    public TmpWprvActivityDamageAdditionalPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array; the private constructor only
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TmpWprvActivityDamageAdditionalPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single observed field, the included binding, known as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (WPClickableImageView) bindings[3]
            , (Button) bindings[6]
            , (WPClickableImageView) bindings[4]
            , (WPClickableImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (WprvViewPhotoScanPhotoContainerBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Clears the tag that marked the root for mapBindings; setRootTag then records this
        // binding on root so later bind calls on the same view can find it.
        this.container.setTag(null);
        setRootTag(root);
        // Starts with a full rebind request, so the views and the child are bound before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is flag 1, the catch-all bit in the mapping below,
                // and it replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings only forwards to it.
        photoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding is the
        // one that executes it.
        if (photoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is photoContainer; any other id falls through and returns false.
                return onChangePhotoContainer((WprvViewPhotoScanPhotoContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoContainer(WprvViewPhotoScanPhotoContainerBinding PhotoContainer, int fieldId) {
        // Only BR._all, a change to the whole object, sets bit 0 and returns true; any specific
        // field id returns false.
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
            // The mask is cleared before forwarding, so changes raised while the child runs set
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
