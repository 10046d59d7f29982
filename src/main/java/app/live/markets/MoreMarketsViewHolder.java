/*
 * Holds the views of one market row and binds single selections into odds cells for
 * MoreMarketsAdapter. The adapter decides which cell each selection goes to and stores the row's
 * market here first. bindOddsCell then reads that market's type and sequence, fills the cell, and
 * works out highlighting from the chosen selections. It finishes by attaching an
 * OddsSelectionHandler that points back to this holder.
 */
package app.live.markets;

import android.graphics.drawable.Drawable;
import android.view.View;

import adapters.BaseViewHolder;
import app.binding.MarketOutcomesBinding;
import app.matches.ui.DispatchClickListener;
import app.market.odds.LiveSelectionClickListener;
import app.market.odds.OddsButton;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.tz.R;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class MoreMarketsViewHolder extends BaseViewHolder {
	public final MoreMarketsAdapter adapter;
	
	public MarketOutcomesBinding binding;
	
	public Drawable activeBackground;
	public Drawable disabledBackground;
	public LiveMarket market;
	public View itemView;
	
	public MoreMarketsViewHolder(final MoreMarketsAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		this.itemView = view;
		binding = MarketOutcomesBinding.bind(itemView);
		// Both title backgrounds are resolved once per holder, so binding only swaps them in; the
		// adapter changes their alpha while binding.
		activeBackground = androidx.core.content.ContextCompat.getDrawable(adapter.context, ThemeUtils.resolveAttrResourceId(adapter.context, R.attr.bg_m_market_title));
		disabledBackground = androidx.core.content.ContextCompat.getDrawable(adapter.context, ThemeUtils.resolveAttrResourceId(adapter.context, R.attr.bg_rounded_tl_tr_disabled));
		binding.imgHelpBtn.setOnClickListener(new DispatchClickListener(MoreMarketsViewHolder.this, 17));
	}
	
	/**
	 * Bind odds.
	 */
	public void bindOddsCell(final OddsButton oddsCell, final LiveSelection selection, int logic, boolean hasChosenSelections, LinkedHashSet<LiveSelection> chosenSelections) {
		boolean isSelected = false;
		
		LiveMarket liveMarket = market;
		
		// A blank current price hides the cell and skips all styling, but the listener at the end
		// is still replaced.
		if (!ValueUtils.isNotBlank(selection.getCurrOdds())) {
			oddsCell.view.setVisibility(View.GONE);
		} else {
			oddsCell.view.setVisibility(View.VISIBLE);
			// Type 11099 hides the per-cell label, because the adapter shows a trimmed outcome in
			// its own label.
			if (liveMarket.getType() == 11099L) {
				oddsCell.cell.label.setVisibility(View.GONE);
			} else {
				oddsCell.cell.label.setVisibility(View.VISIBLE);
			}

			oddsCell.cell.label.setText(selection.getOutcome());
			oddsCell.cell.coefficient.setText(selection.getCurrOdds());
			
			// The arrow image changes only when the odds moved down or up. Otherwise the arrow
			// keeps whatever image the recycled view last had.
			if (ValueUtils.isNotBlank(selection.getPrevOdds())) {
				oddsCell.cell.arrowIcon.setVisibility(View.VISIBLE);
				if (selection.isOddsDown()) {
					oddsCell.cell.arrowIcon.setImageResource(R.drawable.ic_odds_down);
				} else if (selection.isOddsUp()) {
					oddsCell.cell.arrowIcon.setImageResource(R.drawable.ic_odds_up);
				}
			} else {
				oddsCell.cell.arrowIcon.setVisibility(View.GONE);
			}
			
			// A cell is highlighted only when hasChosenSelections is true and a chosen selection
			// has the same id and a sequence equal to this market's. The same id under another
			// market sequence stays plain.
			if (chosenSelections != null) {
				Iterator<LiveSelection> iterator = chosenSelections.iterator();
				while (true) {
					if (iterator.hasNext()) {
						LiveSelection currentSelection = iterator.next();
						if (currentSelection.getId() == selection.getId() && liveMarket.getSequence() == currentSelection.getSequence()) {
							if (hasChosenSelections && currentSelection.getId() == selection.getId()) {
								isSelected = true;
								break;
							}
						}
					} else {
						break;
					}
				}
			}
			
			// The listener captures isSelected as it is now, so the cell must be rebound after the
			// chosen set changes. The click handler does this by calling notifyDataSetChanged.
			oddsCell.view.setOnClickListener(new LiveSelectionClickListener(oddsCell, selection, isSelected, 0));
			
			// Column 0 gets the rounded bottom-left background, 1 a flat colour and 2 the rounded
			// bottom-right background. Any other value leaves the background as it was.
			if (logic != 0) {
				if (logic != 1) {
					if (logic == 2) {
						if (isSelected) {
							oddsCell.view.setBackgroundResource(R.drawable.bg_rounded_br_selected);
						} else {
							oddsCell.view.setBackgroundResource(ThemeUtils.resolveAttrResourceId(oddsCell.context, R.attr.bg_m_odds_br));
						}
					}
				} else {
					if (isSelected) {
						oddsCell.view.setBackgroundColor(oddsCell.selectedBackgroundColor);
					} else {
						oddsCell.view.setBackgroundColor(ThemeUtils.resolveAttrData(oddsCell.context, R.attr.bg_m_odds));
					}
				}
			} else {
				if (isSelected) {
					oddsCell.view.setBackgroundResource(R.drawable.bg_rounded_bl_selected);
				} else {
					oddsCell.view.setBackgroundResource(ThemeUtils.resolveAttrResourceId(oddsCell.context, R.attr.bg_m_odds_bl));
				}
			}
			
			if (isSelected) {
				oddsCell.cell.label.setTextColor(oddsCell.selectedTextColor);
				oddsCell.cell.coefficient.setTextColor(oddsCell.selectedTextColor);
			} else {
				oddsCell.cell.label.setTextColor(oddsCell.defaultTextColor);
				oddsCell.cell.coefficient.setTextColor(oddsCell.defaultTextColor);
			}
		}
		
		// This is assigned even when the cell was hidden and replaces the OddsButton's previous
		// listener. The handler then reads this holder's current market and adapter.
		oddsCell.listener = new OddsSelectionHandler(MoreMarketsViewHolder.this);
	}
	
	/**
	 * This is a case-insensitive inequality. The first name may be null, which gives true, but the
	 * second name must not be null.
	 */
	public boolean isDifferentMarket(String marketName1, String marketName2) {
		return !marketName2.equalsIgnoreCase(marketName1);
	}
	
	/**
	 * An id of 0 makes the adapter show an empty placeholder instead of odds.
	 */
	public boolean hasValidId(LiveSelection selection) {
		return selection.getId() != 0L;
	}
}
