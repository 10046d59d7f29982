/*
 * Sends each ForgotPasswordView call out to every attached view and records it as a command so it
 * can be replayed. Every method keeps the same order. It builds a command that holds the
 * arguments, passes it to commands.distribute, and returns early if isEmpty() is true. Otherwise
 * it calls the same method on each view and then calls commands.afterApply with that command. The
 * integer given to each command picks which view method its dispatch will call, so it must match
 * the method that builds it.
 */
package app.verify;

import viewstate.BaseDispatcher;
import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import java.util.Iterator;

/**
 * The views collection is iterated as a raw Iterator and each element is cast to
 * ForgotPasswordView, so an element of another type throws ClassCastException partway through the
 * loop.
 */
public final class ForgotPasswordMulticast extends BaseDispatcher implements ForgotPasswordView {

    @Override
    public void showForgotPasswordForm() {
        RegistrationFailureCommand apply;
        // The command reaches commands before the isEmpty() check, so it is recorded even when no
        // view is attached.
        commands.distribute(apply = new RegistrationFailureCommand(0));
        // Returning here skips afterApply, which runs only after the loop.
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showForgotPasswordForm();
        }
        // Runs after every view has been called, with the same command instance that was passed to
        // distribute.
        commands.afterApply(apply);
    }

    @Override
    public void showUserBlocked() {
        RegistrationFailureCommand apply;
        commands.distribute(apply = new RegistrationFailureCommand(4));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showUserBlocked();
        }
        commands.afterApply(apply);

    }

    @Override
    public void showStringRes(int res) {
        RequestErrorCommand apply;
        // Variant 1 makes RequestErrorCommand name itself "showRequestResponseMessage" with
        // ErrorScreen and replay through showStringRes, with res kept as its value.
        commands.distribute(apply = new RequestErrorCommand(res, 1));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showStringRes(res);
        }
        commands.afterApply(apply);
    }

    @Override
    public void showErrorDialog(String phone, int code) {
        ResetPasswordCommand2 apply;
        // Variant 0 gives ResetPasswordCommand2 the ErrorDialog strategy and replays through
        // showErrorDialog(phone, code).
        commands.distribute(apply = new ResetPasswordCommand2(phone, code, 0));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showErrorDialog(phone, code);
        }
        commands.afterApply(apply);
    }

    @Override
    public void showGenericError(int i) {
        RequestErrorCommand apply;
        // Variant 2 picks the ErrorDialog strategy and the name "showRequestUnknownError", and
        // replays through showGenericError.
        commands.distribute(apply = new RequestErrorCommand(i, 2));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showGenericError(i);
        }
        commands.afterApply(apply);

    }

    @Override
    public void showPasswordError(String phone, int code) {
        ResetPasswordCommand2 apply;
        // Variant 1 picks "showResetPassword" with ActivityScreen and replays through
        // showPasswordError.
        commands.distribute(apply = new ResetPasswordCommand2(phone, code, 1));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showPasswordError(phone, code);
        }
        commands.afterApply(apply);
    }

    @Override
    public void showForgotPasswordError(String phone, String email) {
        ParamViewCommand apply;
        // Both strings go into a ParamViewCommand together with this multicast.
        commands.distribute(apply = new ParamViewCommand(this, phone, email));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showForgotPasswordError(phone, email);
        }
        commands.afterApply(apply);

    }

    @Override
    public void showDormant(boolean dormant) {
        RegistrationFlagCommand apply;
        // Dormant, loading and skeleton all use RegistrationFlagCommand, told apart only by the 2,
        // 0 and 1 passed in.
        commands.distribute(apply = new RegistrationFlagCommand(dormant, 2));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showDormant(dormant);
        }
        commands.afterApply(apply);

    }

    @Override
    public void showLoading(boolean loading) {
        RegistrationFlagCommand apply;
        commands.distribute(apply = new RegistrationFlagCommand(loading, 0));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showLoading(loading);
        }
        commands.afterApply(apply);

    }

    @Override
    public void hideForgotPasswordForm() {
        RegistrationFailureCommand apply;
        // showForgotPasswordForm, hideForgotPasswordForm, showSelfExcluded, showShutdown and
        // showUserBlocked all use RegistrationFailureCommand, passing 0, 1, 2, 3 and 4 in that
        // order.
        commands.distribute(apply = new RegistrationFailureCommand(1));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.hideForgotPasswordForm();
        }
        commands.afterApply(apply);

    }

    @Override
    public void showTokenExpired(boolean expired, String token, String code) {
        TokenExpiredCommand apply;
        // The expired flag, token and code are stored with this multicast in a
        // TokenExpiredCommand.
        commands.distribute(apply = new TokenExpiredCommand(this, expired,  token, code));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showTokenExpired(expired, token, code);
        }
        commands.afterApply(apply);

    }

    @Override
    public void showShutdown() {
        RegistrationFailureCommand apply;
        commands.distribute(apply = new RegistrationFailureCommand(3));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showShutdown();
        }
        commands.afterApply(apply);

    }

    @Override
    public void showSkeleton(boolean visible) {
        RegistrationFlagCommand apply;
        commands.distribute(apply = new RegistrationFlagCommand(visible, 1));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showSkeleton(visible);
        }
        commands.afterApply(apply);

    }

    @Override
    public void showSelfExcluded() {
        RegistrationFailureCommand apply;
        commands.distribute(apply = new RegistrationFailureCommand(2));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showSelfExcluded();
        }
        commands.afterApply(apply);

    }

    @Override
    public void logError(String message) {
        RegistrationCallRequest apply;
        // The message travels in a RegistrationCallRequest built with this multicast.
        commands.distribute(apply = new RegistrationCallRequest(this, message));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.logError(message);
        }
        commands.afterApply(apply);

    }

    @Override
    public void showMessageIndex(int i) {
        RequestErrorCommand apply;
        // Variant 0 is RequestErrorCommand's showMessageIndex path, named "showRequestError" with
        // ErrorScreen.
        commands.distribute(apply = new RequestErrorCommand(i, 0));
        if (isEmpty()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ForgotPasswordView forgotPasswordView = (ForgotPasswordView) iterator.next();
            forgotPasswordView.showMessageIndex(i);
        }
        commands.afterApply(apply);

    }
}
