/*
 * Wraps InfosParameters for IInfoParams, mostly forwarding calls and narrowing long counts to int.
 */
package com.talvivo.sdk.internal.models;

import report.InfosParameters;

public class WPInfoParams implements IInfoParams {

	private InfosParameters params;

	public WPInfoParams(InfosParameters params) {
		this.params = params;
	}

	@Override
	public boolean canSelectAll() {
		return params.getCanSelectAll();
	}

	@Override
	public String getListMultipleTr(String positions) {
		// Strips brackets and spaces before forwarding, so a list string like "[1, 3]" becomes
		// "1,3".
		return params.getListMutlipleTr(positions.replace("[", "").replace("]", "").replace(" ", ""));
	}

	@Override
	public long getListPosition(int position) {
		return (int) params.getListPosition(position);
	}

	@Override
	public String getListTr(long position) {
		return params.getListTr(position);
	}

	@Override
	public String getUrl() {
		// The URL and the geolocation flag are both read from the parameters' webview object.
		return params.getWebview().getURL();
	}

	@Override
	public boolean isMultiple() {
		return params.getIsMultiple();
	}

	@Override
	public boolean isWebviewWithGeoloc() {
		return params.getWebview().getEnableGeoloc();
	}

	@Override
	public int listCount() {
		return (int) params.listCount();
	}
}
