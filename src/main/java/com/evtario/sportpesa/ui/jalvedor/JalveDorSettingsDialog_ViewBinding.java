/*
 * Binds JalveDorSettingsDialog to its layout. It fills seven view fields, routes clicks on the
 * back image to onGoBackClick, and loads two colours and two strings. unbind nulls the view fields
 * and removes the click listener but leaves the colour and string fields as they are. The binding
 * can be cleared only once.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

public class JalveDorSettingsDialog_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
  private JalveDorSettingsDialog target;

  /**
   * The only view with a listener, kept so unbind can detach it, since the dialog has no field for
   * it.
   */
  private View viewGoBack;

  public JalveDorSettingsDialog_ViewBinding(final JalveDorSettingsDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or has another view type, so every
    // id here must exist in dialog_fragment_jalvedor_settings.
    target.rbAccept = Utils.findRequiredViewAsType(source, R.id.rb_accept, "field 'rbAccept'", RadioButton.class);
    target.rbDontAccept = Utils.findRequiredViewAsType(source, R.id.rb_dont_accept, "field 'rbDontAccept'", RadioButton.class);
    target.rgOddsUpdate = Utils.findRequiredViewAsType(source, R.id.rg_odds_update, "field 'rgOddsUpdate'", RadioGroup.class);
    target.tvDefaultMoney = Utils.findRequiredViewAsType(source, R.id.tv_default_money, "field 'tvDefaultMoney'", TextView.class);
    target.pmCountView = Utils.findRequiredViewAsType(source, R.id.pm_count_view, "field 'pmCountView'", PlusMinusCountView.class);
    target.tvDirectBetStatus = Utils.findRequiredViewAsType(source, R.id.tv_direct_bet_status, "field 'tvDirectBetStatus'", TextView.class);
    target.scDirectBet = Utils.findRequiredViewAsType(source, R.id.sc_direct_bet, "field 'scDirectBet'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.img_go_back, "method 'onGoBackClick'");
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBackClick();
      }
    });
    Context context = source.getContext();
    Resources resources = context.getResources();
    // ContextCompat.getColor resolves the colour against the view's context, and the dialog stores
    // the result as an int.
    target.clrEnabled = ContextCompat.getColor(context, R.color.direct_bet_enabled);
    target.clrDisabled = ContextCompat.getColor(context, R.color.direct_bet_disabled);
    target.strEnabled = resources.getString(R.string.label_enabled);
    target.strDisabled = resources.getString(R.string.label_disabled);
  }

  @Override
  public void unbind() {
    JalveDorSettingsDialog target = this.target;
    // A second unbind finds the target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAccept = null;
    target.rbDontAccept = null;
    target.rgOddsUpdate = null;
    target.tvDefaultMoney = null;
    target.pmCountView = null;
    target.tvDirectBetStatus = null;
    target.scDirectBet = null;

    // The listener is cleared so the back image no longer holds a listener that captures the
    // dialog.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
