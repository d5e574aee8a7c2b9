/*
 * Empty checked exception that callers can catch by its type alone.
 */
package com.talvivo.sdk.internal.exceptions;

public final class UserNeedMultipleAuthenticationException extends Exception {
}
