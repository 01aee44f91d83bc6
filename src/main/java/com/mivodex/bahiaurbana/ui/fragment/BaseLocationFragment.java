/*
 * Base for map screens that follow the user's location. It holds the map, a location client
 * created in onCreate, and a single user marker. On the first onResume it checks the location
 * setting and permission, then either starts updates or shows the permission dialog, whose
 * callbacks show or hide the GPS button. Each fix is written to SharedPrefs and passed to
 * setMapPosition, which replaces the marker and may move the camera. Subclasses hand over the map
 * through setMap.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import X2.d_2;
import X2.e_2;

import Y2.c_2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.fragment.dialog.LocationPermissionDialog;
import com.mivodex.bahiaurbana.ui.fragment.dialog.LocationSettingsDialog;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

import fragments.BaseFragment;
import presenters.BasePresenter;

public class BaseLocationFragment<Presenter extends BasePresenter> extends BaseFragment<Presenter> implements LocationPermissionDialog.PermissionCallback {

    /**
     * Null until a subclass calls setMap. While it is null, setMapPosition and applyMapStyle do
     * nothing.
     */
    protected c_2 map;
    protected X2.b_2 fusedClient;
    /**
     * Only one user marker exists at a time. setMapPosition calls f on the previous marker before
     * it stores the new one.
     */
    protected a3.d_2 currentMarker;
    /**
     * Rebuilt on every requestLocationUpdates call that gets past the settings check.
     */
    protected LocationRequest locationRequest;
    @BindView(R.id.fab_gps)
    FloatingActionButton buttonGPS;

    /**
     * True until the first onResume call, so checkLocationPermission runs only once per fragment
     * instance.
     */
    private boolean initialized = true;

    /**
     * Used by the GPS button path. Like gpsCenterCallback, it stores the fix and always shows the
     * marker; the camera moves only when "gps_move_map" is set, and that key defaults to true.
     */
    protected d_2 gpsMoveCallback = new d_2() {
        @Override
        public void b(LocationResult locationResult) {
            super.b(locationResult);
            Location location = locationResult.q0();
            SharedPrefs.putDouble(SharedPrefs.Keys.LAST_USER_LOCATION_LAT_KEY, location.getLatitude());
            SharedPrefs.putDouble(SharedPrefs.Keys.LAST_USER_LOCATION_LONG_KEY, location.getLongitude());
            setMapPosition(location.getLatitude(), location.getLongitude(), true, SharedPrefs.getBooleanOrDefault("gps_move_map", true));
        }
    };

    /**
     * Used by the automatic path from checkLocationPermission and onPermissionGranted. Whether the
     * camera moves is read from "gps_center_map".
     */
    protected d_2 gpsCenterCallback = new d_2 () {
        @Override
        public void b(LocationResult locationResult) {
            super.b(locationResult);
            Location location = locationResult.q0();
            SharedPrefs.putDouble(SharedPrefs.Keys.LAST_USER_LOCATION_LAT_KEY, location.getLatitude());
            SharedPrefs.putDouble(SharedPrefs.Keys.LAST_USER_LOCATION_LONG_KEY, location.getLongitude());
            setMapPosition(location.getLatitude(), location.getLongitude(), true, SharedPrefs.getBooleanOrDefault("gps_center_map", true));
        }
    };

    /**
     * True if either the GPS or the network provider is enabled. Returns false when getActivity() returns
     * null.
     */
    private boolean isLocationEnabled(){
        if (getActivity() != null) {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(
                    Context.LOCATION_SERVICE);
            // Either provider is enough: with GPS off but network on, this still returns true.
            boolean GPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean NetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return GPSEnabled || NetworkEnabled;
        }
        return false;
    }
    @Override
    public void onPermissionDenied() {
        // buttonGPS can be null because the binding treats fab_gps as optional.
        if (buttonGPS != null) buttonGPS.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentMarker = null;
        // Created once per fragment instance. onDestroy removes both callbacks from this same
        // client.
        fusedClient = e_2.a(getActivity());
    }

    @Override
    public void onPermissionGranted() {
        if (buttonGPS != null) buttonGPS.show();
        // Granting permission from the dialog passes false, so no settings dialog appears and
        // fixes go to gpsCenterCallback.
        requestLocationUpdates(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The style is reapplied on every onResume, so a change to "show_map_monochrome" shows on the
        // next call.
        applyMapStyle();
        if (initialized) {
            initialized = false;
            checkLocationPermission();
        }
    }

    /**
     * Does nothing until the map is set. The marker is replaced only while an activity is
     * attached, because its icon needs that context. Camera movement through map.e depends only on
     * moveMap.
     */
    protected void setMapPosition(double lat, double lon, boolean showMarker, boolean moveMap){
        if (map != null) {
            LatLng latLng = new LatLng(lat, lon);
            if (showMarker && getActivity() != null) {
                if (currentMarker != null) {
                    currentMarker.f();
                }
                currentMarker = map.a(
                        new MarkerOptions()
                                .h1(latLng)
                                .d1(a3.c_2.a(new IconicsDrawable(getActivity())
                                        .icon(FontAwesome.Icon.faw_street_view)
                                        .color(ContextCompat.getColor(getActivity(), R.color.marker_location))
                                        .sizeDp(24)
                                        .toBitmap()))
                );
            }
            if (moveMap) {
                map.e(Y2.b_2.a(latLng, 14));
            }
        }
    }

    protected void checkLocationPermission() {
        // When permission is granted, updates start without a dialog. In every other case the
        // button gets hide(). showGpsDialog rechecks the setting, so with location use off no dialog
        // appears.
        if (SharedPrefs.getBooleanOrDefault(SharedPrefs.Keys.USE_USER_LOCATION_KEY, true)){
            // Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone takes the
            // dialog branch.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (buttonGPS != null) buttonGPS.show();
                requestLocationUpdates(false);
            } else {
                if (buttonGPS != null) buttonGPS.hide();
                showGpsDialog();
            }
        }else {
            if (buttonGPS != null) buttonGPS.hide();
            showGpsDialog();
        }
    }

    @Optional
    @OnClick(R.id.fab_gps)
    public void onGPSButtonClick() {
        // The button passes true: with both providers off, it opens LocationSettingsDialog instead
        // of requesting, and fixes go to gpsMoveCallback.
        requestLocationUpdates(true);
    }

    protected void setMap(c_2 map) {
        this.map = map;
        applyMapStyle();
        // Until a fix arrives, the camera starts at these fixed coordinates with no marker.
        setMapPosition(-38.717702, -62.265705,false, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclass layouts must contain fab_gps, because this line dereferences the field that the
        // optional binding leaves null otherwise.
        buttonGPS.setImageDrawable(new IconicsDrawable(getActivity())
                .icon(FontAwesome.Icon.faw_street_view)
                .color(Color.WHITE)
                .sizeDp(24));
    }

    @SuppressLint("MissingPermission")
    protected void requestLocationUpdates(boolean showDialog) {
        // Only the button path checks the providers. The automatic path registers a request even
        // when both providers are off.
        if (showDialog && !isLocationEnabled()) {
            LocationSettingsDialog.newInstance().show(getChildFragmentManager(), LocationSettingsDialog.TAG);
            return;
        }
        locationRequest = new LocationRequest()
                .f1(1)
                .e1(5000)
                .g1(100);
        if (fusedClient != null) {
            // Each call registers again with the callback that showDialog selects. Fixes are
            // delivered on the looper of the calling thread.
            fusedClient.c(locationRequest, showDialog ?
                    gpsMoveCallback : gpsCenterCallback, Looper.myLooper());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request still waiting for its fix would otherwise outlive the screen.
        if (fusedClient != null) {
            fusedClient.removeLocationUpdates(gpsMoveCallback);
            fusedClient.removeLocationUpdates(gpsCenterCallback);
        }
    }

    protected void showGpsDialog() {
        // Both keys default to true, so with nothing stored the tutorial condition fails and no
        // dialog shows. The dialog opens only when location use is on and the tutorial key is
        // false.
        if (SharedPrefs.getBooleanOrDefault(SharedPrefs.Keys.USE_USER_LOCATION_KEY, true)
                && !SharedPrefs.getBooleanOrDefault(SharedPrefs.Keys.SHOW_TUTORIAL_KEY, true)){
            LocationPermissionDialog locationPermissionDialog = LocationPermissionDialog.newInstance();
            // The dialog cannot be dismissed without a choice, and this fragment receives its
            // PermissionCallback results.
            locationPermissionDialog.setCancelable(false);
            locationPermissionDialog.setListener(this);
            locationPermissionDialog.show(getChildFragmentManager(), LocationPermissionDialog.TAG);
        }
    }

    protected void applyMapStyle() {
        if (map == null) return;
        // Monochrome is applied when the key is unset. Without an attached activity, the else
        // branch runs even if the setting is on.
        if (SharedPrefs.getBooleanOrDefault("show_map_monochrome", true) && getActivity() != null) {
            map.g(MapStyleOptions.q0(getActivity(), R.raw.map_style_monochrome));
        } else {
            map.g(null);
        }
    }

}
