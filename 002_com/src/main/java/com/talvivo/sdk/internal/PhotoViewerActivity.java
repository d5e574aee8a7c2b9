/*
 * Shows a single captured photo full-screen with its damage annotations, navigation, retake and
 * access to the initial photo. onCreate picks a photo list from the shared report and hands it to
 * PhotoViewerViewModel. It then registers observers on the view model's LiveData to drive the
 * bottom bar, titles, miniature, comparison banner and annotation bubbles. Clicks open other
 * screens with the current photo's index, photo type and part index, without transition
 * animations. onResume asks the view model to re-emit its index, so the displayed state is read
 * from the photos again.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityPhotoViewerBinding;
import com.talvivo.sdk.databinding.WprvViewAnnotationRowBinding;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.models.DamageAnnotationUtils;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

public class PhotoViewerActivity extends AbstractPhotoViewerActivity {

    private WprvActivityPhotoViewerBinding binding;
    private PhotoViewerViewModel viewModel;
    private HVOrientationHideableController hideableController;

    /**
     * Opens the initial-photo viewer at the current photo's index, with no transition animation.
     */
    View.OnClickListener initialPhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(
                    InitialPhotoViewerActivity.getIntent(
                            PhotoViewerActivity.this,
                            viewModel.curPhoto.getValue().getIndex(),
                            mPhotoType,
                            mPartIndex
                    )
            );
            overridePendingTransition(0, 0);
        }
    };

    /**
     * Only builds the intent. The keys must match the ones onCreate and the retake handler read
     * back, INDEX and PART_INDEX.
     */
    public static Intent getConsultationIntent(Context context, int index, int photoType, int partIndex) {

        Intent intent = new Intent(context, PhotoViewerActivity.class);

        intent.putExtra("INDEX", index);
        intent.putExtra("PHOTO_TYPE", photoType);
        intent.putExtra("PART_INDEX", partIndex);

        return intent;
    }

    // Hides the bottom bar and shows it again after a short delay
    private void hideBottomBarBriefly() {

        // Uses INVISIBLE rather than GONE so the bar keeps its space and the layout does not shift
        // while it is hidden for 600 ms.
        binding.bottomBar.setVisibility(View.INVISIBLE);
        binding.bottomBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.bottomBar.setVisibility(View.VISIBLE);
            }
        }, 600);
    }

    /**
     * Starts the target screen with no animation. The image zoom is reset 400 ms later, after the
     * new screen has been started, and the bottom bar is hidden briefly at the same time.
     */
    private void launchWithTransition(Intent intent) {
        startActivity(intent);
        overridePendingTransition(0, 0);
        binding.imageResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.imageResult.resetZoom();
            }
        }, 400);
        hideBottomBarBriefly();
    }

    @Override
    public void clickOnExistingNote(DamageOval bubble) {

        // Passes the image's current transform and the tapped bubble's index, so the annotation
        // screen can open on that existing annotation.
        launchWithTransition(
                PhotoDamageAnnotationActivity.Factory.getIntent(
                        this,
                        viewModel.curPhoto.getValue().getIndex(),
                        mPhotoType,
                        mPartIndex,
                        binding.imageResult.getTransform(),
                        bubble.getIndex()
                )
        );
    }

    @Override
    protected PhotoViewHolder createViewHolder() {
        return new PhotoViewHolder(binding);
    }

    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        // The orientation follows the current photo, so it updates whenever the index changes.
        return PhotoOrientationLiveData.get(viewModel.curPhoto);
    }

    @Override
    protected IPhotoViewerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a report there is nothing to show. The activity closes before any binding or
        // view model is set up, and the return skips the rest of the setup.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_viewer);
        IReport report = ReportProvider.INSTANCE.getReport();
        // The view model comes from the activity's ViewModelProvider. init below assigns its list
        // and starting index on this call.
        viewModel = ViewModelProviders.of(this).get(PhotoViewerViewModel.class);
        int index = getIntent().getIntExtra("INDEX", 0);
        AbstractPhotoList photoList;

        // Type 1 browses the photos of the whole report, and type 0 those of one part. Any other
        // value fails immediately.
        if (mPhotoType == 1) {

            photoList = new ProcessAllPhotoList(report);

        } else if (mPhotoType == 0) {

            photoList = new SupportPhotoList(report.getPart(mPartIndex));

        } else {
            throw new IllegalArgumentException("Invalid photo type: " + mPhotoType);
        }

        // PhotoViewerViewModel.init ignores its photo-type argument, so the fixed 1 has no effect
        // there. The list built above is what selects the photos.
        viewModel.init(1, photoList, index);
        // Portrait and landscape variants of each navigation button share one listener.
        binding.butNext.setOnClickListener(nextClickListener);
        binding.butNextLandscape.setOnClickListener(nextClickListener);
        binding.butPrevious.setOnClickListener(previousClickListener);
        binding.butPreviousLandscape.setOnClickListener(previousClickListener);
        binding.imageResult.addTouchListener(swipeGestureDetector);
        binding.butRetakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Outside a full drop-off, retake goes to the comparison screen. In a full
                // drop-off it goes straight to the scan screen in retake mode. Both paths close
                // this activity.
                if (!viewModel.curPhoto.getValue().getReport().getFullDropoff()) {

                    startActivity(
                            PhotoComparisonActivity.getIntent(
                                    PhotoViewerActivity.this,
                                    viewModel.getCurIndex(),
                                    mPhotoType,
                                    getIntent().getIntExtra("PART_INDEX", 0)
                            )
                    );
                    overridePendingTransition(0, 0);
                    finish();

                } else {

                    finish();

                    startActivity(PhotoScanActivity.getIntentRetake(
                            PhotoViewerActivity.this,
                            viewModel.getCurIndex(),
                            mPhotoType,
                            getIntent().getIntExtra("PART_INDEX", 0)
                    ));
                }

                // Applied after whichever startActivity ran above, so neither path animates.
                overridePendingTransition(0, 0);
                hideBottomBarBriefly();
            }
        });

        binding.miniature.getRoot().setOnClickListener(initialPhotoClickListener);
        binding.comparedContainer.tvSeeInitialPhoto.setOnClickListener(initialPhotoClickListener);

        binding.butBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        View.OnClickListener annotationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchWithTransition(
                        PhotoDamageAnnotationActivity.Factory.getIntent(
                                PhotoViewerActivity.this,
                                viewModel.curPhoto.getValue().getIndex(),
                                mPhotoType,
                                mPartIndex,
                                binding.imageResult.getTransform(),
                                null
                        )
                );
            }
        };

        binding.butStartAnnotation.setOnClickListener(annotationClickListener);
        binding.tvStartAnnotation.setOnClickListener(annotationClickListener);
        binding.imageResult.setListener(this);
        // Annotation ovals can be dragged only when the report is a drop-off; drags come back
        // through onOvalMoved.
        binding.imageResult.setMoveableAnnotations(ReportProvider.INSTANCE.getReport().isDropoff());
        titlesController = new PhotoTitlesOrientationController(
                this,
                viewModel.curIndex,
                viewModel.getReport().getDropoff() && !photoList.get(0).isLock() ? 1 : 0,
                binding.photoTitle,
                binding.photoTitleVertical
        );

        // viewModel.photoList is the same list handed to init above.
        titlesController.setPhotoList(viewModel.photoList);

        BitmapLoader.loadLast(
                Glide.with(this),
                this,
                this,
                new NoteSurfaceViewTarget(binding.imageResult),
                viewModel.curPhoto
        );

        butNextOrientationController = new HVOrientationVisibilityController(
                binding.butNext,
                binding.butNextLandscape
        );
        butPreviousOrientationController = new HVOrientationVisibilityController(
                binding.butPrevious,
                binding.butPreviousLandscape
        );
        hideableController = new HVOrientationHideableController(
                binding.tvPhotoSignaled,
                binding.tvPhotoSignaledLandscape
        );

        // These LiveData fields are created inside init, so they can only be observed after it.
        // Registering them earlier would hit null.
        viewModel.nextButtonVisibility.observe(this, butNextOrientationController);
        viewModel.previousButtonVisibility.observe(this, butPreviousOrientationController);
        viewModel.initialMiniPhotoVisibility.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {

                // A null value counts as hidden. The root, image and tag are set together so no
                // partial miniature shows.
                if (visible != null && visible) {
                    binding.miniature.getRoot().setVisibility(View.VISIBLE);
                    binding.miniature.imgMiniInitial.setVisibility(View.VISIBLE);
                    binding.miniature.tagInitial.setVisibility(View.VISIBLE);
                } else {
                    binding.miniature.imgMiniInitial.setVisibility(View.GONE);
                    binding.miniature.tagInitial.setVisibility(View.GONE);
                    binding.miniature.getRoot().setVisibility(View.GONE);
                }
            }
        });

        viewModel.curPhoto.observe(this, new Observer<AbstractPhoto>() {
            @Override
            public void onChanged(AbstractPhoto input) {

                // Loads only when the photo has a picture in state 0. The 77 dp square target
                // downsamples it for the miniature.
                if (input != null && input.hasPictureInState(0)) {

                    int px = (int) DimenUtil.dpToPix(getResources(), 77);

                    RequestOptions noCacheOptions = BitmapLoader.getDefaultNoCacheCenterCrop();

                    RequestBuilder<Bitmap> builder = Glide.with(PhotoViewerActivity.this).asBitmap();
                    // Reads the photo from the view model, which holds the same value as input at
                    // the moment this observer runs.
                    builder.load(viewModel.curPhoto.getValue().getUrlInState(0));

                    builder.apply(noCacheOptions).into(new SimpleTarget<Bitmap>(px, px) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            // The corner radius is converted from 5 dp to pixels, so it scales
                            // with screen density.
                            roundedBitmapDrawable.setCornerRadius(DimenUtil.dpToPix(getResources(), 5));

                            binding.miniature.imgMiniInitial.setImageDrawable(roundedBitmapDrawable);
                        }
                    });
                }
            }
        });

        viewModel.totalAnnotations.observe(this, annotationsObserver);
        viewModel.annotationButtonVisibility.observe(this, new VisibilityObserver(binding.containerAnnotation));
        viewModel.curPhotoCompared.observe(this, comparedStateObserver);

        // Hidden until the first photo arrives. After that, retake shows only when the report is
        // not history and the photo is not locked.
        binding.retakeContainer.setVisibility(View.GONE);
        viewModel.curPhoto.observe(this, new Observer<AbstractPhoto>() {
            @Override
            public void onChanged(AbstractPhoto abstractPhoto) {
                // A null photo leaves the container's visibility unchanged.
                if (abstractPhoto != null) {
                    binding.retakeContainer.setVisibility(
                            !viewModel.getReport().isHistory() && !abstractPhoto.isLock() ? View.VISIBLE : View.GONE
                    );
                }
            }
        });
    }

    @Override
    public void onOvalMoved(DamageOval oval) {

        AbstractPhoto abstractPhoto = viewModel.curPhoto().getValue();
        // Writes the dragged oval's new position into the current photo.
        abstractPhoto.updateDamagePosition(oval);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-emits the current index so the photo, annotations and button states are recomputed
        // after returning from the screens opened here.
        viewModel.refresh();
    }

    @Override
    public void setOrientation(int orientation, boolean animated) {
        super.setOrientation(orientation, animated);
        // Passes the orientation to every controller so the matching portrait or landscape view is
        // shown.
        swipeGestureDetector.setOrientation(orientation);
        titlesController.setOrientation(orientation);
        butNextOrientationController.setOrientation(orientation, animated);
        butPreviousOrientationController.setOrientation(orientation, animated);
        hideableController.setOrientation(orientation, animated);
        binding.imageResult.setOrientation(orientation);
    }

    private Observer<List<IProcessInfos>> annotationsObserver = new Observer<List<IProcessInfos>>() {
        @Override
        public void onChanged(List<IProcessInfos> annotations) {

            if (annotations != null) {

                // A null list removes the bubbles rather than keeping those of the previous photo.
                binding.imageResult.setBubbles(annotations);

                for (final IProcessInfos e : annotations) {

                    WprvViewAnnotationRowBinding rowBinding = DataBindingUtil.inflate(
                            getLayoutInflater(),
                            R.layout.wprv_view_annotation_row,
                            null,
                            false
                    );

                    rowBinding.tvTitle.setText(DamageAnnotationUtils.annotationTypeNameOf(PhotoViewerActivity.this, e));
                    // Annotation indexes start at 0 but are shown from 1, so index 0 reads "1".
                    rowBinding.tvIndex.setText(String.valueOf(e.getIndex() + 1));

                    // The "- " prefix is added only when a description exists, so an empty
                    // description leaves the note text untouched.
                    if (!TextUtils.isEmpty(e.getDescription())) {
                        rowBinding.tvNote.setText("- " + e.getDescription());
                    }

                    rowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands the clicked annotation to the view model.
                            viewModel.openAnnotation(e);
                        }
                    });

                }

            } else {
                binding.imageResult.removeBubbles();
            }
        }
    };

    private Observer<Integer> comparedStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer newState) {

            if (newState != null) {

                // The default branch covers STATE_FULL_DROPOFF and any other value. It appears
                // first, but Java still matches the explicit cases first.
                switch (newState) {

                    default:
                        titlesController.setDark();
                        break;

                    case PhotoViewerViewModel.STATE_COMPARED_SAME:
                        titlesController.setPrimary();
                        break;

                    case PhotoViewerViewModel.STATE_COMPARED_DIFFERENT:
                        titlesController.setError();
                        break;
                }

                // The banner shows only for a matching comparison. A different result flashes the
                // warning label briefly, and every other state hides it.
                binding.comparedContainer.getRoot().setVisibility(newState == PhotoViewerViewModel.STATE_COMPARED_SAME ? View.VISIBLE : View.GONE);

                if (newState == PhotoViewerViewModel.STATE_COMPARED_DIFFERENT) {
                    hideableController.showAndHide();
                } else {
                    hideableController.hide();
                }
            }
        }
    };
}
