/*
 * Concrete binding for the fleet import screen that feeds one vm to two included layouts. setVm
 * registers the vm, marks it dirty and requests a rebind; executeBindings then reads vm.asSearch,
 * registers that object too, and passes vm to the recycler binding and the search object to the
 * search binding. Change callbacks from observed objects set their own dirty bit, and
 * pending-state and lifecycle calls are forwarded to both children.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.SearchListViewHolder;

public class WprvActivityImportFromFleetBindingImpl extends WprvActivityImportFromFleetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root at index 0 holds two includes whose bindings land in slots 1
        // and 2, and the toolbar takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"wprv_search_edit_text", "wprv_view_loadable_recycler_view"}
            , new int[] {1, 2}
            , new int[] {com.talvivo.sdk.R.layout.wprv_search_edit_text,
                            com.talvivo.sdk.R.layout.wprv_view_loadable_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.talvivo.sdk.databinding.WprvViewLoadableRecyclerViewBinding mboundView1;

    public WprvActivityImportFromFleetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WprvActivityImportFromFleetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is vm, 1 the search binding, 2 the search object read
        // from vm.
        super(bindingComponent, root, 3
            , (com.talvivo.sdk.databinding.WprvSearchEditTextBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talvivo.sdk.databinding.WprvViewLoadableRecyclerViewBinding) bindings[2];
        setContainedBinding(this.mboundView1);;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; both masks in executeBindings include it, so
                // every step reruns.
                mDirtyFlags = 0x8L;
        }
        search.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.talvivo.sdk.internal.ItemListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.talvivo.sdk.internal.ItemListViewHolder Vm) {
        // Registers the new object before storing it, so later change callbacks for slot 0 reach
        // onVmChanged.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged((com.talvivo.sdk.internal.ItemListViewHolder) object, fieldId);
            case 1 :
                return onSearchBindingChanged((com.talvivo.sdk.databinding.WprvSearchEditTextBinding) object, fieldId);
            case 2 :
                return onSearchVmChanged((SearchListViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onVmChanged(com.talvivo.sdk.internal.ItemListViewHolder Vm, int fieldId) {
        // Only whole-object notifications mark vm dirty; a single field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchBindingChanged(com.talvivo.sdk.databinding.WprvSearchEditTextBinding SearchBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchVmChanged(SearchListViewHolder SearchVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change during the pass sets fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivo.sdk.internal.ItemListViewHolder vm = mVm;
        com.talvivo.sdk.internal.SearchListViewHolder searchVm = null;

        // Mask 0xd is vm, vm.asSearch or invalidate-all. For example setVm(x) gives 0x1:
        // x.getAsSearch() is read and registered, 0x1 & 0x9 sends x to the recycler binding, and
        // the search binding gets the new object. A null vm gives null to both.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.asSearch
                    searchVm = vm.getAsSearch();
                }
                // Moves the slot-2 listener to the current search object, or clears it when null.
                updateRegistration(2, searchVm);
        }
        // A change only in the search object (0x4) does not resend vm to the recycler binding.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVm(vm);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.search.setVm(searchVm);
        }
        executeBindingsOn(search);
        executeBindingsOn(mboundView1);
    }
    // dirty flags: 0x1 vm, 0x2 search binding, 0x4 vm.asSearch, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.search.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
