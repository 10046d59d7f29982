/*
 * Tests whether a Competitor has the same id as one competitor of the captured Match, with variant
 * choosing the side. MatchSubscriber streams the presenter's cached list through two of these, one
 * per side, to flag top teams.
 */
package app.matches;

import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.function.Predicate;

public final class CompetitorFilter implements Predicate {
    public final int variant;
    public final Match match;

    public CompetitorFilter(Match match, int i) {
        this.variant = i;
        this.match = match;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // The variant switch changes nothing here: both branches use the interface default, as
        // negate and or do too, so composition works the same for every variant.
        switch (this.variant) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.variant) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    // Variant 0 compares against the match's first competitor, any other variant against the second one.
    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a Competitor or the cast throws ClassCastException. For
                // variants other than 0 the match needs at least two competitors, or get(1) throws
                // IndexOutOfBoundsException.
                return ((Competitor) obj).getId() == this.match.getCompetitors().get(0).getId();
            default:
                return ((Competitor) obj).getId() == this.match.getCompetitors().get(1).getId();
        }
    }
}
