/*
 * Visibility settings for one report part, stored in WPParameters.partOptions and parcelled as two
 * bytes in field order.
 */
package com.talvivo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class WPPartOption implements Parcelable {
    public boolean isVisible;
    public boolean isImportSectionVisible;


    public static final Creator<WPPartOption> CREATOR = new Creator<WPPartOption>() {
        @Override
        public WPPartOption createFromParcel(Parcel in) {
            return new WPPartOption(in);
        }

        @Override
        public WPPartOption[] newArray(int size) {
            return new WPPartOption[size];
        }
    };

    /**
     * By default the part is visible and its import section is hidden.
     */
    public WPPartOption() {
        isVisible = true;
        isImportSectionVisible = false;
    }

    public WPPartOption(boolean isVisible, boolean isImportSectionVisible) {
        this.isVisible = isVisible;
        this.isImportSectionVisible = isImportSectionVisible;
    }

    protected WPPartOption(Parcel in) {
        // Reads must follow writeToParcel's order; any nonzero byte reads as true.
        isVisible = in.readByte() != 0;
        isImportSectionVisible = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeByte((byte) (isImportSectionVisible ? 1 : 0));
    }

    /**
     * Gives a part with no entry a visible option whose import-section visibility comes from
     * isImportSectionVisibleByDefault. parameters is read only when option is null, so it may be
     * null when an option is given.
     */
    public static WPPartOption getOrDefault(WPPartOption option, WPParameters parameters) {
        return (option == null) ? new WPPartOption(true, parameters.isImportSectionVisibleByDefault) : option;
    }
}
