package com.talvivo.sdk.internal;

/**
 * Called when a user clicks the import button of an item.
 */
public interface OnImportListener<T> {
    void onImportClick(T item);
}
