/*
 * Created by ButterKnife.bind in RecorridosFragment.onCreateView. The constructor lets the parent
 * bind its views first, then looks up each view by id, casts it to the field's type, stores it in
 * the fragment, and gives four views click listeners that call the fragment's handlers. unbind
 * works the other way round: it clears the fragment's fields and the listeners, and calls the
 * parent last.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivodex.bahiaurbana.R;

/**
 * Binds the fragment's views by id and wires the four click targets; unbind() undoes it.
 */
public class RecorridosFragment_ViewBinding extends BaseLocationFragment_ViewBinding {
  /**
   * The target is held so unbind can null the fragment's fields.
   */
  private RecorridosFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View buttonMenuView;

  private View buttonLineasView;

  private View buttonFrecuenciaView;

  private View layoutLineaChipView;

  public RecorridosFragment_ViewBinding(final RecorridosFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.button_menu, "field 'buttonMenu' and method 'onMenuButtonClick'");
    target.buttonMenu = Utils.castView(view, R.id.button_menu, "field 'buttonMenu'", FloatingActionButton.class);
    buttonMenuView = view;
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lineas_menu, "field 'buttonLineas' and method 'onLineasButtonClick'");
    target.buttonLineas = Utils.castView(view, R.id.lineas_menu, "field 'buttonLineas'", FloatingActionButton.class);
    buttonLineasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLineasButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_frecuencia, "field 'buttonFrecuencia' and method 'onFrecuenciaButtonClick'");
    target.buttonFrecuencia = Utils.castView(view, R.id.button_frecuencia, "field 'buttonFrecuencia'", FloatingActionButton.class);
    buttonFrecuenciaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFrecuenciaButtonClick();
      }
    });
    // The chip's label and the loading view are bound without listeners, so no view reference is
    // kept for them here.
    target.lineaChipName = Utils.findRequiredViewAsType(source, R.id.linea_chip_name, "field 'lineaChipName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linea_chip, "field 'layoutLineaChip' and method 'clearLineasSelection'");
    target.layoutLineaChip = Utils.castView(view, R.id.linea_chip, "field 'layoutLineaChip'", LinearLayout.class);
    layoutLineaChipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearLineasSelection();
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    RecorridosFragment target = this.target;
    // unbind() may run only once: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonMenu = null;
    target.buttonLineas = null;
    target.buttonFrecuencia = null;
    target.lineaChipName = null;
    target.layoutLineaChip = null;
    target.loadingView = null;

    // Clearing the listeners drops the anonymous classes that hold the fragment.
    buttonMenuView.setOnClickListener(null);
    buttonMenuView = null;
    buttonLineasView.setOnClickListener(null);
    buttonLineasView = null;
    buttonFrecuenciaView.setOnClickListener(null);
    buttonFrecuenciaView = null;
    layoutLineaChipView.setOnClickListener(null);
    layoutLineaChipView = null;

    // The parent unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
