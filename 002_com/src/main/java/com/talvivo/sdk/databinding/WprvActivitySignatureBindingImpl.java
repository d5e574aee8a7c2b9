/*
 * Builds the signature-screen binding. Fifteen child views are found under an inflated FrameLayout
 * root through an id-to-slot table and passed to the base constructor. No variables or observed
 * fields exist, so the binding state is a single dirty flag guarded by a lock on this.
 * Construction ends with invalidateAll, which raises the flag and asks for a rebind.
 * executeBindings later clears the flag and leaves every view unchanged.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.SignatureSurfaceView;

public class WprvActivitySignatureBindingImpl extends WprvActivitySignatureBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives every child id its slot, 1 to 15, in the bindings array; slot 0 is the root and is
     * absent from the table.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.signing_content, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.anim_block, 3);
        viewIdMap.put(R.id.activity_signature_surface_layout, 4);
        viewIdMap.put(R.id.signature_surface, 5);
        viewIdMap.put(R.id.title_container, 6);
        viewIdMap.put(R.id.tv_title, 7);
        viewIdMap.put(R.id.tv_date, 8);
        viewIdMap.put(R.id.sign_here_block, 9);
        viewIdMap.put(R.id.bottom_bar, 10);
        viewIdMap.put(R.id.but_see_report, 11);
        viewIdMap.put(R.id.but_erase, 12);
        viewIdMap.put(R.id.btn_submit, 13);
        viewIdMap.put(R.id.tv_info, 14);
        viewIdMap.put(R.id.locating_content, 15);
    }

    private final FrameLayout rootLayout;

    /**
     * Begins with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    private long dirtyFlags = -1l;

    public WprvActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots are the root plus the fifteen mapped children; this count must exceed the
        // largest slot in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, //NUM_BINDINGS
                includes, viewIdMap)); //includes
    }

    private WprvActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // R.id.btn_submit maps to 13, so bindings[13] goes fourth as btnSubmit, while bindings[1]
        // (signing_content) goes tenth as signingContent.
        super(bindingComponent, root, 0 //localFieldCount
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[10]
                , (Button) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (FrameLayout) bindings[15]
                , (LinearLayout) bindings[9]
                , (SignatureSurfaceView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (Toolbar) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root tag is cleared, and then setRootTag stores this binding on root so a later bind
        // can find it.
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
        // No variables are declared; the arguments are ignored, and true is returned for any id.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; no views depend on variables, so nothing else needs
            // updating.
            this.dirtyFlags = 0;
        }
    }
}
