/*
 * Asks for fine location permission inside the shared dialog. Yes requests the permission with
 * request code 500. The result handler reports granted or denied to the listener when it
 * implements PermissionCallback, then dismisses. The never button, made visible here, stores false
 * under the use-location preference and closes without asking.
 */
package com.mivodex.bahiaurbana.ui.fragment.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

public class LocationPermissionDialog extends BaseDialog {

    public static String TAG = "LocationPermissionDialog";

    public static LocationPermissionDialog newInstance() {
        return new LocationPermissionDialog();
    }

    @Override
    public void onYesClick() {
        // Nothing is dismissed here; the dialog stays up until onRequestPermissionsResult closes
        // it.
        this.requestPermissions(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, 500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 500) {
            // The result counts as granted only when exactly one result came back and it is
            // PERMISSION_GRANTED; an empty array counts as denied. With no listener, or a listener
            // of another type, nothing is reported. The else belongs to the inner if.
            if(this.listener != null && this.listener instanceof PermissionCallback)
                if(grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    ((PermissionCallback)this.listener).onPermissionGranted();
                else ((PermissionCallback)this.listener).onPermissionDenied();
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for every request code, so the dialog closes after any permission result it
        // receives.
        this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.neverButton.setVisibility(View.VISIBLE);
        this.neverButton.setOnClickListener(view1 -> {
            SharedPrefs.putBoolean(SharedPrefs.Keys.USE_USER_LOCATION_KEY, false);
            LocationPermissionDialog.this.dismiss();
        });
    }

    public interface PermissionCallback extends Callback {
        void onPermissionGranted();
        void onPermissionDenied();
    }
}
