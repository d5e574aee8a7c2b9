/*
 * Merges a LiveData list and a LiveData single item into one observable list. Each source's latest
 * value is cached in a field. Any change from either source rebuilds the output in publish, so
 * observers always see the newest list with the newest item.
 */
package com.talvivo.sdk.internal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class ListMergerLiveData<T> extends MediatorLiveData<List<T>> {
    private List<T> list;
    private T item;

    public ListMergerLiveData(LiveData<List<T>> listLiveData, LiveData<T> itemLiveData
    ) {
        addSource(listLiveData, new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> data) {
                list = data;
                publish();
            }
        });

        addSource(itemLiveData, new Observer<T>() {
            @Override
            public void onChanged(T data) {
                item = data;
                publish();
            }
        });
    }

    private void publish() {
        List<T> result = new ArrayList<T>();

        // A null list contributes nothing. For example, list null and item c publish [c].
        if (list != null) {
            result.addAll(list);
        }

        // The item is added only if it is not already present by equals. List [a,b] with item c
        // gives [a,b,c]; with item b it stays [a,b].
        if (item != null && !result.contains(item)) {
            result.add(item);
        }

        // Each publish sets a fresh ArrayList, so the source list itself is never handed to
        // observers.
        setValue(result);
    }
}
