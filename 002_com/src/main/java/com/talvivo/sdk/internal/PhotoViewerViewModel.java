/*
 * Holds the photo viewer's state: one index drives every value the screen shows. curIndex is
 * mapped to the current photo from photoList. That photo is classified against the report fetched
 * at construction into a comparison state, which feeds the annotation-button visibility. init must
 * set the list and starting index before the navigation and miniature LiveData exist. Navigation
 * delegates to the list's nextIndexOf and previousIndexOf.
 */
package com.talvivo.sdk.internal;

import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

public class PhotoViewerViewModel extends ViewModel implements IPhotoViewerViewModel {
    /**
     * Comparison states emitted by curPhotoCompared. FULL_DROPOFF also covers every photo that
     * takes no part in comparison.
     */
    public static final int STATE_FULL_DROPOFF = 0;
    public static final int STATE_COMPARED_SAME = 1;
    public static final int STATE_COMPARED_DIFFERENT = 2;
    public AbstractPhotoList photoList;
    public LiveData<Boolean> initialMiniPhotoVisibility;
    public LiveData<Pair<Integer,Integer>> mIndexAndTotalCount;
    public LiveData<Boolean> nextButtonVisibility;
    public LiveData<Boolean> previousButtonVisibility;
    public MutableLiveData<Integer> curIndex = new MutableLiveData<Integer>();
    public LiveData<AbstractPhoto> curPhoto = Transformations.<Integer,AbstractPhoto>map(
            curIndex,
            new Function<Integer, AbstractPhoto>() {
                @Override
                public AbstractPhoto apply(Integer input) {
                    // Requires photoList to be set before curIndex first gets a value, which init
                    // guarantees.
                    return photoList.get(input);
                }
            }
    );
    /**
     * Captured once when the view model is created. Swapping the report in ReportProvider later
     * does not reach this instance.
     */
    private IReport report = ReportProvider.INSTANCE.getReport();
    public LiveData<Integer> curPhotoCompared = Transformations.map(curPhoto, new Function<AbstractPhoto, Integer>() {
        @Override
        public Integer apply(AbstractPhoto input) {
            if (input != null) {
                // Only unlocked photos in a drop-off that is not a full drop-off are compared. For
                // example, dropoff true, full dropoff false, unlocked and compared gives 1; the
                // same photo not compared gives 2; a locked photo gives 0.
                return !report.getFullDropoff() && report.getDropoff() && !input.isLock() ?
                        (input.isCompared() ? STATE_COMPARED_SAME : STATE_COMPARED_DIFFERENT) :
                        STATE_FULL_DROPOFF;
            }
            return null;
        }
    });
    public LiveData<Boolean> annotationButtonVisibility = new AndDoorLiveData(
            Transformations.map(curPhotoCompared, new Function<Integer, Boolean>() {
                @Override
                public Boolean apply(Integer input) {

                    if (report == null || !report.isValid()) return false;
                    if (report.isHistory()) return false;

                    // The null check on the photo runs before input is unboxed. input is null only
                    // when the photo is, so the comparison never unboxes null.
                    return curPhoto.getValue() == null || curPhoto.getValue().isLock() ?
                            false :
                            input == STATE_COMPARED_DIFFERENT || input == STATE_FULL_DROPOFF;
                }
            }),
            Transformations.map(curPhoto, new Function<AbstractPhoto, Boolean>() {
                @Override
                public Boolean apply(AbstractPhoto input) {
                    return input.isAnnotationActive();
                }
            })
    );
    public LiveData<List<IProcessInfos>> totalAnnotations = Transformations.map(curPhoto,
            new Function<AbstractPhoto, List<IProcessInfos>>() {
                @Override
                public List<IProcessInfos> apply(AbstractPhoto input) {
                    // No null check, so the current photo must exist whenever this mapping runs.
                    return input.getAnnotations();
                }
            }
    );

    @Override
    public LiveData<AbstractPhoto> curPhoto() {
        return curPhoto;
    }

    public int getCurIndex() {
        return curIndex.getValue();
    }

    public IReport getReport() {
        return report;
    }

    public void init(int photoType,
                     AbstractPhotoList photoList,
                     int startIndex) {

        // There is no guard, so each call replaces the list and resets the index. The list is
        // assigned before the index, for curPhoto's lookup.
        this.photoList = photoList;
        curIndex.setValue(startIndex);
        mIndexAndTotalCount = IndexTotalData.create(curIndex, photoList);
        // The fields created below are null before this call, so observers can only be attached
        // afterwards.
        initialMiniPhotoVisibility = new InitialMiniPhotoVisibility(report, curPhoto);

        nextButtonVisibility = Transformations.map(
                curIndex,
                new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer input) {
                        // Visible only when the list returns a different index, meaning a next
                        // photo exists.
                        return photoList.nextIndexOf(input) != input;
                    }
                }
        );
        previousButtonVisibility = Transformations.map(
                curIndex,
                new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer input) {
                        return photoList.previousIndexOf(input) != input;
                    }
                }
        );
    }

    @Override
    public boolean nextButtonVisible() {
        // Unboxes the LiveData value, so it needs init to have run and the mapping to hold a
        // value.
        return nextButtonVisibility.getValue();
    }

    @Override
    public void nextPhoto() {
        // Leaves the stepping and end behaviour to the list. If nextIndexOf returns the same
        // index, the value is re-set and observers recompute without moving.
        curIndex.setValue(photoList.nextIndexOf(getCurIndex()));
    }

    @Override
    public boolean previousButtonVisible() {
        return previousButtonVisibility.getValue();
    }

    @Override
    public void previousPhoto() {
        curIndex.setValue(photoList.previousIndexOf(getCurIndex()));
    }

    public void refresh() {
        // Re-sets the same value so every mapping recomputes from the current state of the photos.
        curIndex.setValue(curIndex.getValue());
    }

    public void openAnnotation(IProcessInfos annotation){}
}
