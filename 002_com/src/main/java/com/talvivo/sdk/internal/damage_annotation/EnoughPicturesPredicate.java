/*
 * Maps each emitted index to whether the damage already holds at least its minimum picture count;
 * the index is ignored, so the check simply reruns on every emission.
 */
package com.talvivo.sdk.internal.damage_annotation;

import androidx.arch.core.util.Function;

import com.talvivo.sdk.internal.models.IProcessInfos;

final class EnoughPicturesPredicate implements Function<Integer, Boolean> {
    final IProcessInfos damage;

    EnoughPicturesPredicate(IProcessInfos damage) {
        this.damage = damage;
    }

    public final boolean isEnoughPictures(Integer value) {
        return this.damage.getPictureCount() >= this.damage.getMinPictureCount();
    }

    @Override
    public Boolean apply(Integer value) {
        return isEnoughPictures(value);
    }
}
