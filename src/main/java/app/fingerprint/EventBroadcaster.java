/*
 * Fans each view callback out to a set of EventListener instances and records the call in
 * dispatcher; both come from BaseDispatcher. Every method follows the same sequence. It wraps the
 * arguments in a command object, posts it, and stops if isCancelled() is true. Otherwise it calls
 * the same method on each listener, then removes the command. A cancelled call therefore leaves
 * its command posted and reaches no listener.
 */
package app.fingerprint;

import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;

import viewstate.BaseDispatcher;

import java.util.Set;

// Records each call as a command, then forwards it to every attached listener
public final class EventBroadcaster extends BaseDispatcher implements EventListener {
    /**
     * The second FlagCommand argument tells the three boolean callbacks apart: 0 here, 1 for
     * showLoading and 2 for showDormant. The command is removed only after every listener returns,
     * so if a listener throws, remove is skipped and the command stays posted.
     */
    @Override public final void showSkeleton(boolean showSkeleton) { FlagCommand command = new FlagCommand(showSkeleton, 0); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showSkeleton(showSkeleton); dispatcher.remove(command); }
    @Override public final void showLoading(boolean showLoader) { FlagCommand command = new FlagCommand(showLoader, 1); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showLoading(showLoader); dispatcher.remove(command); }
    @Override public final void showDormant(boolean showDormantDialog) { FlagCommand command = new FlagCommand(showDormantDialog, 2); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showDormant(showDormantDialog); dispatcher.remove(command); }
    /**
     * TextCodeCommand is tagged 0 for password errors and 1 for error dialogs, so both can carry a
     * message plus an int without being confused.
     */
    @Override public final void showPasswordError(String message, int code) { TextCodeCommand command = new TextCodeCommand(message, code, 0); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showPasswordError(message, code); dispatcher.remove(command); }
    /**
     * ValueCommand tags run 0 to 3 across showGenericError, showMessageIndex, onCounterChanged and
     * onIndexSelected, in that order.
     */
    @Override public final void showGenericError(int code) { ValueCommand command = new ValueCommand(code, 0); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showGenericError(code); dispatcher.remove(command); }
    @Override public final void showErrorDialog(String message, int type) { TextCodeCommand command = new TextCodeCommand(message, type, 1); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showErrorDialog(message, type); dispatcher.remove(command); }

    @Override public final void showMessageIndex(int index) { ValueCommand command = new ValueCommand(index, 1); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showMessageIndex(index); dispatcher.remove(command); }
    @Override public final void onCounterChanged(int counter) { ValueCommand command = new ValueCommand(counter, 2); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.onCounterChanged(counter); dispatcher.remove(command); }
    @Override public final void onIndexSelected(int index) { ValueCommand command = new ValueCommand(index, 3); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.onIndexSelected(index); dispatcher.remove(command); }

    /**
     * The three commands built from app.events classes take this as their first argument instead
     * of a numeric tag; logError posts a RegistrationCallRequest holding its message.
     */
    @Override public final void onNotify(String title, String message) { ParamViewCommand command = new ParamViewCommand(this, title, message); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.onNotify(title, message); dispatcher.remove(command); }
    @Override public final void showTokenExpired(boolean showSplash, String newToken, String oldToken) { TokenExpiredRequest request = new TokenExpiredRequest(this, showSplash, newToken, oldToken); dispatcher.post(request); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showTokenExpired(showSplash, newToken, oldToken); dispatcher.remove(request); }
    @Override public final void logError(String message) { RegistrationCallRequest request = new RegistrationCallRequest(this, message); dispatcher.post(request); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.logError(message); dispatcher.remove(request); }
    /**
     * Five no-argument callbacks share ErrorDialogCommand and differ only by its int: 0
     * onFingerprintEnabled, 1 showSelfExcluded, 2 showShutdown, 3 onTooManyAttempts, 4
     * showUserBlocked. Reusing a number would make two callbacks look the same in the posted
     * record.
     */
    @Override public final void showUserBlocked() { ErrorDialogCommand command = new ErrorDialogCommand(4); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showUserBlocked(); dispatcher.remove(command); }
    @Override public final void showShutdown() { ErrorDialogCommand command = new ErrorDialogCommand(2); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showShutdown(); dispatcher.remove(command); }
    @Override public final void showSelfExcluded() { ErrorDialogCommand command = new ErrorDialogCommand(1); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.showSelfExcluded(); dispatcher.remove(command); }

    @Override public final void onFingerprintEnabled() { ErrorDialogCommand command = new ErrorDialogCommand(0); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.onFingerprintEnabled(); dispatcher.remove(command); }
    @Override public final void onTooManyAttempts() { ErrorDialogCommand command = new ErrorDialogCommand(3); dispatcher.post(command); if (isCancelled()) return; for (EventListener listener : (Set<EventListener>) listeners) listener.onTooManyAttempts(); dispatcher.remove(command); }
}
