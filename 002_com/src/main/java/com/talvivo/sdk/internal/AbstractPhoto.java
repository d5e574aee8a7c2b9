/*
 * Base model for one photo slot within a report, combining picture state supplied by subclasses
 * with shared rules that depend on the report's phase. The report's drop-in, drop-off, full
 * drop-off and history flags decide what counts as complete, whether the slot may still be
 * captured and which activity a click opens. Static helpers map a photo type to its initial
 * counterpart.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.io.IOException;
import java.util.List;

public abstract class AbstractPhoto {
    /**
     * TYPE_ values are photo kinds, each initial kind being its base kind plus 10; INITIAL and
     * FINAL are picture states for the state lookups below, a separate set of values even though
     * both sets use 0 and 1.
     */
    public static final int TYPE_PROCESS_INITIAL = 11;
    public static final int TYPE_PROCESS = 1;
    public static final int TYPE_SUPPORT_INITIAL = 10;
    public static final int TYPE_SUPPORT = 0;
    public static final int INITIAL = 0;
    public static final int FINAL = 1;

    protected IReport mReport;

    public AbstractPhoto(IReport report) {
        mReport = report;
    }

    public abstract boolean isRequired();

    public abstract boolean isLock();

    public abstract String getTitleTr();

    public abstract boolean hasInitialPicture();

    public abstract boolean hasFinalPicture();

    public abstract boolean hasCurrentPicture();

    public abstract boolean hasDropoff();

    public abstract boolean isAnnotationActive();

    public abstract boolean isCompared();

    public abstract String writeImage(byte[] array) throws IOException;

    public abstract void setCompared(boolean compared);

    public abstract int getType();

    public abstract String getCurrentUrl();

    public abstract String getInitialUrl();

    public abstract String getFinalUrl();

    public abstract String getLatestUrl();

    public abstract int getIndex();

    public abstract void importDropinAnnotations();

    public abstract List<IProcessInfos> getAnnotations();

    public abstract List<IProcessInfos> getDropinAnnotations();

    public abstract List<IProcessInfos> getDropoffAnnotations();

    public abstract void updateDamagePosition(DamageOval damage);

    public abstract void removeTemporary();

    public abstract String getOrientation();

    public abstract int minPictureCount();

    public abstract int maxPictureCount();

    public abstract boolean isPictureAllowed();

    protected abstract int partIndex();

    public abstract String getOverlay();

    public IReport getReport() {
        return mReport;
    }

    public boolean hasOverlay() {
        return !TextUtils.isEmpty(getOverlay());
    }

    /**
     * The drop-off branch applies when the report is not drop-in, has drop-off enabled and this
     * photo takes part in it.
     */
    public Intent getClickActivityIntent(Context context) {
        boolean dropoffActivity = !mReport.isDropin() && mReport.getDropoff() && hasDropoff();
        boolean historyActivity = getReport().isHistory();


        // In history, only photos with a picture open the viewer. In a partial drop-off that
        // allows comparison, compared or taken photos open the viewer and others open comparison;
        // otherwise a taken photo opens the viewer and an untaken one the scanner.
        if (dropoffActivity) {
            if (historyActivity) {
                if (hasAnyPicture()) {
                    return PhotoViewerActivity.getConsultationIntent(context, getIndex(), getType(), partIndex());
                }
            } else if (getReport().isDropoff()) {
                if (!getReport().getFullDropoff() && canBeCompared()) {
                    if (isCompared() || hasCurrentPicture())
                        return PhotoViewerActivity.getConsultationIntent(context, getIndex(), getType(), partIndex());
                    else
                        return PhotoComparisonActivity.getIntent(context, getIndex(), getType(), partIndex());
                }
                if (hasCurrentPicture()) {
                    return PhotoViewerActivity.getConsultationIntent(context, getIndex(), getType(), partIndex());
                } else {
                    return PhotoScanActivity.getIntent(context, getIndex(), getType(), partIndex());
                }
            }
        } else {
            // Outside history and unlocked, a current picture opens the editable validation list
            // and none opens the scanner; history or locked photos open the viewer only with an
            // initial or final picture.
            if (!historyActivity && !isLock()) {
                if (hasCurrentPicture()) {
                    return PhotoValidationActivity.getModifiableListIntent(context, getIndex(), getType(), partIndex());
                } else {
                    return PhotoScanActivity.getIntent(context, getIndex(), getType(), partIndex());
                }
            } else if (hasInitialPicture() || hasFinalPicture()) {
                return PhotoViewerActivity.getConsultationIntent(context, getIndex(), getType(), partIndex());
            }
        }
        // Reached when no branch gives a screen, e.g. a history photo with no picture, or a
        // drop-off photo while the report is neither in history nor in drop-off, so callers must
        // handle null.
        return null;
    }

    public boolean canBeCompared() {
        // Only the base process type qualifies; a TYPE_PROCESS_INITIAL photo is never compared.
        return getType() == TYPE_PROCESS && hasInitialPicture();
    }

    /**
     * Unlocked capture is allowed in drop-in without an initial picture, in full drop-off without
     * a final one, and in partial drop-off only when neither exists; any other phase gives false.
     */
    public boolean canBeTakenInPhotoScan() {
        if (isLock())
            return false;
        if (mReport.isDropin()) {
            return !hasInitialPicture();
        } else if (mReport.isDropoff()) {
            if (mReport.getFullDropoff()) {
                return !hasFinalPicture();
            } else if (!hasInitialPicture())
                return !hasFinalPicture();
        }
        return false;
    }

    public boolean hasPictureInState(int state) {
        if (state == INITIAL)
            return hasInitialPicture();
        else if (state == FINAL)
            return hasFinalPicture();
        return false;
    }

    public boolean hasAnyPicture() {
        return hasInitialPicture() || hasFinalPicture();
    }

    public boolean isComplete() {
        // Drop-in needs an initial picture, drop-off a final picture or a comparison, and a lock
        // counts as complete in both; reports in neither phase treat the photo as complete.
        if (mReport.isDropin())
            return hasInitialPicture() || isLock();
        else if (mReport.isDropoff())
            return hasFinalPicture() || isCompared() || isLock();
        else
            return true;
    }

    public boolean isInvalid() {
        return isRequired() && !isComplete();
    }


    public String getUrlInState(int state) {
        if (state == INITIAL)
            return getInitialUrl();
        else if (state == FINAL)
            return getFinalUrl();
        return null;
    }
    /**
     * Adds 10 to a base type, so TYPE_PROCESS 1 becomes 11 and TYPE_SUPPORT 0 becomes 10; initial
     * types map to themselves and any other value throws IllegalArgumentException.
     */
    public static int initialOf(int type)
    {
        switch (type)
        {
            case TYPE_SUPPORT:
            case TYPE_PROCESS:
                return type + TYPE_SUPPORT_INITIAL;
            case TYPE_PROCESS_INITIAL:
            case TYPE_SUPPORT_INITIAL:
                return type;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static boolean isInitial(int type)
    {
        return type == TYPE_PROCESS_INITIAL || type == TYPE_SUPPORT_INITIAL;
    }

}
