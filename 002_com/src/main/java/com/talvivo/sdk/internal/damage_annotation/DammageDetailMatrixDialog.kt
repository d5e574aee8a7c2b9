/*
 * Shows the details of one selected damage annotation in an AlertDialog, using a
 * PhotoDamageAnnotationViewModel shared with the host activity. onCreate fetches the view model
 * before onCreateDialog reads isEditable to style the buttons and wire the validate, trash,
 * edit-type and add-photo actions. onCreateDialog then observes selectedNote, and each emission
 * goes through updateAnnotation, which fills in the title, index, price, comment and photo
 * thumbnails. updateAnnotation also stores the note's index in indexDialog, which the edit-type
 * action later passes to getProcessInfos. Validating or cancelling calls unselectAnnotation, and
 * onDestroyView removes the observer.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvDamageDetailMatrixDialogBinding
import com.talvivo.sdk.internal.AnnotationMatrixListDialog
import com.talvivo.sdk.internal.DimenUtil
import com.talvivo.sdk.internal.KeyboardUtil
import com.talvivo.sdk.internal.models.IProcess
import com.talvivo.sdk.internal.models.IProcessInfos

class DammageDetailMatrixDialog: DialogFragment() {
    /**
     * Bound in onCreateDialog, so reading it earlier throws because it is lateinit.
     */
    lateinit var layout: WprvDamageDetailMatrixDialogBinding
    /**
     * Taken from the activity's ViewModelProviders, so it is the same instance that other
     * components of that activity receive.
     */
    lateinit var viewModel: PhotoDamageAnnotationViewModel

    /**
     * Holds a listener supplied before the dialog exists; onCreateDialog attaches it and onDismiss
     * forwards to it.
     */
    private var pendingDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Index of the annotation on screen, copied from the last non-null selectedNote; it stays 0
     * until the first emission.
     */
    private var indexDialog = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached; this must run before onCreateDialog,
        // which reads viewModel.isEditable.
        viewModel = ViewModelProviders.of(activity!!).get(PhotoDamageAnnotationViewModel::class.java)
    }

    /**
     * Attaches the listener directly once the dialog exists, otherwise keeps it in
     * pendingDismissListener until onCreateDialog.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        if (dialog != null) {
            dialog!!.setOnDismissListener(listener)
        } else {
            pendingDismissListener = listener
        }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity!!
        val alertDialog = AlertDialog.Builder(activity, R.style.WprvAlertDialog)
        val inflater = activity.layoutInflater
        // Inflated with no parent and not attached, because the AlertDialog takes the root through
        // setView.
        this.layout = DataBindingUtil.inflate(inflater, R.layout.wprv_damage_detail_matrix_dialog, null, false)
        val shapeBack: GradientDrawable = GradientDrawable()
        shapeBack.cornerRadius = 7F
        // In read-only mode the button is a white "close"; in edit mode it is a primary-colored
        // "validate". Both use the same 7-pixel rounded background.
        if(!viewModel.isEditable){
            shapeBack.setColor(resources.getColor(R.color.wprv_white))
            layout.butAnnotationValidate.background = shapeBack
            layout.butAnnotationValidate.setTextColor(resources.getColor(R.color.wprv_dark))
            layout.butAnnotationValidate.text = this.context!!.getString(R.string.wprv_global_close).uppercase()
        } else {
            shapeBack.setColor(resources.getColor(R.color.wprv_primary))
            layout.butAnnotationValidate.background = shapeBack
            layout.butAnnotationValidate.setTextColor(resources.getColor(R.color.wprv_white))
            layout.butAnnotationValidate.text = this.context!!.getString(R.string.wprv_global_validate).uppercase()
        }
        layout.butTrash.background.setColorFilter(resources.getColor(R.color.wprv_annotation), PorterDuff.Mode.MULTIPLY)
        // define attribute layout
        alertDialog.setView(this.layout.root)

        // add / remove photo
        this.layout.butAddPhoto.setOnClickListener { startPhotoShoot(0) }
        this.layout.editAnnotationComment.isEnabled = viewModel.isEditable
        // In edit mode the keyboard is closed and the comment is saved before unselecting; in both
        // modes the click ends with unselectAnnotation.
        this.layout.butAnnotationValidate.setOnClickListener {
            if (viewModel.isEditable) {
                KeyboardUtil.closeKeyboard(activity, layout.editAnnotationComment)
                viewModel.editDamageDescription(layout.editAnnotationComment.text.toString())
            }
            viewModel.unselectAnnotation()
        }
        if (viewModel.isEditable) {
            this.layout.butTrash.visibility = View.VISIBLE
            this.layout.butTrash.setOnClickListener {
                // Asks for confirmation first; only the positive button removes the annotation,
                // and the null negative listener just closes the prompt.
                val alertTrash = androidx.appcompat.app.AlertDialog.Builder(this.context!!, R.style.WprvAlertDialog)
                alertTrash.setMessage(R.string.wprv_camera_annotation_alert_remove_title)
                alertTrash.setPositiveButton(R.string.wprv_camera_annotation_alert_remove_remove) { _, _ -> viewModel.removeAnnotation() }
                alertTrash.setNegativeButton(R.string.wprv_global_cancel, null)
                alertTrash.show()
            }
        } else this.layout.butTrash.visibility = View.GONE

        // edit
        if (viewModel.isEditable){
            this.layout.butAnnotationUpdate.setOnClickListener {
                // Does nothing when no wpProcess is loaded.
                val damagePhoto = viewModel.wpProcess ?: return@setOnClickListener

                val damageInfos = viewModel.getProcessInfos(damagePhoto,indexDialog)
                // damageInfos!! throws if getProcessInfos returns null; previous answers are
                // cleared before the matrix list opens.
                damageInfos!!.info.removeAnswers()

                // A non-blank result is flattened from its bracketed, quoted form, e.g. ["A","B"]
                // becomes A - B. A blank result calls cancelEdit. A price printing as "-1" hides
                // the estimate block.
                val editTypeDialog = AnnotationMatrixListDialog(damageInfos.info,""){
                    Log.i("Resultat Matrix", it)
                    if (it.isNotBlank()) {
                        val selected: String? = it.replace("[\"","").replace("\"]","").replace("\",\"", " - ");
                        this.layout.tvAnnotationTitle.text = selected;
                        System.out.print(damageInfos.info.price.toString())
                        if (damageInfos.info.price.toString() != "-1") {
                            this.layout.estimatedMatrix.visibility = View.VISIBLE
                            this.layout.estimatedMatrixLine.visibility = View.VISIBLE
                            this.layout.spacerNoMatrix.visibility = View.GONE;
                            this.layout.matrixPrice.text = "${damageInfos.info.price}€";
                        }else{
                            this.layout.estimatedMatrix.visibility = View.GONE
                        }

                    } else damageInfos.info.cancelEdit();

                }
                editTypeDialog.show(parentFragmentManager, "edit_type_dialog")
            }
        } else this.layout.butAnnotationUpdate.setCompoundDrawables(null,null,null,null)

        val liveData = viewModel.selectedNote
        // Observed with the activity as lifecycle owner, so the subscription outlives this view;
        // that is why onDestroyView removes it.
        liveData.observe(activity, selectedNoteObserver)

        val alert = alertDialog.create()
        // pendingDismissListener may still be null here, which leaves no listener on the dialog.
        alert.setOnDismissListener(pendingDismissListener)
        return alert
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling by back press or an outside tap unselects the annotation, just as validating
        // does.
        viewModel.unselectAnnotation()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        pendingDismissListener?.onDismiss(dialog)
    }

    // private methods -----------------
    private fun startPhotoShoot(pos: Int) {
        startActivity(
                DamageAdditionalPhotoActivity.Factory.getIntent(
                        this.context!!,
                        (viewModel.curPhoto.value as IProcess).position,
                        (viewModel.selectedNote.value as IProcessInfos).index,
                        pos
                )
        )
    }

    // observers ----------------------
    private val selectedNoteObserver = Observer{ it: IProcessInfos? -> updateAnnotation(it) }

    /**
     * A null note clears the title, index and comment but leaves the price and photo views as they
     * were.
     */
    private fun updateAnnotation(it: IProcessInfos?) {
        if (it != null) {
            var selected:String = ""
            this.indexDialog = it.index

            val damagePhoto = viewModel.wpProcess
            val price: String
            if (damagePhoto == null) {
                price = ""
            } else {
                Log.i("it.isCompared", if(damagePhoto.haveAnyDropoffPicture())"true" else "false")

                // Uses the drop-off damage at indexDialog when the report is not a drop-in and
                // drop-off pictures exist; otherwise it uses the drop-in damage.
                val information = if (!damagePhoto.report.isDropin && damagePhoto.haveAnyDropoffPicture())  damagePhoto.dropoffWPDamageGet(indexDialog) else damagePhoto.dropinWPDamageGet(indexDialog);

                selected = information.info.selectedAnswers.replace("[\"","").replace("\"]","").replace("\",\"", " - ");
                price = information.info.price.toString();
            }

            this.layout.tvAnnotationTitle.text = selected;
            // Shown one-based: index 0 displays as 1.
            this.layout.tvAnnotationIndex.text = (it.index + 1).toString();
            Log.i("it.Price", price)
            // A price printing as "-1" hides the estimate rows. When no wpProcess exists, price is
            // "" and the label reads " €".
            if (price != "-1"){
                this.layout.matrixPrice.text = "$price €";
            }else{
                this.layout.estimatedMatrix.visibility = View.GONE
                this.layout.estimatedMatrixLine.visibility = View.GONE
            }

            this.layout.editAnnotationComment.setText(it.description)

            val photo: IProcess = viewModel.curPhoto.value!!
            if (photo.isPictureAllowed) {
                if (it.pictureCount > 0) {
                    // The thumbnail row is rebuilt from scratch on every emission, so repeated
                    // updates do not stack duplicates.
                    this.layout.containerPhoto.removeAllViews()
                    this.layout.containerPhoto.visibility = View.VISIBLE
                    this.layout.butAddPhoto.visibility = View.GONE

                    // Each existing picture gets an 80dp square with an 8dp right margin and a
                    // placeholder background under the loaded image.
                    for (i in 0..it.pictureCount - 1) {
                        val image = ImageView(this.requireContext())
                        image.layoutParams = LinearLayout.LayoutParams(//
                                DimenUtil.dpToPix(this.resources, 80).toInt(),
                                DimenUtil.dpToPix(this.resources, 80).toInt()
                        )
                        (image.layoutParams as LinearLayout.LayoutParams).rightMargin = DimenUtil.dpToPix(this.resources, 8).toInt()
                        image.setBackgroundResource(R.drawable.wprv_ic_damage_no_photo_80)
                        val options = RequestOptions()
                                .transform(
                                        CenterCrop(),
                                        RoundedCorners(DimenUtil.dpToPix(this.resources, 5).toInt())
                                )

                        // Disk and memory caches are skipped, so a picture retaken at the same
                        // path shows its new content.
                        Glide.with(this).apply {
                            load(it.getPicturePathAt(i)).apply(options)

                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                            .into(image) }
                        image.setOnClickListener { startPhotoShoot(i) }
                        this.layout.containerPhoto.addView(image)
                    }
                    // The trailing add thumbnail appears only while below the photo's maximum and
                    // in edit mode; with 2 pictures it opens slot 2.
                    if (it.pictureCount < photo.maxPictureCount() && viewModel.isEditable) {
                        val image = ImageView(this.requireContext())
                        image.layoutParams = LinearLayout.LayoutParams(//
                                DimenUtil.dpToPix(this.resources, 80).toInt(),
                                DimenUtil.dpToPix(this.resources, 80).toInt()
                        )
                        image.setImageResource(R.drawable.wprv_ic_damage_no_photo_80)
                        image.setOnClickListener({ _ -> startPhotoShoot(it.pictureCount)})
                        this.layout.containerPhoto.addView(image)
                    }
                } else {
                    // With no pictures, the add button shows only in edit mode and when the note's
                    // maxPictureCount is not 0.
                    if (viewModel.isEditable && it.maxPictureCount != 0) {
                        this.layout.butAddPhoto.visibility = View.VISIBLE
                    } else {
                        this.layout.butAddPhoto.visibility = View.GONE
                    }
                    this.layout.containerPhoto.visibility = View.GONE
                }
            } else {
                // This photo does not allow pictures, so both the add button and the thumbnail row
                // are hidden.
                this.layout.butAddPhoto.visibility = View.GONE
                this.layout.containerPhoto.visibility = View.GONE
            }
        } else {
            this.layout.tvAnnotationTitle.text = ""
            this.layout.tvAnnotationIndex.text = ""
            this.layout.editAnnotationComment.setText("")
        }
    }

    override fun onDestroyView() {
        // Needed because the observer is tied to the activity's lifecycle; otherwise it would keep
        // updating this fragment's binding after its view is gone.
        viewModel.selectedNote.removeObserver(selectedNoteObserver)
        super.onDestroyView()
    }
}
