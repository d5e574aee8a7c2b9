/*
 * Contract for a support entry within a part: drop-in and drop-off picture paths, flags, change
 * time, and writing an image from bytes.
 */
package com.talvivo.sdk.internal.models;

public interface ISupport {
	String getDropinPath();
	boolean getDropoff();
	String getDropoffPath();
	String getDropoffPicturePath();
	long getLastChangeTime();
	IPart getPart();
	int getPosition();
	IReport getReport();
	boolean getRequired();
	boolean haveDropin();
	void infosClean();
	boolean isCompleted();
	void removeTemporary();
	String titleTr();
	String writeImage(byte[] src);
}
