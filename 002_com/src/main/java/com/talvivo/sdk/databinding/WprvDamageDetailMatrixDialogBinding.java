/*
 * Maps the wprv_damage_detail_matrix_dialog layout onto twelve typed fields. These are the seven
 * field names of WprvDamageDetailDialogBinding plus an update control, an estimated matrix
 * container, its line, a price text view and a spacer. Creation works as in the sibling bindings:
 * inflate builds the tree from the layout, and bind wraps a tree that exists. The overloads
 * without a component fetch DataBindingUtil's default component before delegating to the
 * deprecated overloads that name the layout.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvDamageDetailMatrixDialogBinding extends ViewDataBinding {
    /**
     * An ImageView here, where the non-matrix dialog binding has a TextView of the same name.
     * Click handling through View can therefore be shared, but setText cannot.
     */
    @NonNull
    public final ImageView butAddPhoto;
    @NonNull
    public final TextView butAnnotationUpdate;
    @NonNull
    public final Button butAnnotationValidate;
    @NonNull
    public final ImageButton butTrash;
    @NonNull
    public final LinearLayout containerPhoto;
    @NonNull
    public final AppCompatEditText editAnnotationComment;
    /**
     * A LinearLayout, so its children can be added or cleared through the ViewGroup API and its
     * visibility can be set as a whole.
     */
    @NonNull
    public final LinearLayout estimatedMatrix;
    /**
     * Typed as a plain View, as is spacerNoMatrix, so only generic View operations such as
     * visibility and layout changes apply to them.
     */
    @NonNull
    public final View estimatedMatrixLine;
    @NonNull
    public final TextView matrixPrice;
    @NonNull
    public final View spacerNoMatrix;
    @NonNull
    public final TextView tvAnnotationIndex;
    @NonNull
    public final TextView tvAnnotationTitle;

    /**
     * Takes twelve views in declaration order. Several parameters share a type (two LinearLayouts,
     * two plain Views, and four TextViews counting butAnnotationUpdate and matrixPrice), so a
     * mistaken order still compiles.
     */
    protected WprvDamageDetailMatrixDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView butAddPhoto, TextView butAnnotationUpdate, Button butAnnotationValidate, ImageButton butTrash, LinearLayout containerPhoto, AppCompatEditText editAnnotationComment, LinearLayout estimatedMatrix, View estimatedMatrixLine, TextView matrixPrice, View spacerNoMatrix, TextView tvAnnotationIndex, TextView tvAnnotationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butAddPhoto = butAddPhoto;
        this.butAnnotationUpdate = butAnnotationUpdate;
        this.butAnnotationValidate = butAnnotationValidate;
        this.butTrash = butTrash;
        this.containerPhoto = containerPhoto;
        this.editAnnotationComment = editAnnotationComment;
        this.estimatedMatrix = estimatedMatrix;
        this.estimatedMatrixLine = estimatedMatrixLine;
        this.matrixPrice = matrixPrice;
        this.spacerNoMatrix = spacerNoMatrix;
        this.tvAnnotationIndex = tvAnnotationIndex;
        this.tvAnnotationTitle = tvAnnotationTitle;
    }

    @NonNull
    public static WprvDamageDetailMatrixDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvDamageDetailMatrixDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvDamageDetailMatrixDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvDamageDetailMatrixDialogBinding>inflateInternal(inflater, R.layout.wprv_damage_detail_matrix_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvDamageDetailMatrixDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvDamageDetailMatrixDialogBinding>inflateInternal(inflater, R.layout.wprv_damage_detail_matrix_dialog, null, false, component);
    }

    public static WprvDamageDetailMatrixDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvDamageDetailMatrixDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvDamageDetailMatrixDialogBinding)bind(component, view, R.layout.wprv_damage_detail_matrix_dialog);
    }
}
