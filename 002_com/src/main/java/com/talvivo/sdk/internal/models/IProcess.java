/*
 * Contract for a picture step in a report. It holds drop-in and drop-off damage lists, each read
 * by count and index, along with picture paths, minimum and maximum picture counts, and completion
 * and comparison flags. A damage is created from a rectangle and returns an index. It is removed
 * by passing back its IProcessInfos. writeImage stores picture bytes, returns a path and may throw
 * IOException.
 */
package com.talvivo.sdk.internal.models;

import java.io.IOException;

import report.CProcess;

public interface IProcess {
	void addInfos(int infoId, String infoTitle, int index, int minPictureCount, float top, float left, float width, float height);
	int createDamage(int processId, float startX, float startY, float endX, float endY);
	int dropinDamageCount();
	IProcessInfos dropinDamageGet(int position);
	int dropoffDamageCount();
	IProcessInfos dropoffDamageGet(int position);
	CProcess getAdditionnalPictureProcess(int cachedId);
	String getDropinPicturePath();
	String getDropoffPicturePath();
	long getLastChangeTime();
	String getOrientation();
	int getPosition();
	String getProcessCachedPath();
	IReport getReport();
	boolean getRequired();
	boolean haveAnyDropoffPicture();
	boolean haveAnyPicture();
	void importDropinDamages();
	boolean isAnnotationActive();
	boolean isCompared();
	boolean isCompleted();
	boolean isPictureAllowed();
	int maxPictureCount();
	int minPictureCount();
	void removeDamage(IProcessInfos infos);
	void removeTemporary();
	void setCompared(boolean compared);
	String titleTr();
	String writeImage(byte[] src) throws IOException;
}
