/*
 * Fans each EventObserver call out to every attached view, wrapping it in a command object that
 * goes to the inherited commands field before and after the fan-out. Every method follows the same
 * order. It builds a command tagged for that call and passes it to beforeApply, then stops if
 * hasNoViews() reports no views. Otherwise it forwards the call unchanged to each entry of views
 * and passes the same command to afterApply. Because the early return comes after beforeApply, a
 * call made with no views still reaches beforeApply but never afterApply.
 */
package app.events;

import viewstate.BaseDispatcher;

/**
 * Notifies all its child views of events.
 */
public final class EventBroadcaster extends BaseDispatcher<EventObserver> implements EventObserver {

    @Override
    public void notifyResume() {
        // Resume and cancel share ActionViewCommand: resume is tag 1 and cancel, below, is tag 0,
        // so the tag alone tells which action the command records.
        final ActionViewCommand command = new ActionViewCommand(1);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.notifyResume();
        }
        // afterApply gets the very instance passed to beforeApply, not a new one, so both calls
        // see one object.
        commands.afterApply(command);
    }

    @Override
    public void notifyCancel() {
        final ActionViewCommand command = new ActionViewCommand(0);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.notifyCancel();
        }
        commands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        // BooleanScreenCommand carries the flag plus a tag: loading 0, skeleton 1, dormant 2. So
        // showLoading(true) builds a command holding true and 0.
        final BooleanScreenCommand command = new BooleanScreenCommand(loading, 0);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showLoading(loading);
        }
        commands.afterApply(command);
    }

    @Override
    public void showSkeleton(boolean show) {
        final BooleanScreenCommand command = new BooleanScreenCommand(show, 1);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showSkeleton(show);
        }
        commands.afterApply(command);
    }

    @Override
    public void showErrorDialog(final String message, int code) {
        // StringIntScreenCommand holds message, code and a tag. The error dialog uses tag 0 and
        // the password error tag 1, so the two calls with the same message and code differ only by
        // tag.
        final StringIntScreenCommand command = new StringIntScreenCommand(message, code, 0);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showErrorDialog(message,code);
        }
        commands.afterApply(command);
    }

    @Override
    public void showGenericError(final int code) {
        // The generic error uses tag 1 and the message index uses tag 0 of the int command class.
        final IntScreenCommand command = new IntScreenCommand(code, 1);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showGenericError(code);
        }
        commands.afterApply(command);
    }

    @Override
    public void showPasswordError(String message, int code) {
        final StringIntScreenCommand command = new StringIntScreenCommand(message, code, 1);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showPasswordError(message, code);
        }
        commands.afterApply(command);
    }

    @Override
    public void showMessageIndex(final int messageId) {
        final IntScreenCommand command = new IntScreenCommand(messageId, 0);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showMessageIndex(messageId);
        }
        commands.afterApply(command);
    }

    @Override
    public void showDormant(boolean show) {
        final BooleanScreenCommand command = new BooleanScreenCommand(show, 2);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showDormant(show);
        }
        commands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Action tags so far are cancel 0, resume 1, self-excluded 2, shutdown 3 and blocked 4. A
        // new action needs a tag not already taken.
        final ActionViewCommand command = new ActionViewCommand(4);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showUserBlocked();
        }
        commands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        final ActionViewCommand command = new ActionViewCommand(2);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showSelfExcluded();
        }
        commands.afterApply(command);
    }

    @Override
    public void showShutdown() {
        final ActionViewCommand command = new ActionViewCommand(3);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showShutdown();
        }
        commands.afterApply(command);
    }

    @Override
    public void showTokenExpired(final boolean notifyUser, final String title, final String message) {
        // Unlike the tagged commands, the token-expired request is built with this broadcaster as
        // well as the three arguments, so the request keeps a reference back to it.
        final TokenExpiredRequest command = new TokenExpiredRequest(this, notifyUser, title, message);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.showTokenExpired(notifyUser, title, message);
        }
        commands.afterApply(command);
    }

    @Override
    public void logError(final String tag) {
        // logError likewise passes this broadcaster and the tag into its request, and the same tag
        // string is forwarded unchanged to every view.
        final RegistrationCallRequest command = new RegistrationCallRequest(this, tag);
        commands.beforeApply(command);
        if (hasNoViews()) return;

        for (EventObserver v : views) {
            v.logError(tag);
        }
        commands.afterApply(command);
    }
}
