/*
 * Runs a camera screen that reads a VIN from a photo and hands it back to the calling activity
 * together with the field id it was launched with. A caller builds the launch intent through
 * Companion, which stores that id under FIELD_ID. onStart checks the camera permission and then
 * calls start(), which binds the view model's camera to the preview surface. The capture button
 * sends the scan frame's vertical bounds, as fractions of the preview height, to the view model's
 * takePicture task. The resulting string is returned under RESULT, and onStop stops the camera
 * service each time the screen leaves view.
 */
package com.talvivo.sdk.internal;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityVinscannerBinding;
import com.talvivo.sdk.internal.viewmodels.AbstractVINScannerViewModel;
import com.talvivo.sdk.internal.viewmodels.VINScannerViewModel;

import java.util.Arrays;
import java.util.HashMap;

public final class VINScannerActivity extends FullScreenRotatableActivity {
   public static final VINScannerActivity.Companion Companion = new VINScannerActivity.Companion();
   public static final String FIELD_ID = "FIELD_ID";
   public static final String RESULT = "RESULT";
   /**
    * Maps view ids to views looked up earlier; it stays null until the first call to
    * _$_findCachedViewById.
    */
   private HashMap _$_findViewCache;
   public WprvActivityVinscannerBinding layout;
   public ProgressDialog progressDialog;
   public AbstractVINScannerViewModel viewModel;

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * A cached null counts as a miss, so an id that found no view is looked up again on every call
    * instead of being served from the cache.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected LiveData<Integer> curPhotoOrientation() {
      // The value is a fixed 1 that never changes, and setOrientation below ignores rotation
      // requests.
      LiveData<Integer> orientation = new ImmutableLiveData<>(Integer.valueOf(1));
      return orientation;
   }

   public final WprvActivityVinscannerBinding getLayout() {
      return this.layout;
   }

   public final ProgressDialog getProgressDialog() {
      return this.progressDialog;
   }

   public final AbstractVINScannerViewModel getViewModel() {
      return this.viewModel;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_vinscanner);
      this.layout = (WprvActivityVinscannerBinding)binding;
      // The dialog is indeterminate and cannot be cancelled. While a picture is being processed,
      // the only way off it is the dismiss in the capture callback.
      this.progressDialog = new ProgressDialog(this, R.style.WprvProgressDialog);
      ProgressDialog dialog = this.progressDialog;
      dialog.setIndeterminate(true);
      dialog = this.progressDialog;
      dialog.setCancelable(false);
      dialog = this.progressDialog;
      dialog.setTitle((CharSequence)this.getString(R.string.wprv_report_download_loading));
      // The activity casts VINScannerViewModel to the abstract type and uses only the abstract
      // type afterwards.
      ViewModel model = ViewModelProviders.of(this).get(VINScannerViewModel.class);
      this.viewModel = (AbstractVINScannerViewModel)model;

      this.layout.butClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            VINScannerActivity.this.finish();
         }
      });

      this.layout.butFlash.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            VINScannerActivity.this.getViewModel().toggleFlash();
         }
      });

      this.layout.butZoom.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            VINScannerActivity.this.getViewModel().toggleZoom();
         }
      });

      this.layout.butBarcode.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            Activity activity = VINScannerActivity.this;
            // The same field id, or -1 if none was passed in, goes to the barcode scanner. This
            // screen then finishes, so only the barcode screen remains to answer the caller.
            Intent intent = VINBarCodeScannerActivity.Companion.getIntent(activity, activity.getIntent().getLongExtra(FIELD_ID, -1L));
            intent.setFlags(33554432);
            VINScannerActivity.this.startActivity(intent);
            VINScannerActivity.this.finish();
            // Passing zero for both animations makes the switch to the barcode screen happen
            // without a transition.
            VINScannerActivity.this.overridePendingTransition(0, 0);
         }
      });

      // The flash and zoom icons follow view-model LiveData, so toggleFlash and toggleZoom change
      // the icons only through these observers.
      this.viewModel.flashIcon().observe(this, new Observer<Integer>() {
         @Override
         public final void onChanged(Integer icon) {
            ImageView button = VINScannerActivity.this.getLayout().butFlash;
            button.setImageResource(icon.intValue());
         }
      });

      this.viewModel.zoomIcon().observe(this, new Observer<Integer>() {
         @Override
         public final void onChanged(Integer icon) {
            ImageView button = VINScannerActivity.this.getLayout().butZoom;
            button.setImageResource(icon.intValue());
         }
      });

      this.layout.butCamera.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            VINScannerActivity.this.getProgressDialog().show();
            AbstractVINScannerViewModel model = VINScannerActivity.this.getViewModel();
            ImageView scanner = VINScannerActivity.this.getLayout().imgScanner;
            float scannerTop = (float)scanner.getTop();
            SurfaceView preview = VINScannerActivity.this.getLayout().surfaceCameraPreview;
            // Both bounds are fractions of the preview height. For example, a frame with top 300
            // and height 200 over a 1000-pixel preview gives topRatio 0.3 and a bottom ratio of
            // (300 + 200) / 1000 = 0.5.
            float topRatio = scannerTop / (float)preview.getHeight();
            scanner = VINScannerActivity.this.getLayout().imgScanner;
            float scannerTopPx = (float)scanner.getTop();
            scanner = VINScannerActivity.this.getLayout().imgScanner;
            float scannerBottom = scannerTopPx + (float)scanner.getHeight();
            preview = VINScannerActivity.this.getLayout().surfaceCameraPreview;
            // The listener is bound to this activity, so it runs on the main thread.
            model.takePicture(topRatio, scannerBottom / (float)preview.getHeight()).addOnCompleteListener(VINScannerActivity.this, new OnCompleteListener<String>() {
               @Override
               public final void onComplete(Task<String> task) {
                  if(task.isSuccessful()) {
                     String scanned = task.getResult();
                     // A successful task with a null or empty string counts as "VIN not found"
                     // rather than as a result.
                     if(scanned != null && scanned.length() > 0) {
                        // An 18-character result starting with 'I' loses that first character
                        String vin = scanned.length() == 18 && scanned.charAt(0) == 'I' ? scanned.substring(1) : scanned;
                        // For example, an 18-character "I…" read keeps its last 17 characters.
                        Intent data = new Intent();
                        // The field id is echoed back so the caller can tell which field the VIN
                        // belongs to.
                        data.putExtra(FIELD_ID, VINScannerActivity.this.getIntent().getLongExtra(FIELD_ID, -1L));
                        data.putExtra(RESULT, vin);
                        VINScannerActivity.this.setResult(Activity.RESULT_OK, data);
                        VINScannerActivity.this.finish();
                     } else {
                        String title = VINScannerActivity.this.getString(R.string.wprv_global_error);
                        ErrorDisplayer.displayError(VINScannerActivity.this, title, VINScannerActivity.this.getString(R.string.wprv_vin_not_found));
                     }
                  } else if(task.getException() != null) {
                     ErrorDisplayer.displayError(VINScannerActivity.this, task.getException());
                  }

                  // This runs on every branch, including after finish(), so the dialog never
                  // outlives a completed task.
                  VINScannerActivity.this.getProgressDialog().dismiss();
               }
            });
         }
      });

      // Posting defers the work until the frame view has been laid out, when its position values
      // are set.
      this.layout.imgScanner.post(new Runnable() {
         @Override
         public final void run() {
            Rect rect = new Rect();
            VINScannerActivity.this.getLayout().imgScanner.getDrawingRect(rect);
            View scanner = VINScannerActivity.this.getLayout().imgScanner;
            int scannerX = (int)scanner.getY();
            ImageView scannerImage = VINScannerActivity.this.getLayout().imgScanner;
            int scannerY = (int)scannerImage.getY();
            SurfaceView preview = VINScannerActivity.this.getLayout().surfaceCameraPreview;
            rect.offset(scannerX, scannerY - (int)preview.getY());
         }
      });
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      switch(requestCode) {
      case 4584:
         int index = Arrays.asList(permissions).indexOf(Manifest.permission.CAMERA);
         // The grant is looked up by the position of CAMERA in the returned array rather than
         // assuming index 0. If CAMERA is absent, the request counts as a denial.
         if(index != -1 && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
            this.start();
         } else {
            // The flag extra is added only when the platform says no rationale should be shown.
            // Otherwise the activity finishes without setting a result, and the caller gets the
            // default cancelled result with no data.
            if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
               Intent data = new Intent();
               data.putExtra("CAMERA_PERMISSION_NOT_GIVEN", true);
               this.setResult(Activity.RESULT_CANCELED, data);
            }

            this.finish();
         }
         break;
      default:
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      // Below API 23, or when the permission is already held, the camera starts at once. Otherwise
      // start() waits for onRequestPermissionsResult.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
         String[] permissions = new String[]{Manifest.permission.CAMERA};
         // camera permission request code, checked in onRequestPermissionsResult
         this.requestPermissions(permissions, 4584);
      } else {
         this.start();
      }

   }

   @Override
   public void onStop() {
      // The camera is stopped before the superclass call. Because onStart calls start() again,
      // each visible period gets a fresh init.
      this.viewModel.getCameraService().stop();
      super.onStop();
   }

   public final void setLayout(WprvActivityVinscannerBinding layout) {
      this.layout = layout;
   }

   @Override
   public void setOrientation(int orientation, boolean animated) {
   }

   public final void setProgressDialog(ProgressDialog progressDialog) {
      this.progressDialog = progressDialog;
   }

   public final void setViewModel(AbstractVINScannerViewModel viewModel) {
      this.viewModel = viewModel;
   }

   /**
    * Needs layout and viewModel from onCreate. It is reached only from onStart or a granted camera
    * permission.
    */
   public final void start() {
      AbstractVINScannerViewModel model = this.viewModel;
      WprvActivityVinscannerBinding screen = this.layout;
      CameraPreviewSurface preview = screen.surfaceCameraPreview;
      // The camera service is bound to the preview surface here. Zoom and flash support are then
      // read from that same service to set each button's visibility.
      model.init(this, preview);
      screen = this.layout;
      ImageView button = screen.butZoom;
      model = this.viewModel;

      int visibility;
      if(model.getCameraService().isZoomSupported()) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      button.setVisibility(visibility);
      screen = this.layout;
      button = screen.butFlash;
      model = this.viewModel;

      // The flash button's visibility is set from the same camera service check, with the branch
      // order reversed from the zoom case but the same outcome per answer.
      if(!model.getCameraService().isFlashSupported()) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      button.setVisibility(visibility);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Launch intents should be built here so FIELD_ID is present. Without it, both the result
       * and the barcode hand-off carry -1.
       */
      public final Intent getIntent(Context context, long fieldId) {
         Intent intent = new Intent(context, VINScannerActivity.class);
         intent.putExtra(FIELD_ID, fieldId);
         return intent;
      }
   }
}
