/*
 * Packs one view call from many unrelated screens into a single command type. Each constructor
 * sets a super name and strategy, an integer opcode and an untyped payload. apply switches on the
 * opcode, casts the view to the interface that opcode belongs to, casts the payload back to the
 * type its constructor accepted, and calls one method. Paired opcodes go through the dispatchTo
 * helpers, which switch on the same opcode again. Every constructor that takes a String, with or
 * without a dispatcher or broadcaster, builds a handleErrForLiveChatButton command that ends in a
 * logError call.
 */
package app.auth.registration;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperationResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;

import app.belvevel.ExclusionViewBroadcaster;
import app.belvevel.ExclusionViewListener;
import app.velrimex.VelrimexView;
import app.velrimex.VelrimexViewDispatcher;
import app.dravenor.DraveNorDetailBroadcaster;
import app.dravenor.DraveNorDetailListener;
import app.dravenor.DraveNorView;
import app.dravenor.BroadcastDispatcher;
import app.dravenor.HistoryView;
import app.broadcast.AuthView;
import app.broadcast.AuthViewDispatcher;
import app.casino2.Listener;
import app.casino2.UiEventDispatcher;
import app.casino2.UiListener;
import app.commands.ViewCommandDispatcher;
import app.config3.AccountEventBroadcaster;
import app.config3.AccountEventListener;
import app.config3.AccountUiBroadcaster;
import app.config3.AccountUiListener;
import app.config3.AppConfigListener;
import app.config3.AppEventBroadcaster;
import app.deposit.events.AmountListener;
import app.deposit.events.EventDispatcher;
import app.errors.BroadcastErrorView;
import app.errors.ErrorView;
import app.funds.BalanceView;
import app.funds.PesalinkCashOutView;
import app.presenter.ViewBroadcaster;
import app.settings.SettingsView;
import app.settings.SettingsViewBroadcaster;
import app.view.commands.ListenerBroadcaster;
import app.view.commands.UiEventListener;
import app.view.commands.UiViewTarget;
import app.view.commands.ViewCommandBroadcaster;
import app.view.commands2.LiveView;
import app.view.commands2.LiveViewDispatcher;
import presentation.CommandView;
import presentation.ForwardingCommandView;

import java.util.List;

/**
 * One command class covers many views. The constructor fixes the opcode, and apply(...) uses it to
 * pick the view cast and method, so the payload type must match the opcode.
 */
public final class ViewActionCommand  extends viewstate.ViewCommand {

    /**
     * Each of the thirty constructors sets a different value from 0 to 29. apply and every
     * dispatchTo helper read it to choose both the view cast and the payload cast.
     */
    public final int opcode;
    /**
     * Declared as Object, so its real type is known only through opcode. It is a String for every
     * logError opcode, and otherwise the single argument the constructor took, for example
     * BalanceResponse for opcode 10.
     */
    public final Object payload;

    /**
     * Opcode 2 shares the AuthView branch of apply with opcode 1, and dispatchToPasswordView then
     * tells the two apart.
     */
    public ViewActionCommand(ResetPasswordParams params) {
        super("onResetPwdStep1Success", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.opcode = 2;
        this.payload = params;
    }
    /**
     * The first argument only picks this overload and therefore the opcode; it is not stored, and
     * only the string becomes the payload. The same holds for every other two-argument
     * constructor, which all share the name handleErrForLiveChatButton and
     * OneExecutionStateStrategy, so opcode alone tells them apart in apply.
     */
    public ViewActionCommand(ViewBroadcaster broadcaster, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 16;
        this.payload = string;
    }
    public ViewActionCommand(app.casino2.EventDispatcher dispatcher, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 17;
        this.payload = string;
    }

    /**
     * Opcode 10 is the only payload apply handles inline without calling logError, passing it to
     * showBalance on the app.funds BalanceView.
     */
    public ViewActionCommand(BalanceResponse balanceResponse) {
        super("setUserBalance", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.opcode = 10;
        this.payload = balanceResponse;
    }
    public ViewActionCommand(AccountUiBroadcaster broadcaster, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 19;
        this.payload = string;
    }

    public ViewActionCommand (UiEventDispatcher uiEventDispatcher, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 18;
        this.payload = string;
    }

    public ViewActionCommand (EventDispatcher dispatcher, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 5;
        this.payload = string;
    }

    public ViewActionCommand(ExclusionViewBroadcaster broadcaster, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 23;
        this.payload = string;
    }


    public ViewActionCommand(ListenerBroadcaster dispatcher, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 7;
        this.payload = string;
    }


    /**
     * Opcode 1 reaches logError only through dispatchToPasswordView, not through an inline cast in
     * apply.
     */
    public ViewActionCommand(AuthViewDispatcher authViewDispatcher, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 1;
        this.payload = string;
    }

    public ViewActionCommand(AccountEventBroadcaster broadcaster, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 22;
        this.payload = string;
    }

    public ViewActionCommand(ViewCommandBroadcaster broadcaster, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 8;
        this.payload = string;
    }


    public ViewActionCommand(ViewCommandDispatcher dispatcher, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 6;
        this.payload = string;
    }



    /**
     * Opcode 27 carries a log string but shares the DraveNorView branch with the filter command of
     * opcode 26.
     */
    public ViewActionCommand(BroadcastDispatcher broadcastDispatcher, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 27;
        this.payload = string;
    }

    /**
     * Opcodes 11 to 14 come from the four cash-out data constructors and are all routed through
     * dispatchToCashOutView.
     */
    public ViewActionCommand(PesalinkData pesalinkData) {
        super("openVerifyView", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 11;
        this.payload = pesalinkData;
    }


    public ViewActionCommand(VelrimexViewDispatcher velrimexViewDispatcher, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 29;
        this.payload = string;
    }
    /**
     * Opcode 0 is used by CompositeDialogHandler.logError, so apply(...) casts the view to
     * DialogListener.
     */
    public ViewActionCommand(String payload) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 0;
        this.payload = payload;
    }

    /**
     * Opcode 28 is handled inline in apply by a DraveNorDetailListener, unlike 27, which goes
     * through dispatchToHistoryView.
     */
    public ViewActionCommand(DraveNorDetailBroadcaster draveNorDetailBroadcaster, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 28;
        this.payload = string;
    }
    /**
     * Opcode 20 shares the AppConfigListener branch with the AppConfigResponse command of opcode
     * 21.
     */
    public ViewActionCommand(AppEventBroadcaster appEventBroadcaster, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 20;
        this.payload = string;
    }

    public ViewActionCommand(DraveNorFilter draveNorFilter) {
        super("configureDialog", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.opcode = 26;
        this.payload = draveNorFilter;
    }

    /**
     * The List reference is stored without any element check and is later passed to showBanks
     * under opcode 12.
     */
    public ViewActionCommand(List pendingWithdraws) {
        super("setPendingWithdraws", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.opcode = 12;
        this.payload = pendingWithdraws;
    }
    public ViewActionCommand(UserDetailsPesalinkData userDetailsPesalinkData) {
        super("showUserDetailsHakikisha", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.opcode = 13;
        this.payload = userDetailsPesalinkData;
    }
    public ViewActionCommand(CashOutPesalinkError error) {
        super("showVerifyErrorMsg", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.opcode = 14;
        this.payload = error;
    }

    /**
     * Opcode 21 reaches setAppConfig through the default branch of dispatchToSupportView.
     */
    public ViewActionCommand(AppConfigResponse appConfigResponse) {
        super("setSupportData", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.opcode = 21;
        this.payload = appConfigResponse;
    }
    /**
     * Opcodes 24 and 25 both end at HistoryView, the share response under 24 and the cash-out
     * response under 25.
     */
    public ViewActionCommand(JalveDorShareGenerateResponse resp) {
        super("displayShareDialogWindow", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.opcode = 24;
        this.payload = resp;
    }

    public ViewActionCommand(CashOutOperationResponse resp) {
        super("onCashOutOperationChanged", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.opcode = 25;
        this.payload = resp;
    }


    public ViewActionCommand(SettingsViewBroadcaster settingsViewBroadcaster, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 3;
        this.payload = string;
    }

    public ViewActionCommand(ForwardingCommandView forwardingCommandView, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 15;
        this.payload = string;
    }

    public ViewActionCommand(LiveViewDispatcher liveViewBroadcaster, String string) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 9;
        this.payload = string;
    }
    public ViewActionCommand(BroadcastErrorView broadcastView, String st) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode = 4;
        this.payload = st;
    }
    @Override
    public void apply(mvp.BaseView baseView) {
        // Each case casts the view to a different interface, so applying a command to a view that
        // lacks the interface for its opcode throws ClassCastException, and the payload casts fail
        // the same way. The default block sits among the cases, but Java still tries every label
        // first, and every block returns, so nothing falls through.
        switch (opcode) {
            case 0:{
                ((DialogListener) baseView).logError((String) payload);
                return;

            }
          case 28:{
                    ((DraveNorDetailListener) baseView).logError((String) payload);
                    return;
                }



                case 8:{
                    ((UiViewTarget) baseView).logError((String) payload);
                    return;
                }
            case 3: {
                ((SettingsView) baseView).logError((String) payload);
            return;
            }

            // Any opcode without a case, including 29 from the Velrimex constructor, falls here
            // and expects a VelrimexView.
            default:{
               ((VelrimexView) baseView).logError((String) payload);

                return;
            }
            case 4:{
                ((ErrorView) baseView).logError((String) payload);
                return;
            }
            case 9:{
                ((LiveView) baseView).logError((String) payload);
                return;
            }

            case 5:{
                ((AmountListener) baseView).logError((String) payload);
                return;
            }
            // Opcode 1 carries a String and opcode 2 a ResetPasswordParams, so only the AuthView
            // cast happens here and the payload cast waits for dispatchToPasswordView.
            case 1:
            case 2: {
                AuthView authView = (AuthView) baseView;
                dispatchToPasswordView(authView);
                return;
            }
            // This is app.commands.ErrorView, a different type from the imported
            // app.errors.ErrorView that case 4 uses, so the full name is needed.
            case 6:
            {
                ((app.commands.ErrorView) baseView).logError((String) payload);
                return;
            }
            case 7:{
                ((UiEventListener) baseView).logError((String) payload);
                return;
            }
            case 10:{
               ((BalanceView) baseView).showBalance((BalanceResponse) payload);
                return;
            }

            // This is app.presenter.BalanceView, a different type from the app.funds.BalanceView
            // of case 10, and it receives only the log string.
            case 16:
            {
                ((app.presenter.BalanceView) baseView).logError((String) payload);
                return;
            }
            case 17:
            {
                ((Listener) baseView).logError((String) payload);
                return;
            }
            case 18:
            {
                ((UiListener) baseView).logError((String) payload);
                return;
            }



            case 15:
            {
                ((CommandView) baseView).logError((String) payload);
                return;
            }

            case 19:
            {
                ((AccountUiListener) baseView).logError((String) payload);
                return;
            }

          case 23:
            {
                ((ExclusionViewListener) baseView).logError((String) payload);
                return;

            }

            // Opcode 20 carries a String and 21 an AppConfigResponse; dispatchToSupportView picks
            // the call.
            case 20:
            case 21:{
                AppConfigListener appConfigListener =(AppConfigListener) baseView;
                dispatchToSupportView(appConfigListener);
                return;
            }
        // The labels are out of numeric order, which has no effect; all four cash-out opcodes need
        // a PesalinkCashOutView.
        case 12:
        case 13:
        case 14:
        case 11:
           {
                PesalinkCashOutView baseView1 =(PesalinkCashOutView) baseView;
                dispatchToCashOutView(baseView1);
                return;

            }
            case 24:
            case 25:{
                HistoryView baseView1 =(HistoryView) baseView;
                dispatchToShareView(baseView1);
                return;
            }

            // DraveNorView receives both the filter from opcode 26 and the log string from opcode
            // 27.
            case 26:
            case 27:{
            DraveNorView baseView1 =(DraveNorView) baseView;
            dispatchToHistoryView(baseView1);
            return;
            }
            // Opcode 22 comes from the AccountEventBroadcaster constructor.
            case 22:
            {
                ((AccountEventListener) baseView).logError((String) payload);
                return;
            }

        }
    }
    /**
     * Second switch on the same opcode for the AuthView pair; apply calls it only with 1 or 2.
     */
    public void dispatchToPasswordView(AuthView authView) {
        switch (opcode) {
            case 1:{
                authView.logError((String) this.payload);
                return;
            }
            // Reached only for opcode 2 through apply(...). A direct call with another opcode would
            // cast a non-ResetPasswordParams payload and throw.
            default:{
                authView.resetPassword((ResetPasswordParams) payload);
                return;
            }

        }

    }
    /**
     * Through apply only 20 and 21 arrive here. A direct call with any other opcode falls to the
     * default, and a String payload, for example from opcode 5, would make the AppConfigResponse
     * cast throw.
     */
    public void dispatchToSupportView(AppConfigListener liveView) {
        switch (opcode) {
            case 20:{
                liveView.logError((String) this.payload);
                return;
            }
            default:{
                liveView.setAppConfig((AppConfigResponse) payload);
                return;
            }

        }

    }
    /**
     * Opcodes 11, 12 and 13 have their own cases, so the default reached from apply is always
     * opcode 14 with its CashOutPesalinkError payload.
     */
    public void dispatchToCashOutView(PesalinkCashOutView liveView) {
        switch (opcode) {
            case 11:{
                liveView.showPesalinkData((PesalinkData) this.payload);
                return;
            }
            case 12:{
                liveView.showBanks((List) payload);
                return;
            }
            case 13:{
                liveView.showUserDetails((UserDetailsPesalinkData) payload);
                return;
            }
            default:{
                liveView.showPesalinkFailure((CashOutPesalinkError) payload);
                return;
            }

        }

    }
    /**
     * Through apply only 24 and 25 arrive; 25 takes the default with its CashOutOperationResponse
     * payload.
     */
    public void dispatchToShareView(HistoryView liveView) {
        switch (opcode) {
            case 24:{
                liveView.onShareReady((JalveDorShareGenerateResponse) this.payload);
                return;
            }
            default:{
                liveView.onCashOutSuccess((CashOutOperationResponse) payload);
                return;
            }

        }

    }
    /**
     * Through apply only 26 and 27 arrive; 27 takes the default, whose payload is the log string
     * from the BroadcastDispatcher constructor, so logError runs instead of applyFilter.
     */
    public void dispatchToHistoryView(DraveNorView liveView) {
        switch (opcode) {
            case 26:{
                liveView.applyFilter((DraveNorFilter) this.payload);
                return;
            }
            default:{
                liveView.logError((String) payload);
                return;
            }

        }

    }
}
