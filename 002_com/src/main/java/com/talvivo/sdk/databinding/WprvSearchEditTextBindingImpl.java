/*
 * Binds a search text field to a SearchListViewHolder: its text watcher, its click and
 * editor-action listeners, the searched text and cursor visibility. setVm stores the holder and
 * observes it as local field 0, so property changes reach onChangeVm. That method sets one dirty
 * bit per property (0x1 whole vm, 0x2 searchedText, 0x4 cursorVisible) next to the invalidate-all
 * bit 0x8. executeBindings snapshots and clears the bits under the lock, reads the holder once,
 * and updates each group of EditText properties only when one of that group's bits is set.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivo.sdk.BR;

public class WprvSearchEditTextBindingImpl extends WprvSearchEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // butScan has an id but no binding expression, so mapping finds it by id and stores it in
        // slot 2. The tagged editText fills slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_scan, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WprvSearchEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 root, 1 editText, 2 butScan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WprvSearchEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is the vm, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // The binding tag used to find editText during mapping is cleared now that the view is
        // held in a field.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough to refresh everything, because every mask tested in
                // executeBindings (0xf, 0x9, 0xb, 0xd) contains 0x8.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is recognized. Any other id returns false, so callers can tell that the value
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.talvivo.sdk.internal.SearchListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talvivo.sdk.internal.SearchListViewHolder Vm) {
        // Registration comes before the store and dirty bit, so the new holder is observed under
        // local field 0 in place of any earlier one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask below, so all three view groups are refreshed for the
            // new holder.
            mDirtyFlags |= 0x1L;
        }
        // This notifies any observer of this binding that its vm property changed, and then
        // schedules the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvivo.sdk.internal.SearchListViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvivo.sdk.internal.SearchListViewHolder Vm, int fieldId) {
        // A whole-object change sets the same bit that setVm uses, which refreshes listeners, text
        // and cursor together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchedText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.cursorVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // update sets new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivo.sdk.internal.SearchListViewHolder vm = mVm;
        android.text.TextWatcher vmWatcher = null;
        android.view.View.OnClickListener vmOnEditorClick = null;
        android.widget.TextView.OnEditorActionListener vmEditorActionListener = null;
        java.lang.String vmSearchedText = null;
        boolean vmCursorVisible = false;

        // Any dirty bit leads to a single read of all values. With a null vm they keep their
        // defaults, which removes the click and editor listeners and hides the cursor.
        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                vmWatcher = vm.watcher;
                vmOnEditorClick = vm.onEditorClick;
                vmEditorActionListener = vm.editorActionListener;
                vmSearchedText = vm.getSearchedText();
                vmCursorVisible = vm.cursorVisible;
            }
        }
        // The listeners depend only on the vm object, so they are reapplied just for 0x1 or 0x8.
        // For example, a searchedText change gives dirtyFlags 0x2, and 0x2 & 0x9 is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.editText.setOnClickListener(vmOnEditorClick);
            this.editText.setOnEditorActionListener(vmEditorActionListener);
            if (vmWatcher != null) {
                // Removing before adding keeps a repeated rebind with the same holder from
                // attaching its watcher twice.
                this.editText.removeTextChangedListener(vmWatcher);
                this.editText.addTextChangedListener(vmWatcher);
            }
        }
        // 0xb covers vm, searchedText and invalidate all. TextViewBindingAdapter.setText leaves
        // the field alone when the content is unchanged, so echoing typed text back does not reset
        // the cursor.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.editText, vmSearchedText);
        }
        // 0xd covers vm, cursorVisible and invalidate all. For example, dirtyFlags 0x4 gives 0x4 &
        // 0xd = 0x4 but 0 against 0x9 and 0xb, so only the cursor is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            this.editText.setCursorVisible(vmCursorVisible);
        }
    }
    // dirty flags: 0x1 vm, 0x2 vm.searchedText, 0x4 vm.cursorVisible, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
