/*
 * Immutable pair that keeps a top and a bottom LinearLayout together.
 */
package app.layout2;

import android.widget.LinearLayout;

public final class LayoutPair {
  public final LinearLayout top;
  public final LinearLayout bottom;

  public LayoutPair (final LinearLayout top, final LinearLayout bottom) {
    this.top = top;
    this.bottom = bottom;
  }
}
