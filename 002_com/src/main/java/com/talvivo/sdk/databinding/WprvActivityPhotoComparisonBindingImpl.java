/*
 * Fills the comparison binding's fields from an inflated view tree and keeps three included
 * layouts in step with it. Static tables give mapBindings the places of the three includes and of
 * eight views with ids. The constructor then passes the 13 mapped objects to the parent in its
 * parameter order and asks for a first pass. Bits 0x1, 0x2 and 0x4 record changes reported by the
 * vertical title, dialog and title bindings, and 0x8 marks a full refresh; all four live in one
 * long guarded by this object's lock. Each pass clears the bits and runs the three included
 * bindings' pending work, since the layout binds no values itself.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityPhotoComparisonBindingImpl extends WprvActivityPhotoComparisonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots in all: the root is 0, the include parent is 1, the includes are 2 to 4 and the
        // views with ids are 5 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The dialog include sits directly under the root in slot 0 and binds into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_custom_dialog"},
            new int[] {4},
            new int[] { R.layout.wprv_view_custom_dialog});
        // Both title includes sit under slot 1, the view later cast to photoContainer. Names,
        // slots and layout ids are paired by position, so the vertical title goes to slot 2 and
        // the plain title to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_photo_title_index_vertical", "wprv_view_photo_title_index"},
            new int[] {2, 3},
            new int[] { R.layout.wprv_view_photo_title_index_vertical,
                R.layout.wprv_view_photo_title_index});
        // Each id maps to the slot the constructor reads; for example, but_back goes to 6, which
        // is passed as butBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.but_back, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.bottom_bar, 8);
        sViewsWithIds.put(R.id.container_different, 9);
        sViewsWithIds.put(R.id.but_different, 10);
        sViewsWithIds.put(R.id.container_similar, 11);
        sViewsWithIds.put(R.id.but_similar, 12);
    }

    public WprvActivityPhotoComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must cover every slot used above, or the casts below would read past the array's
        // end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched local fields, one per included binding, matching ids 0 to 2
        // in onFieldChange. The casts follow the parent's parameter order, so the slots jump
        // around: bottomBar is 8, butBack is 6 and container is the root at 0.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[6]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) bindings[4]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[3]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Tags are cleared only on the root and on photoContainer, the two views found through
        // binding tags rather than by id.
        this.container.setTag(null);
        this.photoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The three child bindings are invalidated one by
                // one, because their state is not kept in this long.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order as in executeBindings, and the first one with
        // pending work ends the check with true.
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
        // The layout has no variables, so every id is accepted, nothing is kept and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding receives the same owner after the super call, so all four bindings
        // observe the same lifecycle.
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
        photoTitle.setLifecycleOwner(lifecycleOwner);
        dialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids run 0 for the vertical title, 1 for the dialog and 2 for the title, which
        // differs from the include slot order. Each case must keep its own bit, as the flag
        // mapping lists.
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
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets 0x1; any other field id is reported as not
            // handled.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDialog(com.talvivo.sdk.databinding.WprvViewCustomDialogBinding Dialog, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A dialog change sets bit 1 (0x2) under the same lock.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhotoTitle(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding PhotoTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A title change sets bit 2 (0x4); together with the other three bits, the
                        // full mask in use is 0xF.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared first, so a change reported while the children run sets its bit
            // again instead of being lost. Nothing here reads the bits, so all the work is handed
            // to the children.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each included binding in turn: vertical title, then title,
        // then dialog.
        executeBindingsOn(photoTitleVertical);
        executeBindingsOn(photoTitle);
        executeBindingsOn(dialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoTitleVertical
        flag 1 (0x2L): dialog
        flag 2 (0x4L): photoTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
