/*
 * Holds the photo list and the current index for the comparison screen. curIndex is the only
 * writable source: curPhoto maps it to a photo, and totalAnnotations maps that photo to its
 * annotations. nextPhoto searches cyclically for the next photo still to compare, and when none is
 * left it emits the finish event.
 */
package com.talvivo.sdk.internal;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.internal.models.IProcessInfos;

import java.util.List;

public class PhotoComparisonViewModel extends ViewModel {
  public MutableLiveData<Integer> curIndex;
  public LiveData<AbstractPhoto> curPhoto;
  public LiveData<List<IProcessInfos>> totalAnnotations;
  public SingleLiveEvent<Boolean> finishEventEmitter;
  private boolean initialized;
  private AbstractPhotoList photoList;

  {
    initialized = false;
    curIndex = new MutableLiveData<>();
    // curPhoto is recomputed from the list on each index change, so photoList must be set before
    // curIndex gets a value, which init does.
    curPhoto = Transformations.map(curIndex, new Function<Integer, AbstractPhoto>() {
      @Override
      public AbstractPhoto apply(Integer input) {
        return photoList.get(input);
      }
    });
    finishEventEmitter = new SingleLiveEvent<>();
    totalAnnotations = Transformations.map(curPhoto, new Function<AbstractPhoto, List<IProcessInfos>>() {
      @Override
      public List<IProcessInfos> apply(AbstractPhoto abstractPhoto) {
        return abstractPhoto.getDropinAnnotations();
      }
    });
  }

  public int getCurIndex() {
    return curIndex.getValue();
  }

  public AbstractPhotoList getPhotoList() {
    return photoList;
  }

  public boolean hasUntakenFreePhoto() {
    return photoList.hasUntakenFreePhoto();
  }

  public void init(AbstractPhotoList photoList, int startIndex) {
    // Because the view model survives activity recreation, this guard keeps the first list and
    // index instead of resetting them to the values from the relaunched intent.
    if (initialized) return;
    initialized = true;
    this.photoList = photoList;
    curIndex.setValue(startIndex);
  }

  public void nextPhoto() {
    int startIndex = getCurIndex();
    int index = startIndex;
    while (true) {
      index++;
      // The bound comes from totalCountOfIndex for the start index. For example, with a bound of 4
      // and a start of 2, indexes 3, 0 and 1 are tried before the search returns to 2 and
      // finishes.
      if (index >= photoList.totalCountOfIndex(startIndex)) {
        index = 0;
      }
      if (startIndex == index) {
        finishEventEmitter.setValue(true);
        return;
      }
      // Photos that already have a current picture, were already compared or cannot be compared
      // are skipped.
      if (photoList.get(index).hasCurrentPicture()
          || photoList.get(index).isCompared()
          || !photoList.get(index).canBeCompared()) {
        continue;
      }
      curIndex.setValue(index);
      return;
    }
  }
}
