/*
 * Builds the damage list shown in a ProcessFragment for one report. A single summary view,
 * inflated once, holds one cell per damage with its type name, process title, thumbnail and an
 * overflow button. getView detaches and empties that view, gathers the damages of every process in
 * the report, and fills cells reused from earlier calls. Each overflow button opens a dialog whose
 * choices depend on whether the report is history: view the damage, or remove or edit it. Viewing
 * and editing both open PhotoDamageAnnotationActivity on the damage's process position and index.
 */
package com.talvivo.sdk.internal

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvDamageCellBinding
import com.talvivo.sdk.databinding.WprvViewDamageSummaryBinding
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity
import com.talvivo.sdk.internal.models.DamageAnnotationUtils
import com.talvivo.sdk.internal.models.IProcess
import com.talvivo.sdk.internal.models.IProcessInfos
import com.talvivo.sdk.internal.models.IReport
import java.util.ArrayList

class DamageSummaryController(val fragment: ProcessFragment) {

    val TAG = "DamageSummaryController"
    val binding: WprvViewDamageSummaryBinding

    /**
     * Pairs a damage with the process it belongs to, so the dialog actions can reach that process.
     */
    data class DamageViewModel(val info: IProcessInfos, val process: IProcess)

    private val cellBindings = ArrayList<WprvDamageCellBinding>()
    /**
     * Inflates cells lazily and keeps them for later calls. add(idx, ...) needs idx to equal the
     * list size, which holds because getView asks for 0, 1, 2 and so on in order. When a later
     * report has fewer damages, the extra cells stay cached but are not attached.
     */
    private fun cellAt(idx: Int): WprvDamageCellBinding {
        if (idx >= cellBindings.size) {
            val binding = DataBindingUtil.inflate<WprvDamageCellBinding>(fragment.layoutInflater, R.layout.wprv_damage_cell, null, false)
            cellBindings.add(idx, binding)
        }
        return cellBindings[idx]
    }

    init {
        // Inflated with no parent, so the caller attaches the returned root.
        binding = DataBindingUtil.inflate(fragment.layoutInflater, R.layout.wprv_view_damage_summary, null, false)
    }

    private fun showActionDialog(rpt: IReport, damage: DamageViewModel) {
        val builder = AlertDialog.Builder(fragment.context!!)
        // For history reports the only item opens the damage annotation screen.
        if (rpt.isHistory()) {
            builder.setItems(arrayOf(fragment.getString(R.string.wprv_damage_summary_see_damage))) { _, which ->
                when (which) {
                    0 -> {
                        fragment.startActivity(PhotoDamageAnnotationActivity.Factory.getIntent(fragment.context, damage.process.getPosition(), 1, -1, null, damage.info.getIndex()))
                    }
                }
            }
        } else {
            builder.setItems(arrayOf(fragment.getString(R.string.wprv_damage_summary_remove_damage), fragment.getString(R.string.wprv_damage_summary_edit_damage))) { _, which ->
                when (which) {
                    // Removal goes straight to the process, and this controller does not rebuild
                    // the view itself.
                    0 -> damage.process.removeDamage(damage.info)
                    1 -> {
                        fragment.startActivity(PhotoDamageAnnotationActivity.Factory.getIntent(fragment.context, damage.process.getPosition(), 1, -1, null, damage.info.getIndex()))
                    }
                }
            }
        }
        builder.show()
    }

    fun getView(report: IReport): View {
        // A view can have only one parent, so the root is detached before the caller adds it
        // again. Cell roots are cleared from the container for the same reason.
        if (binding.root.parent != null) {
            val parent = binding.root.parent as ViewGroup
            parent.removeView(binding.root)
        }
        binding.cellContainer.removeAllViews()

        //TODO do not regenerate the whole view each time

        //RECUP DE TOUS LES DOMMAGES

        val allDamageList = ArrayList<DamageViewModel>()
        for (i in 0 until report.processCount()) {
            // Dropin reports list each process's dropin damages, and so do non-dropin history
            // reports. Reports that are neither dropin nor history reach the last branch and list
            // dropoff damages.
            if (report.isDropin()) {
                //CECI EST UN DROPIN

                for (j in 0 until report.getProcess(i).dropinDamageCount()) {
                    allDamageList.add(DamageViewModel(report.getProcess(i).dropinDamageGet(j), report.getProcess(i)))
                }
            } else if (!report.isDropin() && report.isHistory()) {
                //CECI EST UN DROPOFF D'UN HISTORIQue

                for (j in 0 until report.getProcess(i).dropinDamageCount()) {
                    allDamageList.add(DamageViewModel(report.getProcess(i).dropinDamageGet(j), report.getProcess(i)))
                }
            } else if (!report.isDropoff() && report.isHistory()) {
                //CECI EST UN DROPOFF

                for (j in 0 until report.getProcess(i).dropinDamageCount()) {
                    allDamageList.add(DamageViewModel(report.getProcess(i).dropoffDamageGet(j), report.getProcess(i)))
                }
            } else {
                for (j in 0 until report.getProcess(i).dropoffDamageCount()) {
                    allDamageList.add(DamageViewModel(report.getProcess(i).dropoffDamageGet(j), report.getProcess(i)))
                }
            }
        }


        //FIN DE LA RECUP DES DOMMAGES

        if (allDamageList.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.GONE
            for (i in 0 until allDamageList.size) {
                val cell = cellAt(i)

                cell.tvType.text = DamageAnnotationUtils.annotationTypeName(fragment.context, allDamageList[i].info.getChoice())
                cell.tvDescription.text = allDamageList[i].process.titleTr()
                // The thumbnail is the damage's first picture, centre-cropped with 5 dp rounded
                // corners. Damages without pictures show a placeholder.
                if (allDamageList[i].info.getPictureCount() > 0) {
                    val options = RequestOptions()
                            .transforms(CenterCrop(), RoundedCorners(DimenUtil.dpToPix(fragment.resources, 5).toInt()))

                    Glide.with(fragment)
                            .load(allDamageList[i].info.getPicturePathAt(0))
                            .apply(options)
                            .into(cell.photo)
                } else {
                    cell.photo.setImageResource(R.drawable.wprv_ic_damage_no_photo)
                }


                // The overflow icon is multiplied by the report's main tint colour.
                cell.icOverflow.setColorFilter(WPTheme.getMainTint(fragment.context, report), PorterDuff.Mode.MULTIPLY)
                val idx = i
                // The listener is replaced on every call, so a reused cell always acts on the
                // damage it currently shows.
                cell.icOverflow.setOnClickListener { showActionDialog(report, allDamageList[idx]) }
                binding.cellContainer.addView(cell.root)
            }
        }

        return binding.root
    }
}
