/*
 * Base ViewModel for paged lists: it fixes the paging config and starts isRefreshing at false,
 * while subclasses assign mDataFactory and build listLiveData from mPagedListConfig.
 */
package com.talvivo.sdk.internal.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.talvivo.sdk.internal.data_source.factory.SearchableDataFactory;

public class LoadMoreViewModel<T> extends ViewModel {
    public static final int LOADING_STEP = 20;
    public LiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public LiveData<Boolean> cursorVisible = new MutableLiveData<>();
    public LiveData<PagedList<T>> listLiveData;
    protected SearchableDataFactory<T> mDataFactory;
    protected PagedList.Config mPagedListConfig;

    public LoadMoreViewModel() {
        ((MutableLiveData<Boolean>) this.isRefreshing).setValue(false);

        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        // Pages load 20 items at a time, the initial load included, and the next page is requested
        // once the user is within 60 items of the end.
        builder.setPrefetchDistance(LOADING_STEP * 3);
        builder.setPageSize(LOADING_STEP);
        builder.setInitialLoadSizeHint(LOADING_STEP);

        mPagedListConfig = builder.build();
    }
}
