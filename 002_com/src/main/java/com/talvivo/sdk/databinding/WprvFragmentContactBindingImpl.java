/*
 * Concrete binding for the contact layout, which declares no variables and only forwards work to
 * its two included layouts. The static tables tell mapBindings that slot 0 is the root
 * LinearLayout and that slots 1 and 2 are the search and stated-list includes. The private
 * constructor then casts those slots into the parent's fields. Dirty bits record which child
 * changed (0x1 search, 0x2 stated list, 0x4 invalidate all), and executeBindings clears them and
 * flushes both children in that order.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;

public class WprvFragmentContactBindingImpl extends WprvFragmentContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root and two includes. setIncludes on index 0 declares that
        // both includes sit inside the root view and land in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"wprv_search_input", "wprv_view_stated_recycler_view"},
            new int[] {1, 2},
            new int[] {com.talvivo.sdk.R.layout.wprv_search_input,
                com.talvivo.sdk.R.layout.wprv_view_stated_recycler_view});
        // No view is looked up by id, so every slot is filled from the include table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WprvFragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 3-element array. That size has to match
        // the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WprvFragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per child binding, which matches cases
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talvivo.sdk.databinding.WprvSearchInputBinding) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewStatedRecyclerViewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag was only needed while mapping located this view; it is cleared now that
        // the view is held in a field.
        this.mboundView0.setTag(null);
        // Storing this binding on the root view lets later bind calls on the same view find it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The children keep their own flags, so each one is
                // invalidated separately before the rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        search.invalidateAll();
        statedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first and then each child, so a pending change
            // anywhere in the tree yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (statedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this always returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that observation inside both includes is tied to the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        statedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((com.talvivo.sdk.databinding.WprvSearchInputBinding) object, fieldId);
            case 1 :
                return onChangeStatedList((com.talvivo.sdk.databinding.WprvViewStatedRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(com.talvivo.sdk.databinding.WprvSearchInputBinding Search, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id is reported as not
        // handled and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatedList(com.talvivo.sdk.databinding.WprvViewStatedRecyclerViewBinding StatedList, int fieldId) {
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
            // The flags are cleared before the children run, so a change raised while they bind
            // sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(search);
        executeBindingsOn(statedList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
