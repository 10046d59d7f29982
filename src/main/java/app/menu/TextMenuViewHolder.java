/*
 * Holds a text row's adapter, bound item, position and child binding; TextMenuAdapter stores it in
 * the row's tag.
 */
package app.menu;

import android.view.View;

import app.binding3.MarketTickBinding;

public final class TextMenuViewHolder {
    public final TextMenuAdapter adapter;

    public TextMenuItem item;

    public int position;
    public final MarketTickBinding binding;

    public TextMenuViewHolder(final TextMenuAdapter adapter, View view) {
        this.adapter = adapter;
        binding = MarketTickBinding.bind(view);
    }
}
