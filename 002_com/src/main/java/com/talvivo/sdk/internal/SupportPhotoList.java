/*
 * Indexed list of SupportPhoto objects for all supports of one part, built once in the
 * constructor. get returns null for an out-of-range index. indexOfIndex gives a photo's 1-based
 * position within its group, and totalCountOfIndex gives the size of a group. The grouping depends
 * on the report mode, for example required versus optional photos in drop-in mode.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IPart;

import java.util.ArrayList;
import java.util.List;

public class SupportPhotoList extends AbstractPhotoList<SupportPhoto> {

    private IPart part;
    private List<SupportPhoto> supports;

    public SupportPhotoList(IPart iPart) {
        this.part = iPart;
        this.supports = new ArrayList();
        for (int i = 0; i < this.part.supportsCount(); i++) {
            this.supports.add(new SupportPhoto(this.part.getSupports(i)));
        }
    }

    public boolean are2PhotosOfSameStates(int index, int index2) {
        return get(index).hasAnyPicture() && get(index2).hasAnyPicture();
    }

    /**
     * Reads the part's live support count, not the size of the list built at construction.
     */
    public int count() {
        return this.part.supportsCount();
    }

    public int firstIndexOfListAfter(int i) {
        return 0;
    }

    /**
     * An out-of-range index yields null instead of throwing.
     */
    public SupportPhoto get(int i) {
        if (i < 0 || i >= this.supports.size()) {
            return null;
        }
        return this.supports.get(i);
    }

    public boolean hasUntakenFreePhoto() {
        return false;
    }

    /**
     * Counts the photos up to and including index that share its group: the required flag in
     * drop-in mode, the presence of an initial picture in drop-off mode. For example, in drop-in
     * mode with required flags [true, false, true], index 2 counts indices 0 and 2 and returns 2.
     * In any other mode the result is index + 1. Unlike get, an out-of-range index here throws.
     */
    public int indexOfIndex(int index) {
        if (this.part.getReport().isDropin()) {
            boolean required = this.supports.get(index).isRequired();
            int currentCount = 0;
            for (int i = 0; i <= index; i++) {
                if (this.supports.get(i).isRequired() == required) {
                    currentCount++;
                }
            }
            return currentCount;
        } else if (this.part.getReport().isDropoff()) {
            boolean hasInitialPicture = this.supports.get(index).hasInitialPicture();
            int currentCount = 0;
            for (int i = 0; i <= index; i++) {
                if (this.supports.get(i).hasInitialPicture() == hasInitialPicture) {
                    currentCount++;
                }
            }
            return currentCount;
        } else {
            return index + 1;
        }
    }

    /**
     * Size of the group holding the photo at index. In drop-off mode the groups are "required or
     * has an initial picture" versus "neither", and history mode counts photos with any picture.
     * Any other mode returns -1. For example, in drop-in mode with flags [true, false, true] and
     * index 1, the result is 1.
     */
    public int totalCountOfIndex(int index) {
        if (this.part.getReport().isDropin()) {
            if (get(index).isRequired()) {
                int total = 0;
                for (int i = 0; i < this.supports.size(); i++) {
                    if (this.supports.get(i).isRequired()) {
                        total++;
                    }
                }
                return total;
            }
            int total = 0;
            for (int i = 0; i < this.supports.size(); i++) {
                if (!this.supports.get(i).isRequired()) {
                    total++;
                }
            }
            return total;
        } else if (this.part.getReport().isDropoff()) {
            if (get(index).isRequired() || get(index).hasInitialPicture()) {
                int total = 0;
                for (int i = 0; i < this.supports.size(); i++) {
                    if (this.supports.get(i).isRequired() || this.supports.get(i).hasInitialPicture()) {
                        total++;
                    }
                }
                return total;
            }
            int total = 0;
            for (int i = 0; i < this.supports.size(); i++) {
                if (!this.supports.get(i).isRequired() && !this.supports.get(i).hasInitialPicture()) {
                    total++;
                }
            }
            return total;
        } else if (this.part.getReport().isHistory()) {
            int total = 0;
            for (int i = 0; i < this.supports.size(); i++) {
                if (this.supports.get(i).hasAnyPicture()) {
                    total++;
                }
            }
            return total;
        } else {
            return -1;
        }
    }
}
