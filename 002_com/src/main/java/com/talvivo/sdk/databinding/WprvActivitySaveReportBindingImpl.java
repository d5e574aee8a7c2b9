/*
 * Builds the save-report binding. It locates five views under an inflated RelativeLayout root
 * through a fixed id-to-slot table and passes them to the base constructor. The layout has no
 * variables, so the binding state is a single dirty flag. Construction ends with invalidateAll,
 * which marks the flag and requests a rebind. executeBindings later clears the flag and changes no
 * view. Every access to the flag synchronizes on this.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public class WprvActivitySaveReportBindingImpl extends WprvActivitySaveReportBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Each id maps to a slot in the bindings array; slot 0 is kept for the root, which is read
     * apart from this table.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_subtitle, 2);
        viewIdMap.put(R.id.pb_photo_upload, 3);
        viewIdMap.put(R.id.img_check, 4);
        viewIdMap.put(R.id.upload_back, 5);
    }

    private final RelativeLayout rootLayout;

    /**
     * All bits set at first, so hasPendingBindings is true until the first executeBindings runs.
     */
    private long dirtyFlags = -1l;

    public WprvActivitySaveReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, then tv_title, tv_subtitle, pb_photo_upload, img_check and
        // upload_back at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, //NUM_BINDINGS
                includes, viewIdMap)); //includes
    }

    private WprvActivitySaveReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // bindings[4] holds the view with R.id.img_check and goes first as imgCheck, while
        // bindings[1] holds tv_title and goes fourth.
        super(bindingComponent, root, 0 //localFieldCount
                , (ImageView) bindings[4]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (Button) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root tag is cleared before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; the arguments are ignored, and true is returned for every id.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
