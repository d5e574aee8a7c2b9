/*
 * Maps the wprv_damage_detail_dialog layout onto seven typed fields, among them a comment edit
 * field, a photo container and two header text views. The static inflate methods create the
 * dialog's view tree, and the bind methods wrap an existing one. The overloads without a component
 * look up DataBindingUtil's default component and pass it to the deprecated overloads, which are
 * the only ones that call into ViewDataBinding with the layout id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvDamageDetailDialogBinding extends ViewDataBinding {
    /**
     * Typed as TextView, not Button, so only TextView methods are available. The matrix dialog
     * binding types its field of the same name as ImageView, so code shared between the two
     * dialogs cannot treat the two fields alike.
     */
    @NonNull
    public final TextView butAddPhoto;
    @NonNull
    public final Button butAnnotationValidate;
    @NonNull
    public final ImageButton butTrash;
    /**
     * A LinearLayout, so child views can be added to it or removed from it at run time through the
     * ViewGroup API.
     */
    @NonNull
    public final LinearLayout containerPhoto;
    @NonNull
    public final AppCompatEditText editAnnotationComment;
    @NonNull
    public final TextView tvAnnotationIndex;
    @NonNull
    public final TextView tvAnnotationTitle;

    /**
     * Stores the seven views in constructor order. Three parameters share the TextView type, so
     * the compiler cannot catch a mix-up in their order.
     */
    protected WprvDamageDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView butAddPhoto, Button butAnnotationValidate, ImageButton butTrash, LinearLayout containerPhoto, AppCompatEditText editAnnotationComment, TextView tvAnnotationIndex, TextView tvAnnotationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butAddPhoto = butAddPhoto;
        this.butAnnotationValidate = butAnnotationValidate;
        this.butTrash = butTrash;
        this.containerPhoto = containerPhoto;
        this.editAnnotationComment = editAnnotationComment;
        this.tvAnnotationIndex = tvAnnotationIndex;
        this.tvAnnotationTitle = tvAnnotationTitle;
    }

    @NonNull
    public static WprvDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvDamageDetailDialogBinding>inflateInternal(inflater, R.layout.wprv_damage_detail_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvDamageDetailDialogBinding>inflateInternal(inflater, R.layout.wprv_damage_detail_dialog, null, false, component);
    }

    public static WprvDamageDetailDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvDamageDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvDamageDetailDialogBinding)bind(component, view, R.layout.wprv_damage_detail_dialog);
    }
}
