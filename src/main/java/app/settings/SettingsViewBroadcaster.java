/*
 * Every SettingsView and ErrorView call follows one sequence: build a ViewCommand and add it to
 * commandQueue. Unless isBlocked reports true, it then calls the same method on each view in views
 * and takes the command back off the queue. Settings calls use this package's mode-coded command
 * classes. Token expiry, button states and error logging use commands from other packages that
 * also receive this broadcaster.
 */
package app.settings;

import app.auth.registration.ViewActionCommand;
import app.login.ButtonStatesCommand;
import viewstate.BaseDispatcher;
import app.verify.TokenExpiredCommand;

import java.util.Set;

/**
 * Records each view call as a command and forwards it to every attached view.
 */
public final class SettingsViewBroadcaster extends BaseDispatcher implements SettingsView {

    @Override
    public final void configureView(boolean z, boolean z2) {
        // Mode 0 makes the command replay configureView with the same two flags.
        viewstate.ViewCommand command = new ViewStateCommand(z, z2, 0);
        // Queued before the blocked check, so when blocked the command is the only record of the
        // call and stays on commandQueue.
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        // views is cast to Set<SettingsView>, so an attached view of another type fails here with
        // ClassCastException.
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.configureView(z, z2);
        }
        // Removed only after every view has been called; an exception thrown by a view leaves it
        // queued.
        this.commandQueue.remove(command);
    }

    @Override
    public final void isStatusItem(boolean z, boolean z2) {
        // Mode 1 replays isStatusItem, with the same queue-then-forward steps as configureView.
        viewstate.ViewCommand command = new ViewStateCommand(z, z2, 1);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            // ProfileSubscriber calls this once a profile arrives, with the id-number check and
            // the verified status.
            view.isStatusItem(z, z2);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void onLoggedOut() {
        // SimpleViewCommand modes 0 to 6 map to onLoggedOut, openMainActivity,
        // showFingerprintEnableDialog, showPatternEnableDialog, showSelfExcluded, showShutdown and
        // showUserBlocked.
        viewstate.ViewCommand command = new SimpleViewCommand(0);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            // Reached from ProfileSubscriber after a non-null logout reply.
            view.onLoggedOut();
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void openMainActivity() {
        // Mode 1 of SimpleViewCommand; applyNewTheme reaches here after saving the theme.
        viewstate.ViewCommand command = new SimpleViewCommand(1);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.openMainActivity();
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showErrorDialog(String str, int i) {
        // Mode 0 replays showErrorDialog; showPasswordError uses mode 1 of the same class.
        viewstate.ViewCommand command = new StringIntViewCommand(str, i, 0);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showErrorDialog(str, i);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showFingerprintEnableDialog() {
        // Modes 2 and 3 come from enableDisableFingerprintOrPattern when a switch is turned on.
        viewstate.ViewCommand command = new SimpleViewCommand(2);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showFingerprintEnableDialog();
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showLoading(boolean z) {
        // BooleanViewCommand mode 0; showSkeleton and showDormant use modes 1 and 2.
        viewstate.ViewCommand command = new BooleanViewCommand(z, 0);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            // ToggleAction calls this with true when getStatus subscribes and with false when it
            // terminates.
            view.showLoading(z);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showMessageIndex(int i) {
        // IntViewCommand mode 0 replays showMessageIndex; mode 1 is showGenericError.
        viewstate.ViewCommand command = new IntViewCommand(i, 0);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showMessageIndex(i);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showPasswordError(String str, int i) {
        viewstate.ViewCommand command = new StringIntViewCommand(str, i, 1);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showPasswordError(str, i);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showPatternEnableDialog() {
        viewstate.ViewCommand command = new SimpleViewCommand(3);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showPatternEnableDialog();
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showTokenExpired(boolean z, String str, String str2) {
        // Built with this broadcaster and all three arguments, unlike the package's own commands,
        // which take only values and a mode.
        viewstate.ViewCommand command = new TokenExpiredCommand(this, z, str, str2);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showTokenExpired(z, str, str2);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showGenericError(int i) {
        // Mode 1 switches IntViewCommand to the ErrorDialog strategy.
        viewstate.ViewCommand command = new IntViewCommand(i, 1);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showGenericError(i);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Modes 4, 5 and 6 follow the same steps; of these, only 5 uses the ActivityScreen
        // strategy.
        viewstate.ViewCommand command = new SimpleViewCommand(4);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showSelfExcluded();
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showSkeleton(boolean z) {
        // Mode 1 of BooleanViewCommand tags this showSkeletonView.
        viewstate.ViewCommand command = new BooleanViewCommand(z, 1);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showSkeleton(z);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showDormant(boolean z) {
        // Mode 2 selects the dormant tag and the ActivityScreen strategy.
        viewstate.ViewCommand command = new BooleanViewCommand(z, 2);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showDormant(z);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showShutdown() {
        viewstate.ViewCommand command = new SimpleViewCommand(5);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showShutdown();
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void showUserBlocked() {
        viewstate.ViewCommand command = new SimpleViewCommand(6);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.showUserBlocked();
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void updateState(boolean z, boolean z2, boolean z3) {
        // The three flags arrive from setFingerprintAvailable as device support, stored
        // fingerprint credentials and stored pattern credentials.
        viewstate.ViewCommand command = new ButtonStatesCommand(this, z, z2, z3);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.updateState(z, z2, z3);
        }
        this.commandQueue.remove(command);
    }

    @Override
    public final void logError(String str) {
        // Error logging is queued like any view call, so a blocked dispatcher holds it too.
        viewstate.ViewCommand command = new ViewActionCommand(this, str);
        this.commandQueue.add(command);
        if (isBlocked()) {
            return;
        }
        for (SettingsView view : (Set<SettingsView>) this.views) {
            view.logError(str);
        }
        this.commandQueue.remove(command);
    }
}
