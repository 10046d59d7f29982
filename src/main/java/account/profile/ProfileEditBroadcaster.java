/*
 * Sends each ProfileEditListener call to every registered listener, and keeps it as a command
 * object while the dispatcher is paused. Each method builds a command that holds its arguments and
 * a code naming the call, then adds it to the inherited pending collection. If isPaused() is true,
 * the method returns early and leaves the command queued. Otherwise it calls the same method on
 * each listener and removes the command from pending. Int-message calls share FieldErrorCommand
 * and tagged dialog calls share ResetPasswordCommand. The profile, token-expiry, log and
 * loaded-profile calls each get their own command type, and each of those also receives this
 * dispatcher.
 */
package account.profile;

import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import viewstate.BaseDispatcher;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import java.util.Set;

public final class ProfileEditBroadcaster extends BaseDispatcher implements ProfileEditListener {

    @Override
    public void showLoadError(int message) {
        // Code 6 marks this command as showLoadError. The message id is stored unchanged beside
        // it.
        FieldErrorCommand command = new FieldErrorCommand(message,6);
        // The command is queued before the pause check, so a call made while paused stays in
        // pending instead of being dropped.
        pending.add(command);
        // While paused, no listener is called here and the command remains in pending.
        if(isPaused())return;
        // The listener set is cast without a check, so every member must be a ProfileEditListener.
        // Any other type fails with ClassCastException at this loop.
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showLoadError(message);
        }
        // Removal happens only after every listener has been called. If a listener throws, this
        // line is skipped and the command stays in pending.
        pending.remove(command);
    }

    @Override
    public void showDateOfBirthError(int message) {
        // The second constructor argument picks which view method the queued command replays; 8
        // here must stay distinct from the other FieldErrorCommand codes.
        FieldErrorCommand command = new FieldErrorCommand(message,8);
        // The same queue, check, deliver and remove order is repeated in every method below. Only
        // the command type and code change.
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showDateOfBirthError(message);
        }
        pending.remove(command);
    }

    @Override
    public void closeWithoutSaving(boolean isSaved) {
        // Boolean calls share ProfileStateCommand; codes 0 to 4 map to closeWithoutSaving,
        // setEditable, showLoading, showSkeleton and showDormant.
        ProfileStateCommand command = new ProfileStateCommand(isSaved,0);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.closeWithoutSaving(isSaved);
        }
        pending.remove(command);
    }

    @Override
    public void showMessage(int message) {
        // Code 1 of FieldErrorCommand stands for showMessage.
        FieldErrorCommand command = new FieldErrorCommand(message,1);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showMessage(message);
        }
        pending.remove(command);
    }

    @Override
    public void showUserBlocked() {
        // No-argument calls share ProfileMessageCommand; codes 0 to 5 cover loading indicator,
        // self-excluded, shutdown, save success, user blocked and email unchanged.
        ProfileMessageCommand command = new ProfileMessageCommand(4);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showUserBlocked();
        }
        pending.remove(command);
    }

    @Override
    public void showWarning(int message) {
        // Code 5 of FieldErrorCommand stands for showWarning.
        FieldErrorCommand command = new FieldErrorCommand(message, 5);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showWarning(message);
        }
        pending.remove(command);
    }

    @Override
    public void showErrorDialog(String dialogTag, int message) {
        // ResetPasswordCommand carries the dialog tag along with the message. Code 0 is
        // showErrorDialog and code 1 is showPasswordError.
        ResetPasswordCommand command = new ResetPasswordCommand(dialogTag, message,0);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showErrorDialog(dialogTag, message);
        }
        pending.remove(command);
    }

    @Override
    public void showProfile(UserProfile profile, boolean hasFullName, String avatarKey, String gender) {
        // ViewCallAction keeps the profile, the full-name flag, the avatar key and the gender
        // together with this dispatcher. Listeners receive the same four arguments.
        ViewCallAction command = new ViewCallAction(this, profile, hasFullName, avatarKey, gender);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showProfile(profile, hasFullName, avatarKey, gender);
        }
        pending.remove(command);
    }

    @Override
    public void showLoadingIndicator() {
        // Code 0 of ProfileMessageCommand is the loading indicator, which takes no arguments.
        ProfileMessageCommand command = new ProfileMessageCommand(0);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showLoadingIndicator();
        }
        pending.remove(command);
    }

    @Override
    public void showGenericError(int message) {
        // FieldErrorCommand codes in use run from 0 to 14; a new int-message call needs an
        // unused code.
        FieldErrorCommand command = new FieldErrorCommand(message,11);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showGenericError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showPasswordError(String dialogTag, int message) {
        // Code 1 keeps this apart from showErrorDialog, which has the same argument shape.
        ResetPasswordCommand command = new ResetPasswordCommand(dialogTag, message,1);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showPasswordError(dialogTag, message);
        }
        pending.remove(command);
    }

    @Override
    public void showDormant(boolean state) {
        // The boolean is stored in the command, so a queued command keeps the value passed at call
        // time even if later calls pass another one.
        ProfileStateCommand command = new ProfileStateCommand(state,4);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showDormant(state);
        }
        pending.remove(command);
    }


    @Override
    public void showIdNumberError(int message) {
        // Code 14 of FieldErrorCommand stands for showIdNumberError.
        FieldErrorCommand command = new FieldErrorCommand(message,14);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showIdNumberError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showCityError(int message) {
        // Code 7 of FieldErrorCommand stands for showCityError.
        FieldErrorCommand command = new FieldErrorCommand(message, 7);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showCityError(message);
        }
        pending.remove(command);
    }



    @Override
    public void setEditable(boolean state) {
        // Code 1 of ProfileStateCommand stands for setEditable.
        ProfileStateCommand command = new ProfileStateCommand(state,1);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.setEditable(state);
        }
        pending.remove(command);
    }

    @Override
    public void showErrorMessage(int message) {
        // Code 3 of FieldErrorCommand stands for showErrorMessage.
        FieldErrorCommand command = new FieldErrorCommand(message,3);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showErrorMessage(message);
        }
        pending.remove(command);
    }

    @Override
    public void showLoading(boolean isActive) {
        // Code 2 of ProfileStateCommand stands for showLoading.
        ProfileStateCommand command = new ProfileStateCommand(isActive,2);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showLoading(isActive);
        }
        pending.remove(command);
    }

    @Override
    public void showTitleError(int message) {
        // Code 12 of FieldErrorCommand stands for showTitleError.
        FieldErrorCommand command = new FieldErrorCommand(message,12);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showTitleError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showTokenExpired(boolean hasFullName, String avatarKey, String gender) {
        // TokenExpiredRequest gets this dispatcher plus the name flag, avatar key and gender.
        // These are the same values as showProfile, without the profile itself.
        TokenExpiredRequest command = new TokenExpiredRequest(this, hasFullName, avatarKey, gender);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showTokenExpired(hasFullName, avatarKey, gender);
        }
        pending.remove(command);
    }

    @Override
    public void showShutdown() {
        // Code 2 of ProfileMessageCommand stands for showShutdown.
        ProfileMessageCommand command = new ProfileMessageCommand(2);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showShutdown();
        }
        pending.remove(command);
    }

    @Override
    public void showFirstNameError(int message) {
        // Code 0 of FieldErrorCommand stands for showFirstNameError.
        FieldErrorCommand command = new FieldErrorCommand(message, 0);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showFirstNameError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showNationalityError(int message) {
        // Code 13 of FieldErrorCommand stands for showNationalityError.
        FieldErrorCommand command = new FieldErrorCommand(message,13);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showNationalityError(message);
        }
        pending.remove(command);
    }

    @Override
    public void onSaveSuccess() {
        // Code 3 of ProfileMessageCommand stands for onSaveSuccess.
        ProfileMessageCommand command = new ProfileMessageCommand(3);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.onSaveSuccess();
        }
        pending.remove(command);
    }

    @Override
    public void showAddressError(int message) {
        // Code 9 of FieldErrorCommand stands for showAddressError.
        FieldErrorCommand command = new FieldErrorCommand(message,9);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showAddressError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showSkeleton(boolean state) {
        // Code 3 of ProfileStateCommand stands for showSkeleton.
        ProfileStateCommand command = new ProfileStateCommand(state,3);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showSkeleton(state);
        }
        pending.remove(command);
    }

    @Override
    public void showSelfExcluded() {
        // Code 1 of ProfileMessageCommand stands for showSelfExcluded.
        ProfileMessageCommand command = new ProfileMessageCommand(1);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showSelfExcluded();
        }
        pending.remove(command);
    }

    @Override
    public void showProvinceError(int message) {
        // Code 2 of FieldErrorCommand stands for showProvinceError.
        FieldErrorCommand command = new FieldErrorCommand(message,2);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showProvinceError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showEmailUnchanged() {
        // Code 5 of ProfileMessageCommand stands for showEmailUnchanged.
        ProfileMessageCommand command = new ProfileMessageCommand(5);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showEmailUnchanged();
        }
        pending.remove(command);
    }

    @Override
    public void logError(String message) {
        // RegistrationCallRequest carries the text message and this dispatcher.
        // ProfileFormBroadcaster uses the same class for logError.
        RegistrationCallRequest command = new RegistrationCallRequest(this,message);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.logError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showMessageIndex(int index) {
        // Code 10 of FieldErrorCommand stands for showMessageIndex. The argument is an index
        // rather than a message id, but it goes in the same int slot.
        FieldErrorCommand command = new FieldErrorCommand(index,10);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showMessageIndex(index);
        }
        pending.remove(command);
    }

    @Override
    public void showStringError(int message) {
        // Code 4 of FieldErrorCommand stands for showStringError.
        FieldErrorCommand command = new FieldErrorCommand(message,4);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showStringError(message);
        }
        pending.remove(command);
    }

    @Override
    public void showProfileLoaded(UserProfile profile, String token) {
        // ParamViewCommand holds this dispatcher, the profile and the token string.
        ParamViewCommand command = new ParamViewCommand(this, profile, token);
        pending.add(command);
        if(isPaused())return;
        for (ProfileEditListener listener : (Set<ProfileEditListener>) listeners) {
            listener.showProfileLoaded(profile, token);
        }
        pending.remove(command);
    }
}
