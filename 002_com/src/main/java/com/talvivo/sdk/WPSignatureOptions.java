/*
 * Carries the signature screen's footer text and menu links across a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, text first and then the
 * typed list.
 */
package com.talvivo.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Options de l'ecran de signature et menu
 */
public class WPSignatureOptions implements Parcelable {
    /**
     * Texte phrase de signature
     */
    public SpannableString signatureFooterText;

    /**
     * Menu de la page de signature
     */
    public ArrayList<WPSignatureLinkOption> signatureMenu;

    /**
     * Android rebuilds the object through this static CREATOR when unparceling; newArray only
     * allocates the typed array.
     */
    public static final Creator<WPSignatureOptions> CREATOR = new Creator<WPSignatureOptions>() {
        @Override
        public WPSignatureOptions createFromParcel(Parcel in) {
            return new WPSignatureOptions(in);
        }

        @Override
        public WPSignatureOptions[] newArray(int size) {
            return new WPSignatureOptions[size];
        }
    };

    protected WPSignatureOptions(Parcel in) {
        // TextUtils.CHAR_SEQUENCE_CREATOR is the reader paired with TextUtils.writeToParcel, which
        // keeps the supported spans of the footer text.
        signatureFooterText = (SpannableString)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        signatureMenu = in.createTypedArrayList(WPSignatureLinkOption.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public WPSignatureOptions(SpannableString signatureFooterText, ArrayList<WPSignatureLinkOption> options) {
        this.signatureFooterText = signatureFooterText;
        this.signatureMenu = options;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TextUtils.writeToParcel(this.signatureFooterText, dest, flags);
        // A null menu is written as a marker, so createTypedArrayList reads it back as null rather
        // than an empty list.
        dest.writeTypedList(this.signatureMenu);
    }
}
