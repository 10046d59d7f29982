/*
 * Packs three arguments for ten view calls across login, registration, wallet, history and other
 * screens into one command type. Each constructor fixes kind, the tag and the replay strategy.
 * apply later switches on kind and casts both the view and the Object-typed arg2 and arg3 back to
 * the types that constructor stored. Constructors that take a broadcaster ignore it and use it
 * only to pick the overload.
 */
package app.login;

import app.obnetro.JalveDorView;
import app.obnetro.BroadcastView;
import app.dravenor.HistoryView;
import app.dravenor.HistoryViewBroadcaster;
import app.funds.wallet.DialogBroadcaster;
import app.funds.wallet.DialogListener;
import app.funds.wallet.WalletBroadcaster;
import app.funds.wallet.WalletListener;
import app.ui.commands.ViewEventBroadcaster;
import registration.view.RegistrationView;
import registration.view.RegistrationViewBroadcaster;
import jackpot.widget.BroadcastListener;

import com.evtario.sportpesa.data.models.bet_history.CashOutOperation;

import java.util.List;

public final class ViewCommand extends viewstate.ViewCommand {
    public final String arg1;
    /**
     * arg2 and arg3 are Object because kind 5 stores a CashOutOperation and an Integer, kind 7 a
     * List and kind 8 a Boolean. Every other kind stores Strings.
     */
    public final Object arg2;
    public final Object arg3;
    // Selects which view call the command replays.
    public final int kind;

    /**
     * A List third argument selects this overload: kind 7, the prepareView tag and
     * AddToEndStrategy, replayed as onDataLoaded.
     */
    public ViewCommand(String arg1, String arg2, List arg3) {
        super("prepareView", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = 7;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        // Kind 9 is set only by the ViewEventBroadcaster constructor, has no case label and is
        // handled by default.
        switch (this.kind) {
            case 0:
                ((ViewListener) baseView).showTermsAndConditionsDialog(this.arg1, (String) this.arg2, (String) this.arg3);
                break;
            case 1:
                ((RegistrationView) baseView).showEngagement(this.arg1, (String) this.arg2, (String) this.arg3);
                break;
            case 2:
                ((DialogListener) baseView).showThreeStringDialog(this.arg1, (String) this.arg2, (String) this.arg3);
                break;
            case 3:
                ((WalletListener) baseView).showThreeStringDialog(this.arg1, (String) this.arg2, (String) this.arg3);
                break;
            case 4:
            case 5:
                // Both history kinds share one cast. dispatchTo then tells the share-dialog call
                // (4) apart from the cash-out call (5).
                dispatchTo((HistoryView) baseView);
                break;
            case 6:
                ((JalveDorView) baseView).showDialog(this.arg1, (String) this.arg2, (String) this.arg3);
                break;
            case 7:
                ((BroadcastListener) baseView).onDataLoaded(this.arg1, (String) this.arg2, (List) this.arg3);
                break;
            case 8:
                ((app.jalvedor.ViewListener) baseView).showConfirm(this.arg1, (String) this.arg2, (Boolean) this.arg3);
                break;
            default:
                ((app.ui.commands.ViewListener) baseView).setServiceUrls(this.arg1, (String) this.arg2, (String) this.arg3);
                break;
        }
    }

    public final void dispatchTo(HistoryView baseView) {
        switch (this.kind) {
            case 4:
                baseView.navigateToDetails(this.arg1, (String) this.arg2, (String) this.arg3);
                break;
            default:
                // Kind 5 keeps the operation in arg2 and the category in arg1, so the argument
                // order here is swapped against the fields.
                baseView.onCashOutConfirmed((CashOutOperation) this.arg2, this.arg1, (Integer) this.arg3);
                break;
        }
    }

    /**
     * Shares the showSuccessfullyTransfer tag with the WalletBroadcaster overload but sets kind 2,
     * so apply casts to DialogListener rather than WalletListener.
     */
    public ViewCommand(DialogBroadcaster broadcaster, String arg1, String arg2, String arg3) {
        super("showSuccessfullyTransfer", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Kind 1 replays as RegistrationView.showEngagement.
     */
    public ViewCommand(RegistrationViewBroadcaster broadcaster, String arg1, String arg2, String arg3) {
        super("onRegaTCStepSuccess", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Kind 9 replays through the default branch as setServiceUrls on the app.ui.commands listener.
     */
    public ViewCommand(ViewEventBroadcaster broadcaster, String arg1, String arg2, String arg3) {
        super("setParameters", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 9;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public ViewCommand(WalletBroadcaster broadcaster, String arg1, String arg2, String arg3) {
        super("showSuccessfullyTransfer", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Chosen by ViewBroadcaster.showTermsAndConditionsDialog. Kind 0 casts the view to the login
     * ViewListener.
     */
    public ViewCommand(String code, String second, String third) {
        super("showTermsAndConditionsDialog", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 0;
        this.arg1 = code;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Kind 4 replays as HistoryView.navigateToDetails under the displayShareDialogWindow tag.
     */
    public ViewCommand(HistoryViewBroadcaster broadcaster, String arg1, String arg2, String arg3) {
        super("displayShareDialogWindow", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Unlike the other overloads, the first parameter goes into arg2 rather than arg1: the
     * operation lands in arg2 and the category in arg1.
     */
    public ViewCommand(CashOutOperation operation, String category, Integer location) {
        super("onRequestOptions", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 5;
        this.arg2 = operation;
        this.arg1 = category;
        this.arg3 = location;
    }

    /**
     * Kind 8 stores a Boolean as arg3 for the bet slip ViewListener.showConfirm.
     */
    public ViewCommand(String code, String second, Boolean flag) {
        // Uses AddToEndStrategy, as the List overload does. The other eight constructors use
        // AddToEndSingleTagStrategy.
        super("setImages", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = 8;
        this.arg1 = code;
        this.arg2 = second;
        this.arg3 = flag;
    }

    /**
     * Kind 6 casts the view to JalveDorView and calls showDialog.
     */
    public ViewCommand(BroadcastView broadcaster, String arg1, String arg2, String arg3) {
        super("showQuickDepositDialog", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 6;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
