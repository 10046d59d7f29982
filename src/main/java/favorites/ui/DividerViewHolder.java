/*
 * Holds a divider row's binding and context, both taken once from the inflated item view when the
 * holder is built, for the adapters to fill in.
 */
package favorites.ui;

import android.content.Context;
import android.view.View;

import adapters.BaseViewHolder;

import components.AppComponent;

public final class DividerViewHolder extends BaseViewHolder {
  public AppComponent binding;
  public final Context context;

  public DividerViewHolder(View itemView) {
    super(itemView);
    binding = AppComponent.bind(itemView);
    context = itemView.getContext();
  }
}
