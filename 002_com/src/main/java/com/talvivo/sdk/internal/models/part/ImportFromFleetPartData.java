/*
 * Shows a tinted panel with one button that opens ImportFromFleetActivity for the part at a given
 * position. The item keeps the fragment, the report and the position. bindWith reads them from the
 * bound item, tints the panel and the button with the report's main color, and launches the
 * activity through the fragment, so the result, tagged ImportFromFleetActivity.REQ_IMPORT, returns
 * to that fragment.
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
import com.talvivo.sdk.databinding.WprvViewImportFromFleetBinding;
import com.talvivo.sdk.internal.ImportFromFleetActivity;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IReport;

public class ImportFromFleetPartData extends AbstractPartData {

    private IReport report;
    private Fragment fragment;
    /**
     * Passed to ImportFromFleetActivity.getIntent so that the result can be tied back to this
     * part's position.
     */
    private final int partPosition;

    public ImportFromFleetPartData(Fragment fragment, IReport report, int partPosition) {
        this.fragment = fragment;
        this.report = report;
        this.partPosition = partPosition;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull WPReportViewModel viewModel, LiveData<Boolean> isTyping) {
        WprvViewImportFromFleetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_import_from_fleet, null, false);
        // The holder takes only the binding; the report, fragment and position all reach it
        // through bindWith.
        return new ImportFromFleetDataViewHolder(binding);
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
     * Any two ImportFromFleetPartData compare equal in identity and content, so a diff does not
     * rebind this panel.
     */
    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        return other instanceof ImportFromFleetPartData;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {
        return other instanceof ImportFromFleetPartData;
    }

    static public class ImportFromFleetDataViewHolder extends AbstractPartDataViewHolder {

        private WprvViewImportFromFleetBinding binding;

        public ImportFromFleetDataViewHolder(@NonNull WprvViewImportFromFleetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindWith(@NonNull AbstractPartData data) {

            // Any item other than ImportFromFleetPartData is rejected with
            // IllegalArgumentException.
            if (!(data instanceof ImportFromFleetPartData))
                throw new IllegalArgumentException();

            final ImportFromFleetPartData fleetData = (ImportFromFleetPartData) data;

            int darkColor = WPTheme.getMainTint(getContext(), fleetData.getReport());
            binding.container.setBackgroundColor(darkColor);
            // setAlpha(25) on the 0 to 255 drawable scale leaves the tinted background at about
            // 10% opacity.
            binding.container.getBackground().setAlpha(25);

            binding.butImportFleet.getBackground().setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);

            binding.butImportFleet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment, not the activity, starts the request, so the result is
                    // delivered to the fragment.
                    fleetData.getFragment().startActivityForResult(ImportFromFleetActivity.getIntent(getContext(), fleetData.getPartPosition()), ImportFromFleetActivity.REQ_IMPORT);
                }
            });
        }
    }
}
