/*
 * flatMap step that takes a loaded list of matches and returns the presenter's market request for
 * them. Each call sets cancelled to false and adds 20 to count before building the request, so
 * count grows by 20 for each page received.
 */
package app.matches.presenter;

import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.List;

public final class MatchesFetchFunction implements rx.functions.Func1
{
    public final MatchesPresenter presenter;
    public final int kind;
    public final long sportId;

    public MatchesFetchFunction(MatchesPresenter presenter, long sportId, int kind)
    {
        this.presenter = presenter;
        this.kind = kind;
        this.sportId = sportId;
    }

    // Kind 0 always requests the markets, other kinds only in the multiple layout.
    @Override
    public final Object call(Object gamesResult)
    {
        switch (kind) {
            // Non-zero kinds read the layout preference on each call, so a layout change between
            // pages affects the next request.
            default:
                MatchesPresenter pr3 = presenter;
                long sid2 = sportId;
                final List matches2;
                // The input is cast without a check; a value that is not a List throws
                // ClassCastException.
                matches2 = (List) gamesResult;
                pr3.cancelled = false;
                pr3.count += 20;
                boolean showMult2 = ((AppPreferencesImpl) pr3.betPreferences).isMultipleLayoutSelected();
                return pr3.buildMatchesRequest(matches2, sid2, showMult2);
            case 0:
                MatchesPresenter pr4 = presenter;
                long sid3 = sportId;
                final List matches3;
                matches3 = (List) gamesResult;
                pr4.cancelled = false;
                pr4.count += 20;
                return pr4.buildMatchesRequest(matches3, sid3, true);
        }
    }
}
