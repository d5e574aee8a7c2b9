/*
 * Adapts one report process to AbstractPhoto, choosing picture URLs and damage annotations by the
 * report's mode: dropin, dropoff or history. The constructor snapshots the last change time, the
 * initial and final URLs and the compared flag. isSameThan can then tell whether two photos built
 * at different times still describe the same state. Most other members pass straight through to
 * IProcess.
 */
package com.talvivo.sdk.internal;

import android.text.TextUtils;

import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.models.DamageAnnotationUtils;
import com.talvivo.sdk.internal.models.IProcess;
import com.talvivo.sdk.internal.models.IProcessInfos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProcessPhoto extends AbstractPhoto {
    protected IProcess mProcess;
    private long lastChangeTime;
    /**
     * Snapshots taken through the overridable getters, so a subclass's URL rules decide what is
     * stored.
     */
    private String initialUrl, finalUrl;
    private boolean compared;

    public ProcessPhoto(IProcess process) {
        super(process.getReport());
        mProcess = process;
        // Snapshot fields never update; later changes to the process show up only in a newly built
        // ProcessPhoto.
        lastChangeTime = mProcess.getLastChangeTime();
        initialUrl = getInitialUrl();
        finalUrl = getFinalUrl();
        compared = mProcess.isCompared();
    }

    @Override
    public List<IProcessInfos> getAnnotations() {
        // && binds before ||: dropoff annotations for a dropoff report, or for a history report
        // that has a dropoff; otherwise dropin annotations.
        if (mProcess.getReport().isDropoff() || mProcess.getReport().isHistory() && mProcess.getReport().getDropoff()) {
            return getDropoffAnnotations();
        }
        return getDropinAnnotations();
    }

    @Override
    public String getCurrentUrl() {
        String url = null;
        // Dropin reports show the initial picture and dropoff reports the final one; any other
        // mode shows the latest picture.
        if (mProcess.getReport().isDropin()) {
            url = getInitialUrl();
        } else if (mProcess.getReport().isDropoff()) {
            url = getFinalUrl();
        } else {
            // returns the latest picture or the overlay image
            url = getLatestUrl();
        }
        return url;
    }

    @Override
    public List<IProcessInfos> getDropinAnnotations() {
        List<IProcessInfos> list = new ArrayList<>();
        for (int i = 0; i < mProcess.dropinDamageCount(); i++) {
            list.add(mProcess.dropinDamageGet(i));
        }
        return list;
    }

    @Override
    public List<IProcessInfos> getDropoffAnnotations() {
        List<IProcessInfos> list = new ArrayList<>();
        for (int i = 0; i < mProcess.dropoffDamageCount(); i++) {
            list.add(mProcess.dropoffDamageGet(i));
        }
        return list;
    }

    @Override
    public String getFinalUrl() {
        // The dropoff picture when its path is non-empty, otherwise the cached overlay path, which
        // may itself be empty.
        if (!TextUtils.isEmpty(mProcess.getDropoffPicturePath())) return mProcess.getDropoffPicturePath();
        return getOverlay();
    }

    @Override
    public int getIndex() {
        return mProcess.getPosition();
    }

    @Override
    public String getInitialUrl() {
        if (!TextUtils.isEmpty(mProcess.getDropinPicturePath())) return mProcess.getDropinPicturePath();
        return getOverlay();
    }

    @Override
    public String getLatestUrl() {
        // Preference order: the dropoff picture, then the dropin picture, then the overlay.
        return StringUtil.getFirstNotEmpty(mProcess.getDropoffPicturePath(), mProcess.getDropinPicturePath(), getOverlay());
    }

    @Override
    public String getOrientation() {
        return mProcess.getOrientation();
    }

    @Override
    public String getOverlay() {
        return mProcess.getProcessCachedPath();
    }

    @Override
    public String getTitleTr() {
        return mProcess.titleTr();
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean hasAnyPicture() {
        return hasInitialPicture() || hasFinalPicture();
    }

    @Override
    public boolean hasCurrentPicture() {
        // Dropin needs an initial picture, dropoff a final one, and history either one; any other
        // mode counts as having a picture.
        if (mReport.isDropin()) {
            // should have a new picture
            return hasInitialPicture();
        }
        if (mReport.isDropoff()) {
            // should have a new picture
            return hasFinalPicture();
        }
        if (mReport.isHistory()) {
            // should have any picture
            return hasAnyPicture();
        }
        return true;
    }

    @Override
    public boolean hasDropoff() {
        return mProcess.getReport().getDropoff();
    }

    @Override
    public boolean hasFinalPicture() {
        return !TextUtils.isEmpty(mProcess.getDropoffPicturePath());
    }

    @Override
    public boolean hasInitialPicture() {
        return !TextUtils.isEmpty(mProcess.getDropinPicturePath());
    }

    @Override
    public void importDropinAnnotations() {
        mProcess.importDropinDamages();
    }

    @Override
    public boolean isAnnotationActive() {
        return mProcess.isAnnotationActive();
    }

    @Override
    public boolean isCompared() {
        // True when the process is marked compared. It is also true for a history report without a
        // full dropoff, when this process has no dropoff picture and canBeCompared allows it.
        return mProcess.isCompared() || mReport.isHistory() && !mReport.getFullDropoff()
                && !mProcess.haveAnyDropoffPicture() && canBeCompared();
    }

    @Override
    public boolean isLock() {
        return false;
    }

    @Override
    public boolean isPictureAllowed() {
        return mProcess.isPictureAllowed();
    }

    @Override
    public boolean isRequired() {
        return mProcess.getRequired();
    }

    /**
     * Checks the snapshot fields first, then compares both annotation lists pair by pair in order
     * through DamageAnnotationUtils.sameProcessInfos. The annotation lists are read from the
     * processes at call time and are not snapshotted.
     */
    public boolean isSameThan(ProcessPhoto photo) {
        if (photo.lastChangeTime != lastChangeTime) {
            return false;
        }
        if (!TextUtils.equals(photo.initialUrl, initialUrl)) {
            return false;
        }
        if (!TextUtils.equals(photo.finalUrl, finalUrl)) {
            return false;
        }
        if (photo.compared != compared) {
            return false;
        }
        if (getDropinAnnotations().size() != photo.getDropinAnnotations().size()) {
            return false;
        }
        for (int i = 0; i < getDropinAnnotations().size(); i++) {
            if (!DamageAnnotationUtils.sameProcessInfos(getDropinAnnotations().get(i), photo.getDropinAnnotations().get(i))) {
                return false;
            }
        }
        if (getDropoffAnnotations().size() != photo.getDropoffAnnotations().size()) {
            return false;
        }
        for (int i = 0; i < getDropoffAnnotations().size(); i++) {
            if (!DamageAnnotationUtils.sameProcessInfos(getDropoffAnnotations().get(i), photo.getDropoffAnnotations().get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int maxPictureCount() {
        return mProcess.maxPictureCount();
    }

    @Override
    public int minPictureCount() {
        return mProcess.minPictureCount();
    }

    @Override
    protected int partIndex() {
        return -1;
    }

    @Override
    public void removeTemporary() {
        mProcess.removeTemporary();
    }

    @Override
    public void setCompared(boolean compared) {
        mProcess.setCompared(compared);
    }

    @Override
    public void updateDamagePosition(DamageOval oval) {
        // Only dropin and dropoff reports store a moved oval, on the damage at the oval's index;
        // other modes return without change.
        IProcessInfos p = null;
        if (getReport().isDropin()) {
            p = mProcess.dropinDamageGet(oval.getIndex());
        } else if (getReport().isDropoff()) {
            p = mProcess.dropoffDamageGet(oval.getIndex());
        } else {
            return;
        }
        // Stored as left, top, width and height rather than as two corners.
        p.setRect(oval.getOval().left, oval.getOval().top, oval.getOval().width(), oval.getOval().height());
    }

    @Override
    public String writeImage(byte[] data) throws IOException {
        return mProcess.writeImage(data);
    }
}
