/*
 * Carries three boolean flags to one of three unrelated views, login, settings or jackpot, and
 * defers the call until apply. Each constructor fixes kind, tag and strategy. The broadcaster
 * argument of the first two constructors only selects the overload and is never stored.
 */
package app.login;

import app.jackpot.JackpotView;
import app.jackpot.JackpotViewBroadcaster;
import app.settings.SettingsView;
import app.settings.SettingsViewBroadcaster;

public final class ButtonStatesCommand extends viewstate.ViewCommand {
    // Selects which view call the command replays.
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public ButtonStatesCommand(JackpotViewBroadcaster broadcaster, boolean first, boolean second, boolean third) {
        super("setJackpotsEnabled", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 2;
        this.firstFlag = first;
        this.secondFlag = second;
        this.thirdFlag = third;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        // The cast is chosen by kind alone, so a command built through one constructor must be
        // applied to that constructor's view type or the cast fails.
        switch (this.kind) {
            case 0:
                ((ViewListener) baseView).setLoginButtonStates(this.firstFlag, this.secondFlag, this.thirdFlag);
                return;
            case 1:
                ((SettingsView) baseView).updateState(this.firstFlag, this.secondFlag, this.thirdFlag);
                return;
            default:
                ((JackpotView) baseView).setJackpotFlags(this.firstFlag, this.secondFlag, this.thirdFlag);
                return;
        }
    }

    public ButtonStatesCommand(SettingsViewBroadcaster broadcaster, boolean first, boolean second, boolean third) {
        // Unlike the other two, this overload uses AddToEndStrategy, so repeated settings updates
        // queue up rather than replacing one another by tag.
        super("setLoginButtonStates", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = 1;
        this.firstFlag = first;
        this.secondFlag = second;
        this.thirdFlag = third;
    }

    /**
     * Built by ViewBroadcaster.setLoginButtonStates, whose arguments land in firstFlag, secondFlag
     * and thirdFlag in the same order.
     */
    public ButtonStatesCommand(boolean first, boolean second, boolean third) {
        super("setLoginButtonStates", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 0;
        this.firstFlag = first;
        this.secondFlag = second;
        this.thirdFlag = third;
    }
}
