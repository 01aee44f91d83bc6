package com.mivodex.bahiaurbana.ui.fragment;

import M0.c_2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivodex.bahiaurbana.R;

/**
 * Binds the about views and three click handlers. a() undoes them and may run only once.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View rateButtonView;

  private View mainLayoutView;

  private View logoView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.mVersion = c_2.c(source, R.id.about_version, "field 'mVersion'", TextView.class);
    view = c_2.b(source, R.id.about_bt_rate, "method 'onClickRateButton'");
    rateButtonView = view;
    view.setOnClickListener(new M0.b_2() {
      @Override
      public void b(View p0) {
        target.onClickRateButton();
      }
    });
    view = c_2.b(source, R.id.about_main_layout, "method 'onClickMainLayout'");
    mainLayoutView = view;
    view.setOnClickListener(new M0.b_2() {
      @Override
      public void b(View p0) {
        target.onClickMainLayout();
      }
    });
    view = c_2.b(source, R.id.about_logo, "method 'onCLickLogo'");
    logoView = view;
    view.setOnClickListener(new M0.b_2() {
      @Override
      public void b(View p0) {
        target.onCLickLogo();
      }
    });
  }

  @Override
  public void a() {
    AboutFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // fragment reachable after unbinding.
    rateButtonView.setOnClickListener(null);
    rateButtonView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    logoView.setOnClickListener(null);
    logoView = null;
  }
}
