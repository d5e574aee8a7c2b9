/*
 * Configures a shared custom dialog layout as a prompt offering to import annotations. Its
 * negative button only closes the dialog, and its positive button runs onImport. The base
 * controller's create sets up the dialog first, and this override then replaces the texts and
 * click listeners.
 */
package com.talvivo.sdk.internal.damage_annotation;

import android.view.View;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewCustomDialogBinding;
import com.talvivo.sdk.internal.CustomDialogController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ImportDamageDialogController extends CustomDialogController {
    private final WprvViewCustomDialogBinding layout;
    private final Function0<Unit> onImport;

    public ImportDamageDialogController(WprvViewCustomDialogBinding layout, Function0<Unit> onImport) {
        super(layout);
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        Intrinsics.checkParameterIsNotNull(onImport, "onImport");
        this.layout = layout;
        this.onImport = onImport;
    }

    public final WprvViewCustomDialogBinding getLayout() {
        return this.layout;
    }

    public final Function0<Unit> getOnImport() {
        return this.onImport;
    }

    /**
     * Calls super first, so the base setup runs before these labels and listeners and is
     * overridden by them.
     */
    protected void create() {
        super.create();
        this.layout.butDialogNegative.setText(R.string.wprv_do_nothing);
        this.layout.butDialogPositive.setText(R.string.wprv_import);
        this.layout.message.setText(R.string.wprv_import_annotations_title);
        this.layout.butDialogNegative.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ImportDamageDialogController.this.dismiss();
            }
        });
        // onImport runs before dismiss, so if onImport throws, dismiss is not reached and the
        // dialog stays open.
        this.layout.butDialogPositive.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ImportDamageDialogController.this.getOnImport().invoke();
                ImportDamageDialogController.this.dismiss();
            }
        });
    }
}
