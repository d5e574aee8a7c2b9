/*
 * Pairs an oval's bounding rectangle with a damage index;
 * PhotoDamageAnnotationViewModel.editDamageOval uses that index as the position in its annotation
 * list to update.
 */
package com.talvivo.sdk.internal.damage_annotation;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class DamageOval {
    private final RectF oval;
    private final int index;
    public DamageOval(int index, RectF oval) {
        super();
        Intrinsics.checkParameterIsNotNull(oval, "oval");
        this.index = index;
        this.oval = oval;
    }

    public final int getIndex() {
        return this.index;
    }

    public final RectF getOval() {
        return this.oval;
    }

}
