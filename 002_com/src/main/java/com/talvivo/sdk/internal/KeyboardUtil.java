/*
 * Hides the soft keyboard through InputMethodManager. One overload uses the window token of the
 * activity's focused view and passes a ResultReceiver. The other uses a given EditText's token and
 * logs the returned boolean. Both catch any exception, so a failure never reaches the caller.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    public KeyboardUtil() {
    }

    public static void closeKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a new View that is not attached to any window stands in, so a
        // token is still taken from it.
        if (view == null) {
            view = new View(activity);
        }
        try {
            // A no-argument Handler binds to the calling thread's Looper, so the result is
            // delivered on that thread. On a thread without a Looper this throws, and the catch
            // below absorbs it.
            Handler mHandler = new Handler();

            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0, new ResultReceiver(mHandler) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {

                    // Every result code is received without further action.
                    switch (resultCode) {
                        case InputMethodManager.RESULT_SHOWN:
                            break;
                        case InputMethodManager.RESULT_HIDDEN:
                            break;
                        case InputMethodManager.RESULT_UNCHANGED_SHOWN:
                            break;
                        case InputMethodManager.RESULT_UNCHANGED_HIDDEN:
                            break;
                        default:
                            String message = "Unknown resultCode: " + resultCode;

                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public static void closeKeyboard(Activity activity, EditText editText){
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        try{
            // The returned boolean is logged at info level; a thrown exception is logged with its
            // message at error level.
            boolean result = inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            Log.i("KeyboardUtil",""+result);
        }catch (Exception e){
            Log.e("KeyboardUtil",e.getMessage());
        }
    }
}
