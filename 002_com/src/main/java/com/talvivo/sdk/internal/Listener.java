package com.talvivo.sdk.internal;

/**
 * Callback that receives either a finished result of type T or an exception.
 */
public interface Listener<T> {
	public void onFinish(T result);
	public void onError(Exception e);
}
