/*
 * A photo list with one process photo, chosen by index at construction. Every get returns that
 * photo, count is 1, firstIndexOfListAfter is 0, and it never reports an untaken free photo.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;

public class ProcessSinglePhotoList extends AbstractProcessPhotoList {
    private ProcessPhoto photo;

    public ProcessSinglePhotoList(IReport report, int photoIndex) {
        super(report);
        photo = new ProcessPhoto(report.getProcess(photoIndex));
    }

    @Override
    public ProcessPhoto get(int i) {
        return photo;
    }

    @Override
    public int count() {
        return 1;
    }

    @Override
    public int firstIndexOfListAfter(int i) {
        return 0;
    }

    @Override
    public boolean hasUntakenFreePhoto() {
        return false;
    }
}
