/*
 * Relays each CalrotroView call to every attached view and reports it to the base dispatcher's
 * queue. Each method builds a command describing the call and passes it to queue.beforeApply. It
 * returns early if no views are attached; otherwise it calls the same method on each view in views
 * and then passes the command to queue.afterApply. The kind given to each command must match the
 * method it stands for, because the command's dispatch replays that kind on a view.
 */
package registration.view;

import viewstate.BaseDispatcher;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;

import java.util.Set;

public final class CalrotroViewBroadcaster extends BaseDispatcher implements CalrotroView {

    @Override
    public void showLoading(final boolean yes) {
        // Kind numbers follow CalrotroToggleCommand: 0 promo, 1 loading, 2 skeleton, 3 dormant.
        final CalrotroToggleCommand cmd = new CalrotroToggleCommand(yes, 1);
        // beforeApply runs before the no-view check, so the queue sees the command even when
        // nothing is attached; afterApply is skipped in that case.
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        // The unchecked cast relies on views holding only CalrotroView instances; any other type
        // throws ClassCastException when the loop reaches it.
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showLoading(yes);
        }
        // Reached only after every view returned normally.
        queue.afterApply(cmd);
    }

    @Override
    public void showDormant(final boolean yes) {
        // Kind 3 gives the showUserDormantDialog tag with ActivityScreen and replays through
        // dispatch's default branch.
        final CalrotroToggleCommand cmd = new CalrotroToggleCommand(yes, 3);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showDormant(yes);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void setCalrotroPromoEnabled(final boolean yes) {
        // Kind 0 falls to the constructor's last branch, setCalrotroEnabled.
        final CalrotroToggleCommand cmd = new CalrotroToggleCommand(yes, 0);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.setCalrotroPromoEnabled(yes);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showSkeleton(final boolean yes) {
        // Kind 2 gives showSkeletonView with ErrorScreen.
        final CalrotroToggleCommand cmd = new CalrotroToggleCommand(yes, 2);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showSkeleton(yes);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showMessageIndex(final int message) {
        // RequestErrorCommand kind 0 tags showRequestError with ErrorScreen and replays
        // showMessageIndex.
        final RequestErrorCommand cmd = new RequestErrorCommand(message, 0);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showMessageIndex(message);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showGenericError(final int message) {
        // Kind 1 switches to showRequestUnknownError with ErrorDialog, replayed as
        // showGenericError.
        final RequestErrorCommand cmd = new RequestErrorCommand(message, 1);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showGenericError(message);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showUserBlocked() {
        // ShutdownStateCommand kind 2 gives showUserBlockedErr with ErrorScreen.
        final ShutdownStateCommand cmd = new ShutdownStateCommand(2);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showUserBlocked();
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showShutdown() {
        // Kind 1 is the only shutdown kind given ActivityScreen.
        final ShutdownStateCommand cmd = new ShutdownStateCommand(1);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showShutdown();
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showSelfExcluded() {
        // Kind 0 reaches showSelfExcludedErr, the constructor's last branch.
        final ShutdownStateCommand cmd = new ShutdownStateCommand(0);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showSelfExcluded();
        }
        queue.afterApply(cmd);
    }

    @Override
    public void logError(final String errorName) {
        // Logging uses RegistrationCallRequest, built with this broadcaster and the error name,
        // rather than a command from this package.
        final RegistrationCallRequest cmd = new RegistrationCallRequest(this, errorName);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.logError(errorName);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showPasswordError(final String error, final int message) {
        // PasswordResetStateCommand kind 1 tags showResetPassword with ActivityScreen and replays
        // showPasswordError.
        final PasswordResetStateCommand cmd = new PasswordResetStateCommand(error, message, 1);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showPasswordError(error, message);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showErrorDialog(final String error, final int message) {
        // Kind 0 pairs showRequestUnknownError with ErrorDialog and replays showErrorDialog.
        final PasswordResetStateCommand cmd = new PasswordResetStateCommand(error, message, 0);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showErrorDialog(error, message);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showTokenExpired(final boolean flag, final String text,
            final String details) {
        // The flag and both strings go unchanged to the request and to each view.
        final TokenExpiredRequest cmd = new TokenExpiredRequest(this, flag, text, details);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final CalrotroView view : (Set<CalrotroView>) views) {
            view.showTokenExpired(flag, text, details);
        }
        queue.afterApply(cmd);
    }

}
