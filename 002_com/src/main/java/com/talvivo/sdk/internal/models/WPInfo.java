/*
 * Adapts a report Info to IInfo, forwarding reads to it and sending writes through the owning
 * report by part and info position. It adds one piece of local state, an error-display flag. It
 * also turns the Info's callback-based VIN search into a Task. Each getParams call wraps the
 * parameters in a new WPInfoParams.
 */
package com.talvivo.sdk.internal.models;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import report.Info;
import report.VINDelegate;

public class WPInfo implements IInfo {
	/**
	 * Held only in this wrapper, not in the Info. WPPart.getInfos builds a new wrapper on each
	 * call, so a fresh one starts at false.
	 */
	private boolean showError = false;
	private Info info;
	private WPPart part;

	public WPInfo(Info info, WPPart part) {
		this.info = info;
		this.part = part;
	}

	@Override
	public boolean getDropoff() {
		return info.getDropoff();
	}

	@Override
	public String getDropoffValue() {
		return info.getDropoffValue();
	}

	@Override
	public long getFieldId() {
		return info.getFieldId();
	}

	@Override
	public IInfoParams getParams() {
		return new WPInfoParams(info.getParams());
	}

	@Override
	public int getPosition() {
		return (int) info.getPosition();
	}

	@Override
	public IReport getReport() {
		return part.getReport();
	}

	@Override
	public boolean getRequired() {
		return info.getRequired();
	}

	@Override
	public String getType() {
		return info.getType();
	}

	@Override
	public String getValue() {
		return info.getValue();
	}

	@Override
	public boolean haveDropoff() {
		return info.haveDropoff();
	}

	@Override
	public boolean isCompleted() {
		// Any exception from the underlying check is reported as not completed.
		try {
			return info.isCompleted();
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean isHidden() {
		return info.getHidden();
	}

	@Override
	public boolean isLocked() {
		// Locked in history mode, or in drop-off mode when this info is not a drop-off field.
		return (this.getReport().isDropoff() && !this.getDropoff()) || this.getReport().isHistory();
	}

	@Override
	public boolean isReadOnly() {
		return info.getReadOnly();
	}

	@Override
	public boolean isShowingError() {
		return this.showError;
	}

	@Override
	public Task<Void> searchVin() {
		// The error callback fails the task with the given exception. The success callback
		// completes it with a null result.
		final TaskCompletionSource<Void> source = new TaskCompletionSource<>();

		info.searchVin(new VINDelegate() {
			@Override
			public void onVINError(Exception e) {
				source.setException(e);
			}

			@Override
			public void onVINSuccess() {
				source.setResult(null);
			}
		});

		return source.getTask();
	}

	@Override
	public void setShowError(boolean showError) {
		this.showError = showError;
	}

	@Override
	public String titleTr() {
		return info.titleTr();
	}

	@Override
	public void writeValue(String newValues) {
		this.getReport().writeInfoValue(part.getPosition(), this.getPosition(), newValues);
	}
}
