/*
 * Shows one photo of the current report for zoomed checking and returns the user's choice to the
 * caller as a "RESULT" extra with RESULT_OK: 1 means validated, 0 means retake. onCreate builds
 * the photo from the base class's photo type and part index plus the "INDEX" extra, then picks
 * either the plain validate control or the damage buttons from the photo's isAnnotationActive
 * flag. The damage path opens the annotation activity for a result, and an OK result from it
 * validates this photo too. setOrientation keeps the portrait or landscape damage controls and the
 * import dialog in step with the device rotation.
 */
package com.talvivo.sdk.internal

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData

import com.bumptech.glide.Glide
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityPhotoValidationAndDamageBinding
import com.talvivo.sdk.internal.damage_annotation.DamageOval
import com.talvivo.sdk.internal.damage_annotation.ImportDamageDialogController
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity

/**
 * Shows a photo so the user can check it by zooming on it, then validate it, retake it or add
 * damage annotations on it.
 *
 * On a dropoff report, the user is offered to import the dropin damage annotations of the photo.
 */
class PhotoValidationAndDamageActivity : AbstractPhotoViewerActivity() {

    /**
     * Used by both no-damage buttons, the validate container and an OK return from the annotation
     * activity, so each of these ends with RESULT 1.
     */
    private fun finishWithResult() {
        val data = Intent()
        if (hasLastRequired) {
            // nothing is done yet for the last required photo
            @Suppress("UNUSED_VARIABLE")
            val photoType = mPhotoType
        }
        data.putExtra("RESULT", 1)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    //----------------------------------------------------------------------------------------------
    // #### ABSTRACT PHOTO VIEWER ####

    override fun createViewHolder(): AbstractPhotoViewerActivity.PhotoViewHolder {
        // Gives the base class the zoomable image, back button and top bar, plus the back,
        // validate and retake controls as a separate list.
        return AbstractPhotoViewerActivity.PhotoViewHolder(
            layout.imageResult,
            layout.butBack,
            layout.topBar,
            listOf(layout.butBack, layout.containerValidate, layout.containerRetake)
        )
    }

    override fun getViewModel(): IPhotoViewerViewModel {
        // A single-photo model: the photo is wrapped in ImmutableLiveData, next and previous are
        // hidden, and navigating does nothing.
        return object : IPhotoViewerViewModel {
            override fun curPhoto(): LiveData<AbstractPhoto> = ImmutableLiveData(photo)
            override fun nextButtonVisible(): Boolean = false
            override fun previousButtonVisible() = false
            override fun nextPhoto() {}
            override fun previousPhoto() {}
        }
    }

    override fun setOrientation(orientation: Int, auto: Boolean) {
        super.setOrientation(orientation, auto)

        // Portrait maps to 0 and landscape to 90 degrees; any other orientation returns after the
        // super call, so the containers, dialog and image stay as they were.
        val angle = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 0f
            Configuration.ORIENTATION_LANDSCAPE -> 90f
            else -> return
        }

        // Only swapped when annotation is active; otherwise both damage containers stay gone as
        // onCreate left them.
        if (photo.isAnnotationActive) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                layout.containerDamage.visibility = View.VISIBLE
                layout.containerDamageLandscape.visibility = View.GONE
            } else {
                layout.containerDamage.visibility = View.GONE
                layout.containerDamageLandscape.visibility = View.VISIBLE
            }
        }

        // The import dialog turns by the same angle as the layout, then the image view gets the
        // new orientation.
        importDamageDialog.setRotation(angle)
        layout.imageResult.setOrientation(orientation)
    }

    //----------------------------------------------------------------------------------------------
    // #### DAMAGE ANNOTATION ####
    lateinit var importDamageDialog: ImportDamageDialogController

    /**
     * Opens the photo damage annotation activity with the current photo used.
     */
    private fun startDamageAnnotationActivity() {
        // Passes the photo index, photo type, part index and the image's current zoom transform.
        startActivityForResult(
            PhotoDamageAnnotationActivity.getIntent(
                this,
                photo.index,
                mPhotoType,
                mPartIndex,
                layout.imageResult.transform
            ), REQUEST_DAMAGE_ANNOTATION
        )
        overridePendingTransition(0, 0)
        // The zoom is reset 400 ms later, after the current transform has already been put into
        // the intent.
        layout.imageResult.postDelayed(object : Runnable {
            override fun run() {
                layout.imageResult.resetZoom()
            }
        }, 400)
    }

    // ---------------------------------------------------------------------------------------------
    // #### ACTIVITY LIFECYCLE ####
    private val REQUEST_DAMAGE_ANNOTATION = 2791

    /**
     * The layout of the photo & damage annotation
     */
    lateinit var layout: WprvActivityPhotoValidationAndDamageBinding

    /**
     * The current photo examined in the activity
     */
    lateinit var photo: AbstractPhoto

    /**
     * Whether the photo is the last required one, read from the "LAST_REQUIRED" extra.
     */
    private var hasLastRequired = false

    /**
     * The index of the photo in the report, read from the "INDEX" extra
     */
    private var index = 0

    /**
     * Without a report it returns before layout, photo and importDamageDialog are assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*
         * Nothing to show without a report
         */
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish()
            overridePendingTransition(0, 0)
            return
        }

        // Every lateinit view access below and in setOrientation needs this binding first.
        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_validation_and_damage)

        layout.butBack.setOnClickListener { finish() }

        layout.containerDamageLandscape.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on every layout pass so the pivot follows the container's size; for width
                // 400 and height 100, pivotX is 500/4 = 125 and pivotY is (300 - 400)/4 = -25.
                override fun onGlobalLayout() {
                    // pivot of the landscape container, computed from its current size
                    layout.containerDamageLandscape.pivotX =
                        (layout.containerDamageLandscape.height +
                                layout.containerDamageLandscape.width) / 4F
                    layout.containerDamageLandscape.pivotY =
                        (layout.containerDamageLandscape.height * 3 -
                                layout.containerDamageLandscape.width) / 4F
                }
            }
        )

        // Both extras default when absent: not last required, index 0.
        hasLastRequired = intent.getBooleanExtra("LAST_REQUIRED", false)
        index = intent.getIntExtra("INDEX", 0)

        // The same "INDEX" value picks a process for type 1 and a support inside part mPartIndex
        // for type 0.
        val report = ReportProvider.INSTANCE.getReport()
        // photo type 1 is a process, 0 is a support
        photo = when (mPhotoType) {
            1 -> ProcessPhoto(report.getProcess(index))
            0 -> SupportPhoto(report.getPart(mPartIndex).getSupports(index))
            else -> throw IllegalArgumentException("${mPhotoType.toString()} is an invalid 'PHOTO_TYPE' value")
        }

        // With annotation active the validate control is hidden and both damage containers start
        // visible; setOrientation later hides the one that does not match.
        if (photo.isAnnotationActive) {
            layout.containerValidate.visibility = View.GONE
            layout.containerDamage.visibility = View.VISIBLE
            layout.containerDamageLandscape.visibility = View.VISIBLE
        } else {
            layout.containerValidate.visibility = View.VISIBLE
            layout.containerDamage.visibility = View.GONE
            layout.containerDamageLandscape.visibility = View.GONE
        }

        // Loads the image into the note surface; the integer argument is 0 for a dropin report and
        // 1 otherwise, and load failures go to the standard fail listener.
        BitmapLoader.load(
            Glide.with(this),
            this,
            this,
            photo,
            if (ReportProvider.INSTANCE.getReport().isDropin) 0 else 1,
            NoteSurfaceViewTarget(layout.imageResult),
            StdBitmapLoaderFailListener(this)
        )

        /*
         * Damage annotation logic
         */
        val startAnnotationsClickListener = View.OnClickListener { startDamageAnnotationActivity() }
        // Portrait and landscape buttons share one listener, so either orientation leads to the
        // same action.
        layout.butHasDamage.setOnClickListener(startAnnotationsClickListener)
        layout.butHasDamageLandscape.setOnClickListener(startAnnotationsClickListener)

        val validateClickListener = View.OnClickListener { finishWithResult() }
        layout.butNoDamage.setOnClickListener(validateClickListener)
        layout.butNoDamageLandscape.setOnClickListener(validateClickListener)

        layout.containerValidate.setOnClickListener(validateClickListener)
        // Retake also reports RESULT_OK, so the caller tells it apart only by the extra being 0;
        // the temporary photo is removed first.
        layout.containerRetake.setOnClickListener {
            photo.removeTemporary()
            val data = Intent()
            data.putExtra("RESULT", 0)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // Accepting the dialog copies the dropin annotations into the photo, shows the dropoff
        // annotations as bubbles, then opens the annotation activity.
        importDamageDialog = ImportDamageDialogController(layout.dialog) {
            photo.importDropinAnnotations()
            layout.imageResult.setBubbles(photo.getDropoffAnnotations())
            startDamageAnnotationActivity()
        }

        // Offered only when annotation is active, the report is a dropoff and the photo has dropin
        // annotations; a null list throws through !!.
        if (photo.isAnnotationActive && ReportProvider.INSTANCE.getReport().isDropoff && photo.getDropinAnnotations()!!.isNotEmpty()) {
            importDamageDialog.show()
        }
    }

    //----------------------------------------------------------------------------------------------
    // #### CALLBACKS ####
    override fun onOvalMoved(oval: DamageOval) {
        // unused
    }

    override fun clickOnExistingNote(oval: DamageOval?) {
        // unused note annotations from this class
    }

    /**
     * Only an OK result from the annotation activity closes this one as validated; any other
     * result code keeps it open, and other request codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_DAMAGE_ANNOTATION -> if (resultCode == Activity.RESULT_OK) finishWithResult()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
