/*
 * Stores only a kind code so an argument-free WalletListener call can be replayed; applyToView
 * casts the view and applyToListener turns the kind into the call.
 */
package app.funds.wallet;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

/**
 * ViewCommand for the parameterless wallet dialogs: debit info error (0), self-exclusion (1),
 * shutdown (2) and user blocked (3).
 */
public final class SimpleDialogCommand extends ViewCommand {
    public final int kind;
    public SimpleDialogCommand(int kind) {
        // Tags follow the same numbers as applyToListener except for the fallback: kinds other
        // than 1, 2 and 3 get showDebitInfoErr, so kind 4 is tagged as a debit info error yet
        // calls showUserBlocked. Only kind 2 uses ActivityScreen; the rest use ErrorScreen.
        super(kind == 1 ? "showSelfExcludedErr" : kind == 2 ? "showTemporalyShutdownActivity" : kind == 3 ? "showUserBlockedErr" : "showDebitInfoErr",
                kind == 2 ? ActivityScreen.class :ErrorScreen.class );
        this.kind = kind;
    }

    @Override
    public final void applyToView(BaseView _view) {
        // All four branches cast and delegate identically, so the kind matters only in
        // applyToListener.
        switch (kind) {
        case 0: {
            final WalletListener _walletListener =  (WalletListener) _view;
            applyToListener(_walletListener);
            break;
        }
        case 1: {
            final WalletListener _walletListener =  (WalletListener) _view;
            applyToListener(_walletListener);
            break;
        }
        case 2: {
            final WalletListener _walletListener =  (WalletListener) _view;
            applyToListener(_walletListener);
            break;
        }
        default: {
        final WalletListener _walletListener =  (WalletListener) _view;
        applyToListener(_walletListener);
        break;
        }
        }
    }

    public final void applyToListener(WalletListener _walletListener) {
        switch (kind) {
        case 0:
            _walletListener.showDebitInfoError();
            break;
        case 1:
            _walletListener.showSelfExcluded();
            break;
        case 2:
            _walletListener.showShutdown();
            break;
        default:
            _walletListener.showUserBlocked();
            break;
        }
    }
}
