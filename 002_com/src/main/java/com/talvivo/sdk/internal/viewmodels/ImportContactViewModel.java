/*
 * Presents a searchable, paged list of ILanronex records. When one is picked, it copies that
 * record into the current report part and signals the screen to finish with RESULT_OK. Search text
 * and invalidation go straight to the LanronexDataFactory, whose errors are sent to
 * errorEventEmitter.
 */
package com.talvivo.sdk.internal.viewmodels;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;

import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.SingleLiveEvent;
import com.talvivo.sdk.internal.data_source.factory.LanronexDataFactory;
import com.talvivo.sdk.internal.data_source.factory.SearchableDataFactory;
import com.talvivo.sdk.internal.models.ILanronex;

public class ImportContactViewModel extends LoadMoreViewModel<ILanronex> {
    private int partIndex;
    public SingleLiveEvent<Throwable> errorEventEmitter;
    public SingleLiveEvent<Integer> finishWithResultEmitter; // RESULT CODE
    public LiveData<SearchableDataFactory.State> state;

    public ImportContactViewModel(Integer partIndex) {
        this.partIndex = partIndex;
        this.errorEventEmitter = new SingleLiveEvent<>();
        this.finishWithResultEmitter = new SingleLiveEvent<>();
        // factory + search
        mDataFactory = new LanronexDataFactory(this.errorEventEmitter);
        // Relies on the superclass constructor having already built mPagedListConfig, and on the
        // factory being assigned just above.
        listLiveData = new LivePagedListBuilder<>(mDataFactory, mPagedListConfig).build();
        state = ((LanronexDataFactory) mDataFactory).state;
    }

    public void invalidate() {
        mDataFactory.invalidate();
    }

    public void onSearch(String word) {
        mDataFactory.setSearch(word);
    }

    public void onImport(ILanronex lanronex) {
        // partIndex chooses which part of the shared report receives the picked record.
        ReportProvider.INSTANCE.getReport().getPart(partIndex).updateByLanronex(lanronex);
        finishWithResultEmitter.setValue(Activity.RESULT_OK);
    }
}
