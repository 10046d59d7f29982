/*
 * Stores a boolean and a kind code so one of three show calls can be replayed: applyToView casts
 * the view to WalletListener and applyToListener picks showLoading, showSkeleton or showDormant
 * from the kind.
 */
package app.funds.wallet;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

/**
 * ViewCommand that passes a boolean state to the view: loading (0), skeleton (1) or dormant dialog (2).
 */
public final class BooleanDialogCommand extends ViewCommand {

    public final boolean flag;
    public final int kind;
    public BooleanDialogCommand(boolean flag, int kind) {
        // Kind 1 gives the showSkeletonView tag with ErrorScreen, kind 2 showUserDormantDialog
        // with ActivityScreen, and any other value the loadingCommand tag with
        // CommandReplaceStrategy; so kind 5 is tagged as loading yet reaches showDormant in
        // applyToListener.
        super(kind == 1 ? "showSkeletonView":  kind == 2 ?"showUserDormantDialog" : "loadingCommand",
                kind == 1 ?ErrorScreen.class :  kind == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.kind = kind;
        this.flag = flag;
    }
    @Override
    public final void applyToView(final BaseView view) {
        // Every branch does the same cast and call; only applyToListener depends on the kind.
        switch (kind) {
        case 0: {
            final WalletListener listener =  (WalletListener) view;
            applyToListener(listener);
            break;
         }
        case 1: {
            final WalletListener listener =  (WalletListener) view;
            applyToListener(listener);
            break;
         }
        default: {
        final WalletListener listener =  (WalletListener) view;
        applyToListener(listener);
        break;
         }
       }
    }

    public final void applyToListener(WalletListener listener) {
        switch (kind) {
        case 0:
            listener.showLoading(flag);
            break;
        case 1:
            listener.showSkeleton(flag);
            break;
        default:
            listener.showDormant(flag);
            break;
        }
    }
}
