/*
 * Adapts one support of a part to the AbstractPhoto interface used by the photo screens. Its
 * initial URL is the drop-in path when the support has a drop-in, and its final URL is the
 * drop-off path when it has a drop-off. Which picture counts as current depends on whether the
 * report is in drop-in or drop-off mode. URLs and the change time are captured at construction so
 * that isSameThan can spot later changes. Orientation, overlay, picture limits, comparison and
 * annotation members return fixed values.
 */
package com.talvivo.sdk.internal;

import android.text.TextUtils;

import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.ISupport;

import java.util.ArrayList;
import java.util.List;

public class SupportPhoto extends AbstractPhoto {
    protected ISupport mSupport;
    private List<IProcessInfos> annotations;
    /**
     * These three values are captured in the constructor; isSameThan compares them rather than the
     * live support values.
     */
    private String initialUrl;
    private String finalUrl;
    private long lastChangeTime;

    public SupportPhoto(ISupport support) {
        super(support.getReport());
        this.mSupport = support;
        this.annotations = new ArrayList();
        this.initialUrl = getInitialUrl();
        this.finalUrl = getFinalUrl();
        this.lastChangeTime = support.getLastChangeTime();
    }

    public List<IProcessInfos> getAnnotations() {
        return annotations;
    }

    /**
     * Drop-in mode gives the initial picture, drop-off mode the final one, and any other mode the
     * latest available path.
     */
    public String getCurrentUrl() {
        if (this.mSupport.getReport().isDropin()) {
            return getInitialUrl();
        } else  if (this.mSupport.getReport().isDropoff()) {
            return getFinalUrl();
        }
        return getLatestUrl();
    }

    public List<IProcessInfos> getDropinAnnotations() {
        return annotations;
    }

    public List<IProcessInfos> getDropoffAnnotations() {
        return annotations;
    }

    public String getFinalUrl() {
        return this.mSupport.getDropoff() ? this.mSupport.getDropoffPath() : null;
    }

    public int getIndex() {
        return this.mSupport.getPosition();
    }

    public String getInitialUrl() {
        return this.mSupport.haveDropin() ? this.mSupport.getDropinPath() : null;
    }

    /**
     * Takes the drop-off picture path first and the drop-in path second. Note that this reads
     * getDropoffPicturePath, whereas getFinalUrl reads getDropoffPath.
     */
    public String getLatestUrl() {
        return StringUtil.getFirstNotEmpty(this.mSupport.getDropoffPicturePath(), this.mSupport.getDropinPath());
    }

    public String getOrientation() {
        return "";
    }

    public String getOverlay() {
        return "";
    }

    public String getTitleTr() {
        return this.mSupport.titleTr();
    }

    public int getType() {
        return 0;
    }

    /**
     * Uses the same mode choice as getCurrentUrl; any mode other than drop-in or drop-off accepts
     * any picture.
     */
    public boolean hasCurrentPicture() {
        if (this.mSupport.getReport().isDropin()) {
            return hasInitialPicture();
        } else  if (this.mSupport.getReport().isDropoff()) {
            return hasFinalPicture();
        }
        return hasAnyPicture();
    }

    public boolean hasDropoff() {
        return this.mSupport.getDropoff();
    }

    public boolean hasFinalPicture() {
        return !TextUtils.isEmpty(getFinalUrl());
    }

    public boolean hasInitialPicture() {
        return !TextUtils.isEmpty(getInitialUrl());
    }

    public void importDropinAnnotations() {
    }

    public boolean isAnnotationActive() {
        return false;
    }

    public boolean isCompared() {
        return false;
    }

    /**
     * Unlocked in drop-in mode. In drop-off mode it is unlocked only when the support has a
     * drop-off, and it is locked in every other mode.
     */
    public boolean isLock() {
        if(mReport.isDropin()) {
            return false;
        } else return !mReport.isDropoff() || !hasDropoff();
    }

    public boolean isPictureAllowed() {
        return false;
    }

    public boolean isRequired() {
        return this.mSupport.getRequired();
    }

    /**
     * Photos match when the change time and both captured URLs are equal. TextUtils.equals treats
     * two nulls as equal, so two supports without a drop-off still match.
     */
    public boolean isSameThan(SupportPhoto other) {
        if(other.lastChangeTime != this.lastChangeTime){
            return false;
        }
        if(!TextUtils.equals(other.initialUrl, this.initialUrl)) {
            return false;
        }
        if(!TextUtils.equals(other.finalUrl, this.finalUrl)) {
            return false;
        }
        return true;
    }

    public int maxPictureCount() {
        return 0;
    }

    public int minPictureCount() {
        return 0;
    }

    protected int partIndex() {
        return this.mSupport.getPart().getPosition();
    }

    public void removeTemporary() {
        this.mSupport.removeTemporary();
    }

    public void setCompared(boolean isCompared) {
    }

    public void updateDamagePosition(DamageOval oval) {
    }

    /**
     * Returns the path reported by the support's writeImage, then clears the support's infos.
     */
    public String writeImage(byte[] bytes) {
        this.mSupport.writeImage(bytes);
        String filepath = this.mSupport.writeImage(bytes);
        this.mSupport.infosClean();
        return filepath;
    }
}
