/*
 * Binds and handles one row of the market dialog. A group row (expanded) replaces the dialog's
 * list with one row per over/under option when tapped. A plain row makes its market the owner's
 * selectedMarket when tapped. The radio icon shows checked when the owner's selected market has
 * the same id and spec value as the row's market.
 */
package app.live2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.ArrowItemBinding;
import sports.SportType;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.tz.R;

import java.util.List;
import java.util.Map;

public final class MarketRowHolder {
    public final MarketDialogFragment owner;

    public ArrowItemBinding binding;

    public int checkedIcon;

    public int uncheckedIcon;

    public LiveMarket market;

    public boolean expanded = false, showChecked;

    public List<LiveMarket> options;

    /**
     * Icons come from theme attributes, and both the row and its radio button forward clicks to
     * onRowClicked.
     */
    public MarketRowHolder(@NonNull MarketDialogFragment owner, @NonNull View itemView) {
        this.owner = owner;
        this.binding = ArrowItemBinding.bind(itemView);
        this.checkedIcon = ThemeUtils.resolveAttrResourceId(this.owner.o7(), R.attr.ic_rb_checked);
        this.uncheckedIcon = ThemeUtils.resolveAttrResourceId(this.owner.o7(), R.attr.ic_rb_unchecked);
        binding.root.setOnClickListener(new ClickDelegate(this, 0));
        binding.radioButton.setOnClickListener(new ClickDelegate(this, 1));
    }

    /**
     * Returns before binding anything when the owner's o7() gives null.
     */
    public void bind(LiveMarket market, boolean expanded, String name, List<LiveMarket> markets, boolean active) {
        if (owner.o7() == null) return;
        this.market = market;
        this.expanded = expanded;
        this.options = markets;
        this.showChecked = active;
        binding.name.setText(name);
        binding.arrow.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the radio button's space in the layout on group rows.
        binding.radioButton.setVisibility(expanded ? View.INVISIBLE : View.VISIBLE);

        LiveMarket selected = owner.selectedMarket;
        if (selected == null || this.market == null || selected.getId() != this.market.getId() ||
                selected.getSpecValue() != this.market.getSpecValue()) {
            binding.radioButton.setTag("");
            binding.radioButton.setImageResource(uncheckedIcon);
            return;
        }
        // For option rows of a soccer includeAll list the icon follows the spec value. Otherwise a
        // matching market is simply shown as checked.
        if (active) {
            boolean isChecked = owner.selectedMarket.getSpecValue() == this.market.getSpecValue();
            binding.radioButton.setTag(isChecked ? "checked" : "");
            binding.radioButton.setImageResource(isChecked ? checkedIcon : uncheckedIcon);
        } else {
            binding.radioButton.setTag("checked");
            binding.radioButton.setImageResource(checkedIcon);
        }
    }

    public final void onRowClicked() {
        // Group row: the dialog's list is replaced by the options, each bound as a plain row that
        // carries the same options and active flag.
        if (expanded) {
            binding.arrow.setVisibility(View.VISIBLE);
            List<LiveMarket> markets = options;
            boolean active = this.showChecked;
            LinearLayout container = (LinearLayout) owner.binding.m;
            container.removeAllViews();
            ((TextView) owner.binding.j).setText(owner.getString(R.string.label_over_under));

            for (int i = 0; i < markets.size(); i++) {
                View view = owner.inflater.inflate(R.layout.inc_sw_market_item, null);
                MarketRowHolder holder = new MarketRowHolder(owner, view);
                LiveMarket m = MarketUtils.getMarketOrEmpty(markets, i);
                holder.bind(m, false, m.getName(), markets, active);
                container.addView(view);
            }
        } else {
            binding.radioButton.setTag("checked");
            binding.radioButton.setImageResource(checkedIcon);
            owner.selectedMarket = market;
            // Outside soccer with includeAll, or when there are no options, the pick needs no
            // entry-market update.
            if (!owner.includeAll || owner.sportId != SportType.SOCCER.id || !ValueUtils.isNotEmpty(options)) {
                owner.z8();
                return;
            }

            final LiveMarket opposite = market;

            // The selected market is stored under the matched market's order as key. That
            // overwrites the matched entry only when its order equals its column key.
            for (Map.Entry<Integer, LiveMarket> entry : owner.marketsByColumn.entrySet()) {
                LiveMarket m = entry.getValue();
                if (m.getOrder() == opposite.getOrder()) {
                    owner.marketsByColumn.put(m.getOrder(), opposite);
                    // Stopping right after the put means the iterator is never advanced once the
                    // map has changed.
                    break;
                }
            }
            owner.z8();
        }
    }
}
