/*
 * Abstract binding for the raw photo layout: a frame layout root holding a camera icon, a photo
 * image, a check image, header, mandatory and note-count texts, and a nothing-to-declare container
 * with its text. The mini photo and duo-compare bindings hold this type as their included photo
 * containers. All nine fields are final and set once in the constructor, and nothing is registered
 * as contained. The inflate and bind overloads use the raw photo layout id; the short forms supply
 * the default component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewPhotoRawBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final ImageView icCamera;
    @NonNull
    public final TextView icMandatory;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final LinearLayout nothingToDeclareContainer;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvNoteCount;
    @NonNull
    public final TextView tvNothingToDeclare;

    protected WprvViewPhotoRawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout background, ImageView icCamera, TextView icMandatory, ImageView imgCheck,
        LinearLayout nothingToDeclareContainer, ImageView photo, TextView tvHeader,
        TextView tvNoteCount, TextView tvNothingToDeclare) {
        // Parameters follow alphabetical field order, not layout order, so the subclass must pass
        // each view in the matching position.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.icCamera = icCamera;
        this.icMandatory = icMandatory;
        this.imgCheck = imgCheck;
        this.nothingToDeclareContainer = nothingToDeclareContainer;
        this.photo = photo;
        this.tvHeader = tvHeader;
        this.tvNoteCount = tvNoteCount;
        this.tvNothingToDeclare = tvNothingToDeclare;
    }

    @NonNull
    public static WprvViewPhotoRawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewPhotoRawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewPhotoRawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that inflateInternal builds for the inflated raw photo layout.
        return ViewDataBinding.<WprvViewPhotoRawBinding>inflateInternal(inflater, R.layout.wprv_view_photo_raw, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewPhotoRawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewPhotoRawBinding>inflateInternal(inflater, R.layout.wprv_view_photo_raw, null, false, component);
    }

    public static WprvViewPhotoRawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewPhotoRawBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by the raw photo layout id and casts it to this class.
        return (WprvViewPhotoRawBinding)bind(component, view, R.layout.wprv_view_photo_raw);
    }
}
