/*
 * Binds the photo-scan container layout, which has no expressions of its own and only drives two
 * included title bindings. The static block assigns view slots: slot 0 is the root container,
 * slots 1 and 2 hold the vertical and plain title includes, and slots 3 to 13 hold views found by
 * id. A dirty mask records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach both includes.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;

public class WprvViewPhotoScanPhotoContainerBindingImpl extends WprvViewPhotoScanPhotoContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, the same count passed to mapBindings. Both includes are declared inside
        // slot 0 and land in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_photo_title_index_vertical", "wprv_view_photo_title_index"},
            new int[] {1, 2},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_photo_title_index_vertical,
                com.talvivo.sdk.R.layout.wprv_view_photo_title_index});
        // Views that have ids but no binding tags are found by id and stored at the given slot.
        // For example, brightness_bar goes to slot 8, which the constructor passes as the SeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.camera_preview, 3);
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_overlay, 4);
        sViewsWithIds.put(com.talvivo.sdk.R.id.focus_view, 5);
        sViewsWithIds.put(com.talvivo.sdk.R.id.brightness_bar_container, 6);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_brightness_minus, 7);
        sViewsWithIds.put(com.talvivo.sdk.R.id.brightness_bar, 8);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_brightness_plus, 9);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_action_toast, 10);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_action_toast_landscape, 11);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_retake_photo, 12);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_retake_photo_landscape, 13);
    }

    public WprvViewPhotoScanPhotoContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-entry array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WprvViewPhotoScanPhotoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two includes, which are ids 0 and 1 in
        // onFieldChange. Arguments must follow the superclass constructor order, so each slot is
        // cast to the type expected in its position.
        super(bindingComponent, root, 2
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[7]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[9]
            , (com.talvivo.sdk.internal.CameraPreviewSurface) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talvivo.sdk.internal.FocusRectView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[2]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[13]
            );
        // Clears the tag that mapBindings used to find the root container. The binding is then
        // stored on the root view so it can be looked up from that view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full invalidation, and bits 0x1 and 0x2 belong to the two
                // includes. The mask is replaced here, not ORed.
                mDirtyFlags = 0x4L;
        }
        photoTitle.invalidateAll();
        photoTitleVertical.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the includes are asked only after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoTitle.hasPendingBindings()) {
            return true;
        }
        if (photoTitleVertical.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled. The value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so anything lifecycle-aware they observe follows this
        // binding's owner.
        photoTitle.setLifecycleOwner(lifecycleOwner);
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the plain title include and 1 is the vertical one. Any other id
                // reports no change.
                return onChangePhotoTitle((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) object, fieldId);
            case 1 :
                return onChangePhotoTitleVertical((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoTitle(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding PhotoTitle, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit and returns true, so a rebind
        // follows. Specific field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoTitleVertical(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding PhotoTitleVertical, int fieldId) {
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
            // The mask is cleared without being read because this layout binds nothing itself.
            // Each include is then run through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoTitle);
        executeBindingsOn(photoTitleVertical);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
