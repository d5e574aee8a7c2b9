/*
 * Adapts a report Part to IPart. Every indexed get creates a fresh WPChecklist, WPInfo or
 * WPSupport wrapper and passes this part, so each child can reach the report. itsMe and writeNote
 * notify the report's listeners through triggerListener. setDropoffNote, updateByLanronex and the
 * signature writers forward without notifying.
 */
package com.talvivo.sdk.internal.models;

import report.Part;

public class WPPart implements IPart {
	private Part part;
	private WPReport report;

	public WPPart(Part part, WPReport report) {
		// Both arguments are required; a null one is rejected here, before the wrapper is built.
		if (part == null) {
			throw new IllegalArgumentException("Process is null");
		}
		if (report == null) {
			throw new IllegalArgumentException("Report is null");
		}

		this.part = part;
		this.report = report;
	}

	@Override
	public int checklistsCount() {
		return (int) part.checklistsCount();
	}

	@Override
	public long getCategorieId() {
		return part.getCategorieId();
	}

	@Override
	public IChecklist getChecklists(int pos) {
		return new WPChecklist(part.getChecklists(pos), this);
	}

	@Override
	public String getDropoffNote() {
		return part.getDropoffNote();
	}

	@Override
	public IInfo getInfos(int pos) {
		return new WPInfo(part.getInfos(pos), this);
	}

	@Override
	public boolean getItem() {
		return part.getItem();
	}

	@Override
	public String getNote() {
		return part.getNote();
	}

	@Override
	public int getPosition() {
		return (int) part.getPosition();
	}

	@Override
	public IReport getReport() {
		return report;
	}

	@Override
	public ISupport getSupports(int pos) {
		return new WPSupport(part.getSupports(pos), this);
	}

	@Override
	public String getTitle() {
		return part.getTitle();
	}

	@Override
	public boolean hasImportableFields() {
		return part.hasImportableFields();
	}

	@Override
	public int infosCount() {
		return (int) part.infosCount();
	}

	@Override
	public boolean isNoteHidden() {
		return part.getHiddenNote();
	}

	@Override
	public boolean isSigner() {
		return part.getSigner();
	}

	@Override
	public void itsMe() {
		part.itsMe();
		report.triggerListener();
	}

	@Override
	public void setDropoffNote(String dropoffNote) {
		part.setDropoffNote(dropoffNote);
	}

	@Override
	public int supportsCount() {
		return (int) part.supportsCount();
	}

	@Override
	public void updateByLanronex(ILanronex lanronex) {
		// Only a WPLanronex is accepted, since another ILanronex implementation fails the cast
		// with ClassCastException; its raw value is what gets forwarded.
		part.updateByLanronex(((WPLanronex) lanronex).getRaw());
	}

	@Override
	public void writeNote(String note) {
		// The note goes to the drop-in or drop-off slot depending on the report mode. If neither
		// mode is active, nothing is stored, but listeners are still notified.
		if (this.getReport().isDropin()) {
			part.setNote(note);
		} else if (this.getReport().isDropoff()) {
			part.setDropoffNote(note);
		}
		report.triggerListener();
	}

	@Override
	public String writeSignature(byte[] src) {
		return part.writeSignature(src);
	}

	@Override
	public String writeSignatureInfo(byte[] src) {
		return part.writeSignatureInfos(src);
	}

	@Override
	public String writeSignaturePart(byte[] src) {
		return part.writeSignaturePart(src);
	}
}
