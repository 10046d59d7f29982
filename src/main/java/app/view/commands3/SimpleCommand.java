/*
 * A command with no payload that, on dispatch, calls one of four ViewActions methods picked by
 * kind.
 */
package app.view.commands3;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class SimpleCommand extends ViewCommand {

    public final int kind;

    public SimpleCommand(int kind) {
        // Names are 1 "showSelfExcludedErr", 2 "showTemporalyShutdownActivity", 3
        // "showUserBlockedErr", and anything else "showAlreadySelectedLanguage". Only kind 2 uses
        // ActivityScreen.
        super(kind == 1 ? "showSelfExcludedErr" :
                kind == 2 ? "showTemporalyShutdownActivity" :
                        kind == 3 ? "showUserBlockedErr" : "showAlreadySelectedLanguage",
                kind == 2 ? ActivityScreen.class : ErrorScreen.class);

        this.kind = kind;
    }

    @Override
    public void dispatch(BaseView view) {
        switch (kind) {
            case 0: ;
            case 1: ;
            case 2: ;
            default: invoke((ViewActions) view); break;
        }
    }

    public void invoke(ViewActions view) {
        // The constructor names unknown kinds like kind 0, but invoke sends any kind outside 0 to
        // 2 to showUserBlocked.
        switch (kind) {
            case 0: view.showAlreadySelectedLanguage(); break;
            case 1: view.showSelfExcluded(); break;
            case 2: view.showShutdown(); break;
            default: view.showUserBlocked(); break;
        }
    }
}
