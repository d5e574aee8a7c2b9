/*
 * Wraps every support of one part as a SupportPhoto for a miniature strip. The list is built once
 * in the constructor, so supports added to the part later are not picked up. Comparison and the
 * start button are turned off, and displayableCount and size both equal the number of supports
 * captured.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IPart;

import java.util.ArrayList;
import java.util.List;

public class SupportMiniaturePhotoList extends AbstractMiniaturePhotoList{

    private IPart part;
    private List<SupportPhoto> photos;

    public SupportMiniaturePhotoList(IPart part) {
        super(part.getReport());
        this.part = part;
        this.photos = new ArrayList<>();
        for (int i = 0; i < this.part.supportsCount(); i++) {
            photos.add(new SupportPhoto(this.part.getSupports(i)));
        }
    }

    @Override
    protected boolean canBeCompared() {
        return false;
    }

    @Override
    public int displayableCount() {
        return this.photos.size();
    }

    @Override
    public AbstractPhoto get(int i) {
        return this.photos.get(i);
    }

    /**
     * Two lists match only when they have the same length and each pair at the same index matches
     * by SupportPhoto.isSameThan, so order matters.
     */
    public boolean isSameThan(SupportMiniaturePhotoList other) {
        if (photos.size() != other.photos.size()) {
            return false;
        }
        for (int i = 0; i < this.photos.size(); i++) {
            if (!this.photos.get(i).isSameThan(other.photos.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int partIndex() {
        return this.part.getPosition();
    }

    @Override
    public boolean showStartButton() {
        return false;
    }

    @Override
    public int size() {
        return this.photos.size();
    }
}
