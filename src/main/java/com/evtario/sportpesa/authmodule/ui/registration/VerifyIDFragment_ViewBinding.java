/*
 * Binds VerifyIDFragment's three name rows and three radio buttons by id, and reads the register
 * title from the source view's resources. unbind is allowed once and nulls the six views but
 * leaves registerTitle, which holds no view.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class VerifyIDFragment_ViewBinding implements Unbinder {
  private VerifyIDFragment target;

  public VerifyIDFragment_ViewBinding(VerifyIDFragment target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv3'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once at bind time, from the context of the inflated view.
    target.registerTitle = res.getString(R.string.title_register);
  }

  @Override
  public void unbind() {
    VerifyIDFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
  }
}
