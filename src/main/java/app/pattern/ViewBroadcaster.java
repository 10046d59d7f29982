/*
 * Implements PatternView by forwarding each call to the views in h while wrapping it in a command
 * object. Every method keeps one order. It builds the command, passes it to b.c, and returns at
 * once if e() is true. Otherwise it calls the same method with the same arguments on each element
 * of h cast to PatternView, and finally passes the same command to b.b. The type numbers chosen
 * here decide tag and strategy in ErrorCommand, MessageCommand, NavigationCommand and
 * ToggleCommand.
 */
package app.pattern;

import viewstate.BaseDispatcher;
import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;

public final class ViewBroadcaster extends BaseDispatcher implements PatternView {

    @Override
    public final void showAuthError(int messageResId) {
        ErrorCommand vc;
        // The command is kept in vc so that the instance handed to b.c is the one handed to b.b.
        b.c(vc = new ErrorCommand(messageResId, 0));
        // When e() is true, neither the loop nor b.b runs for this call.
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showAuthError(messageResId);
        }
        b.b(vc);
    }

    @Override
    public final void showSkeleton(boolean enabled) {
        ToggleCommand vc;
        // Type 1 gives the "showSkeletonView" tag with AddToEndStrategy.
        b.c(vc = new ToggleCommand(enabled, 1));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showSkeleton(enabled);
        }
        b.b(vc);
    }

    @Override
    public final void showTokenExpired(boolean showLeak, String message, String tag) {
        TokenExpiredRequest vc;
        b.c(vc = new TokenExpiredRequest(this, showLeak, message, tag));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showTokenExpired(showLeak, message, tag);
        }
        b.b(vc);
    }

    @Override
    public final void showSelfExcluded() {
        NavigationCommand vc;
        // Type 2 gives the "showSelfExcludedErr" tag with AddToEndStrategy.
        b.c(vc = new NavigationCommand(2));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showSelfExcluded();
        }
        b.b(vc);
    }

    @Override
    public final void showMessageIndex(int messageIndex) {
        ErrorCommand vc;
        // Type 2 replays showMessageIndex under the "showRequestError" tag with AddToEndStrategy.
        b.c(vc = new ErrorCommand(messageIndex, 2));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showMessageIndex(messageIndex);
        }
        b.b(vc);
    }

    @Override
    public final void showLoading(boolean enabled) {
        ToggleCommand vc;
        // Type 0 uses CommandReplaceStrategy under the "loadingCommand" tag.
        b.c(vc = new ToggleCommand(enabled, 0));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showLoading(enabled);
        }
        b.b(vc);
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        MessageCommand vc;
        // Type 0 routes to showErrorDialog and carries the "showRequestUnknownError" tag with
        // SkipStrategy.
        b.c(vc =new MessageCommand(message, code, 0));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showErrorDialog(message, code);
        }
        b.b(vc);
    }

    @Override
    public final void onPatternSet() {
        NavigationCommand vc;
       // Type 0 calls onPatternSet under the "onPatternEnabled" tag with AddToEndStrategy.
       b.c(vc = new NavigationCommand(0));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).onPatternSet();
        }
       b.b(vc);
    }

    @Override
    public final void showPasswordError(String message, int errorIndex) {
        MessageCommand vc;
        // Type 1 gives the showResetPassword tag with OneExecutionStateStrategy.
        b.c(vc = new MessageCommand(message, errorIndex, 1));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showPasswordError(message, errorIndex);
        }
        b.b(vc);
    }

    @Override
    public final void showUserBlocked() {
        NavigationCommand vc;
        // Type 4 gives the "showUserBlockedErr" tag with AddToEndStrategy.
        b.c(vc = new NavigationCommand(4));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showUserBlocked();
        }
        b.b(vc);
    }

    @Override
    public final void showLoginPage() {
        NavigationCommand vc;
        // Type 1 uses OneExecutionStateStrategy under the "showLoginPage" tag.
        b.c(vc = new NavigationCommand(1));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showLoginPage();
        }
        b.b(vc);
    }

    @Override
    public final void showGenericError(int messageResId) {
        ErrorCommand vc;
        // Type 3 uses SkipStrategy and shares the "showRequestUnknownError" tag with the command
        // built in showErrorDialog.
        b.c(vc = new ErrorCommand(messageResId, 3));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showGenericError(messageResId);
        }
        b.b(vc);
    }

    @Override
    public final void showShutdown() {
        NavigationCommand vc;
        // Type 3 uses OneExecutionStateStrategy under the "showTemporalyShutdownActivity" tag.
        b.c(vc = new NavigationCommand(3));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showShutdown();
        }
        b.b(vc);
    }

    @Override
    public final void onPatternCredentials(String token, String principal) {
        ParamViewCommand vc;
        // PatternLockPresenter passes the stored username first and the password second, so they
        // arrive here as token and principal.
        b.c(vc = new ParamViewCommand(this, token, principal));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).onPatternCredentials(token, principal);
        }
        b.b(vc);
    }

    @Override
    public final void showDormant(boolean enabled) {
        ToggleCommand vc;
        // Type 2 uses OneExecutionStateStrategy under the "showUserDormantDialog" tag.
        b.c(vc = new ToggleCommand(enabled, 2));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).showDormant(enabled);
        }
        b.b(vc);
    }

    @Override
    public final void logError(String message) {
        RegistrationCallRequest vc;
        b.c(vc =new RegistrationCallRequest(this, message));
        if (e()) {
            return;
        }
        for (Object instance: this.h) {
            ((PatternView) instance).logError(message);
        }
        b.b(vc);
    }

    @Override
    public final void showPatternError(int errorMessage) {
        ErrorCommand vc;
        // Type 1 is the pattern error in ErrorCommand and is replayed with OneExecutionStateStrategy.
        b.c(vc = new ErrorCommand(errorMessage, 1));
        if (e()) {
            return;
        }
        for (Object msg : h) {
            ((PatternView) msg).showPatternError(errorMessage);
        }
        b.b(vc);
    }

}
