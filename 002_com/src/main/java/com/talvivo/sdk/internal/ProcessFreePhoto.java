/*
 * A ProcessPhoto whose URLs come straight from the process paths with no overlay fallback; latest
 * prefers the dropoff path, then the dropin path.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IProcess;

public class ProcessFreePhoto extends ProcessPhoto {
    public ProcessFreePhoto(IProcess process) {
        super(process);
    }

    @Override
    public String getFinalUrl() {
        return mProcess.getDropoffPicturePath();
    }

    @Override
    public String getInitialUrl() {
        return mProcess.getDropinPicturePath();
    }

    @Override
    public String getLatestUrl() {
        return StringUtil.getFirstNotEmpty(mProcess.getDropoffPicturePath(), mProcess.getDropinPicturePath());
    }
}
