/*
 * Binds a market odds row that must contain a lock image, decrease and increase icons and a label,
 * but keeps only the label. bind, bindAlt and bindStrict run identical checks in identical order:
 * img_lock, iv_market_decrease, iv_market_increase, then tv_label. Each check throws a
 * NullPointerException naming the missing resource. wrap skips all lookups and treats the passed
 * view itself as the label.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

import java.util.Objects;

/**
 * Only the TextView is retained; the other required children are checked at bind time and not
 * stored, so callers needing them must look them up again.
 */
public final class MarketRowBinding {
  public final TextView label;

  public MarketRowBinding(TextView _label) {
    this.label = _label;
  }

  /**
   * The three presence checks make binding fail fast when the layout loses one of these children,
   * even though none of them is returned. After all four checks pass, the cast throws
   * ClassCastException unless the root is a RelativeLayout, so the root type is enforced as well.
   */
  public static MarketRowBinding bind(View view) {
    if (ViewFinder.find(view, R.id.img_lock) == null) { String name = view.getResources().getResourceName(R.id.img_lock); throw new NullPointerException("Missing required view with ID: " + name); }
    if (ViewFinder.find(view, R.id.iv_market_decrease) == null) { String name = view.getResources().getResourceName(R.id.iv_market_decrease); throw new NullPointerException("Missing required view with ID: " + name); }
    if (ViewFinder.find(view, R.id.iv_market_increase) == null) { String name = view.getResources().getResourceName(R.id.iv_market_increase); throw new NullPointerException("Missing required view with ID: " + name); }
    TextView label = ViewFinder.find(view, R.id.tv_label);
    if (label == null) { String name = view.getResources().getResourceName(R.id.tv_label); throw new NullPointerException("Missing required view with ID: " + name); }
    RelativeLayout root = (RelativeLayout) view;
    return new MarketRowBinding(label);
  }

  /**
   * Same validation as bind, step for step, with the same single-field result.
   */
  public static MarketRowBinding bindAlt(View view) {
    if (ViewFinder.find(view, R.id.img_lock) == null) { String name = view.getResources().getResourceName(R.id.img_lock); throw new NullPointerException("Missing required view with ID: " + name); }
    if (ViewFinder.find(view, R.id.iv_market_decrease) == null) { String name = view.getResources().getResourceName(R.id.iv_market_decrease); throw new NullPointerException("Missing required view with ID: " + name); }
    if (ViewFinder.find(view, R.id.iv_market_increase) == null) { String name = view.getResources().getResourceName(R.id.iv_market_increase); throw new NullPointerException("Missing required view with ID: " + name); }
    TextView label = ViewFinder.find(view, R.id.tv_label);
    if (label == null) { String name = view.getResources().getResourceName(R.id.tv_label); throw new NullPointerException("Missing required view with ID: " + name); }
    RelativeLayout root = (RelativeLayout) view;
    return new MarketRowBinding(label);
  }

  /**
   * Identical to bind as well; despite the name it checks nothing extra.
   */
  public static MarketRowBinding bindStrict(View view) {
    if (ViewFinder.find(view, R.id.img_lock) == null) { String name = view.getResources().getResourceName(R.id.img_lock); throw new NullPointerException("Missing required view with ID: " + name); }
    if (ViewFinder.find(view, R.id.iv_market_decrease) == null) { String name = view.getResources().getResourceName(R.id.iv_market_decrease); throw new NullPointerException("Missing required view with ID: " + name); }
    if (ViewFinder.find(view, R.id.iv_market_increase) == null) { String name = view.getResources().getResourceName(R.id.iv_market_increase); throw new NullPointerException("Missing required view with ID: " + name); }
    TextView label = ViewFinder.find(view, R.id.tv_label);
    if (label == null) { String name = view.getResources().getResourceName(R.id.tv_label); throw new NullPointerException("Missing required view with ID: " + name); }
    RelativeLayout root = (RelativeLayout) view;
    return new MarketRowBinding(label);
  }

  /**
   * A null view fails with a NullPointerException whose message is rootView. A non-null view that
   * is not a TextView fails the cast. No child lookups happen, so this fits a layout whose root is
   * the label itself.
   */
  public static MarketRowBinding wrap(View view) {
    Objects.requireNonNull(view, "rootView");
    TextView label = (TextView) view;
    return new MarketRowBinding(label);
  }

  /** The away, draw and home odds rows share the market row layout; each binds it like bind(View). */
  public static MarketRowBinding bindAway(View view) {
    return bind(view);
  }

  public static MarketRowBinding bindDraw(View view) {
    return bind(view);
  }

  public static MarketRowBinding bindHome(View view) {
    return bind(view);
  }
}
