/*
 * Wires two buttons of the inflated layout to SaldoFragment's click handlers. The constructor
 * looks up each required view by id and attaches a debouncing listener that calls the target. It
 * keeps both views so unbind can detach the listeners and drop every reference; unbind works once,
 * and a second call throws.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivodex.bahiaurbana.R;

public class SaldoFragment_ViewBinding implements Unbinder {
  private SaldoFragment target;

  private View subeView;

  private View elVillarinoView;

  public SaldoFragment_ViewBinding(final SaldoFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the handler method, so a missing id produces an error that
    // points at it.
    view = Utils.findRequiredView(source, R.id.sube_button, "method 'onSubeClick'");
    subeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.el_villarino_button, "method 'onElVillarinoClick'");
    elVillarinoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onElVillarinoClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: it is cleared first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    subeView.setOnClickListener(null);
    subeView = null;
    elVillarinoView.setOnClickListener(null);
    elVillarinoView = null;
  }
}
