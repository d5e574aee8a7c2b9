/*
 * Keeps one ProcessPhoto per process of the report, built once in the constructor, and answers the
 * photo browser's position questions. The counts split photos into two groups chosen by group():
 * indexOfIndex gives a 1-based position inside a photo's group, totalCountOfIndex gives the size
 * of that group, and firstIndexOfListAfter finds where the other group next begins.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of the processes of a report, in the report's order: the required ones come first,
 * then the free ones.
 */
public abstract class AbstractProcessPhotoList extends AbstractPhotoList<ProcessPhoto> {

    protected IReport report;
    private List<ProcessPhoto> photos;

    public AbstractProcessPhotoList(IReport report) {
        this.report = report;
        this.photos = new ArrayList<>();
        for (int i = 0; i < report.processCount(); i++) {
            this.photos.add(new ProcessPhoto(report.getProcess(i)));
        }
    }

    /**
     * The group a photo is counted in: in drop-in, required or free; in drop-off, required or
     * already taken in drop-in, or new; otherwise a single group.
     */
    private boolean group(int index) {
        ProcessPhoto photo = photos.get(index);
        if (report.isDropin()) {
            return photo.isRequired();
        } else if (report.isDropoff()) {
            return photo.isRequired() || photo.hasInitialPicture();
        }
        return true;
    }

    /**
     * A photo counts as shown when it has a current picture or is being compared.
     */
    private boolean isShown(int index) {
        return photos.get(index).hasCurrentPicture() || photos.get(index).isCompared();
    }

    @Override
    public boolean are2PhotosOfSameStates(int index1, int index2) {
        return isShown(index1) && isShown(index2);
    }

    @Override
    public int count() {
        return photos.size();
    }

    /**
     * Out-of-range indices give null instead of throwing.
     */
    @Override
    public ProcessPhoto get(int index) {
        if (index < 0 || index >= photos.size()) {
            return null;
        }
        return photos.get(index);
    }

    /**
     * Index of the first later photo whose group differs from listIndex's group, or 0 when none
     * follows; with groups [T,T,F,F], listIndex 0 gives 2 and listIndex 2 gives 0.
     */
    @Override
    public int firstIndexOfListAfter(int listIndex) {
        for (int i = listIndex + 1; i < photos.size(); i++) {
            if (group(i) != group(listIndex)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public boolean hasUntakenFreePhoto() {
        for (ProcessPhoto photo : photos) {
            if (!photo.isRequired() && !photo.hasAnyPicture()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 1-based rank of index within its group; with groups [T,F,T,F], index 2 gives 2, counting
     * indices 0 and 2.
     */
    @Override
    public int indexOfIndex(int index) {
        if (!report.isDropin() && !report.isDropoff()) {
            return index + 1;
        }
        int currentCount = 0;
        for (int i = 0; i <= index; i++) {
            if (group(i) == group(index)) {
                currentCount++;
            }
        }
        return currentCount;
    }

    /**
     * In history, any index gives the number of photos with any picture; other report kinds give
     * -1.
     */
    @Override
    public int totalCountOfIndex(int index) {
        int total = 0;
        if (report.isDropin() || report.isDropoff()) {
            for (int i = 0; i < photos.size(); i++) {
                if (group(i) == group(index)) {
                    total++;
                }
            }
            return total;
        } else if (report.isHistory()) {
            for (ProcessPhoto photo : photos) {
                if (photo.hasAnyPicture()) {
                    total++;
                }
            }
            return total;
        }
        return -1;
    }
}
