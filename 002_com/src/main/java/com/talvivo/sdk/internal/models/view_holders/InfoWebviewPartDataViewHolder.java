/*
 * Binds an info part that appears as a single action button which opens a web view screen for the
 * part's URL. bindWith runs the base binding first, then attaches the click listener, sets the
 * button label, hides the whole container for history reports and tints the button. The click
 * launches the web view activity through the hosting fragment, so the result comes back to that
 * fragment's onActivityResult under request code 45021.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewInfoWebviewBinding;
import com.talvivo.sdk.internal.InfoWebViewActivity;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.part.AbstractPartData;

public class InfoWebviewPartDataViewHolder extends AbstractInfoPartDataViewHolder {

    private WprvViewInfoWebviewBinding binding;

    public InfoWebviewPartDataViewHolder(WprvViewInfoWebviewBinding binding, Fragment fragment, LiveData<Boolean> showError) {
        super(binding.getRoot(), fragment, showError);
        this.binding = binding;
        // The background is set once here, not on each bind, so every reuse of this holder keeps
        // it.
        this.binding.container.setBackgroundColor(getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
    }

    void addListeners() {
        binding.butAction.setOnClickListener(view -> openWebView());
    }

    private void openWebView() {
        // Nothing happens on a click before any part has been bound.
        if(mBindedInfo != null) {
            String url = this.mBindedInfo.getParams().getUrl();
            mFragment.startActivityForResult(InfoWebViewActivity.Companion.getIntent(getContext(), url, this.mBindedInfo.getParams().isWebviewWithGeoloc(), mBindedInfo.getFieldId()), 45021);
        }
    }

    @Override
    public void bindWith(AbstractPartData abstractPartData) {
        super.bindWith(abstractPartData);

        addListeners();

        binding.butAction.setText(this.mBindedInfo.titleTr());
        // Clears any click listener the "more" view may have, so only the action button reacts to
        // taps.
        binding.more.setOnClickListener(null);

        // A history report hides the container; nothing in bindWith makes it visible again.
        if(this.mBindedInfo.getReport().isHistory()) {
            binding.container.setVisibility(View.GONE);
        }
        setTextColor(getContext(), this.mBindedInfo, mLastShowIfInvalid);
    }

    @Override
    protected boolean isInvalid() {
        // This part never counts as invalid, so it never shows the invalid state.
        return false;
    }

    @Override
    protected void setTextColor(Context context, IInfo info, boolean showIfInvalid) {
        // The context, info and showIfInvalid arguments are ignored; MULTIPLY blends the report's
        // main tint into the button background's existing colors.
        binding.butAction.getBackground().setColorFilter(WPTheme.getMainTint(getContext(), this.mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void callToAction() {
        // The ripple plays only once a part is bound.
        if (isBinded()) {
            binding.more.animateRipple(0f, 0f);
        }
    }
}
