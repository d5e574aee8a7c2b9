/*
 * Base for an indexed photo collection, used to step between photos of matching state and to find
 * where capture should begin. Subclasses supply count, get and the state comparison; stepping
 * wraps around both ends and stays put when no other photo matches.
 */
package com.talvivo.sdk.internal;

public abstract class AbstractPhotoList<T extends AbstractPhoto> {

    public abstract int count();

    public abstract int indexOfIndex(int index);

    public abstract boolean are2PhotosOfSameStates(int index1, int index2);

    public abstract T get(int index);

    public abstract int firstIndexOfListAfter(int listIndex);

    public abstract int totalCountOfIndex(int index);

    public abstract boolean hasUntakenFreePhoto();

    /**
     * True only for a required photo where index + 1 equals totalCountOfIndex(index) and the next
     * photo exists and is not required.
     */
    public boolean isLastBeforeFree(int index) {
        if (get(index).isRequired()) {
            return totalCountOfIndex(index) == index + 1 && get(index + 1) != null && !get(index + 1).isRequired();
        }
        return false;
    }

    public int nextIndexOf(int index) {
        // Walks forward with wrap-around: with count 4 and index 3 it tests 0, 1 and 2, and
        // returns 3 if none shares the state.
        int nextIndex = index;
        do {
            nextIndex++;
            if (nextIndex >= count())
                nextIndex = 0;
            if (nextIndex == index)
                return index;
        } while (!are2PhotosOfSameStates(index, nextIndex));
        return nextIndex;
    }

    public int previousIndexOf(int index) {
        int nextIndex = index;
        do {
            nextIndex--;
            if (nextIndex < 0)
                nextIndex = count() - 1;
            if (nextIndex == index)
                return index;
        } while (!are2PhotosOfSameStates(index, nextIndex));
        return nextIndex;
    }


    public boolean isEmpty() {
        for (int i = 0; i < count(); i++) {
            if (get(i).hasCurrentPicture() || get(i).isCompared()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Locked photos are not skipped here; returns 0 when every photo is taken or compared.
     */
    public int getPhotoScanStartIndex() {
        for (int i = 0; i < count(); i++) {
            if (!get(i).hasCurrentPicture() && !get(i).isCompared()) {
                return i;
            }
        }
        return 0;
    }
}
