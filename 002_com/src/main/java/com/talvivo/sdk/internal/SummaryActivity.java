/*
 * Builds a read-only summary screen for the report held by ReportProvider.INSTANCE by adding rows,
 * in order, to the layout's container during onCreate. For each part it adds a title header, one
 * row per info and per checklist, a grid of support thumbnails, a comment row and a divider. After
 * the parts it adds a photo-scan header, a grid of required process photos and a grid of free
 * process photos. Each value row uses the drop-off value if there is one, then the initial value,
 * and otherwise a greyed placeholder. An invalid report closes the screen before anything is
 * built.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityResumeBinding;
import com.talvivo.sdk.databinding.WprvViewResumeFieldRowBinding;
import com.talvivo.sdk.databinding.WprvViewResumePartHeaderRowBinding;
import com.talvivo.sdk.databinding.WprvViewResumePhotoRowBinding;
import com.talvivo.sdk.internal.models.IField;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.models.InfoValueFormatter;
import com.talvivo.sdk.internal.models.WPChecklist;

public class SummaryActivity extends BaseActivity {

    /**
     * Inflated root layout; its container view receives every row built in onCreate, in the order
     * they are added.
     */
    private WprvActivityResumeBinding binding;

    /**
     * Builds a one-pixel-high, full-width line in the divider color. The standard side margin sits
     * above it; it is added after each part and at the end of the screen.
     */
    private View createDivider() {
        View view = new View(this);
        view.setBackgroundColor(getResources().getColor(R.color.wprv_divider));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMargins(0,
                (int)getResources().getDimension(R.dimen.wprv_std_side_margin),
                0,
                0);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Builds one thumbnail that takes a quarter of a four-weight horizontal line. Width 0 with
     * weight 1 lets the weight share out the width, and the height is fixed at 45 dp. Right and
     * bottom margins separate neighbouring thumbnails, and the image is loaded from the photo's
     * latest URL.
     */
    private View createPhotoView(AbstractPhoto abstractPhoto) {
        ImageView photoView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int)DimenUtil.dpToPix(getResources(),45 ));
        params.weight = 1;
        params.setMargins(0,
                0,
                (int)getResources().getDimension(R.dimen.wprv_std_side_margin),
                (int)getResources().getDimension(R.dimen.wprv_std_side_margin));
        photoView.setLayoutParams(params);

        AbstractPhotoItemViewController.loadUrlImageIn(this, abstractPhoto.getLatestUrl(), photoView, (int)DimenUtil.dpToPix(getResources(), 45));
        return photoView;
    }

    /**
     * Builds the launching intent without extras, because the screen reads its report from
     * ReportProvider rather than from the intent.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, SummaryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any row is added, since every row goes into binding.container.
        binding = DataBindingUtil.setContentView(this,R.layout.wprv_activity_resume );

        final IReport report = ReportProvider.INSTANCE.getReport();

        // With an invalid report the activity finishes at once, leaving the layout empty and the
        // toolbar unset.
        if (!report.isValid()) {
            finish();
        } else {
            setSupportActionBar(binding.toolbar);
            // The up arrow enabled here is handled in onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(R.string.wprv_report_summary_title);
            // Reused for every field row; each inflate returns a new binding, so rows already
            // added to the container are not affected.
            WprvViewResumeFieldRowBinding rowField;
            WprvViewResumePartHeaderRowBinding rowPartHeader;
            for (int i = 0; i < report.partsCount(); i++) {
                IPart part = report.getPart(i);

                // Inflated with no parent and not attached, so the explicit addView below controls
                // where the row lands.
                rowPartHeader = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_resume_part_header_row, null,false);
                rowPartHeader.tvTitle.setText(part.getTitle());
                binding.container.addView(rowPartHeader.getRoot());

                for (int j=0; j<part.infosCount(); j++) {
                    IInfo info = part.getInfos(j);
                    rowField = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_resume_field_row, null, false);
                    rowField.tvHeader.setText(info.titleTr());
                    // Precedence is a non-empty drop-off value, then the initial value, then the
                    // placeholder. For example, drop-off "" and value "12" shows the formatted
                    // "12".
                    if (!TextUtils.isEmpty(info.getDropoffValue())) {
                        rowField.tvValue.setText(InfoValueFormatter.formatInfoValue(this, info, info.getDropoffValue()));
                    } else {
                        if(TextUtils.isEmpty(info.getValue())) {
                            rowField.tvValue.setText(R.string.wprv_field_empty);
                            // The placeholder is greyed so it is not read as an entered value.
                            rowField.tvValue.setTextColor( getResources().getColor(R.color.wprv_secondaryTextColor));
                        } else {
                            rowField.tvValue.setText(InfoValueFormatter.formatInfoValue(this, info, info.getValue()));
                        }
                    }
                    binding.container.addView(rowField.getRoot());
                }

                for (int j=0; j<part.checklistsCount(); j++) {
                    IField checklist = part.getChecklists(j);
                    rowField = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_resume_field_row, null, false);
                    rowField.tvHeader.setText(checklist.titleTr());

                    if (!TextUtils.isEmpty(checklist.getDropoffValue())) {
                        // Checklist values are compared as text, and only the exact string "true"
                        // counts as checked, so "TRUE" or "1" shows as unchecked.
                        rowField.tvValue.setText(WPChecklist.getCheckTextValue(checklist.getDropoffValue().equals("true")));

                    } else {
                        if (TextUtils.isEmpty(checklist.getValue())) {
                            rowField.tvValue.setText(R.string.wprv_field_empty);
                            rowField.tvValue.setTextColor( getResources().getColor(R.color.wprv_secondaryTextColor));
                        } else {
                            rowField.tvValue.setText(WPChecklist.getCheckTextValue(checklist.getValue().equals("true")));
                        }
                    }
                    binding.container.addView(rowField.getRoot());
                }

                // The support photo row is inflated only when the part has supports, and it is
                // attached only if at least one support has a picture.
                if (part.supportsCount() > 0) {
                    WprvViewResumePhotoRowBinding photoRowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_resume_photo_row, null, false);
                    photoRowBinding.tvHeader.setText(R.string.wprv_summary_justificatives);
                    LinearLayout layout = null;
                    int count = 0;
                    for (int k=0; k<part.supportsCount(); k++) {
                        // A new four-weight line starts whenever the number of placed thumbnails
                        // is a multiple of four, so thumbnails 1 to 4 share the first line and the
                        // fifth starts a second. Because count starts at 0, a line exists before
                        // the first addView.
                        if(count%4 == 0){
                            layout = new LinearLayout(this);
                            layout.setOrientation(LinearLayout.HORIZONTAL);
                            layout.setWeightSum(4);
                            photoRowBinding.photoContainer.addView(layout);
                        }
                        SupportPhoto abstractPhoto = new SupportPhoto(part.getSupports(k));
                        // Supports with neither an initial nor a final picture are skipped and do
                        // not advance count.
                        if (abstractPhoto.hasInitialPicture() || abstractPhoto.hasFinalPicture()) {
                            layout.addView(createPhotoView(abstractPhoto));
                            count++;
                        }
                    }
                    if(count > 0){
                        binding.container.addView(photoRowBinding.getRoot());
                    }
                }

                // The comment row is always added, using the same drop-off, then initial, then
                // placeholder precedence with the part's notes.
                rowField = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_resume_field_row, null, false);
                rowField.tvHeader.setText(R.string.wprv_section_fieldset_header_title_comment);
                if (!TextUtils.isEmpty(part.getDropoffNote())) {
                    rowField.tvValue.setText(part.getDropoffNote());
                } else {
                    if (TextUtils.isEmpty(part.getNote())) {
                        rowField.tvValue.setText(R.string.wprv_field_empty);
                        rowField.tvValue.setTextColor( getResources().getColor(R.color.wprv_secondaryTextColor));
                    } else {
                        rowField.tvValue.setText(part.getNote());
                    }
                }
                binding.container.addView(rowField.getRoot());

                // The divider closes each part's block.
                binding.container.addView(createDivider());
            }

            // Photo scan header
            rowPartHeader = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_resume_part_header_row, null, false);
            rowPartHeader.tvTitle.setText(R.string.wprv_report_edit_photo_scan_title);
            binding.container.addView(rowPartHeader.getRoot());

            // Required photo part
            WprvViewResumePhotoRowBinding photoRowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_resume_photo_row, null, false);
            photoRowBinding.tvHeader.setText(getString(R.string.wprv_report_edit_photo_scan_title));
            // requiredProcessCount only gates the loop. The loop then walks every process and
            // places those marked required, without checking for a picture.
            if (ProcessHelper.requiredProcessCount(report) > 0) {
                LinearLayout layout = null;
                int count = 0;
                for (int k=0; k<report.processCount(); k++) {
                    if (count%4 == 0) {
                        layout = new LinearLayout(this);
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.setWeightSum(4);
                        photoRowBinding.photoContainer.addView(layout);
                    }
                    if (report.getProcess(k).getRequired()) {
                        layout.addView(createPhotoView(new ProcessPhoto(report.getProcess(k))));
                        count++;
                    }
                }
            }
            // Unlike the support grid, this row is attached even when no process is required, in
            // which case only its header shows.
            binding.container.addView(photoRowBinding.getRoot());

            // Free photo part
            photoRowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_resume_photo_row, null, false);
            photoRowBinding.tvHeader.setText(R.string.wprv_section_fieldset_header_title_photos_free);
            // Free photos are wrapped as ProcessFreePhoto and placed only when they are not
            // required and have an initial or final picture.
            if (ProcessHelper.freeProcessCount(report) > 0) {
                LinearLayout layout = null;
                int count = 0;
                for (int k=0; k<report.processCount(); k++) {
                    if (count%4 == 0) {
                        layout = new LinearLayout(this);
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.setWeightSum(4);
                        photoRowBinding.photoContainer.addView(layout);
                    }
                    ProcessPhoto processPhoto = new ProcessFreePhoto(report.getProcess(k));
                    if (!processPhoto.isRequired() && (processPhoto.hasInitialPicture() || processPhoto.hasFinalPicture() )) {
                        layout.addView(createPhotoView(processPhoto));
                        count++;
                    }
                }
            }
            binding.container.addView(photoRowBinding.getRoot());

            // The final divider ends the screen.
            binding.container.addView(createDivider());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow behaves like the back button; other items go to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
