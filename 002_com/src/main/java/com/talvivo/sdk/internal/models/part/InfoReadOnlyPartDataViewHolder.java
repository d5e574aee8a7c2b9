/*
 * Shows one info field read-only: its translated title always, and its stored value only when that
 * value is non-empty, formatted by formatContent according to the info's type. bindWith switches
 * between two layouts. With a value, the title drops to 14dp and the value row shows. Without one,
 * the title grows to 18dp and a lock icon stands in for the value row. The divider is hidden on
 * the item flagged as last in its section.
 */
package com.talvivo.sdk.internal.models.part;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.talvivo.sdk.databinding.WprvViewInfoReadonlyBinding;
import com.talvivo.sdk.internal.logic.DateUtils;
import com.talvivo.sdk.internal.models.IInfo;

import java.util.Arrays;
import java.util.List;

public final class InfoReadOnlyPartDataViewHolder extends AbstractPartDataViewHolder {

    private final WprvViewInfoReadonlyBinding binding;

    public InfoReadOnlyPartDataViewHolder(WprvViewInfoReadonlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindWith(@NonNull AbstractPartData data) {
        // Only InfoPartData is accepted; any other part type ends in IllegalArgumentException.
        if (data instanceof InfoPartData) {
            binding.tvTitle.setText(((InfoPartData) data).getInfo().titleTr());

            if (!TextUtils.isEmpty(((InfoPartData) data).getCurrentValue())) {
                binding.tvValue.setVisibility(View.VISIBLE);
                // Each branch sets every view it touches, so a holder reused after binding the
                // other case is fully reset.
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                binding.tvValue.setText(formatContent(getContext(), ((InfoPartData) data).getInfo(), ((InfoPartData) data).getCurrentValue()));
                binding.imgLockTop.setVisibility(View.GONE);
                binding.valueContainer.setVisibility(View.VISIBLE);
            } else {
                binding.tvValue.setVisibility(View.GONE);
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                binding.tvValue.setText("");
                binding.imgLockTop.setVisibility(View.VISIBLE);
                binding.valueContainer.setVisibility(View.GONE);
            }

            binding.divider.setVisibility(((InfoPartData) data).isLast() ? View.GONE : View.VISIBLE);
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Turns a raw stored value into display text. A date arrives as yyyy-MM-dd and is reformatted
     * for the context's locale. A list value is either one id, such as "3", looked up with
     * getListTr, or comma-separated ids, such as "1,4", handed on as the List's toString form "[1,
     * 4]" to getListMultipleTr. Any exception in the list branch, such as Long.valueOf failing on
     * a non-numeric single value, is swallowed and the raw value is returned. Other types also
     * come back unchanged.
     */
    public String formatContent(Context ctx, IInfo info, String value) {
        if ("date".equals(info.getType()) && !TextUtils.isEmpty(value)) {
            return DateUtils.formatLocale(ctx, DateUtils.stringToDate(value, "yyyy-MM-dd"));
        }

        if ("list".equals(info.getType()) && !TextUtils.isEmpty(value)) {
            try {
                // The regex accepts runs of digits, each optionally followed by a comma, and
                // contains(",") tells a multiple value from a single one. "5," matches and has a
                // comma, so the split with limit -1 yields ["5", ""].
                if (value.matches("^([0-9]+,?)+$") && value.contains(",")) {
                    // keep trailing empty entries
                    List<String> values = Arrays.asList(value.split(",", -1));
                    return info.getParams().getListMultipleTr(values.toString());
                } else {
                    return info.getParams().getListTr(Long.valueOf(value));
                }
            } catch (Exception ignored) {
            }
        }

        return value;
    }

    public WprvViewInfoReadonlyBinding getBinding() {
        return binding;
    }
}
