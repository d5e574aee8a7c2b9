/*
 * Runs the camera screen that steps a user through a list of photos for the current report.
 * onCreate checks that a report exists and reads mode, start index, photo type and part index from
 * the extras that the static intent builders set. It then wires the buttons and, if needed, asks
 * for camera permission before start() subscribes reportObserver. reportObserver builds the photo
 * list once, initialises the view model and preview, and binds the view model's LiveData to the
 * views. Each shot opens a validation screen with request code 3929, and onActivityResult decides
 * per mode whether to advance, chain to the next screen or return a result.
 */
package com.talvivo.sdk.internal;

import android.Manifest;
import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.app.ActivityCompat;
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
import com.talvivo.sdk.WPConfig;
import com.talvivo.sdk.databinding.WprvActivityPhotoScanBinding;
import com.talvivo.sdk.internal.exceptions.CameraException;
import com.talvivo.sdk.internal.models.IReport;

import java.util.Arrays;
import java.util.List;

public class PhotoScanActivity extends FullScreenRotatableActivity {
    public static final int REQ_PHOTO_SCAN = 4830;
    /**
     * Used both as the requestPermissions code and as the value onRequestPermissionsResult checks
     * for.
     */
    public static final int REQ_CAMERA_PERMISSION = 4584;
    /** In case of REQ_CAMERA_PERMISSION, indicates that permission was not given */
    public static final String CAMERA_PERMISSION_NOT_GIVEN = "CAMERA_PERMISSION_NOT_GIVEN";


    /**
     * Assigned in onCreate from DataBindingUtil before any listener or observer touches it.
     */
    WprvActivityPhotoScanBinding b;
    /**
     * Set only after the report check in onCreate, so it stays null when onCreate finishes early;
     * onStop checks for that.
     */
    private PhotoScanViewModel vm;
    private PhotoTitlesOrientationController photoTitlesController;

    /**
     * Both controllers are null until onCreate reaches their construction, which is why
     * setOrientation checks them.
     */
    private HVOrientationHideableController actionToastController;
    private HVOrientationHideableController retakeController;
    /**
     * 0 when the MODE extra is absent, 1 from getSignalingDifferenceIntent, 2 from
     * getIntentRetake; reportObserver throws for any other value.
     */
    private int mode;
    private int startIndex;
    /**
     * 1 selects a ProcessAllPhotoList over the whole report, 0 a SupportPhotoList for the part at
     * partIndex; the default of -1 makes reportObserver throw.
     */
    private int photoType;
    private int partIndex;

    /**
     * When the fade timer fires while the user is dragging the brightness bar, timeToFade sets
     * this flag instead of hiding the bar, and onStopTrackingTouch hides it when the drag ends.
     */
    private boolean hideBrightnessPending = false;
    private boolean brightnessTouched = false;

    /**
     * Kept so that a new orientation change can cancel a running rotation before starting the next
     * one.
     */
    private ValueAnimator rotationAnimator = null;

    // Scales the overlay to the view height and centers it horizontally, rotated for landscape photos
    private void isTablet(){
        // overlayObserver calls this right after setting a bitmap, and it does nothing until an
        // orientation value and a drawable exist.
        if(vm.curPhotoOrientation.getValue() == null || b.photoContainer.imgOverlay.getDrawable() == null) return;
        int o = vm.curPhotoOrientation.getValue();
        Matrix m = new Matrix();
        b.photoContainer.imgOverlay.setScaleType(ImageView.ScaleType.MATRIX);
        RectF rImage = new RectF(b.photoContainer.imgOverlay.getDrawable().getBounds());

        if(o == 2){
            // The image is turned 90 degrees, so its width becomes its vertical extent. For a
            // 1000x600 view and an 800x500 image, scale = 600 / 800 = 0.75.
            float scale = (float) b.photoContainer.imgOverlay.getHeight() / (float) rImage.width();
            m.setScale(scale, scale);
            // A rotation about the origin maps (x, y) to (-y, x), so the rotated image lies left
            // of x = 0 and must be shifted right by its rotated width plus a margin.
            m.postRotate(90.0f);
            // The shift is the view width minus half the free space. With the numbers above, the
            // rotated width is 500 * 0.75 = 375 and the margin is (1000 - 375) / 2 = 312.5. deltaX
            // = 687.5, so the image spans 312.5 to 687.5.
            float deltaX = b.photoContainer.imgOverlay.getWidth() - ((b.photoContainer.imgOverlay.getWidth() - rImage.height() * scale) * 0.5f);
            m.postTranslate(deltaX, 0);
        }else{
            // For the same 1000x600 view and 800x500 image, scale = 600 / 500 = 1.2 and the scaled
            // width is 960, so deltaX = (1000 - 960) / 2 = 20.
            float scale = (float) b.photoContainer.imgOverlay.getHeight() / (float) rImage.height();
            float deltaX = (b.photoContainer.imgOverlay.getWidth() - rImage.width() * scale) * 0.5f;
            m.setScale(scale, scale);
            m.postTranslate(deltaX, 0);
        }
        b.photoContainer.imgOverlay.setImageMatrix(m);
    }

    /**
     * Puts no MODE extra, so onCreate falls back to mode 0.
     */
    public static Intent getIntent(Context ctx, int startIndex, int photoType, int partIndex){
        Intent i = new Intent(ctx, PhotoScanActivity.class);
        i.putExtra("START_INDEX", startIndex);
        i.putExtra("PHOTO_TYPE", photoType);
        i.putExtra("PART_INDEX", partIndex);
        return i;
    }

    public static Intent getIntentRetake(Context ctx, int startIndex, int photoType, int partIndex){
        Intent i = new Intent(ctx, PhotoScanActivity.class);
        i.putExtra("START_INDEX", startIndex);
        i.putExtra("PHOTO_TYPE", photoType);
        i.putExtra("PART_INDEX", partIndex);
        i.putExtra("MODE", 2);
        return i;
    }

    public static Intent getSignalingDifferenceIntent(Context ctx, int startIndex, int photoType, int partIndex){
        Intent i = new Intent(ctx, PhotoScanActivity.class);
        i.putExtra("START_INDEX", startIndex);
        i.putExtra("MODE", 1);
        i.putExtra("PHOTO_TYPE", photoType);
        i.putExtra("PART_INDEX", partIndex);
        return i;
    }

    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        return vm.curPhotoOrientation;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // 3929 is the request code used when a shot is sent to the validation screen. Its RESULT
        // extra of 1, -1 or 0 is handled per mode, and a non-OK result code always finishes.
        if(requestCode == 3929){
            if(resultCode == RESULT_OK) {
                int result = data.getIntExtra("RESULT", -1);
                // On 1, mode 0 advances to the next photo in place. Mode 2 opens the next
                // validation screen, if there is one, and then finishes itself. Mode 1 returns
                // RESULT_OK to its caller.
                if (result == 1) {
                    if (mode == 0)
                        vm.nextPhoto();
                    else if (mode == 2){
                        if (vm.hasNextPhoto()){
                            startActivity(PhotoValidationActivity.getModifiableListIntent(this, vm.nextIndex(vm.getCurIndex()), photoType, getIntent().getIntExtra("PART_INDEX", 0)));
                            // Zero animations make the switch to the next screen look like one
                            // screen.
                            overridePendingTransition(0,0);
                        }
                        finish();
                    }
                    else if(mode == 1){
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if (result == -1) {
                    if (mode == 0 || mode == 2)
                        finish();
                    else if(mode == 1){
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if(result == 0){
                    if(mode == 1){
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }else
                finish();
        }
        // Called for every request code, so requests not handled above still reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_scan);

        // Without a report there is nothing to shoot, so the screen closes with no transition
        // before the view model is created.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        vm = ViewModelProviders.of(this).get(PhotoScanViewModel.class);
        mode = getIntent().getIntExtra("MODE", 0);
        startIndex = getIntent().getIntExtra("START_INDEX", 0);
        // -1 is not a valid photo type, so a missing extra is rejected later in reportObserver.
        photoType = getIntent().getIntExtra("PHOTO_TYPE", -1);
        partIndex = getIntent().getIntExtra("PART_INDEX", 0);

        b.butFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vm.switchFlash();
            }
        });

        b.butTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is tied to this activity, so the Play services Task drops it when
                // the activity stops.
                vm.mainButtonClick().addOnCompleteListener(PhotoScanActivity.this, (com.google.android.gms.tasks.OnCompleteListener<String>) result -> {
                    if (result.isSuccessful() && result.getResult() != null) {
                        // bLastRequired is only computed outside mode 1. Drop-in reports ask
                        // whether the current photo is the last required one, and drop-off reports
                        // whether it is the last one with an initial.
                        boolean bLastRequired = false;
                        IReport report = ReportProvider.INSTANCE.getReport();
                        if (mode != 1) {
                            if(report.isDropin()) bLastRequired = vm.isCurPhotoLastRequired();
                            else if(report.isDropoff())bLastRequired = vm.isLastPhotoWithInitial();
                        }
                        Intent i = PhotoValidationAndDamageActivityKt.getIntent(PhotoScanActivity.this, vm.getCurIndex(), bLastRequired, photoType, getIntent().getIntExtra("PART_INDEX", 0));
                        startActivityForResult(i, 3929);
                        overridePendingTransition(0, 0);
                        // Posts a PhotoButtonShower on the capture button 200 ms after the
                        // validation screen starts.
                        b.butTakePhoto.postDelayed(new PhotoButtonShower(PhotoScanActivity.this), 200);
                    } else {
                        // A failed task or a null result shows the error and makes the capture
                        // button visible again.
                        ErrorDisplayer.displayError(PhotoScanActivity.this, result.getException());
                        b.butTakePhoto.setVisibility(View.VISIBLE);
                    }
                });
                // Runs as soon as the capture is requested, before the task completes, so the
                // button cannot be tapped twice for one shot.
                b.butTakePhoto.setVisibility(View.GONE);
            }
        });

        b.miniature.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(InitialPhotoViewerActivity.getIntent(PhotoScanActivity.this, vm.getCurIndex(), photoType, partIndex));
                overridePendingTransition(0, 0);
            }
        });

        b.butBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        b.butFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        b.photoContainer.brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Receives programmatic changes too, from the plus and minus buttons and the
                // initial setProgress in reportObserver, so each one reaches the view model.
                vm.setBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                brightnessTouched = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                brightnessTouched = false;
                if (hideBrightnessPending) {
                    b.photoContainer.brightnessBarContainer.setVisibility(View.INVISIBLE);
                    hideBrightnessPending = false;
                }
            }
        });

        // The brightness controls stay hidden until a touch on the preview shows them.
        b.photoContainer.brightnessBarContainer.setVisibility(View.INVISIBLE);
        b.photoContainer.butBrightnessMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps of 10; SeekBar clamps setProgress to its range, so pressing at either end
                // has no effect.
                b.photoContainer.brightnessBar.setProgress(b.photoContainer.brightnessBar.getProgress() - 10);
            }
        });
        b.photoContainer.butBrightnessPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.photoContainer.brightnessBar.setProgress(b.photoContainer.brightnessBar.getProgress() + 10);
            }
        });

        // The whole layout stays hidden until reportObserver finishes setup and makes it visible.
        b.getRoot().setVisibility(View.GONE);
        actionToastController = new HVOrientationHideableController(b.photoContainer.tvActionToast,
                b.photoContainer.tvActionToastLandscape);
        retakeController = new HVOrientationHideableController(b.photoContainer.tvRetakePhoto,
                b.photoContainer.tvRetakePhotoLandscape);

        // On Android 6 and later, a missing camera permission is requested and onCreate returns.
        // start() then runs from onRequestPermissionsResult; on older versions the permission
        // comes with the install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQ_CAMERA_PERMISSION);
                return;
            }
        }

        start();
    }

    @Override
    public void setOrientation(int orientation, boolean animated) {
        // The view model is skipped once the base class has set isDestroyed.
        if(!isDestroyed)vm.setOrientation(orientation);
        if(photoTitlesController != null) photoTitlesController.setOrientation(orientation);
        if(actionToastController != null) actionToastController.setOrientation(orientation, animated);
        if(retakeController != null) retakeController.setOrientation(orientation, animated);

        FrameLayout.LayoutParams lp;
        // Orientation 1 turns the controls to 0 degrees with back on the left and flash on the
        // right. Orientation 2 turns them to 90 degrees with the sides swapped. Any other value
        // returns before any layout or animation change.
        if(orientation == 1){
            if(rotationAnimator != null && rotationAnimator.isRunning())
                rotationAnimator.cancel();
            // Starts from the capture button's current angle, so a cancelled turn continues from
            // where it stopped instead of jumping.
            rotationAnimator = ValueAnimator.ofFloat(this.b.butTakePhoto.getRotation(), 0.0f);
            lp = (FrameLayout.LayoutParams) b.butBack.getLayoutParams();
            // APPEARING transitions are enabled on the top bar before its children's gravity
            // changes.
            b.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
            lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            b.butBack.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) b.butFlash.getLayoutParams();
            b.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
            lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        }else if(orientation == 2){
            if(rotationAnimator != null && rotationAnimator.isRunning())
                rotationAnimator.cancel();
            rotationAnimator = ValueAnimator.ofFloat(this.b.butTakePhoto.getRotation(), 90.0f);
            lp = (FrameLayout.LayoutParams) b.butBack.getLayoutParams();
            b.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
            lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            b.butBack.setLayoutParams(lp);

            lp = (FrameLayout.LayoutParams) b.butFlash.getLayoutParams();
            b.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
            lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        }else{
            return;
        }
        // Applies whichever flash layout params the branch above prepared.
        b.butFlash.setLayoutParams(lp);

        rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationAnimator.setDuration(200);
        // One animated value drives all five controls, so they turn together over 200 ms.
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float newRotation = (float) valueAnimator.getAnimatedValue();
                b.butBack.setRotation(newRotation);
                b.butTakePhoto.setRotation(newRotation);
                b.miniature.getRoot().setRotation(newRotation);
                b.butFlash.setRotation(newRotation);
                b.butFinish.setRotation(newRotation);
            }
        });
        rotationAnimator.start();
    }

    private void start(){
        // reportObserver's initialized flag keeps setup to one run however many times the report
        // emits.
        vm.report.observe(this, reportObserver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQ_CAMERA_PERMISSION) {
            List<String> l = Arrays.asList(permissions);
            // permissions and grantResults are parallel arrays. An empty result from a cancelled
            // request gives -1 here and takes the denial path.
            int idx = l.indexOf(Manifest.permission.CAMERA);
            if (idx != -1 && grantResults[idx] == PackageManager.PERMISSION_GRANTED) {
                start();
            } else {
                // If the system will not show a rationale, the caller gets RESULT_CANCELED with
                // CAMERA_PERMISSION_NOT_GIVEN set to true. Otherwise the activity finishes with
                // the default cancelled result and no data.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Intent i = new Intent();
                    i.putExtra(CAMERA_PERMISSION_NOT_GIVEN, true);
                    setResult(RESULT_CANCELED, i);
                }
                finish();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Restarts the preview each time the screen becomes visible. Camera errors are only
            // printed here, whereas the first start in reportObserver shows a toast and finishes.
            vm.startPreview(this, b.photoContainer.cameraPreview);
        } catch (CameraException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // Checks vm for null because onCreate can finish before creating it.
        if(vm != null) vm.stopPreview();
        super.onStop();
    }

    @Override
    protected void sensorOrientation(int orientation) {
        // Compares the current photo's orientation with the device orientation mOrientation from
        // the base class. With no current photo the hint stays hidden.
        Integer curPhotoOrientation = vm.curPhotoOrientation.getValue();
        if(curPhotoOrientation == null){
            b.orientationOverlay.setVisibility(View.GONE);
            return;
        }

        // When they differ, the hint shows unless WPConfig.hideCameraOrientationHint is set. Here
        // the notification is turned to 0 degrees for orientation 2 and to 90 degrees for
        // orientation 1.
        if(curPhotoOrientation == 2 && mOrientation != 2){
            if(WPConfig.hideCameraOrientationHint)
                b.orientationOverlay.setVisibility(View.GONE);
            else {
                b.orientationOverlay.setVisibility(View.VISIBLE);
                b.orientationBlockNotification.setRotation(0);
            }
        }else if(curPhotoOrientation == 1 && mOrientation != 1){
            if(WPConfig.hideCameraOrientationHint)
            	b.orientationOverlay.setVisibility(View.GONE);
            else {
                b.orientationOverlay.setVisibility(View.VISIBLE);
                b.orientationBlockNotification.setRotation(90);
            }
        }else{
            b.orientationOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same check as sensorOrientation when the photo's orientation changes rather than
     * the device's. Here the notification is turned to 90 degrees for orientation 2 and to 0
     * degrees for orientation 1.
     */
    private Observer<Integer> orientationHintObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer forcedOrientation) {
            if (forcedOrientation == null) {
                b.orientationOverlay.setVisibility(View.GONE);
                return;
            }
            // Shows the overlay first and hides it again when the config flag is set.
            if (forcedOrientation == 2 && mOrientation != 2) {
                b.orientationOverlay.setVisibility(View.VISIBLE);
                if(WPConfig.hideCameraOrientationHint)
                	b.orientationOverlay.setVisibility(View.GONE);
                else
                    b.orientationBlockNotification.setRotation(90);
            } else if (forcedOrientation == 1 && mOrientation != 1) {
                b.orientationOverlay.setVisibility(View.VISIBLE);
                if(WPConfig.hideCameraOrientationHint)
                	b.orientationOverlay.setVisibility(View.GONE);
                else {
                    b.orientationBlockNotification.setRotation(0);
                }
            }else {
                b.orientationOverlay.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Becomes true only at the end of a complete setup, so any early return leaves setup free to
     * run on a later report emission.
     */
    private boolean initialized = false;

    private Observer<IReport> reportObserver = new Observer<IReport>() {
        @Override
        public void onChanged(IReport report) {
            // Checked before the initialized guard, so a report that later becomes null or invalid
            // still closes the screen.
            if (report == null || !report.isValid()) {
                finish();
                return;
            }
            if (initialized)
                return;
            // The controller receives 1 for drop-off reports and 0 otherwise.
            photoTitlesController = new PhotoTitlesOrientationController(PhotoScanActivity.this, vm.curIndex,
                report.isDropoff() ? 1 : 0, b.photoContainer.photoTitle, b.photoContainer.photoTitleVertical);

            AbstractPhotoList photoList;
            // Mode and photo type are checked here, so a bad value crashes the first time a valid
            // report arrives.
            if(mode != 0 && mode != 2 && mode != 1)
            	throw new IllegalArgumentException("Invalid mode: " + mode);
            if(photoType == 1){
            	photoList = new ProcessAllPhotoList(report);
            }else if(photoType == 0)
            	photoList = new SupportPhotoList(report.getPart(partIndex));
            else
                throw new IllegalArgumentException("Invalid photo type: " + photoType);

            try {
                // init must run before startPreview so the preview starts with the photo list and
                // start index in place.
                vm.init(photoList, startIndex);
                vm.startPreview(PhotoScanActivity.this, b.photoContainer.cameraPreview);
            } catch (SecurityException e) {
                // Below Android 6 this returns with the layout still hidden and initialized still
                // false. On later versions it asks for the permission again, and the result comes
                // back through onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    return;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQ_CAMERA_PERMISSION);
                return;
            } catch (CameraException e) {
                ToastUtil.showLongCenter(PhotoScanActivity.this, getString(R.string.wprv_unknown_camera_error));
                PhotoScanActivity.this.finish();
                return;
            }

            // A touch shows the focus rectangle and brightness bar. A failed focus fades the bar
            // out, and when the fade timer fires the bar either fades or waits for the drag to
            // end.
            b.photoContainer.cameraPreview.setListener(new CameraPreviewSurface.CameraPreviewListener() {
                @Override
                public void touchOnRect(RectF rect) {
                    b.photoContainer.focusView.setFocusRect(rect);
                    b.photoContainer.brightnessBarContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void focusResult(RectF rect, boolean success) {
                    b.photoContainer.focusView.setFocusResult(rect, success);
                    if (success)
                        b.photoContainer.brightnessBarContainer.setVisibility(View.VISIBLE);
                    else {
                        AnimationSet anim = new AlphaOutAnimation(true);
                        anim.setAnimationListener(new SimpleAnimListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                b.photoContainer.brightnessBarContainer.setVisibility(View.INVISIBLE);
                            }
                        });
                        b.photoContainer.brightnessBarContainer.startAnimation(anim);
                    }
                }

                @Override
                public void timeToFade() {
                    b.photoContainer.focusView.fade();
                    if (!brightnessTouched) {
                        AnimationSet anim = new AlphaOutAnimation(true);
                        anim.setAnimationListener(new SimpleAnimListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                b.photoContainer.brightnessBarContainer.setVisibility(View.INVISIBLE);
                            }
                        });
                        b.photoContainer.brightnessBarContainer.startAnimation(anim);
                    } else {
                        hideBrightnessPending = true;
                    }
                }
            });

            // Setup has gone far enough to reveal the screen hidden in onCreate.
            b.getRoot().setVisibility(View.VISIBLE);

            vm.mIndexAndTotalCount.observe(PhotoScanActivity.this, new IndexTotalObserver(b.photoContainer.photoTitle.tvIndexTotal));
            vm.mCurPhotoTitle.observe(PhotoScanActivity.this, new TextObserver(b.photoContainer.photoTitle.tvTitle));
            vm.curPhotoOrientation.observe(PhotoScanActivity.this, orientationHintObserver);
            // Transformation.overlay gives a Bitmap LiveData from curPhoto, and overlayObserver
            // shows it and recomputes the matrix.
            Transformation.overlay(PhotoScanActivity.this, vm.curPhoto).observe(PhotoScanActivity.this, overlayObserver);

            // The final tag on the title is shown only for drop-off reports.
            if (report.isDropoff()) {
                b.photoContainer.photoTitle.tvTagFinal.setVisibility(View.VISIBLE);
            } else
                b.photoContainer.photoTitle.tvTagFinal.setVisibility(View.GONE);

            vm.finishButtonVisibility.observe(PhotoScanActivity.this, new VisibilityObserver(b.butFinish));
            vm.flashButtonVisibility.observe(PhotoScanActivity.this, new VisibilityObserver(b.butFlash));
            vm.flashMode.observe(PhotoScanActivity.this, flashObserver);

            vm.initialMiniPhotoVisibility.observe(PhotoScanActivity.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean b) {
                    int newVis;
                    // A null value counts as hidden, and the miniature image and its tag are
                    // always toggled together.
                    if (b != null && b)
                        newVis = View.VISIBLE;
                    else
                        newVis = View.GONE;
                    PhotoScanActivity.this.b.miniature.imgMiniInitial.setVisibility(newVis);
                    PhotoScanActivity.this.b.miniature.tagInitial.setVisibility(newVis);
                }
            });

            vm.curPhoto.observe(PhotoScanActivity.this, new Observer<AbstractPhoto>() {
                @Override
                public void onChanged(AbstractPhoto photo) {
                    // Skipped when the photo has no picture in state 0, leaving the last miniature
                    // in place.
                    if (photo == null || !photo.hasPictureInState(0))
                        return;
                    // The miniature is decoded at 77 dp square and drawn with 5 dp rounded
                    // corners.
                    int newSize = (int) DimenUtil.dpToPix(getResources(), 77);
                    RequestOptions options = BitmapLoader.getDefaultNoCacheCenterCrop();
                    RequestBuilder<Bitmap> r;
                    r = Glide.with(PhotoScanActivity.this).asBitmap();
                    r.load(PhotoScanActivity.this.vm.curPhoto.getValue().getUrlInState(0));
                    r.apply(options).into(new SimpleTarget<Bitmap>(newSize, newSize) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            roundedBitmapDrawable.setCornerRadius(DimenUtil.dpToPix(getResources(), 5));
                            b.miniature.imgMiniInitial.setImageDrawable(roundedBitmapDrawable);
                        }
                    });
                }
            });
            vm.finishEventEmitter.observe(PhotoScanActivity.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean b) {
                    // A null value counts as false, so only an explicit true closes the screen.
                    if (b != null && b)
                        finish();
                }
            });
            // Setting the bar from the view model also fires onProgressChanged, which writes the
            // same value back.
            b.photoContainer.brightnessBar.setProgress(vm.getBrightness());
            b.photoContainer.brightnessBar.setVisibility(View.VISIBLE);
            photoTitlesController.setPhotoList(photoList);
            // Opened from getSignalingDifferenceIntent, the screen shows the retake hint once on
            // entry.
            if(mode == 1){
                retakeController.showAndHide();
            }
            initialized = true;
        }
    };

    private Observer<Bitmap> overlayObserver = new Observer<Bitmap>() {
        @Override
        public void onChanged(Bitmap bmp) {
            // Each new bitmap gets its matrix recomputed; a null bitmap clears the overlay.
            if (bmp != null){
                b.photoContainer.imgOverlay.setImageBitmap(bmp);
                isTablet();
            }else{
                b.photoContainer.imgOverlay.setImageBitmap(null);
            }
        }
    };

    private Observer<Pair<Integer, Boolean>> flashObserver = new Observer<Pair<Integer, Boolean>>() {
        @Override
        public void onChanged(Pair<Integer, Boolean> p) {
            // Flash mode 0 is auto, 1 is on and 2 is off. Each case sets the button icon and both
            // toast texts; any other value changes nothing.
            switch (p.first) {
                case 0:
                    b.butFlash.setImageResource(R.drawable.wprv_ic_flash_auto);
                    b.photoContainer.tvActionToast.setText(R.string.wprv_camera_flash_auto);
                    b.photoContainer.tvActionToastLandscape.setText(R.string.wprv_camera_flash_auto);
                    break;
                case 1:
                    b.butFlash.setImageResource(R.drawable.wprv_ic_flash_on);
                    b.photoContainer.tvActionToast.setText(R.string.wprv_camera_flash_on);
                    b.photoContainer.tvActionToastLandscape.setText(R.string.wprv_camera_flash_on);
                    break;
                case 2:
                    b.butFlash.setImageResource(R.drawable.wprv_ic_flash_off);
                    b.photoContainer.tvActionToast.setText(R.string.wprv_camera_flash_off);
                    b.photoContainer.tvActionToastLandscape.setText(R.string.wprv_camera_flash_off);
                    break;
            }
            // The toast texts are set on every change, but the toast only appears when the pair's
            // second value is true.
            if (p.second)
                actionToastController.showAndHide();
        }
    };
}
