package com.talvivo.sdk.internal;

import android.content.Context;

/**
 * A page of the report editor: a part of the report, or the photos of its processes.
 */
public abstract class AbstractReportPage {
    private final boolean showImport;

    /**
     * @param showImport whether the page shows its import section (contacts, fleet) open
     */
    public AbstractReportPage(boolean showImport) {
        this.showImport = showImport;
    }

    public boolean showImport() {
        return showImport;
    }

    public abstract long getCategorieId();

    public abstract int getDefaultDrawable();

    public abstract String getTitle(Context context);

    public abstract boolean hasImportableFields();

    public abstract int invalidCount();

    public abstract boolean isHuman();

    public abstract boolean isPartPage();
}
