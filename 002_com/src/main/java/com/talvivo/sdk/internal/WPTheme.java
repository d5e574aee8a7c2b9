/*
 * Builds the colors and ColorStateLists that tint SDK widgets, with the report's phase choosing
 * the accent color. getMainTint picks one color from the report, and the edit-text and switch
 * lists pair that color or fixed resource colors with view states. A ColorStateList uses the first
 * row whose states all match the view, so the empty state set placed last acts as the fallback.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.models.IReport;

import report.Struct;

public class WPTheme {
    public static int getMainTint(Context context, IReport report){
        // A null or invalid report gets white. Otherwise drop-in, then drop-off, then any other
        // valid report (the archived color) are checked in that order, so a report flagged both
        // ways gets the drop-in color.
        if(report == null || !report.isValid()) return Color.WHITE;
        else if(report.isDropin()) return context.getResources().getColor(R.color.wprv_report_initial);
        else if(report.isDropoff()) return context.getResources().getColor(R.color.wprv_report_final);
        else return context.getResources().getColor(R.color.wprv_report_archived);
    }
    /**
     * The single row has an empty state set, so every state resolves to white; the context is
     * unused.
     */
    public static ColorStateList getDefaultColorStateList(Context context){
        int[][] states = new int[][]{
                new int[]{ }
        };
        int[] colors = new int[]{
                Color.WHITE
        };
        return new ColorStateList(states, colors);
    }
    public static ColorStateList getEditTextColorStateList(Context context, IReport report){
        // Order matters because the first matching row wins. Disabled gets the default border
        // color whatever else holds. Enabled and focused skips the disabled and pressed rows and
        // gets the main tint. Enabled with no focus or press falls to the enabled row and gets the
        // border color.
        int[][] states = new int[][]{
                new int[]{ -android.R.attr.state_enabled}, // disabled
                new int[]{ android.R.attr.state_pressed}, // pressed
                new int[]{ android.R.attr.state_focused}, // focus
                new int[]{ android.R.attr.state_enabled}, // enabled
                new int[]{ }
        };

        int[] colors = new int[]{
                context.getResources().getColor(R.color.wprv_fieldBorderDefaultColor),
                getMainTint(context, report),
                getMainTint(context, report),
                context.getResources().getColor(R.color.wprv_fieldBorderDefaultColor),
                getMainTint(context, report)
        };
        return new ColorStateList(states, colors);
    }
    /**
     * Every row maps to grey, so the report argument has no effect on the result.
     */
    public static ColorStateList getEditTextEmptyColorStateList(Context context, Struct report){
        int[][] states = new int[][]{
                new int[]{ -android.R.attr.state_enabled}, // disabled
                new int[]{ android.R.attr.state_pressed}, // pressed
                new int[]{ android.R.attr.state_focused}, // focus
                new int[]{ android.R.attr.state_enabled}, // enabled
                new int[]{ }
        };

        int[] colors = new int[]{
                context.getResources().getColor(R.color.wprv_grey),
                context.getResources().getColor(R.color.wprv_grey),
                context.getResources().getColor(R.color.wprv_grey),
                context.getResources().getColor(R.color.wprv_grey),
                context.getResources().getColor(R.color.wprv_grey)
        };
        return new ColorStateList(states, colors);
    }
    public static ColorStateList getEditTextErrorColorStateList(Context context){
        int[][] states = new int[][]{
                new int[]{ -android.R.attr.state_enabled}, // disabled
                new int[]{ android.R.attr.state_pressed}, // pressed
                new int[]{ android.R.attr.state_focused}, // focus
                new int[]{ android.R.attr.state_enabled}, // enabled
                new int[]{ }
        };

        // All five rows give the error color, so the error tint shows in every state.
        int[] colors = new int[]{
                context.getResources().getColor(R.color.wprv_fieldErrorColor),
                context.getResources().getColor(R.color.wprv_fieldErrorColor),
                context.getResources().getColor(R.color.wprv_fieldErrorColor),
                context.getResources().getColor(R.color.wprv_fieldErrorColor),
                context.getResources().getColor(R.color.wprv_fieldErrorColor)
        };
        return new ColorStateList(states, colors);
    }
    public static ColorStateList getSwitchThumbColorStateList(Context context, IReport report) {
        // A disabled switch takes the field color before its checked state is looked at; an
        // enabled thumb is success when checked and error otherwise.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{}
        };

        int[] colors = new int[]{
                context.getResources().getColor(R.color.wprv_fieldColor),
                context.getResources().getColor(R.color.wprv_success),
                context.getResources().getColor(R.color.wprv_error)
        };
        return new ColorStateList(states, colors);
    }
}
