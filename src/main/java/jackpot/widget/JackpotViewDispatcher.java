/*
 * Implements JackpotView by turning each call into a command object and fanning it out to every
 * view in h. Each method follows the same order: build the command, hand it to b.c, return early
 * when e() is true, call the same method with the same arguments on each view, then hand the same
 * command to b.b. The variant numbers passed to the shared command classes pick both the command's
 * tag and the view method its apply replays, so a variant here must match the switch in that
 * class. Methods beyond JackpotView's own come in through ErrorView.
 */
package jackpot.widget;

import account.profile.ViewCallAction;
import app.config3.TokenExpiredCommand;
import app.jackpot.JackpotDataCommand;
import app.search2.SetMarketsCommand;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JackpotViewDispatcher extends viewstate.BaseDispatcher
        implements JackpotView {
    @Override
    public final void configureJp2020Widget(String text) {
        // Variant 0 makes TextCommand replay configureJp2020Widget, while logError below uses
        // variant 1 of the same class.
        TextCommand command = new TextCommand(text, 0);
        b.c(command);
        // When e() is true the method returns after b.c, so neither the views nor b.b see this
        // command; every method below keeps this order.
        if (e()) return;
        // The unchecked cast assumes h holds only JackpotView instances; any other element type
        // would throw ClassCastException inside the loop.
        for (JackpotView view : (Set<JackpotView>) h) {
            view.configureJp2020Widget(text);
        }
        b.b(command);
    }

    @Override
    public final void showHelpDialog(boolean depositLimits) {
        BooleanCommand command = new BooleanCommand(depositLimits, 0);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showHelpDialog(depositLimits);
        }
        b.b(command);
    }

    @Override
    public final void showPrizeList(List<JpPrize> prizes, String rules, CurrencyExchangeRate exchangeRate,
                              boolean isLoggedIn) {
        // ViewCallAction carries the four prize-list arguments; the fourth is named isLoggedIn
        // here and mock in JackpotView.
        ViewCallAction command = new ViewCallAction(prizes, rules, exchangeRate, isLoggedIn);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showPrizeList(prizes, rules, exchangeRate, isLoggedIn);
        }
        b.b(command);
    }

    @Override
    public final void showMatchSelections(Map<Long, Match> presentPairs, boolean isLoggedIn, long userId, String token) {
        // SetMarketsCommand is built from all four selection arguments, including the token, in
        // the order the view method takes them.
        SetMarketsCommand command = new SetMarketsCommand(presentPairs, isLoggedIn, userId, token);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showMatchSelections(presentPairs, isLoggedIn, userId, token);
        }
        b.b(command);
    }

    @Override
    public final void hideStickingPrizeView() {
        // The dispatcher uses these ViewStateCommand variants: 0 hides the sticking prize view, 1
        // is self-excluded, 2 is shutdown and 3 is user blocked.
        ViewStateCommand command = new ViewStateCommand(0);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.hideStickingPrizeView();
        }
        b.b(command);
    }

    @Override
    public final void showUserBlocked() {
        ViewStateCommand command = new ViewStateCommand(3);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showUserBlocked();
        }
        b.b(command);
    }

    @Override
    public final void showStickingPrizeView(JpPrize jpPrize, JpPrize prize, double rates) {
        // nextPrize may be null when JackpotWidgetPresenter finds no following prize, and the
        // command stores it unchanged.
        PrizeCommand command = new PrizeCommand(jpPrize, prize, rates);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showStickingPrizeView(jpPrize, prize, rates);
        }
        b.b(command);
    }

    @Override
    public final void showErrorDialog(String text, int code) {
        // StringIntCommand variant 0 replays showErrorDialog and variant 1 replays
        // showPasswordError, so the two methods share one class.
        StringIntCommand command = new StringIntCommand(text, code, 0);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showErrorDialog(text, code);
        }
        b.b(command);
    }

    @Override
    public final void showGenericError(int message) {
        // IntCommand variant 1 replays showGenericError; showMessageIndex at the end uses variant
        // 0.
        IntCommand command = new IntCommand(message, 1);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showGenericError(message);
        }
        b.b(command);
    }

    @Override
    public final void showPasswordError(String text, int message) {
        StringIntCommand command = new StringIntCommand(text, message, 1);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showPasswordError(text, message);
        }
        b.b(command);
    }

    @Override
    public final void showDormant(boolean isLoggedIn) {
        // BooleanCommand variant 3 reaches showDormant through the default branch of apply.
        BooleanCommand command = new BooleanCommand(isLoggedIn, 3);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showDormant(isLoggedIn);
        }
        b.b(command);
    }

    @Override
    public final void resizeWidget(float size) {
        ResizeCommand command = new ResizeCommand(size);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.resizeWidget(size);
        }
        b.b(command);
    }

    @Override
    public final void showLoading(boolean show) {
        // Variant 1 gives the loading command CommandReplaceStrategy, unlike the other
        // BooleanCommand variants.
        BooleanCommand command = new BooleanCommand(show, 1);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showLoading(show);
        }
        b.b(command);
    }

    @Override
    public final void showSelections(String selections, String widgetTitle) {
        // JackpotDataCommand carries the joined selection text and the title built by
        // JackpotWidgetPresenter.refreshView.
        JackpotDataCommand command = new JackpotDataCommand(selections, widgetTitle);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showSelections(selections, widgetTitle);
        }
        b.b(command);
    }

    @Override
    public final void showTokenExpired(boolean isSwitching, String text, String path) {
        // TokenExpiredCommand is the only command here that also receives the dispatcher itself,
        // as its first argument.
        TokenExpiredCommand command = new TokenExpiredCommand(this, isSwitching, text, path);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showTokenExpired(isSwitching, text, path);
        }
        b.b(command);
    }

    @Override
    public final void showShutdown() {
        ViewStateCommand command = new ViewStateCommand(2);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showShutdown();
        }
        b.b(command);
    }

    @Override
    public final void showSkeleton(boolean show) {
        // Variant 2 is the skeleton command, with AddToEndStrategy.
        BooleanCommand command = new BooleanCommand(show, 2);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showSkeleton(show);
        }
        b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        ViewStateCommand command = new ViewStateCommand(1);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showSelfExcluded();
        }
        b.b(command);
    }

    @Override
    public final void logError(String s) {
        // Variant 1 of TextCommand replays logError rather than configureJp2020Widget.
        TextCommand command = new TextCommand(s, 1);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.logError(s);
        }
        b.b(command);
    }

    @Override
    public final void showMessageIndex(int ruleOfPlaying) {
        // Variant 0 of IntCommand is tagged "showRequestError" and replays showMessageIndex.
        IntCommand command = new IntCommand(ruleOfPlaying, 0);
        b.c(command);
        if (e()) return;
        for (JackpotView view : (Set<JackpotView>) h) {
            view.showMessageIndex(ruleOfPlaying);
        }
        b.b(command);
    }
}
