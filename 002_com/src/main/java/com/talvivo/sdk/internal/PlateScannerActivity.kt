/*
 * The camera is opened through PlateScannerViewModel in start(), which runs from onStart once the
 * camera permission is there, and it is closed in onStop; start() also posts scanLoop on the root
 * view. Each tick hands the view model's last frame to a single worker thread, which rotates it
 * and feeds the text recognizer. Its processor asks the view model for a plate, then, on the UI
 * thread, clears reading and opens PlateValidationDialog. The flags reading and paused, shared
 * between these threads, keep one frame in flight and stop new dialogs while one waits for an
 * answer.
 */
package com.talvivo.sdk.internal

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityVinscannerBinding
import com.talvivo.sdk.internal.viewmodels.PlateScannerViewModel
import com.talvivo.sdk.internal.views.PlateValidationDialog
import java.nio.ByteBuffer
import java.util.concurrent.Executors

/**
 * Reads a licence plate in the camera preview (the VIN scanner's screen, without its barcode button):
 * the last preview frame goes to the text recognizer twice a second until a plate is found, which
 * the user validates, scans again or types by hand. The plate goes back as "RESULT" with "FIELD_ID".
 */
class PlateScannerActivity : FullScreenRotatableActivity(), PlateValidationDialog.BottomSheetListener {

    lateinit var layout: WprvActivityVinscannerBinding
    lateinit var viewModel: PlateScannerViewModel
    private lateinit var recognizer: TextRecognizer
    /**
     * One worker thread, so frames are rotated and read one at a time and off the UI thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /** A frame is being read. */
    @Volatile private var reading = false
    /** A plate waits for the user's answer. */
    private var paused = false
    /** The camera is open. */
    private var started = false

    /**
     * A tick skips the read while a dialog is open, while a frame is in flight or before any frame
     * has arrived, but it reschedules itself on every tick and runs until onStop removes it.
     */
    private val scanLoop = object : Runnable {
        override fun run() {
            val frame = viewModel.lastFrame
            if (!paused && !reading && frame != null) {
                // Set before the work is queued, so the next tick cannot queue a second frame;
                // receiveDetections clears it on the UI thread, and the catch below clears it when
                // the read throws.
                reading = true
                // The preview size is read on the UI thread together with the frame it belongs to.
                val width = viewModel.cameraService.previewWidth
                val height = viewModel.cameraService.previewHeight
                executor.execute {
                    try {
                        val rotated = viewModel.rotateYUV420Degree90(frame, width, height)
                        // The rotated image has its sides swapped, so it is described as height
                        // wide and width high: a 1280x720 preview gives a 720x1280 NV21 frame.
                        recognizer.receiveFrame(Frame.Builder().setImageData(ByteBuffer.wrap(rotated), height, width, ImageFormat.NV21).build())
                    } catch (e: Exception) {
                        reading = false
                    }
                }
            }
            layout.root.postDelayed(this, 500)
        }
    }

    override fun curPhotoOrientation(): LiveData<Int> = ImmutableLiveData(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_vinscanner)
        viewModel = ViewModelProviders.of(this).get(PlateScannerViewModel::class.java)

        recognizer = TextRecognizer.Builder(this).build()
        recognizer.setProcessor(object : Detector.Processor<TextBlock> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                // workerPlate runs on the thread that delivered the detections; an empty string
                // means no plate was found.
                val plate = viewModel.workerPlate(detections)
                runOnUiThread {
                    // Cleared here so that the next tick may send a frame; the checks below keep a
                    // late result from opening a second dialog, or opening one on a closing
                    // screen.
                    reading = false
                    if (plate.isNotEmpty() && !paused && !isFinishing) showPlate(plate)
                }
            }
        })

        layout.butBarcode.visibility = View.GONE
        layout.butCamera.visibility = View.GONE
        layout.butClose.setOnClickListener { finish() }
        layout.butFlash.setOnClickListener { viewModel.toggleFlash() }
        layout.butZoom.setOnClickListener { viewModel.toggleZoom() }
        viewModel.flashIcon().observe(this, Observer { layout.butFlash.setImageResource(it) })
        viewModel.zoomIcon().observe(this, Observer { layout.butZoom.setImageResource(it) })
    }

    private fun showPlate(plate: String) {
        // Stops the loop from sending frames until onRetryScan clears the flag.
        paused = true
        val dialog = PlateValidationDialog()
        dialog.plate = plate
        dialog.show(supportFragmentManager, "plate")
    }

    override fun onStart() {
        super.onStart()
        // Below API 23 the camera permission is granted at install, so the camera starts at once;
        // otherwise the answer arrives in onRequestPermissionsResult under the same request code.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 4584)
        } else {
            start()
        }
    }

    private fun start() {
        try {
            // Any failure while opening the camera ends the screen with a toast, and started stays
            // false, so onStop does not try to stop the camera.
            viewModel.init(this, layout.surfaceCameraPreview)
        } catch (e: Exception) {
            ToastUtil.showLongCenter(this, getString(R.string.wprv_unknown_camera_error))
            finish()
            return
        }
        started = true
        // The zoom and flash buttons show only when the camera supports them.
        layout.butZoom.visibility = if (viewModel.cameraService.isZoomSupported()) View.VISIBLE else View.GONE
        layout.butFlash.visibility = if (viewModel.cameraService.isFlashSupported()) View.VISIBLE else View.GONE
        // Removing first keeps a single loop running if start() runs again while a tick is still
        // posted.
        layout.root.removeCallbacks(scanLoop)
        layout.root.post(scanLoop)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 4584) return
        val index = permissions.indexOf(Manifest.permission.CAMERA)
        if (index != -1 && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
            start()
        } else {
            // shouldShowRequestPermissionRationale is false once the user has asked not to be
            // asked again, so the caller is told with CAMERA_PERMISSION_NOT_GIVEN; after a plain
            // refusal the screen just closes.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                setResult(Activity.RESULT_CANCELED, Intent().putExtra("CAMERA_PERMISSION_NOT_GIVEN", true))
            }
            finish()
        }
    }

    override fun onStop() {
        // The loop stops together with the camera; the next onStart posts it again through
        // start().
        layout.root.removeCallbacks(scanLoop)
        if (started) viewModel.cameraService.stop()
        started = false
        super.onStop()
    }

    override fun onDestroy() {
        // shutdown takes no new reads, but reads already queued still run.
        executor.shutdown()
        recognizer.release()
        super.onDestroy()
    }

    override fun onPlateValidate(text: String) {
        // The FIELD_ID of the launching intent comes back with the validated text, -1 when it was
        // not given.
        setResult(Activity.RESULT_OK, Intent().putExtra(FIELD_ID, intent.getLongExtra(FIELD_ID, -1L)).putExtra(RESULT, text))
        finish()
    }

    override fun onRetryScan() {
        // Scanning resumes on the next tick of the loop.
        paused = false
    }

    override fun onHandMadePlate() {
        // Closes with no result set, so the caller gets the default RESULT_CANCELED and no plate.
        finish()
    }

    companion object {
        const val FIELD_ID = "FIELD_ID"
        const val RESULT = "RESULT"

        /**
         * Only FIELD_ID is passed; it comes back unchanged in the result.
         */
        fun getIntent(context: Context, fieldId: Long): Intent =
            Intent(context, PlateScannerActivity::class.java).putExtra(FIELD_ID, fieldId)
    }
}
