/*
 * Implements ElroRoView as a view state that records and forwards view calls. Every override wraps
 * its arguments in a ViewCommand subclass and passes it to mViewCommands.a. It then calls the same
 * method on every view in mViews, and afterwards passes the command to mViewCommands.b. When
 * mViews is null or empty, the method returns right after mViewCommands.a, so mViewCommands.b is
 * skipped and no view method runs. Each command keeps its arguments in final fields and repeats
 * the original view call in apply, passing a tag string and a strategy class to ViewCommand.
 */
package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

/**
 * Each override below follows one order: build the command, pass it to mViewCommands.a, stop if no
 * view is attached, call each attached view, then pass the command to mViewCommands.b. Reordering
 * these steps changes which commands reach mViewCommands.b.
 */
public class ElroRoView$$State extends MvpViewState<ElroRoView> implements ElroRoView {
    @Override
    public void showFragmentSuccess(SelfExclussion exclussion)
{
    // The command keeps the SelfExclussion reference exactly as received, null included, and apply
    // passes that same reference back to the view.
    ShowFragmentSuccessCommand command = new ShowFragmentSuccessCommand(exclussion);
    // mViewCommands.a receives the command even when no view is attached, which is why this call
    // sits ahead of the empty check.
    mViewCommands.a(command);

    // With no attached view the method ends here, so mViewCommands.b is not called and no view
    // method runs for this call.
    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    // Views are called one after another on the calling thread; if one throws, the loop stops and
    // mViewCommands.b is not reached.
    for (ElroRoView view : mViews)
{
    view.showFragmentSuccess(exclussion);
}

    // Reached only after every attached view has handled the call.
    mViewCommands.b(command);

}

    @Override
    public void showRequestUnknownError(String message)
{
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showRequestUnknownError(message);
}

    mViewCommands.b(command);

}

    @Override
    public void showRequestUnknownError(final int code)
{
    // The int overload uses ShowRequestUnknownError1Command, a separate class, but its tag string
    // is the same "showRequestUnknownError" as the String overload's command, so both overloads
    // share one tag.
    ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(code);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showRequestUnknownError(code);
}

    mViewCommands.b(command);

}

    @Override
    public void showRequestError(final int code)
{
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showRequestError(code);
}

    mViewCommands.b(command);

}

    @Override
    public void showRequestResponseMessage(final int code)
{
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(code);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showRequestResponseMessage(code);
}

    mViewCommands.b(command);

}

    @Override
    public void showLoadingIndicator(final boolean show)
{
    // Unlike every other command here, this one is tagged "loadingCommand" instead of its method
    // name and uses AddToEndSingleByTagStateStrategy instead of com.arellomobile.mvp.b.a.b_2.
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showLoadingIndicator(show);
}

    mViewCommands.b(command);

}

    @Override
    public void showNotFoundView(final boolean show)
{
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showNotFoundView(show);
}

    mViewCommands.b(command);

}

    @Override
    public void onTokenExpired(final boolean forced, final String messages)
{
    // Both arguments are captured so apply can repeat the call with the same forced flag and
    // messages string.
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(forced, messages);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.onTokenExpired(forced, messages);
}

    mViewCommands.b(command);

}

    @Override
    public void showSelfExcludedErr()
{
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showSelfExcludedErr();
}

    mViewCommands.b(command);

}

    @Override
    public void showUserBlockedErr()
{
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showUserBlockedErr();
}

    mViewCommands.b(command);

}

    @Override
    public void showTemporalyShutdownActivity()
{
    // This command and ShowResetPasswordCommand are the only ones built with
    // com.arellomobile.mvp.b.a.c_2 as their strategy class.
    ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showTemporalyShutdownActivity();
}

    mViewCommands.b(command);

}

    @Override
    public void showResetPassword(final String message,final int code)
{
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(message,code);
    mViewCommands.a(command);

    if (mViews == null || mViews.isEmpty()) {
        return;
    }

    for (ElroRoView view : mViews)
{
    view.showResetPassword(message,code);
}

    mViewCommands.b(command);

}

    /**
     * Keeps the SelfExclussion in the final field exclusion and replays showFragmentSuccess with
     * it; the super call passes the tag string first and the strategy class second.
     */
    public class ShowFragmentSuccessCommand extends ViewCommand<ElroRoView> {
        public final SelfExclussion exclusion;
        ShowFragmentSuccessCommand(SelfExclussion exclusion) {
            super("showFragmentSuccess",com.arellomobile.mvp.b.a.b_2.class);
            this.exclusion = exclusion;
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showFragmentSuccess(exclusion);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<ElroRoView> {
        public final String message;
        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError",com.arellomobile.mvp.b.a.b_2.class);
            this.message = message;
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    /**
     * The 1 suffix keeps this int-carrying command apart from the String one; apply picks the int
     * overload of showRequestUnknownError because code is an int.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ElroRoView> {
        public final int code;
        ShowRequestUnknownError1Command(int code) {
            super("showRequestUnknownError",com.arellomobile.mvp.b.a.b_2.class);
            this.code = code;
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showRequestUnknownError(code);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<ElroRoView> {
        public final int code;
        ShowRequestErrorCommand(int code) {
            super("showRequestError",com.arellomobile.mvp.b.a.b_2.class);
            this.code = code;
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showRequestError(code);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<ElroRoView> {
        public final int code;
        ShowRequestResponseMessageCommand(int code) {
            super("showRequestResponseMessage",com.arellomobile.mvp.b.a.b_2.class);
            this.code = code;
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showRequestResponseMessage(code);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ElroRoView> {
        public final boolean show;
        ShowLoadingIndicatorCommand(boolean show) {
            // No other command in this class uses the tag "loadingCommand", and its strategy class
            // comes from the app's common module, not from the library.
            super("loadingCommand",com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<ElroRoView> {
        public final boolean show;
        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView",com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Carries the forced flag and the messages string; apply passes them back in the same order
     * the constructor received them.
     */
    public class OnTokenExpiredCommand extends ViewCommand<ElroRoView> {
        public final boolean forced;
        public final String messages;
        OnTokenExpiredCommand(boolean forced,String messages) {
            super("onTokenExpired",com.arellomobile.mvp.b.a.b_2.class);
            this.forced = forced;this.messages = messages;
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.onTokenExpired(forced,messages);
        }
    }

    /**
     * Has no fields, so every instance replays the identical no-argument call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<ElroRoView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr",com.arellomobile.mvp.b.a.b_2.class);
            
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<ElroRoView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr",com.arellomobile.mvp.b.a.b_2.class);
            
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ElroRoView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity",com.arellomobile.mvp.b.a.c_2.class);
            
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<ElroRoView> {
        public final String message;
        public final int code;
        ShowResetPasswordCommand(String message,int code) {
            // Stores message and code in the order the view method takes them.
            super("showResetPassword",com.arellomobile.mvp.b.a.c_2.class);
            this.message = message;this.code = code;
        }

        @Override
        public void apply(ElroRoView mvpView) {
            mvpView.showResetPassword(message,code);
        }
    }

}
