/*
 * Wraps one Struct item for data binding. The constructor asks the item for a preview thumbnail,
 * and on success stores the thumbnail URL and notifies the binding that the url property changed.
 * The getters build display strings from the item's value and its first two info rows, falling
 * back to a resource string or "". The static helpers bind a URL to an ImageView. The click
 * listener hands the item to the import listener.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

import items.Struct;

import s3image.ThumbDelegate;

public class ItemViewModel extends BaseObservable {
    private Context context;
    private Struct item;
    private OnImportListener<Struct> listener;
    private String url;

    public ItemViewModel(Context context,
                         Struct item,
                         OnImportListener<Struct> onImportListener) {
        this.context = context;
        this.item = item;
        this.listener = onImportListener;

        // url stays null until the success callback runs, and an error leaves it null, so getUrl
        // returns null and the image helpers treat it as empty.
        item.getPreviewThumb(new ThumbDelegate() {
            @Override
            public void onProcessImageSuccess(String imagePath,
                                              String thumbUrl) {
                ItemViewModel.this.url = thumbUrl;
                notifyPropertyChanged(BR.url);
            }

            @Override
            public void onProcessImageError(Exception e) {
            }
        });
    }

    public static void loadImageCropCircle(ImageView imageView, String url) {
        // A null or empty URL hides the view with GONE, so it takes no layout space and no load is
        // started.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Starts from BitmapLoader's default options and adds a circle crop that draws from
            // Glide's shared bitmap pool.
            RequestOptions requestOptions = BitmapLoader.getDefaultNoCache()
                    .transform(new CropCircleTransformation(Glide.get(imageView.getContext()).getBitmapPool()));
            Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
        }
    }

    public static void visibleIfUrlEmpty(ImageView imageView, String url) {
        // The inverse of loadImageCropCircle: the view is visible exactly when there is no URL, so
        // the two can pair an image with a fallback view.
        imageView.setVisibility(TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
    }

    public String getDate() {
        return "";
    }

    public String getField1() {
        if (!TextUtils.isEmpty(item.getValue())) {
            return item.getValue();
        }
        return context.getString(R.string.wprv_field_empty);
    }

    public String getField2() {
        // Joins getTr and the value with " : ", but only when the item has at least one info row;
        // otherwise it returns "".
        if (item.infoCount() >= 1) {
            return item.getTr() + " : " + item.getValue();
        } else {
            return "";
        }
    }

    public String getField3() {
        if (item.infoCount() >= 1) {
            return item.getInfo(0).getFormatedRow();
        } else {
            return "";
        }
    }

    public String getField4() {
        // Reads index 1, so it needs at least two info rows; with exactly one row it returns "".
        if (item.infoCount() >= 2) {
            return item.getInfo(1).getFormatedRow();
        } else {
            return "";
        }
    }

    public Struct getItem() {
        return item;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Captures the item and listener given at construction; the listener must be non-null by the
     * time a click arrives.
     */
    public View.OnClickListener onImportClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            listener.onImportClick(item);
        }
    };
}
