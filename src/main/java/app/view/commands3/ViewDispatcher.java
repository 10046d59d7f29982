/*
 * Implements ViewActions by turning each call into a command object and fanning the call out to
 * registered views. Every method follows the same order: build the command whose dispatch calls
 * the same method, pass it to commandReceiver.begin, return early if isBlocked() is true,
 * otherwise call the same method on each listener, then pass the command to commandReceiver.end.
 * When blocked, begin has still received the command and end is not called. commandReceiver,
 * listeners and isBlocked come from BaseDispatcher.
 */
package app.view.commands3;

import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import viewstate.BaseDispatcher;

import java.util.List;
import java.util.Set;

public final class ViewDispatcher extends BaseDispatcher implements ViewActions {
    @Override
    public void showUserBlocked() {
        // SimpleCommand kind 3 dispatches through invoke's default branch, which calls
        // showUserBlocked.
        SimpleCommand cmd = new SimpleCommand(3);
        commandReceiver.begin(cmd);

        // The early return skips both the listener calls and end.
        if (isBlocked()) {
            return;
        }

        // listeners is cast to a set of ViewActions, so a listener of another type throws
        // ClassCastException when the loop reaches it.
        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showUserBlocked();
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showSelfExcluded() {
        // Kind 1 maps to showSelfExcluded in invoke and to the name "showSelfExcludedErr".
        SimpleCommand cmd = new SimpleCommand(1);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showSelfExcluded();
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showShutdown() {
        // Kind 2 is the only SimpleCommand given ActivityScreen instead of ErrorScreen.
        SimpleCommand cmd = new SimpleCommand(2);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showShutdown();
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showDormant(boolean cancelable) {
        // FlagCommand kind 5 takes ActivityScreen and dispatches through invoke's default branch,
        // showDormant.
        FlagCommand cmd = new FlagCommand(cancelable, 5);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showDormant(cancelable);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showAlreadySelectedLanguage() {
        // SimpleCommand kind 0 dispatches to showAlreadySelectedLanguage under the same name.
        SimpleCommand cmd = new SimpleCommand(0);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showAlreadySelectedLanguage();
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void updateLanguage(String lang) {
        // StringCommand kind 1 dispatches to updateLanguage, while kind 0 would route to logError
        // instead.
        StringCommand cmd = new StringCommand(lang, 1);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.updateLanguage(lang);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showPasswordError(String cdn, int cpAddress) {
        // Kind 1 names the command "showResetPassword" and dispatches to showPasswordError with
        // both arguments in the same order.
        StringIntCommand cmd = new StringIntCommand(cdn, cpAddress, 1);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showPasswordError(cdn, cpAddress);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showTokenExpired(boolean reLogin, String error, String category) {
        // TokenExpiredRequest receives this dispatcher along with the three arguments.
        TokenExpiredRequest cmd = new TokenExpiredRequest(this, reLogin, error, category);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showTokenExpired(reLogin, error, category);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showErrorDialog(String filter, int count) {
        // Kind 0 dispatches to showErrorDialog under the name "showRequestUnknownError" and the
        // ErrorDialog class.
        StringIntCommand cmd = new StringIntCommand(filter, count, 0);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showErrorDialog(filter, count);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void logError(String err) {
        // StringCommand kind 0 is named "handleErrForLiveChatButton" and dispatches to logError.
        StringCommand cmd = new StringCommand(err, 0);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.logError(err);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void setNewLanguage(boolean islive, String items) {
        // The (boolean, String) ValueCommand constructor sets kind 0, which dispatches to
        // setNewLanguage in the same argument order.
        ValueCommand cmd = new ValueCommand(islive, items);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.setNewLanguage(islive, items);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showGenericError(int error) {
        // IntCommand kind 1 uses ErrorDialog, while kinds 0 and 2 below use ErrorScreen.
        IntCommand cmd = new IntCommand(error, 1);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showGenericError(error);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showMessageIndex(int count) {
        // Kind 0 dispatches to showMessageIndex under the name "showRequestError".
        IntCommand cmd = new IntCommand(count, 0);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showMessageIndex(count);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void updatePosition(int error) {
        // Kind 2 reaches updatePosition through IntCommand.invoke's default branch.
        IntCommand cmd = new IntCommand(error, 2);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.updatePosition(error);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void hideCommands(List data) {
        // RegistrationCallRequest takes the list as its only argument.
        RegistrationCallRequest cmd = new RegistrationCallRequest(data);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.hideCommands(data);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void setEnabled2(boolean count) {
        // FlagCommand kind 2 dispatches to setEnabled2 under the name "showNotFoundView".
        FlagCommand cmd = new FlagCommand(count, 2);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.setEnabled2(count);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showSkeleton(boolean live) {
        // Kind 4 dispatches to showSkeleton under the name "showSkeletonView".
        FlagCommand cmd = new FlagCommand(live, 4);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showSkeleton(live);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void setSkeletonVisible(boolean live) {
        // Kind 1 dispatches to setSkeletonVisible under the name "showLoadingItemIndicator".
        FlagCommand cmd = new FlagCommand(live, 1);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.setSkeletonVisible(live);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void setLoadingVisible(boolean live) {
        // Kind 3 dispatches to setLoadingVisible under the name "showRefreshingIndicator".
        FlagCommand cmd = new FlagCommand(live, 3);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.setLoadingVisible(live);
        }

        commandReceiver.end(cmd);
    }

    @Override
    public void showLoading(boolean live) {
        // Kind 0 is the only FlagCommand using CommandReplaceStrategy, and it dispatches to
        // showLoading.
        FlagCommand cmd = new FlagCommand(live, 0);
        commandReceiver.begin(cmd);

        if (isBlocked()) {
            return;
        }

        for (ViewActions listener : (Set<ViewActions>) listeners) {
            listener.showLoading(live);
        }

        commandReceiver.end(cmd);
    }
}
