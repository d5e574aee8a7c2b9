/*
 * Adapts a report Checklist to IChecklist by forwarding most reads to it and routing writes
 * through the owning report. The wrapper keeps the WPPart that created it, so getReport, the lock
 * check and writeValue all resolve through that part's report. writeValue addresses the checklist
 * by the part's position followed by its own position.
 */
package com.talvivo.sdk.internal.models;

import android.text.TextUtils;

import com.talvivo.sdk.R;

import report.Checklist;

public class WPChecklist implements IChecklist {
	public static final String TYPE_BOOLEAN = "boolean";
	public static final String TYPE_NUMERIC = "numeric";

	private Checklist checklist;
	private WPPart part;

	public WPChecklist(Checklist checklist, WPPart part) {
		this.checklist = checklist;
		this.part = part;
	}

	/**
	 * Maps a switch state to the string resource shown for it: the on text when turning checked,
	 * the off text otherwise.
	 */
	public static int getCheckTextValue(boolean isTurningChecked) {
		return isTurningChecked ? R.string.wprv_field_switch_on : R.string.wprv_field_switch_off;
	}

	/**
	 * Null or empty text counts as 0. Any other text is parsed as an int, so non-numeric text such
	 * as "abc" throws NumberFormatException.
	 */
	public static int getNumericValue(String value) {
		return !TextUtils.isEmpty(value) ? Integer.valueOf(value) : 0;
	}

	@Override
	public int getCurNumericValue() {
		// Reads the drop-in value while the report is in drop-in mode and the drop-off value
		// otherwise, then parses it with getNumericValue.
		return getNumericValue(this.getReport().isDropin() ? this.getValue() : this.getDropoffValue());
	}

	@Override
	public boolean getDropoff() {
		return checklist.getDropoff();
	}

	@Override
	public String getDropoffValue() {
		return checklist.getDropoffValue();
	}

	@Override
	public int getPosition() {
		return (int) checklist.getPosition();
	}

	@Override
	public IReport getReport() {
		return part.getReport();
	}

	@Override
	public boolean getRequired() {
		return checklist.getRequired();
	}

	@Override
	public String getType() {
		return checklist.getType();
	}

	@Override
	public String getValue() {
		return checklist.getValue();
	}

	@Override
	public boolean haveDropoff() {
		return checklist.haveDropoff();
	}

	@Override
	public boolean isCompleted() {
		return checklist.isCompleted();
	}

	@Override
	public boolean isHidden() {
		return checklist.getHidden();
	}

	@Override
	public boolean isLocked() {
		// Locked in history mode, or in drop-off mode when this checklist is not a drop-off field.
		return (this.getReport().isDropoff() && !this.getDropoff()) || this.getReport().isHistory();
	}

	@Override
	public boolean isNumerical() {
		// Compares getType against the numeric constant; a null type throws NullPointerException
		// here.
		return this.getType().equals(TYPE_NUMERIC);
	}

	@Override
	public boolean isReadOnly() {
		return checklist.getReadOnly();
	}

	@Override
	public String titleTr() {
		return checklist.titleTr();
	}

	@Override
	public void writeValue(String newValues) {
		// The report finds the checklist by part position first, then by checklist position, e.g.
		// part 2, checklist 5.
		this.getReport().writeChecklistValue(this.part.getPosition(), this.getPosition(), newValues);
	}
}
