/*
 * Extends a field with an id, list parameters, lock and error-display state, and an asynchronous
 * VIN lookup returned as a Task.
 */
package com.talvivo.sdk.internal.models;

import com.google.android.gms.tasks.Task;

public interface IInfo extends IField {
	@Override
	boolean getDropoff();
	long getFieldId();
	IInfoParams getParams();
	@Override
	boolean getRequired();
	String getType();
	boolean isLocked();
	boolean isShowingError();
	Task<Void> searchVin();
	void setShowError(boolean showError);
	@Override
	void writeValue(String value);
}
