/*
 * Adapts a report Process to IProcess and keeps a local last-change timestamp. Damage, comparison
 * and temporary-data changes, and image writes, all call updateLastChangeTime. That method stamps
 * the current time and asks the owning WPReport to notify its listeners. WPProcessInfos calls the
 * same method when a damage entry changes. Both the drop-in and drop-off getters return a new
 * WPProcessInfos wrapper on every call.
 */
package com.talvivo.sdk.internal.models;

import cachedimage.Cachedimage;

import report.CProcess;
import report.ProcessInfosDamages;

public class WPProcess implements IProcess {
	private report.Process process;
	private WPReport report;

	/**
	 * Milliseconds since the epoch of the last change made through this wrapper, starting at
	 * construction time. Changes made directly on the underlying process do not move it.
	 */
	private long lastChangeTime;

	public WPProcess(report.Process process, WPReport report) {
		if (process == null) {
			throw new IllegalArgumentException("Process is null");
		}
		if (report == null) {
			throw new IllegalArgumentException("Report is null");
		}

		this.process = process;
		this.report = report;
		this.lastChangeTime = System.currentTimeMillis();
	}

	@Override
	public void addInfos(int infoId, String infoTitle, int index, int minPictureCount, float top, float left, float width, float height) {
		// The underlying call takes the index before the title.
		process.addInfos(infoId, index, infoTitle, top, left, width, height);
	}

	@Override
	public int createDamage(int processId, float startX, float startY, float endX, float endY) {
		// The start point becomes left and top, and the end point is stored as given in width and
		// height. For example, start (0.1, 0.2) and end (0.4, 0.5) give left 0.1, top 0.2, width
		// 0.4 and height 0.5.
		ProcessInfosDamages newDamage = new ProcessInfosDamages();
		newDamage.setChoice(processId);
		newDamage.setLeft(startX);
		newDamage.setTop(startY);
		newDamage.setWidth(endX);
		newDamage.setHeight(endY);
		process.addInfoDamage(newDamage);
		updateLastChangeTime();

		// Returns the index the damage carries after it has been added to the process.
		return (int) newDamage.getIndex();
	}

	@Override
	public int dropinDamageCount() {
		return (int) process.countInfosDamages();
	}

	@Override
	public IProcessInfos dropinDamageGet(int position) {
		return new WPProcessInfos(process.getInfosDamages(position), this);
	}

	/**
	 * Same as dropinDamageGet but typed as WPProcessInfos for callers that need the concrete
	 * wrapper, for example to reach getInfo.
	 */
	public WPProcessInfos dropinWPDamageGet(int position) {
		return new WPProcessInfos(process.getInfosDamages(position), this);
	}

	@Override
	public int dropoffDamageCount() {
		return (int) process.countDropoffInfosDamages();
	}

	@Override
	public IProcessInfos dropoffDamageGet(int position) {
		return new WPProcessInfos(process.getDropoffInfosDamages(position), this);
	}

	public WPProcessInfos dropoffWPDamageGet(int position) {
		return new WPProcessInfos(process.getDropoffInfosDamages(position), this);
	}

	@Override
	public CProcess getAdditionnalPictureProcess(int cachedId) {
		return process.getAdditionalPictureProcess(cachedId);
	}

	@Override
	public String getDropinPicturePath() {
		return process.getPicturePath();
	}

	@Override
	public String getDropoffPicturePath() {
		return process.getDropoffPicturePath();
	}

	@Override
	public long getLastChangeTime() {
		return lastChangeTime;
	}

	@Override
	public String getOrientation() {
		return process.getOrientation();
	}

	@Override
	public int getPosition() {
		return (int) process.getPosition();
	}

	@Override
	public String getProcessCachedPath() {
		// Resolves the process's cached image id to a file path through Cachedimage.
		return Cachedimage.getPath(process.getProcessCachedId());
	}

	@Override
	public IReport getReport() {
		return report;
	}

	@Override
	public boolean getRequired() {
		return process.getRequired();
	}

	@Override
	public boolean haveAnyDropoffPicture() {
		return process.haveAnyDropoffPicture();
	}

	@Override
	public boolean haveAnyPicture() {
		return process.haveAnyPicture();
	}

	@Override
	public void importDropinDamages() {
		process.duplicateInfoDamages();
	}

	@Override
	public boolean isAnnotationActive() {
		return process.getIsAnnotationsActive();
	}

	@Override
	public boolean isCompared() {
		return process.isCompared();
	}

	@Override
	public boolean isCompleted() {
		// Any exception from the underlying check counts as not completed.
		try {
			return process.isCompleted();
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean isPictureAllowed() {
		return process.getIsPictureAllowed();
	}

	@Override
	public int maxPictureCount() {
		return (int) process.getMaxPicturesCount();
	}

	@Override
	public int minPictureCount() {
		return (int) process.getMandatoryPicturesCount();
	}

	@Override
	public void removeDamage(IProcessInfos infos) {
		// The same index removes both the damage and its infos entry before the change time and
		// listeners are updated.
		process.removeInfoDamage(infos.getIndex());
		process.removeInfos(infos.getIndex());
		updateLastChangeTime();
	}

	@Override
	public void removeTemporary() {
		process.removeTemporary();
		updateLastChangeTime();
	}

	@Override
	public void setCompared(boolean compared) {
		process.setCompared(compared);
		updateLastChangeTime();
	}

	@Override
	public String titleTr() {
		return process.titleTr();
	}

	/**
	 * Public so WPProcessInfos can stamp changes to a damage on its parent process; each call also
	 * fires the report's listeners.
	 */
	public void updateLastChangeTime() {
		this.lastChangeTime = System.currentTimeMillis();
		report.triggerListener();
	}

	@Override
	public String writeImage(byte[] src) {
		// Temporary data is cleared before the report writes the new image at this process's
		// position. The returned path is handed back only after listeners are notified.
		process.removeTemporary();
		String path = this.getReport().writeProcessValue(getPosition(), src);
		updateLastChangeTime();
		return path;
	}
}
