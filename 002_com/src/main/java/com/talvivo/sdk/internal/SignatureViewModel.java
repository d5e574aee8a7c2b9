package com.talvivo.sdk.internal;

import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;

import geoloc.Geoloc;

import java.io.ByteArrayOutputStream;
import java.util.Date;

import keyvalue.Keyvalue;

public class SignatureViewModel extends ViewModel {
    private static String TAG = "SignatureViewModel";

    public SignatureSurfaceView.SignatureListener signatureListener = new SignatureSurfaceView.SignatureListener()
    {
        @Override
        public void onStartDrawing() {
            if (!hasSignature.getValue()) {
                hasSignature.setValue(true);
            }

            if (signatureDate.getValue() == null) {
                signatureDate.setValue(new Date());
            }
        }
    };

    private IReport report = ReportProvider.INSTANCE.getReport();

    private ByteArrayOutputStream[] signatures;
    private ByteArrayOutputStream[] signatureInfos;
    private ByteArrayOutputStream[] signatureParts;
    private boolean noSigners = false;

    public SingleLiveEvent<Throwable> errorEmitter;
    public MutableLiveData<Boolean> refreshable;
    public LiveData<Boolean> canRefresh;
    public LiveData<Boolean> canValidate;
    public MutableLiveData<Boolean> isLoadingGeoloc;
    public MutableLiveData<Boolean> isLoadingSubmission;
    public MutableLiveData<String> finish;
    public MutableLiveData<Date> signatureDate;

    private MutableLiveData<Integer> currentPartIndex;
    private MutableLiveData<Boolean> hasSignature;
    private MutableLiveData<Boolean> doNotOrCantSign;
    public MediatorLiveData<Boolean> canBack;

    public LiveData<IPart> curPart;

    public LiveData<String> title;
    public MutableLiveData<Integer> IdSigner;

    public SignatureViewModel() {
        super();
        errorEmitter = new SingleLiveEvent<>();
        refreshable = new MutableLiveData<>();

        currentPartIndex = new MutableLiveData<>();
        currentPartIndex.setValue(0);

        hasSignature = new MutableLiveData<>();
        hasSignature.setValue(false);

        doNotOrCantSign = new MutableLiveData<>();
        doNotOrCantSign.setValue(false);

        canBack = new CanBackMediator(new OrDoorLiveData(hasSignature, doNotOrCantSign), currentPartIndex);
        canRefresh = new MutableLiveData<>();
        canValidate = new MutableLiveData<>();

        canRefresh = new OrDoorLiveData(hasSignature, doNotOrCantSign);
        canValidate = new OrDoorLiveData(hasSignature, doNotOrCantSign);

        IdSigner = new MutableLiveData<>();
        IdSigner.setValue(0);

        isLoadingGeoloc = new MutableLiveData<>();
        isLoadingGeoloc.setValue(isGeolocEnabled());
        isLoadingSubmission = new MutableLiveData<>();
        finish = new MutableLiveData<>();
        curPart = Transformations.map(currentPartIndex, (partIndex) -> {
            if (partIndex != null) {
                return report.getPart(partIndex);
            } else {
                return null;
            }
        });

        title = Transformations.map(curPart, (part) -> {
            if (part != null) {
                return part.getTitle();
            } else {
                return null;
            }
        });

        int signersCount = 0;
        for (int i = 0; i < report.partsCount(); i++) {
            if (report.getPart(i).isSigner()) {
                signersCount++;
            }
        }

        if (signersCount == 0) {
            noSigners = true;
        }

        if (report.partsCount() > 0) {
            for (int i = 0; i < report.partsCount(); i++) {
                if (report.getPart(i).isSigner()) {
                    currentPartIndex.setValue(i);
                    break;
                }
            }
        }

        signatureDate = new MutableLiveData<>();

        signatures = new ByteArrayOutputStream[signersCount];
        signatureInfos = new ByteArrayOutputStream[signersCount];
        signatureParts = new ByteArrayOutputStream[signersCount];
    }

    static String getTag() {
        return TAG;
    }

    public boolean getDoNotWantOrCantSign() {
        return doNotOrCantSign.getValue();
    }

    public boolean isGeolocEnabled() { return report.isGeolocEnabled(); };

    /**
     * Remove the current signature or "doNotOrCantSign" state
     */
    public void removeSignature() {
        if (hasSignature.getValue()) {
            hasSignature.setValue(false);
        }
        if (doNotOrCantSign.getValue()) {
            doNotOrCantSign.setValue(false);
        }

        signatureDate.setValue(null);
    }

    public boolean reportMustHaveSignature() {
        return report.hasSigner();
    }

    /**
     * Mark the current signature as a doNotOrCantSign (which is not really a signature)
     */
    public void setDoNotOrCanNotSign() {
        doNotOrCantSign.setValue(true);

        if (signatureDate.getValue() == null) {
            signatureDate.setValue(new Date());
        }
    }

    public void setLocation(Location loc) {
        if (report.isGeolocEnabled()) {
            if (!noSigners) {
                if (isLoadingGeoloc.getValue() != null && isLoadingGeoloc.getValue()) {
                    isLoadingGeoloc.postValue(false);
                }
            }

            Geoloc.saveLastGeoloc(loc.getLongitude(), loc.getLatitude(), loc.getAltitude());

            if (noSigners) {
                this.noSigners = false;
                uploadReport();
            }
        } else {
            isLoadingGeoloc.postValue(false);
        }
    }

    /**
     * Move to the next signer part
     * If this is the end of the report, submit the report
     */
    public void setNextIndexOrFinish() {
        //Find next signer part index
        int nextPartIndex = currentPartIndex.getValue() + 1;
        int nextSignerPartIndex = -1;
        int nextIndex = -1;
        boolean found = false;

        for (int i = nextPartIndex; i < report.partsCount(); i++) {
            if (report.getPart(i).isSigner()) {
                found = true;
                nextPartIndex = i;
                nextIndex = IdSigner.getValue() + 1;
                break;
            }
        }

        if(found == false) {
            uploadReport();
        } else {
            // next signer
            hasSignature.setValue(false);
            doNotOrCantSign.setValue(false);
            signatureDate.setValue(null);

            // update current part index
            currentPartIndex.setValue(nextPartIndex);
            // update current signer id
            IdSigner.setValue(IdSigner.getValue() + 1);
            IdSigner.setValue(nextIndex);
        }
    }

    public void submitWithSignature(ByteArrayOutputStream signatureStream, ByteArrayOutputStream signaturePartStream, ByteArrayOutputStream signatureInfoStream) {
        signatures[IdSigner.getValue()] = signatureStream;
        signatureInfos[IdSigner.getValue()] = signatureInfoStream;
        signatureParts[IdSigner.getValue()] = signaturePartStream;

        report.getPart(currentPartIndex.getValue()).writeSignature(signatures[IdSigner.getValue()].toByteArray());
        report.getPart(currentPartIndex.getValue()).writeSignatureInfo(signatureInfos[IdSigner.getValue()].toByteArray());
        report.getPart(currentPartIndex.getValue()).writeSignaturePart(signatureParts[IdSigner.getValue()].toByteArray());

        setNextIndexOrFinish();
    }


    public void submitWithoutSignature(ByteArrayOutputStream signatureStream, ByteArrayOutputStream signaturePartStream, ByteArrayOutputStream signatureInfoStream) {
        signatures[IdSigner.getValue()] = signatureStream;
        signatureInfos[IdSigner.getValue()] = signatureInfoStream;
        signatureParts[IdSigner.getValue()] = signaturePartStream;

        report.getPart(currentPartIndex.getValue()).writeSignature(signatures[IdSigner.getValue()].toByteArray());
        report.getPart(currentPartIndex.getValue()).writeSignatureInfo(signatureInfos[IdSigner.getValue()].toByteArray());
        report.getPart(currentPartIndex.getValue()).writeSignaturePart(signatureParts[IdSigner.getValue()].toByteArray());

        setNextIndexOrFinish();
    }

    private void uploadReport() {
        (new SubmitTask()).execute();
    }

    /**
     * Mediator used to avoid 'Back' button visible when not the first part
     */
    private class CanBackMediator extends MediatorLiveData<Boolean> {

        private boolean blocked;
        private int partIndex;

        public CanBackMediator(LiveData<Boolean> blockLiveData, LiveData<Integer> partIndexLiveData) {
            addSource(blockLiveData, block -> {
                blocked = block;
                setValue(!blocked && partIndex == 0);
            });

            addSource(partIndexLiveData, index -> {
                partIndex = index;
                setValue(!blocked && partIndex == 0);
            });
        }
    }

    private class SubmitTask extends AsyncTask<Void, Void, Pair<String, Exception>> {
        @Override
        protected Pair<String, Exception> doInBackground(Void... voids) {
            try {
                String id = report.setNextStep();
                ReportProvider.INSTANCE.closeReport();
                Log.e(SignatureViewModel.getTag(), "UPLOAD ID OF THIS REPORT: " + id);

                return Pair.create(id, null);
            } catch (Exception e) {
                e.printStackTrace();
                return Pair.create(null, e);
            }
        }

        @Override
        protected void onPostExecute(Pair<String, Exception> result) {
            if (result.second == null) {
                isLoadingSubmission.postValue(false);
                Keyvalue.set("W_ANDROID_P_REPORT_RESULT", WPReportActivity.RESULT_SUBMITTED);
                finish.postValue(result.first);
            } else {
                errorEmitter.postValue(result.second);
            }
        }

        @Override
        protected void onPreExecute() {
            isLoadingSubmission.postValue(true);
        }
    }
}
