/*
 * Three states. InfoExtension reads the initial value only for INITIAL and the drop-off value
 * otherwise.
 */
package com.talvivo.sdk.internal.logic;

public enum StructState {
    INITIAL, RETOUR, ARCHIVED
}
