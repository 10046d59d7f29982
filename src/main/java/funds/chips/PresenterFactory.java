/*
 * Supplies and stores the two presenters of ChipsTransferDialog for the PresenterField base class.
 * The constructor gives the base class a field name and a presenter class, getPresenter makes a
 * new presenter for the kind, and bindPresenter casts it into the matching field. Kind 0 pairs
 * chipsBalancePresenter with BalancePresenter, and kind 1 pairs transferPresenter with
 * WalletPresenter.
 */
package funds.chips;

import app.deposit.events.BalancePresenter;
import app.errors.ViewPresenter;
import app.funds.wallet.WalletPresenter;

import mvp.PresenterField;

public final class PresenterFactory extends PresenterField {
    public final int kind;

    public PresenterFactory(int kind) {
        // Kind 1 binds the "transferPresenter" field to a WalletPresenter. Any other kind binds
        // "chipsBalancePresenter" to a BalancePresenter. The name and class passed to the
        // superclass must match what assignPresenter writes.
        super(kind != 1 ? "chipsBalancePresenter" : "transferPresenter", kind != 1 ? BalancePresenter.class : WalletPresenter.class);
        this.kind = kind;
    }

    @Override
    public final void bindPresenter(Object target, ViewPresenter presenter) {
        switch (this.kind) {
            case 0:
                assignPresenter((ChipsTransferDialog) target, presenter);
                return;
            default:
                assignPresenter((ChipsTransferDialog) target, presenter);
                return;
        }
    }

    /**
     * The target is not consulted, and each call returns a new instance.
     */
    @Override
    public final ViewPresenter getPresenter(Object target) {
        switch (this.kind) {
            case 0:
                return newPresenter();
            default:
                return newPresenter();
        }
    }

    /**
     * The cast must match the kind: a presenter built for the other kind makes it throw
     * ClassCastException.
     */
    public final void assignPresenter(ChipsTransferDialog chipsTransferDialog, ViewPresenter presenter) {
        switch (this.kind) {
            case 0:
                chipsTransferDialog.chipsBalancePresenter = (BalancePresenter) presenter;
                return;
            default:
                chipsTransferDialog.transferPresenter = (WalletPresenter) presenter;
                return;
        }
    }

    public final ViewPresenter newPresenter() {
        switch (this.kind) {
            case 0:
                return new BalancePresenter();
            default:
                return new WalletPresenter();
        }
    }
}
