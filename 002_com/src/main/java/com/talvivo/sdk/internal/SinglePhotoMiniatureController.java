package com.talvivo.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewMiniPhotoBinding;

public class SinglePhotoMiniatureController extends AbstractPhotoMiniatureController {
    private int lastWidth = 0;
    private WprvViewMiniPhotoBinding binding;

    public SinglePhotoMiniatureController(AbstractPhoto photo, Fragment fragment, boolean isShowIfInvalid, View.OnClickListener listener) {
        super(photo, fragment, isShowIfInvalid);

        binding = DataBindingUtil.inflate(mFragment.getLayoutInflater(), R.layout.wprv_view_mini_photo, /*container*/ null, /*attachToRoot*/ false);

        String title = mPhoto.getTitleTr();
        if (mPhoto.isRequired() && mPhoto.getType() != 0) {
            title += "*";
        }

        binding.title.setText(title);

        if (mPhoto.isLock()) {
            Context context = fragment.getContext();
            binding.title.setCompoundDrawablePadding((int) DimenUtil.dpToPix(context.getResources(), 11));
            binding.title.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.wprv_ic_small_lock), null, null, null);
        }


        binding.title.setText(title);
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        setInvalidUI();

        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    public void addViewTo(final ViewGroup parent) {

        parent.addView(binding.getRoot());

        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MiniatureState miniatureState;

                if(parent.getWidth() == lastWidth || !mPhoto.getReport().isValid()) {return;}
                lastWidth = parent.getWidth();

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        binding.photoContainer.getRoot().getWidth(),
                        binding.photoContainer.getRoot().getWidth());
                binding.photoContainer.getRoot().setLayoutParams(params);

                if (mPhoto.getReport().isHistory()) {
                    if (mPhoto.hasInitialPicture()) {
                        miniatureState = new MiniatureState(mPhoto.getInitialUrl());
                    } else {
                        miniatureState = MiniatureState.createUnspecified();
                    }
                } else {
                    if (mPhoto.getReport().isDropoff()) {
                        if (mPhoto.hasInitialPicture()) {
                            miniatureState = new MiniatureState(mPhoto.getInitialUrl());
                        } else if (mPhoto.isLock()) {
                            miniatureState = MiniatureState.createUnspecified();
                        } else {
                            miniatureState = MiniatureState.createEmpty();
                        }
                    } else {
                        if (mPhoto.hasInitialPicture()) {
                            miniatureState = new MiniatureState(mPhoto.getInitialUrl());
                        } else if (!TextUtils.isEmpty(mPhoto.getOverlay())) {
                            miniatureState = new MiniatureState(mPhoto.getOverlay());
                        } else {
                            miniatureState = MiniatureState.createEmpty();
                        }
                    }
                }

                double weightA = (double)parent.getWidth() * 0.20;

                setupPhotoView(mContext, miniatureState,
                        mPhoto.getAnnotations().size(),
                        mPhoto.isRequired(),
                        (int)weightA, binding.photoContainer);
            }

        });

    }

    @Override
    protected void setInvalidUI() {
        if (!mPhoto.getReport().isHistory() && mShowIfInvalid && mPhoto.isInvalid()) {
            binding.photoContainer.background.setForeground(mContext.getResources().getDrawable(R.drawable.wprv_bg_stroke_error_rounded_5));
            binding.photoContainer.icCamera.setImageResource(R.drawable.wprv_ic_camera_error);
            binding.photoContainer.icCamera.setAlpha(1f);
        } else {
            binding.photoContainer.background.setForeground(null);
            binding.photoContainer.icCamera.setImageResource(R.drawable.wprv_ic_camera_full);
            binding.photoContainer.icCamera.setAlpha(0.5f);
        }
    }

}
