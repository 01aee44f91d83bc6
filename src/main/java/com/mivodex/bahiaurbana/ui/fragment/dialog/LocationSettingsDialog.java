/*
 * Tells the user that location is off and offers to open the system location settings.
 * onViewCreated replaces the message and the yes label, and yes starts the settings screen and
 * dismisses. No keeps the plain dismiss, and no animation is set here.
 */
package com.mivodex.bahiaurbana.ui.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.mivodex.bahiaurbana.R;

public class LocationSettingsDialog extends BaseDialog {

    public static String TAG = "LocationSettingsDialog";

    public static LocationSettingsDialog newInstance() {
        return new LocationSettingsDialog();
    }

    @Override
    public void onYesClick() {
        this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.messsageView.setText(R.string.gps_not_activated);
        this.yesButton.setText(R.string.bt_open_settings);
    }
}
