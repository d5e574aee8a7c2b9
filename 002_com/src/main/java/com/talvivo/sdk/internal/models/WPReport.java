/*
 * Adapts the process-wide current report held by Report to the IReport interface. Most methods
 * read Report.getCurrent() afresh on each call, so a WPReport follows whatever report is current.
 * The process wrappers are the exception: they are built once in the constructor. Write methods
 * pass images and values down to the matching part, support, process, info or checklist and then
 * notify the registered WriteListeners, and setLoadingData notifies them too. Saving comes in two
 * forms, a local save and a server save that runs as a Task on a background thread.
 */
package com.talvivo.sdk.internal.models;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import report.Part;
import report.Report;
import report.Struct;

public class WPReport implements IReport {
    /**
     * This flag is changed only through setLoadingData, and no report call here reads or sets it.
     */
    private boolean loadingData = false;

    /**
     * Listeners are notified in the order they were added. Duplicates are allowed and each copy is
     * called, while removeListener drops only the first match.
     */
    private List<WriteListener> listeners = new ArrayList<>();


    /**
     * These wrappers are fixed at construction, while processCount reads the live report.
     * Iterating by index therefore relies on the report's process count not changing after this
     * object is built.
     */
    private List<WPProcess> processes = new ArrayList<>();

    /**
     * Report.getCurrent() is dereferenced directly, so a current report must exist. Each process
     * is wrapped with a reference back to this object.
     */
    public WPReport() {
        for (int i = 0; i < Report.getCurrent().processCount(); i++) {
            processes.add(new WPProcess(Report.getCurrent().getProcess(i), this));
        }
    }

    @Override
    public boolean getFullDropoff() {
        return Report.getCurrent().getFullDropoff();
    }

    @Override
    public String getProovCode() {
        return Report.getCurrent().getProovCode();
    }

    @Override
    public String getFinishedAt() {
        return Report.getCurrent().getFinishedAt();
    }

    @Override
    public String getUpdatedAt() {
        return Report.getCurrent().getUpdatedAt();
    }

    @Override
    public long getCategoryId() {
        return Report.getCurrent().getCategoryId();
    }

    @Override
    public boolean getDropoff() {
        return Report.getCurrent().getDropoff();
    }

    @Override
    public boolean isHistory() {
        return Report.getCurrent().isHistory();
    }

    /**
     * Any exception is turned into false here, including the one raised when there is no current
     * report.
     */
    @Override
    public boolean isCompleted() {
        try {
            return Report.getCurrent().isCompleted();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String setNextStep() {
        return Report.getCurrent().setNextStep();
    }

    @Override
    public void save() {
        Report.saveReport(Report.getCurrent());
    }

    @Override
    public Task<String> saveToServerTask() {
        // Each call gets its own single-thread executor, so two saves run on separate threads and
        // can overlap. The Task completes with saveToServer's string or fails with the exception
        // it throws.
        return Tasks.call(Executors.newSingleThreadExecutor(), new Callable<String>() {
            @Override
            public String call() throws Exception {
                return Report.getCurrent().saveToServer();
            }
        });
    }

    @Override
    public boolean isLoadingData() {
        return loadingData;
    }

    @Override
    public boolean isDropin() {
        return Report.getCurrent().isDropin();
    }

    @Override
    public boolean isDropoff() {
        return Report.getCurrent().isDropoff();
    }

    @Override
    public String writeSupportValue(int part, int position, byte[] frame) {
        // The support is located by part index and support position in the current report.
        // Listeners fire only after the image is written.
        String filePath = Report.getCurrent().getParts(part).getSupports(position).writeImage(frame);
        triggerListener();
        return filePath;
    }

    @Override
    public String writeProcessValue(int processIndex, byte[] frame) {
        String filePath = Report.getCurrent().getProcess(processIndex).writeImage(frame);
        triggerListener();
        return filePath;
    }

    /**
     * Linear search for the info whose position matches. Only the first match is written and
     * notified; with no match nothing is written and no listener fires.
     */
    @Override
    public void writeInfoValue(int part, int position, String value) {
        Part r = Report.getCurrent().getParts(part);
        for (long i = 0; i < r.infosCount(); i++) {
            if (r.getInfos(i).getPosition() == position) {
                r.getInfos(i).writeValue(value);
                triggerListener();
                return;
            }
        }
    }

    /**
     * Same search rule as writeInfoValue, applied to checklists.
     */
    @Override
    public void writeChecklistValue(int part, int position, String value) {
        Part r = Report.getCurrent().getParts(part);
        for (long i = 0; i < r.checklistsCount(); i++) {
            if (r.getChecklists(i).getPosition() == position) {
                r.getChecklists(i).writeValue(value);
                triggerListener();
                return;
            }
        }
    }

    @Override
    public void updateWithItem(items.Struct item, boolean fullReplace) {
        // The single fullReplace flag is passed for both of the underlying parameters.
        Report.getCurrent().updateWithItem(item, fullReplace, fullReplace);
    }

    @Override
    public boolean isValid() {
        // Only checks that a current report exists; most other methods call getCurrent() without
        // this check.
        return Report.getCurrent() != null;
    }

    @Override
    public int partsCount() {
        return (int) Report.getCurrent().partsCount();
    }

    @Override
    public IPart getPart(int position) {
        // A new WPPart is created on every call, so two calls never return the same wrapper
        // object.
        return new WPPart(Report.getCurrent().getParts(position), this);
    }

    @Override
    public int processCount() {
        return (int) Report.getCurrent().processCount();
    }

    /**
     * Counts processes whose required flag is false. Each index is counted by exactly one of this
     * method and requiredProcessCount, so the two add up to processCount.
     */
    @Override
    public int freeProcessCount() {
        int c = 0;
        for (int i = 0; i < processCount(); i++) {
            if (!getProcess(i).getRequired())
                c++;
        }
        return c;
    }

    @Override
    public int requiredProcessCount() {
        int c = 0;
        for (int i = 0; i < processCount(); i++) {
            if (getProcess(i).getRequired())
                c++;
        }
        return c;
    }

    @Override
    public IProcess getProcess(int position) {
        return processes.get(position);
    }

    @Override
    public boolean hasSigner() {
        // Returns true as soon as any part has a signer, and false for a report with no parts.
        Struct report = Report.getCurrent();
        for (int i = 0; i < report.partsCount(); i++) {
            if (report.getParts(i).getSigner())
                return true;
        }

        return false;
    }

    @Override
    public boolean isGeolocEnabled() {
        // haveCurrent is checked first, so a missing report gives false instead of failing.
        return Report.haveCurrent() && Report.getCurrent().getShowGeolocPDF();
    }

    @Override
    public void addListener(WriteListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(WriteListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setLoadingData(boolean loadingData) {
        this.loadingData = loadingData;
        triggerListener();
    }


    /**
     * Listeners run synchronously on the calling thread. Adding or removing a listener from inside
     * onValueWritten changes the list during the for-each, which makes ArrayList's iterator throw
     * ConcurrentModificationException.
     */
    public void triggerListener() {
        if (listeners != null)
            for (WriteListener l : listeners) {
                l.onValueWritten();
            }
    }

}
