/*
 * Adapts a ProcessInfosDamages damage entry to IProcessInfos and ties it to its parent WPProcess.
 * Reads convert the underlying numbers to int or float. Every setter and image write also calls
 * the parent's updateLastChangeTime, so the timestamp moves and report listeners fire. Minimum and
 * maximum picture counts come from the parent process, not from the entry.
 */
package com.talvivo.sdk.internal.models;

import cachedimage.Cachedimage;

import report.ProcessInfosDamages;

public class WPProcessInfos implements IProcessInfos {
	private ProcessInfosDamages damages;
	private WPProcess process;

	public WPProcessInfos(ProcessInfosDamages infos, WPProcess process) {
		this.damages = infos;
		this.process = process;
	}

	@Override
	public IProcessInfos copy() {
		// The copy wraps a new ProcessInfosDamages on the same process. Each setter below also
		// stamps the parent, so copying fires the report listeners four times.
		WPProcessInfos copy = new WPProcessInfos(new ProcessInfosDamages(), process);

		copy.setIndex(this.getIndex());
		copy.setChoice(this.getChoice());
		copy.setDescription(this.getDescription());
		// The left value goes in setRect's top slot and the top value in its left slot. setRect
		// stores its first argument as left and its second as top, so each value lands back in its
		// own field.
		copy.setRect(this.getLeft(), this.getTop(), this.getWidth(), this.getHeight());

		return copy;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		} else if (!(obj instanceof WPProcessInfos)) {
			return false;
		}

		WPProcessInfos other = (WPProcessInfos) obj;
		return other.getProcessId() == this.getProcessId() && other.getIndex() == this.getIndex();
	}

	@Override
	public String getAdditionnalPictureProcess(int position) {
		// Looks up the parent's additional picture process for this position and turns its cached
		// id into a path.
		return Cachedimage.getPath(process.getAdditionnalPictureProcess(position).getCachedId());
	}

	public ProcessInfosDamages getInfo() {
		return damages;
	}

	@Override
	public int getChoice() {
		return (int) damages.getChoice();
	}

	@Override
	public String getDescription() {
		return damages.getDescription();
	}

	@Override
	public float getHeight() {
		return (float) damages.getHeight();
	}

	@Override
	public int getIndex() {
		return (int) damages.getIndex();
	}

	@Override
	public float getLeft() {
		return (float) damages.getLeft();
	}

	@Override
	public int getMaxPictureCount() {
		return process.maxPictureCount();
	}

	@Override
	public int getMinPictureCount() {
		return process.minPictureCount();
	}

	@Override
	public int getPictureCount() {
		return (int) damages.count();
	}

	@Override
	public String getPicturePathAt(int position) {
		// Any exception from the lookup yields null instead of propagating.
		try {
			return damages.getPicturePath(position);
		} catch (Exception ignored) {
		}
		return null;
	}

	@Override
	public int getProcessId() {
		return (int) damages.getProcessID();
	}

	@Override
	public float getTop() {
		return (float) damages.getTop();
	}

	@Override
	public float getWidth() {
		return (float) damages.getWidth();
	}

	@Override
	public void setChoice(int choice) {
		damages.setChoice(choice);
		process.updateLastChangeTime();
	}

	@Override
	public void setDescription(String description) {
		damages.setDescription(description);
		process.updateLastChangeTime();
	}

	@Override
	public void setIndex(int index) {
		damages.setIndex(index);
		process.updateLastChangeTime();
	}

	@Override
	public void setRect(float top, float left, float width, float height) {
		// Stores the first argument as left and the second as top; width and height go to their
		// own fields.
		damages.setLeft(top);
		damages.setTop(left);
		damages.setWidth(width);
		damages.setHeight(height);
		process.updateLastChangeTime();
	}

	@Override
	public String writeImage(byte[] src) {
		String path = damages.writeImage(src);
		process.updateLastChangeTime();
		return path;
	}

	@Override
	public String writeImageAt(byte[] src, int position) {
		// Writes the bytes for the given picture position, unlike writeImage, which takes none.
		// Both return a path and stamp the parent.
		String path = damages.writeImageByID(src, position);
		process.updateLastChangeTime();
		return path;
	}
}
