/*
 * Turns a selection holder into request items. Type 1 yields one SimpleBet per match from its
 * first chosen selection, and type 6 yields one EventPick per match listing the names of all
 * chosen selections. Any other type gives an empty list, and both methods keep the order of
 * getMatches.
 */
package com.evtario.sportpesa.utils.place_bet;

import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.match.JalveDorType;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.jp2020.EventPick;
import com.evtario.sportpesa.utils.jp2020.JPWebViewFragment;

import java.util.ArrayList;
import java.util.List;

public class PlaceBetUtils {

    private PlaceBetUtils(){
        throw new IllegalStateException("PlaceBetUtils class");
    }

    public static List<SimpleBet> generateSimpleBetArray(JalveDorType jalveDorType) {
        List<SimpleBet> simpleBets = new ArrayList<>();
        if (jalveDorType.getJalveDorType() == 1) {
            for (Match match : (List<Match>) (Object) jalveDorType.getMatches()) {

                if (match.getChosenOddsSelections() != null) {
                    // A match with no selection set is skipped; otherwise the set must be
                    // non-empty, and only its first selection in iteration order is used.
                    simpleBets.add(new SimpleBet(match.getChosenOddsSelections().iterator().next().getId(),
                            match.getChosenOddsSelections().iterator().next().getOdds()));
                }
            }
        }

        return simpleBets;
    }

    public static List<EventPick> generateJp2020Bets(JalveDorType jalveDorType){
        List<EventPick> picks = new ArrayList<>();
        if (jalveDorType.getJalveDorType() == 6) {
            for (Match match : (List<Match>) (Object) jalveDorType.getMatches()) {

                List<String> outcome = new ArrayList<>();

                // Every match yields a pick, even one with no selections, in which case its
                // outcome list is empty.
                if (match.getChosenOddsSelections() != null) {
                    for (Selection selection : match.getChosenOddsSelections())
                        outcome.add(selection.getName());
                }

                // The id gets the KEY_MATCH_ID prefix, e.g. id 123 becomes "sr:match:123".
                picks.add(new EventPick(JPWebViewFragment.KEY_MATCH_ID + match.getId(),
                        outcome));
            }
        }

        return picks;
    }
}
