/*
 * Fills BaseDialog's five view fields from the inflated dialog layout, looking each up by id and
 * checking its expected type. unbind nulls them all so the dialog no longer holds the destroyed
 * views. BaseDialog calls unbind from onDestroyView, and a second call throws because the first
 * one clears target.
 */
package com.mivodex.bahiaurbana.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.mivodex.bahiaurbana.R;

public class BaseDialog_ViewBinding implements Unbinder {
  private BaseDialog target;

  public BaseDialog_ViewBinding(BaseDialog target, View source) {
    this.target = target;

    // Each lookup names its field in the description, so a missing or wrongly typed view produces
    // an error that points at the field.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.messsageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messsageView'", TextView.class);
    target.yesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'yesButton'", Button.class);
    target.noButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'noButton'", Button.class);
    target.neverButton = Utils.findRequiredViewAsType(source, R.id.never_button, "field 'neverButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Held in a local so this.target can be cleared before the fields are nulled through it.
    BaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.messsageView = null;
    target.yesButton = null;
    target.noButton = null;
    target.neverButton = null;
  }
}
