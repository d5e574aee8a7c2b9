/*
 * Fills the damage-annotation binding's 18 view fields from an inflated tree; the layout has no
 * includes and no bound values. A static id table gives mapBindings a slot for each of 17 views,
 * with the root taking slot 0. The constructor passes the slots to the parent in its parameter
 * order and then requests a first pass. One dirty bit, 0x1, records a full refresh, and each pass
 * just clears it, since there is nothing to evaluate or hand on.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public class WprvActivityPhotoDamageAnnotationBindingImpl extends WprvActivityPhotoDamageAnnotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layout is included, so mapBindings uses only the id table.
        sIncludes = null;
        // Slots 1 to 17 here plus the root at 0 make the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.but_comment, 2);
        sViewsWithIds.put(R.id.but_annotation_menu, 3);
        sViewsWithIds.put(R.id.photo_container, 4);
        sViewsWithIds.put(R.id.image_result, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.but_how_to, 8);
        sViewsWithIds.put(R.id.tv_how_to, 9);
        sViewsWithIds.put(R.id.but_finish_annotations, 10);
        sViewsWithIds.put(R.id.tv_finish_annotations, 11);
        sViewsWithIds.put(R.id.tv_action_toast, 12);
        sViewsWithIds.put(R.id.gif_container, 13);
        sViewsWithIds.put(R.id.how_to_gif, 14);
        sViewsWithIds.put(R.id.container_sliding_menu, 15);
        sViewsWithIds.put(R.id.sliding_menu_button_container, 16);
        sViewsWithIds.put(R.id.sliding_menu_veil, 17);
    }

    public WprvActivityPhotoDamageAnnotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is built before the private constructor runs, since every
        // parent field comes from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoDamageAnnotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because there are no observables or included bindings to watch. The
        // casts follow parameter order; for example, bottomBar is slot 7 and topBar is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextSwitcher) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Only the root, found by its binding tag, has a tag to clear.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit outright, replacing any earlier value rather than adding to it.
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
        // With no included bindings, the answer depends only on this long.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every id falls to the default case and no bit is set.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
