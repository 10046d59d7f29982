/*
 * Turns each view call into a command object. Each method builds the matching command and hands it
 * to b.c. Unless e() returns true, it then calls the same method with the same arguments on each
 * LuckyNumbersView in h and passes the same command to b.b. When e() is true the method returns
 * right after b.c, so neither the views nor b.b see the call.
 */
package app.luckynumbers;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

import java.util.Iterator;

public final class LuckyNumbersViewProxy extends viewstate.BaseDispatcher
        implements LuckyNumbersView {
    @Override public final void showUserBlocked() {
        // DialogEvent kind 3 is named showUserBlockedErr and replays through invokeOn as
        // showUserBlocked.
        DialogEvent _cmd = new DialogEvent(3);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showUserBlocked();
            }
        }
        b.b(_cmd);
    }

    @Override public final void showErrorDialog(String email, int channel) {
        // ResetPasswordEvent kind 0 takes SkipStrategy and later calls showErrorDialog with the
        // same email and channel.
        ResetPasswordEvent _cmd = new ResetPasswordEvent(email, channel, 0);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showErrorDialog(email, channel);
            }
        }
        b.b(_cmd);
    }

    @Override public final void showGenericError(int errorCode) {
        // Kind 1 selects the unknown-error name with SkipStrategy, and invokeOn maps it to
        // showGenericError.
        RequestErrorEvent _cmd = new RequestErrorEvent(errorCode, 1);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showGenericError(errorCode);
            }
        }
        b.b(_cmd);
    }

    @Override public final void showPasswordError(String url, int channel) {
        // The url is stored in the command's email field, and kind 1 makes invokeOn call
        // showPasswordError with it.
        ResetPasswordEvent _cmd = new ResetPasswordEvent(url, channel, 1);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showPasswordError(url, channel);
            }
        }
        b.b(_cmd);
    }

    @Override public final void showDormant(boolean isVisible) {
        // LoadingEvent kind 2 uses OneExecutionStateStrategy and carries isVisible through to
        // showDormant.
        LoadingEvent _cmd = new LoadingEvent(isVisible, 2);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showDormant(isVisible);
            }
        }
        b.b(_cmd);
    }

    @Override public final void showGeolocationError() {
        // DialogEvent kind 0 is the only kind that replays as showGeolocationError.
        DialogEvent _cmd = new DialogEvent(0);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showGeolocationError();
            }
        }
        b.b(_cmd);
    }

    @Override public final void showLoading(boolean isVisible) {
        // Kind 0 is the only LoadingEvent that uses CommandReplaceStrategy.
        LoadingEvent _cmd = new LoadingEvent(isVisible, 0);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showLoading(isVisible);
            }
        }
        b.b(_cmd);
    }

    @Override public final void showTokenExpired(boolean forceLogout, String userId, String sessionToken) {
        // The three-argument constructor sets kind 0, so apply casts the view to LuckyNumbersView.
        app.luckynumbers.TokenExpiredEvent _cmd = new app.luckynumbers.TokenExpiredEvent(forceLogout, userId, sessionToken);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showTokenExpired(
                        forceLogout,
                        userId,
                        sessionToken
                );
            }
        }
        b.b(_cmd);
    }

    @Override public final void showShutdown() {
        // DialogEvent kind 2 is named showTemporalyShutdownActivity and replays as showShutdown.
        DialogEvent _cmd = new DialogEvent(2);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showShutdown();
            }
        }
        b.b(_cmd);
    }

    @Override public final void showSkeleton(boolean isVisible) {
        // LoadingEvent kind 1 is named showSkeletonView and uses AddToEndStrategy.
        LoadingEvent _cmd = new LoadingEvent(isVisible, 1);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showSkeleton(isVisible);
            }
        }
        b.b(_cmd);
    }

    @Override public final void showSelfExcluded() {
        // DialogEvent kind 1 is named showSelfExcludedErr and replays as showSelfExcluded.
        DialogEvent _cmd = new DialogEvent(1);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showSelfExcluded();
            }
        }
        b.b(_cmd);
    }

    @Override public final void logError(String message) {
        // Unlike the other commands, this one also receives the proxy itself along with the
        // message.
        app.obnetro.ObjectViewStateCommand _cmd = new app.obnetro.ObjectViewStateCommand(this, message);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).logError(message);
            }
        }
        b.b(_cmd);
    }

    @Override public final void showMessageIndex(int messageIndex) {
        // RequestErrorEvent kind 0 reuses the errorCode field for the message index and replays as
        // showMessageIndex.
        app.luckynumbers.RequestErrorEvent _cmd = new app.luckynumbers.RequestErrorEvent(messageIndex, 0);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showMessageIndex(messageIndex);
            }
        }
        b.b(_cmd);
    }

    @Override
    public final void showLuckyNumbersWidget(String url, LuckyNumbersParameters parameters,
                                             boolean isLogged, String language) {
        // All four arguments go into one ViewCallAction, in the same order as the view call.
        account.profile.ViewCallAction _cmd = new account.profile.ViewCallAction(url, parameters,
                isLogged, language);
        b.c(_cmd);
        if (e()) {
            return;
        } else {
            Iterator iterator = h.iterator();
            while (iterator.hasNext()) {
                ((LuckyNumbersView) iterator.next()).showLuckyNumbersWidget(
                        url,
                        parameters,
                        isLogged,
                        language
                );
            }
        }
        b.b(_cmd);
    }
}
