/*
 * Cuts one page out of a list and reports whether any items remain after it.
 */
package com.talvivo.sdk.internal.logic;

import androidx.core.util.Pair;

import java.util.List;

public class ListUtils {
    public static <T> Pair<List<T>, Boolean> limitListToFromWithCount(List<T> list, int from, int count) {
        // E.g. size 25, from 20, count 10: 25 <= 30 gives items 20 to 24 and false, while size 35
        // gives items 20 to 29 and true.
        if (list.size() <= from + count) {
            return Pair.create(list.subList(from, list.size()), false);
        }
        return Pair.create(list.subList(from, Math.min(from + count, list.size())), true);
    }
}
