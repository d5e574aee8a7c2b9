/*
 * Concrete binding for the initial photo viewer layout. Construction maps twelve view slots,
 * including two included title layouts inside the photo container, passes them to the base class
 * and marks itself dirty. A dirty mask guarded by the instance lock tracks three bits: one for
 * each included binding and one for a full invalidation of this binding. Invalidation, the pending
 * check, the lifecycle owner and binding execution are each forwarded to both included bindings,
 * so the parent and its two children refresh together.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityInitialPhotoViewerBindingImpl extends WprvActivityInitialPhotoViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the photo container, holds two includes: the vertical title goes to slot 2 and
        // the horizontal title to slot 3, each inflated from the layout named beside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_photo_title_index_vertical", "wprv_view_photo_title_index"},
            new int[] {2, 3},
            new int[] { com.talvivo.sdk.R.layout.wprv_view_photo_title_index_vertical,
                com.talvivo.sdk.R.layout.wprv_view_photo_title_index});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views with ids take slots 4 to 11, and slot 0 is the root container, which gives
        // the 12 slots requested from mapBindings.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.tv_tag_initial_portrait, 5);
        sViewsWithIds.put(R.id.but_finish_portrait, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.tv_tag_initial_landscape, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.but_finish_landscape, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }

    public WprvActivityInitialPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WprvActivityInitialPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the local field observers, matching the ids 0 and 1 that onFieldChange
        // routes to the vertical and horizontal title handlers.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[3]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        this.photoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks this binding's own full refresh; the children are invalidated by
                // calling them directly rather than by setting bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        photoTitleVertical.invalidateAll();
        photoTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after the lock is released; work pending in either child makes
        // the whole binding report pending.
        if (photoTitleVertical.hasPendingBindings()) {
            return true;
        }
        if (photoTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
        photoTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoTitleVertical((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) object, fieldId);
            case 1 :
                return onChangePhotoTitle((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. For example, _all from the vertical title sets
     * bit 0x1 and returns true, so the base class schedules a rebind; any other field id returns
     * false and leaves the mask unchanged.
     */
    private boolean onChangePhotoTitleVertical(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding PhotoTitleVertical, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoTitle(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding PhotoTitle, int fieldId) {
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
            // Flags are cleared before the children execute, so a change raised while they run
            // sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoTitleVertical);
        executeBindingsOn(photoTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoTitleVertical
        flag 1 (0x2L): photoTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
