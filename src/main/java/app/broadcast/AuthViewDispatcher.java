/*
 * Fans each AuthView call out to every attached view while also recording it as a ViewCommand in
 * the inherited commands store. Every method follows one order: build the command, pass it to
 * commands.beforeApply, return if no view is attached, call the same method on each view, then
 * pass the command to commands.afterApply. A call made with no views therefore still reaches
 * beforeApply but never afterApply. Each command carries a kind number that its own apply logic
 * maps back to a view method, so each kind chosen here has to match that mapping.
 */
package app.broadcast;

import app.account2.ShowIntErrorCommand;
import app.auth.registration.ViewActionCommand;
import app.verify.TokenExpiredCommand;

import viewstate.BaseDispatcher;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;

import java.util.Set;

/**
 * The views set kept by BaseDispatcher is cast to Set<AuthView> in each loop, so every registered
 * view must implement AuthView or iteration throws ClassCastException on the element.
 */
public final class AuthViewDispatcher extends BaseDispatcher implements AuthView {
    @Override
    public final void setLoadingVisible(boolean z) {

        // Toggle kinds tell the boolean calls apart: 0 here, 1 for showLoading, 2 for showSkeleton
        // and 3 for showDormant.
        ToggleViewCommand toggleviewcommand = new  ToggleViewCommand(z, 0);
        commands.beforeApply(toggleviewcommand);

        // Returning here skips afterApply as well as the fan-out, even though beforeApply above
        // has already received the command.
        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.setLoadingVisible(z);
        }
        commands.afterApply(toggleviewcommand);
    }


    @Override
    public final void clearErrors() {

        // Navigation kinds number the argument-free calls: 0 clearErrors, 1 resetViewState, 2
        // showNetworkError, 3 showSelfExcluded, 4 showShutdown, 5 showUserBlocked.
        NavigationViewCommand viewcommand = new NavigationViewCommand(0);
        commands.beforeApply(viewcommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.clearErrors();
        }
        commands.afterApply(viewcommand);


    }

    @Override
    public final void showErrorAt(int message, int body) {

        // This command keeps a reference to the dispatcher itself along with both ints, unlike the
        // kind-numbered commands.
        ShowIntErrorCommand shoiIntErrorCommand = new ShowIntErrorCommand(this, message, body);
        commands.beforeApply(shoiIntErrorCommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showErrorAt(message, body);
        }
        commands.afterApply(shoiIntErrorCommand);


    }

    @Override
    public final void showUserBlocked() {

        NavigationViewCommand navCommand = new NavigationViewCommand(5);
        commands.beforeApply(navCommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showUserBlocked();
        }
        commands.afterApply(navCommand);


    }

    @Override
    public final void showErrorDialog(String code, int message) {

        // Kind 0 makes ResetPasswordCommand replay showErrorDialog(code, message), named
        // "showRequestUnknownError" with the ErrorDialog strategy.
        ResetPasswordCommand passwordCommand = new ResetPasswordCommand(code, message, 0);
        commands.beforeApply(passwordCommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showErrorDialog(code, message);
        }
        commands.afterApply(passwordCommand);


    }

    @Override
    public final void showGenericError(int message) {

        // ErrorCodeCommand kind 3 routes back to showGenericError and is the only ErrorCodeCommand
        // kind given the ErrorDialog strategy; the other kinds used here are 1 for phone, 0 for ID
        // number and 2 for message index.
        ErrorCodeCommand errorcodecommand = new ErrorCodeCommand(message, 3);
        commands.beforeApply(errorcodecommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showGenericError(message);
        }
        commands.afterApply(errorcodecommand);


    }

    @Override
    public final void showPasswordError(String code, int message) {

        // Kind 1 sends ResetPasswordCommand to showPasswordError, named "showResetPassword" with
        // the ActivityScreen strategy.
        ResetPasswordCommand resetCommand = new ResetPasswordCommand(code, message, 1);
        commands.beforeApply(resetCommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showPasswordError(code, message);
        }
        commands.afterApply(resetCommand);


    }

    @Override
    public final void showDormant(boolean z) {

        ToggleViewCommand togglecommand = new ToggleViewCommand(z, 3);
        commands.beforeApply(togglecommand);
        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showDormant(z);
        }
        commands.afterApply(togglecommand);
    }


    @Override
    public final void showPhoneError2(int message) {

        // Kind 1 maps back to showPhoneError2 and is registered as "showPhoneErr".
        ErrorCodeCommand errorcodecommand = new ErrorCodeCommand(message, 1);
        commands.beforeApply(errorcodecommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showPhoneError2(message);
        }
        commands.afterApply(errorcodecommand);


    }

    @Override
    public final void showIdNumberError(int message) {

        // Kind 0 maps back to showIdNumberError; "showIdNumberErr" is also the name the
        // constructor gives any kind it does not list.
        ErrorCodeCommand errorcodecommand = new ErrorCodeCommand(message, 0);
        commands.beforeApply(errorcodecommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showIdNumberError(message);
        }
        commands.afterApply(errorcodecommand);


    }

    @Override
    public final void resetPassword(ResetPasswordParams params) {
        // Built from the params alone; logError below builds the same command type from this
        // dispatcher and a tag instead.
        ViewActionCommand action = new ViewActionCommand(params);
        commands.beforeApply(action);
        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.resetPassword(params);
        }
        commands.afterApply(action);
    }

    @Override
    public final void showLoading(boolean z) {

        ToggleViewCommand view = new ToggleViewCommand(z, 1);
        commands.beforeApply(view);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showLoading(z);
        }
        commands.afterApply(view);


    }

    @Override
    public final void showTokenExpired(boolean z, String code, String s2) {
        // The command holds this dispatcher plus all three arguments, so the flag and both strings
        // reach it unchanged.
        TokenExpiredCommand token = new TokenExpiredCommand(this, z, code, s2);
        commands.beforeApply(token);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showTokenExpired(z, code, s2);
        }
        commands.afterApply(token);

    }

    @Override
    public final void showShutdown() {

        NavigationViewCommand viewCommand = new NavigationViewCommand(4);
        commands.beforeApply(viewCommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showShutdown();
        }
        commands.afterApply(viewCommand);
    }

    @Override
    public final void showNetworkError() {

        NavigationViewCommand viewcommand = new NavigationViewCommand(2);
        commands.beforeApply(viewcommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showNetworkError();
        }
        commands.afterApply(viewcommand);

    }

    @Override
    public final void showSkeleton(boolean z) {
        // Same toggle command type as setLoadingVisible and showLoading; only kind 2 tells it
        // apart.
        ToggleViewCommand skeletoncommand = new ToggleViewCommand(z, 2);
        commands.beforeApply(skeletoncommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showSkeleton(z);
        }
        commands.afterApply(skeletoncommand);

    }

    @Override
    public final void showSelfExcluded() {

        NavigationViewCommand viewCommand = new NavigationViewCommand(3);
        commands.beforeApply(viewCommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showSelfExcluded();
        }
        commands.afterApply(viewCommand);
    }

    @Override
    public final void resetViewState() {
        // Kind 1 keeps this apart from clearErrors, which shares the command type with kind 0.
        NavigationViewCommand viewCommand = new NavigationViewCommand(1);
        commands.beforeApply(viewCommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.resetViewState();
        }
        commands.afterApply(viewCommand);
    }

    @Override
    public final void logError(String tag) {


        ViewActionCommand action = new ViewActionCommand(this, tag);
        commands.beforeApply(action);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.logError(tag);
        }
        commands.afterApply(action);


    }

    @Override
    public final void showMessageIndex(int message) {

        // Kind 2 maps back to showMessageIndex, registered as "showRequestError" with the
        // ErrorScreen strategy.
        ErrorCodeCommand errorcodecommand = new ErrorCodeCommand(message, 2);
        commands.beforeApply(errorcodecommand);

        if (hasNoViews()) {
            return;
        }
        for (AuthView authview : (Set<AuthView>) views) {
            authview.showMessageIndex(message);
        }
        commands.afterApply(errorcodecommand);


    }
}
