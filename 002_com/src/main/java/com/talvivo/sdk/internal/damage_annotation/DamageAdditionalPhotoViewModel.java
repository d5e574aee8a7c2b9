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

import c.a.a.a.i.c_2;
import c.a.a.a.i.h_2;

import com.talvivo.sdk.internal.ByteArrayWrapper;
import com.talvivo.sdk.internal.CameraPreviewSurface;
import com.talvivo.sdk.internal.CameraService;
import com.talvivo.sdk.internal.ImmutableLiveData;
import com.talvivo.sdk.internal.models.IProcessInfos;

import e.t.d.g_2;

public final class DamageAdditionalPhotoViewModel extends AndroidViewModel {
    private final Application app;
    private final CameraService camera;
    private IProcessInfos mDamage;

    private MutableLiveData<Exception> exceptions;
    private MutableLiveData<Void> finish;
    private MutableLiveData<Integer> photoIndex;
    private MutableLiveData<Integer> retakingIndex;

    public LiveData<Integer> curIndex;
    public LiveData<State> state;
    public LiveData<String> imageResultPath;
    public LiveData<Boolean> finishable;

    public LiveData<String> otherPhoto1;
    public LiveData<String> otherPhoto2;

    private final MutableLiveData<Boolean> blackCoverVisibility;

    public final Application getApp() {
        return this.app;
    }

    public final MutableLiveData<Boolean> getBlackCoverVisibility() {
        return this.blackCoverVisibility;
    }

    public final int getBrightness() {
        return this.camera.getBrightness();
    }

    public final String getCalquePath(int index) {
        String path = this.mDamage.getAdditionnalPictureProcess(index);
        g_2.a(path, "mDamage.getAdditionnalPictureProcess(index)");
        return path;
    }

    public final LiveData<Integer> getCurIndex() {
        LiveData result = this.curIndex;
        if (result == null) {
            g_2.c("curIndex");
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
            g_2.c("finishable");
        }

        return result;
    }

    public final LiveData<String> getImageResultPath() {
        LiveData result = this.imageResultPath;
        if (result == null) {
            g_2.c("imageResultPath");
        }

        return result;
    }

    public final LiveData<String> getOtherPhoto1() {
        LiveData result = this.otherPhoto1;
        if (result == null) {
            g_2.c("otherPhoto1");
        }

        return result;
    }

    public final LiveData<String> getOtherPhoto2() {
        LiveData result = this.otherPhoto2;
        if (result == null) {
            g_2.c("otherPhoto2");
        }

        return result;
    }

    public final LiveData<State> getState() {
        LiveData result = this.state;
        if (result == null) {
            g_2.c("state");
        }

        return result;
    }

    public final boolean hasEnoughPicture() {
        return this.mDamage.getPictureCount() >= this.mDamage.getMinPictureCount();
    }

    public final void init(Activity activity, IProcessInfos damage, int index) {
        g_2.b(activity, "activity");
        g_2.b(damage, "damage");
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
        g_2.a(curIndex, "Transformations.switchMa\u2026)\n            }\n        }");
        this.curIndex = curIndex;
        this.retakingIndex.setValue(-1);
        this.photoIndex.setValue(index);
        LiveData<State> state = Transformations.switchMap(this.retakingIndex, new Function<Integer, LiveData<State>>() {
            public final LiveData<State> apply(Integer retaking) {
                LiveData result;
                if (retaking == null || retaking == -1) {
                    result = Transformations.map(DamageAdditionalPhotoViewModel.this.photoIndex, new Function<Integer, State>() {
                        public final State apply(Integer curIndex) {
                            return TextUtils.isEmpty((CharSequence)DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(curIndex)) ? State.SHOOT : State.VIEWER;
                        }
                    });
                    g_2.a(result, "Transformations.map(phot\u2026      }\n                }");
                } else {
                    result = (LiveData)(new ImmutableLiveData(State.SHOOT));
                }

                return result;
            }
        });
        g_2.a(state, "Transformations.switchMa\u2026}\n            }\n        }");
        this.state = state;
        LiveData<Integer> indexData = this.curIndex;
        if (indexData == null) {
            g_2.c("curIndex");
        }

        LiveData<String> imageResultPath = Transformations.map(indexData, new Function<Integer, String>() {
            public final String apply(Integer curIndex) {
                return DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(curIndex);
            }
        });
        g_2.a(imageResultPath, "Transformations.map(curI\u2026athAt(curIndex)\n        }");
        this.imageResultPath = imageResultPath;
        indexData = this.curIndex;
        if (indexData == null) {
            g_2.c("curIndex");
        }

        LiveData<Boolean> finishable = Transformations.map(indexData, new EnoughPicturesPredicate(damage));
        g_2.a(finishable, "Transformations.map(curI\u2026minPictureCount\n        }");
        this.finishable = finishable;
        indexData = this.curIndex;
        if (indexData == null) {
            g_2.c("curIndex");
        }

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
                    path = null;
                }

                return path;
            }
        });
        g_2.a(otherPhoto1, "Transformations.map(curI\u2026l\n            }\n        }");
        this.otherPhoto1 = otherPhoto1;
        indexData = this.curIndex;
        if (indexData == null) {
            g_2.c("curIndex");
        }

        LiveData<String> otherPhoto2 = Transformations.map(indexData, new Function<Integer, String>() {
            public final String apply(Integer curIndex) {
                String path;
                try {
                    if (curIndex == null || curIndex != 1) {
                        if (curIndex == null || curIndex != 2) {
                            path = DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(curIndex + 2);
                            return path;
                        }

                        path = DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(1);
                        return path;
                    }

                    path = DamageAdditionalPhotoViewModel.this.mDamage.getPicturePathAt(0);
                } catch (Exception e) {
                    path = null;
                }

                return path;
            }
        });
        g_2.a(otherPhoto2, "Transformations.map(curI\u2026l\n            }\n        }");
        this.otherPhoto2 = otherPhoto2;
        this.blackCoverVisibility.setValue(false);
    }

    public final void retake() {
        this.retakingIndex.setValue(this.photoIndex.getValue());
    }

    public final void setBrightness(int value) {
        this.camera.setBrightness(value);
    }

    public final void setCurIndex(LiveData<Integer> value) {
        g_2.b(value, "<set-?>");
        this.curIndex = value;
    }

    public final void setExceptions(MutableLiveData<Exception> value) {
        g_2.b(value, "<set-?>");
        this.exceptions = value;
    }

    public final void setFinish(MutableLiveData<Void> value) {
        g_2.b(value, "<set-?>");
        this.finish = value;
    }

    public final void setFinishable(LiveData<Boolean> value) {
        g_2.b(value, "<set-?>");
        this.finishable = value;
    }

    public final void setImageResultPath(LiveData<String> value) {
        g_2.b(value, "<set-?>");
        this.imageResultPath = value;
    }

    public final void setOtherPhoto1(LiveData<String> value) {
        g_2.b(value, "<set-?>");
        this.otherPhoto1 = value;
    }

    public final void setOtherPhoto2(LiveData<String> value) {
        g_2.b(value, "<set-?>");
        this.otherPhoto2 = value;
    }

    public final void setState(LiveData<State> value) {
        g_2.b(value, "<set-?>");
        this.state = value;
    }

    public final void startPreview(CameraPreviewSurface surface) {
        this.camera.setCameraDisplayOrientationASLandscape();
        this.camera.startPreview(surface);
    }

    public final void stopPreview() {
        this.camera.stop();
    }

    public final void takePicture() {
        this.camera.takePictureTask().a(new c_2<ByteArrayWrapper>() {
            @Override
            public final void a(h_2<ByteArrayWrapper> task) {
                g_2.b(task, "task");
                if (task.a() == null) {
                    if (!task.e() || task.b() == null) {
                        return;
                    }

                    DamageAdditionalPhotoViewModel.this.getBlackCoverVisibility().setValue(true);
                    Integer retaking = (Integer)DamageAdditionalPhotoViewModel.this.retakingIndex.getValue();
                    if (retaking == null || retaking != -1) {
                        IProcessInfos infos = DamageAdditionalPhotoViewModel.this.mDamage;
                        ByteArrayWrapper result = (ByteArrayWrapper)task.b();
                        byte[] data = result != null ? result.data : null;
                        Integer retakingValue = DamageAdditionalPhotoViewModel.this.retakingIndex.getValue();
                        if (retakingValue == null) {
                            g_2.a();
                        }

                        g_2.a(retakingValue, "retakingIndex.value!!");
                        infos.writeImageAt(data, ((Number)retakingValue).intValue());
                        DamageAdditionalPhotoViewModel.this.retakingIndex.setValue(-1);
                        (new Handler()).postDelayed((Runnable)(new Runnable() {
                            public final void run() {
                                DamageAdditionalPhotoViewModel.this.getBlackCoverVisibility().setValue(false);
                            }
                        }), 200L);
                        return;
                    }

                    try {
                        IProcessInfos infos = DamageAdditionalPhotoViewModel.this.mDamage;
                        ByteArrayWrapper result = task.b();
                        infos.writeImage(result != null ? result.data : null);
                        if (DamageAdditionalPhotoViewModel.this.mDamage.getPictureCount() >= DamageAdditionalPhotoViewModel.this.mDamage.getMaxPictureCount()) {
                            DamageAdditionalPhotoViewModel.this.getFinish().setValue(null);
                        } else {
                            MutableLiveData<Integer> photoIndexData = DamageAdditionalPhotoViewModel.this.photoIndex;
                            Integer currentIndex = (Integer)DamageAdditionalPhotoViewModel.this.photoIndex.getValue();
                            if (currentIndex == null) {
                                g_2.a();
                            }

                            photoIndexData.setValue(currentIndex.intValue() + 1);
                            DamageAdditionalPhotoViewModel.this.camera.restartPreview();
                        }

                        (new Handler()).postDelayed((Runnable)(new Runnable() {
                            public final void run() {
                                DamageAdditionalPhotoViewModel.this.getBlackCoverVisibility().setValue(false);
                            }
                        }), 200L);
                    } catch (Exception e) {
                        DamageAdditionalPhotoViewModel.this.getExceptions().postValue(e);
                    }

                } else {
                    DamageAdditionalPhotoViewModel.this.getExceptions().postValue(task.a());
                }
            }
        });
    }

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

    public static enum State {
        SHOOT,
        VIEWER;
    }
}
