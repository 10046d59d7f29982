/*
 * Sits between a presenter and any number of attached EditAccountView instances. Every view method
 * here wraps its arguments in a ViewCommand subclass, hands the command to mViewCommands.a, then
 * forwards the call to each view in mViews, and hands the same command to mViewCommands.b only
 * when at least one view was present. Each nested command class keeps the arguments in final
 * fields, and its apply replays the original call on whatever view it is given, so a recorded
 * command can reach a view without the presenter calling again. Each command also passes a tag
 * string and a strategy class to the ViewCommand constructor.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Extends MvpViewState, whose mViews and mViewCommands fields are the state that every method here
 * reads. Because it also implements EditAccountView, a presenter can hold it anywhere a view is
 * expected, and this class decides how each call reaches real views.
 */
public class EditAccountView$$State extends MvpViewState<EditAccountView> implements EditAccountView {
    @Override
    public void setProfile(UserProfile profile, String userAvatarColor) {
        // The second argument, called userAvatarColor here, goes into SetProfileCommand's field
        // username and comes back unchanged as the second argument of setProfile. The name
        // differs, but the value and position are kept.
        SetProfileCommand setProfileCommand =
                new SetProfileCommand(profile, userAvatarColor);
        // The command reaches mViewCommands.a before any view is touched, so it is handed over
        // even when no view is attached and the method returns at the check below.
        mViewCommands.a(setProfileCommand);

        // A null or empty mViews means there is no view to notify. Returning here skips both the
        // loop and the mViewCommands.b call, so for this command only the a step has run.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the same arguments in mViews' iteration order. If one view
        // throws, the loop stops, and later views and the b step are not reached.
        for (EditAccountView mView : mViews) {
            mView.setProfile(profile, userAvatarColor);
        }

        // Reached only after every attached view has been called, so b always sees a command after
        // a and after forwarding, never before.
        mViewCommands.b(setProfileCommand);
    }

    @Override
    public void refreshAvatar(UserProfile profile,
                              boolean updateAvatarSettings, String eventLabel,
                              String avatarActionLabel) {
        // Arguments map by position onto RefreshAvatarCommand fields: updateAvatarSettings to
        // showAvatarSettings, eventLabel to avatarType, and avatarActionLabel to userAvatarClr.
        // apply passes them back in the same order, so reordering either list would swap the
        // values replayed to a view.
        RefreshAvatarCommand refreshAvatarCommand =
                new RefreshAvatarCommand(profile, updateAvatarSettings,
                        eventLabel, avatarActionLabel);
        mViewCommands.a(refreshAvatarCommand);

        // Same early return as in setProfile: with no views, the avatar refresh is only recorded
        // through a.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.refreshAvatar(profile, updateAvatarSettings, eventLabel, avatarActionLabel);
        }

        mViewCommands.b(refreshAvatarCommand);
    }

    @Override
    public void showNameErr(int resID) {
        // resID is stored as the command's err field. The int is passed through untouched, both to
        // the views now and to any view the command is applied to later.
        ShowNameErrCommand showNameErrCommand =
                new ShowNameErrCommand(resID);
        mViewCommands.a(showNameErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showNameErr(resID);
        }

        mViewCommands.b(showNameErrCommand);
    }

    @Override
    public void showMiddleNameErr(int resID) {
        // Each name field (first, middle, last) has its own command class, tagged with its own
        // method name, so the three errors are held as separate commands even when sent together.
        ShowMiddleNameErrCommand showMiddleNameErrCommand =
                new ShowMiddleNameErrCommand(resID);
        mViewCommands.a(showMiddleNameErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showMiddleNameErr(resID);
        }

        mViewCommands.b(showMiddleNameErrCommand);
    }

    @Override
    public void showLastNameErr(int resID) {
        // Like the first and middle name methods, this only records and forwards. Checking which
        // last name is wrong happens before this call and is not done here.
        ShowLastNameErrCommand showLastNameErrCommand =
                new ShowLastNameErrCommand(resID);
        mViewCommands.a(showLastNameErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showLastNameErr(resID);
        }

        mViewCommands.b(showLastNameErrCommand);
    }

    @Override
    public void showEmailErr() {
        // There is no argument, so ShowEmailErrCommand has no fields and its apply simply calls
        // showEmailErr.
        ShowEmailErrCommand showEmailErrCommand =
                new ShowEmailErrCommand();
        mViewCommands.a(showEmailErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showEmailErr();
        }

        mViewCommands.b(showEmailErrCommand);
    }

    @Override
    public void showCityErr(int resID) {
        // The city, province, country, nationality and title error methods that follow repeat the
        // record, forward and finish sequence. They differ only in command class and tag, and each
        // stores its int in a field named err.
        ShowCityErrCommand showCityErrCommand =
                new ShowCityErrCommand(resID);
        mViewCommands.a(showCityErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showCityErr(resID);
        }

        mViewCommands.b(showCityErrCommand);
    }

    @Override
    public void showProvinceErr(int resID) {
        ShowProvinceErrCommand showProvinceErrCommand =
                new ShowProvinceErrCommand(resID);
        mViewCommands.a(showProvinceErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showProvinceErr(resID);
        }

        mViewCommands.b(showProvinceErrCommand);
    }

    @Override
    public void showCountryResErr(int resID) {
        // The method name ends in ResErr and so does the tag; the command class
        // ShowCountryResErrCommand keeps that exact spelling.
        ShowCountryResErrCommand showCountryResErrCommand =
                new ShowCountryResErrCommand(resID);
        mViewCommands.a(showCountryResErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showCountryResErr(resID);
        }

        mViewCommands.b(showCountryResErrCommand);
    }

    @Override
    public void showNationalityErr(int resID) {
        ShowNationalityErrCommand showNationalityErrCommand =
                new ShowNationalityErrCommand(resID);
        mViewCommands.a(showNationalityErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showNationalityErr(resID);
        }

        mViewCommands.b(showNationalityErrCommand);
    }

    @Override
    public void showTitleErr(int resID) {
        ShowTitleErrCommand showTitleErrCommand =
                new ShowTitleErrCommand(resID);
        mViewCommands.a(showTitleErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showTitleErr(resID);
        }

        mViewCommands.b(showTitleErrCommand);
    }

    @Override
    public void showAddressErr(int resID) {
        // The address error follows the same path. resID is copied once into the command and not
        // changed again, so a later replay uses the value from this call.
        ShowAddressErrCommand showAddressErrCommand =
                new ShowAddressErrCommand(resID);
        mViewCommands.a(showAddressErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showAddressErr(resID);
        }

        mViewCommands.b(showAddressErrCommand);
    }

    @Override
    public void showIdNumberErr(int resID) {
        // The ID number error follows the same record and forward path. Its int becomes
        // ShowIdNumberErrCommand.err.
        ShowIdNumberErrCommand showIdNumberErrCommand =
                new ShowIdNumberErrCommand(resID);
        mViewCommands.a(showIdNumberErrCommand);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showIdNumberErr(resID);
        }

        mViewCommands.b(showIdNumberErrCommand);
    }

    @Override
    public void showDobErr(boolean isUnder18) {
        // The boolean is copied into ShowDobErrCommand.isUnder18 and replayed as is. true and
        // false take the same path here, so any difference between them is left to the view.
        ShowDobErrCommand showDobErrCommand =
                new ShowDobErrCommand(isUnder18);
        mViewCommands.a(showDobErrCommand);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showDobErr(isUnder18);
        }

        mViewCommands.b(showDobErrCommand);
    }

    @Override
    public void showUpdatedSuccess() {
        // Success carries no data. Each call builds a new ShowUpdatedSuccessCommand, so repeated
        // calls give distinct command objects.
        ShowUpdatedSuccessCommand showUpdatedSuccessCommand =
                new ShowUpdatedSuccessCommand();
        mViewCommands.a(showUpdatedSuccessCommand);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showUpdatedSuccess();
        }

        mViewCommands.b(showUpdatedSuccessCommand);
    }

    @Override
    public void closeWithoutSavingDialog(boolean forceClosing) {
        // forceClosing becomes the command's closeDirectly field. The flag is not checked here, so
        // both values are recorded and forwarded the same way.
        CloseWithoutSavingDialogCommand closeWithoutSavingDialogCommand =
                new CloseWithoutSavingDialogCommand(forceClosing);
        mViewCommands.a(closeWithoutSavingDialogCommand);


        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.closeWithoutSavingDialog(forceClosing);
        }

        mViewCommands.b(closeWithoutSavingDialogCommand);
    }

    @Override
    public void showYouDidntChangeAnything() {
        // This is the last method declared in EditAccountView itself. The methods below it are not
        // declared there and are reached through BaseMvpView.
        ShowYouDidntChangeAnythingCommand showYouDidntChangeAnythingCommand =
                new ShowYouDidntChangeAnythingCommand();
        mViewCommands.a(showYouDidntChangeAnythingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showYouDidntChangeAnything();
        }

        mViewCommands.b(showYouDidntChangeAnythingCommand);
    }

    @Override
    public void showRequestUnknownError(String param1) {
        // The String overload uses ShowRequestUnknownErrorCommand, and the int overload below uses
        // ShowRequestUnknownError1Command. Both carry the tag showRequestUnknownError, so only the
        // command class shows which overload produced a recorded command.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand =
                new ShowRequestUnknownErrorCommand(param1);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showRequestUnknownError(param1);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int param1) {
        // The int overload is stored as messageId. Otherwise it follows the same sequence as the
        // String overload above.
        ShowRequestUnknownError1Command showRequestUnknownError1Command =
                new ShowRequestUnknownError1Command(param1);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showRequestUnknownError(param1);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int param1) {
        // The int is stored in ShowRequestErrorCommand.err, while the response message below
        // stores its int as messageId; both are passed through without change.
        ShowRequestErrorCommand showRequestErrorCommand =
                new ShowRequestErrorCommand(param1);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showRequestError(param1);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int param1) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand =
                new ShowRequestResponseMessageCommand(param1);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showRequestResponseMessage(param1);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean param1) {
        // Unlike every other command here, ShowLoadingIndicatorCommand is built with the tag
        // loadingCommand and AddToEndSingleByTagStateStrategy, not b_2 or c_2 and not a tag
        // matching its method name.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand =
                new ShowLoadingIndicatorCommand(param1);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showLoadingIndicator(param1);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean param1) {
        // The show flag is stored and forwarded unchanged. A call with false is recorded the same
        // way as one with true.
        ShowNotFoundViewCommand showNotFoundViewCommand =
                new ShowNotFoundViewCommand(param1);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showNotFoundView(param1);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean param1, String param2) {
        // param1 and param2 become the command's expired and message fields, in that order, and
        // are replayed in the same order.
        OnTokenExpiredCommand onTokenExpiredCommand =
                new OnTokenExpiredCommand(param1, param2);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.onTokenExpired(param1, param2);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // The self-exclusion and user-blocked errors take no arguments, and both commands use
        // b_2.class.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand =
                new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand =
                new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // This method and showResetPassword are the only two whose commands pass c_2.class.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand =
                new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showResetPassword(String email, int actionId) {
        // actionId is stored in the command's resId field and handed back as the second argument
        // of showResetPassword on replay.
        ShowResetPasswordCommand showResetPasswordCommand =
                new ShowResetPasswordCommand(email, actionId);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountView mView : mViews) {
            mView.showResetPassword(email, actionId);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * Its fields are public and final, so a recorded command exposes the email and int it was
     * built with, and they cannot be replaced after construction.
     */
    public class ShowResetPasswordCommand extends ViewCommand<EditAccountView> {
        public final String email;
        public final int resId;

        ShowResetPasswordCommand(String email, int resId) {
            super("showResetPassword", c_2.class);

            this.email = email;
            this.resId = resId;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showResetPassword(email, resId);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<EditAccountView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showTemporalyShutdownActivity();
        }
    }

    /**
     * Both this command and ShowSelfExcludedErrCommand have no fields; apply only invokes the
     * matching no-argument view method.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<EditAccountView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<EditAccountView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showSelfExcludedErr();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<EditAccountView> {
        /**
         * Holds the two onTokenExpired arguments as given. No check is made on message, so
         * whatever String was passed, null included, is replayed.
         */
        public final boolean expired;
        public final String message;

        OnTokenExpiredCommand(boolean expired, String message) {
            super("onTokenExpired", b_2.class);

            this.expired = expired;
            this.message = message;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.onTokenExpired(expired, message);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<EditAccountView> {
        /**
         * show is captured once at construction, so replaying the command gives the view the value
         * from the original call.
         */
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);

            this.show = show;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showNotFoundView(show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<EditAccountView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The tag loadingCommand is not a method name, and the strategy class is
            // AddToEndSingleByTagStateStrategy. These are the only constructor arguments that set
            // this command apart from the rest.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showLoadingIndicator(show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<EditAccountView> {
        public final int messageId;

        /**
         * messageId is the int from showRequestResponseMessage, kept for apply.
         */
        ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", b_2.class);

            this.messageId = messageId;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showRequestResponseMessage(messageId);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowRequestErrorCommand(int err) {
            // err is the int from showRequestError. The field name matches the field-level error
            // commands, but the tag keeps this command separate from them.
            super("showRequestError", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showRequestError(err);
        }
    }

    /**
     * The 1 suffix keeps this class apart from ShowRequestUnknownErrorCommand. Both back overloads
     * of showRequestUnknownError, and nested classes need distinct names, while the tag passed
     * below is the same for both.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<EditAccountView> {
        public final int messageId;

        ShowRequestUnknownError1Command(int messageId) {
            super("showRequestUnknownError", b_2.class);

            this.messageId = messageId;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showRequestUnknownError(messageId);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<EditAccountView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            // The tag is the same as in ShowRequestUnknownError1Command; only the stored type
            // (String here, int there) and the overload that apply calls differ.
            super("showRequestUnknownError", b_2.class);

            this.message = message;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showRequestUnknownError(message);
        }
    }

    public class ShowYouDidntChangeAnythingCommand extends ViewCommand<EditAccountView> {
        ShowYouDidntChangeAnythingCommand() {
            super("showYouDidntChangeAnything", b_2.class);
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showYouDidntChangeAnything();
        }
    }

    public class CloseWithoutSavingDialogCommand extends ViewCommand<EditAccountView> {
        public final boolean closeDirectly;

        CloseWithoutSavingDialogCommand(boolean closeDirectly) {
            // closeDirectly holds the forceClosing argument from closeWithoutSavingDialog.
            super("closeWithoutSavingDialog", b_2.class);

            this.closeDirectly = closeDirectly;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.closeWithoutSavingDialog(closeDirectly);
        }
    }

    public class ShowUpdatedSuccessCommand extends ViewCommand<EditAccountView> {
        ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", b_2.class);
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showUpdatedSuccess();
        }
    }

    public class ShowDobErrCommand extends ViewCommand<EditAccountView> {
        public final boolean isUnder18;

        ShowDobErrCommand(boolean isUnder18) {
            // isUnder18 is stored as received and not recomputed, so replay shows the same case as
            // the original call.
            super("showDobErr", b_2.class);

            this.isUnder18 = isUnder18;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showDobErr(isUnder18);
        }
    }

    public class ShowIdNumberErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        /**
         * This command and the address, title, nationality, country, province, city, last name,
         * middle name and name error commands share one shape: a single int err, a tag equal to
         * the method name, and b_2.class.
         */
        ShowIdNumberErrCommand(int err) {
            super("showIdNumberErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showIdNumberErr(err);
        }
    }

    public class ShowAddressErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowAddressErrCommand(int err) {
            super("showAddressErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showAddressErr(err);
        }
    }

    public class ShowTitleErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowTitleErrCommand(int err) {
            super("showTitleErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showTitleErr(err);
        }
    }

    public class ShowNationalityErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowNationalityErrCommand(int err) {
            super("showNationalityErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showNationalityErr(err);
        }
    }

    public class ShowCountryResErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowCountryResErrCommand(int err) {
            super("showCountryResErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showCountryResErr(err);
        }
    }

    public class ShowProvinceErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowProvinceErrCommand(int err) {
            super("showProvinceErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showProvinceErr(err);
        }
    }

    public class ShowCityErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowCityErrCommand(int err) {
            super("showCityErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showCityErr(err);
        }
    }

    /**
     * The only field-level error command with no payload, matching the no-argument showEmailErr.
     */
    public class ShowEmailErrCommand extends ViewCommand<EditAccountView> {
        ShowEmailErrCommand() {
            super("showEmailErr", b_2.class);
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showEmailErr();
        }
    }

    public class ShowLastNameErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowLastNameErrCommand(int err) {
            super("showLastNameErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showLastNameErr(err);
        }
    }

    public class ShowMiddleNameErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowMiddleNameErrCommand(int err) {
            super("showMiddleNameErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showMiddleNameErr(err);
        }
    }

    public class ShowNameErrCommand extends ViewCommand<EditAccountView> {
        public final int err;

        ShowNameErrCommand(int err) {
            super("showNameErr", b_2.class);

            this.err = err;
        }

        @Override
        public void apply(EditAccountView viewState) {
            viewState.showNameErr(err);
        }
    }

    public class RefreshAvatarCommand extends ViewCommand<EditAccountView> {
        /**
         * The four fields keep the order of the refreshAvatar parameters. The values come from the
         * state method's updateAvatarSettings, eventLabel and avatarActionLabel arguments, not
         * from values with the field names.
         */
        public final UserProfile profile;
        public final boolean showAvatarSettings;
        public final String avatarType;
        public final String userAvatarClr;

        RefreshAvatarCommand(UserProfile profile, boolean showAvatarSettings,
                             String avatarType, String userAvatarClr) {
            super("refreshAvatar", b_2.class);

            this.profile = profile;
            this.showAvatarSettings = showAvatarSettings;
            this.avatarType = avatarType;
            this.userAvatarClr = userAvatarClr;
        }

        @Override
        public void apply(EditAccountView viewState) {
            // Passes the fields back in declaration order, which must stay in line with both the
            // constructor and the view method's parameter order.
            viewState.refreshAvatar(profile, showAvatarSettings, avatarType, userAvatarClr);
        }
    }

    public class SetProfileCommand extends ViewCommand<EditAccountView> {
        public final UserProfile profile;
        /**
         * username holds the second setProfile argument, which the state method calls
         * userAvatarColor. It is replayed as the second argument of setProfile.
         */
        public final String username;

        SetProfileCommand(UserProfile profile, String username) {
            super("setProfile", b_2.class);

            this.profile = profile;
            this.username = username;
        }

        @Override
        public void apply(EditAccountView viewState) {
            // Replays setProfile with the stored profile and string, the same two values the
            // attached views got when the command was first created.
            viewState.setProfile(profile, username);
        }
    }
}
