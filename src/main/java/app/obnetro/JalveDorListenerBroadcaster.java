/*
 * Fans each JalveDorSettingsView call out to every registered JalveDorListener and records the
 * call as a view-state command. Every method follows the same order: it builds a command holding
 * the arguments and a number that picks the command's variant, then passes it to
 * broadcaster.begin. It returns at once if there are no listeners; otherwise it calls the same
 * method on each listener in iteration order and passes the same command to broadcaster.end. The
 * listeners collection and broadcaster are not declared in this class and are shared by every
 * method.
 */
package app.obnetro;

import app.config3.TokenExpiredCommand;
import viewstate.BaseDispatcher;
import java.math.BigDecimal;
import java.util.Iterator;

public final class JalveDorListenerBroadcaster extends BaseDispatcher<JalveDorListener> implements JalveDorSettingsView {
    @Override
    public final void setLoading(boolean loading) {
        // Number 3 marks setLoading. The other boolean methods here use 0, 1, 2, 4, 5 and 6, so
        // each boolean call has its own number.
        BoolViewStateCommand command = new BoolViewStateCommand(loading, 3);
        broadcaster.begin(command);
        // With no listeners the method returns after begin but before end, so the command is begun
        // and never ended.
        if(this.isEmpty()) {
            return;
        }
        // The iterator is raw, so each element is cast to JalveDorListener, and an element of
        // another type would throw ClassCastException.
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.setLoading(loading);
        }

        // Reached only after every listener returned normally; an exception thrown by any listener
        // skips end for this command.
        broadcaster.end(command);
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        // Number 2 marks setRefreshing.
        BoolViewStateCommand command = new BoolViewStateCommand(refreshing, 2);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.setRefreshing(refreshing);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showUserBlocked() {
        // Type 2 is user-blocked: SimpleListenerCommand tags it showUserBlockedErr with
        // ErrorScreen and calls showUserBlocked on replay.
        SimpleListenerCommand command = new SimpleListenerCommand(2);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showUserBlocked();
        }

        broadcaster.end(command);
    }

    @Override
    public final void showErrorDialog(String title, int resetPasswordCode) {
        // The trailing 0 selects the showErrorDialog variant of ResetPasswordViewStateCommand;
        // showPasswordError builds the same command with 1.
        ResetPasswordViewStateCommand command = new ResetPasswordViewStateCommand(title, resetPasswordCode, 0);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showErrorDialog(title, resetPasswordCode);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showGenericError(int handleErrCode) {
        // ErrorCodeViewStateCommand variant 1 stands for showGenericError, and variant 0 for
        // showMessageIndex.
        ErrorCodeViewStateCommand command = new ErrorCodeViewStateCommand(handleErrCode, 1);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showGenericError(handleErrCode);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showPasswordError(String error, int handleErrCode) {
        ResetPasswordViewStateCommand command = new ResetPasswordViewStateCommand(error, handleErrCode, 1);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showPasswordError(error, handleErrCode);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showDormant(boolean fromSlip) {
        // showDormant takes number 6, the highest boolean number in this class.
        BoolViewStateCommand command = new BoolViewStateCommand(fromSlip, 6);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showDormant(fromSlip);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showLoading(boolean isLoading) {
        // Number 4 marks showLoading, kept apart from setLoading, which uses 3.
        BoolViewStateCommand command = new BoolViewStateCommand(isLoading, 4);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showLoading(isLoading);
        }

        broadcaster.end(command);
    }

    @Override
    public final void setTotalStake(BigDecimal totalStake) {
        // ObjectViewStateCommand is built from the BigDecimal alone, with no variant number, and
        // the same reference then goes to each listener.
        ObjectViewStateCommand command = new ObjectViewStateCommand(totalStake);
        broadcaster.begin(command);

        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.setTotalStake(totalStake);
        }

        broadcaster.end(command);
    }

    @Override
    public final void setEnabled(boolean setEnabled) {
        // Number 1 marks setEnabled.
        BoolViewStateCommand command = new BoolViewStateCommand(setEnabled, 1);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.setEnabled(setEnabled);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showTokenExpired(boolean error, String id, String id2) {
        // TokenExpiredCommand is the only command here that receives the dispatcher itself as well
        // as the call's arguments.
        TokenExpiredCommand command = new TokenExpiredCommand(this, error, id, id2);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showTokenExpired(error, id, id2);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showShutdown() {
        // Type 1 is shutdown, which SimpleListenerCommand tags with ActivityScreen instead of
        // ErrorScreen.
        SimpleListenerCommand command = new SimpleListenerCommand(1);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showShutdown();
        }

        broadcaster.end(command);
    }

    @Override
    public final void showError(String error) {
        // StringViewStateCommand variant 1 stands for showError, and logError uses 0 with the same
        // string slot.
        StringViewStateCommand command = new StringViewStateCommand(error, 1);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showError(error);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showSkeleton(boolean isLoading) {
        // Number 5 marks showSkeleton.
        BoolViewStateCommand command = new BoolViewStateCommand(isLoading, 5);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showSkeleton(isLoading);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Type 0 is self-excluded, which SimpleListenerCommand tags showSelfExcludedErr.
        SimpleListenerCommand command = new SimpleListenerCommand(0);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();
        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showSelfExcluded();
        }
        broadcaster.end(command);
    }

    @Override
    public final void logError(String msg) {
        StringViewStateCommand command = new StringViewStateCommand(msg, 0);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.logError(msg);
        }

        broadcaster.end(command);
    }

    @Override
    public final void showMessageIndex(int msgIndex) {
        ErrorCodeViewStateCommand command = new ErrorCodeViewStateCommand(msgIndex, 0);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.showMessageIndex(msgIndex);
        }

        broadcaster.end(command);
    }

    @Override
    public final void setSubmitEnabled(boolean enabled) {
        // Number 0 marks setSubmitEnabled, the lowest of the boolean variants.
        BoolViewStateCommand command = new BoolViewStateCommand(enabled, 0);
        broadcaster.begin(command);
        if(this.isEmpty()) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            JalveDorListener listener = (JalveDorListener)iterator.next();
            listener.setSubmitEnabled(enabled);
        }

        broadcaster.end(command);
    }
}
