/*
 * Acts as the Moxy view state for PatternView. Each view method wraps its arguments in a
 * ViewCommand, records it with mViewCommands.beforeApply, forwards the call to every attached
 * view, then calls afterApply. When no view is attached, the method returns right after recording,
 * so the command waits in the history and is replayed through its apply method when a view
 * attaches. Each command passes a tag and a strategy class to ViewCommand, and that strategy
 * decides how long the command stays in the history. The methods beyond the five declared in
 * PatternView are inherited through BaseMvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class PatternView$$State extends MvpViewState<PatternView> implements PatternView {

    /**
     * Forwards the wrong-pattern message id; its command uses c_2, while most commands in this
     * class use a_2.
     */
    @Override
    public void showPatternError(int patternError) {
        ShowPatternErrorCommand showPatternErrorCommand = new ShowPatternErrorCommand(patternError);
        this.mViewCommands.beforeApply(showPatternErrorCommand);
        // Returning here skips afterApply but keeps the recorded command for replay; every method
        // below has the same guard.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        // Every attached view receives the call, not only the most recent one.
        for (PatternView view : this.mViews) {
            view.showPatternError(patternError);
        }
        // afterApply runs only after all views have handled the call, giving the strategy its
        // chance to drop or keep the command.
        this.mViewCommands.afterApply(showPatternErrorCommand);
    }

    /**
     * Keeps the message id in err so a view attaching later gets the same value through apply.
     */
    public class ShowPatternErrorCommand extends ViewCommand<PatternView> {
        public final int err;

        ShowPatternErrorCommand(int err) {
            // The tag is the method name, and c_2 is the strategy class for this command.
            super("showPatternError", c_2.class);
            this.err = err;
        }

        @Override
        public void apply(PatternView authView) {
            authView.showPatternError(this.err);
        }
    }

    /**
     * Reached when PatternPresenter has saved a new pattern; there are no arguments, so the
     * command records only that the event happened.
     */
    @Override
    public void onPatternEnabled() {
        OnPatternEnabledCommand onPatternEnabledCommand = new OnPatternEnabledCommand();
        this.mViewCommands.beforeApply(onPatternEnabledCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.onPatternEnabled();
        }
        this.mViewCommands.afterApply(onPatternEnabledCommand);
    }

    public class OnPatternEnabledCommand extends ViewCommand<PatternView> {
        OnPatternEnabledCommand() {
            // Uses a_2, the strategy shared by most commands here.
            super("onPatternEnabled", a_2.class);
        }

        @Override
        public void apply(PatternView authView) {
            authView.onPatternEnabled();
        }
    }

    /**
     * Carries a string resource id; PatternPresenter sends pattern_errors when encryption fails
     * and pattern_auth_errors after clearing preferences.
     */
    @Override
    public void showAuthError(int errorRes) {
        ShowAuthErrorCommand showAuthErrorCommand = new ShowAuthErrorCommand(errorRes);
        this.mViewCommands.beforeApply(showAuthErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showAuthError(errorRes);
        }
        this.mViewCommands.afterApply(showAuthErrorCommand);
    }

    public class ShowAuthErrorCommand extends ViewCommand<PatternView> {
        /**
         * Resource id kept for replay, so a late-attaching view shows the same error text.
         */
        public final int err;

        ShowAuthErrorCommand(int err) {
            super("showAuthError", a_2.class);
            this.err = err;
        }

        @Override
        public void apply(PatternView authView) {
            authView.showAuthError(this.err);
        }
    }

    /**
     * Passes the saved user and the decrypted password on; the command holds both strings in its
     * fields for as long as its strategy keeps it in the history.
     */
    @Override
    public void signIn(String username, String password) {
        SignInCommand signInCommand = new SignInCommand(username, password);
        this.mViewCommands.beforeApply(signInCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.signIn(username, password);
        }
        this.mViewCommands.afterApply(signInCommand);

    }

    public class SignInCommand extends ViewCommand<PatternView> {
        public final String username;
        public final String password;

        SignInCommand(String username, String password) {
            // Tagged signIn with a_2, like the other commands that carry no c_2 strategy.
            super("signIn", a_2.class);
            this.username = username;
            this.password = password;
        }

        @Override
        public void apply(PatternView authView) {
            authView.signIn(this.username, this.password);
        }
    }

    /**
     * Sent after the last allowed wrong code; like showPatternError, its command uses c_2.
     */
    @Override
    public void showLoginPage() {
        ShowLoginPageCommand showLoginPageCommand = new ShowLoginPageCommand();
        this.mViewCommands.beforeApply(showLoginPageCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showLoginPage();
        }
        this.mViewCommands.afterApply(showLoginPageCommand);

    }

    /**
     * Has no fields, because opening the login page needs no data.
     */
    public class ShowLoginPageCommand extends ViewCommand<PatternView> {
        ShowLoginPageCommand() {
            super("showLoginPage", c_2.class);
        }

        @Override
        public void apply(PatternView authView) {
            authView.showLoginPage();
        }
    }

    /**
     * One of two overloads: this one takes message text, the next takes a resource id, and both
     * commands use the tag showRequestUnknownError.
     */
    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showRequestUnknownError(message);
        }
        this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * Stores the text as given; a null message is passed on unchanged when apply replays it.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<PatternView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", a_2.class);
            this.message = message;
        }

        @Override
        public void apply(PatternView authView) {
            authView.showRequestUnknownError(this.message);
        }
    }

    /**
     * Resource-id overload; its command needs its own class so that apply calls the int version.
     */
    @Override
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownErrorResCommand showRequestUnknownErrorResCommand = new ShowRequestUnknownErrorResCommand(errorRes);
        this.mViewCommands.beforeApply(showRequestUnknownErrorResCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showRequestUnknownError(errorRes);
        }
        this.mViewCommands.afterApply(showRequestUnknownErrorResCommand);

    }

    /**
     * Same tag as ShowRequestUnknownErrorCommand, but its field is an int resource id.
     */
    public class ShowRequestUnknownErrorResCommand extends ViewCommand<PatternView> {
        public final int errorRes;

        ShowRequestUnknownErrorResCommand(int errorRes) {
            super("showRequestUnknownError", a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PatternView authView) {
            authView.showRequestUnknownError(this.errorRes);
        }
    }

    /**
     * Forwards a request error given as a resource id, tagged showRequestError with a_2.
     */
    @Override
    public void showRequestError(int errorRes) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorRes);
        this.mViewCommands.beforeApply(showRequestErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showRequestError(errorRes);
        }
        this.mViewCommands.afterApply(showRequestErrorCommand);
    }

    public class ShowRequestErrorCommand extends ViewCommand<PatternView> {
        public final int errorRes;

        ShowRequestErrorCommand(int errorRes) {
            super("showRequestError", a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PatternView authView) {
            authView.showRequestError(this.errorRes);
        }
    }

    /**
     * Forwards a response message id; a view that attaches later gets it from the stored
     * messageRes.
     */
    @Override
    public void showRequestResponseMessage(int messageRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageRes);
        this.mViewCommands.beforeApply(showRequestResponseMessageCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showRequestResponseMessage(messageRes);
        }
        this.mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<PatternView> {
        public final int messageRes;

        ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", a_2.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(PatternView authView) {
            authView.showRequestResponseMessage(this.messageRes);
        }
    }

    /**
     * Showing and hiding share one command class whose tag is loadingCommand rather than the
     * method name.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showLoadingIndicator(show);
        }
        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<PatternView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // Only this command uses AddToEndSingleByTagStateStrategy, which receives the
            // loadingCommand tag.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PatternView authView) {
            authView.showLoadingIndicator(this.show);
        }
    }

    /**
     * The boolean both shows and hides the not-found view, and the command keeps whichever value
     * was last sent through it.
     */
    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.beforeApply(showNotFoundViewCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showNotFoundView(show);
        }
        this.mViewCommands.afterApply(showNotFoundViewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<PatternView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", a_2.class);
            this.show = show;
        }

        @Override
        public void apply(PatternView authView) {
            authView.showNotFoundView(this.show);
        }
    }

    /**
     * Keeps the relogin flag and the message together, so a replayed command repeats the exact
     * call.
     */
    @Override
    public void onTokenExpired(boolean withAutoRelogin, String message) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(withAutoRelogin, message);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.onTokenExpired(withAutoRelogin, message);
        }
        this.mViewCommands.afterApply(onTokenExpiredCommand);
    }

    public class OnTokenExpiredCommand extends ViewCommand<PatternView> {
        public final boolean withAutoRelogin;
        public final String message;

        OnTokenExpiredCommand(boolean withAutoRelogin, String message) {
            super("onTokenExpired", a_2.class);
            this.withAutoRelogin = withAutoRelogin;
            this.message = message;
        }

        @Override
        public void apply(PatternView authView) {
            authView.onTokenExpired(this.withAutoRelogin, this.message);
        }
    }

    /**
     * No arguments; the command is tagged showSelfExcludedErr and uses a_2.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(showSelfExcludedErrCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showSelfExcludedErr();
        }
        this.mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<PatternView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", a_2.class);
        }

        @Override
        public void apply(PatternView authView) {
            authView.showSelfExcludedErr();
        }
    }

    /**
     * Same shape as showSelfExcludedErr, with its own tag showUserBlockedErr.
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(showUserBlockedErrCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showUserBlockedErr();
        }
        this.mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<PatternView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", a_2.class);
        }

        @Override
        public void apply(PatternView authView) {
            authView.showUserBlockedErr();
        }
    }

    /**
     * Its command uses c_2, putting it with showPatternError, showLoginPage and showResetPassword.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showTemporalyShutdownActivity();
        }
        this.mViewCommands.afterApply(showTemporalyShutdownActivityCommand);

    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<PatternView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(PatternView authView) {
            authView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Stores the phone and restoreCount together so that a replay passes both unchanged.
     */
    @Override
    public void showResetPassword(String phone, int restoreCount) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(phone, restoreCount);
        this.mViewCommands.beforeApply(showResetPasswordCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (PatternView view : this.mViews) {
            view.showResetPassword(phone, restoreCount);
        }
        this.mViewCommands.afterApply(showResetPasswordCommand);
    }

    public class ShowResetPasswordCommand extends ViewCommand<PatternView> {
        public final String phone;
        public final int restoreCount;

        ShowResetPasswordCommand(String phone, int restoreCount) {
            // Tagged showResetPassword with strategy c_2.
            super("showResetPassword", c_2.class);
            this.phone = phone;
            this.restoreCount = restoreCount;
        }

        @Override
        public void apply(PatternView authView) {
            authView.showResetPassword(this.phone, this.restoreCount);
        }
    }
}
