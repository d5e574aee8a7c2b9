/*
 * Connects the report layout to the fields of its abstract binding. The layout has no included
 * layouts and binds no data, so the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public class WprvActivityReportBindingImpl extends WprvActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes, so every slot except the root is found by ID.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs fill slots 1 to 10; slot 0 is left for the root view.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_overflow, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.container_sliding_menu, 6);
        sViewsWithIds.put(R.id.sliding_menu, 7);
        sViewsWithIds.put(R.id.sliding_menu_button_container, 8);
        sViewsWithIds.put(R.id.but_show_summary, 9);
        sViewsWithIds.put(R.id.tv_show_summary, 10);
    }

    /**
     * The root view in slot 0 has no field in the abstract class and is kept here only so that its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The starting value of -1 sets every bit, so the binding counts as dirty until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WprvActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 plus the ten ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WprvActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means no child bindings are observed. Each cast must match the view type at its
        // slot, for example slot 9 holding the summary FrameLayout.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the tag mapBindings used to find the root, then links this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no children to track.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
