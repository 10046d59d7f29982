/*
 * Each DraveNorView call is turned into a command object and fanned out to every element of h.
 * Every method keeps one order: build the command, pass it to b.c, return early when e() is true,
 * otherwise call the same method with the same arguments on each element of h, and finally pass
 * the command to b.b. When e() is true, no element of h is called and b.b never receives that
 * command. The screen-state, loading, request-error and reset-password commands built here all
 * cast their target to DraveNorView in apply, which matches the type the loop expects of h.
 */
package app.dravenor;

import app.auth.registration.ViewActionCommand;
import app.config3.TokenExpiredCommand;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

import java.util.Set;

/**
 * Records view commands and passes them on
 * to the attached bet history views
 */

public final class BroadcastDispatcher
    extends viewstate.BaseDispatcher
    implements DraveNorView {


    @Override
    public final void showUserBlocked() {
        // Kind 3 gives the tag "showUserBlockedErr" with AddToEndSingleTagStrategy, and applying
        // it calls showUserBlocked.
        ScreenStateCommand command = new ScreenStateCommand(3);
        b.c(command);
        if (e()) {
            return;
        }

        // The raw set is cast to DraveNorView, so every element in h must implement it.
        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showUserBlocked();
        }

        b.b(command);
    }

    @Override
    public final void showErrorDialog(String email, int retriesLeft) {
        // Kind 0 is tagged "showRequestUnknownError" with SkipStrategy and applies as
        // showErrorDialog, whereas kind 1 would route to showPasswordError.
        ResetPasswordCommand command = new ResetPasswordCommand(email, retriesLeft, 0);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showErrorDialog(email, retriesLeft);
        }

        b.b(command);
    }

    @Override
    public final void applyFilter(DraveNorFilter filter) {
        // Here the ViewActionCommand is built from the filter alone, unlike logError, which passes
        // this and the message.
        ViewActionCommand command = new ViewActionCommand(filter);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.applyFilter(filter);
        }

        b.b(command);
    }

    @Override
    public final void showGenericError(int stringIndex) {
        // Kind 1 selects "showRequestUnknownError" and SkipStrategy, and applying it calls
        // showGenericError with the same index.
        RequestErrorCommand command = new RequestErrorCommand(stringIndex, 1);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showGenericError(stringIndex);
        }

        b.b(command);
    }

    @Override
    public final void showPasswordError(String email, int retriesLeft) {
        // Kind 1 is the only ResetPasswordCommand kind tagged "showResetPassword" with
        // OneExecutionStateStrategy, and its apply calls showPasswordError.
        ResetPasswordCommand command = new ResetPasswordCommand(email, retriesLeft, 1);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showPasswordError(email, retriesLeft);
        }

        b.b(command);
    }

    @Override
    public final void showDormant(boolean isShown) {
        // Kind 2 maps to "showUserDormantDialog" with OneExecutionStateStrategy and applies as
        // showDormant(isShown).
        LoadingStateCommand command = new LoadingStateCommand(isShown, 2);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showDormant(isShown);
        }

        b.b(command);
    }

    @Override
    public final void close() {
        // Kind 0 gets the tag "close", which ScreenStateCommand also gives to any kind outside 1
        // to 3.
        ScreenStateCommand command = new ScreenStateCommand(0);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.close();
        }

        b.b(command);
    }

    @Override
    public final void showLoading(boolean isShown) {
        // Kind 0 is "loadingCommand" with CommandReplaceStrategy and applies as
        // showLoading(isShown).
        LoadingStateCommand command = new LoadingStateCommand(isShown, 0);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showLoading(isShown);
        }

        b.b(command);
    }

    @Override
    public final void showTokenExpired(boolean refresh, String func, String pair) {
        // Unlike the other commands, TokenExpiredCommand also receives this dispatcher.
        TokenExpiredCommand command = new TokenExpiredCommand(this, refresh, func, pair);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showTokenExpired(refresh, func, pair);
        }

        b.b(command);
    }

    @Override
    public final void showShutdown() {
        // Kind 2 is the only ScreenStateCommand kind given OneExecutionStateStrategy.
        ScreenStateCommand command = new ScreenStateCommand(2);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showShutdown();
        }

        b.b(command);
    }

    @Override
    public final void showSkeleton(boolean isShown) {
        // Kind 1 selects "showSkeletonView" with AddToEndSingleTagStrategy and applies as
        // showSkeleton(isShown).
        LoadingStateCommand command = new LoadingStateCommand(isShown, 1);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showSkeleton(isShown);
        }

        b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 1 is "showSelfExcludedErr" with AddToEndSingleTagStrategy.
        ScreenStateCommand command = new ScreenStateCommand(1);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showSelfExcluded();
        }

        b.b(command);
    }

    @Override
    public final void logError(String message) {
        ViewActionCommand command = new ViewActionCommand(this, message);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.logError(message);
        }

        b.b(command);
    }

    @Override
    public final void showMessageIndex(int message) {
        // Kind 0 keeps "showRequestError" with AddToEndSingleTagStrategy and applies as
        // showMessageIndex(message); kind 1 would call showGenericError instead.
        RequestErrorCommand command = new RequestErrorCommand(message, 0);
        b.c(command);
        if (e()) {
            return;
        }

        for (DraveNorView view : (Set<DraveNorView>) h) {
            view.showMessageIndex(message);
        }

        b.b(command);
    }

}
