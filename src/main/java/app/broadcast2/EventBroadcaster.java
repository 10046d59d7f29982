/*
 * Forwards every EventListener call to a set of listeners and brackets that fan-out with a command
 * object. Each method builds a command that records the call and its arguments, hands it to b.c,
 * and returns at once when e() is true. Otherwise it calls the same method with the same arguments
 * on each listener in h, then hands the same command to b.b. When e() is true, b.b is never
 * reached, so b.c runs without a matching b.b. Listeners are visited in h's iteration order. An
 * exception thrown by one listener stops the remaining listeners and skips b.b.
 */
package app.broadcast2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.obnetro.ObjectViewStateCommand;

import app.config3.TokenExpiredCommand;

public final class EventBroadcaster extends viewstate.BaseDispatcher implements EventListener {

    @Override
    public void showUserBlocked() {
        // Command classes are shared between methods and told apart by the trailing int:
        // SimpleStateCommand takes 2 here, 1 in showShutdown and 0 in showSelfExcluded.
        SimpleStateCommand cmd = new SimpleStateCommand(2);
        b.c(cmd);
        if (e()) return;
        // h is iterated raw and each element is cast to EventListener, so an element of another
        // type fails with ClassCastException partway through the loop.
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showUserBlocked();
        }
        b.b(cmd);
    }

    @Override
    public void showErrorDialog(String errorMessage, int errorCode) {
        // The trailing 0 separates this from showPasswordError, which builds the same command type
        // with 1.
        ResetStateCommand cmd = new ResetStateCommand(errorMessage, errorCode, 0);
        b.c(cmd);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showErrorDialog(errorMessage, errorCode);
        }
        b.b(cmd);
    }

    @Override
    public void showGenericError(int errorCode) {
        // ErrorCodeStateCommand takes 1 here and 0 in showMessageIndex, which also passes an int
        // as its first value.
        ErrorCodeStateCommand cmd = new ErrorCodeStateCommand(errorCode, 1);
        b.c(cmd);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showGenericError(errorCode);
        }
        b.b(cmd);
    }

    @Override
    public void showPasswordError(String messageKey, int errorCode) {
        ResetStateCommand cmd = new ResetStateCommand(messageKey, errorCode, 1);
        b.c(cmd);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showPasswordError(messageKey, errorCode);
        }
        b.b(cmd);
    }

    @Override
    public void showDormant(boolean isDormant) {
        // BooleanStateCommand is keyed 2 for dormant, 0 for loading and 1 for skeleton.
        BooleanStateCommand cmd = new BooleanStateCommand(isDormant, 2);
        b.c(cmd);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showDormant(isDormant);
        }
        b.b(cmd);
    }

    @Override
    public void showLoading(boolean showProgress) {
        BooleanStateCommand cmd = new BooleanStateCommand(showProgress, 0);
        b.c(cmd);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showLoading(showProgress);
        }
        b.b(cmd);
    }

    @Override
    public void showTokenExpired(boolean isPinRequired, String messageKey, String customMessage) {
        // Unlike most commands, this one is also given the broadcaster itself.
        TokenExpiredCommand cmd = new TokenExpiredCommand(this, isPinRequired, messageKey, customMessage);
        b.c(cmd);
        if (e()) return;
        // This is the same fan-out as the other methods, written as an enhanced for loop over h
        // cast to Set<EventListener>; the cast is unchecked.
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showTokenExpired(isPinRequired, messageKey, customMessage);
        }
        b.b(cmd);
    }

    @Override
    public void showShutdown() {
        SimpleStateCommand cmd = new SimpleStateCommand(1);
        b.c(cmd);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showShutdown();
        }
        b.b(cmd);
    }

    @Override
    public void showSkeleton(boolean showPlaceholder) {
        BooleanStateCommand cmd = new BooleanStateCommand(showPlaceholder, 1);
        b.c(cmd);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showSkeleton(showPlaceholder);
        }
        b.b(cmd);
    }

    @Override
    public void showSelfExcluded() {
        SimpleStateCommand cmd = new SimpleStateCommand(0);
        b.c(cmd);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showSelfExcluded();
        }
        b.b(cmd);
    }

    @Override
    public void logError(String message) {
        ObjectViewStateCommand command = new ObjectViewStateCommand(this, message);
        b.c(command);
        // This is the inverted form of the early return used elsewhere: listeners and b.b run only
        // when e() is false.
        if (!e()) {
            Iterator<EventListener> iterator = h.iterator();
            while (iterator.hasNext()) {
                iterator.next().logError(message);
            }
            b.b(command);
        }
    }

    @Override
    public void showMessageIndex(int index) {
        ErrorCodeStateCommand cmd = new ErrorCodeStateCommand(index, 0);
        b.c(cmd);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.showMessageIndex(index);
        }
        b.b(cmd);
    }

    @Override
    public void onParameters(Map map) {
        // Uses the one-argument ObjectViewStateCommand constructor, unlike logError, which also
        // passes the broadcaster.
        ObjectViewStateCommand command = new ObjectViewStateCommand(map);
        b.c(command);
        if (e()) return;
        Iterator iterator = h.iterator();
        while (iterator.hasNext()) {
            EventListener listener = (EventListener) iterator.next();
            listener.onParameters(map);
        }
        b.b(command);
    }
}
