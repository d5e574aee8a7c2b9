/*
 * Wraps the inflated view of one part entry, exposes its context, and leaves data binding to
 * subclasses while click handling defaults to nothing.
 */
package com.talvivo.sdk.internal.models.part;

import android.content.Context;
import android.view.View;

/**
 * 'View' Class for part data
 */
public abstract class AbstractPartDataViewHolder {
    public View itemView;

    public AbstractPartDataViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Subclasses cast the argument to their own data type, so it must match them.
     */
    public abstract void bindWith(AbstractPartData abstractPartData);

    /**
     * Default click -> Nothing
     */
    public void callToAction(){}
}
