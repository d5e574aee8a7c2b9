/*
 * Maps a selected position to the annotation stored there in a list captured at construction,
 * returning null instead of throwing.
 */
package com.talvivo.sdk.internal.damage_annotation;

import androidx.arch.core.util.Function;

import com.talvivo.sdk.internal.models.IProcessInfos;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NoteLookup implements Function<Integer,IProcessInfos> {
    NoteLookup(List list) {
        this.list = list;
    }

    public final IProcessInfos apply(Integer index) {
        IProcessInfos note;
        // Gives null for a null list, a null index or a position outside 0..size-1; with three
        // notes, 3 or -1 give null.
        if(this.list != null && index != null && Intrinsics.compare(index.intValue(), 0) >= 0 && Intrinsics.compare(index.intValue(), this.list.size()) < 0) {
            note = (IProcessInfos)this.list.get(index.intValue());
        } else {
            note = null;
        }

        return note;
    }

    final List list;
}
