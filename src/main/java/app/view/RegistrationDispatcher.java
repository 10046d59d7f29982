/*
 * Fans each VerifyAccountView call out to every attached view, after first handing a matching
 * command object to the dispatcher's commands object. Each method builds the command for its call
 * and passes it to commands.beforeApply. It then returns if no views are attached; otherwise it
 * invokes the same method on each view and passes the same command to commands.afterApply. The
 * type code given to each command must match the switch in that command's applyTo, so that
 * executing the command calls the same view method this dispatcher called.
 */
package app.view;

import app.events.ParamViewCommand;
import app.events.TokenExpiredRequest;
import viewstate.BaseDispatcher;

import java.util.Set;

public final class RegistrationDispatcher extends BaseDispatcher implements VerifyAccountView {
    @Override
    public final void showUserBlocked() {
        // Type 2 selects showUserBlocked in ExclusionCommand.applyTo.
        ExclusionCommand command = new ExclusionCommand(2);
        // beforeApply runs even when no view is attached, so it sees every call; afterApply is
        // reached only after the loop over views.
        commands.beforeApply(command);
        // Returning here skips afterApply as well as the view loop.
        if (hasNoViews()) {
            return;
        }
        // The cast is unchecked, so views must hold only VerifyAccountView instances. Any other
        // element fails with ClassCastException when it is assigned to view.
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showUserBlocked();
        }
        commands.afterApply(command);
    }

    @Override
    public final void showStringRes(int index) {
        // Type 3 routes the IntMessageCommand to showStringRes.
        IntMessageCommand command = new IntMessageCommand(index, 3);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showStringRes(index);
        }
        commands.afterApply(command);
    }


    @Override
    public final void showErrorDialog(String email, int code) {
        // Type 0 routes to showErrorDialog; showPasswordError below uses type 1 of the same
        // command class.
        ResetPasswordPresenterCommand command = new ResetPasswordPresenterCommand(email, code, 0);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showErrorDialog(email, code);
        }
        commands.afterApply(command);
    }


    @Override
    public final void showGenericError(int code) {
        // Type 4 is the only IntMessageCommand type paired with ErrorDialog.
        IntMessageCommand command = new IntMessageCommand(code, 4);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showGenericError(code);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showPasswordError(String email, int code) {
        // Type 1 selects showPasswordError, with the showResetPassword tag and ActivityScreen.
        ResetPasswordPresenterCommand command = new ResetPasswordPresenterCommand(email, code, 1);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showPasswordError(email, code);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showTitledMessage(String title, String message) {
        // This command receives the dispatcher itself together with both strings.
        ParamViewCommand command = new ParamViewCommand(this, title, message);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showTitledMessage(title, message);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showDormant(boolean visible) {
        // Type 2 selects showDormant with the showUserDormantDialog tag.
        LoadingViewCommand command = new LoadingViewCommand(visible, 2);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showDormant(visible);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showCount(int count) {
        // Type 1 routes to showCount.
        IntMessageCommand command = new IntMessageCommand(count, 1);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showCount(count);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showLoading(boolean visible) {
        // Type 0 uses the loadingCommand tag with CommandReplaceStrategy.
        LoadingViewCommand command = new LoadingViewCommand(visible, 0);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showLoading(visible);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showTokenExpired(boolean flag, String tkn, String mss) {
        // As with ParamViewCommand, this command receives the dispatcher itself along with the
        // three arguments.
        TokenExpiredRequest command = new TokenExpiredRequest(this, flag, tkn, mss);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showTokenExpired(flag, tkn, mss);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showIndex(int index) {
        // Type 0 routes to showIndex with the showCodeConfirmErr tag.
        IntMessageCommand command = new IntMessageCommand(index, 0);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showIndex(index);
        }
        commands.afterApply(command);

    }

    @Override
    public final void showShutdown() {
        // Type 1 is the only ExclusionCommand type that uses ActivityScreen.
        ExclusionCommand command = new ExclusionCommand(1);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showShutdown();
        }
        commands.afterApply(command);
    }

    @Override
    public final void showSkeleton(boolean visible) {
        // Type 1 routes to showSkeleton.
        LoadingViewCommand command = new LoadingViewCommand(visible, 1);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showSkeleton(visible);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Type 0 routes to showSelfExcluded.
        ExclusionCommand command = new ExclusionCommand(0);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showSelfExcluded();
        }
        commands.afterApply(command);
    }

    @Override
    public final void logError(String error) {
        // Type 0 makes StringViewCommand call logError; showText below uses type 1.
        StringViewCommand command = new StringViewCommand(error, 0);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.logError(error);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showMessageIndex(int code) {
        // Type 2 routes to showMessageIndex with the showRequestError tag.
        IntMessageCommand command = new IntMessageCommand(code, 2);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showMessageIndex(code);
        }
        commands.afterApply(command);
    }


    @Override
    public final void showText(String text) {
        // Type 1 calls showText and uses the onRegisteredSuccess tag with ErrorScreen.
        StringViewCommand command = new StringViewCommand(text, 1);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (VerifyAccountView view : (Set<VerifyAccountView>) views) {
            view.showText(text);
        }
        commands.afterApply(command);
    }
}
