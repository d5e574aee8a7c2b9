/*
 * Describes an info field's list entries, selection modes and web view settings.
 */
package com.talvivo.sdk.internal.models;

public interface IInfoParams {
	boolean canSelectAll();
	String getListMultipleTr(String positions);
	long getListPosition(int position);
	String getListTr(long position);
	String getUrl();
	boolean isMultiple();
	boolean isWebviewWithGeoloc();
	int listCount();
}
