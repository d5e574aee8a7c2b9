/*
 * A process photo list that only forwards the report to AbstractProcessPhotoList.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;

public class ProcessAllPhotoList extends AbstractProcessPhotoList {
    public ProcessAllPhotoList(IReport report) {
        super(report);
    }
}
