/*
 * Counts a report's processes in three ways: required, non-required, and not completed. The first
 * two counts always add up to processCount.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;

public class ProcessHelper {
    public static int requiredProcessCount(IReport report) {
        int r = 0;
        for (int i = 0; i < report.processCount(); i++) {
            if (report.getProcess(i).getRequired()) {
                r++;
            }
        }
        return r;
    }

    public static int freeProcessCount(IReport report) {
        int r = 0;
        for (int i = 0; i < report.processCount(); i++) {
            if (!report.getProcess(i).getRequired()) {
                r++;
            }
        }
        return r;
    }

    /**
     * Counts every process that is not completed, required or not.
     */
    public static int getInvalidCount(IReport report) {
        int ct = 0;
        for (int i = 0; i < report.processCount(); i++) {
            if (!report.getProcess(i).isCompleted()) {
                ct++;
            }
        }
        return ct;
    }
}
