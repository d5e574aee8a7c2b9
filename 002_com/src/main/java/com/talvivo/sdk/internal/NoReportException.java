package com.talvivo.sdk.internal;

/**
 * Checked exception carrying no message or data; it is caught and distinguished solely by its
 * type.
 */
public class NoReportException extends Exception {

}
