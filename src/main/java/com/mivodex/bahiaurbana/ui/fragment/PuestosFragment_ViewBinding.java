/*
 * Extends the base binding. super binds the optional GPS button first, then this class binds the
 * back and filter buttons with their click handlers and the loading view. unbind clears this
 * class's fields and listeners, then calls super.unbind.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivodex.bahiaurbana.R;

public class PuestosFragment_ViewBinding extends BaseLocationFragment_ViewBinding {
  /**
   * Kept apart from the parent's own target, so each class checks and clears its own reference.
   */
  private PuestosFragment target;

  private View backButtonView;

  private View filterButtonView;

  public PuestosFragment_ViewBinding(final PuestosFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both buttons are required, unlike fab_gps, so a layout without them fails when the binding
    // is created.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackButtonClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", FloatingActionButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_button, "field 'filterButton' and method 'onFilterButtonClick'");
    target.filterButton = Utils.castView(view, R.id.filter_button, "field 'filterButton'", FloatingActionButton.class);
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClick();
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    PuestosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.filterButton = null;
    target.loadingView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;

    // Runs last. A second unbind throws at this class's own check before it reaches the parent.
    super.unbind();
  }
}
