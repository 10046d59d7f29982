/*
 * Fans out listener calls to a set of listeners and wraps each call in a command object. Every
 * method runs the same steps in the same order. It builds a command tagged with a kind number and
 * passes it to b.c. It stops if e() returns true. Otherwise it invokes the same method with the
 * same arguments on each listener in h, then passes the identical command to b.b. Several methods
 * share each command class, and only the kind number tells them apart: SimpleMessageCommand,
 * CodeMessageCommand, LoadingToggleCommand, MessageCommand, LoginCommand and
 * ResetPasswordViewCommand each receive several kinds here.
 */
package app.broadcast;

import app.verify.TokenExpiredCommand;

import java.util.Set;

public final class EventBroadcaster extends viewstate.BaseDispatcher implements BroadcastListener {
    /**
     * onStarted spells out on separate lines the same steps that every other method here writes on
     * compact lines.
     */
    @Override
    public final void onStarted() {
        SimpleMessageCommand command = new SimpleMessageCommand(4);
        // b.c receives the command before the e() check, so it gets the command even on calls that
        // then return early.
        b.c(command);
        // When e() is true, no listener is called and b.b never receives this command.
        if (e()) {
            return;
        }
        // h is cast to Set<BroadcastListener>, and each element receives the call in the set's
        // iteration order.
        for (BroadcastListener listener : (Set<BroadcastListener>) h) {
            listener.onStarted();
        }
        // The same instance that went to b.c is passed here, after all listeners have run.
        b.b(command);
    }

    @Override public final void showUserBlocked() {
        // SimpleMessageCommand kinds used in this class: 0 reset, 1 self-excluded, 2 shutdown, 3
        // user blocked, 4 started.
        SimpleMessageCommand command = new SimpleMessageCommand(3);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showUserBlocked();
        b.b(command);
    }

    @Override public final void onReset() {
        SimpleMessageCommand command = new SimpleMessageCommand(0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onReset();
        b.b(command);
    }

    @Override public final void onProgress(int newIndex) {
        // CodeMessageCommand kinds in this class are 0 index changed, 1 selected, 2 error code, 3
        // step changed, 4 progress, 5 code changed, 6 message index, 7 string resource and 8
        // generic error. Kind 4 here is unrelated to SimpleMessageCommand kind 4 in onStarted.
        CodeMessageCommand command = new CodeMessageCommand(newIndex, 4);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onProgress(newIndex);
        b.b(command);
    }

    @Override public final void showStringRes(int action) {
        CodeMessageCommand command = new CodeMessageCommand(action, 7);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showStringRes(action);
        b.b(command);
    }

    @Override public final void showErrorDialog(String bytes, int srcBegin) {
        // ResetPasswordViewCommand kind 0 is the error dialog. showPasswordError uses kind 1 with
        // the same string and int arguments.
        ResetPasswordViewCommand command = new ResetPasswordViewCommand(bytes, srcBegin, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showErrorDialog(bytes, srcBegin);
        b.b(command);
    }

    @Override public final void showGenericError(int code) {
        CodeMessageCommand command = new CodeMessageCommand(code, 8);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showGenericError(code);
        b.b(command);
    }

    @Override public final void showPasswordError(String bytes, int srcBegin) {
        ResetPasswordViewCommand command = new ResetPasswordViewCommand(bytes, srcBegin, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showPasswordError(bytes, srcBegin);
        b.b(command);
    }

    @Override public final void onPairUpdated(String value, String mask) {
        // LoginCommand keeps value and mask in argument order. Kind 0 is onPairUpdated and kind 1
        // is onPairChanged.
        LoginCommand command = new LoginCommand(value, mask, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onPairUpdated(value, mask);
        b.b(command);
    }

    @Override public final void showDormant(boolean visible) {
        // LoadingToggleCommand kinds: 0 loading, 1 skeleton, 2 dormant.
        LoadingToggleCommand tag = new LoadingToggleCommand(visible, 2);
        b.c(tag);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showDormant(visible);
        b.b(tag);
    }

    @Override public final void onPairChanged(String value, String mask) {
        LoginCommand command = new LoginCommand(value, mask, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onPairChanged(value, mask);
        b.b(command);
    }

    @Override public final void onMessage(String tag) {
        // MessageCommand kind 1 is onMessage, and logError uses kind 0 with the same constructor.
        MessageCommand command = new MessageCommand(tag, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onMessage(tag);
        b.b(command);
    }

    @Override public final void onCodeChanged(int code) {
        CodeMessageCommand newTag = new CodeMessageCommand(code, 5);
        b.c(newTag);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onCodeChanged(code);
        b.b(newTag);
    }

    @Override public final void showLoading(boolean visible) {
        LoadingToggleCommand command = new LoadingToggleCommand(visible, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showLoading(visible);
        b.b(command);
    }

    @Override public final void showTokenExpired(boolean withLogout, String message, String title) {
        // Unlike the other commands, TokenExpiredCommand also receives this broadcaster, along
        // with the flag and both strings.
        TokenExpiredCommand command = new TokenExpiredCommand(this, withLogout, message, title);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showTokenExpired(withLogout, message, title);
        b.b(command);
    }

    @Override public final void onIndexChanged(int index) {
        CodeMessageCommand command = new CodeMessageCommand(index, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onIndexChanged(index);
        b.b(command);
    }

    @Override public final void onErrorCode(int error) {
        CodeMessageCommand command = new CodeMessageCommand(error, 2);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onErrorCode(error);
        b.b(command);
    }

    @Override public final void showShutdown() {
        SimpleMessageCommand command = new SimpleMessageCommand(2);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showShutdown();
        b.b(command);
    }

    @Override public final void showSkeleton(boolean visible) {
        LoadingToggleCommand command = new LoadingToggleCommand(visible, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showSkeleton(visible);
        b.b(command);
    }

    @Override public final void showSelfExcluded() {
        SimpleMessageCommand command = new SimpleMessageCommand(1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showSelfExcluded();
        b.b(command);
    }

    @Override public final void logError(String message) {
        MessageCommand command = new MessageCommand(message, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.logError(message);
        b.b(command);
    }

    @Override public final void showMessageIndex(int index) {
        CodeMessageCommand command = new CodeMessageCommand(index, 6);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.showMessageIndex(index);
        b.b(command);
    }

    @Override public final void onStepChanged(int index) {
        CodeMessageCommand command = new CodeMessageCommand(index, 3);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onStepChanged(index);
        b.b(command);
    }

    @Override public final void onSelected(int index) {
        CodeMessageCommand command = new CodeMessageCommand(index, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener listener : (Set<BroadcastListener>) h) listener.onSelected(index);
        b.b(command);
    }
}
