/*
 * Opens the camera on one damage of a report process, chosen by PROCESS_INDEX and NOTE_INDEX, and
 * leaves the photo work to DamageAdditionalPhotoViewModel. Once the camera permission is there,
 * start() sets up the view model at PICTURE_INDEX and starts the preview. From then on the screen
 * only mirrors the view model's LiveData: state switches between shooting and reviewing a shot,
 * curIndex drives the counter and the overlay picture, and finishable, finish and exceptions show
 * the finish button, close the screen or show errors. The started flag records that the preview
 * really began, so it is stopped only in that case.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityDamageAdditionalPhotoBinding
import com.talvivo.sdk.internal.BitmapLoader
import com.talvivo.sdk.internal.CameraPreviewSurface
import com.talvivo.sdk.internal.ErrorDisplayer
import com.talvivo.sdk.internal.FullScreenRotatableActivity
import com.talvivo.sdk.internal.ImmutableLiveData
import com.talvivo.sdk.internal.PhotoOrientationLiveData
import com.talvivo.sdk.internal.ReportProvider
import com.talvivo.sdk.internal.ToastUtil
import com.talvivo.sdk.internal.models.DamageAnnotationUtils
import com.talvivo.sdk.internal.models.IProcessInfos

/**
 * Takes the close-up photos of one damage, from the given picture on, until the process's maximum
 * count; the user can leave once the mandatory count is reached, and retake a photo already taken.
 */
class DamageAdditionalPhotoActivity : FullScreenRotatableActivity() {

    lateinit var layout: WprvActivityDamageAdditionalPhotoBinding
    lateinit var viewModel: DamageAdditionalPhotoViewModel
    lateinit var damage: IProcessInfos
    private var started = false

    override fun curPhotoOrientation(): LiveData<Int> = ImmutableLiveData(PhotoOrientationLiveData.ORIENTATION_FREE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish()
            overridePendingTransition(0, 0)
            return
        }
        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_damage_additional_photo)
        viewModel = ViewModelProviders.of(this).get(DamageAdditionalPhotoViewModel::class.java)

        val report = ReportProvider.INSTANCE.getReport()
        val process = report.getProcess(intent.getIntExtra("PROCESS_INDEX", 0))
        val noteIndex = intent.getIntExtra("NOTE_INDEX", 0)
        // The drop-off damage list is used only when the report is not drop-in and getDropoff() is
        // true; every other report reads the drop-in damage at the same index.
        damage = if (!report.isDropin() && report.getDropoff()) process.dropoffDamageGet(noteIndex) else process.dropinDamageGet(noteIndex)

        layout.tvTitle.text = DamageAnnotationUtils.annotationTypeNameOf(this, damage)
        layout.tvTagFinal.visibility = if (report.isDropoff()) View.VISIBLE else View.GONE
        layout.butFlash.visibility = View.GONE
        // Back and finish both close the screen without setting a result.
        layout.butBack.setOnClickListener { finish() }
        layout.butFinish.setOnClickListener { finish() }
        layout.butTakePhoto.setOnClickListener { viewModel.takePicture() }
        layout.butRetakePhoto.setOnClickListener { viewModel.retake() }
        layout.tvRetakePhoto.setOnClickListener { viewModel.retake() }
        // Each progress change the bar reports is written to the view model's brightness.
        layout.brightnessBar.setOnProgressChangeListener { viewModel.brightness = it }
        // The buttons move the bar in steps of 10, kept within 0 to 100: at 95 plus gives 100, and
        // at 5 minus gives 0.
        layout.butBrightnessMinus.setOnClickListener { layout.brightnessBar.progress = Math.max(0, layout.brightnessBar.progress - 10) }
        layout.butBrightnessPlus.setOnClickListener { layout.brightnessBar.progress = Math.min(100, layout.brightnessBar.progress + 10) }
        // The preview's touch-to-focus events are drawn by focusView: first the touched rectangle,
        // then whether focusing worked, then the fade.
        layout.cameraPreview.setListener(object : CameraPreviewSurface.CameraPreviewListener {
            override fun touchOnRect(rect: RectF) = layout.focusView.setFocusRect(rect)

            override fun focusResult(rect: RectF, result: Boolean) = layout.focusView.setFocusResult(rect, result)

            override fun timeToFade() = layout.focusView.fade()
        })

        // Below API 23 the camera permission is granted at install, so the camera starts at once;
        // otherwise start() waits for the answer in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 4584)
        } else {
            start()
        }
    }

    private fun start() {
        try {
            // Any failure of init or of the preview ends the screen with a toast, and started
            // stays false.
            viewModel.init(this, damage, intent.getIntExtra("PICTURE_INDEX", 0))
            viewModel.startPreview(layout.cameraPreview)
        } catch (e: Exception) {
            ToastUtil.showLongCenter(this, getString(R.string.wprv_unknown_camera_error))
            finish()
            return
        }
        started = true
        // The bar starts from the brightness the view model already holds.
        layout.brightnessBar.progress = viewModel.brightness

        // The observers are attached only after init and the preview have succeeded.
        viewModel.state.observe(this, Observer { state ->
            val shoot = state == DamageAdditionalPhotoViewModel.State.SHOOT
            layout.imgResult.visibility = if (shoot) View.GONE else View.VISIBLE
            layout.butTakePhoto.visibility = if (shoot) View.VISIBLE else View.GONE
            layout.containerRetake.visibility = if (shoot) View.GONE else View.VISIBLE
            layout.brightnessBarContainer.visibility = if (shoot) View.VISIBLE else View.GONE
        })
        viewModel.curIndex.observe(this, Observer { index ->
            layout.tvIndexTotal.text = "${index + 1}/${damage.maxPictureCount}"
            // The overlay picture for this index; show() hides the view when the view model gives
            // no path.
            show(viewModel.getCalquePath(index), layout.activityDamageAdditionnalCalqueImg)
        })
        viewModel.imageResultPath.observe(this, Observer { path -> show(path, layout.imgResult) })
        viewModel.otherPhoto1.observe(this, Observer { path -> show(path, layout.imgOther1) })
        viewModel.otherPhoto2.observe(this, Observer { path -> show(path, layout.imgOther2) })
        viewModel.finishable.observe(this, Observer { finishable ->
            layout.containerFinish.visibility = if (finishable == true) View.VISIBLE else View.GONE
        })
        // Any emission closes the screen, whatever its value.
        viewModel.finish.observe(this, Observer { finish() })
        viewModel.blackCoverVisibility.observe(this, Observer { visible ->
            layout.blackCover.visibility = if (visible == true) View.VISIBLE else View.GONE
        })
        // A null exception shows nothing.
        viewModel.exceptions.observe(this, Observer { e -> if (e != null) ErrorDisplayer.displayError(this, e) })
    }

    /** Shows the picture at the path, or hides the view when there is none. */
    private fun show(path: String?, view: ImageView) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the view.
        if (TextUtils.isEmpty(path)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // Loaded with BitmapLoader's no-cache options each time a path arrives for this view.
            Glide.with(this).load(path).apply(BitmapLoader.getDefaultNoCache()).into(view)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 4584) return
        val index = permissions.indexOf(Manifest.permission.CAMERA)
        if (index != -1 && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
            start()
        } else {
            // shouldShowRequestPermissionRationale is false once the user has asked not to be
            // asked again, so the caller gets CAMERA_PERMISSION_NOT_GIVEN; after a plain refusal
            // the screen just closes.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                setResult(Activity.RESULT_CANCELED, Intent().putExtra("CAMERA_PERMISSION_NOT_GIVEN", true))
            }
            finish()
        }
    }

    override fun onDestroy() {
        // The preview is stopped only if start() got it running.
        if (started) viewModel.stopPreview()
        super.onDestroy()
    }

    companion object Factory {
        /**
         * onCreate and start() read the three extras; any missing one reads as 0.
         */
        fun getIntent(context: Context?, processIndex: Int, noteIndex: Int, pictureIndex: Int): Intent {
            val intent = Intent(context, DamageAdditionalPhotoActivity::class.java)
            intent.putExtra("PROCESS_INDEX", processIndex)
            intent.putExtra("NOTE_INDEX", noteIndex)
            intent.putExtra("PICTURE_INDEX", pictureIndex)
            return intent
        }
    }
}
