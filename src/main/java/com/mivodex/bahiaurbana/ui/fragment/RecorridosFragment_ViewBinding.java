package com.mivodex.bahiaurbana.ui.fragment;

import M0.c_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivodex.bahiaurbana.R;

/**
 * Binds the fragment's views by id and wires the four click targets; a() undoes it.
 */
public class RecorridosFragment_ViewBinding extends BaseLocationFragment_ViewBinding {
  private RecorridosFragment target;

  private View buttonMenuView;

  private View buttonLineasView;

  private View buttonFrecuenciaView;

  private View layoutLineaChipView;

  public RecorridosFragment_ViewBinding(final RecorridosFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = c_2.b(source, R.id.button_menu, "field 'buttonMenu' and method 'onMenuButtonClick'");
    target.buttonMenu = c_2.a(view, R.id.button_menu, "field 'buttonMenu'", FloatingActionButton.class);
    buttonMenuView = view;
    view.setOnClickListener(new M0.b_2() {
      @Override
      public void b(View v) {
        target.onMenuButtonClick();
      }
    });
    view = c_2.b(source, R.id.lineas_menu, "field 'buttonLineas' and method 'onLineasButtonClick'");
    target.buttonLineas = c_2.a(view, R.id.lineas_menu, "field 'buttonLineas'", FloatingActionButton.class);
    buttonLineasView = view;
    view.setOnClickListener(new M0.b_2() {
      @Override
      public void b(View v) {
        target.onLineasButtonClick();
      }
    });
    view = c_2.b(source, R.id.button_frecuencia, "field 'buttonFrecuencia' and method 'onFrecuenciaButtonClick'");
    target.buttonFrecuencia = c_2.a(view, R.id.button_frecuencia, "field 'buttonFrecuencia'", FloatingActionButton.class);
    buttonFrecuenciaView = view;
    view.setOnClickListener(new M0.b_2() {
      @Override
      public void b(View v) {
        target.onFrecuenciaButtonClick();
      }
    });
    // The chip name and the loading view have no click listener, so no view reference is kept for
    // them.
    target.lineaChipName = c_2.c(source, R.id.linea_chip_name, "field 'lineaChipName'", TextView.class);
    view = c_2.b(source, R.id.linea_chip, "field 'layoutLineaChip' and method 'clearLineasSelection'");
    target.layoutLineaChip = c_2.a(view, R.id.linea_chip, "field 'layoutLineaChip'", LinearLayout.class);
    layoutLineaChipView = view;
    view.setOnClickListener(new M0.b_2() {
      @Override
      public void b(View v) {
        target.clearLineasSelection();
      }
    });
    target.loadingView = c_2.c(source, R.id.loading_view, "field 'loadingView'", LottieAnimationView.class);
  }

  @Override
  public void a() {
    RecorridosFragment target = this.target;
    // a() may run only once: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonMenu = null;
    target.buttonLineas = null;
    target.buttonFrecuencia = null;
    target.lineaChipName = null;
    target.layoutLineaChip = null;
    target.loadingView = null;

    // Clearing the listeners stops these views from holding the fragment.
    buttonMenuView.setOnClickListener(null);
    buttonMenuView = null;
    buttonLineasView.setOnClickListener(null);
    buttonLineasView = null;
    buttonFrecuenciaView.setOnClickListener(null);
    buttonFrecuenciaView = null;
    layoutLineaChipView.setOnClickListener(null);
    layoutLineaChipView = null;

    // Runs after this class's own fields are cleared.
    super.a();
  }
}
