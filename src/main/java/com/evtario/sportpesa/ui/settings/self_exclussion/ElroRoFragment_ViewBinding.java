/*
 * For each view with a click handler, the view is found once, cast to its declared type, stored in
 * the fragment, and given a DebouncingOnClickListener that forwards to the fragment method. The
 * raw View is also kept here so unbind can remove that listener. Period and reason each have two
 * clickable views, the field and its arrow, and both share one handler. The findRequired calls
 * fail as soon as a view id is missing from the layout, and the error names the quoted field.
 * Resources are read once from the source view's context.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Finds the views, wires the click handlers and loads the colour and string resources for
 * ElroRoFragment. unbind() reverses this.
 */
public class ElroRoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private ElroRoFragment target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View etPeriodView;
  private View etReasonView;
  private View imgSaveView;
  private View imgArrowReasonView;
  private View imgArrowPeriodView;

  public ElroRoFragment_ViewBinding(final ElroRoFragment target, View source) {
    this.target = target;

    View view;
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", SettingsEditText.class);
    // The description names both the field and the handler, so a missing view reports exactly
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.et_period, "field 'etPeriod' and method 'periodClick'");
    target.etPeriod = Utils.castView(view, R.id.et_period, "field 'etPeriod'", SettingsEditText.class);
    etPeriodView = view;
    // Butter Knife's debouncing listener blocks further taps on all such listeners until a
    // re-enable posted to the main thread runs, so a double tap calls periodClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.periodClick();
      }
    });
    target.vPeriod = Utils.findRequiredView(source, R.id.v_period_anchor, "field 'vPeriod'");
    view = Utils.findRequiredView(source, R.id.et_reason, "field 'etReason' and method 'reasonClick'");
    target.etReason = Utils.castView(view, R.id.et_reason, "field 'etReason'", SettingsEditText.class);
    etReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reasonClick();
      }
    });
    target.vReason = Utils.findRequiredView(source, R.id.v_reason_anchor, "field 'vReason'");
    target.llComments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onSaveClick'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", ImageView.class);
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_reason, "field 'imgArrowReason' and method 'reasonClick'");
    target.imgArrowReason = Utils.castView(view, R.id.img_arrow_reason, "field 'imgArrowReason'", ImageView.class);
    imgArrowReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reasonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_period, "field 'imgArrowPeriod' and method 'periodClick'");
    target.imgArrowPeriod = Utils.castView(view, R.id.img_arrow_period, "field 'imgArrowPeriod'", ImageView.class);
    imgArrowPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.periodClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colour through the context on any API level, while the strings
    // come straight from Resources.
    target.clrAllSet = ContextCompat.getColor(context, R.color.all_set);
    target.dialogDorteVanTxt1 = res.getString(R.string.dialog_self_exclude_txt1);
    target.dialogDorteVanTxt2 = res.getString(R.string.dialog_self_exclude_txt2);
    target.strWithoutSaving = res.getString(R.string.go_back_without);
    target.strLoseChanges = res.getString(R.string.if_go_back_lose);
    target.strGoBack = res.getString(R.string.go_back);
    target.strClose = res.getString(R.string.action_close);
  }

  @Override
  public void unbind() {
    ElroRoFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the fragment stops referencing the old view tree; the colour
    // and strings keep their values.
    target.etComments = null;
    target.etPeriod = null;
    target.vPeriod = null;
    target.etReason = null;
    target.vReason = null;
    target.llComments = null;
    target.toolbar = null;
    target.imgSave = null;
    target.imgArrowReason = null;
    target.imgArrowPeriod = null;

    // Listeners are removed from the kept views because their handlers call into the fragment,
    // whose view fields are now null.
    etPeriodView.setOnClickListener(null);
    etPeriodView = null;
    etReasonView.setOnClickListener(null);
    etReasonView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
    imgArrowReasonView.setOnClickListener(null);
    imgArrowReasonView = null;
    imgArrowPeriodView.setOnClickListener(null);
    imgArrowPeriodView = null;
  }
}
