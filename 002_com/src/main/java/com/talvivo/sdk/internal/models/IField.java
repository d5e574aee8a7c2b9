/*
 * Common contract for report fields: reading values, position, flags and the owning report, and
 * writing a value back.
 */
package com.talvivo.sdk.internal.models;

public interface IField {
	boolean getDropoff();
	String getDropoffValue();
	int getPosition();
	IReport getReport();
	boolean getRequired();
	String getValue();
	boolean haveDropoff();
	boolean isCompleted();
	boolean isHidden();
	boolean isReadOnly();
	String titleTr();
	void writeValue(String value);
}
