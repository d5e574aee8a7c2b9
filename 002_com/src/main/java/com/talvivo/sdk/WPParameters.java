/*
 * Option bundle carried to the report screens in Intent extras: per-part options in a SparseArray
 * keyed by int, feature flags, signature options and a forced language. It is Parcelable, and the
 * Parcel constructor must read fields in exactly the order writeToParcel writes them: part
 * options, six booleans as ints, the signature options, then the language string. Adding a field
 * means adding it at the same position in both methods.
 */
package com.talvivo.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class WPParameters implements Parcelable {

    public SparseArray<WPPartOption> partOptions;
    public boolean isImportSectionVisibleByDefault;
    public boolean canSave;
    public boolean keepCache;
    public boolean canUploadInBackground;
    public boolean mustForceBackgroundUpload;
    public boolean enableDamageList;
    public WPSignatureOptions signatureOptions;
    public String forcedLanguage;

    public static final Creator<WPParameters> CREATOR = new Creator<WPParameters>() {
        @Override
        public WPParameters createFromParcel(Parcel in) {
            return new WPParameters(in);
        }

        @Override
        public WPParameters[] newArray(int size) {
            return new WPParameters[size];
        }
    };

    /**
     * Every flag starts false except canUploadInBackground. signatureOptions and forcedLanguage
     * stay null, and partOptions starts empty, so parts with no entry fall back through
     * WPPartOption.getOrDefault.
     */
    public WPParameters() {
        partOptions = new SparseArray<>();
        isImportSectionVisibleByDefault = false;
        canSave = false;
        keepCache = false;
        canUploadInBackground = true;
        enableDamageList = false;
        mustForceBackgroundUpload = false;
    }

    public WPParameters(SparseArray<WPPartOption> partOptions) {
        this.partOptions = partOptions;
    }

    /**
     * Chains to the no-argument constructor so the other defaults still apply.
     */
    public WPParameters(boolean isImportSectionVisibleByDefault) {
        this();
        this.isImportSectionVisibleByDefault = isImportSectionVisibleByDefault;
    }

    protected WPParameters(Parcel in) {
        partOptions = in.readSparseArray(WPPartOption.class.getClassLoader());
        // Booleans travel as ints, 1 for true; any other value reads as false.
        isImportSectionVisibleByDefault = in.readInt() == 1;
        canSave = in.readInt() == 1;
        keepCache = in.readInt() == 1;
        canUploadInBackground = in.readInt() == 1;
        mustForceBackgroundUpload = in.readInt() == 1;
        enableDamageList = in.readInt() == 1;
        signatureOptions = in.readParcelable(WPSignatureLinkOption.class.getClassLoader());
        forcedLanguage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSparseArray(partOptions);
        dest.writeInt(isImportSectionVisibleByDefault ? 1 : 0);
        dest.writeInt(canSave ? 1 : 0);
        dest.writeInt(keepCache ? 1 : 0);
        dest.writeInt(canUploadInBackground ? 1 : 0);
        dest.writeInt(mustForceBackgroundUpload ? 1 : 0);
        dest.writeInt(enableDamageList ? 1 : 0);
        dest.writeParcelable(signatureOptions, flags);
        dest.writeString(forcedLanguage);
    }
}
