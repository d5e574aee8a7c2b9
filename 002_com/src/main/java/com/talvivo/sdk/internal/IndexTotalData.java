package com.talvivo.sdk.internal;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import androidx.arch.core.util.Function;

/**
 * Maps an index LiveData to a pair of index and total count
 *
 */
public class IndexTotalData {

    /**
     * @param indexLiveData LiveData containing observing index
     * @param photoList list of photos
     * @return result of mapping
     */
    public static LiveData<Pair<Integer, Integer>> create(LiveData<Integer> indexLiveData, final AbstractPhotoList photoList){
        return create(indexLiveData, photoList, 0);
    }

    /**
     * Apply a mapping from index to a pair index and count
     *
     * @param indexLiveData     LiveData containing observing index
     * @param photoList         list of photos
     * @param indexDelta        define a offset for index
     * @return result of mapping
     */
    public static LiveData<Pair<Integer, Integer>> create(LiveData<Integer> indexLiveData, final AbstractPhotoList photoList, final int indexDelta) {
        LiveData<Pair<Integer, Integer>> result = Transformations.map(indexLiveData, new Function<Integer, Pair<Integer, Integer>>() {
            @Override
            public Pair<Integer, Integer> apply(Integer index) {
                int photoIndex = photoList.indexOfIndex(indexDelta + index);
                int photoTotal = photoList.totalCountOfIndex(indexDelta + index);
                return Pair.create(photoIndex, photoTotal);
            }
        });
        return result;
    }
}
