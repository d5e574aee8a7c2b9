/*
 * Base for paged data factories with integer page keys whose search text can change and that can
 * force a reload.
 */
package com.talvivo.sdk.internal.data_source.factory;

import androidx.paging.DataSource;

public abstract class SearchableDataFactory<V extends Object> extends DataSource.Factory<Integer, V> {
    public enum State {
        LOADING,
        LIST,
        EMPTY
    }

    public abstract void invalidate();

    public abstract void setSearch(String search);
}
