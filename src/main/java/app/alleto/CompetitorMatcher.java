/*
 * Tests whether a competitor is one of the first match's two competitors. Index 0 compares its
 * legacy id with that match's first competitor id, and any other index compares it with the
 * second.
 */
package app.alleto;

import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.function.Predicate;

import java.util.List;

public final class CompetitorMatcher implements Predicate<Object> {
    public final int index;
    public final List matches;

    public CompetitorMatcher(List matches, int index) {
        this.index = index;
        this.matches = matches;
    }

    /**
     * matches must be non-empty, and for an index other than 0 the first match needs two
     * competitors, or get throws; a null legacy id throws NullPointerException on longValue.
     */
    @Override
    public final boolean test(Object competitor) {
        switch (this.index) {
            case 0: {
                List matches = this.matches;
                return ((Competitor) competitor).getLegacyId().longValue() == ((Match) matches.get(0)).getCompetitors().get(0).getId();
            }
            default: {
                List matches = this.matches;
                return ((Competitor)competitor).getLegacyId().longValue() == ((Match)matches.get(0)).getCompetitors().get(1).getId();
            }
        }
    }
}
