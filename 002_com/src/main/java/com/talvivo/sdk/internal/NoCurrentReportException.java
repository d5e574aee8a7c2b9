package com.talvivo.sdk.internal;

/**
 * Checked exception with no message or extra fields; callers tell it apart only by its type.
 */
public class NoCurrentReportException extends Exception {

}
