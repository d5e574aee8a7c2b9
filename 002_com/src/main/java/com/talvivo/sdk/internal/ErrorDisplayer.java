/*
 * Shows modal error dialogs in the SDK's alert style, built either from a title and message or
 * from a Throwable's localized message. The show methods catch any exception raised while building
 * or showing the dialog and only log it, so such a failure never reaches the caller. The builder
 * methods return an unshown builder for callers that want to add more before showing.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.talvivo.sdk.R;

public class ErrorDisplayer {

    public static void displayError(@NonNull Context context, @NonNull String title, @NonNull String message) {
        try {
            AlertDialog.Builder dialog = getDialogBuilderError(context, title, message);
            // The title/message builder adds no button, so the OK button is added here; with a
            // null listener the button only dismisses the dialog.
            dialog.setNeutralButton(context.getString(R.string.wprv_global_button_ok), null);
            dialog.show();
        } catch (Exception e) {
            Log.e("ErrorDisplayer", e.getMessage());
        }
    }

    public static void displayError(@NonNull Context context, @NonNull Throwable e) {
        try {
            getDialogBuilderError(context, e).show();
        } catch (Exception ex) {
            Log.e("ErrorDisplayer", ex.getMessage());
        }
    }

    public static AlertDialog.Builder getDialogBuilderError(@NonNull Context context, @NonNull String title, @NonNull String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.WprvAlertDialog);
        builder.setTitle(title);
        builder.setMessage(message);
        return builder;
    }

    /**
     * Unlike the title/message builder, this one already includes the OK button, so the Throwable
     * overload of displayError can show it directly.
     */
    public static AlertDialog.Builder getDialogBuilderError(@NonNull Context context, @NonNull Throwable e) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.WprvAlertDialog);
        builder.setTitle(R.string.wprv_global_error);
        builder.setMessage(e.getLocalizedMessage());
        builder.setNeutralButton(context.getString(R.string.wprv_global_button_ok), null);
        return builder;
    }
}
