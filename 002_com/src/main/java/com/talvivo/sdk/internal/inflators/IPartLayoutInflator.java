/*
 * Contract for filling a view group with views built from a list of part data, keeping each view
 * holder under its list index.
 */
package com.talvivo.sdk.internal.inflators;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.talvivo.sdk.internal.models.part.AbstractPartData;
import com.talvivo.sdk.internal.models.part.AbstractPartDataViewHolder;

import java.util.List;

public interface IPartLayoutInflator {
    void inflate(List<? extends AbstractPartData> dataList, ViewGroup destination, SparseArray<AbstractPartDataViewHolder> holderMap);
}
