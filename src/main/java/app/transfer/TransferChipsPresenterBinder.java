/*
 * Describes one presenter slot of TransferChipsFragment, chosen by $id$. The constructor hands the
 * field name and presenter class to PresenterField, createPresenter builds a new instance through
 * newPresenter, and attachPresenter stores it on the fragment. The switches must map each id to
 * the same presenter type, or the casts in assignPresenter fail.
 */
package app.transfer;

import app.deposit.events.BalancePresenter;
import mvp.PresenterField;
import app.errors.ViewPresenter;
import app.funds.wallet.ChipsTransferPresenter;
import app.funds.wallet.WalletPresenter;

public final class TransferChipsPresenterBinder extends PresenterField {

    public final int $id$;

    public TransferChipsPresenterBinder(int id) {
        // Id 1 maps to WalletPresenter, id 2 to ChipsTransferPresenter, and any other id, 0
        // included, to BalancePresenter.
        super(
                id == 1
                        ? "transferChipsPresenter"
                        :
                        id == 2
                                ? "transferChipsTaxesConfirmPresenter"
                                : "chipsBalancePresenter",
                id == 1
                        ? WalletPresenter.class
                        :
                        id == 2
                                ? ChipsTransferPresenter.class
                                : BalancePresenter.class
        );
        this.$id$ = id;
    }

    @Override
    public final ViewPresenter createPresenter(Object view) {
        switch ($id$) {

            case 0: {
                // The presenter is built without reference to the view; the cast still throws
                // ClassCastException for anything but a TransferChipsFragment.
                TransferChipsFragment fragment = (TransferChipsFragment) view;
                return newPresenter();
            }

            case 1: {
                TransferChipsFragment fragment = (TransferChipsFragment) view;
                return newPresenter();
            }

            default: {
                TransferChipsFragment fragment = (TransferChipsFragment) view;
                return newPresenter();
            }
        }
    }

    @Override
    public final void attachPresenter(Object view, ViewPresenter presenter) {
        switch ($id$) {
            case 0:
                assignPresenter((TransferChipsFragment) view, presenter);
                break;

            case 1:
                assignPresenter((TransferChipsFragment) view, presenter);
                break;

            default:
                assignPresenter((TransferChipsFragment) view, presenter);
                break;
        }
    }

    /**
     * Returns a new presenter on each call; id 2 reaches ChipsTransferPresenter through the
     * default branch.
     */
    public final ViewPresenter newPresenter() {
        switch ($id$) {
            case 0:
                return new BalancePresenter();

            case 1:
                return new WalletPresenter();

            default:
                return new ChipsTransferPresenter();
        }
    }

    public final void assignPresenter(TransferChipsFragment v, ViewPresenter presenter) {
        switch ($id$) {
            case 0: {
                BalancePresenter balancePresenter = (BalancePresenter) presenter;
                break;
            }

            case 1:
                v.presenter = (WalletPresenter) presenter;
                break;

            default:
                // The ChipsTransferPresenter is stored in the fragment's navigator field.
                v.navigator = (ChipsTransferPresenter) presenter;
                break;
        }
    }

}
