/*
 * Fans each AppConfigListener call out to a set of listeners while handing a command object for
 * that call to b. Every method builds its command from the arguments and passes it to b.c. It then
 * returns at once if e() is true, so no listener is called and b.b is skipped. Otherwise it calls
 * the same method with the same arguments on each listener in h, then passes the same command to
 * b.b. No state is kept between calls, and only the command type and mode change from method to
 * method.
 */
package app.config3;

import app.auth.registration.ViewActionCommand;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import java.util.Set;

public final class AppEventBroadcaster extends viewstate.BaseDispatcher implements AppConfigListener {
    /**
     * The three account calls share UiElroRoCommand and differ only in its mode: 2 here, 1 for
     * showShutdown and 0 for showSelfExcluded.
     */
    @Override
    public final void showUserBlocked() {
        UiElroRoCommand command = new UiElroRoCommand(2);

        b.c(command);
        // When e() is true the method ends here, so b.c has received the command but neither the
        // listeners nor b.b do.
        if (e()) {
            return;

        } else {
            // The cast of h is unchecked, so an element that is not an AppConfigListener throws
            // ClassCastException when the loop reaches it.
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showUserBlocked();
            }
        }

        // b.b receives the same instance given to b.c, and only after every listener has returned;
        // an exception from a listener skips this call.
        b.b(command);
    }

    /**
     * showErrorDialog and showPasswordError both build UiResetPasswordCommand from message and
     * code, with mode 0 here and mode 1 there.
     */
    @Override
    public final void showErrorDialog(String _message, int _code) {
        UiResetPasswordCommand command = new UiResetPasswordCommand(_message, _code, 0);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showErrorDialog(_message, _code);
            }
        }

        b.b(command);
    }


    /**
     * showGenericError and showMessageIndex share UiRequestErrorCommand: mode 1 here with the
     * error code, mode 0 there with the index.
     */
    @Override
    public final void showGenericError(int errorCode) {
        UiRequestErrorCommand command = new UiRequestErrorCommand(errorCode, 1);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showGenericError(errorCode);
            }
        }

        b.b(command);
    }

    @Override
    public final void showPasswordError(String _message, int _code) {
        UiResetPasswordCommand command = new UiResetPasswordCommand(_message, _code, 1);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showPasswordError(_message, _code);
            }
        }

        b.b(command);
    }

    /**
     * showLoading, showSkeleton and showDormant share UiLoadingStateCommand with modes 0, 1 and 2
     * in that order, and pass the flag unchanged.
     */
    @Override
    public final void showDormant(boolean _showDormant) {
        UiLoadingStateCommand command = new UiLoadingStateCommand(_showDormant, 2);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showDormant(_showDormant);
            }
        }

        b.b(command);
    }

    @Override
    public final void showLoading(boolean _showLoading) {
        UiLoadingStateCommand command = new UiLoadingStateCommand(_showLoading, 0);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showLoading(_showLoading);
            }
        }

        b.b(command);
    }

    /**
     * All three arguments go unchanged into TokenExpiredCommand and to each listener.
     */
    @Override
    public final void showTokenExpired(boolean _expire, String _username, String _currency) {
        TokenExpiredCommand command = new TokenExpiredCommand(_expire, _username, _currency);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showTokenExpired(_expire, _username, _currency);
            }
        }

        b.b(command);
    }

    @Override
    public final void showShutdown() {
        UiElroRoCommand command = new UiElroRoCommand(1);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showShutdown();
            }
        }

        b.b(command);
    }

    @Override
    public final void showSkeleton(boolean _showSkeleton) {
        UiLoadingStateCommand command = new UiLoadingStateCommand(_showSkeleton, 1);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showSkeleton(_showSkeleton);
            }
        }

        b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        UiElroRoCommand command = new UiElroRoCommand(0);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showSelfExcluded();
            }
        }

        b.b(command);
    }

    /**
     * logError and setAppConfig both use ViewActionCommand, but through different constructors:
     * this one receives the broadcaster itself and the message, while setAppConfig's receives only
     * the config response.
     */
    @Override
    public final void logError(String _message) {
        ViewActionCommand command = new ViewActionCommand(this, _message);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.logError(_message);
            }
        }

        b.b(command);
    }

    @Override
    public final void showMessageIndex(int _index) {
        UiRequestErrorCommand command = new UiRequestErrorCommand(_index, 0);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.showMessageIndex(_index);
            }
        }

        b.b(command);
    }

    /**
     * The same response reference goes into the command and to every listener.
     */
    @Override
    public final void setAppConfig(AppConfigResponse _appConfig) {
        ViewActionCommand command = new ViewActionCommand(_appConfig);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (AppConfigListener listener : (Set<AppConfigListener>) h) {
                listener.setAppConfig(_appConfig);
            }
        }

        b.b(command);
    }
}
