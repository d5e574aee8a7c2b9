/*
 * Inflates section headers and dividers with no parent. createHeader stores its binding, so
 * getRoot works only after createHeader has been called.
 */
package com.talvivo.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewHeaderBinding;
import com.talvivo.sdk.databinding.WprvViewSectionDividerBinding;

public class ProcessHeaderViewController {
    private WprvViewHeaderBinding binding;

    /**
     * Static and stateless, so a divider can be created without an instance.
     */
    public static View createSectionDivider(LayoutInflater layoutInflater) {
        WprvViewSectionDividerBinding b = DataBindingUtil.inflate(
                layoutInflater, R.layout.wprv_view_section_divider, null, false);
        return b.getRoot();
    }

    /**
     * Each call replaces the stored binding, so getRoot returns the most recent header.
     */
    public WprvViewHeaderBinding createHeader(LayoutInflater layoutInflater, int stringId) {
        binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.wprv_view_header, null, false);
        binding.tvTitle.setText(stringId);
        return binding;
    }

    public View getRoot() {
        return binding.getRoot();
    }
}
