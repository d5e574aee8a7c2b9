/*
 * Declares a report part entry that can compare itself with another entry and build the view
 * holder that displays it.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;

import androidx.lifecycle.LiveData;

import com.talvivo.sdk.WPReportViewModel;

/*
 * Base class holding the raw data of a report part
 */
public abstract class AbstractPartData {
    public abstract boolean isItemTheSame(AbstractPartData item);
    public abstract boolean isContentTheSame(AbstractPartData item);
    /**
     * The view model and invalid-checklist flag are passed to every subclass, even ones that
     * ignore them.
     */
    public abstract AbstractPartDataViewHolder createViewHolder(LayoutInflater layoutInflater, WPReportViewModel wpReportViewModel, LiveData<Boolean> showingInvalidChecklist);
}
