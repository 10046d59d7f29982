/*
 * Implements every EditAvatarView call by capturing it as a command object and forwarding it to
 * the views currently in mViews. Each method follows the same order: build the command, pass it to
 * mViewCommands.a, return early if no view is attached, otherwise call the method on each attached
 * view and then pass the command to mViewCommands.b. Each command class stores the call's
 * arguments in final fields and re-issues the identical call from apply. The tag and strategy
 * class given to the ViewCommand constructor differ between commands: most use the method name
 * with b_2, the loading command uses its own tag, and two commands use c_2.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * {@link EditAvatarView} implementation with {@link MvpViewState} pattern
 */
public class EditAvatarView$$State extends MvpViewState<EditAvatarView> implements EditAvatarView {

    /**
     * The four arguments go unchanged into SetProfileCommand, so both the live call and any later
     * apply see the same profile, username, type and color.
     */
    @Override
    public void setProfile(UserProfile prof, String username, String userAvatarType,
                           String userAvatarClr) {
        SetProfileCommand setProfileCommand = new SetProfileCommand(
                prof, username, userAvatarType, userAvatarClr);
        // The command is handed over before the view check, so a call made while no view is
        // attached still produces and passes a command.
        mViewCommands.a(setProfileCommand);

        // With mViews null or empty, the method returns here, skipping both the direct calls and
        // the mViewCommands.b step below.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the call directly, in mViews iteration order.
        for (EditAvatarView view : mViews) {
            view.setProfile(prof, username, userAvatarType, userAvatarClr);
        }

        mViewCommands.b(setProfileCommand);
    }

    /**
     * Holds the setProfile arguments; the superclass gets the tag setProfile and the strategy b_2.
     */
    public class SetProfileCommand extends ViewCommand<EditAvatarView> {

        public final UserProfile prof;
        public final String username;
        public final String userAvatarType;
        public final String userAvatarClr;

        SetProfileCommand(UserProfile prof, String username, String userAvatarType,
                          String userAvatarClr) {
            super("setProfile", b_2.class);
            this.prof = prof;
            this.username = username;
            this.userAvatarType = userAvatarType;
            this.userAvatarClr = userAvatarClr;
        }

        /**
         * Replays setProfile on the given view with the captured values, in the original argument
         * order.
         */
        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.setProfile(prof, username, userAvatarType, userAvatarClr);
        }
    }

    /**
     * The presenter sends true here only when the stored avatar type and color both pass
     * isStringOk.
     */
    @Override
    public void setDeleteButtonVisibility(boolean show) {
        SetDeleteButtonVisibilityCommand setDeleteButtonVisibilityCommand = new SetDeleteButtonVisibilityCommand(show);
        mViewCommands.a(setDeleteButtonVisibilityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.setDeleteButtonVisibility(show);
        }

        mViewCommands.b(setDeleteButtonVisibilityCommand);
    }

    /**
     * Keeps the single visibility flag for replay under tag setDeleteButtonVisibility with b_2.
     */
    public class SetDeleteButtonVisibilityCommand extends ViewCommand<EditAvatarView> {

        public final boolean show;

        SetDeleteButtonVisibilityCommand(boolean show) {
            super("setDeleteButtonVisibility", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.setDeleteButtonVisibility(show);
        }
    }

    /**
     * The presenter sends false after loading a profile and true once the user picks a type and
     * color that differ from the stored ones.
     */
    @Override
    public void showSaveButton(boolean show) {
        ShowSaveButtonCommand showSaveButtonCommand = new ShowSaveButtonCommand(show);
        mViewCommands.a(showSaveButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showSaveButton(show);
        }

        mViewCommands.b(showSaveButtonCommand);
    }

    /**
     * Stores the save-button flag; apply passes the same boolean back to the view.
     */
    public class ShowSaveButtonCommand extends ViewCommand<EditAvatarView> {

        public final boolean show;

        ShowSaveButtonCommand(boolean show) {
            super("showSaveButton", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showSaveButton(show);
        }
    }

    /**
     * Takes no arguments, so the command carries no data and apply only repeats the call.
     */
    @Override
    public void showSuccessChanged() {
        ShowSuccessChangedCommand showSuccessChangedCommand = new ShowSuccessChangedCommand();
        mViewCommands.a(showSuccessChangedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showSuccessChanged();
        }

        mViewCommands.b(showSuccessChangedCommand);
    }

    /**
     * Uses tag showSuccessChanged with b_2; the presenter issues this after each successful
     * saveAvatar.
     */
    public class ShowSuccessChangedCommand extends ViewCommand<EditAvatarView> {

        ShowSuccessChangedCommand() {
            super("showSuccessChanged", b_2.class);
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showSuccessChanged();
        }
    }

    /**
     * Sent by the presenter when no stored avatar exists for the current username.
     */
    @Override
    public void setFirstNameAsDefault() {
        SetFirstNameAsDefaultCommand setFirstNameAsDefaultCommand = new SetFirstNameAsDefaultCommand();
        mViewCommands.a(setFirstNameAsDefaultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.setFirstNameAsDefault();
        }

        mViewCommands.b(setFirstNameAsDefaultCommand);
    }

    /**
     * Carries no data; apply re-issues setFirstNameAsDefault unchanged.
     */
    public class SetFirstNameAsDefaultCommand extends ViewCommand<EditAvatarView> {

        SetFirstNameAsDefaultCommand() {
            super("setFirstNameAsDefault", b_2.class);
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.setFirstNameAsDefault();
        }
    }

    /**
     * The String overload; its text is stored in the command's field named message.
     */
    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * Shares the tag showRequestUnknownError with the int overload's command, although the two are
     * separate classes.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<EditAvatarView> {

        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    /**
     * The int overload builds ShowRequestUnknownError1Command, so overload resolution picks the
     * command class here.
     */
    @Override
    public void showRequestUnknownError(int errorKey) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorKey);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showRequestUnknownError(errorKey);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * The numeral suffix only separates this class name from the String variant; the tag passed to
     * the superclass is the same.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<EditAvatarView> {

        public final int messageId;

        ShowRequestUnknownError1Command(int messageId) {
            super("showRequestUnknownError", b_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showRequestUnknownError(messageId);
        }
    }

    /**
     * The int errorKey is kept in the command's field named messageId and passed back unchanged by
     * apply.
     */
    @Override
    public void showRequestError(int errorKey) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorKey);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showRequestError(errorKey);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    /**
     * Uses tag showRequestError with b_2, distinct from both unknown-error commands.
     */
    public class ShowRequestErrorCommand extends ViewCommand<EditAvatarView> {

        public final int messageId;

        ShowRequestErrorCommand(int messageId) {
            super("showRequestError", b_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showRequestError(messageId);
        }
    }

    /**
     * msgKey travels into ShowRequestResponseMessageCommand as messageId.
     */
    @Override
    public void showRequestResponseMessage(int msgKey) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(msgKey);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showRequestResponseMessage(msgKey);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * apply hands the stored messageId back to showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<EditAvatarView> {

        public final int messageId;

        ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", b_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showRequestResponseMessage(messageId);
        }
    }

    /**
     * The presenter calls this with true and then false through the lambdas attached to the
     * profile request.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * Unlike every other command here, the tag is not the method name, and the strategy is
     * AddToEndSingleByTagStateStrategy rather than b_2.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<EditAvatarView> {

        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // Both true and false calls share the tag loadingCommand, so on and off commands carry
            // one tag.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * The flag is copied into ShowNotFoundViewCommand before any view is reached.
     */
    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * Stores the not-found flag under tag showNotFoundView with b_2.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<EditAvatarView> {

        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Both values are captured together, so a replay keeps the manual flag paired with its
     * message.
     */
    @Override
    public void onTokenExpired(boolean manual, String message) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(manual, message);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.onTokenExpired(manual, message);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * apply passes manual first and message second, matching the onTokenExpired signature.
     */
    public class OnTokenExpiredCommand extends ViewCommand<EditAvatarView> {

        public final boolean manual;
        public final String message;

        OnTokenExpiredCommand(boolean manual, String message) {
            super("onTokenExpired", b_2.class);
            this.manual = manual;
            this.message = message;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.onTokenExpired(manual,message);
        }
    }

    /**
     * Takes no arguments; the command only records that the call happened.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    /**
     * Uses tag showSelfExcludedErr with b_2 and carries no data.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<EditAvatarView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Like showSelfExcludedErr, builds an argument-free command before notifying views.
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * Uses tag showUserBlockedErr with b_2 and carries no data.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<EditAvatarView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Follows the same record-then-forward order as the other methods, with an argument-free
     * command.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    /**
     * Uses c_2 instead of b_2, a strategy shared only with ShowResetPasswordCommand in this class.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<EditAvatarView> {

        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * phone and screenCount are passed positionally into ShowResetPasswordCommand.
     */
    @Override
    public void showResetPassword(String phone, int screenCount) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(phone, screenCount);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showResetPassword(phone, screenCount);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * The field email receives the phone argument and messageId receives screenCount; apply passes
     * them back in the same order, so the view gets its original values.
     */
    public class ShowResetPasswordCommand extends ViewCommand<EditAvatarView> {

        public final String email;
        public final int messageId;

        ShowResetPasswordCommand(String email, int messageId) {
            // Uses tag showResetPassword with strategy c_2.
            super("showResetPassword", c_2.class);
            this.email = email;
            this.messageId = messageId;
        }

        @Override
        public void apply(EditAvatarView mvpView) {
            mvpView.showResetPassword(email, messageId);
        }
    }
}
