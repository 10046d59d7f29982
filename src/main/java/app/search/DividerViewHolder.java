/*
 * Holds a divider row for MarketAdapter by wrapping the root view, which must itself be a
 * TextView, in a MarketRowBinding whose label bindItem fills later.
 */
package app.search;

import android.view.View;
import android.widget.TextView;

import app.binding.MarketRowBinding;
import adapters.BaseViewHolder;

import java.util.Objects;

public final class DividerViewHolder extends BaseViewHolder {
    public MarketRowBinding binding;
    public final MarketAdapter adapter;

    public DividerViewHolder(MarketAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        Objects.requireNonNull(view, "rootView");
        this.binding = new MarketRowBinding((TextView) view);
    }
}
