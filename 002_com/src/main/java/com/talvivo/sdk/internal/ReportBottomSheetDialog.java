/*
 * A bottom sheet fragment that shows the report dialog layout, inflated through data binding;
 * newInstance creates it with an empty argument bundle.
 */
package com.talvivo.sdk.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvReportBottomDialogBinding;
import com.talvivo.sdk.internal.models.IReport;

public class ReportBottomSheetDialog extends BottomSheetDialogFragment {

    public static ReportBottomSheetDialog newInstance(IReport report) {
        ReportBottomSheetDialog view = new ReportBottomSheetDialog();
        Bundle arguments = new Bundle();
        view.setArguments(arguments);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToParent false returns a detached root, which the
        // fragment then places into the sheet itself.
        WprvReportBottomDialogBinding inflate = DataBindingUtil.inflate(inflater, R.layout.wprv_report_bottom_dialog, null, false);

        return inflate.getRoot();
    }
}
