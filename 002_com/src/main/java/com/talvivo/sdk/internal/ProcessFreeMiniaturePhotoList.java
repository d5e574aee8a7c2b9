/*
 * Turns a report's non-required processes into entries that pair each photo with whether it had
 * any picture when the list was built. Display positions skip entries that are untaken and lack an
 * overlay. The indices it hands out for scanning are report-wide process indices, offset by
 * requiredCount. ProcessFragment uses isSameThan to decide whether the free section must be
 * rebuilt.
 */
package com.talvivo.sdk.internal;

import android.util.Pair;

import com.talvivo.sdk.internal.models.IReport;

import java.util.ArrayList;
import java.util.List;

/**
 * List of non-required photos; only the taken ones (or those with an overlay) are displayed.
 */
public class ProcessFreeMiniaturePhotoList extends AbstractMiniaturePhotoList {
    /**
     * Each pair holds a photo and its taken flag, fixed at construction; most methods read the
     * flag, while takenCount checks the photo again.
     */
    private List<Pair<ProcessPhoto, Boolean>> entries;
    // number of required photos, used as index offset:
    private int requiredCount;

    public ProcessFreeMiniaturePhotoList(IReport report) {
        super(report);
        if (report == null) {
            return;
        }
        entries = new ArrayList<>();
        for (int i = 0; i < report.processCount(); i++) {
            if (report.getProcess(i).getRequired()) {
                // Required processes are only counted, never stored, so entry offsets count free
                // processes alone.
                requiredCount++;
                continue;
            }
            ProcessPhoto photo = new ProcessPhoto(report.getProcess(i));
            entries.add(Pair.create(photo, photo.hasAnyPicture()));
        }
    }

    @Override
    public int partIndex() {
        return -1;
    }

    @Override
    public boolean showStartButton() {
        return false;
    }

    @Override
    protected boolean canBeCompared() {
        return true;
    }

    /**
     * Equal only when both lists have the same length and each pair matches in order, on the taken
     * flag and on ProcessPhoto.isSameThan.
     */
    public boolean isSameThan(ProcessFreeMiniaturePhotoList other) {
        if (entries.size() != other.entries.size()) {
            return false;
        }
        for (int i = 0; i < entries.size(); i++) {
            // Pair.create autoboxes through Boolean.valueOf, which yields the shared TRUE/FALSE
            // instances, so comparing references compares values here.
            if (entries.get(i).second != other.entries.get(i).second) {
                return false;
            }
            if (!entries.get(i).first.isSameThan(other.entries.get(i).first)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public int displayableCount() {
        // Counts the entries get can return: taken ones, plus untaken ones that still carry an
        // overlay.
        int r = 0;
        for (Pair<ProcessPhoto, Boolean> entry : entries) {
            if (entry.second || entry.first.hasOverlay()) {
                r++;
            }
        }
        return r;

    }

    @Override
    public AbstractPhoto get(int position) {
        // Maps a display position to an entry by skipping hidden ones. For entries [taken, untaken
        // without overlay, untaken with overlay], position 0 gives the first and position 1 the
        // third; positions past displayableCount return null.
        int i2 = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (!entries.get(i).second && !entries.get(i).first.hasOverlay()) {
                continue;
            }
            if (i2 == position) {
                return entries.get(i).first;
            }
            i2++;
        }
        return null;
    }

    public int takenCount() {
        int ct = 0;
        // Calls hasAnyPicture on each photo now rather than reading the flag stored at
        // construction.
        for (int i = 0; i < size(); i++) {
            if (entries.get(i).first.hasAnyPicture()) {
                ct++;
            }
        }
        return ct;
    }

    // returns the index of the first free photo that is not taken and has no overlay
    public int getFirstEmptyPhotoIndex() {
        for (int i = 0; i < entries.size(); i++) {
            if (!entries.get(i).second && !entries.get(i).first.hasOverlay()) {
                // Example: with requiredCount 3 and the first empty free entry at offset 1, this
                // returns 4.
                return requiredCount + i;
            }
        }
        return -1;
    }

    @Override
    protected int getPhotoScanStartIndex() {
        // Unlike getFirstEmptyPhotoIndex, an untaken entry counts here even when it has an
        // overlay.
        for (int i = 0; i < entries.size(); i++) {
            if (!entries.get(i).second) {
                return requiredCount + i;
            }
        }
        return -1;
    }

    public boolean hasUntakenFreePhoto() {
        for (Pair<ProcessPhoto, Boolean> entry : entries) {
            if (!entry.second) {
                return true;
            }
        }
        return false;
    }

    public boolean hasUntakenFreePhotoWithoutOverlay() {
        for (Pair<ProcessPhoto, Boolean> entry : entries) {
            if (!entry.second && !entry.first.hasOverlay()) {
                return true;
            }
        }
        return false;
    }
}
