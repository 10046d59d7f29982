/*
 * Handles taps on a jackpot match row's odds and keeps the adapter's shared selection state in
 * step. That state is selectedOdds, keyed by match id, and doublePredictCount and
 * triplePredictCount, which hold ids of matches with two or three picks. A removal updates the
 * counts, the holder's match and the shared map. An addition first recounts doubles and triples
 * from selectedOdds, then checks the jackpot summary limits and a Tanzania free-jackpot rule
 * before recording the pick. Both paths report the whole map to oddsListener and redraw only this
 * row.
 */
package com.evtario.sportpesa.ui.jackpots;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolderCallback;

final class JpAdapterItemCallback implements OddsHolderCallback {
    /**
     * Its match, position and adapter are read at click time, so the callback always acts on
     * whatever match the holder currently shows.
     */
    final JpAdapter.ItemViewHolder holder;


    JpAdapterItemCallback(JpAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRowClick(Selection selection, boolean isCheckRemoved) {
        // remove existing and maintain max doubles and triples
        if (isCheckRemoved) {
            // Check for doubles and triples
            switch (holder.match.getChosenOddsSelections().size()) {
                // The count is taken before the pick is removed. A match at two picks leaves
                // doubles, and one at three leaves triples.
                case 2:
                    holder.adapter.doublePredictCount.remove(holder.match.getId());
                    break;
                case 3:
                    holder.adapter.triplePredictCount.remove(holder.match.getId());
                    break;
            }

            // Remove the specific selected odd
            holder.match.removeSpecificSelection(selection);

            // Update main list
            if (!holder.match.getChosenOddsSelections().isEmpty()) {
                // Entries are found by id rather than by reference, so the Match stored under this
                // id also loses the selection.
                for (Match match : holder.adapter.selectedOdds.values()) {
                    if (match.getId() == holder.match.getId()) {
                        match.removeSpecificSelection(selection);
                        break;
                    }
                }
            } else {
                // With no picks left, the match drops out of the map entirely.
                holder.adapter.selectedOdds.remove(holder.match.getId());
            }

            // Notify interface
            holder.adapter.oddsListener.onOddsSelected(holder.adapter.selectedOdds, isCheckRemoved, holder.match.getId());
            // Only this row is redrawn, at the position recorded on the holder.
            holder.adapter.notifyItemChanged(holder.position);
            return;
        }

        // Record doubles and triples and validate maxes
        for (Match match : holder.adapter.selectedOdds.values()) {
            // Counts are rebuilt from every selected match before the limits are checked. A match
            // that has reached three picks moves from doubles into triples.
            switch (match.getChosenOddsSelections().size()) {
                case 2:
                    holder.adapter.doublePredictCount.add(match.getId());
                    break;
                case 3:
                    holder.adapter.doublePredictCount.remove(match.getId());
                    holder.adapter.triplePredictCount.add(match.getId());
                    break;
            }
        }

        // An empty pick list means this tap is the match's first pick, which skips every limit
        // check below.
        if (!holder.match.getChosenOddsSelections().isEmpty()) {
            // kick user out
            if (holder.adapter.jSummary.getMaxDoublePredict(holder.adapter.isMegaJackpot) == 0) {
                // With a maximum of zero doubles, any second pick is refused, and so is any third,
                // since that path also runs this check first.
                ToastUtils.showToast(holder.adapter.ctx, R.string.doubles_not_allowed);
                return;
            }

            // A third selection turns a double into a triple
            if (holder.match.getChosenOddsSelections().size() == 2) {
                // Check if triples are allowed
                if (holder.adapter.jSummary.getMaxTriplePredict(holder.adapter.isMegaJackpot) == 0) {
                    // The match already has two picks, so this tap would make a triple; the triple
                    // limits apply here instead of the double limit.
                    ToastUtils.showToast(holder.adapter.ctx, R.string.triples_not_allowed);
                    return;
                }

                // Check if we have reached the max number of triples
                if (holder.adapter.jSummary.getMaxTriplePredict(holder.adapter.isMegaJackpot) <=
                        holder.adapter.triplePredictCount.size()) {
                    // Example: a maximum of 3 triples with 3 ids already counted gives 3 <= 3, so
                    // the tap is refused.
                    ToastUtils.showToast(holder.adapter.ctx, R.string.limit_of_triples);
                    return;
                }
            } else if (holder.adapter.jSummary.getMaxDoublePredict(holder.adapter.isMegaJackpot) <=
                    holder.adapter.doublePredictCount.size()) {
                // Reached when the match has exactly one pick, so the tap would create a new
                // double. It is compared against the recounted doubles.
                ToastUtils.showToast(holder.adapter.ctx, R.string.limit_of_doubles);
                return;
            }

            // skip doubles if TZ && freeJP
            if (SportPesaConfig.isTanzania() && holder.adapter.freeJpAvailable) {
                // This rule runs only for a match that already has a pick, so in Tanzania with a
                // free jackpot each match keeps a single pick.
                ToastUtils.showToast(holder.adapter.ctx, R.string.doubles_not_allowed_freejp);
                return;
            }
        }

        // add the selected odd to our list
        holder.match.setChosenOddsSelections(selection, false);
        // put replaces any earlier entry for this id with the holder's Match, so each match has at
        // most one entry.
        holder.match.setChosenMarketTitle(holder.strMarketTitle);
        holder.adapter.selectedOdds.put(holder.match.getId(), holder.match);

        holder.adapter.oddsListener.onOddsSelected(holder.adapter.selectedOdds, isCheckRemoved, holder.match.getId());
        holder.adapter.notifyItemChanged(holder.position);
    }

    /**
     * Does nothing for jackpot rows.
     */
    @Override
    public void onLiveRowClick(LiveSelection selection, boolean isCheckRemoved) {
    }
}
