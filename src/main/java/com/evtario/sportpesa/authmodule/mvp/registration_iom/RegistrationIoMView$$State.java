/*
 * Records and relays calls on RegistrationIoMView so a presenter can talk to its view whether or
 * not a view is attached. Each interface method wraps its arguments in a matching command object
 * and hands it to mViewCommands.a. Then, if mViews holds at least one view, it calls the same
 * method on every attached view and hands the same command to mViewCommands.b. Each command keeps
 * its arguments in final fields and replays them through apply onto whatever view it is given.
 * Every command passes a tag string and a strategy class to its super constructor: the
 * reset-password and shutdown commands pass c_2, the loading command passes
 * AddToEndSingleByTagStateStrategy, and the rest pass b_2.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * mViews and mViewCommands are inherited from MvpViewState; every method here reads them and none
 * assigns them.
 */
public class RegistrationIoMView$$State extends MvpViewState<RegistrationIoMView> implements RegistrationIoMView {
    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        // The command reaches mViewCommands.a before the view check, so this step runs even when
        // no view is attached.
        this.mViewCommands.a(showRequestUnknownErrorCommand);

        // When mViews is null or empty, the command has only gone through mViewCommands.a: no view
        // gets the call and mViewCommands.b is skipped.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            // Every attached view gets the call, in the iteration order of mViews, with the same
            // argument stored in the command.
            for (RegistrationIoMView view : this.mViews) {
                view.showRequestUnknownError(error);
            }
            // mViewCommands.b receives the very same command object, and only after the loop has
            // called every view.
            this.mViewCommands.b(showRequestUnknownErrorCommand);
            return;
        }
    }

    @Override
    public void showRequestUnknownError(int error) {
        // The int overload needs its own command class, ShowRequestUnknownError1Command, because
        // the String overload already uses the plain name. Both commands are built with the same
        // tag string "showRequestUnknownError".
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(error);
        this.mViewCommands.a(showRequestUnknownError1Command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.showRequestUnknownError(error);
            }
            this.mViewCommands.b(showRequestUnknownError1Command);
            return;
        }
    }

    @Override
    public void showRequestError(int error) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(error);
        this.mViewCommands.a(showRequestErrorCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.showRequestError(error);
            }
            this.mViewCommands.b(showRequestErrorCommand);
            return;
        }
    }

    @Override
    public void showRequestResponseMessage(int message) {
        // The int message id is stored unchanged in the command and passed unchanged to each view.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(message);
        this.mViewCommands.a(showRequestResponseMessageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.showRequestResponseMessage(message);
            }
            this.mViewCommands.b(showRequestResponseMessageCommand);
            return;
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // A new command is built for show=true and for show=false alike; unlike the other
        // commands, it is tagged "loadingCommand" rather than with its method name.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.showLoadingIndicator(show);
            }
            this.mViewCommands.b(showLoadingIndicatorCommand);
            return;
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        // Each call creates a separate command holding its own flag, so a later call with false
        // does not modify the command from an earlier call with true.
        this.mViewCommands.a(showNotFoundViewCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.showNotFoundView(show);
            }
            this.mViewCommands.b(showNotFoundViewCommand);
            return;
        }
    }

    @Override
    public void onTokenExpired(boolean isTimeBased, String message) {
        // Argument order is kept: isTimeBased becomes arg0 and message becomes arg1, and apply
        // passes them back in that order.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isTimeBased, message);
        this.mViewCommands.a(onTokenExpiredCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.onTokenExpired(isTimeBased, message);
            }
            this.mViewCommands.b(onTokenExpiredCommand);
            return;
        }
    }

    @Override
    public void showSelfExcludedErr() {
        // The no-argument commands carry no fields, so every instance of one replays the same
        // call.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.showSelfExcludedErr();
            }
            this.mViewCommands.b(showSelfExcludedErrCommand);
            return;
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.showUserBlockedErr();
            }
            this.mViewCommands.b(showUserBlockedErrCommand);
            return;
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.showTemporalyShutdownActivity();
            }
            this.mViewCommands.b(showTemporalyShutdownActivityCommand);
            return;
        }
    }

    @Override
    public void showResetPassword(String message, int code) {
        // message is stored as arg0 and code as arg1.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, code);
        this.mViewCommands.a(showResetPasswordCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegistrationIoMView view : this.mViews) {
                view.showResetPassword(message, code);
            }
            this.mViewCommands.b(showResetPasswordCommand);
            return;
        }
    }

    /**
     * Built with c_2 as its strategy class, like ShowTemporalyShutdownActivityCommand; the other
     * commands in this class use b_2 or the tag strategy.
     */
    public class ShowResetPasswordCommand extends ViewCommand<RegistrationIoMView> {
        public final String arg0;
        public final int arg1;

        ShowResetPasswordCommand(String arg0, int arg1) {
            super("showResetPassword", c_2.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        /**
         * apply replays the stored arguments on the view passed in and does not consult mViews.
         */
        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showResetPassword(arg0, arg1);
        }
    }

    /**
     * Has no fields; it uses the tag "showTemporalyShutdownActivity" with c_2.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<RegistrationIoMView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Has no fields; it uses its method name as the tag with b_2.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<RegistrationIoMView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<RegistrationIoMView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Holds both onTokenExpired arguments, so a view that receives the command through apply gets
     * the same flag and message as the original call.
     */
    public class OnTokenExpiredCommand extends ViewCommand<RegistrationIoMView> {
        public final boolean arg0;
        public final String arg1;

        OnTokenExpiredCommand(boolean arg0, String arg1) {
            super("onTokenExpired", b_2.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.onTokenExpired(arg0, arg1);
        }
    }

    /**
     * The stored flag is replayed as-is, so true and false commands differ only in arg0.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<RegistrationIoMView> {
        public final boolean arg0;

        ShowNotFoundViewCommand(boolean arg0) {
            super("showNotFoundView", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showNotFoundView(arg0);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<RegistrationIoMView> {
        public final boolean arg0;

        ShowLoadingIndicatorCommand(boolean arg0) {
            // The tag "loadingCommand" is shared by every ShowLoadingIndicatorCommand and differs
            // from the method name "showLoadingIndicator".
            super("loadingCommand", AddToEndSingleByTagStateStrategy .class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<RegistrationIoMView> {
        /**
         * Stores the message resource id as given; no check is made on its value.
         */
        public final int arg0;

        ShowRequestResponseMessageCommand(int arg0) {
            super("showRequestResponseMessage", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<RegistrationIoMView> {
        public final int arg0;

        ShowRequestErrorCommand(int arg0) {
            super("showRequestError", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showRequestError(arg0);
        }
    }

    /**
     * The "1" suffix only sets the int overload's command apart by class name; its tag string is
     * identical to that of ShowRequestUnknownErrorCommand.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<RegistrationIoMView> {
        public final int arg0;

        ShowRequestUnknownError1Command(int arg0) {
            super("showRequestUnknownError", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showRequestUnknownError(arg0);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<RegistrationIoMView> {
        /**
         * The error text is stored as given, null included; apply hands it on unchanged.
         */
        public final String arg0;

        ShowRequestUnknownErrorCommand(String arg0) {
            super("showRequestUnknownError", b_2.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(RegistrationIoMView mvpView) {
            mvpView.showRequestUnknownError(arg0);
        }
    }
}
