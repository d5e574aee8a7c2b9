/*
 * Creates the paged search data source and reloads it when the search changes. create builds a
 * source from the current search text, the shared state LiveData and the error emitter, and keeps
 * it as the current source. setSearch stores the text, pushes it into that source, posts LOADING
 * and schedules an invalidation. The reload then obtains a new source from create, which carries
 * the new text. setSearch requires that create has already run, and otherwise throws
 * NullPointerException.
 */
package com.talvivo.sdk.internal.data_source.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.talvivo.sdk.internal.SingleLiveEvent;
import com.talvivo.sdk.internal.data_source.LanronexDataSource;
import com.talvivo.sdk.internal.models.ILanronex;

import org.jetbrains.annotations.NotNull;

import java.util.Timer;
import java.util.TimerTask;

public final class LanronexDataFactory
        extends SearchableDataFactory<ILanronex> {
    public MutableLiveData<State> state;
    private final SingleLiveEvent<Throwable> errorEmitter;
    private LanronexDataSource dataSource;
    private Timer timer = new Timer();
    /**
     * Starts empty, and each source built by create takes it as its search text.
     */
    @NotNull
    private String searchText = "";

    public LanronexDataFactory(SingleLiveEvent<Throwable> mErrorEventEmitter) {
        state = new MutableLiveData<>();
        this.errorEmitter = mErrorEventEmitter;
    }

    public DataSource<Integer, ILanronex> create() {
        LanronexDataSource created = new LanronexDataSource(errorEmitter, state, searchText);
        this.dataSource = created;
        LanronexDataSource source = this.dataSource;
        if (source == null) {
            throw new NullPointerException();
        } else {
            return source;
        }
    }

    /**
     * Does nothing until create has produced a source.
     */
    public void invalidate() {
        if (dataSource != null) {
            DataSource source = dataSource;
            if (source == null) {
                throw new NullPointerException();
            }
            source.invalidate();
        }
    }

    public void setSearch(@NotNull String inputSearch) {
        searchText = inputSearch;
        LanronexDataSource source = dataSource;
        if (source == null) {
            throw new NullPointerException();
        } else {
            source.setSearch(inputSearch);
            state.postValue(SearchableDataFactory.State.LOADING);
            // Debounce: reload only once the search has not changed for 500 ms
            timer.cancel();
            // A cancelled Timer cannot schedule new tasks, so each call replaces it.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    DataSource current = LanronexDataFactory.this.dataSource;
                    if (current == null) {
                        throw new NullPointerException();
                    } else {
                        // Runs on the Timer's background thread, 500 ms after the latest setSearch
                        // call.
                        current.invalidate();
                    }
                }
            }, 500L);
        }
    }
}
