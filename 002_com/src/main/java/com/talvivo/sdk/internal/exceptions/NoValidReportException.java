/*
 * Checked exception with no members; callers tell it apart only by type.
 */
package com.talvivo.sdk.internal.exceptions;

public final class NoValidReportException extends Exception {
}
