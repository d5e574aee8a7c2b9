package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.IInfoParams;
import com.talvivo.sdk.internal.models.ILanronex;
import com.talvivo.sdk.internal.models.WPLanronex;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the core's lists into Java lists and arrays.
 */
public class GoListHelper {

    public static List<items.Struct> getItemList(items.List list) {
        List<items.Struct> result = new ArrayList<>();
        for (long i = 0; i < list.count(); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    public static List<ILanronex> getLanronexList(lanronex.List list) {
        List<ILanronex> result = new ArrayList<>();
        for (long i = 0; i < list.count(); i++) {
            result.add(new WPLanronex(list.get(i)));
        }
        return result;
    }

    /** Ids of the entries of a list field, in the order of the list. */
    public static long[] getListId(IInfo info) {
        IInfoParams params = info.getParams();
        long[] ids = new long[params.listCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = params.getListPosition(i);
        }
        return ids;
    }

    /** Translated titles of the entries of a list field, in the order of the list. */
    public static String[] getListTranslated(IInfo info) {
        IInfoParams params = info.getParams();
        String[] titles = new String[params.listCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = params.getListTr(params.getListPosition(i));
        }
        return titles;
    }

    private GoListHelper() {}
}
