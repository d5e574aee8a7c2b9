/*
 * Concrete binding for the process layout, which declares no variables and forwards binding work
 * to its single include. The static tables fix the slot layout that mapBindings fills: 0 root, 1
 * the sign-and-finish include, 2 container, 3 previous-step button. The private constructor casts
 * those slots into the parent's fields. The dirty bits are 0x1 for a change in the include and 0x2
 * for invalidate all, and executeBindings clears them and flushes the include.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;

public class WprvFragmentProcessBindingImpl extends WprvFragmentProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. setIncludes on index 0 places the single include inside the root at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_but_sign_and_finish"},
            new int[] {1},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_but_sign_and_finish});
        // Views without binding tags are found by id during mapping and stored in the slots given
        // here. These slot numbers fix which casts the private constructor makes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.container, 2);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_previous_step, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WprvFragmentProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 has to cover the highest slot used above, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WprvFragmentProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the include, which matches case 0 in onFieldChange.
        // The arguments follow the parent's parameter order, so slot 3 is passed before slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.talvivo.sdk.databinding.WprvViewButSignAndFinishBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate all here, because 0x1 is taken by changes in the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        butSignContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (butSignContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this binding.
        butSignContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButSignContainer((com.talvivo.sdk.databinding.WprvViewButSignAndFinishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButSignContainer(com.talvivo.sdk.databinding.WprvViewButSignAndFinishBinding ButSignContainer, int fieldId) {
        // Only BR._all marks the include dirty; any other field id returns false and schedules
        // nothing.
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
            // Clearing before the child runs means a change raised during its binding sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(butSignContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
