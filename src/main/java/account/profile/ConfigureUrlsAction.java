/*
 * Replays one of four four-argument view calls from a single command class: a profile setter, a
 * dialog with four strings, a cash-out confirmation and a trust-view configuration. The
 * constructor overload that builds it fixes kind, the command name and the strategy class, and
 * stores the arguments in shared untyped fields. apply() later switches on kind to cast both the
 * view and those fields back.
 */
package account.profile;

import app.funds.FundsListenerBroadcaster;
import app.funds.PesalinkCashOutView;
import app.config3.AccountEventListener;
import app.login.ViewListener;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

/**
 * Kind selects the target view interface; primary, secondary and tertiary are typed per kind and
 * cast back in apply().
 */
public final class ConfigureUrlsAction extends viewstate.ViewCommand {

    /**
     * The four constructors set this to 0 through 3; apply() handles 0, 1 and 2 by case and sends
     * 3 to the default branch.
     */
    public final int kind;
    public final Object primary;
    public final String text;
    public final Object secondary;
    public final Object tertiary;

    public ConfigureUrlsAction(UserProfile primary, String text, String secondary, String tertiary) {
        super("setProfile", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 0;
        this.primary = primary;
        this.text = text;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 1 takes its String named primary last, and apply() also passes it last, so
     * showDialogWithFields gets (text, secondary, tertiary, primary) in call order.
     */
    public ConfigureUrlsAction(String text, String secondary, String tertiary, String primary) {
        super("showTermsAndConditionsAndPrivacyDialog", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 1;
        this.text = text;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * The only overload here built with AddToEndStrategy; apply() casts the view to
     * PesalinkCashOutView for this kind.
     */
    public ConfigureUrlsAction(FundsListenerBroadcaster receiver, String text, String secondary, String tertiary, String primary) {
        super("setProviderPhones", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = 2;
        this.text = text;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    public ConfigureUrlsAction(CustomUrl primary, CustomUrl text, String secondary, PreferencesStore tertiary) {
        super("configureTrustViews", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 3;
        this.primary = primary;
        // text and secondary are swapped here: text holds the String argument and secondary the
        // second CustomUrl, matching the order onConfigUpdated expects in apply().
        this.text = secondary;
        this.secondary = text;
        this.tertiary = tertiary;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            // Each cast relies on kind matching the constructor used: kind 0 put a UserProfile in
            // primary, so casting it back holds, but a view that does not implement
            // ProfileListener throws ClassCastException.
            case 0: ((ProfileListener) view).setProfile((UserProfile) primary, text, (String) secondary, (String) tertiary); break;
            case 1: ((ViewListener) view).showDialogWithFields(text, (String) secondary, (String) tertiary, (String) primary); break;
            case 2: ((PesalinkCashOutView) view).showConfirmation(text, (String) secondary, (String) tertiary, (String) primary); break;
            default: ((AccountEventListener) view).onConfigUpdated((CustomUrl) primary, (CustomUrl) secondary, text, (PreferencesStore) tertiary); break;
        }
    }
}
