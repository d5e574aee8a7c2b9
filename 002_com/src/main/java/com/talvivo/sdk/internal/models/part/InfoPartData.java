/*
 * Wraps one info field of a report as a list item and chooses its view holder. createViewHolder
 * dispatches first on the info's type string, then on the read-only, hidden and history flags.
 * getCurrentValue picks which of the value and dropoff value the field should show for the
 * report's mode. The info's value and dropoff value go to ValuePartData for content checks, and
 * items are matched by the info's position.
 */
package com.talvivo.sdk.internal.models.part;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewInfoBinding;
import com.talvivo.sdk.databinding.WprvViewInfoDropdownBinding;
import com.talvivo.sdk.databinding.WprvViewInfoPlateScanBinding;
import com.talvivo.sdk.databinding.WprvViewInfoReadonlyBinding;
import com.talvivo.sdk.databinding.WprvViewInfoVinScanBinding;
import com.talvivo.sdk.databinding.WprvViewInfoWebviewBinding;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.view_holders.InfoDropDownPartDataViewHolder;
import com.talvivo.sdk.internal.models.view_holders.InfoPartDataViewHolder;
import com.talvivo.sdk.internal.models.view_holders.InfoPlateScanPartDataViewHolder;
import com.talvivo.sdk.internal.models.view_holders.InfoVINScanPartDataViewHolder;
import com.talvivo.sdk.internal.models.view_holders.InfoWebviewPartDataViewHolder;

public class InfoPartData extends ValuePartData {

    public static final int REQ_INFO_SCAN = 23814;
    public static final int REQ_INFO_VIN = 23823;
    public static final int REQ_INFO_WEBVIEW = 45021;

    private Fragment fragment;
    private IInfo info;
    /**
     * Set by the caller and returned by isLast; nothing in this class reads it.
     */
    private final boolean last;

    public InfoPartData(Fragment fragment, IInfo info, boolean last) {
        super(info.getValue(), info.getDropoffValue());
        this.fragment = fragment;
        this.info = info;
        this.last = last;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull WPReportViewModel viewModel, LiveData<Boolean> isTyping) {
        // Type checks come first, so a webview, vin_scan, plate_scan or dropdown info gets its own
        // holder even when it is read-only, hidden or in a history report. Only other types reach
        // the flag checks below.
        if (this.info.getType().equals("webview")) {
            WprvViewInfoWebviewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_webview, null, false);
            return new InfoWebviewPartDataViewHolder(binding, this.fragment, isTyping);
        } else if (this.info.getType().equals("vin_scan")) {
            WprvViewInfoVinScanBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_vin_scan, null, false);
            return new InfoVINScanPartDataViewHolder(binding, this.fragment, isTyping);
        } else if (this.info.getType().equals("plate_scan")) {
            WprvViewInfoPlateScanBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_plate_scan, null, false);
            return new InfoPlateScanPartDataViewHolder(binding, this.fragment, isTyping);
        } else if (this.info.getType().equals("dropdown")) {
            WprvViewInfoDropdownBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_dropdown, null, false);
            return new InfoDropDownPartDataViewHolder(binding, this.fragment, isTyping);
        }else if(!this.info.isReadOnly() && !this.info.isHidden() && !this.info.getReport().isHistory()) {
            WprvViewInfoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info, null, false);
            return new InfoPartDataViewHolder(binding, this.fragment, isTyping);
        } else {
            WprvViewInfoReadonlyBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_readonly, null, false);
            return new InfoReadOnlyPartDataViewHolder(binding);
        }
    }

    /**
     * On history reports this returns the dropoff value if it is non-empty, else the value if it
     * is non-empty, else the final null. A dropoff report with a locked info and an empty value
     * returns null. Otherwise FieldUtil.viewTypeByState decides: 0 selects the value and anything
     * else the dropoff value. For example, a history info with dropoff value "" and value "12"
     * returns "12".
     */
    public String getCurrentValue() {
        if (info.getReport().isHistory()) {
            if (!TextUtils.isEmpty(info.getDropoffValue())) {
                return info.getDropoffValue();
            }
            if (!TextUtils.isEmpty(info.getValue())) {
                return info.getValue();
            }
        } else if (info.getReport().isDropoff() && info.isLocked() && TextUtils.isEmpty(info.getValue())) {
            return null;
        } else if (FieldUtil.viewTypeByState(info) == 0) {
            return info.getValue();
        } else {
            return info.getDropoffValue();
        }

        return null;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public IInfo getInfo() {
        return info;
    }

    @Override
    public boolean isContentTheSame(AbstractPartData other) {

        // Only InfoPartData can match; the comparison of the stored value pair is left to
        // ValuePartData.
        if (!(other instanceof InfoPartData))
            return false;

        return super.isContentTheSame(other);
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {

        if (!(other instanceof InfoPartData))
            return false;

        InfoPartData infoPart = (InfoPartData) other;
        // Items are matched by info position alone, so infos at the same position are paired by a
        // list diff and any difference is then caught by isContentTheSame.
        return info.getPosition() == infoPart.info.getPosition();
    }

    public boolean isLast() {
        return last;
    }
}
