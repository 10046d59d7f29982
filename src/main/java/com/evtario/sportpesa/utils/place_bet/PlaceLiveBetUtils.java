/*
 * Builds LiveSimpleBet items from a selection holder in two ways. Type 4 builds them from live
 * events, using each event's market and first chosen selection. Type 5 builds them from
 * market-level entries that carry their own event and sport ids. Any other type gives an empty
 * list, the order follows getMatches, and each item's label joins the two team names.
 */
package com.evtario.sportpesa.utils.place_bet;

import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.JalveDorType;
import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet;

import java.util.ArrayList;
import java.util.List;

public class PlaceLiveBetUtils {

    public static List<LiveSimpleBet> generateLiveSimpleBets(JalveDorType jalveDorType) {
        List<LiveSimpleBet> simpleBets = new ArrayList<>();
        // Every element must be a LiveEvent and every chosen selection a LiveSelection; otherwise
        // the casts throw ClassCastException.
        if (jalveDorType.getJalveDorType() == 4) {
            for (LiveEvent match : (List<LiveEvent>) (Object) jalveDorType.getMatches()) {
                LiveMarket liveMarket = match.getLM();
                // An event is skipped when it has no selections or no market; otherwise its
                // selection set must be non-empty.
                if (match.getChosenOddsSelections() != null && liveMarket != null) {
                    // Odds come from getCurrOdds, and the label puts " V " between the teams, e.g.
                    // "A V B", while the type 5 path uses " vs ".
                    simpleBets.add(new LiveSimpleBet(
                            ((LiveSelection) match.getChosenOddsSelections().iterator().next()).getId(),
                            ((LiveSelection) match.getChosenOddsSelections().iterator().next()).getCurrOdds(),
                            liveMarket.getSequence(),
                            liveMarket.getId(),
                            match.getId(),
                            liveMarket.getName(),
                            ((LiveSelection) match.getChosenOddsSelections().iterator().next()).getOutcome(),
                            match.getSportId(),
                            match.getTeam1() + " V " + match.getTeam2()));
                }
            }
        }

        return simpleBets;
    }

    public static List<LiveSimpleBet> generatePellaDexSimpleBets(JalveDorType jalveDorType) {
        List<LiveSimpleBet> simpleBets = new ArrayList<>();
        // Only type 5 is handled, and each item must be a PellaDexMarket; others throw
        // ClassCastException.
        if (jalveDorType.getJalveDorType() == 5) {
            for (PellaDexMarket builderMarket : (List<PellaDexMarket>) (Object) jalveDorType.getMatches()) {
                // Only a null selection set skips an entry; there is no market check here, because
                // the entry is the market itself.
                if (builderMarket.getSelections() != null) {
                    // Each selection must be a PellaDexSelection, only the first one is used, and
                    // the label reads e.g. "A vs B".
                    simpleBets.add(new LiveSimpleBet(
                            ((PellaDexSelection) builderMarket.getSelections().iterator().next()).getId(),
                            ((PellaDexSelection) builderMarket.getSelections().iterator().next()).getOdds(),
                            builderMarket.getSequence(),
                            builderMarket.getId(),
                            builderMarket.getEventId(),
                            builderMarket.getName(),
                            ((PellaDexSelection) builderMarket.getSelections().iterator().next()).getOutcome(),
                            builderMarket.getSportId(),
                            builderMarket.getTeam1() + " vs " + builderMarket.getTeam2()));
                }
            }
        }

        return simpleBets;
    }
}
