/*
 * Binds the title TextView inside one menu row to its ItemHolder and clears it on unbind. The
 * source is the row itself, so R.id.tv_title is looked up within that row and not across the whole
 * screen.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class HowToPlayFragment$ItemHolder_ViewBinding implements Unbinder {
  private HowToPlayFragment.ItemHolder target;

  public HowToPlayFragment$ItemHolder_ViewBinding(HowToPlayFragment.ItemHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HowToPlayFragment.ItemHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
