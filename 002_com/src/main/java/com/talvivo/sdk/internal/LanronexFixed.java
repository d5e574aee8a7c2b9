/*
 * Fetches a page of entries through Lanronex.getListSync and wraps each native entry as an
 * ILanronex. With a non-empty search, the native entries are matched again on this side; otherwise
 * GoListHelper converts them all at once. Either way, the list is then trimmed to from and count
 * by ListUtils.limitListToFromWithCount.
 */
package com.talvivo.sdk.internal;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.talvivo.sdk.internal.logic.ListUtils;
import com.talvivo.sdk.internal.models.ILanronex;
import com.talvivo.sdk.internal.models.WPLanronex;

import java.util.ArrayList;
import java.util.List;

import lanronex.Lanronex;

/**
 * Filters the proovers locally by email, first name, last name or phone number when a search is given.
 */
public class LanronexFixed {

    public static Pair<List<ILanronex>, Boolean> getListSync(String search, int from, int count) {
        lanronex.List protoProovers = Lanronex.getListSync(search, from, count);
        List<ILanronex> listproover = new ArrayList<>();

        if(!TextUtils.isEmpty(search)) {
            for(int i = 0; i < protoProovers.count() ; i++) {
                // A case-insensitive substring match on any of the four fields keeps the entry;
                // for example, search "ann" keeps an entry whose first name is "Joanna".
                if( protoProovers.get(i).email().toLowerCase().contains(search.toLowerCase()) ||
                    protoProovers.get(i).firstName().toLowerCase().contains(search.toLowerCase()) ||
                    protoProovers.get(i).lastName().toLowerCase().contains(search.toLowerCase()) ||
                    protoProovers.get(i).phoneNumber().toLowerCase().contains(search.toLowerCase())
                    ) {
                    listproover.add(new WPLanronex(protoProovers.get(i)));
                }
            }
        } else {
            listproover.addAll(GoListHelper.getLanronexList(protoProovers));
        }

        // The returned pair holds the trimmed list and the flag computed by ListUtils.
        return ListUtils.limitListToFromWithCount(listproover, from, count);
    }
}
