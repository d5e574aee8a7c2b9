/*
 * Shows a tinted panel with two buttons that fill a part from contact data. The item stores the
 * fragment, the report and the position of the part's page. The holder receives the view model and
 * that position, and bindWith applies the report's tint and sets the click handlers. One button
 * calls itsMe on the part of the page at that position. The other starts ImportContactActivity for
 * a result through the fragment, so the result comes back to that fragment with
 * ImportContactActivity.REQ_IMPORT.
 */
package com.talvivo.sdk.internal.models.part;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewImportFromContactBinding;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.sdk.internal.ImportContactActivity;
import com.talvivo.sdk.internal.PartReportPage;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IReport;

public class ImportContactPartData extends AbstractPartData {

    private IReport report;
    private Fragment fragment;
    /**
     * Used both as the index for the view model's getPage and as the extra in the import intent;
     * the page at this index is cast to PartReportPage when the first button is clicked.
     */
    private int partPosition;

    public ImportContactPartData(Fragment fragment, IReport report, int partPosition) {
        this.report = report;
        this.fragment = fragment;
        this.partPosition = partPosition;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull WPReportViewModel viewModel, LiveData<Boolean> isTyping) {
        WprvViewImportFromContactBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_import_from_contact, null, false);
        return new ImportContactDataViewHolder(binding, viewModel, partPosition);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getPartPosition() {
        return partPosition;
    }

    public IReport getReport() {
        return report;
    }

    /**
     * Any two ImportContactPartData compare equal in identity and content, so a diff does not
     * rebind this panel.
     */
    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        return other instanceof ImportContactPartData;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {
        return other instanceof ImportContactPartData;
    }

    static public class ImportContactDataViewHolder extends AbstractPartDataViewHolder {

        private WprvViewImportFromContactBinding binding;
        private WPReportViewModel viewModel;
        private int partPosition;

        public ImportContactDataViewHolder(@NonNull WprvViewImportFromContactBinding binding, WPReportViewModel viewModel, int partPosition) {
            super(binding.getRoot());
            this.viewModel = viewModel;
            this.binding = binding;
            this.partPosition = partPosition;

        }

        @Override
        public void bindWith(@NonNull AbstractPartData data) {

            if (!(data instanceof ImportContactPartData)) {
                throw new IllegalArgumentException();
            }

            final ImportContactPartData contactData = (ImportContactPartData) data;

            // The report's main tint drives the whole panel; setAlpha(25) on a 0 to 255 scale
            // leaves the background at about 10% opacity, a faint wash of that color.
            int darkColor = WPTheme.getMainTint(getContext(), contactData.getReport());
            binding.container.setBackgroundColor(darkColor);
            binding.container.getBackground().setAlpha(25);

            // MULTIPLY blends the tint into each button's existing background drawable rather than
            // replacing it.
            binding.butImportContact.getBackground().setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
            binding.butImportMe.getBackground().setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);

            binding.butImportMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PartReportPage) viewModel.getPage(partPosition)).getPart().itsMe();
                }
            });
            binding.butImportContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getActivity() returns null while the fragment is not attached; the launch
                    // and the bottom slide transition are both skipped then.
                    if (contactData.getFragment().getActivity() != null) {
                        contactData.getFragment().startActivityForResult(ImportContactActivity.getIntent(getContext(), contactData.getPartPosition()), ImportContactActivity.REQ_IMPORT);
                        AnimHelper.transitionFromBottom(contactData.getFragment().getActivity());
                    }
                }
            });
        }
    }
}
