/*
 * Sends each RegistrationView call to every attached view and also wraps the call in a
 * ViewCommand. Every method follows the same order: build the command, call
 * viewCommands.beforeApply, then, only when views are attached, call each view and finally
 * afterApply. With no views attached, afterApply is skipped. The integer given to each command's
 * constructor selects which view method that command calls in its own dispatchTo, so each number
 * must stay paired with the method that creates the command.
 */
package app.auth.presenter;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.StringIntViewCommand;
import app.events.TokenExpiredRequest;
import viewstate.BaseDispatcher;
import viewstate.ViewCommand;

import java.util.Iterator;
import java.util.Set;

public final class RegistrationViewDispatcher extends BaseDispatcher implements RegistrationView {
    /**
     * LoadingOrDormantCommand mode 0 maps back to showLoading, matching the direct call made to
     * each view.
     */
    @Override
    public void showLoading(boolean state) {
        ViewCommand command = new LoadingOrDormantCommand(state, 0);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                // Each attached view is cast to RegistrationView, so every view held by this
                // dispatcher must implement it.
                RegistrationView view = (RegistrationView)iterator.next();
                view.showLoading(state);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Mode 1 gives the command the showSkeletonView tag with the ErrorScreen strategy, and its
     * dispatchTo calls showSkeleton.
     */
    @Override
    public void showSkeleton(boolean state) {
        ViewCommand command = new LoadingOrDormantCommand(state, 1);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showSkeleton(state);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Mode 2 gives the showUserDormantDialog tag with ActivityScreen; any mode other than 0 or 1
     * would also reach showDormant.
     */
    @Override
    public void showDormant(boolean state) {
        ViewCommand command = new LoadingOrDormantCommand(state, 2);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showDormant(state);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The command is built from this dispatcher plus both strings; title and message reach each
     * view in that order.
     */
    @Override
    public void showMessageDialog(String title, String message) {
        ViewCommand command = new ParamViewCommand(this, title, message);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showMessageDialog(title, message);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * params and index go unchanged to the command and to each view; the interface names this
     * value stepCount.
     */
    @Override
    public void showOtpRegistrationFlow(RegistrationParams params, int index) {
        ViewCommand command = new StringIntViewCommand(params, index);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showOtpRegistrationFlow(params, index);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * ScreenEvent gets code 3 here; codes 0 to 4 are spread one each across showStartScreen,
     * showDefaultScreen, showSelfExcluded, showShutdown and showUserBlocked.
     */
    @Override
    public void showShutdown() {
        ViewCommand command = new ScreenEvent(3);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showShutdown();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Code 4 is paired with the blocked-user screen.
     */
    @Override
    public void showUserBlocked() {
        ViewCommand command = new ScreenEvent(4);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showUserBlocked();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Code 2 is paired with the self-excluded screen.
     */
    @Override
    public void showSelfExcluded() {
        ViewCommand command = new ScreenEvent(2);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showSelfExcluded();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The start screen uses code 0.
     */
    @Override
    public void showStartScreen() {
        ViewCommand command = new ScreenEvent(0);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showStartScreen();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The default screen uses code 1.
     */
    @Override
    public void showDefaultScreen() {
        ViewCommand command = new ScreenEvent(1);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showDefaultScreen();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * RegistrationCallRequest is built from params alone here, while logError uses its other
     * constructor, with this dispatcher and a message.
     */
    @Override
    public void showRegistrationSummary(RegistrationParams params) {
        ViewCommand command = new RegistrationCallRequest(params);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showRegistrationSummary(params);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * ResetPasswordCommand mode 0 gives the showRequestUnknownError tag with ErrorDialog and
     * dispatches to showErrorDialog.
     */
    @Override
    public void showErrorDialog(String email, int attempt) {
        ViewCommand command = new ResetPasswordCommand(email, attempt, 0);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showErrorDialog(email, attempt);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Mode 1 gives the showResetPassword tag with ActivityScreen and dispatches to
     * showPasswordError with the same email and attempt.
     */
    @Override
    public void showPasswordError(String email, int attempt) {
        ViewCommand command = new ResetPasswordCommand(email, attempt, 1);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showPasswordError(email, attempt);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * All three arguments go to TokenExpiredRequest together with this dispatcher, and to each
     * view in the same order.
     */
    @Override
    public void showTokenExpired(boolean showLogo, String token, String betCardId) {
        ViewCommand command = new TokenExpiredRequest(this, showLogo, token, betCardId);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showTokenExpired(showLogo, token, betCardId);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void logError(String errorMessage) {
        ViewCommand command = new RegistrationCallRequest(this, errorMessage);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.logError(errorMessage);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * RequestErrorCommand mode 0 uses the showRequestError tag with ErrorScreen and dispatches the
     * code to showMessageIndex.
     */
    @Override
    public void showMessageIndex(int code) {
        ViewCommand command = new RequestErrorCommand(code, 0);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showMessageIndex(code);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Mode 1 switches to the showRequestUnknownError tag with ErrorDialog; the int is stored as
     * the command's code and reaches showGenericError.
     */
    @Override
    public void showGenericError(int message) {
        ViewCommand command = new RequestErrorCommand(message, 1);
        this.viewCommands.beforeApply(command);
        if (!this.hasNoViews()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RegistrationView view = (RegistrationView)iterator.next();
                view.showGenericError(message);
            }

            this.viewCommands.afterApply(command);
        }
    }
}
