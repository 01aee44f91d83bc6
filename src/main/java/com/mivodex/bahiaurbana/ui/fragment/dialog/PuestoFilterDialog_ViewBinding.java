/*
 * Connects PuestoFilterDialog to its inflated layout. The constructor fills the confirm button and
 * three checkbox fields by id, then finds the three row views. Each row gets a debouncing click
 * listener that calls the matching row handler, and the rows are kept so unbind can detach those
 * listeners. unbind nulls the dialog's fields, removes the row listeners and drops the rows; it
 * works once and throws if called again. The confirm button gets no listener here, because the
 * dialog sets one in onViewCreated.
 */
package com.mivodex.bahiaurbana.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivodex.bahiaurbana.R;

public class PuestoFilterDialog_ViewBinding implements Unbinder {
  private PuestoFilterDialog target;

  private View autoRowView;

  private View recargaRowView;

  private View gestionRowView;

  public PuestoFilterDialog_ViewBinding(final PuestoFilterDialog target, View source) {
    this.target = target;

    View view;
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirmButton'", Button.class);
    target.recargaCheckbox = Utils.findRequiredViewAsType(source, R.id.recarga_checkbox, "field 'recargaCheckbox'", CheckBox.class);
    target.autoCheckbox = Utils.findRequiredViewAsType(source, R.id.auto_checkbox, "field 'autoCheckbox'", CheckBox.class);
    target.gestionCheckbox = Utils.findRequiredViewAsType(source, R.id.gestion_checkbox, "field 'gestionCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.auto_row, "method 'onAutoRowClick'");
    autoRowView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst does not toggle the box
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoRowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recarga_row, "method 'onRecargaRowClick'");
    recargaRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecargaRowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gestion_row, "method 'onGestionRowClick'");
    gestionRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGestionRowClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local so this.target can be cleared before the dialog's fields are nulled through
    // it.
    PuestoFilterDialog target = this.target;
    // A second unbind finds target already null and throws here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.recargaCheckbox = null;
    target.autoCheckbox = null;
    target.gestionCheckbox = null;

    // Each row listener holds the dialog, so detaching it keeps a row view that is still
    // referenced elsewhere from reaching the dismissed dialog.
    autoRowView.setOnClickListener(null);
    autoRowView = null;
    recargaRowView.setOnClickListener(null);
    recargaRowView = null;
    gestionRowView.setOnClickListener(null);
    gestionRowView = null;
  }
}
