/*
 * Binds a sports list row's views into its view holder, forwards debounced clicks on the row
 * layout to the holder's onItemClicked, and fills in the active and default colors. unbind nulls
 * the view fields and removes the click listener, and it may run only once.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class SportsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SportsAdapter.ItemViewHolder target;

  private View view2131362226;

  public SportsAdapter$ItemViewHolder_ViewBinding(final SportsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // ll_item is both a field and the click source; its view is kept so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem' and method 'onItemClicked'");
    target.llItem = Utils.castView(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    view2131362226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onItemClicked takes no argument, so the clicked view is not passed on.
        target.onItemClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);

    // The colors are resolved through the row's context, the same values the holder's BindColor
    // annotations name.
    Context context = source.getContext();
    target.clrActive = ContextCompat.getColor(context, R.color.white);
    target.clrDefault = ContextCompat.getColor(context, R.color.navigation_default);
  }

  @Override
  public void unbind() {
    SportsAdapter.ItemViewHolder target = this.target;
    // The target is nulled first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvTitle = null;
    target.imgIcon = null;

    view2131362226.setOnClickListener(null);
    view2131362226 = null;
  }
}
