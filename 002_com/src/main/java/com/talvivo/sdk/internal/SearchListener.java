/*
 * Callback through which SearchListViewHolder hands each new query text to onSearch; the holder
 * never calls onRefresh.
 */
package com.talvivo.sdk.internal;

public interface SearchListener {
    void onSearch(String searchText);
    void onRefresh();
}
