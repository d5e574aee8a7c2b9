/*
 * Wraps a report.Support together with its owning WPPart and forwards most queries to the support.
 * An image write goes up through the part to WPReport.writeSupportValue, so it also notifies that
 * report's listeners.
 */
package com.talvivo.sdk.internal.models;

import report.Support;

public class WPSupport implements ISupport {
    private Support support;
    private WPPart part;

    public WPSupport(Support support, WPPart part) {
        this.support = support;
        this.part = part;
    }

    @Override
    public boolean getRequired() {
        return support.getRequired();
    }

    @Override
    public String getDropinPath() {
        return support.getDropinPath();
    }

    @Override
    public String getDropoffPath() {
        return support.getDropoffPath();
    }

    @Override
    public String getDropoffPicturePath() {
        return support.getDropoffPicturePath();
    }

    @Override
    public boolean haveDropin() {
        return support.haveDropin();
    }

    @Override
    public boolean getDropoff() {
        return support.getDropoff();
    }

    @Override
    public void infosClean() {
        support.infosClean();
    }

    @Override
    public void removeTemporary() {
        support.removeTemporary();
    }

    @Override
    public boolean isCompleted() {
        return support.isCompleted();
    }

    @Override
    public String titleTr() {
        return support.titleTr();
    }

    @Override
    public String writeImage(byte[] bytes) {
        // The part's position and this support's position are used to find the support again
        // inside the current report, and the file path written there is returned.
        return getReport().writeSupportValue(part.getPosition(), getPosition(), bytes);
    }

    @Override
    public long getLastChangeTime() {
        // Returns -1 when the support has no recorded last change, and otherwise that change's
        // time value.
        if (support.getLastChange() != null)
            return support.getLastChange().time();
        else
            return -1;
    }

    @Override
    public IPart getPart() {
        return part;
    }

    @Override
    public IReport getReport() {
        return part.getReport();
    }

    @Override
    public int getPosition() {
        return (int) support.getPosition();
    }
}
