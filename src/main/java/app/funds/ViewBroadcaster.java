/*
 * Fans each MessageView call out to every attached view and hands a matching command object to the
 * dispatcher. Every method follows one order: build the command, call dispatcher.beforeApply, stop
 * if hasNotView returns true, forward the call to each view in views, then call
 * dispatcher.afterApply. So beforeApply always sees the command, while afterApply runs only when
 * hasNotView returns false. The type code passed to each command matches the call being forwarded,
 * so the command's tag and its replay branch name the same method.
 */
package app.funds;

import app.verify.TokenExpiredCommand;
import viewstate.BaseDispatcher;

public final class ViewBroadcaster extends BaseDispatcher<MessageView> implements MessageView {

    @Override
    public final void showLoading(boolean state) {
        // Type 0 makes the command replay showLoading(state) under the loadingCommand tag. For
        // example, showLoading(false) stores flag false.
        ShowFlagCommand command = new ShowFlagCommand(state,0);

        dispatcher.beforeApply(command);
        // Returning here skips afterApply, so a command handed to beforeApply while no view is
        // attached never gets the matching afterApply call.
        if (hasNotView())
            return;

        for (MessageView view: views)
            view.showLoading(state);

        dispatcher.afterApply(command);
    }

    @Override
    public final void showErrorMsg(String msg) {
        // Type 2 selects the showErrorMsg tag and replay branch of ErrorMessageCommand.
        ErrorMessageCommand command = new ErrorMessageCommand(msg,2);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view: views)
            view.showErrorMsg(msg);

        dispatcher.afterApply(command);
    }

    @Override
    public final void onRequestedSuccessfully(String msg) {
        // Type 1 selects the onRequestedSuccessfully tag with the ProviderP strategy.
        ErrorMessageCommand command = new ErrorMessageCommand(msg,1);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view: views)
            view.onRequestedSuccessfully(msg);

        dispatcher.afterApply(command);
    }

    @Override
    public final void handleErrForLiveChatButton(String result) {
        // Type 0 gives ErrorMessageCommand the handleErrForLiveChatButton tag and the
        // ActivityScreen strategy.
        ErrorMessageCommand command = new ErrorMessageCommand(result,0);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view: views)
            view.handleErrForLiveChatButton(result);

        dispatcher.afterApply(command);
    }

    @Override
    public final void showTokenExpired(boolean state, String token, String msisdn) {
        // Unlike the other commands, this one also receives the broadcaster itself, along with the
        // flag, token and msisdn.
        TokenExpiredCommand command = new TokenExpiredCommand(this, state, token, msisdn);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view: views)
            view.showTokenExpired(state, token, msisdn);

        dispatcher.afterApply(command);
    }

    @Override
    public final void showSelfExcludedErr() {
        // Types 0, 2 and 1 in these three methods select the self-excluded, blocked and shutdown
        // replays of ErrorStateCommand.
        ErrorStateCommand command = new ErrorStateCommand(0);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view: views)
            view.showSelfExcludedErr();

        dispatcher.afterApply(command);
    }

    @Override
    public final void showRequestError(int index) {
        // Type 0 here and type 1 in showRequestUnknownError(int) split ErrorCodeCommand between
        // its two replays. For example, showRequestUnknownError(500) is stored as code 500 with
        // type 1.
        ErrorCodeCommand command = new ErrorCodeCommand(index, 0);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view: views)
            view.showRequestError(index);

        dispatcher.afterApply(command);
    }

    @Override
    public final void showRequestUnknownError(String message, int code) {
        // Type 0 replays showRequestUnknownError(message, code), while showResetPassword uses type
        // 1 of the same command class.
        MessageCodeCommand command = new MessageCodeCommand(message, code, 0);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view: views)
            view.showRequestUnknownError(message, code);

        dispatcher.afterApply(command);
    }

    @Override
    public final void showSkeletonView(boolean state) {
        // Type 1 tags the command showSkeletonView with the ProviderP strategy.
        ShowFlagCommand command = new ShowFlagCommand(state, 1);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view: views)
            view.showSkeletonView(state);

        dispatcher.afterApply(command);
    }

    @Override
    public final void showRequestUnknownError(int index) {
        ErrorCodeCommand command = new ErrorCodeCommand(index, 1);
        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view : views)
            view.showRequestUnknownError(index);

        dispatcher.afterApply(command);
    }

    @Override
    public final void showResetPassword(String message, int code) {
        MessageCodeCommand command = new MessageCodeCommand(message, code, 1);
        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view : views)
            view.showResetPassword(message, code);

        dispatcher.afterApply(command);
    }

    @Override
    public final void showUserBlockedErr() {
        ErrorStateCommand command = new ErrorStateCommand(2);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view : views)
            view.showUserBlockedErr();

        dispatcher.afterApply(command);
    }

    @Override
    public final void showTemporalyShutdownActivity() {
        ErrorStateCommand command = new ErrorStateCommand(1);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view : views)
            view.showTemporalyShutdownActivity();

        dispatcher.afterApply(command);
    }

    @Override
    public final void showUserDormantDialog(boolean state) {
        // Type 2 gives the showUserDormantDialog tag and the ActivityScreen strategy.
        ShowFlagCommand command = new ShowFlagCommand(state, 2);

        dispatcher.beforeApply(command);
        if (hasNotView())
            return;

        for (MessageView view : views)
            view.showUserDormantDialog(state);

        dispatcher.afterApply(command);
    }
}
