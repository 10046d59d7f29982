/*
 * Binds the list fragment's toolbar and JP2020 separator from the inflated layout, and sets both
 * fields back to null on unbind. The separator is looked up as a plain View, which is enough for
 * configView to toggle its visibility.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class HowToPlayFragment_ViewBinding implements Unbinder {
  private HowToPlayFragment target;

  public HowToPlayFragment_ViewBinding(HowToPlayFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_how_to_play, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent, so the layout must always contain the
    // separator, even in regions where it stays hidden.
    target.vSeparatorJP2020 = Utils.findRequiredView(source, R.id.v_separator_jp2020, "field 'vSeparatorJP2020'");
  }

  @Override
  public void unbind() {
    HowToPlayFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vSeparatorJP2020 = null;
  }
}
