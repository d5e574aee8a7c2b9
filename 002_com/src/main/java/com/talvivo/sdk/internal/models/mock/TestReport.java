/*
 * Provides an in-memory report whose phase (dropin, dropoff or archived) and type decide what
 * TestProcess may do with pictures and damages. Factory methods build a report for each phase;
 * dropoff and archived reports carry finished and updated times formatted as text. Processes call
 * triggerListener after each change, and each registered write listener is notified in the order
 * it was added. Saving, server upload and value-writing methods do nothing or return null or fixed
 * values.
 */
package com.talvivo.sdk.internal.models.mock;

import com.google.android.gms.tasks.Task;

import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IProcess;
import com.talvivo.sdk.internal.models.IReport;

import items.Struct;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TestReport implements IReport {

    private String updatedAt;
    private String finishedAt;

    public enum ReportType{
        SIMPLE,
        COMPARE_DROPOFF,
        FULL_DROPOFF
    }

    public enum ReportState{
        DROPIN,
        DROPOFF,
        ARCHIVED
    }

    /**
     * The state is the phase read by isDropin, isDropoff and isHistory; the type only drives
     * getDropoff and getFullDropoff.
     */
    private ReportState state;
    private ReportType type;
    /**
     * Neither the constructor nor the factories set these lists, so callers must assign both
     * before any count or lookup method is used.
     */
    public List<IPart> parts;
    public List<IProcess> processes;
    private List<IReport.WriteListener> listeners;

    protected TestReport(ReportState state,ReportType type){
        this.state = state;
        this.type  = type;
        this.listeners = new ArrayList<>();
    }

    /**
     * The pattern gives the date, a space, the 24-hour time, a space and a numeric zone offset
     * such as +0100, using the default locale and time zone. A java.sql.Date is accepted because
     * it extends java.util.Date.
     */
    public static TestReport createArchived(ReportType type,Date finishedAt,Date updatedAt){
        TestReport report = new TestReport(ReportState.ARCHIVED,type);
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss' 'Z");
        report.finishedAt = formater.format(finishedAt);
        report.updatedAt = formater.format(updatedAt);
        return report;
    }

    /**
     * A dropin report leaves both timestamps null.
     */
    public static TestReport createDropin(ReportType type){
        return new TestReport(ReportState.DROPIN,type);
    }

    /**
     * Only COMPARE_DROPOFF and FULL_DROPOFF pass, the two types for which getDropoff returns true;
     * SIMPLE throws before any report is built.
     */
    public static TestReport createDropoff(ReportType type,Date finishedAt,Date updatedAt){
        if(type.equals(ReportType.SIMPLE)){
            throw new IllegalArgumentException("Report type can't be 'SIMPLE' for a report in dropoff state");
        }
        TestReport report = new TestReport(ReportState.DROPOFF,type);
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss' 'Z");
        report.finishedAt = formater.format(finishedAt);
        report.updatedAt = formater.format(updatedAt);
        return report;
    }

    @Override
    public void addListener(WriteListener writeListener) {
        listeners.add(writeListener);
    }

    /**
     * Counts processes not marked required; on the same list it adds up with requiredProcessCount
     * to processCount.
     */
    @Override
    public int freeProcessCount() {
        int count = 0;
        for(int i = 0;i < processes.size();i++){
            if(!processes.get(i).getRequired()){
                count++;
            }
        }
        return count;
    }

    @Override
    public long getCategoryId() {
        return 0;
    }

    @Override
    public boolean getDropoff() {
        // Depends on the type and not the state, so a dropin or archived report of type
        // COMPARE_DROPOFF still returns true.
        return this.type.equals(ReportType.FULL_DROPOFF) || this.type.equals(ReportType.COMPARE_DROPOFF);
    }

    @Override
    public String getFinishedAt() {
        return finishedAt;
    }

    @Override
    public boolean getFullDropoff() {
        return this.type.equals(ReportType.FULL_DROPOFF);
    }

    @Override
    public IPart getPart(int i) {
        return parts.get(i);
    }

    @Override
    public IProcess getProcess(int index) {
        return processes.get(index);
    }

    @Override
    public String getProovCode() {
        return "";
    }

    @Override
    public String getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean hasSigner() {
        return true;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public boolean isDropin() {
        return this.state.equals(ReportState.DROPIN);
    }

    @Override
    public boolean isDropoff() {
        return this.state.equals(ReportState.DROPOFF);
    }

    @Override
    public boolean isGeolocEnabled() {
        return false;
    }

    @Override
    public boolean isHistory() {
        return this.state.equals(ReportState.ARCHIVED);
    }

    @Override
    public boolean isLoadingData() {
        return false;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int partsCount() {
        return parts.size();
    }

    @Override
    public int processCount() {
        return processes.size();
    }

    @Override
    public void removeListener(WriteListener writeListener) {
        // List.remove drops only the first matching entry, so a listener that was added twice
        // stays registered once.
        listeners.remove(writeListener);
    }

    @Override
    public int requiredProcessCount() {

        int count = 0;
        for(int i = 0;i < processes.size();i++){
            if(processes.get(i).getRequired()){
                count++;
            }
        }
        return count;
    }

    @Override
    public void save() {

    }

    @Override
    public Task<String> saveToServerTask() {
        return null;
    }

    @Override
    public void setLoadingData(boolean b) {

    }

    @Override
    public String setNextStep() {
        return null;
    }

    /**
     * Runs every listener at once on the calling thread, in the order they were registered.
     */
    public void triggerListener(){
        if(listeners != null){
            for(IReport.WriteListener listener : listeners){
                listener.onValueWritten();
            }
        }
    }

    @Override
    public void updateWithItem(Struct struct, boolean b) {

    }

    @Override
    public void writeChecklistValue(int i, int i1, String s) {

    }

    @Override
    public void writeInfoValue(int i, int i1, String s) {

    }

    @Override
    public String writeProcessValue(int i, byte[] bytes) {
        return null;
    }

    @Override
    public String writeSupportValue(int i, int i1, byte[] bytes) {
        return null;
    }
}
