/*
 * Sorts a field into one of three view types from its report's state, falling back to the initial
 * type.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IField;

public class FieldUtil {
    public static final int TYPE_INITIAL = 0;
    public static final int TYPE_DROPOFF = 1;
    public static final int TYPE_DROPOFF_ARCHIVED = 2;

    /**
     * Returns true for every fallback case of viewTypeByState, not only for fields without dropoff
     * data.
     */
    public static boolean isInitial(IField field) {
        return viewTypeByState(field) == TYPE_INITIAL;
    }

    /**
     * A dropoff type is returned only when the report has dropoff, is not a dropin and the field
     * has dropoff data; then a dropoff report gives TYPE_DROPOFF and a history report gives
     * TYPE_DROPOFF_ARCHIVED, and anything else gives TYPE_INITIAL.
     */
    public static int viewTypeByState(IField field) {
        if (field.getReport().getDropoff() && !field.getReport().isDropin()) {
            if (field.haveDropoff()) {
                if (field.getReport().isDropoff()) {
                    return TYPE_DROPOFF;
                } else if (field.getReport().isHistory()) {
                    return TYPE_DROPOFF_ARCHIVED;
                }
            }
        }
        return TYPE_INITIAL;
    }
}
