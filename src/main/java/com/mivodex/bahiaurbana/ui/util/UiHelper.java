/*
 * Holds one Jackson ObjectMapper, configured once in a static block and handed out by getMapper,
 * plus view helpers that show a styled Snackbar and draw a drawable resource into a bitmap.
 * showSnackbar is the indefinite-duration form of showSnackbarWithDuration.
 */
package com.mivodex.bahiaurbana.ui.util;

import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.annotation.JsonAutoDetect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.mivodex.bahiaurbana.R;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class UiHelper {
    private static ObjectMapper mapper;

    static {
        mapper = new ObjectMapper();
        // An empty JSON string for an object value reads as null. Unknown JSON properties are
        // ignored, and fields of any visibility, private ones included, are read and written
        // directly.
        mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        // Dates are written and parsed with this English-locale pattern, independent of the device
        // locale.
        mapper.setDateFormat(new SimpleDateFormat("MMM dd, yyyy h:mm:ss aa", Locale.ENGLISH));
    }

    public static void showSnackbar(View view, String message, String actionTitle,
                                    View.OnClickListener clickListener) {
        showSnackbarWithDuration(view, message, actionTitle, clickListener, Snackbar.LENGTH_INDEFINITE);
    }

    public static void showSnackbarWithDuration(View view, String message, String actionTitle,
                                    View.OnClickListener clickListener, int duration) {

        if (view == null) {
            return;
        }

        Context context = view.getContext();
        // The Snackbar starts as LENGTH_LONG. The given duration replaces it only when both
        // actionTitle and clickListener are non-null, so a call without an action always shows for
        // the long length.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, android.R.color.white));

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
        params.bottomMargin = R1.h_2.o.b(view.getContext());

        // The changed params are set back so that the new bottom margin takes effect.
        snackBarView.setLayoutParams(params);

        if (actionTitle != null && clickListener != null) {
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            snackbar.setAction(actionTitle, clickListener);
            snackbar.setDuration(duration);
        }

        snackbar.show();
    }

    public static a3.b_2 toBitmapDescriptor(Context context, int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        // The bitmap matches the drawable's intrinsic size, and the bounds cover it fully, so draw
        // fills the whole ARGB_8888 bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
        Bitmap bitmap =
                Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable
                        .getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
       return a3.c_2.a(bitmap);
    }

    public static ObjectMapper getMapper(){
        return mapper;
    }
}
