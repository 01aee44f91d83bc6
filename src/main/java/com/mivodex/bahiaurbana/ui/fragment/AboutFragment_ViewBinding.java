/*
 * Connects AboutFragment to its inflated view. The constructor looks up the version label and the
 * three clickable views, and it keeps the clickable ones so unbind can detach their listeners.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivodex.bahiaurbana.R;

/**
 * Binds the about views and three click handlers. unbind() undoes them and may run only once.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View rateButtonView;

  private View mainLayoutView;

  private View logoView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form throw when the id is absent from the layout. The quoted
    // text names the field or method in that error message.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_bt_rate, "method 'onClickRateButton'");
    rateButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another debounced click,
    // so a fast double tap fires only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRateButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_main_layout, "method 'onClickMainLayout'");
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_logo, "method 'onCLickLogo'");
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickLogo();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;

    // The anonymous listeners hold the fragment, so clearing them keeps the views from keeping it
    // alive after unbind.
    rateButtonView.setOnClickListener(null);
    rateButtonView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    logoView.setOnClickListener(null);
    logoView = null;
  }
}
