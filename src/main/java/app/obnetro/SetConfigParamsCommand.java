/*
 * Bundles the eight settings a JalveDorView needs, including restrictions, a jackpot summary and a
 * currency, into one command recorded as setConfigParams with ErrorScreen. On replay it casts the
 * view and calls showJalveDor with the fields in constructor order.
 */
package app.obnetro;

import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

public final class SetConfigParamsCommand extends ViewCommand {
    public final String configName;
    public final boolean enabled;
    public final JalveDorRestrictions restrictions;
    public final JackpotSummary jackpotSummary;
    /**
     * Boxed Boolean, unlike the other flags, so it can hold null, and it is passed on to
     * showJalveDor as it is.
     */
    public final Boolean flag;
    public final boolean autoAccept;
    public final boolean quickBet;
    public final String currency;

    public SetConfigParamsCommand(String configName, boolean enabled, JalveDorRestrictions restrictions, JackpotSummary summary,
            Boolean flag, boolean autoAccept, boolean quickBet, String currency) {
        super("setConfigParams", ErrorScreen.class);
        this.configName = configName;
        this.enabled = enabled;
        this.restrictions = restrictions;
        this.jackpotSummary = summary;
        this.flag = flag;
        // autoAccept and quickBet are adjacent booleans in both the constructor and the
        // showJalveDor call, so swapped arguments still compile.
        this.autoAccept = autoAccept;
        this.quickBet = quickBet;
        this.currency = currency;
    }

    @Override
    public void apply(BaseView view0) {
        JalveDorView view = (JalveDorView) view0;
        // The command is tagged setConfigParams, but it is delivered as showJalveDor.
        view.showJalveDor(configName, enabled, restrictions, jackpotSummary, flag, autoAccept, quickBet, currency);
    }
}
