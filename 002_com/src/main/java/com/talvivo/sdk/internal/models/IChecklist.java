/*
 * Adds checklist reads to a field: type, numeric value, lock state.
 */
package com.talvivo.sdk.internal.models;

public interface IChecklist extends IField {
	int getCurNumericValue();
	String getType();
	boolean isLocked();
	boolean isNumerical();
}
