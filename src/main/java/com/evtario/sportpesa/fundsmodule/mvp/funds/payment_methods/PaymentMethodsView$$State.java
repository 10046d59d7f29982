/*
 * Stands between PaymentMethodsPresenter and its views: it implements PaymentMethodsView, so every
 * call the presenter makes on getViewState() lands here. Each method wraps its arguments in a
 * ViewCommand subclass, hands that command to mViewCommands, and forwards the call to every view
 * in mViews. It hands the command to mViewCommands a second time only when at least one view was
 * present. Each command keeps its arguments in final fields, passes a tag and a strategy class to
 * the ViewCommand constructor, and its apply method repeats the original call on whichever view it
 * is given. mViews and mViewCommands come from MvpViewState and are shared by all methods.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.List;

public class PaymentMethodsView$$State extends MvpViewState<PaymentMethodsView> implements PaymentMethodsView {
    @Override
    public void showRefreshingIndicator(boolean show) {
        PaymentMethodsView$$State.ShowRefreshingIndicatorCommand command = new PaymentMethodsView$$State.ShowRefreshingIndicatorCommand(show);
        // The command reaches mViewCommands through a before the null and empty check, so it is
        // handed over even when no view is attached.
        this.mViewCommands.a(command);
        // mViews may be null or empty. In either case the loop and the second mViewCommands call
        // are both skipped, and no view gets the call at this point.
        if(this.mViews != null && !this.mViews.isEmpty()) {
            // Views receive the call in the iteration order of mViews, each with the same boolean.
            for(PaymentMethodsView view : this.mViews) {
                view.showRefreshingIndicator(show);
            }

            // This runs only after every attached view has handled the call; an exception thrown
            // by a view skips it.
            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showLoadingItemIndicator(boolean isLoading) {
        // isLoading is kept in the command so apply can repeat it on a view later.
        PaymentMethodsView$$State.ShowLoadingItemIndicatorCommand command = new PaymentMethodsView$$State.ShowLoadingItemIndicatorCommand(isLoading);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showLoadingItemIndicator(isLoading);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showResetPassword(String message, int action) {
        // Both message and action are stored, so apply repeats the exact pair.
        PaymentMethodsView$$State.ShowResetPasswordCommand command = new PaymentMethodsView$$State.ShowResetPasswordCommand(message, action);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showResetPassword(message, action);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void setObject(List<?> items) {
        // The command stores the list reference itself, not a copy, so changes made to those items
        // after this call are what apply passes on.
        PaymentMethodsView$$State.SetObjectCommand command = new PaymentMethodsView$$State.SetObjectCommand(items);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.setObject(items);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void addObject(List<?> object) {
        // As with setObject, the same list object is stored and forwarded, so every view and apply
        // see one shared list.
        PaymentMethodsView$$State.AddObjectCommand command = new PaymentMethodsView$$State.AddObjectCommand(object);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.addObject(object);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void clearAllData() {
        // Takes no arguments, so the command carries only its tag and strategy.
        PaymentMethodsView$$State.ClearAllDataCommand command = new PaymentMethodsView$$State.ClearAllDataCommand();
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.clearAllData();
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showRequestUnknownError(String err) {
        // This String overload and the int overload below use separate command classes but share
        // the tag showRequestUnknownError.
        PaymentMethodsView$$State.ShowRequestUnknownErrorCommand command = new PaymentMethodsView$$State.ShowRequestUnknownErrorCommand(err);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showRequestUnknownError(err);
            }

            this.mViewCommands.b(command);
        }

    }

    /**
     * Follows the same three steps as the String overload above, keeping the int res in
     * ShowRequestUnknownError1Command.
     */
    @Override
    public void showRequestUnknownError(int res) {
        PaymentMethodsView$$State.ShowRequestUnknownError1Command command = new PaymentMethodsView$$State.ShowRequestUnknownError1Command(res);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showRequestUnknownError(res);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showRequestError(int res) {
        PaymentMethodsView$$State.ShowRequestErrorCommand command = new PaymentMethodsView$$State.ShowRequestErrorCommand(res);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showRequestError(res);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showRequestResponseMessage(int res) {
        PaymentMethodsView$$State.ShowRequestResponseMessageCommand command = new PaymentMethodsView$$State.ShowRequestResponseMessageCommand(res);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showRequestResponseMessage(res);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // PaymentMethodsPresenter calls this with true from one lambda and false from another,
        // both attached to the payment methods request.
        PaymentMethodsView$$State.ShowLoadingIndicatorCommand command = new PaymentMethodsView$$State.ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showLoadingIndicator(show);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showNotFoundView(boolean show) {
        // The boolean is passed straight through. PaymentMethodsPresenter sends true here when
        // isListOk rejects the method list.
        PaymentMethodsView$$State.ShowNotFoundViewCommand command = new PaymentMethodsView$$State.ShowNotFoundViewCommand(show);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showNotFoundView(show);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void onTokenExpired(boolean isError, String msg) {
        // isError and msg travel together in one command, in the same order as the parameters.
        PaymentMethodsView$$State.OnTokenExpiredCommand command = new PaymentMethodsView$$State.OnTokenExpiredCommand(isError, msg);
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.onTokenExpired(isError, msg);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showSelfExcludedErr() {
        PaymentMethodsView$$State.ShowSelfExcludedErrCommand command = new PaymentMethodsView$$State.ShowSelfExcludedErrCommand();
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showSelfExcludedErr();
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showUserBlockedErr() {
        PaymentMethodsView$$State.ShowUserBlockedErrCommand command = new PaymentMethodsView$$State.ShowUserBlockedErrCommand();
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showUserBlockedErr();
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showTemporalyShutdownActivity() {
        PaymentMethodsView$$State.ShowTemporalyShutdownActivityCommand command = new PaymentMethodsView$$State.ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for(PaymentMethodsView view : this.mViews) {
                view.showTemporalyShutdownActivity();
            }

            this.mViewCommands.b(command);
        }

    }
    /**
     * Holds showResetPassword's arguments in arg0 and arg1, in parameter order. This command and
     * ShowTemporalyShutdownActivityCommand are the only ones given c_2 instead of b_2.
     */
    public class ShowResetPasswordCommand extends ViewCommand<PaymentMethodsView> {
        public final String arg0;
        public final int arg1;

        ShowResetPasswordCommand(String arg0, int arg1) {
            super("showResetPassword", c_2.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showResetPassword(this.arg0, this.arg1);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<PaymentMethodsView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    /**
     * Like the other error commands, it uses the method name as its tag and b_2 as its strategy.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<PaymentMethodsView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<PaymentMethodsView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showSelfExcludedErr();
        }
    }

    /**
     * arg0 holds isError and arg1 holds msg, matching the order of onTokenExpired's parameters.
     */
    public class OnTokenExpiredCommand extends ViewCommand<PaymentMethodsView> {
        public final boolean arg0;
        public final String arg1;

        OnTokenExpiredCommand(boolean arg0, String arg1) {
            super("onTokenExpired", b_2.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.onTokenExpired(this.arg0, this.arg1);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<PaymentMethodsView> {
        public final boolean arg0;

        ShowNotFoundViewCommand(boolean arg0) {
            super("showNotFoundView", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            // The stored boolean is passed unchanged, so applying a command recorded with true
            // gives the view true again.
            view.showNotFoundView(this.arg0);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<PaymentMethodsView> {
        public final boolean arg0;

        ShowLoadingIndicatorCommand(boolean arg0) {
            // This is the only command whose tag is not its method name: it uses the tag
            // loadingCommand and the strategy AddToEndSingleByTagStateStrategy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showLoadingIndicator(this.arg0);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<PaymentMethodsView> {
        public final int arg0;

        ShowRequestResponseMessageCommand(int arg0) {
            super("showRequestResponseMessage", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showRequestResponseMessage(this.arg0);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<PaymentMethodsView> {
        public final int arg0;

        ShowRequestErrorCommand(int arg0) {
            super("showRequestError", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showRequestError(this.arg0);
        }
    }

    /**
     * Holds the int variant of showRequestUnknownError. Its tag string is the same as
     * ShowRequestUnknownErrorCommand's, so the tag alone does not tell the two apart.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<PaymentMethodsView> {
        public final int arg0;

        ShowRequestUnknownError1Command(int arg0) {
            super("showRequestUnknownError", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            // arg0 is an int, so Java picks the int overload of showRequestUnknownError here.
            view.showRequestUnknownError(this.arg0);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<PaymentMethodsView> {
        public final String arg0;

        ShowRequestUnknownErrorCommand(String arg0) {
            super("showRequestUnknownError", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            // arg0 has the static type String, so the String overload is chosen, even when arg0 is
            // null.
            view.showRequestUnknownError(this.arg0);
        }
    }

    /**
     * Carries no data; applying it calls clearAllData on the view.
     */
    public class ClearAllDataCommand extends ViewCommand<PaymentMethodsView> {
        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.clearAllData();
        }
    }

    /**
     * arg0 is the caller's list reference. The presenter passes both the payment methods list and
     * a one-element BottomButtons list through this command.
     */
    public class AddObjectCommand extends ViewCommand<PaymentMethodsView> {
        public final List<?> arg0;

        AddObjectCommand(List<?> arg0) {
            super("addObject", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.addObject(this.arg0);
        }
    }

    /**
     * The presenter sends a one-element list holding a CommonDivider through this command before
     * any addObject call.
     */
    public class SetObjectCommand extends ViewCommand<PaymentMethodsView> {
        public final List<?> arg0;

        SetObjectCommand(List<?> arg0) {
            super("setObject", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.setObject(this.arg0);
        }
    }

    /**
     * Uses the method name as tag and b_2 as strategy, like every other boolean command except
     * ShowLoadingIndicatorCommand.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<PaymentMethodsView> {
        public final boolean arg0;

        ShowLoadingItemIndicatorCommand(boolean arg0) {
            super("showLoadingItemIndicator", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showLoadingItemIndicator(this.arg0);
        }
    }

    /**
     * Same shape as ShowLoadingItemIndicatorCommand: one boolean kept in arg0 and passed again by
     * apply.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<PaymentMethodsView> {
        public final boolean arg0;

        ShowRefreshingIndicatorCommand(boolean arg0) {
            super("showRefreshingIndicator", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showRefreshingIndicator(this.arg0);
        }
    }
}
