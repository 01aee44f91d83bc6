package com.mivodex.bahiaurbana.ui.fragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivodex.bahiaurbana.R;

public class BaseLocationFragment_ViewBinding implements Unbinder {
  private BaseLocationFragment target;

  private View gpsButtonView;

  public BaseLocationFragment_ViewBinding(final BaseLocationFragment target, View source) {
    this.target = target;

    View view;
    // The GPS button is optional, so findViewById may return null. The listener is attached only
    // when the view exists, and unbind() checks for null for the same reason.
    view = source.findViewById(R.id.fab_gps);
    target.buttonGPS = Utils.castView(view, R.id.fab_gps, "field 'buttonGPS'", FloatingActionButton.class);
    if (view != null) {
      gpsButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onGPSButtonClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseLocationFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonGPS = null;

    if (gpsButtonView != null) {
      gpsButtonView.setOnClickListener(null);
      gpsButtonView = null;
    }
  }
}
