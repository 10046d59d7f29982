/*
 * Binds and clears the single coefficient TextView of an OutcomeHolder, with the same lifecycle as
 * the other bindings.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class OutcomeHolder_ViewBinding implements Unbinder {
  private OutcomeHolder target;

  public OutcomeHolder_ViewBinding(OutcomeHolder target, View source) {
    this.target = target;

    // The optional lookup returns null instead of throwing when the row has no tv_coefficient
    // view, so the field can be null after binding.
    target.tvCoefficient = Utils.findOptionalViewAsType(source, R.id.tv_coefficient, "field 'tvCoefficient'", TextView.class);
  }

  @Override
  public void unbind() {
    OutcomeHolder target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoefficient = null;
  }
}
