/*
 * Extends the matches adapter for global search results, mixing Match rows, Fentalor event cards
 * and divider rows in one list. getItemViewType picks a layout id from each item's class, and that
 * id is the view type that onCreateViewHolder and bindItem switch on. Bet selections are kept in
 * two maps: the inherited selectedOdds for Match items and liveSelections for LiveEvent items.
 * restoreSelections rebuilds both maps from a saved map, and the clear methods reset both the maps
 * and the chosen odds stored on the items themselves.
 */
package app.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import app.fentalor.FentalorListener;
import app.matches.ui.MatchViewHolder;
import app.matches.ui.MatchesAdapter;
import adapters.BaseViewHolder;
import ok.EventCardViewHolder;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.tz.R;
import compat.ColorResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MarketAdapter extends MatchesAdapter {
    /**
     * Selections for LiveEvent items keyed by event id, kept apart from selectedOdds, which holds
     * Match selections.
     */
    public HashMap<Long, Object> liveSelections;
    /**
     * Handed to each event card holder when it is created; holders made earlier keep the value
     * this field had at that time.
     */
    public FentalorListener oddsPresenter;
    public SpannableString headerText;

    public MarketAdapter() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        this.liveSelections = new HashMap<>();
    }

    @Override
    public final int getLoadingMessageId() {
        return R.string.loading_more_games;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.sportName = context.getString(R.string.label_gameid);
        // The spaces push the arrow toward the end of the text; the next line colours only the
        // last character, with flag 33 being SPAN_EXCLUSIVE_EXCLUSIVE.
        this.headerText = new SpannableString(context.getString(R.string.select_a_market) + "                    \u25b2");
        this.headerText.setSpan(new ForegroundColorSpan(ColorResolver.resolveColor(context, R.color.multibet_separator)), this.headerText.length() - 1, this.headerText.length(), 33);
    }

    @Override
    public final void restoreSelections(Map map) {
        if (map != null) {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            // The first entry of a kind clears that kind's old selections, and later entries clear
            // them again, but new values go into the maps only after the loop, so none are lost.
            // For example, {5: Match, 9: LiveEvent} clears both kinds, then puts 5 into
            // selectedOdds and 9 into liveSelections. A kind absent from the map keeps its old
            // selections, and values of other classes are ignored.
            for (Map.Entry entry : (java.util.Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() instanceof com.evtario.sportpesa.data.models.match.Match) {
                    clearMatchSelections();
                    hashMap.put((Long) entry.getKey(), entry.getValue());
                } else if (entry.getValue() instanceof LiveEvent) {
                    clearLiveSelections();
                    hashMap2.put((Long) entry.getKey(), entry.getValue());
                }
            }
            this.selectedOdds.putAll(hashMap);
            this.liveSelections.putAll(hashMap2);
        } else {
            clearMatchSelections();
            clearLiveSelections();
        }
        notifyChanged();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Divider and event card rows are built here; any other view type, including the match
        // row, goes to the parent adapter.
        if (i != R.layout.adapter_global_match_type) {
            if (i != R.layout.adapter_fentalor_event_card) {
                return super.onCreateViewHolder(viewGroup, i);
            }
            EventCardViewHolder eventCardViewHolder = new EventCardViewHolder(inflate(viewGroup, R.layout.adapter_fentalor_event_card));
            // The card holder receives the listener and context through fields rather than through
            // its constructor.
            eventCardViewHolder.listener = this.oddsPresenter;
            eventCardViewHolder.context = this.context;
            return eventCardViewHolder;
        }
        return new DividerViewHolder(this, inflate(viewGroup, R.layout.adapter_global_match_type));
    }

    /**
     * Clears stored Match selections and the chosen odds on every Match item, then redraws;
     * LiveEvent items are left alone.
     */
    public final void clearMatchSelections() {
        this.selectedOdds.clear();
        for (Object obj : this.items) {
            if (obj instanceof com.evtario.sportpesa.data.models.match.Match) {
                ((com.evtario.sportpesa.data.models.match.Match) obj).clearChosenOddsSelections();
            }
        }
        notifyChanged();
    }

    /**
     * Same as clearMatchSelections, but for LiveEvent items and liveSelections.
     */
    public final void clearLiveSelections() {
        this.liveSelections.clear();
        for (Object obj : this.items) {
            if (obj instanceof LiveEvent) {
                ((LiveEvent) obj).clearChosenOddsSelections();
            }
        }
        notifyChanged();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.adapter_global_match_type;
    }

    @Override
    public final void clearMatchSelection(long j) {
        // The id is removed from both maps because it may sit in either.
        this.selectedOdds.remove(Long.valueOf(j));
        this.liveSelections.remove(Long.valueOf(j));
        // Only the first Match or LiveEvent with that id is cleared and redrawn before returning;
        // if no item matches, only the maps change and nothing is redrawn.
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) instanceof com.evtario.sportpesa.data.models.match.Match) {
                com.evtario.sportpesa.data.models.match.Match match = (com.evtario.sportpesa.data.models.match.Match) this.items.get(i);
                if (match.getId() == j) {
                    match.clearChosenOddsSelections();
                    notifyItemChanged(i);
                    return;
                }
            } else if (this.items.get(i) instanceof LiveEvent) {
                LiveEvent liveEvent = (LiveEvent) this.items.get(i);
                if (liveEvent.getId().longValue() == j) {
                    liveEvent.clearChosenOddsSelections();
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, int i) {
        // The view type is the layout id from getItemViewType, so each branch casts the item to
        // the class that id was chosen for; any other view type throws.
        int i2 = baseViewHolder.viewType;
        if (i2 != R.layout.adapter_global_match_type) {
            if (i2 != R.layout.adapter_fentalor_event_card) {
                if (i2 != R.layout.adapter_matches) {
                    throw createUnknownViewTypeException();
                }
                ((MatchViewHolder) baseViewHolder).bind((com.evtario.sportpesa.data.models.match.Match) this.items.get(i), i, null);
                return;
            }
            ((EventCardViewHolder) baseViewHolder).bind((FentalorResponse) this.items.get(i));
            return;
        }
        DividerViewHolder dividerViewHolder = (DividerViewHolder) baseViewHolder;
        CommonDivider commonDivider = (CommonDivider) this.items.get(i);
        // The divider's title is a string resource id, resolved through the adapter's context.
        MarketAdapter marketAdapter = dividerViewHolder.adapter;
        dividerViewHolder.binding.label.setAllCaps(true);
        dividerViewHolder.binding.label.setText(marketAdapter.context.getString(commonDivider.getTitle()));
    }

    @Override
    public final int getItemViewType(int i) {
        // Match gives the match row, FentalorResponse the event card, and anything else the
        // divider row, so every other item must be a CommonDivider or bindItem's cast fails.
        return this.items.get(i) instanceof com.evtario.sportpesa.data.models.match.Match ? R.layout.adapter_matches : this.items.get(i) instanceof FentalorResponse ? R.layout.adapter_fentalor_event_card : R.layout.adapter_global_match_type;
    }
}
