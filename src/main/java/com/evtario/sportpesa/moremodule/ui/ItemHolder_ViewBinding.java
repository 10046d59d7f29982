/*
 * Looks up the tv_title TextView in the source view and assigns it to the holder's tvTitle; unbind
 * clears that field and its own target reference.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.moremodule.R;

public class ItemHolder_ViewBinding implements Unbinder {
  private ItemHolder target;

  public ItemHolder_ViewBinding(ItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
