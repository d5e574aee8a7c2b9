package com.talvivo.sdk.internal.logic;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <html>
 *     Date formatting and parsing helpers
 * </html>
 */
public class DateUtils {
    /**
     * One day expressed in seconds (24 × 60 × 60); for example, two days are 172800.
     */
    public static final long DAYS_IN_SECONDS = 86400;

    /**
     * A new SimpleDateFormat is built on every call because instances are not thread-safe. It uses
     * the device's default locale and time zone, so MMM month names and clock fields vary by
     * device.
     */
    private static String formatDate(Date date, String format) {
        java.text.DateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    /**
     * <html>
     * Build a date in ISO 8601 format
     * </html>
     *
     * @param date {@link Date} to format
     * @return A {@link String} with the {@link Date} in ISO 8601 format
     */
    public static String toIso(Date date) {
        // Z writes the offset without a colon, e.g. +0100 rather than +01:00.
        return formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    /**
     * <html>
     * Build a date with the format (yyyy-MM-dd)
     * </html>
     *
     * @param date {@link Date} to format
     * @return A {@link String} with the {@link Date} in (yyyy-MM-dd) format
     */
    public static String toGoTime(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * <html>
     * Build a date with the format (dd/MM/yyyy)
     * </html>
     *
     * @param date {@link Date} to format
     * @return A {@link String} with the {@link Date} in (dd/MM/yyyy) format
     */
    public static String toSimpleDate(Date date) {
        return formatDate(date, "dd/MM/yyyy");
    }

    /**
     * <html>
     * Build a date with the format (HH:mm)
     * </html>
     *
     * @param date {@link Date} to format
     * @return A {@link String} with the {@link Date} in (HH:mm) format
     */
    public static String toSimpleTime(Date date) {
        return formatDate(date, "HH:mm");
    }

    /**
     * <html>
     * Build a date with the format (dd MMM yy - HH:mm)
     * </html>
     *
     * @param date {@link Date} to format
     * @return A {@link String} with the {@link Date} in (dd MMM yy - HH:mm) format
     */
    public static String toSimpleDateTime(Date date) {
        return formatDate(date, "dd MMM yy - HH:mm");
    }

    /**
     * <html>
     * Build a date with the format (dd MMM yy)
     * </html>
     *
     * @param date {@link Date} to format
     * @return A {@link String} with the {@link Date} in (dd MMM yy) format
     */
    public static String toDeadLineFormat(Date date) {
        return formatDate(date, "dd MMM yy");
    }

    /**
     * Never returns null. Empty or null input, and text that does not match format, both yield the
     * current time, so callers cannot tell a failure from "now".
     */
    public static Date stringToDate(String apiDate, String format) {
        if (TextUtils.isEmpty(apiDate)) return new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.parse(apiDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Follows the user's system date-format setting rather than a fixed pattern.
     */
    public static String formatLocale(Context context, Date date) {
        java.text.DateFormat df = DateFormat.getDateFormat(context);
        return df.format(date);
    }

    /**
     * <html>
     * Parse a date {@link String} to {@link Date}, trying several formats in turn
     * </html>
     *
     * @param date {@link String} to parse
     * @return A {@link Date} from the {@link String}, or null if no format matches
     */
    public static Date fromIso(String date) {
        // The three patterns are tried in this order and the first that parses wins. Unlike
        // stringToDate, this returns null when all three fail.
        SimpleDateFormat sqlFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss' 'Z");
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        SimpleDateFormat sqlTzFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss.SSS' 'Z z");
        try {
            return sqlFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.d("SimpleDateFormat", "Fallback to timezone date");
            try {
                return isoFormat.parse(date);
            } catch (ParseException e1) {
                e1.printStackTrace();
                try {
                    return sqlTzFormat.parse(date);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                    return null;
                }
            }
        }
    }
}
