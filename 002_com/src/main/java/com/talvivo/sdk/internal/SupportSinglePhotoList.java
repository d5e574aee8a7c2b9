/*
 * Presents one support as a single-photo list: count is 1 and get returns that photo for any
 * index. The superclass still builds a list for the support's whole part.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.ISupport;

public class SupportSinglePhotoList extends SupportPhotoList {

    private SupportPhoto photo;

    public SupportSinglePhotoList(ISupport support) {
        super(support.getPart());
        this.photo = new SupportPhoto(support);
    }

    public boolean are2PhotosOfSameStates(int i, int j) {
        return false;
    }

    public int count() {
        return 1;
    }

    public int firstIndexOfListAfter(int i) {
        return 0;
    }

    public SupportPhoto get(int i) {
        return this.photo;
    }

    public boolean hasUntakenFreePhoto() {
        return false;
    }
}
