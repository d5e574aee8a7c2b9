/*
 * Drives the camera screen that collects a damage's additional photos, one numbered slot at a
 * time. init must run first: it stores the damage, prepares the CameraService and builds every
 * derived LiveData from two inputs, photoIndex (the next slot to fill) and retakingIndex (-1
 * unless a slot is being reshot). takePicture writes each captured image into the damage. It then
 * advances photoIndex, restores normal mode after a retake, or emits finish once the maximum count
 * is reached. blackCoverVisibility is raised while a capture is stored and dropped 200 ms later.
 */
package com.talvivo.sdk.internal.damage_annotation;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.talvivo.sdk.internal.ByteArrayWrapper;
import com.talvivo.sdk.internal.CameraPreviewSurface;
import com.talvivo.sdk.internal.CameraService;
import com.talvivo.sdk.internal.ImmutableLiveData;
import com.talvivo.sdk.internal.models.IProcessInfos;

import kotlin.jvm.internal.Intrinsics;

public final class DamageAdditionalPhotoViewModel extends AndroidViewModel {
    private final Application app;
    private final CameraService camera;
    /**
     * Set only by init; hasEnoughPicture, getCalquePath and takePicture dereference it, so they
     * need init first.
     */
    private IProcessInfos mDamage;

    /**
     * Receives capture and write failures, which the takePicture listener posts with postValue.
     */
    private MutableLiveData<Exception> exceptions;
    /**
     * Emits null once the picture count reaches the maximum; observers react to the emission
     * itself, not the value.
     */
    private MutableLiveData<Void> finish;
    /**
     * The slot to shoot in normal mode; it grows by one after each new picture that leaves room
     * for more.
     */
    private MutableLiveData<Integer> photoIndex;
    /**
     * The slot being reshot, or -1; retake sets it, and it is reset after the retaken picture is
     * written.
     */
    private MutableLiveData<Integer> retakingIndex;

    /**
     * The public derived LiveData stay null until init builds them, and their getters throw an
     * uninitialized-property exception if read earlier.
     */
    public LiveData<Integer> curIndex;
    public LiveData<State> state;
    public LiveData<String> imageResultPath;
    public LiveData<Boolean> finishable;

    public LiveData<String> otherPhoto1;
    public LiveData<String> otherPhoto2;

    /**
     * True from a successful capture until 200 ms after it is stored; init starts it false.
     */
    private final MutableLiveData<Boolean> blackCoverVisibility;

    public final Application getApp() {
        return this.app;
    }

    public final MutableLiveData<Boolean> getBlackCoverVisibility() {
        return this.blackCoverVisibility;
    }

    /**
     * Brightness reads and writes pass straight to the CameraService.
     */
    public final int getBrightness() {
        return this.camera.getBrightness();
    }

    /**
     * Returns the damage's additional picture process path for the index, throwing if that path is
     * null.
     */
    public final String getCalquePath(int index) {
        String path = this.mDamage.getAdditionnalPictureProcess(index);
        Intrinsics.checkExpressionValueIsNotNull(path, "mDamage.getAdditionnalPictureProcess(index)");
        return path;
    }

    public final LiveData<Integer> getCurIndex() {
        LiveData result = this.curIndex;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("curIndex");
        }

        return result;
    }

    public final MutableLiveData<Exception> getExceptions() {
        return this.exceptions;
    }

    public final MutableLiveData<Void> getFinish() {
        return this.finish;
    }

    public final LiveData<Boolean> getFinishable() {
        LiveData result = this.finishable;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finishable");
        }

        return result;
    }

    public final LiveData<String> getImageResultPath() {
        LiveData result = this.imageResultPath;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageResultPath");
        }

        return result;
    }

    public final LiveData<String> getOtherPhoto1() {
        LiveData result = this.otherPhoto1;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otherPhoto1");
        }

        return result;
    }

    public final LiveData<String> getOtherPhoto2() {
        LiveData result = this.otherPhoto2;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otherPhoto2");
        }

        return result;
    }

    public final LiveData<State> getState() {
        LiveData result = this.state;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
        }

        return result;
    }

    /**
     * Same test as EnoughPicturesPredicate, evaluated on demand rather than on each index change.
     */
    public final boolean hasEnoughPicture() {
        return this.mDamage.getPictureCount() >= this.mDamage.getMinPictureCount();
    }

    public final void init(Activity activity, IProcessInfos damage, int index) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(damage, "damage");
        this.mDamage = damage;
        this.camera.init(activity);
        // a retaking index of -1 means no photo is being retaken
        LiveData<Integer> curIndex = Transformations.switchMap(this.retakingIndex, new Function<Integer, LiveData<Integer>>() {
            public final LiveData<Integer> apply(Integer retaking) {
                LiveData result;
                if (retaking == null || retaking == -1) {
                    result = (LiveData)DamageAdditionalPhotoViewModel.this.photoIndex;
                } else {
                    result = (LiveData)(new ImmutableLiveData(retaking));
                }

                return result;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(curIndex, "Transformations.switchMa\u2026)\n            }\n        }");
        this.curIndex = curIndex;
        // Start in normal mode on the caller's slot.
        this.retakingIndex.setValue(-1);
        this.photoIndex.setValue(index);
        // State is SHOOT during a retake. In normal mode it is SHOOT when the current slot has no
        // stored path and VIEWER when it already has one. Example: init with index 1, where slot 1
        // already holds a photo, gives VIEWER until retake is called.
        LiveData<State> state = Transformations.switchMap(this.retakingIndex, new Function<Integer, LiveData<State>>() {
            public final LiveData<State> apply(Integer retaking) {
                LiveData result;
                if (retaking == null || retaking == -1) {
                    result = Transformations.map(DamageAdditionalPhotoViewModel.this.photoIndex, new Function<Integer, State>() {
                        public final State apply(Integer curIndex) {
                            return TextUtils.isEmpty((CharSequence)DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(curIndex)) ? State.SHOOT : State.VIEWER;
                        }
                    });
                    Intrinsics.checkExpressionValueIsNotNull(result, "Transformations.map(phot\u2026      }\n                }");
                } else {
                    result = (LiveData)(new ImmutableLiveData(State.SHOOT));
                }

                return result;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(state, "Transformations.switchMa\u2026}\n            }\n        }");
        this.state = state;
        LiveData<Integer> indexData = this.curIndex;
        if (indexData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("curIndex");
        }

        // Path of the picture at curIndex; the state mapping treats a null or empty value as a
        // slot not yet shot.
        LiveData<String> imageResultPath = Transformations.map(indexData, new Function<Integer, String>() {
            public final String apply(Integer curIndex) {
                return DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(curIndex);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(imageResultPath, "Transformations.map(curI\u2026athAt(curIndex)\n        }");
        this.imageResultPath = imageResultPath;
        indexData = this.curIndex;
        if (indexData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("curIndex");
        }

        // Recomputed on each curIndex change, although the predicate ignores the index itself.
        LiveData<Boolean> finishable = Transformations.map(indexData, new EnoughPicturesPredicate(damage));
        Intrinsics.checkExpressionValueIsNotNull(finishable, "Transformations.map(curI\u2026minPictureCount\n        }");
        this.finishable = finishable;
        indexData = this.curIndex;
        if (indexData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("curIndex");
        }

        // otherPhoto1 and otherPhoto2 give the two other slots of a three-slot cycle: index 0
        // shows 1 and 2, index 1 shows 2 and 0, index 2 shows 0 and 1.
        LiveData<String> otherPhoto1 = Transformations.map(indexData, new Function<Integer, String>() {
            public final String apply(Integer curIndex) {
                String path;
                try {
                    if (curIndex != null && curIndex == 2) {
                        path = DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(0);
                    } else {
                        path = DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(curIndex + 1);
                    }
                } catch (Exception e) {
                    // Any exception from the lookup, or from unboxing a null index, yields null
                    // instead.
                    path = null;
                }

                return path;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(otherPhoto1, "Transformations.map(curI\u2026l\n            }\n        }");
        this.otherPhoto1 = otherPhoto1;
        indexData = this.curIndex;
        if (indexData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("curIndex");
        }

        LiveData<String> otherPhoto2 = Transformations.map(indexData, new Function<Integer, String>() {
            public final String apply(Integer curIndex) {
                String path;
                try {
                    if (curIndex == null || curIndex != 1) {
                        if (curIndex == null || curIndex != 2) {
                            // Index 0 and any index above 2 read two slots ahead; for example,
                            // index 3 reads slot 5.
                            path = DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(curIndex + 2);
                            return path;
                        }

                        path = DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(1);
                        return path;
                    }

                    path = DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(0);
                } catch (Exception e) {
                    // Same null fallback as otherPhoto1.
                    path = null;
                }

                return path;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(otherPhoto2, "Transformations.map(curI\u2026l\n            }\n        }");
        this.otherPhoto2 = otherPhoto2;
        this.blackCoverVisibility.setValue(false);
    }

    /**
     * Enters retake mode for the slot currently at photoIndex. This switches curIndex to that slot
     * and state to SHOOT until takePicture writes the new image.
     */
    public final void retake() {
        this.retakingIndex.setValue(this.photoIndex.getValue());
    }

    public final void setBrightness(int value) {
        this.camera.setBrightness(value);
    }

    public final void setCurIndex(LiveData<Integer> value) {
        // Each setter replaces a derived LiveData outright; observers attached to the old instance
        // keep observing it.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.curIndex = value;
    }

    public final void setExceptions(MutableLiveData<Exception> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.exceptions = value;
    }

    public final void setFinish(MutableLiveData<Void> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.finish = value;
    }

    public final void setFinishable(LiveData<Boolean> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.finishable = value;
    }

    public final void setImageResultPath(LiveData<String> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.imageResultPath = value;
    }

    public final void setOtherPhoto1(LiveData<String> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.otherPhoto1 = value;
    }

    public final void setOtherPhoto2(LiveData<String> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.otherPhoto2 = value;
    }

    public final void setState(LiveData<State> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.state = value;
    }

    public final void startPreview(CameraPreviewSurface surface) {
        // Orientation is fixed to landscape before the preview starts.
        this.camera.setCameraDisplayOrientationASLandscape();
        this.camera.startPreview(surface);
    }

    public final void stopPreview() {
        this.camera.stop();
    }

    public final void takePicture() {
        // Task listeners added without an executor run on the main thread, which the setValue
        // calls below require.
        this.camera.takePictureTask().addOnCompleteListener(new OnCompleteListener<ByteArrayWrapper>() {
            @Override
            public final void onComplete(Task<ByteArrayWrapper> task) {
                Intrinsics.checkParameterIsNotNull(task, "task");
                // A task failure goes to exceptions; a finished task with no success or no result
                // is dropped without any signal.
                if (task.getException() == null) {
                    if (!task.isSuccessful() || task.getResult() == null) {
                        return;
                    }

                    // The cover is shown before the image is written. Each branch that stores the
                    // image hides it 200 ms later through a Handler on the current thread's
                    // Looper.
                    DamageAdditionalPhotoViewModel.this.getBlackCoverVisibility().setValue(true);
                    Integer retaking = (Integer)DamageAdditionalPhotoViewModel.this.retakingIndex.getValue();
                    // Retake branch: overwrite the chosen slot with writeImageAt, then return to
                    // normal mode so curIndex follows photoIndex again, which stays unchanged.
                    if (retaking == null || retaking != -1) {
                        IProcessInfos infos = DamageAdditionalPhotoViewModel.this.mDamage;
                        ByteArrayWrapper result = (ByteArrayWrapper)task.getResult();
                        byte[] data = result != null ? result.data : null;
                        Integer retakingValue = DamageAdditionalPhotoViewModel.this.retakingIndex.getValue();
                        if (retakingValue == null) {
                            Intrinsics.throwNpe();
                        }

                        Intrinsics.checkExpressionValueIsNotNull(retakingValue, "retakingIndex.value!!");
                        infos.writeImageAt(data, ((Number)retakingValue).intValue());
                        DamageAdditionalPhotoViewModel.this.retakingIndex.setValue(-1);
                        (new Handler()).postDelayed((Runnable)(new Runnable() {
                            public final void run() {
                                DamageAdditionalPhotoViewModel.this.getBlackCoverVisibility().setValue(false);
                            }
                        }), 200L);
                        return;
                    }

                    // Normal branch: append the image with writeImage, then either emit finish
                    // when the maximum count is reached, or move photoIndex to the next slot and
                    // restart the preview. Example: with a maximum of 3 and two pictures stored,
                    // the third capture emits finish rather than advancing.
                    try {
                        IProcessInfos infos = DamageAdditionalPhotoViewModel.this.mDamage;
                        ByteArrayWrapper result = task.getResult();
                        infos.writeImage(result != null ? result.data : null);
                        if (DamageAdditionalPhotoViewModel.this.mDamage.getPictureCount() >= DamageAdditionalPhotoViewModel.this.mDamage.getMaxPictureCount()) {
                            DamageAdditionalPhotoViewModel.this.getFinish().setValue(null);
                        } else {
                            MutableLiveData<Integer> photoIndexData = DamageAdditionalPhotoViewModel.this.photoIndex;
                            Integer currentIndex = (Integer)DamageAdditionalPhotoViewModel.this.photoIndex.getValue();
                            if (currentIndex == null) {
                                Intrinsics.throwNpe();
                            }

                            // Advancing changes curIndex, which re-evaluates state,
                            // imageResultPath, finishable and both other-photo paths.
                            photoIndexData.setValue(currentIndex.intValue() + 1);
                            DamageAdditionalPhotoViewModel.this.camera.restartPreview();
                        }

                        (new Handler()).postDelayed((Runnable)(new Runnable() {
                            public final void run() {
                                DamageAdditionalPhotoViewModel.this.getBlackCoverVisibility().setValue(false);
                            }
                        }), 200L);
                    } catch (Exception e) {
                        // Write failures are posted to exceptions; the cover stays visible because
                        // the hide is scheduled only after a write succeeds.
                        DamageAdditionalPhotoViewModel.this.getExceptions().postValue(e);
                    }

                } else {
                    DamageAdditionalPhotoViewModel.this.getExceptions().postValue(task.getException());
                }
            }
        });
    }

    /**
     * Creates the camera and the source LiveData; init must still be called before the derived
     * LiveData exist.
     */
    public DamageAdditionalPhotoViewModel(Application app) {
        super(app);
        this.app = app;
        this.camera = new CameraService();
        this.exceptions = new MutableLiveData<>();
        this.finish = new MutableLiveData<>();
        this.photoIndex = new MutableLiveData<>();
        this.retakingIndex = new MutableLiveData<>();
        this.blackCoverVisibility = new MutableLiveData<>();
    }

    /**
     * SHOOT: the current slot has no picture or is being retaken; VIEWER: it already holds one.
     */
    public static enum State {
        SHOOT,
        VIEWER;
    }
}
