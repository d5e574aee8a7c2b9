/*
 * A checked exception with no fields or message, told apart only by its type.
 */
package com.talvivo.sdk.internal;

public class CurrentReportException extends Exception {

}
