/*
 * Finds the details toolbar in the fragment's view and loads the two single-bet titles from
 * resources. unbind drops only the toolbar, so the titles stay set on the fragment.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class DraveNorDetailsFragment_ViewBinding implements Unbinder {
  private DraveNorDetailsFragment target;

  public DraveNorDetailsFragment_ViewBinding(DraveNorDetailsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_bethistorydetails, "field 'toolbar'", Toolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings come from the view's context, so they match the locale in effect when the view
    // was created.
    target.singleBetText = res.getString(R.string.label_title_singlebet);
    target.liveSingleBetText = res.getString(R.string.label_title_live_singlebet);
  }

  @Override
  public void unbind() {
    DraveNorDetailsFragment target = this.target;
    // A second unbind fails because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
