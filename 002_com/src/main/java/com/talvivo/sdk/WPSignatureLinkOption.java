package com.talvivo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class WPSignatureLinkOption implements Parcelable {
    private final int action;
    public static int ACTION_PDF = 0;

    public static int ACTION_WEBVIEW = 1;
    private final String title;

    private final String url;
    public static final Creator<WPSignatureLinkOption> CREATOR = new Creator<WPSignatureLinkOption>() {
        @Override
        public WPSignatureLinkOption createFromParcel(Parcel in) {
            return new WPSignatureLinkOption(in);
        }

        @Override
        public WPSignatureLinkOption[] newArray(int size) {
            return new WPSignatureLinkOption[size];
        }
    };

    protected WPSignatureLinkOption(Parcel in) {
        action = in.readInt();
        title = in.readString();
        url = in.readString();
    }
    /**
     * Constructeur de ligne de menu
     * @param title titre du lien
     * @param action action du click, soit ACTION_PDF soit ACTION_WEBVIEW
     * @param url url du lien
     */
    public WPSignatureLinkOption(String title, int action, String url) {
        if (action != ACTION_PDF && action != ACTION_WEBVIEW)
            throw new IllegalArgumentException("action parameter must either be WPSignatureLinkOption.ACTION_PDF or WPSignatureLinkOption.ACTION_WEBVIEW");

        this.title = title;
        this.url = url;
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return le titre de l'option du menu
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * @return l'url de l'option du menu
     */
    public final String getUrl() {
        return this.url;
    }

    /**
     * @return Vrai si l'action attend l'ouverture d'un PDF
     */
    public final boolean isPDF() {
        return this.action == ACTION_PDF;
    }

    /**
     * @return Vrai si l'action attend l'ouverture d'un webview
     */
    public final boolean isWebview() {
        return this.action == ACTION_WEBVIEW;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeString(title);
        dest.writeString(url);
    }
}
