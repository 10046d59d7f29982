package com.evtario.sportpesa.commonmodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.common.R;

/**
 * Wires five contact rows of TemporalyShutdownActivity to the activity's single onItemClick
 * handler, each through a debounced click listener. unbind later detaches all five listeners and
 * drops the references.
 */
public class TemporalyShutdownActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private TemporalyShutdownActivity target;
  private View llFbView;
  private View llInsView;
  private View llTwitterView;
  private View llCallView;
  private View llEmailView;
  @UiThread
  public TemporalyShutdownActivity_ViewBinding(TemporalyShutdownActivity target) {
    // The window's decor view is used as the search root, so every row anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemporalyShutdownActivity_ViewBinding(final TemporalyShutdownActivity activity, View source) {
    this.target = activity;
    View view;
    // findRequiredView fails if the row is missing from the layout, so all five ids must exist.
    view = Utils.findRequiredView(source, R.id.ll_fb, "method 'onItemClick'");
    llFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, so the one handler has to tell the five rows apart
        // by the view it receives.
        activity.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ins, "method 'onItemClick'");
    llInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_twitter, "method 'onItemClick'");
    llTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onItemClick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onItemClick'");
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws instead of touching listeners that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    llFbView.setOnClickListener(null);
    llFbView = null;
    llInsView.setOnClickListener(null);
    llInsView = null;
    llTwitterView.setOnClickListener(null);
    llTwitterView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
  }
}
