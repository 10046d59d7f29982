/*
 * Binds one row of the market list and reacts to taps on it. bind stores the market, whether the
 * row expands, its sibling list and the overUnder flag. It then shows either an arrow or a radio
 * icon that is filled when the parent's selectedMarket matches. Tapping an expandable row refills
 * the parent's list with one new holder per sibling market. Tapping a plain row writes the choice
 * into the parent's selectedMarket, selectedSpecial and, for soccer with anyFlag, columnMarkets,
 * then calls z8 on the parent.
 */
package app.matches.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.ArrowItemBinding;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.tz.R;
import sports.SportType;
import app.live2.MarketUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MarketItemHolder {
    public ArrowItemBinding binding;
    public final MarketSelectionDialog parent;
    /**
     * Drawable ids resolved once from theme attributes and swapped in for the two radio states.
     */
    public int checkedIcon, uncheckedIcon;
    public Market market;
    /**
     * checked holds bind's hasArrow, so true marks a row that opens a sub-list rather than one
     * that can be chosen.
     */
    public boolean checked, overUnder;
    public List markets;

    public MarketItemHolder(MarketSelectionDialog parent, View itemView) {
        this.parent = parent;
        this.binding = ArrowItemBinding.bind(itemView);
        this.checkedIcon = ThemeUtils.resolveAttrResourceId(parent.o7(),
                R.attr.ic_rb_checked);
        this.uncheckedIcon = ThemeUtils.resolveAttrResourceId(parent.o7(),
                R.attr.ic_rb_unchecked);

        // Row and radio button share one handler, so a tap on either has the same effect.
        binding.root.setOnClickListener(v -> onItemClick());

        binding.radioButton.setOnClickListener(v -> onItemClick());
    }

    public final void bind(Market market, boolean hasArrow, String title, List markets,
              boolean overUnder) {

        if (parent.o7() == null) return;

        this.market = market;
        this.checked = hasArrow;
        this.markets = markets;
        this.overUnder = overUnder;

        if (overUnder) {
            // Drops a trailing 0 from the title, so "Over 2.50" becomes "Over 2.5" while "Over
            // 2.5" is kept; the title must be non-empty here or substring throws.
            String temp = title.substring(title.length() - 1);
            temp = temp.replace("0", "");
            title = title.substring(0, title.length() - 1) + temp;
        }

        binding.name.setText(title);

        // Display arrow icon, only if more than 1 market available.
        binding.arrow.setVisibility(checked ? View.VISIBLE : View.GONE);

        // Hide the radio button on items that expand into a sub-list.
        binding.radioButton.setVisibility(checked ? View.INVISIBLE
                : View.VISIBLE);

        // The tag follows the icon, so "checked" marks the row shown as selected.
        if (parent.selectedMarket != null && this.market != null
                && parent.selectedMarket.getId() == this.market.getId()) {

            if (overUnder) {
                // Over/under lines can share one market id, so the spec value picks which line of
                // that id is shown as chosen.
                boolean select = parent.selectedMarket.getSpecValue()
                        == this.market.getSpecValue();

                binding.radioButton.setTag(select ? "checked" : "");
                binding.radioButton.setImageResource(select ? checkedIcon
                        : uncheckedIcon);
            } else {
                binding.radioButton.setTag("checked");
                binding.radioButton.setImageResource(checkedIcon);
            }

        } else {
            binding.radioButton.setTag("");
            binding.radioButton.setImageResource(uncheckedIcon);
        }
    }

    public final void onItemClick() {

        if (checked) {

            ((ImageView) parent.binding.l).setVisibility(View.VISIBLE);

            // Sub-rows get hasArrow false, so tapping one takes the selection branch below; they
            // keep this row's list and overUnder flag.
            List<Market> markets = this.markets;
            boolean overUnder = this.overUnder;

            ((LinearLayout) parent.binding.m).removeAllViews();

            binding.name.setText(parent.B7(R.string.label_over_under));

            for (int i = 0; i < markets.size(); i++) {
                Market market = MarketUtils.getItem(markets, i);

                View itemView = parent.inflater.inflate(
                        R.layout.inc_sw_market_item, null);

                MarketItemHolder holder = new MarketItemHolder(parent,
                        itemView);

                holder.bind(market, false, market.getName(), markets, overUnder);
                ((LinearLayout) parent.binding.m).addView(itemView);
            }

        } else {

            binding.radioButton.setTag("checked");
            binding.radioButton.setImageResource(checkedIcon);
            // These are read by the dialog's onDismiss, which passes them to the host adapter.
            parent.selectedMarket = market;
            parent.selectedSpecial = overUnder;

            if (parent.anyFlag && parent.sportId == SportType.SOCCER.id &&
                    ValueUtils.isNotEmpty(markets)) {

                Market clickedMarket = market;
                boolean replaced = false;

                // Set/Update the cached market at this column.
                Iterator<Map.Entry<Integer, Market>> iterator =
                        parent.columnMarkets.entrySet().iterator();

                // Replaces the value of the entry whose column equals the clicked market's
                // inColumn; putting an existing key does not break the iteration, and the loop
                // stops right after.
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Market> entry = iterator.next();
                    Market market = entry.getValue();

                    if (market.getColumn() == clickedMarket.getInColumn()) {
                        parent.columnMarkets.put(market.getColumn(),
                                clickedMarket);
                        replaced = true;
                        break;
                    }
                }

                // With no matching column the market is added under its own inColumn, e.g.
                // inColumn 3 when the map holds only columns 1 and 2 adds key 3.
                if (!replaced) {
                    parent.columnMarkets.put(clickedMarket.getInColumn(),
                            clickedMarket);
                }

                parent.adapter.sendCustomMarkets(parent.columnMarkets);
            }

            parent.z8();
        }
    }
}
