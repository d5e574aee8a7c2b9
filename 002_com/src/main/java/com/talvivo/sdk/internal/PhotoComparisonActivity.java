/*
 * Steps through a list of photos so the user can judge each one. The "similar" button marks the
 * photo as compared and advances. The "different" button launches the scan screen for a result,
 * and the next photo is shown only if that returns RESULT_OK. The view model owns the list and the
 * current index; the activity observes it for the bitmap, titles, orientation and annotation
 * bubbles. When the view model reports that no photo is left, either the add-free-photo dialog
 * appears or the activity finishes. Orientation changes rotate the buttons, the dialog, the image
 * and the titles together.
 */
package com.talvivo.sdk.internal;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityPhotoComparisonBinding;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

public class PhotoComparisonActivity extends FullScreenRotatableActivity implements NoteSurfaceView.NoteSurfaceListener {

  private WprvActivityPhotoComparisonBinding binding;
  private PhotoComparisonViewModel viewModel;
  /**
   * Built in onCreate after the view model is initialized, so that it can read curIndex and the
   * photo list.
   */
  PhotoTitlesOrientationController titlesOrientationController;
  private AddFreePhotoDialogController addFreePhotoDialogController;
  /**
   * Both are copied from the launch extras in onCreate and passed on to every screen this activity
   * opens.
   */
  private int photoType;
  private int partIndex;
  /**
   * Registered on totalAnnotations in onCreate. A null list clears the bubbles instead of keeping
   * those of the previous photo.
   */
  private Observer<List<IProcessInfos>> annotationsObserver = new Observer<List<IProcessInfos>>() {
    @Override
    public void onChanged(@Nullable List<IProcessInfos> infos) {
      if (infos != null) {
        binding.imageResult.setBubbles(infos);
      } else {
        binding.imageResult.removeBubbles();
      }
    }
  };
  /**
   * Kept so that setOrientation can cancel a rotation still running before it starts the next one.
   */
  private ValueAnimator rotationAnimator;

  {
    rotationAnimator = null;
  }

  private void hideBottomBarBriefly() {
    binding.bottomBar.setVisibility(View.INVISIBLE);
    // The bar is made visible again 600 ms later by a runnable posted on the bar itself.
    binding.bottomBar.postDelayed(new Runnable() {
      @Override
      public void run() {
        binding.bottomBar.setVisibility(View.VISIBLE);
      }
    }, 600);
  }

  /**
   * The extra keys must match those read in onCreate. photoType must be 0 or 1, because onCreate
   * throws for any other value.
   */
  public static Intent getIntent(@NonNull Context context, int index, int photoType, int mPartNumber) {
    Intent intent = new Intent(context, PhotoComparisonActivity.class);
    intent.putExtra("START_INDEX", index);
    intent.putExtra("PHOTO_TYPE", photoType);
    intent.putExtra("PART_INDEX", mPartNumber);
    return intent;
  }

  @Override
  public void clickOnExistingNote(DamageOval oval) {
    // Opens the annotation editor on the tapped oval. It passes the current photo index, the
    // initial of the photo type, the part, the current zoom transform and the oval's index.
    startActivity(PhotoDamageAnnotationActivity.Factory.getIntent(this,
            viewModel.curPhoto.getValue().getIndex(),
            AbstractPhoto.initialOf(photoType),
            partIndex,
            binding.imageResult.getTransform(),
            oval.getIndex()));
    overridePendingTransition(0, 0);
    // The zoom is reset 400 ms later, after the editor has been started without a transition.
    binding.imageResult.postDelayed(new Runnable() {
      @Override
      public void run() {
        binding.imageResult.resetZoom();
      }
    }, 400);
  }

  @Override
  public void onOvalMoved(DamageOval oval) {
  }

  @Override
  protected LiveData<Integer> curPhotoOrientation() {
    // The orientation is derived from curPhoto, so it changes whenever the view model moves to
    // another index.
    return PhotoOrientationLiveData.get(viewModel.curPhoto);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 739 is the request code used by the "different" button when it starts the scan screen.
    if (requestCode == 739) {
      if (resultCode == Activity.RESULT_OK) {
        // The Photo has been taken, then show the next photo to be compared
        binding.imageResult.resetZoom();
        viewModel.nextPhoto();
      } else {
        // Otherwise mark the current photo as not compared
        viewModel.curPhoto.getValue().setCompared(false);
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_comparison);
    // The report comes from the shared ReportProvider. For type 0, partIndex chooses which of its
    // parts supplies the photos.
    IReport report = ReportProvider.INSTANCE.getReport();
    viewModel = ViewModelProviders.of(this).get(PhotoComparisonViewModel.class);

    // Get the extras
    int startIndex = getIntent().getIntExtra("START_INDEX", 0);
    this.photoType = getIntent().getIntExtra("PHOTO_TYPE", -1);
    this.partIndex = getIntent().getIntExtra("PART_INDEX", 0);

    // Get the appropriate photo list
    AbstractPhotoList photoList;
    // Type 1 compares all process photos of the report, and type 0 compares the supports of one
    // part. A missing extra defaults to -1 and falls into the throwing branch.
    switch (photoType) {
      case 1:
        photoList = new ProcessAllPhotoList(report);
        break;
      case 0:
        photoList = new SupportPhotoList(report.getPart(partIndex));
        break;
      default:
        throw new IllegalArgumentException();
    }

    // Initialize the view model with the photo list and the first photo
    viewModel.init(photoList, startIndex);

    // The back button closes the activity
    binding.butBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // The "different" button opens the camera to signal a difference, then hides the bottom bar for a moment
    binding.butDifferent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The current index, type and part tell the scan screen which photo the difference belongs
        // to. The outcome is handled in onActivityResult.
        Intent intent = PhotoScanActivity.getSignalingDifferenceIntent(PhotoComparisonActivity.this, viewModel.getCurIndex(), photoType, partIndex);
        startActivityForResult(intent, 739);
        overridePendingTransition(0, 0);
        hideBottomBarBriefly();
      }
    });

    // The "similar" button marks the photo as compared and shows the next one
    binding.butSimilar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // curPhoto has a value here because init set curIndex before any listener could be
        // clicked.
        viewModel.curPhoto.getValue().setCompared(true);
        binding.imageResult.resetZoom();
        viewModel.nextPhoto();
      }
    });

    // The value true is emitted when nextPhoto wraps back to the start index without finding
    // another photo to compare.
    viewModel.finishEventEmitter.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean finish) {
        if (finish != null && finish) {
          // If free photos are still untaken, the dialog decides what happens next instead of
          // closing the activity right away.
          if (viewModel.hasUntakenFreePhoto()) {
            addFreePhotoDialogController.show();
          } else {
            finish();
          }
        }
      }
    });

    titlesOrientationController = new PhotoTitlesOrientationController(this, viewModel.curIndex,
        0, binding.photoTitle, binding.photoTitleVertical);
    titlesOrientationController.setPhotoList(viewModel.getPhotoList());

    // The curPhoto LiveData is passed in so that the image shown follows the view model's current
    // photo.
    BitmapLoader.load(Glide.with(this), this, this,
        0, new NoteSurfaceViewTarget(binding.imageResult), viewModel.curPhoto);

    // Observing with this activity as owner ties the bubble updates to its lifecycle.
    viewModel.totalAnnotations.observe(this, annotationsObserver);

    // The first button dismisses the dialog and opens the scan screen at the first index that
    // firstIndexOfListAfter returns for the current index. The second button only dismisses the
    // dialog.
    addFreePhotoDialogController = new AddFreePhotoDialogController(this, binding.dialog, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        addFreePhotoDialogController.dismiss();
        int i = viewModel.getPhotoList().firstIndexOfListAfter(viewModel.getCurIndex());
        startActivity(PhotoScanActivity.getIntent(PhotoComparisonActivity.this, i, photoType, partIndex));
        overridePendingTransition(0, 0);
      }
    }, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        addFreePhotoDialogController.dismiss();
      }
    });
    // Dismissing the dialog finishes the activity.
    addFreePhotoDialogController.setDismissListener(new CustomDialogController.DismissListener() {
      @Override
      public void onDismiss() {
        finish();
      }
    });

    // Reopens the dialog after recreation, using the flag written in onSaveInstanceState. The
    // controller must already exist at this point, which is why this check follows its
    // construction.
    if (savedInstanceState != null && savedInstanceState.getBoolean("SHOWING_ADD_FREE_PHOTO_DIALOG")) {
      addFreePhotoDialogController.show();
    }

    // Taps on an existing oval in the image reach clickOnExistingNote through this listener.
    binding.imageResult.setListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    setFullScreenFlag();
    // A new listener is added on each resume. Every layout pass then checks the system UI flags.
    binding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Only two combinations are accepted. Any other state, for example one where the
        // navigation bar has been revealed, makes the listener reapply the full-screen flags.
        if (getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_IMMERSIVE
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN)
          && getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_IMMERSIVE
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          )) {
          setFullScreenFlag();
        }
      }
    });
  }

  @Override
  protected void setFullScreenFlag() {
    // Sticky immersive mode hides both the navigation and status bars and lays the content out
    // beneath them.
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_FULLSCREEN
      | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    // Saved so that onCreate can show the dialog again after the activity is recreated.
    bundle.putBoolean("SHOWING_ADD_FREE_PHOTO_DIALOG", addFreePhotoDialogController.isShowing());
    super.onSaveInstanceState(bundle);
  }

  @Override
  public void setOrientation(int orientation, boolean animate) {
    float toRotation;
    int buttonBackGravity;

    // Orientation 1 gives 0° with the back button on the left, and 2 gives 90° with it on the
    // right. Any other value returns before anything is changed.
    switch (orientation) {
      case 1:
        toRotation = 0f;
        buttonBackGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        break;
      case 2:
        toRotation = 90f;
        buttonBackGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        break;
      default:
        return;
    }

    // Cancelling first stops two animators from writing to the same views at once.
    if (rotationAnimator != null && rotationAnimator.isRunning()) {
      rotationAnimator.cancel();
    }
    if (animate) {
      // The animation starts from containerDifferent's current rotation, which all three views
      // share, and runs for 200 ms, for example from 0° to 90° after a turn to orientation 2.
      rotationAnimator = ValueAnimator.ofFloat(binding.containerDifferent.getRotation(), toRotation);
      rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
      rotationAnimator.setDuration(200);
      rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
          float value = (float) valueAnimator.getAnimatedValue();
          binding.containerDifferent.setRotation(value);
          binding.containerSimilar.setRotation(value);
          binding.butBack.setRotation(value);
        }
      });
      rotationAnimator.start();
    } else {
      binding.containerDifferent.setRotation(toRotation);
      binding.containerSimilar.setRotation(toRotation);
      binding.butBack.setRotation(toRotation);
    }

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.butBack.getLayoutParams();
    // The APPEARING transition is enabled on the top bar before the back button's gravity changes.
    binding.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
    params.gravity = buttonBackGravity;
    binding.butBack.setLayoutParams(params);

    // The dialog, the image and the titles receive the new orientation in both the animated and
    // the immediate case.
    addFreePhotoDialogController.setRotation(toRotation);
    binding.imageResult.setOrientation(orientation);
    titlesOrientationController.setOrientation(orientation);
  }
}
