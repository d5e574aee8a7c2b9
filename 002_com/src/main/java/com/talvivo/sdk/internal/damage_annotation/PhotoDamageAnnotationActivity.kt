/*
 * Marks damages on one process photo and opens their details. onCreate loads the photo into the
 * NoteSurfaceView, whose callbacks (drag, oval drawn, moved or tapped) pass user actions to
 * PhotoDamageAnnotationViewModel. The view model's LiveData then drive the screen: annotations
 * redraw bubbles and menu, selectedNote opens or closes the detail dialog, and
 * annotationMenuVisibility shows the menu.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityPhotoDamageAnnotationBinding
import com.talvivo.sdk.databinding.WprvViewAnnotationRowBinding
import com.talvivo.sdk.internal.AbstractPhoto
import com.talvivo.sdk.internal.BitmapLoader
import com.talvivo.sdk.internal.FullScreenRotatableActivity
import com.talvivo.sdk.internal.ImmutableLiveData
import com.talvivo.sdk.internal.NoteSurfaceView
import com.talvivo.sdk.internal.NoteSurfaceViewTarget
import com.talvivo.sdk.internal.PhotoOrientationLiveData
import com.talvivo.sdk.internal.ProcessPhoto
import com.talvivo.sdk.internal.ReportProvider
import com.talvivo.sdk.internal.models.DamageAnnotationUtils
import com.talvivo.sdk.internal.models.IProcessInfos
import com.talvivo.sdk.internal.models.NoteSurfaceTransform
import com.talvivo.sdk.internal.models.WPProcessInfos

/**
 * Draws damage annotations (ovals) on a process photo and edits them: an oval drawn on the photo
 * asks for the damage type, then opens the damage's detail dialog (or its matrix dialog when the
 * report has a damage matrix); a tap on an oval or on a row of the annotation menu opens it too.
 * The finish button returns RESULT_OK. An initial photo type (11, 10) shows the drop-in damages.
 */
class PhotoDamageAnnotationActivity : FullScreenRotatableActivity(), NoteSurfaceView.NoteSurfaceListener,
    NoteSurfaceView.DamageCreationListener {

    lateinit var layout: WprvActivityPhotoDamageAnnotationBinding
    lateinit var viewModel: PhotoDamageAnnotationViewModel
    lateinit var photo: LiveData<AbstractPhoto>
    /**
     * Annotation to open once the first list of annotations arrives; -1 means none.
     */
    private var noteIndex = -1
    /**
     * Dialog opened by showDetail for the selected damage; it stays null while none is shown,
     * which keeps a second dialog from opening.
     */
    private var detailDialog: DialogFragment? = null

    /**
     * Reads photo, which is set only in onCreate after the report check; reading it earlier makes
     * the lateinit property throw.
     */
    override fun curPhotoOrientation(): LiveData<Int> = PhotoOrientationLiveData.get(photo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a report the screen closes at once, unanimated, before getProcess below could
        // need one.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish()
            overridePendingTransition(0, 0)
            return
        }
        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_damage_annotation)

        // Missing extras mean process 0 and photo type 1.
        val index = intent.getIntExtra("INDEX", 0)
        val photoType = intent.getIntExtra("PHOTO_TYPE", 1)
        val initial = AbstractPhoto.isInitial(photoType)
        // Read only on a fresh start: after recreation noteIndex stays -1, so the note is not
        // opened a second time.
        if (savedInstanceState == null) noteIndex = intent.getIntExtra("NOTE_INDEX", -1)
        // The view model survives recreation, so the factory's arguments apply only when it is
        // first made.
        viewModel = ViewModelProviders.of(this, PhotoDamageAnnotationViewModel.Factory(index, initial))
            .get(PhotoDamageAnnotationViewModel::class.java)
        photo = ImmutableLiveData(ProcessPhoto(ReportProvider.INSTANCE.getReport().getProcess(index)))

        val target = NoteSurfaceViewTarget(layout.imageResult)
        if (initial) {
            BitmapLoader.load(Glide.with(this), this, this, AbstractPhoto.INITIAL, target, photo)
        } else {
            BitmapLoader.loadLast(Glide.with(this), this, this, target, photo)
        }
        layout.imageResult.setTransform(intent.getParcelableExtra("TRANSFORM"))
        layout.imageResult.setListener(this)
        // Moving ovals and drawing new ones both depend on isEditable; a read-only screen still
        // opens existing ovals through clickOnExistingNote.
        layout.imageResult.setMoveableAnnotations(viewModel.isEditable)
        if (viewModel.isEditable) layout.imageResult.enableNoteCreation(this)

        layout.butComment.visibility = View.GONE
        layout.butHowTo.visibility = View.GONE
        layout.tvHowTo.visibility = View.GONE
        layout.gifContainer.visibility = View.GONE
        layout.tvHint.visibility = View.GONE
        layout.tvActionToast.visibility = View.GONE

        // Button and label share one listener, so both finish with RESULT_OK.
        val finishClick = View.OnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
            overridePendingTransition(0, 0)
        }
        layout.butFinishAnnotations.setOnClickListener(finishClick)
        layout.tvFinishAnnotations.setOnClickListener(finishClick)
        // Button and veil only toggle the flag; the menu itself follows annotationMenuVisibility
        // below.
        layout.butAnnotationMenu.setOnClickListener { viewModel.switchAnnotationMenu() }
        layout.slidingMenuVeil.setOnClickListener { viewModel.switchAnnotationMenu() }

        viewModel.annotationMenuVisibility.observe(this, Observer { visible ->
            val visibility = if (visible == true) View.VISIBLE else View.GONE
            layout.containerSlidingMenu.visibility = visibility
            layout.slidingMenuVeil.visibility = visibility
        })
        // Each list redraws bubbles and menu; the pending note opens after the first list, then is
        // cleared so later lists leave it alone.
        viewModel.annotations.observe(this, Observer { annotations ->
            layout.imageResult.setBubbles(annotations)
            fillAnnotationMenu(annotations)
            if (noteIndex != -1) {
                viewModel.openAnnotationAt(noteIndex)
                noteIndex = -1
            }
        })
        viewModel.selectedNote.observe(this, Observer { note -> showDetail(note) })
    }

    private fun fillAnnotationMenu(annotations: List<IProcessInfos>) {
        // Rows are rebuilt from scratch; otherwise each update would append duplicates.
        layout.slidingMenuButtonContainer.removeAllViews()
        for (annotation in annotations) {
            val row = DataBindingUtil.inflate<WprvViewAnnotationRowBinding>(layoutInflater, R.layout.wprv_view_annotation_row,
                layout.slidingMenuButtonContainer, false)
            // Shown numbers start at 1: index 0 shows as "1".
            row.tvIndex.text = (annotation.index + 1).toString()
            row.tvTitle.text = DamageAnnotationUtils.annotationTypeNameOf(this, annotation)
            // An empty or null description gives a blank note; otherwise it follows "- ", e.g. "-
            // scratch".
            row.tvNote.text = if (TextUtils.isEmpty(annotation.description)) "" else "- " + annotation.description
            row.root.setOnClickListener {
                viewModel.switchAnnotationMenu()
                viewModel.openAnnotationAt(annotation.index)
            }
            layout.slidingMenuButtonContainer.addView(row.root)
        }
    }

    /** Opens the dialog of the selected damage, or closes it once no damage is selected. */
    private fun showDetail(note: IProcessInfos?) {
        if (note == null) {
            // dismissAllowingStateLoss lets the dialog close even after the activity's state has
            // been saved.
            detailDialog?.dismissAllowingStateLoss()
            detailDialog = null
        } else if (detailDialog == null) {
            val info = (note as? WPProcessInfos)?.info
            // The matrix dialog is used when the WPProcessInfos info has a question or answers
            // other than "[]"; an empty question with "[]", or another note type, gets
            // DamageDetailDialog.
            val dialog = if (info != null && (info.question.isNotEmpty() || info.selectedAnswers != "[]")) DammageDetailMatrixDialog() else DamageDetailDialog()
            dialog.show(supportFragmentManager, DamageDetailDialogKt.getFragmentTag())
            detailDialog = dialog
        }
    }

    override fun onStartDrag() {
        // INVISIBLE keeps the bar's space, so nothing shifts during a drag.
        layout.bottomBar.visibility = View.INVISIBLE
    }

    override fun onStopDrag() {
        layout.bottomBar.visibility = View.VISIBLE
    }

    override fun onOvalDone(rect: RectF) {
        // The oval stays pending until the type dialog ends: a pick clears it and creates the
        // annotation, a cancel clears it and redraws.
        DamageTypeSelectionDialog(this, -1, { type ->
            layout.imageResult.clearPendingOval()
            viewModel.createAnnotation(type, rect)
        }, {
            layout.imageResult.clearPendingOval()
            layout.imageResult.invalidate()
        }).show(supportFragmentManager, "type_dialog")
    }

    override fun onOvalMoved(damageOval: DamageOval) {
        if (viewModel.isEditable) viewModel.editDamageOval(damageOval)
    }

    override fun clickOnExistingNote(damageOval: DamageOval) {
        viewModel.openAnnotationAt(damageOval.index)
    }

    override fun setOrientation(orientation: Int, animate: Boolean) {
        // Landscape turns the two buttons by 90 degrees; any other orientation resets them to 0.
        val rotation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 90f else 0f
        layout.butAnnotationMenu.rotation = rotation
        layout.butFinishAnnotations.rotation = rotation
        layout.imageResult.setOrientation(orientation)
    }

    companion object Factory {
        /**
         * A null noteIndex is stored as -1, which onCreate treats as no note to open.
         */
        fun getIntent(context: Context?, photoIndex: Int, photoType: Int, partIndex: Int, transform: NoteSurfaceTransform?, noteIndex: Int? = null): Intent {
            val intent = Intent(context, PhotoDamageAnnotationActivity::class.java)
            intent.putExtra("INDEX", photoIndex)
            intent.putExtra("PHOTO_TYPE", photoType)
            intent.putExtra("PART_INDEX", partIndex)
            intent.putExtra("TRANSFORM", transform)
            intent.putExtra("NOTE_INDEX", noteIndex ?: -1)
            return intent
        }
    }
}
