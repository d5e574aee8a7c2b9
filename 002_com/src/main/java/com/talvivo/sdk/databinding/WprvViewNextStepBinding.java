/*
 * Abstract binding for the next-step layout, holding two buttons, a linear layout container and a
 * separator view, each assigned once by the constructor. The inflate overloads create the layout
 * by its resource id, and the bind overloads wrap an existing view. The shorter forms supply the
 * default binding component and delegate to the longer ones.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewNextStepBinding extends ViewDataBinding {
    @NonNull
    public final Button butNextStep;
    @NonNull
    public final Button butPreviousStep;
    @NonNull
    public final LinearLayout butSignContainer;
    @NonNull
    public final View separator;

    protected WprvViewNextStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button butNextStep, Button butPreviousStep, LinearLayout butSignContainer, View separator) {
        // This layout has no includes, so no view is registered as a contained binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.butNextStep = butNextStep;
        this.butPreviousStep = butPreviousStep;
        this.butSignContainer = butSignContainer;
        this.separator = separator;
    }

    @NonNull
    public static WprvViewNextStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, via the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewNextStepBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewNextStepBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the next-step layout, attaching it under root only when
        // attachToRoot is true, and returns the binding built for it.
        return ViewDataBinding.<WprvViewNextStepBinding>inflateInternal(inflater, R.layout.wprv_view_next_step, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewNextStepBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewNextStepBinding>inflateInternal(inflater, R.layout.wprv_view_next_step, null, false, component);
    }

    public static WprvViewNextStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewNextStepBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by the next-step layout id and casts it to this class.
        return (WprvViewNextStepBinding)bind(component, view, R.layout.wprv_view_next_step);
    }
}
