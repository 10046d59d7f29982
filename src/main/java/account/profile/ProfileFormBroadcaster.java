/*
 * Sends ProfileFormListener calls to every registered listener in the same way as
 * ProfileEditBroadcaster. Each method builds a command with a call code, adds it to pending and
 * stops there while paused; otherwise it calls every listener and then removes the command.
 * Boolean screen states share ProfileScreenCommand and no-argument account statuses share
 * AccountStatusCommand. Int messages use RequestErrorCommand and tagged dialogs use
 * RequestErrorWithDataCommand, while token expiry and log calls carry this dispatcher.
 */
package account.profile;

import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import viewstate.BaseDispatcher;

import java.util.Set;

public final class ProfileFormBroadcaster extends BaseDispatcher implements ProfileFormListener {

    @Override
    public void setSaving(boolean saving) {
        // ProfileScreenCommand codes: 0 setSaving, 1 showLoading, 2 showSkeleton, 3
        // showDormant.
        ProfileScreenCommand command = new ProfileScreenCommand(saving,0);
        // Queued before the pause check, so a call made while paused stays in pending.
        pending.add(command);
        if(isPaused())return;
        // The set is cast without a check; a listener of another type fails here with
        // ClassCastException.
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.setSaving(saving);
        }
        // Reached only when every listener returns normally; if one throws, the command stays in
        // pending.
        pending.remove(command);
    }

    @Override
    public void showUserBlocked() {
        // AccountStatusCommand codes: 0 self-excluded, 1 shutdown, 2 profile saved, 3 user
        // blocked.
        AccountStatusCommand command = new AccountStatusCommand(3);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showUserBlocked();
        }
        pending.remove(command);
    }

    @Override
    public void showErrorDialog(String dialogTag, int message) {
        // RequestErrorWithDataCommand code 0 is showErrorDialog and code 1 is showPasswordError,
        // which share the tag and message arguments.
        RequestErrorWithDataCommand command = new RequestErrorWithDataCommand(dialogTag, message,0);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showErrorDialog(dialogTag, message);
        }
        pending.remove(command);
    }

    @Override
    public void showGenericError(int message) {
        // RequestErrorCommand code 0 is the message index and 1 is the generic error.
        RequestErrorCommand command = new RequestErrorCommand(message,1);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showGenericError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showPasswordError(String dialogTag, int message) {
        RequestErrorWithDataCommand command = new RequestErrorWithDataCommand(dialogTag, message,1);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showPasswordError(dialogTag, message);
        }
        pending.remove(command);
    }

    @Override
    public void showDormant(boolean state) {
        // The boolean is stored in the command, so a queued command keeps the value from this
        // call.
        ProfileScreenCommand command = new ProfileScreenCommand(state,3);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showDormant(state);
        }
        pending.remove(command);
    }

    @Override
    public void showLoading(boolean isActive) {
        // Code 1 of ProfileScreenCommand stands for showLoading.
        ProfileScreenCommand command = new ProfileScreenCommand(isActive,1);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showLoading(isActive);
        }
        pending.remove(command);
    }

    @Override
    public void showTokenExpired(boolean hasFullName, String avatarKey, String gender) {
        // TokenExpiredRequest receives this dispatcher plus the name flag, avatar key and gender.
        TokenExpiredRequest command = new TokenExpiredRequest(this, hasFullName, avatarKey, gender);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showTokenExpired(hasFullName, avatarKey, gender);
        }
        pending.remove(command);
    }

    @Override
    public void showShutdown() {
        // Code 1 of AccountStatusCommand stands for showShutdown.
        AccountStatusCommand command = new AccountStatusCommand(1);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showShutdown();
        }
        pending.remove(command);
    }

    @Override
    public void onProfileSaved() {
        // Code 2 of AccountStatusCommand stands for onProfileSaved.
        AccountStatusCommand command = new AccountStatusCommand(2);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.onProfileSaved();
        }
        pending.remove(command);
    }

    @Override
    public void showSkeleton(boolean state) {
        // Code 2 of ProfileScreenCommand stands for showSkeleton.
        ProfileScreenCommand command = new ProfileScreenCommand(state,2);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showSkeleton(state);
        }
        pending.remove(command);
    }

    @Override
    public void showSelfExcluded() {
        // Code 0 of AccountStatusCommand stands for showSelfExcluded.
        AccountStatusCommand command = new AccountStatusCommand(0);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showSelfExcluded();
        }
        pending.remove(command);
    }

    @Override
    public void logError(String message) {
        // RegistrationCallRequest carries this dispatcher with the text message.
        RegistrationCallRequest command = new RegistrationCallRequest(this,message);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.logError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showMessageIndex(int index) {
        // Code 0 of RequestErrorCommand stands for showMessageIndex; the index goes in the same
        // int slot as a message id.
        RequestErrorCommand command = new RequestErrorCommand(index,0);
        pending.add(command);
        if(isPaused())return;
        for (ProfileFormListener listener : (Set<ProfileFormListener>) listeners) {
            listener.showMessageIndex(index);
        }
        pending.remove(command);
    }
}
