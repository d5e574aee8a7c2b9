/*
 * Holds the state of the photo-scan camera screen: the current index into a photo list, the photo,
 * title, orientation and button visibilities derived from it, and a camera service for preview,
 * focus, flash and capture. The constructor wires the LiveData chains from curIndex. init must
 * then be called once with the photo list before flashMode, mIndexAndTotalCount or
 * initialMiniPhotoVisibility are observed, because they are only assigned there. Capturing writes
 * the image into the current photo, and nextPhoto advances to the next photo that can be taken or
 * emits the finish event.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.tasks.Task;

import com.talvivo.sdk.internal.exceptions.CameraException;
import com.talvivo.sdk.internal.livedata.WPReportLiveData;
import com.talvivo.sdk.internal.models.IReport;

public class PhotoScanViewModel extends AndroidViewModel {

    public LiveData<IReport> report;
    private AbstractPhotoList photoList;


    // CAMERA FIELDS

    private CameraService camera;
    public LiveData<Pair<Integer, Boolean>> flashMode;


    // GENERAL FIELDS

    private boolean initialized = false;

    public LiveData<AbstractPhoto> curPhoto;
    public LiveData<Boolean> initialMiniPhotoVisibility;
    public LiveData<Integer> curPhotoOrientation;
    public LiveData<String> mCurPhotoTitle;
    public MutableLiveData<Integer> curIndex;
    private MutableLiveData<Integer> indexState;
    public LiveData<Pair<Integer, Integer>> mIndexAndTotalCount;
    public SingleLiveEvent<Boolean> finishEventEmitter;
    public LiveData<Boolean> finishButtonVisibility;
    public LiveData<Boolean> flashButtonVisibility;


    // INIT METHOD

    public void init(AbstractPhotoList photoList, int initIndex) {
        // Guarded so a second call, for example when the screen is recreated while this view model
        // survives, keeps the first list and index.
        if (!initialized) {
            initialized = true;
            this.photoList = photoList;
            curIndex.setValue(initIndex);
            // indexState 0 makes visibilityForIndex(0) true, so the flash button shows and the
            // finish button's second input is true.
            indexState.setValue(0);

            mIndexAndTotalCount = IndexTotalData.create(curIndex, photoList);

            flashMode = camera.flashMode;

            initialMiniPhotoVisibility = new InitialMiniPhotoVisibility(
                    report.getValue(),
                    curPhoto
            );
        }
    }

    public boolean isInit() {
        return initialized;
    }

    public PhotoScanViewModel(Application application) {
        super(application);
        report = new WPReportLiveData(ReportProvider.INSTANCE.getReport());
        camera = new CameraService();

        curIndex = new MutableLiveData<>();
        indexState = new MutableLiveData<>();

        finishEventEmitter = new SingleLiveEvent<>();

        // The map only runs once curIndex has a value, which init provides, so photoList is set by
        // then.
        curPhoto = Transformations.map(curIndex, new Function<Integer, AbstractPhoto>() {
            @Override
            public AbstractPhoto apply(Integer input) {
                return photoList.get(input);
            }
        });

        curPhotoOrientation = PhotoOrientationLiveData.get(curPhoto);

        mCurPhotoTitle = PhotoTitleData.create(curPhoto);

        // Combines whether the current photo is optional with the index-state check.
        finishButtonVisibility = new AndDoorLiveData(
                Transformations.map(curPhoto, new Function<AbstractPhoto, Boolean>() {
                    @Override
                    public Boolean apply(AbstractPhoto input) {
                        return !input.isRequired();
                    }
                }),
                visibilityForIndex(0)
        );

        flashButtonVisibility = visibilityForIndex(0);
    }

    /**
     * Yields true while indexState equals the given index.
     */
    private LiveData<Boolean> visibilityForIndex(final int index) {
        return Transformations.map(indexState, new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer input) {
                return input.intValue() == index;
            }
        });
    }

    /**
     * Does nothing before init. camera.init runs before startPreview, and a CameraException from
     * either reaches the caller.
     */
    public void startPreview(Activity activity, CameraPreviewSurface surface) throws CameraException {
        if (initialized) {
            camera.init(activity);
            camera.startPreview(surface);
        }
    }

    public void stopPreview() {
        camera.stop();
    }

    public void setOrientation(int orientation) {
        camera.setOrientation(orientation);
    }

    public void tapToFocusAt(Rect focusRect) {
        camera.tapToFocusAt(focusRect);
    }

    public void setBrightness(int value) {
        camera.setBrightness(value);
    }

    public int getBrightness() {
        return camera.getBrightness();
    }

    public void setZoom(int value) {
    }

    // TAKE PICTURE METHODS

    public Task<String> mainButtonClick() {
        // getResult throws if the capture failed, so the returned Task fails too. On success, the
        // bytes are written into the current photo and the String it returns becomes the Task's
        // result. A null result fails the Task with a RuntimeException.
        return camera.takePictureTask().continueWith(task -> {
            if (task.getResult() != null) {
                return curPhoto.getValue().writeImage(((ByteArrayWrapper) task.getResult()).data);
            } else {
                throw new RuntimeException("No result from takePictureTask");
            }
        });
    }

    public void switchFlash() {
        camera.switchFlash();
    }

    /**
     * Wraps to the start: with 5 photos, index 4 gives 0.
     */
    public int nextIndex(int curIndex) {
        int nextIndex = curIndex + 1;
        if (nextIndex >= photoList.count()) {
            nextIndex = 0 ;
        }
        return nextIndex;
    }

    public int getCurIndex() {
        return curIndex.getValue();
    }

    public boolean isCurPhotoLastRequired() {
        return photoList.isLastBeforeFree(getCurIndex());
    }

    /**
     * Whether the current photo has an initial picture and is the last one counted by the
     * photo list's total for its index.
     * @return true if the current photo is the last one and has an initial picture.
     */
    public boolean isLastPhotoWithInitial() {
        int curIndex = getCurIndex();
        // Example: at index 4 with a total count of 5 for that index, the photo counts as the last
        // one.
        return photoList.get(curIndex).hasInitialPicture() && photoList.totalCountOfIndex(curIndex) == curIndex + 1;
    }

    public boolean hasNextPhoto() {
        // Looks only at the immediately following index, with wrap-around, whether or not that
        // photo can be taken in the scan.
        return photoList.get(nextIndex(getCurIndex())).hasCurrentPicture();
    }

    public void nextPhoto() {
        int initialIndex = getCurIndex();

        int nextIndex = nextIndex(getCurIndex());
        // Walks forward with wrap-around, skipping photos that cannot be taken here, and stops on
        // returning to the start; the current photo itself is never tested. With 3 photos at index
        // 1, if photo 2 is skipped and photo 0 can be taken, the index becomes 0. If neither can
        // be taken, the finish event fires.
        while (initialIndex != nextIndex && !photoList.get(nextIndex).canBeTakenInPhotoScan()) {
            nextIndex = nextIndex(nextIndex);
        }

        if (initialIndex == nextIndex) {
            // curIndex is left unchanged when finishing.
            finishEventEmitter.setValue(true);
        } else {
            curIndex.setValue(nextIndex);
        }
    }
}
