/*
 * Turns a Throwable into a user-facing message from the app resources. ApiException gets the
 * server error text, while IOException and HttpException get a text chosen by
 * AppInitializer.isConnected().
 */
package com.mivodex.bahiaurbana.ui.util;

import api.ApiException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mivodex.bahiaurbana.App;
import com.mivodex.bahiaurbana.R;

import java.io.IOException;

import retrofit2.HttpException;

public class ErrorMessages {
    public static String getErrorMessage(Throwable t) {
        String message = "";
        if (t instanceof ApiException) {
            message = App.context.getString(R.string.server_error_message);
        } else if (t instanceof IOException || t instanceof HttpException) {
            if (AppInitializer.isConnected()) {
                message = App.context.getString(R.string.default_error_message);
            } else {
                message = App.context.getString(R.string.server_error_message);
            }
        }

        // This branch is reached for any other Throwable type, or when the chosen resource string
        // is blank; the Throwable is sent to Crashlytics before the default text is used.
        if (message.trim().length() == 0) {
            FirebaseCrashlytics.getInstance().recordException(t);
            message = App.context.getString(R.string.default_error_message);
        }

        return message;
    }
}
