/*
 * Checked exception with no fields, message or constructors of its own.
 */
package com.talvivo.sdk.internal.exceptions;

public final class CameraException extends Exception {
}
