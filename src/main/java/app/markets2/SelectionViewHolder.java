/*
 * Holds one row of the more-markets list, bound to a MarketOutcomesBinding with four outcome cells
 * and a help button. bindSelection fills one OddsButton from a Selection. It shows the name and
 * odds, works out whether that selection is among the chosen ones, and sets a click listener that
 * carries this state. It then picks the background and text colours from a position value, the
 * boost flag and the chosen state. hideOddsViews sets all four cells to GONE at once.
 */
package app.markets2;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.binding.MarketOutcomesBinding;

import app.callbacks.TaskCallbacks;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.tz.R;

import app.binding3.OddsItemBinding;

import java.util.Iterator;
import java.util.LinkedHashSet;

import app.matches.ui.DispatchClickListener;

import app.market.odds.LiveSelectionClickListener;
import app.market.odds.OddsButton;

import adapters.BaseViewHolder;

import app.ui.ThemeUtils;
import app.ui.ValueUtils;

public final class SelectionViewHolder extends BaseViewHolder {
    public final MoreMarketsAdapter adapter;
    public MarketOutcomesBinding binding;
    public View itemView;
    public Market market;

    public SelectionViewHolder(MoreMarketsAdapter moreMarketsAdapter, View view) {
        super(view);
        this.adapter = moreMarketsAdapter;
        this.itemView = view;
        this.binding = MarketOutcomesBinding.bind(view);
        this.binding.imgHelpBtn.setOnClickListener(new DispatchClickListener(this, 22));
    }

    /**
     * All four outcome cells are hidden together.
     */
    public final void hideOddsViews() {
        ((OddsItemBinding) this.binding.drawOutcome).getLayout().setVisibility(View.GONE);
        ((OddsItemBinding) this.binding.homeOutcome).getLayout().setVisibility(View.GONE);
        ((OddsItemBinding) this.binding.awayOutcome).getLayout().setVisibility(View.GONE);
        ((OddsItemBinding) this.binding.awayRight).getLayout().setVisibility(View.GONE);
    }

    /**
     * i picks the background style. Values 0 and 2 set drawable resources, and the non-boosted
     * ones also get a stroke from the bg_odds attribute. Value 1 sets a boosted drawable or a
     * plain colour, and any other value leaves the background unchanged. A selection can show as
     * chosen only when z is true. linkedHashSet holds the chosen selections, and null means none
     * are chosen.
     */
    public final void bindSelection(OddsButton oddsButton, Selection selection, int i, boolean z, LinkedHashSet linkedHashSet) {
        boolean z2;
        Iterator it;
        boolean isBoosted = selection.isBoosted();
        // A blank name hides the button, but the listener at the end is
        // still replaced.
        if (ValueUtils.isNotBlank(selection.getName())) {
            oddsButton.view.setVisibility(View.VISIBLE);
            oddsButton.cell.label.setText(selection.getName());
            oddsButton.cell.coefficient.setText(selection.getOdds());
            z2 = false;
            if (linkedHashSet != null) {
                it = linkedHashSet.iterator();
                // The loop looks for a chosen selection with the same id and stops at the first
                // one that counts. For example, with chosen ids {4, 7} and selection id 7, z true
                // gives z2 true; z false gives z2 false after scanning the whole set.
                while (it.hasNext()) {
                    Selection chosen = (Selection) it.next();
                    if (chosen.getId() == selection.getId()) {
                        if (z && chosen.getId() == selection.getId()) {
                            z2 = true;
                            break;
                        }
                    }
                }
            }
            // The listener is built with the current chosen state, so each rebind replaces it with
            // one that matches.
            oddsButton.view.setOnClickListener(new LiveSelectionClickListener(oddsButton, selection, z2, 1));
            if (i != 0) {
                if (i != 1) {
                    // Values of i other than 0, 1 and 2 skip every background change, but the text
                    // colours below are still set.
                    if (i == 2) {
                        if (isBoosted) {
                            oddsButton.view.setBackgroundResource(z2 ? R.drawable.bg_mm_boosted_odd_br_selected : ThemeUtils.resolveAttrResourceId(oddsButton.context, R.attr.bg_mm_boosted_odds_br));
                        } else {
                            oddsButton.view.setBackgroundResource(z2 ? R.drawable.bg_rounded_br_selected : ThemeUtils.resolveAttrResourceId(oddsButton.context, R.attr.bg_m_odds_br));
                            // The stroke is applied to the drawable just set and cast to
                            // GradientDrawable, so the non-boosted resources must resolve to one;
                            // the same holds for position 0 below.
                            ThemeUtils.applyStroke((GradientDrawable) oddsButton.view.getBackground(), ThemeUtils.resolveAttrData(oddsButton.context, R.attr.bg_odds), 0, oddsButton.context);
                        }
                    }
                } else if (isBoosted) {
                    if (z2) {
                        oddsButton.view.setBackgroundResource(R.drawable.bg_m_boosted_odd_selected);
                    } else {
                        oddsButton.view.setBackgroundResource(ThemeUtils.resolveAttrResourceId(oddsButton.context, R.attr.bg_m_boosted_odds));
                    }
                } else {
                    // For position 1 without a boost a colour is set instead of a drawable:
                    // selectedBackgroundColor when chosen, otherwise the bg_m_odds theme colour.
                    oddsButton.view.setBackgroundColor(z2 ? oddsButton.selectedBackgroundColor : ThemeUtils.resolveAttrData(oddsButton.context, R.attr.bg_m_odds));
                }
            } else if (isBoosted) {
                oddsButton.view.setBackgroundResource(z2 ? R.drawable.bg_mm_boosted_odd_bl_selected : ThemeUtils.resolveAttrResourceId(oddsButton.context, R.attr.bg_mm_boosted_odds_bl));
            } else {
                oddsButton.view.setBackgroundResource(z2 ? R.drawable.bg_rounded_bl_selected : ThemeUtils.resolveAttrResourceId(oddsButton.context, R.attr.bg_m_odds_bl));
                ThemeUtils.applyStroke((GradientDrawable) oddsButton.view.getBackground(), ThemeUtils.resolveAttrData(oddsButton.context, R.attr.bg_odds), 0, oddsButton.context);
            }
            // The label and odds text share one colour: selectedTextColor when chosen,
            // defaultTextColor otherwise.
            oddsButton.cell.label.setTextColor(z2 ? oddsButton.selectedTextColor : oddsButton.defaultTextColor);
            oddsButton.cell.coefficient.setTextColor(z2 ? oddsButton.selectedTextColor : oddsButton.defaultTextColor);
        } else {
            oddsButton.view.setVisibility(View.GONE);
        }
        oddsButton.listener = new TaskCallbacks(this, 19);
    }
}
