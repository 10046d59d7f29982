/*
 * Predicate whose behaviour is set by a kind number, with one shared instance for each kind. Kinds
 * 2 and 3 cast the tested object to GarroBexSelection and match types 1 and 2. Every other kind
 * casts it to Competitor and returns its top-team flag. The or, and and negate overrides all
 * delegate to the interface defaults, whatever the kind.
 */
package app.matches.ui;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;
import com.evtario.sportpesa.data.models.match.Competitor;

import app.telvaro.GarroBexViewHolder;
import java.util.function.Predicate;

public final class SelectionPredicate implements Predicate {
    /**
     * ANY_FILTER (0), TYPE_ONE_FILTER (1) and TOP_TEAM_FILTER (4) all reach the default branch of
     * test, so each returns getTopTeam.
     */
    public static final SelectionPredicate ANY_FILTER;
    public static final SelectionPredicate TYPE_ONE_FILTER;
    public static final SelectionPredicate TYPE_TWO_FILTER;
    public static final SelectionPredicate THIRD_FILTER;
    public static final SelectionPredicate TOP_TEAM_FILTER;

    public final int kind;

    static {
        ANY_FILTER = new SelectionPredicate(0);
        TYPE_ONE_FILTER = new SelectionPredicate(1);
        TYPE_TWO_FILTER = new SelectionPredicate(2);
        THIRD_FILTER = new SelectionPredicate(3);
        TOP_TEAM_FILTER = new SelectionPredicate(4);
    }

    public SelectionPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Predicate or(Predicate p1) {
        switch (kind) {
            case 0:
                return Predicate.super.or(p1);
            case 1:
                return Predicate.super.or(p1);
            case 2:
                return Predicate.super.or(p1);
            case 3:
                return Predicate.super.or(p1);
            default:
                return Predicate.super.or(p1);
        }
    }

    @Override
    public final Predicate and(Predicate p1) {
        switch (kind) {
            case 0:
                return Predicate.super.and(p1);
            case 1:
                return Predicate.super.and(p1);
            case 2:
                return Predicate.super.and(p1);
            case 3:
                return Predicate.super.and(p1);
            default:
                return Predicate.super.and(p1);
        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final boolean test(Object o) {
        int kind = this.kind;
        boolean defaultRet = false;
        switch (kind) {
            case 2:
                // The object must be a GarroBexSelection with a non-null type, or this throws.
                GarroBexSelection garroBexSelection = (GarroBexSelection) o;
                int i4 = GarroBexViewHolder.ZERO;
                // A selection whose type is 1 passes; type 2 or any other value returns false.
                return garroBexSelection.getType().longValue() == 1L ? true : defaultRet;
            case 3:
                GarroBexSelection garroBexSelection1 = (GarroBexSelection) o;
                int i3 = GarroBexViewHolder.ZERO;
                // Same as kind 2, but only type 2 passes.
                return garroBexSelection1.getType().longValue() == 2L ? true : defaultRet;
            default:
                // Kinds 0, 1 and 4, and any unlisted kind, land here.
                return ((Competitor) o).getTopTeam();
        }
    }
}
