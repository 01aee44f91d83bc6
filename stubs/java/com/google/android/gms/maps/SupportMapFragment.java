// Stand-in for Google Play services maps' SupportMapFragment: an empty view with a stand-in
// GoogleMap (Y2.c_2) behind it; nothing is drawn.
package com.google.android.gms.maps;

import Y2.c_2;
import Y2.e_2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    /**
     * Callbacks asked for before the view, and so the map, existed.
     */
    private final List<e_2> pendingCallbacks = new ArrayList<>();
    private c_2 map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view gets a new map, as a real map view does.
        map = new c_2();
        for (e_2 callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
    }

    /**
     * getMapAsync: the map goes to the callback on the main thread, once the view exists.
     */
    public void n2(e_2 callback) {
        if (map == null) {
            pendingCallbacks.add(callback);
        } else {
            deliver(callback);
        }
    }

    /**
     * The map, or null until the view exists.
     */
    public c_2 getMap() {
        return map;
    }

    private void deliver(e_2 callback) {
        c_2 readyMap = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.i(readyMap));
    }
}
