/*
 * Collects the report's required processes as ProcessPhotos in process order. Every photo is
 * displayable, so size and displayableCount match and get maps positions directly. isSameThan
 * compares the lists photo by photo so ProcessFragment can skip rebuilding.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;

import java.util.ArrayList;
import java.util.List;

/**
 * For "required photos" section.
 */
public class ProcessRequiredMiniaturePhotoList extends AbstractMiniaturePhotoList {
    private List<ProcessPhoto> photos = new ArrayList<>();

    public ProcessRequiredMiniaturePhotoList(IReport report) {
        super(report);
        // Unlike the free list, there is no null check here, so the report must be non-null.
        for (int i = 0; i < report.processCount(); i++) {
            if (report.getProcess(i).getRequired()) {
                ProcessPhoto photo = new ProcessPhoto(report.getProcess(i));
                photos.add(photo);
            }
        }
    }

    @Override
    public int partIndex() {
        return -1;
    }

    @Override
    protected boolean canBeCompared() {
        return true;
    }

    public boolean isSameThan(ProcessRequiredMiniaturePhotoList other) {
        if (photos.size() != other.photos.size()) {
            return false;
        }
        for (int i = 0; i < photos.size(); i++) {
            if (!photos.get(i).isSameThan(other.photos.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int size() {
        return photos.size();
    }

    @Override
    public int displayableCount() {
        return photos.size();
    }

    @Override
    public AbstractPhoto get(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException instead of returning null.
        return photos.get(position);
    }
}
