/*
 * Connects a list item row's view holder to its layout by looking up four required child views by
 * id. Lookup fails at once if an id is missing or a view has the wrong type. unbind nulls those
 * fields and, like the invitation binding, throws if called a second time.
 */
package com.evtario.sportpesa.ui.more.calrotro_promo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CalrotroAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CalrotroAdapter.ItemViewHolder target;

  public CalrotroAdapter$ItemViewHolder_ViewBinding(CalrotroAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvCalrotroUsername = Utils.findRequiredViewAsType(source, R.id.tv_calrotro_username, "field 'tvCalrotroUsername'", TextView.class);
    target.tvCalrotroUser = Utils.findRequiredViewAsType(source, R.id.tv_calrotro_user, "field 'tvCalrotroUser'", TextView.class);
    // The invitation row uses the same amount id, but each holder searches only its own row view,
    // so the two never clash.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.imgCalrotroUser = Utils.findRequiredViewAsType(source, R.id.img_calrotro_user, "field 'imgCalrotroUser'", ImageView.class);
  }

  @Override
  public void unbind() {
    CalrotroAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCalrotroUsername = null;
    target.tvCalrotroUser = null;
    target.tvAmount = null;
    target.imgCalrotroUser = null;
  }
}
