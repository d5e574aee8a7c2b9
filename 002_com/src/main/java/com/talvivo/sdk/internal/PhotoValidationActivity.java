/*
 * Shows a captured photo for checking, either one photo (TYPE_SINGLE) or a browsable list
 * (TYPE_LIST), for process photos (photo type 1) or a part's support photos (photo type 0).
 * onCreate picks the photo list for that pair and passes it to PhotoValidationViewModel. It then
 * wires buttons for retake, validate, delete, back and damage annotation, and binds the view
 * model's LiveData visibility flags to paired portrait and landscape views. Callers get RESULT_OK
 * with a RESULT code extra. The view model is refreshed on every resume, and setOrientation
 * rotates the dialog, titles and buttons together.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityPhotoValidationBinding;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

/**
 * This class allows to validate a single photo or to browse a list of photos.
 */
public class PhotoValidationActivity extends AbstractPhotoViewerActivity {

    /**
     * Values of the "TYPE" extra; any other value makes onCreate throw.
     */
    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_LIST = 1;

    /**
     * Key of the int extra in the result intent, holding one of the RESULT_ codes below.
     */
    public static final String RESULT = "RESULT";
    public static final int RESULT_GO_NEXT = 1;
    public static final int RESULT_STAY = 0;
    public static final int RESULT_LEAVE = -1;

    private PhotoValidationViewModel viewModel;

    /**
     * Read from the "TYPE" extra, defaulting to TYPE_LIST.
     */
    private int type;
    /**
     * Starts as the "INDEX" extra. In single mode it is copied to initialIndex and reset to 0,
     * because the single-photo list holds only that photo.
     */
    private int index;
    /**
     * Read from the "LAST_REQUIRED" extra, defaulting to false.
     */
    private boolean lastRequired;

    private WprvActivityPhotoValidationBinding binding;

    private RemovePhotoDialogController removePhotoDialogController;
    private HVOrientationVisibilityController tagFinalOrientationController;
    /**
     * Set only in single mode and otherwise left at 0. The titles controller gets it so a single
     * photo still shows its real number.
     */
    private int initialIndex;

    private void hideButtonsTemporarily() {
        //Hide action buttons for a short time.
        binding.bottomButtonsContainer.setVisibility(View.INVISIBLE);

        // The runnable is posted on the container itself, so it runs on the UI thread after 600 ms
        // even if the activity has finished by then.
        binding.bottomButtonsContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.bottomButtonsContainer.setVisibility(View.VISIBLE);
            }
        }, 600);
    }

    /**
     * Callers build the intent, including the current zoom from getTransform, before this runs.
     * The zoom reset 400 ms later therefore doesn't change what the launched screen receives.
     */
    private void launchWithTransition(Intent intent) {
        startActivity(intent);

        overridePendingTransition(0, 0);

        //After 400 milliseconds delay, reset photo zoom.
        binding.imageResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.imageResult.resetZoom();
            }
        }, 400);

        hideButtonsTemporarily();
    }

    private void finishWithResult(int result) {
        // Both branches give RESULT_OK with RESULT equal to result, so the caller always sees the
        // code that was passed in.
        if (result == RESULT_GO_NEXT && lastRequired && mPhotoType == 1) {
            Intent intent = new Intent();
            intent.putExtra(RESULT, RESULT_GO_NEXT);
            setResult(Activity.RESULT_OK, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra(RESULT, result);
            setResult(Activity.RESULT_OK, intent);
        }

        finish();
    }

    /**
     * Builds a list-mode intent. LAST_REQUIRED is not set, so it defaults to false.
     */
    public static Intent getModifiableListIntent(Context context, int index, int photoType, int partIndex) {
        Intent intent = new Intent(context, PhotoValidationActivity.class);
        intent.putExtra("TYPE", TYPE_LIST);
        intent.putExtra("INDEX", index);
        intent.putExtra("PHOTO_TYPE", photoType);
        intent.putExtra("PART_INDEX", partIndex);
        return intent;
    }

    @Override
    public void clickOnExistingNote(DamageOval selectedNote) {
        // Uses the index stored in the current photo rather than the index field, which is 0 in
        // single mode.
        launchWithTransition(PhotoDamageAnnotationActivity.Factory.getIntent(this, viewModel.curPhoto.getValue().getIndex(), mPhotoType, mPartIndex, binding.imageResult.getTransform(), selectedNote.getIndex()));
    }

    @Override
    protected PhotoViewHolder createViewHolder() {
        return new PhotoViewHolder(binding);
    }

    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        // The orientation follows the curPhoto LiveData, so it changes as the user browses.
        return PhotoOrientationLiveData.get(viewModel.curPhoto);
    }

    @Override
    protected IPhotoViewerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a report the activity closes at once with no animation, and the return skips all
        // binding and view model setup.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // binding must be set here, because every step below, and each click handler, goes through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_validation);

        final IReport report = ReportProvider.INSTANCE.getReport();

        viewModel = ViewModelProviders.of(this).get(PhotoValidationViewModel.class);

        type = getIntent().getIntExtra("TYPE", TYPE_LIST);
        lastRequired = getIntent().getBooleanExtra("LAST_REQUIRED", false);
        index = getIntent().getIntExtra("INDEX", 0);

        //Initialise photo list according to photo type (process or support) and display type

        AbstractPhotoList photoList;
        // Photo type 1 means process photos and 0 means a part's support photos; within each, TYPE
        // picks one photo or the full list. Any other PHOTO_TYPE or TYPE throws
        // IllegalArgumentException, so onCreate fails.
        switch(mPhotoType) {
            case 1:
                switch (type) {
                    case TYPE_SINGLE:
                        photoList = new ProcessSinglePhotoList(report, index);
                        break;
                    case TYPE_LIST:
                        photoList = new ProcessAllPhotoList(report);
                        break;
                    default:
                        throw new IllegalArgumentException(type + " is an invalid 'TYPE' value");
                }
                break;
            case 0:
                switch (type) {
                    case TYPE_SINGLE:
                        photoList = new SupportSinglePhotoList(report.getPart(mPartIndex).getSupports(index));
                        break;
                    case TYPE_LIST:
                        photoList = new SupportPhotoList(report.getPart(mPartIndex));
                        break;
                    default:
                        throw new IllegalArgumentException(type + " is an invalid 'TYPE' value");
                }
                break;
            default:
                throw new IllegalArgumentException(mPhotoType + " is an invalid 'PHOTO_TYPE' value");
        }

        // Example: INDEX 3 in single mode stores initialIndex = 3, and the view model is given
        // index 0 into the one-photo list.
        if (type == TYPE_SINGLE) {
            //The single photo list starts at 0; remember the initial index to show the correct number.
            initialIndex = index;

            index = 0;

            binding.photoTitle.getRoot().setVisibility(View.GONE);
            binding.photoTitleVertical.getRoot().setVisibility(View.GONE);
        }

        // The view model must be initialised before the listeners and observers below read
        // curPhoto and curIndex.
        viewModel.init(type, photoList, index);

        final View.OnClickListener retakePhotoClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single mode drops the temporary photo and returns RESULT_STAY. List mode closes
                // this screen and opens PhotoScanActivity in retake mode for the current list
                // index, reading PART_INDEX directly from the intent.
                if (type == TYPE_SINGLE) {
                    //Single photo : Remove photo and don't change index.
                    viewModel.removeCurTmpPhoto();

                    finishWithResult(RESULT_STAY);
                } else {
                    //List : Allow user to retake the same photo.
                    finish();
                    startActivity(PhotoScanActivity.getIntentRetake(PhotoValidationActivity.this, viewModel.getCurIndex(), mPhotoType, getIntent().getIntExtra("PART_INDEX", 0)));
                    overridePendingTransition(0, 0);
                }
                // Runs in both branches, after finish has already been requested.
                hideButtonsTemporarily();
            }
        };
        binding.tvRetakePhoto.setOnClickListener(retakePhotoClick);
        binding.butRetakePhoto.setOnClickListener(retakePhotoClick);

        final View.OnClickListener validatePhotoClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only single mode reacts; in list mode a click does nothing, and the view model's
                // validate visibility decides whether the buttons show.
                if (type == TYPE_SINGLE) {
                    finishWithResult(RESULT_GO_NEXT);
                    hideButtonsTemporarily();
                }
            }
        };
        binding.butValidate.setOnClickListener(validatePhotoClick);
        binding.tvValidate.setOnClickListener(validatePhotoClick);

        // First listener is the confirm action: it closes the dialog, deletes the current photo
        // through the view model and finishes without setting a result. The second listener only
        // closes the dialog.
        removePhotoDialogController = new RemovePhotoDialogController(binding.dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePhotoDialogController.dismiss();

                viewModel.deletePhoto();

                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePhotoDialogController.dismiss();
            }
        });

        // Deleting always goes through the confirmation dialog first.
        final View.OnClickListener deletePhotoClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePhotoDialogController.show();
            }
        };
        binding.butDelete.setOnClickListener(deletePhotoClick);
        binding.tvDelete.setOnClickListener(deletePhotoClick);

        binding.butBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always returns RESULT_STAY.
                finishWithResult(RESULT_STAY);
            }
        });

        final View.OnClickListener startAnnotationClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launch as clickOnExistingNote, but passes null in place of a selected
                // oval's index.
                launchWithTransition(PhotoDamageAnnotationActivity.Factory.getIntent(PhotoValidationActivity.this, viewModel.curPhoto.getValue().getIndex(), mPhotoType, mPartIndex, binding.imageResult.getTransform(), null));
            }
        };
        binding.butStartAnnotation.setOnClickListener(startAnnotationClick);
        binding.tvStartAnnotation.setOnClickListener(startAnnotationClick);

        // This activity gets the image view's callbacks, such as onOvalMoved and
        // clickOnExistingNote.
        binding.imageResult.setListener(this);

        binding.butNext.setOnClickListener(nextClickListener);
        binding.butNextLandscape.setOnClickListener(nextClickListener);

        binding.butPrevious.setOnClickListener(previousClickListener);
        binding.butPreviousLandscape.setOnClickListener(previousClickListener);

        binding.imageResult.addTouchListener(swipeGestureDetector);

        // Loads the current photo's bitmap into imageResult through Glide, tied to this activity's
        // lifecycle. The int argument is 0 for drop-in reports and 1 otherwise.
        BitmapLoader.load(Glide.with(this), this, this, report.isDropin() ? 0 : 1, new NoteSurfaceViewTarget(binding.imageResult), viewModel.curPhoto);

        //In dropoff, the index is hidden unless the first photo of the list is locked.
        final MutableLiveData<Integer> photoIndex = viewModel.curIndex;
        final boolean hidesIndexInDropoff = report.getDropoff() && !photoList.get(0).isLock();

        // The third argument is 1 when the index is hidden and 0 when it is shown. initialIndex
        // shifts the number shown in single mode.
        titlesController = new PhotoTitlesOrientationController(PhotoValidationActivity.this,
                photoIndex,
                hidesIndexInDropoff ? 1 : 0,
                binding.photoTitle,
                binding.photoTitleVertical, initialIndex);

        titlesController.setPhotoList(viewModel.mPhotoList);

        // Each VisibilityObserver shows or hides an icon button and its text label together.
        viewModel.annotationButtonVisibility.observe(this, new VisibilityObserver(binding.butStartAnnotation, binding.tvStartAnnotation));
        viewModel.retakeButtonVisibility.observe(this, new VisibilityObserver(binding.butRetakePhoto, binding.tvRetakePhoto));
        viewModel.validateButtonVisibility.observe(this, new VisibilityObserver(binding.butValidate, binding.tvValidate));
        viewModel.deleteButtonVisibility.observe(this, new VisibilityObserver(binding.butDelete, binding.tvDelete));
        viewModel.commentButtonVisibility.observe(this, new VisibilityObserver(binding.butComment));
        viewModel.backButtonVisibility.observe(this, new VisibilityObserver(binding.butBack));

        // These controllers switch between the portrait and landscape variant of each view on
        // orientation changes.
        butNextOrientationController = new HVOrientationVisibilityController(binding.butNext, binding.butNextLandscape);
        butPreviousOrientationController = new HVOrientationVisibilityController(binding.butPrevious, binding.butPreviousLandscape);
        tagFinalOrientationController = new HVOrientationVisibilityController(binding.tvTagFinal, binding.tvTagFinalLandscape);

        viewModel.nextButtonVisibility.observe(this, butNextOrientationController);
        viewModel.previousButtonVisibility.observe(this, butPreviousOrientationController);

        if (report.isDropoff()) {
            // A LiveData fixed at true, so the final tag stays shown and only the orientation
            // controller picks which variant shows.
            new ImmutableLiveData(true).observe(this, tagFinalOrientationController);
        } else {
            binding.tvTagFinal.setVisibility(View.GONE);
            binding.tvTagFinalLandscape.setVisibility(View.GONE);
        }

        viewModel.validatedAnnotations.observe(this, validatedAnnotationsObserver);

        if (report.isDropoff()) {
            binding.photoTitle.tvTagFinal.setVisibility(View.VISIBLE);
            binding.photoTitleVertical.tvTagFinal.setVisibility(View.VISIBLE);
        } else {
            binding.photoTitle.tvTagFinal.setVisibility(View.GONE);
            binding.photoTitleVertical.tvTagFinal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOvalMoved(DamageOval movedOval) {
        // Moves are ignored while there is no current photo.
        if (viewModel.curPhoto.getValue() != null) {
            viewModel.curPhoto.getValue().updateDamagePosition(movedOval);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing on every resume means changes made while another activity was on top, such as
        // annotation or retake, appear on return.
        viewModel.refresh();
    }

    @Override
    public void setOrientation(int orientation, boolean animate) {
        super.setOrientation(orientation, animate);

        // Portrait maps to 0° and landscape to 90°. Any other orientation returns after the super
        // call, leaving the child views unchanged.
        float rotation = 0f;
        switch(orientation) {
            case Configuration.ORIENTATION_PORTRAIT:

                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                rotation = 90f;
                break;
            default:
                return;
        }

        swipeGestureDetector.setOrientation(orientation);
        removePhotoDialogController.setRotation(rotation);
        titlesController.setOrientation(orientation);
        butNextOrientationController.setOrientation(orientation, animate);
        butPreviousOrientationController.setOrientation(orientation, animate);
        tagFinalOrientationController.setOrientation(orientation, animate);
        binding.imageResult.setOrientation(orientation);
    }

    private Observer<List<IProcessInfos>> validatedAnnotationsObserver = new Observer<List<IProcessInfos>> () {
        @Override
        public void onChanged(List<IProcessInfos> infos) {
            // Non-null infos are drawn as bubbles on the image; null removes them.
            if (infos != null) {
                binding.imageResult.setBubbles(infos);
            } else {
                binding.imageResult.removeBubbles();
            }
        }
    };
}
