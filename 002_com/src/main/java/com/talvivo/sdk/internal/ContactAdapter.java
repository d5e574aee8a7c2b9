/*
 * Binds paged ILanronex items to contact rows. Each row shows the formatted full name, company,
 * phone and email, and hides the fields that are empty. It shows either a circle-cropped image
 * loaded with Glide or, when there is no image URL, an initial. Clicking a row passes its item to
 * the OnImportListener given at construction, and every row is tagged for DividerDecorator.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewContactItemBinding;
import com.talvivo.sdk.internal.logic.NameFormatter;
import com.talvivo.sdk.internal.logic.VisibilityUtils;
import com.talvivo.sdk.internal.models.ILanronex;

public class ContactAdapter extends PagedListAdapter<ILanronex, GenericViewHolder> {

    private Context context;
    private OnImportListener importListener;
    private RequestOptions requestOptions;


    public ContactAdapter(Context context, OnImportListener importListener) {
        // ILanronex.DIFF_CALLBACK lets the paged adapter compare a newly submitted list with the
        // current one, so only rows that differ are rebound.
        super(ILanronex.DIFF_CALLBACK);
        this.context = context;
        this.importListener = importListener;
        // The request options are built once and reused for every row; the circle crop draws from
        // Glide's shared bitmap pool.
        requestOptions = BitmapLoader.getDefaultNoCache()
                .transform(new CropCircleTransformation(Glide.get(this.context).getBitmapPool()));
    }


    @Override
    public void onBindViewHolder(@NonNull final GenericViewHolder viewHolder, int i) {
        final ILanronex lanronex = getItem(i);
        WprvViewContactItemBinding binding = (WprvViewContactItemBinding) viewHolder.binding;

        // The click listener is set again on every bind because row views are recycled; it
        // captures the item bound at this position.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                importListener.onImportClick(lanronex);
            }
        });
        binding.tvFullName.setText(NameFormatter.getFullName(lanronex));
        binding.tvCompany.setText(lanronex.company());
        binding.tvCompany.setVisibility(VisibilityUtils.goneIfEmpty(lanronex.company()));
        binding.tvCell.setText(lanronex.phoneNumber());
        binding.tvCell.setVisibility(VisibilityUtils.goneIfEmpty(lanronex.phoneNumber()));
        binding.tvEmail.setText(lanronex.email());
        binding.tvEmail.setVisibility(VisibilityUtils.goneIfEmpty(lanronex.email()));

        // Both branches set the image and the initial placeholder explicitly, since a recycled row
        // may still show the other state from a previous item.
        if (!TextUtils.isEmpty(lanronex.getImageUrl())) {
            ((WprvViewContactItemBinding) viewHolder.binding).tvEmptyImg.setVisibility(View.GONE);
            ((WprvViewContactItemBinding) viewHolder.binding).imgProfile.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(lanronex.getImageUrl())
                    .apply(requestOptions)
                    .into(((WprvViewContactItemBinding) viewHolder.binding).imgProfile);
        } else {
            ((WprvViewContactItemBinding) viewHolder.binding).imgProfile.setVisibility(View.GONE);
            ((WprvViewContactItemBinding) viewHolder.binding).tvEmptyImg.setVisibility(View.VISIBLE);
            ((WprvViewContactItemBinding) viewHolder.binding).tvEmptyImg.setText(NameFormatter.getInitial(lanronex));
        }
    }


    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        WprvViewContactItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wprv_view_contact_item, viewGroup, false);
        binding.getRoot().setTag(DividerDecorator.DRAW_DIVIDER);
        // The arrow tint is applied once, when the row is created, because it is the same for
        // every row.
        binding.imgArrow.setColorFilter(context.getResources().getColor(R.color.wprv_fieldActiveColor), PorterDuff.Mode.MULTIPLY);
        return new GenericViewHolder<>(binding);
    }
}
