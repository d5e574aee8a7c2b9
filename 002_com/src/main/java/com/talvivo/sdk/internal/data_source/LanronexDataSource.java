/*
 * Loads search results one page at a time for a paged list. loadInitial fetches the first page
 * from offset 0, and loadAfter fetches each later page at its key times the page size. loadBefore
 * does nothing. Each fetch runs LanronexFixed.getListSync on an AsyncTask and delivers its result
 * from onPostExecute. A failed fetch posts its exception to the shared errorEvent and delivers no
 * page. Only loadInitial updates the shared state LiveData: it posts LOADING, then EMPTY or LIST.
 * The search text can change at any time through setSearch, and every running task reads it.
 */
package com.talvivo.sdk.internal.data_source;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.talvivo.sdk.internal.LanronexFixed;
import com.talvivo.sdk.internal.SingleLiveEvent;
import com.talvivo.sdk.internal.data_source.factory.SearchableDataFactory;
import com.talvivo.sdk.internal.models.ILanronex;

import java.util.List;

public class LanronexDataSource extends PageKeyedDataSource<Integer, ILanronex> {
    private String searchText;
    /**
     * Shared with the factory that created this source, so factory observers see the LOADING,
     * EMPTY and LIST posts from loadInitial.
     */
    public MutableLiveData<SearchableDataFactory.State> state;
    private SingleLiveEvent<Throwable> errorEvent;

    public LanronexDataSource(SingleLiveEvent<Throwable> mErrorEvent, MutableLiveData<SearchableDataFactory.State> mState, String search) {
        errorEvent = mErrorEvent;
        state = mState;
        setSearch(search);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ILanronex> callback) {
        // Captures the search at call time, so onPostExecute can tell whether setSearch replaced
        // it while the request was running.
        final String searchText = this.searchText;
        state.postValue(SearchableDataFactory.State.LOADING);
        new AsyncTask<Void, Void, Pair<List<ILanronex>, Boolean>>() {
            @Override
            protected Pair<List<ILanronex>, Boolean> doInBackground(Void... voids) {
                try {
                    return LanronexFixed.getListSync(LanronexDataSource.this.searchText, 0, params.requestedLoadSize);
                } catch (Exception e) {
                    errorEvent.postValue(e);
                }
                // A null result makes onPostExecute skip the callback, so the failure reaches
                // observers only through errorEvent.
                return null;
            }

            @Override
            protected void onPostExecute(Pair<List<ILanronex>, Boolean> pair) {
                if (pair != null) {
                    // Ignore results of a search that has since been replaced
                    if (!LanronexDataSource.this.searchText.equals(searchText)) return;
                    // pair.second reports that more results exist. Key 1 then lets loadAfter ask
                    // for the second page, while null ends the list.
                    Integer nextPageKey = pair.second ? 1 : null;
                    if (pair.first.isEmpty())
                        state.postValue(SearchableDataFactory.State.EMPTY);
                    else
                        state.postValue(SearchableDataFactory.State.LIST);
                    // The previous key is null, so the paging library does not ask for pages
                    // before this one.
                    callback.onResult(pair.first, null, nextPageKey);
                }
            }
        }.execute();
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ILanronex> callback) {
        /** let it empty*/
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ILanronex> callback) {
        // Converts the page key into an item offset, e.g. key 2 with requestedLoadSize 20 gives
        // offset 40.
        final int offset = params.key * params.requestedLoadSize;
        new AsyncTask<Void, Void, Pair<List<ILanronex>, Boolean>>() {
            @Override
            protected Pair<List<ILanronex>, Boolean> doInBackground(Void... voids) {
                try {
                    return LanronexFixed.getListSync(searchText, offset, params.requestedLoadSize);
                } catch (Exception e) {
                    errorEvent.postValue(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Pair<List<ILanronex>, Boolean> pair) {
                if (pair != null) {
                    // Passes the next key only while more results remain, e.g. key 2 becomes 3,
                    // and null stops further loadAfter calls.
                    Integer nextPageKey = pair.second ? params.key + 1 : null;
                    callback.onResult(pair.first, nextPageKey);
                }
            }
        }.execute();
    }

    public void setSearch(String searchText) {
        this.searchText = searchText;
    }
}
