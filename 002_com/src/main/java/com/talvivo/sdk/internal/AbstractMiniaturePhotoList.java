/*
 * Base for a section's list of photo miniatures tied to one report. It decides whether a start
 * button shows, which capture screen that button opens and how many grid rows the section needs.
 * Subclasses supply the photos through size and get, while the report's history, drop-in and
 * drop-off flags choose each outcome.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;

import com.talvivo.sdk.internal.models.IReport;

public abstract class AbstractMiniaturePhotoList {
    private IReport report;

    public AbstractMiniaturePhotoList(IReport report) {
        this.report = report;
    }

    public abstract int size();

    public abstract int displayableCount();

    public abstract AbstractPhoto get(int index);

    public abstract int partIndex();

    public IReport getReport() {
        return report;
    }

    protected abstract boolean canBeCompared();

    /**
     * First photo with no current picture that is neither compared nor locked; falls back to 0
     * when none is open.
     */
    protected int getPhotoScanStartIndex() {
        for (int i = 0; i < size(); i++) {
            if (!get(i).hasCurrentPicture() && !get(i).isCompared() && !get(i).isLock()) {
                return i;
            }
        }
        return 0;
    }

    public boolean showStartButton() {
        if (report.isHistory()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (!get(i).isComplete())
                return true;
        }
        return false;
    }

    public Intent startClickIntent(Context context) {
        // Comparison opens only in a partial drop-off whose list allows comparison; either screen
        // starts at the first open photo and takes the type of the photo at position 0.
        if (report.isDropoff() && !report.getFullDropoff() && canBeCompared())
            return PhotoComparisonActivity.getIntent(context, getPhotoScanStartIndex(), get(0).getType(), partIndex());
        else
            return PhotoScanActivity.getIntent(context, getPhotoScanStartIndex(), get(0).getType(), partIndex());
    }

    public boolean hasDoublePhotoMiniature() {
        if (report.isDropin())
            return false;
        return report.getDropoff();
    }

    /**
     * Adds two cells unless in history, then scales by 0.5, or 0.25 in drop-in; e.g. 5 displayable
     * photos outside history give ceil(7 * 0.5) = 4 rows, or ceil(7 * 0.25) = 2 in drop-in.
     */
    public int rowCount() {
        float currentCount = report.isHistory() ? 0 : 2;
        float doubleCell =  report.isDropin() ? 0.25f : 0.5f;

        return (int) Math.ceil((currentCount + displayableCount()) * doubleCell);
    }

    public boolean hasSomeCompleteInCurState() {
        for (int i = 0; i < size(); i++) {
            if (get(i).isComplete()) {
                return true;
            }
        }
        return false;
    }
}
