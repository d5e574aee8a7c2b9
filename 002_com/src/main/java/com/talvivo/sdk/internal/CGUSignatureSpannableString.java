/*
 * Builds the signature footer text by formatting a template with the terms link text and the
 * privacy policy text. It then underlines and colors each of those two pieces within the result.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.talvivo.sdk.R;

public class CGUSignatureSpannableString {
    public static SpannableString create(Context context) {
        String cguSignatureContent = context.getString(R.string.wprv_signature_footer_content);
        String cgu = context.getString(R.string.wprv_cgu_cgv_link_message);
        String policy = context.getString(R.string.wprv_signature_footer_privacy);
        String content = String.format(cguSignatureContent, cgu, policy);

        // Positions are taken from the formatted string, and indexOf finds the first match. Both
        // texts must appear, since a -1 index would give setSpan a negative range.
        int indexCgu = content.indexOf(cgu);
        int indexPrivacyPolicy = content.indexOf(policy);

        SpannableString ss = new SpannableString(content);
        ss.setSpan(new UnderlineSpan(), indexCgu, indexCgu + cgu.length(), 0);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.wprv_fieldActiveColor)), indexCgu, indexCgu + cgu.length(), 0);
        ss.setSpan(new UnderlineSpan(), indexPrivacyPolicy, indexPrivacyPolicy + policy.length(), 0);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.wprv_fieldActiveColor)), indexPrivacyPolicy, indexPrivacyPolicy + policy.length(), 0);

        return ss;
    }
}
