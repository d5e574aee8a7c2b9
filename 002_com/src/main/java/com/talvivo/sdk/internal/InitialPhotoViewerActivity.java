/*
 * Shows the initial picture of each photo in a list built from the report, with drop-in damage
 * bubbles that can be tapped but not moved. onCreate picks the list from the PHOTO_TYPE extra and
 * hands it, with the start index, to PhotoComparisonViewModel. The rest follows that view model's
 * LiveData: the title follows curIndex, the bitmap and the screen orientation follow curPhoto, and
 * the bubbles follow totalAnnotations. Tapping a bubble opens the annotation screen on that
 * damage, and setOrientation passes the device orientation to every view that has a portrait and a
 * landscape form.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityInitialPhotoViewerBinding;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

/**
 * The drop-in (initial) photo of a process or a support, with its drop-in damages.
 */
public class InitialPhotoViewerActivity extends FullScreenRotatableActivity implements NoteSurfaceView.NoteSurfaceListener {

    private WprvActivityInitialPhotoViewerBinding binding;
    private PhotoComparisonViewModel viewModel;
    private PhotoTitlesOrientationController titlesController;
    private HVOrientationVisibilityController tagController;
    private HVOrientationVisibilityController finishController;
    private int photoType;
    private int partIndex;

    public static Intent getIntent(Context context, int index, int photoType, int partIndex) {
        Intent intent = new Intent(context, InitialPhotoViewerActivity.class);
        intent.putExtra("INDEX", index);
        intent.putExtra("PHOTO_TYPE", photoType);
        intent.putExtra("PART_INDEX", partIndex);
        return intent;
    }

    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        // The screen's orientation follows the current photo, so it can change as the user moves
        // through the list.
        return PhotoOrientationLiveData.get(viewModel.curPhoto);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no report loaded there is nothing to show; like every exit of this screen, it
        // closes without a transition animation.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_initial_photo_viewer);
        IReport report = ReportProvider.INSTANCE.getReport();
        viewModel = ViewModelProviders.of(this).get(PhotoComparisonViewModel.class);
        // A missing PHOTO_TYPE extra stays -1 and ends in the exception below.
        photoType = getIntent().getIntExtra("PHOTO_TYPE", -1);
        partIndex = getIntent().getIntExtra("PART_INDEX", 0);

        AbstractPhotoList photoList;
        // Type 1 builds a ProcessAllPhotoList over the whole report; type 0 builds a
        // SupportPhotoList over the part at PART_INDEX, which defaults to 0.
        if (photoType == 1) {
            photoList = new ProcessAllPhotoList(report);
        } else if (photoType == 0) {
            photoList = new SupportPhotoList(report.getPart(partIndex));
        } else {
            throw new IllegalArgumentException("Invalid photo type: " + photoType);
        }
        // INDEX defaults to 0, the first photo of the list.
        viewModel.init(photoList, getIntent().getIntExtra("INDEX", 0));

        View.OnClickListener finishClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);
            }
        };
        binding.butFinishPortrait.setOnClickListener(finishClick);
        binding.butFinishLandscape.setOnClickListener(finishClick);

        titlesController = new PhotoTitlesOrientationController(this, viewModel.curIndex, 0, binding.photoTitle, binding.photoTitleVertical);
        titlesController.setPhotoList(photoList);
        tagController = new HVOrientationVisibilityController(binding.tvTagInitialPortrait, binding.tvTagInitialLandscape);
        finishController = new HVOrientationVisibilityController(binding.butFinishPortrait, binding.butFinishLandscape);
        // The controllers get a constant true as their visible state, so the tag and the finish
        // button never hide as the photos change.
        new ImmutableLiveData<>(true).observe(this, tagController);
        new ImmutableLiveData<>(true).observe(this, finishController);

        // Draws the initial picture (AbstractPhoto.INITIAL) of the photo held by curPhoto into the
        // note surface.
        BitmapLoader.load(Glide.with(this), this, this, AbstractPhoto.INITIAL, new NoteSurfaceViewTarget(binding.imageResult), viewModel.curPhoto);
        viewModel.totalAnnotations.observe(this, new Observer<List<IProcessInfos>>() {
            @Override
            public void onChanged(List<IProcessInfos> infos) {
                // A null list clears any bubbles drawn before.
                if (infos != null) {
                    binding.imageResult.setBubbles(infos);
                } else {
                    binding.imageResult.removeBubbles();
                }
            }
        });
        // Bubbles are read-only here, which is why onOvalMoved does nothing.
        binding.imageResult.setMoveableAnnotations(false);
        binding.imageResult.setListener(this);
    }

    @Override
    public void clickOnExistingNote(DamageOval oval) {
        // The annotation screen gets the current photo's index, the image's current transform and
        // the tapped oval's index; initialOf maps photoType to the value that screen takes.
        // curPhoto must hold a photo when a bubble is tapped.
        startActivity(PhotoDamageAnnotationActivity.Factory.getIntent(this, viewModel.curPhoto.getValue().getIndex(),
                AbstractPhoto.initialOf(photoType), partIndex, binding.imageResult.getTransform(), oval.getIndex()));
        overridePendingTransition(0, 0);
    }

    @Override
    public void onOvalMoved(DamageOval oval) {
    }

    @Override
    public void setOrientation(int orientation, boolean animate) {
        // Each view with a portrait and a landscape form is told. The tag and finish controllers
        // may animate the change, while the titles and the image switch at once.
        titlesController.setOrientation(orientation);
        tagController.setOrientation(orientation, animate);
        finishController.setOrientation(orientation, animate);
        binding.imageResult.setOrientation(orientation);
    }
}
