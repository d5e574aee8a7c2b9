/*
 * Connects one layout's views to typed fields and keeps one included annotation-container layout
 * in step with it; the layout has no bound variables. Static tables tell mapBindings where to find
 * 20 objects. The constructor passes them to the parent type and asks for a first pass. Later
 * passes do nothing here except run the included binding's pending work. One long of dirty bits,
 * guarded by this object's lock, is shared by invalidateAll, hasPendingBindings, onFieldChange and
 * executeBindings.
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

public class WprvActivityPhotoAnnotationBindingLandImpl extends WprvActivityPhotoAnnotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 20 covers indices 0 through 19 of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits under the view in slot 1, and its binding goes into slot 2; the name,
        // slot and layout id are paired by their position in the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_annotation_container"},
            new int[] {2},
            new int[] { R.layout.wprv_view_annotation_container});
        // Views found by id take the remaining slots, 3 to 19. Slot 0 is the root, slot 1 is the
        // include's parent and slot 2 is the include, so these 17 entries bring the total to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.but_comment, 4);
        sViewsWithIds.put(R.id.but_annotation_menu, 5);
        sViewsWithIds.put(R.id.photo_container, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.tv_action_toast, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.bottom_bar, 10);
        sViewsWithIds.put(R.id.but_finish_annotations, 11);
        sViewsWithIds.put(R.id.tv_finish_annotations, 12);
        sViewsWithIds.put(R.id.but_how_to, 13);
        sViewsWithIds.put(R.id.tv_how_to, 14);
        sViewsWithIds.put(R.id.gif_container, 15);
        sViewsWithIds.put(R.id.how_to_gif, 16);
        sViewsWithIds.put(R.id.container_sliding_menu, 17);
        sViewsWithIds.put(R.id.sliding_menu_button_container, 18);
        sViewsWithIds.put(R.id.sliding_menu_veil, 19);
    }

    public WprvActivityPhotoAnnotationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because its array supplies
        // every view that the parent constructor stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoAnnotationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields the base class watches for changes; the one field
        // here is the included binding, handled as id 0 in onFieldChange. Each cast must match a
        // slot in the tables above; for example, the ConstraintLayout is the root in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewAnnotationContainerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[11]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextSwitcher) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the two views that were found by binding tag rather than by id.
        this.annotationDetailContainer.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested; it also replaces
        // the all-ones value that the mDirtyFlags initializer wrote after super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no owning field and stands for a full refresh; assigning it
                // replaces any bits already set.
                mDirtyFlags = 0x2L;
        }
        // The included panel is invalidated separately, because its dirty state is not kept in
        // this long.
        annotationDetailPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the lock; the included panel is asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (annotationDetailPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted, nothing is stored and the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down after the super call, so the included panel observes the
        // same lifecycle.
        annotationDetailPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included panel, is handled; any other id returns false and sets
        // no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAnnotationContainer((com.talvivo.sdk.databinding.WprvViewAnnotationContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnotationContainer(com.talvivo.sdk.databinding.WprvViewAnnotationContainerBinding AnnotationContainer, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1; any other field id of the child
            // returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the work, so a change reported during the pass sets its
            // bit again instead of being wiped. The layout has no expressions of its own, so the
            // only work is the included panel's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(annotationDetailPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annotationDetailPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
