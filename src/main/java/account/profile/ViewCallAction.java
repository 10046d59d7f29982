/*
 * Replays nine different four-argument view calls spread over nine view interfaces. Each of the
 * nine constructors sets kind to a fixed number from 0 to 8, supplies the command name and
 * strategy class, and puts its arguments into payload, flag, first and second. apply() switches on
 * kind, casts the view to the matching interface and casts the fields back in the order that
 * interface's method expects.
 */
package account.profile;

import app.velrimex.VelrimexView;
import app.events4.EventListener;
import app.live.GamesView;
import app.luckynumbers.LuckyNumbersView;
import app.matches.presenter.MatchesView;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;
import jackpot.widget.JackpotView;

import java.math.BigDecimal;
import java.util.List;

/**
 * One command type serves several views; the constructor overload picks kind, the command name and
 * the strategy class, and apply() casts the attached view to match that kind.
 */
public final class ViewCallAction extends viewstate.ViewCommand {

    // Selects the view type and method that the command is delivered to.
    public final int kind;
    /**
     * Meaning of payload, first and second depends on kind; apply() casts them back to the types the
     * chosen constructor accepted.
     */
    public final Object payload;
    /**
     * Every constructor takes a boolean, but in different places: right after the profile for
     * kinds 0 to 2, third for 3 and 8, first for 4, last for 5 to 7. apply() passes it back in
     * that same place.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 takes no receiver argument; only the receiver's type makes the compiler pick kind 1
     * or kind 2 instead.
     */
    public ViewCallAction(UserProfile payload, boolean flag, String first, String second) {
        super("refreshAvatar", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 0;
        this.payload = payload;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Chosen when a ProfileViewBroadcaster comes first; apply() delivers kind 2 to
     * InlineErrorView.showProfile.
     */
    public ViewCallAction(ProfileViewBroadcaster receiver, UserProfile payload, boolean flag, String first, String second) {
        super("refreshAvatar", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 2;
        this.payload = payload;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Same name and strategy as the kind 0 and kind 2 overloads, but apply() dispatches kind 1 to
     * ProfileEditListener instead.
     */
    public ViewCallAction(ProfileEditBroadcaster receiver, UserProfile payload, boolean flag, String first, String second) {
        super("refreshAvatar", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 1;
        this.payload = payload;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4 keeps both Lists raw; apply() casts them only to List, so their element types are not
     * checked in this class.
     */
    public ViewCallAction(boolean flag, List payload, Markets first, List second) {
        super("setDefaultMarketsAndAuthenticated", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 4;
        this.flag = flag;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 3 and 8 take the same argument order and differ only in the payload parameter type,
     * which is what the compiler uses to choose between them.
     */
    public ViewCallAction(String first, VelrimexParameters payload, boolean flag, String second) {
        super("configureVelrimexWidget", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 3;
        this.first = first;
        this.payload = payload;
        this.flag = flag;
        this.second = second;
    }

    public ViewCallAction(String first, LuckyNumbersParameters payload, boolean flag, String second) {
        // Unlike the other overloads this one uses OneExecutionStateStrategy as its strategy class.
        super("configureLuckyNumbersWidget", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        // apply() has no case 8; this kind reaches LuckyNumbersView through the default branch,
        // which also catches any value outside 0 to 7.
        this.kind = 8;
        this.first = first;
        this.payload = payload;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Three Strings in a row: only their position decides which ends up in first, second and
     * payload, and apply() passes them back as (first, second, payload, flag).
     */
    public ViewCallAction(String first, String second, String payload, boolean flag) {
        super("setUrlsAndCurrency", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.payload = payload;
        this.flag = flag;
    }

    public ViewCallAction(List payload, String first, CurrencyExchangeRate second, boolean flag) {
        super("setJp2020Prizes", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = 6;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Here the BigDecimal comes before the String, so second holds a BigDecimal, and apply() calls
     * showQuareVikToken(payload, second, first, flag) in that same order.
     */
    public ViewCallAction(QuareVikToken payload, BigDecimal second, String first, boolean flag) {
        super("loadLiveStream", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 7;
        this.payload = payload;
        this.second = second;
        this.first = first;
        this.flag = flag;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Example: new ViewCallAction(prizes, s, rate, true) sets kind 6, so apply() casts the
        // view to JackpotView and calls showPrizeList(prizes, s, rate, true); a view of another
        // type throws ClassCastException.
        switch (kind) {
            case 0: ((DialogListener) view).showProfile((UserProfile) payload, flag, (String) first, (String) second); break;
            case 1: ((ProfileEditListener) view).showProfile((UserProfile) payload, flag, (String) first, (String) second); break;
            case 2: ((InlineErrorView) view).showProfile((UserProfile) payload, flag, (String) first, (String) second); break;
            case 3: ((VelrimexView) view).showVelrimexWidget((String) first, (VelrimexParameters) payload, flag, (String) second); break;
            case 4: ((MatchesView) view).showMarkets(flag, (List) payload, (Markets) first, (List) second); break;
            case 5: ((EventListener) view).onBetPlaced((String) first, (String) second, (String) payload, flag); break;
            case 6: ((JackpotView) view).showPrizeList((List) payload, (String) first, (CurrencyExchangeRate) second, flag); break;
            case 7: ((GamesView) view).showQuareVikToken((QuareVikToken) payload, (BigDecimal) second, (String) first, flag); break;
            default: ((LuckyNumbersView) view).showLuckyNumbersWidget((String) first, (LuckyNumbersParameters) payload, flag, (String) second); break;
        }
    }
}
