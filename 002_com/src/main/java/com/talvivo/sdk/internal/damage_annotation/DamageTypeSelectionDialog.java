package com.talvivo.sdk.internal.damage_annotation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvDialogAnnotationTypeBinding;
import com.talvivo.sdk.databinding.WprvRowAnnotationDamageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DamageTypeSelectionDialog extends DialogFragment {
    public WprvDialogAnnotationTypeBinding layout;
    private final int selectedType;
    private Function1<? super Integer, Unit> onResult;
    private HashMap _$_findViewCache;

    public DamageTypeSelectionDialog(Context context, int selectedType, Function1<? super Integer, Unit> onResult,
            Function0<Unit> onCancel) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        Intrinsics.checkParameterIsNotNull(onCancel, "onCancel");
        this.selectedType = selectedType;
        this.onResult = onResult;
        this.onCancel = onCancel;
        this.adapter = new DamageTypeAdapter();
        CharSequence[] types = new CharSequence[6];
        String type0 = context.getString(R.string.wprv_report_annotation_type_0);
        Intrinsics.checkExpressionValueIsNotNull(type0, "context.getString(R.stri\u2026report_annotation_type_0)");
        types[0] = type0;
        String type1 = context.getString(R.string.wprv_report_annotation_type_1);
        Intrinsics.checkExpressionValueIsNotNull(type1, "context.getString(R.stri\u2026report_annotation_type_1)");
        types[1] = type1;
        String type2 = context.getString(R.string.wprv_report_annotation_type_2);
        Intrinsics.checkExpressionValueIsNotNull(type2, "context.getString(R.stri\u2026report_annotation_type_2)");
        types[2] = type2;
        String type3 = context.getString(R.string.wprv_report_annotation_type_3);
        Intrinsics.checkExpressionValueIsNotNull(type3, "context.getString(R.stri\u2026report_annotation_type_3)");
        types[3] = type3;
        String type4 = context.getString(R.string.wprv_report_annotation_type_4);
        Intrinsics.checkExpressionValueIsNotNull(type4, "context.getString(R.stri\u2026report_annotation_type_4)");
        types[4] = type4;
        String type5 = context.getString(R.string.wprv_report_annotation_type_5);
        Intrinsics.checkExpressionValueIsNotNull(type5, "context.getString(R.stri\u2026report_annotation_type_5)");
        types[5] = type5;
        this.TYPES = types;
    }

    /** Used by the fragment manager to restore the dialog, which has lost its callbacks then: it closes. */
    public DamageTypeSelectionDialog() {
        super();
        this.selectedType = -1;
        this.adapter = new DamageTypeAdapter();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.onResult == null) {
            this.dismiss();
        }
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull((Object)dialog, "dialog");
        this.onCancel.invoke();
        super.onCancel(dialog);
    }

    public final WprvDialogAnnotationTypeBinding getLayout() {
        WprvDialogAnnotationTypeBinding currentLayout = this.layout;
        if (currentLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
        }

        return currentLayout;
    }

    public final void setLayout(WprvDialogAnnotationTypeBinding layout) {
        Intrinsics.checkParameterIsNotNull((Object)layout, "<set-?>");
        this.layout = layout;
    }

    public final int getSelectedType() {
        return this.selectedType;
    }

    public final Function1<Integer, Unit> getOnResult() {
        return (Function1)this.onResult;
    }

    public final void setOnResult(Function1<? super Integer, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull((Object)onResult, "<set-?>");
        this.onResult = onResult;
    }

    public final Function0<Unit> getOnCancel() {
        return this.onCancel;
    }

    public final void setOnCancel(Function0<Unit> onCancel) {
        Intrinsics.checkParameterIsNotNull((Object)onCancel, "<set-?>");
        this.onCancel = onCancel;
    }

    private final DamageTypeSelectionDialog.DamageTypeAdapter adapter;
    private Function0<Unit> onCancel;
    private CharSequence[] TYPES;

    private final class DamageTypeViewHolder extends RecyclerView.ViewHolder {
        private int index;
        private WprvRowAnnotationDamageBinding binding;

        public final int getItemIndex() {
            return this.index;
        }

        public final void bind(int index) {
            this.index = index;
            String text = DamageTypeSelectionDialog.this.getTYPES()[index].toString();
            boolean isSelected = index == DamageTypeSelectionDialog.this.getSelectedType();
            TextView tvDamage = this.binding.tvDamage;
            Intrinsics.checkExpressionValueIsNotNull((Object)tvDamage, "mLayout.tvDamage");
            tvDamage.setText((CharSequence)text);
            // Highlight the currently selected damage type
            if(isSelected) {
                this.binding.tvDamage.setBackgroundResource(R.drawable.wprv_bg_light_grey_rounded_5);
            } else {
                this.binding.tvDamage.setBackgroundResource(0);
            }

        }

        public DamageTypeViewHolder(WprvRowAnnotationDamageBinding mLayout) {
            super(mLayout.getRoot());
            Intrinsics.checkParameterIsNotNull((Object)mLayout, "mLayout");
            this.binding = mLayout;
            mLayout.tvDamage.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View it) {
                    DamageTypeSelectionDialog.this.getOnResult().invoke(Integer.valueOf(DamageTypeViewHolder.this.getItemIndex()));
                    DamageTypeSelectionDialog.this.dismiss();
                    DamageTypeSelectionDialog.this.adapter.notifyDataSetChanged();
                }
            }));
        }
    }

    public final CharSequence[] getTYPES() {
        return this.TYPES;
    }

    public final void setTYPES(CharSequence[] types) {
        Intrinsics.checkParameterIsNotNull((Object)types, "<set-?>");
        this.TYPES = types;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity(), R.style.WprvAlertDialog);
        Activity activity = this.getActivity();
        if(activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity!!");
        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.wprv_dialog_annotation_type, (ViewGroup)null, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026tation_type, null, false)");
        this.layout = (WprvDialogAnnotationTypeBinding)binding;
        WprvDialogAnnotationTypeBinding currentLayout = this.layout;
        if(currentLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
        }

        RecyclerView recyclerView = currentLayout.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull((Object)recyclerView, "layout.recyclerView");
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.getActivity())));
        currentLayout = this.layout;
        if(currentLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
        }

        recyclerView = currentLayout.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull((Object)recyclerView, "layout.recyclerView");
        recyclerView.setAdapter(this.adapter);
        currentLayout = this.layout;
        if(currentLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
        }

        currentLayout.butClose.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                Dialog dialog = DamageTypeSelectionDialog.this.getDialog();
                if(dialog != null) {
                    dialog.cancel();
                }

            }
        }));
        ViewDataBinding rootBinding = this.layout;
        if(rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
        }

        builder.setView(rootBinding.getRoot());
        AlertDialog dialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull((Object)dialog, "builder.create()");
        return (Dialog)dialog;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    private final class DamageTypeAdapter extends RecyclerView.Adapter<DamageTypeSelectionDialog.DamageTypeViewHolder> {
        public void onBindViewHolder(DamageTypeSelectionDialog.DamageTypeViewHolder holder, int position) {
            Intrinsics.checkParameterIsNotNull((Object)holder, "holder");
            holder.bind(position);
        }

        public DamageTypeSelectionDialog.DamageTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkParameterIsNotNull((Object)parent, "parent");
            ViewDataBinding binding = DataBindingUtil.inflate(DamageTypeSelectionDialog.this.getLayoutInflater(), R.layout.wprv_row_annotation_damage, parent, false);
            WprvRowAnnotationDamageBinding rowBinding = (WprvRowAnnotationDamageBinding)binding;
            Intrinsics.checkExpressionValueIsNotNull(rowBinding, "binding");
            return new DamageTypeSelectionDialog.DamageTypeViewHolder(rowBinding);
        }

        public int getItemCount() {
            return DamageTypeSelectionDialog.this.getTYPES() != null?(DamageTypeSelectionDialog.this.getTYPES()).length:0;
        }

        public DamageTypeAdapter() {
        }
    }
}
