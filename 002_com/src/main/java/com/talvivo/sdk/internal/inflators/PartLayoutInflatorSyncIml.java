/*
 * Builds part views on the calling thread. Each part's data creates its own view holder from the
 * fragment's layout inflater, the view model and the loading state. The holder is then bound to
 * that data, and its view is added to the destination in list order.
 */
package com.talvivo.sdk.internal.inflators;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.internal.PartFragment;
import com.talvivo.sdk.internal.models.part.AbstractPartData;
import com.talvivo.sdk.internal.models.part.AbstractPartDataViewHolder;

import java.util.List;

public class PartLayoutInflatorSyncIml implements IPartLayoutInflator {
    private LayoutInflater layoutInflater;
    private WPReportViewModel viewModel;
    private LiveData<Boolean> loadingState;

    public PartLayoutInflatorSyncIml(PartFragment fragment, WPReportViewModel viewModel, LiveData<Boolean> loadingState) {
        this.layoutInflater = fragment.getLayoutInflater();
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    private AbstractPartDataViewHolder createHolder(AbstractPartData data) {
        return data.createViewHolder(layoutInflater, viewModel, loadingState);
    }

    @Override
    public void inflate(List<? extends AbstractPartData> dataList, ViewGroup destination, SparseArray<AbstractPartDataViewHolder> holderMap) {
        // Clears the previous views so that repeated calls do not add the parts twice. holderMap
        // is not cleared, so keys beyond the new list size keep their old holders.
        destination.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            AbstractPartData data = dataList.get(i);
            // Keys each holder by list position, e.g. the third part is stored at key 2, replacing
            // any holder already there.
            holderMap.put(i, createHolder(data));
            holderMap.get(i).bindWith(data);
            destination.addView(holderMap.get(i).itemView);
        }
    }
}
