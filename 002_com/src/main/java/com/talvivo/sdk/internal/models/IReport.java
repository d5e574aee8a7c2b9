/*
 * Contract for a whole report. It exposes parts and processes by position, drop-in, drop-off and
 * history modes, completion and validity. It saves locally or to a server, with the server save
 * returned as a Task. Values are written through methods addressed by part and field position.
 * Registered WriteListeners are told of changes through onValueWritten.
 */
package com.talvivo.sdk.internal.models;

import com.google.android.gms.tasks.Task;

import items.Struct;

public interface IReport {
	/**
	 * Callback for code that must react after a report value changes; register it with addListener
	 * and drop it with removeListener.
	 */
	interface WriteListener {
		void onValueWritten();
	}

	void addListener(WriteListener listener);
	int freeProcessCount();
	long getCategoryId();
	boolean getDropoff();
	String getFinishedAt();
	boolean getFullDropoff();
	IPart getPart(int position);
	IProcess getProcess(int position);
	String getProovCode();
	String getUpdatedAt();
	boolean hasSigner();
	boolean isCompleted();
	boolean isDropin();
	boolean isDropoff();
	boolean isGeolocEnabled();
	boolean isHistory();
	boolean isLoadingData();
	boolean isValid();
	int partsCount();
	int processCount();
	void removeListener(WriteListener listener);
	int requiredProcessCount();
	void save();
	Task<String> saveToServerTask();
	void setLoadingData(boolean isLoadingData);
	String setNextStep();
	void updateWithItem(Struct item, boolean triggerListener);
	void writeChecklistValue(int partPosition, int position, String value);
	void writeInfoValue(int partPosition, int position, String value);
	String writeProcessValue(int position, byte[] src);
	String writeSupportValue(int partPosition, int position, byte[] src);
}
