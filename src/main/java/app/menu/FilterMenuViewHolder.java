/*
 * Holds a filter row's adapter, its bound position and its child-view binding, and is passed to
 * the row's click dispatcher.
 */
package app.menu;

import android.view.View;

import app.binding3.MarketTickBinding;

public final class FilterMenuViewHolder {
    public final FilterMenuAdapter adapter;
    public int position;
    public final MarketTickBinding binding;

    public FilterMenuViewHolder(final FilterMenuAdapter adapter, View view) {
        this.adapter = adapter;
        binding = MarketTickBinding.bind(view);
    }
}
