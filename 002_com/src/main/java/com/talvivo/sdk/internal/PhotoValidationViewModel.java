/*
 * Keeps the photo-validation screen's state, with one integer index as its single source of truth.
 * curIndex is mapped to the current photo from mPhotoList, and that photo drives the annotations,
 * title and annotation-button state. init must run first: it stores the list, sets the starting
 * index and builds the button-visibility LiveData according to the photo type. Navigation moves
 * the index with wrap-around and skips entries that have no current picture. Every derived value
 * then recomputes from the new index.
 */
package com.talvivo.sdk.internal;

import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.internal.models.IProcessInfos;

import java.util.List;

public class PhotoValidationViewModel extends ViewModel implements IPhotoViewerViewModel {
    public LiveData<Pair<Integer,Integer>> mIndexAndTotalCount;
    public LiveData<Boolean> validateButtonVisibility;
    public LiveData<Boolean> nextButtonVisibility;
    public LiveData<Boolean> previousButtonVisibility;
    public LiveData<Boolean> retakeButtonVisibility;
    public LiveData<Boolean> commentButtonVisibility;
    public LiveData<Boolean> deleteButtonVisibility;
    public LiveData<Boolean> annotationButtonVisibility;
    public LiveData<Boolean> backButtonVisibility;
    public MutableLiveData<Integer> curIndex = new MutableLiveData<Integer>();
    /**
     * Looks up the photo lazily from mPhotoList on each index change, so the list must be assigned
     * before curIndex gets its first value; init does it in that order.
     */
    public LiveData<AbstractPhoto> curPhoto = Transformations.<Integer,AbstractPhoto>map(
            curIndex,
            new Function<Integer, AbstractPhoto>() {
                @Override
                public AbstractPhoto apply(Integer input) {
                    return mPhotoList.get(input);
                }
            }
    );
    public LiveData<List<IProcessInfos>> validatedAnnotations = Transformations.map(curPhoto,
            new Function<AbstractPhoto, List<IProcessInfos>>() {
                @Override
                public List<IProcessInfos> apply(AbstractPhoto input) {
                    return input.getAnnotations();
                }
            }
    );
    /**
     * Built at construction time, so it follows curPhoto from the start, before init has run.
     */
    public LiveData<String> mCurPhotoTitle = PhotoTitleData.create(curPhoto);
    /**
     * Null until init; every mapping that reads it runs only after curIndex has a value.
     */
    public AbstractPhotoList mPhotoList;
    /**
     * Makes init take effect once; later calls with another list or index are ignored.
     */
    private boolean initialized = false;

    public PhotoValidationViewModel() {
        // A null photo counts as hidden instead of failing, unlike validatedAnnotations, which
        // dereferences its input directly.
        annotationButtonVisibility = Transformations.map(curPhoto, new Function<AbstractPhoto, Boolean>() {
            @Override
            public Boolean apply(AbstractPhoto input) {
                return input != null ? input.isAnnotationActive() : false;
            }
        });
        retakeButtonVisibility = new ImmutableLiveData<>(true);
        // Created without a value, so observers receive nothing until something sets it.
        commentButtonVisibility = new MutableLiveData<>();
        backButtonVisibility = new ImmutableLiveData<>(true);
    }

    @Override
    public LiveData<AbstractPhoto> curPhoto() {
        return curPhoto;
    }

    public void deletePhoto() {
        // curPhoto only holds a value while it is observed, so this assumes the screen is
        // subscribed to it.
        curPhoto.getValue().removeTemporary();
    }

    public int getCurIndex() {
        // Unboxes the index, so it requires init to have set curIndex first.
        return curIndex.getValue();
    }

    public AbstractPhoto getCurPhotoValue() {
        // Reads straight from the list rather than from curPhoto, so it works even when nothing
        // observes the LiveData.
        return mPhotoList.get(getCurIndex());
    }

    public void init(int  photoType,
                     AbstractPhotoList photoList,
                     int startIndex) {

        if (!initialized) {

            initialized = true;
            mPhotoList = photoList;
            curIndex.setValue(startIndex);

            // Type 0 gets a fixed layout: validation only, with no navigation or delete. Any other
            // type gets live, per-photo visibility.
            if(photoType == 0) {

                validateButtonVisibility = new ImmutableLiveData<>(true);
                nextButtonVisibility = new ImmutableLiveData<>(false);
                previousButtonVisibility = new ImmutableLiveData<>(false);
                deleteButtonVisibility = new ImmutableLiveData<>(false);

            } else {

                validateButtonVisibility = new ImmutableLiveData<>(false);
                // Required photos cannot be deleted. A null photo yields null, which leaves
                // visibility undecided rather than false.
                deleteButtonVisibility = Transformations.map(curPhoto,
                        new Function<AbstractPhoto, Boolean>() {
                            @Override
                            public Boolean apply(AbstractPhoto photo) {
                                if (photo != null) {
                                    return !photo.isRequired();
                                }
                                return null;
                            }
                        }
                );
                nextButtonVisibility = Transformations.map(
                        curIndex,
                        new Function<Integer, Boolean>() {
                            @Override
                            public Boolean apply(Integer input) {
                                // The list is taken to return the same index when there is no
                                // further photo, which hides the button at that end.
                                return mPhotoList.nextIndexOf(input) != input;
                            }
                        }
                );
                previousButtonVisibility = Transformations.map(
                        curIndex,
                        new Function<Integer, Boolean>() {
                            @Override
                            public Boolean apply(Integer input) {
                                return mPhotoList.previousIndexOf(input) != input;
                            }
                        }
                );
            }

            // Built from the list passed in, after the index is set, so the first emitted pair
            // already reflects startIndex.
            mIndexAndTotalCount = IndexTotalData.create(curIndex, photoList);
        }
    }

    @Override
    public boolean nextButtonVisible() {
        // Unboxes the LiveData value, so it needs init to have run and the mapped LiveData to hold
        // a value.
        return nextButtonVisibility.getValue();
    }

    @Override
    public void nextPhoto() {

        int index = getCurIndex();

        // Steps forward and wraps to 0 past the end, stopping at the first photo with a current
        // picture. With count 3, only index 1 having a picture, and starting at 1, it tries 2,
        // then 0, then returns to 1.
        do {

            index++;

            if(index >= mPhotoList.count()) {
                index = 0;
            }

        } while (!mPhotoList.get(index).hasCurrentPicture());

        // Setting the index makes curPhoto and every value derived from it recompute.
        curIndex.setValue(index);
    }


    @Override
    public boolean previousButtonVisible() {
        return previousButtonVisibility.getValue();
    }

    @Override
    public void previousPhoto() {

        int index = getCurIndex();

        // Mirrors nextPhoto backwards. Below 0 it wraps to the last index, so from 0 with count 4
        // it tries 3 first.
        do {

            index--;

            if(index < 0) {
                index = mPhotoList.count() - 1;
            }

        } while (!mPhotoList.get(index).hasCurrentPicture());

        curIndex.setValue(index);
    }

    public void refresh(){
        // Re-emits the same index so the mappings fetch the photo from the list again and pick up
        // changes to it.
        curIndex.setValue(curIndex.getValue());
    }

    public void removeCurTmpPhoto() {
        curPhoto.getValue().removeTemporary();
    }
}
