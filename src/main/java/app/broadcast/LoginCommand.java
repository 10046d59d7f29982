/*
 * Records a pair of strings for a BroadcastListener: kind 0 replays them through onPairChanged,
 * and any other kind through onPairUpdated.
 */
package app.broadcast;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorScreen;

public final class LoginCommand extends ViewCommand {
    public final int kind;
    public final String password;
    public final String username;

    /**
     * The first string becomes username and the second password; kind 1 is named "setParams" and
     * every other kind "login", all on ErrorScreen.
     */
    public LoginCommand(String s, String s1, int i) {
        super(i != 1 ? "login" : "setParams", ErrorScreen.class);
        this.kind = i;
        this.username = s;
        this.password = s1;
    }

    @Override
    public final void apply(BaseView baseView) {
        switch(this.kind) {
            default:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 1:
                this.applyToLoginView((BroadcastListener)baseView);
        }

    }

    /**
     * Both strings are passed in stored order, username then password.
     */
    public final void applyToLoginView(BroadcastListener loginview) {
        switch(this.kind) {
            case 0:
                loginview.onPairChanged(this.username, this.password);
                break;
            default:
                loginview.onPairUpdated(this.username, this.password);
        }

    }
}
