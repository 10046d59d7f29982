/*
 * Binds PellaDexWidgetFragment's views and strings to an inflated layout. The constructor looks up
 * each required view by id and type, stores it in the fragment's field, and reads the two string
 * resources through the source view's context. unbind clears the view fields and the stored
 * target, so calling it a second time throws IllegalStateException. The string fields are not
 * reset, so they keep their values after unbind.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class PellaDexWidgetFragment_ViewBinding implements Unbinder {
  private PellaDexWidgetFragment target;

  public PellaDexWidgetFragment_ViewBinding(PellaDexWidgetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.tvTeamsTitle = Utils.findRequiredViewAsType(source, R.id.tv_teams_title, "field 'tvTeamsTitle'", TextView.class);
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
    target.vNotAvailable = Utils.findRequiredViewAsType(source, R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);
    target.imgNotAvailable = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgNotAvailable'", ImageView.class);
    target.tvNotAvailableTitle = Utils.findRequiredViewAsType(source, R.id.tv_err_title, "field 'tvNotAvailableTitle'", TextView.class);
    target.tvNotAvailableDesc = Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field 'tvNotAvailableDesc'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.teamNames = res.getString(R.string.teams_name);
    target.sWidgetSupports = res.getString(R.string.widget_supports);
  }

  @Override
  public void unbind() {
    PellaDexWidgetFragment target = this.target;
    // Guards against a second unbind, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamsTitle = null;
    target.flWebView = null;
    target.vNotAvailable = null;
    target.imgNotAvailable = null;
    target.tvNotAvailableTitle = null;
    target.tvNotAvailableDesc = null;
  }
}
