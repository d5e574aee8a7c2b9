/*
 * Lets DiffUtil compare two part-data lists by position: sizes come from the lists, and each check
 * asks the old item about the new one, identity first and then, for matching items, content.
 */
package com.talvivo.sdk.internal.models.part;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Differences between two lists of part data, by {@link AbstractPartData#isItemTheSame} and
 * {@link AbstractPartData#isContentTheSame}.
 */
public class PartDataDiffUtil extends DiffUtil.Callback {
    private final List<AbstractPartData> oldList;
    private final List<AbstractPartData> newList;

    /**
     * Holds the given lists as they are, without copying, so they must stay unchanged while the
     * diff runs.
     */
    public PartDataDiffUtil(List<AbstractPartData> oldList, List<AbstractPartData> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).isItemTheSame(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).isContentTheSame(newList.get(newItemPosition));
    }
}
