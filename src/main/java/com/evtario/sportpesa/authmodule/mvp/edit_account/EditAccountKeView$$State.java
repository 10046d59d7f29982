/*
 * Mirrors each call made on the edit-account view into a command object and forwards the call to
 * the views currently held in mViews. Each overriding method wraps its arguments in a matching
 * inner command, passes that command to mViewCommands.a, calls the same method on every view in
 * mViews, and then passes the command to mViewCommands.b. When mViews is null or empty, the method
 * returns after the first hand-off, so the view calls and the second hand-off are skipped. Each
 * command keeps its arguments in final fields, and its apply repeats the original call on
 * whichever view it is given.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class EditAccountKeView$$State extends a_2<EditAccountKeView>
        implements EditAccountKeView {

    @Override
    public void setProfile(UserProfile profile, String username) {
        // The command is built first so that the same object, holding these two references as
        // given, reaches both hand-offs. The profile is not copied here, so a later change to that
        // UserProfile object is seen whenever the command is applied.
        SetProfileCommand command =
                new SetProfileCommand(profile, username);
        // This hand-off runs before the attachment check, so it happens even when no view is there
        // to receive the call.
        mViewCommands.a(command);

        // Null and empty are treated alike because there is nothing to forward to. Returning here
        // also skips mViewCommands.b, so with no views attached only the first hand-off has seen
        // this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in the iteration order of mViews. If one view throws, the loop stops,
        // and the later views and the mViewCommands.b step do not run for this call.
        for (EditAccountKeView view : mViews) {
            view.setProfile(profile, username);
        }

        // Reached only after at least one view was called and every call returned normally.
        mViewCommands.b(command);
    }

    @Override
    public void refreshAvatar(UserProfile profile, boolean showAvatarSettings,
                              String avatarType, String userAvatarClr) {
        // All four arguments go into the command unchanged and in the order the view method takes
        // them, so apply can repeat exactly the same call.
        RefreshAvatarCommand command =
                new RefreshAvatarCommand(profile, showAvatarSettings, avatarType, userAvatarClr);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.refreshAvatar(profile, showAvatarSettings, avatarType, userAvatarClr);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showNameErr(int err) {
        // The int is passed through as it is, with no range check here, so whatever code the
        // caller chose is what each view and the command receive.
        ShowNameErrCommand command =
                new ShowNameErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showNameErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showMiddleNameErr(int err) {
        ShowMiddleNameErrCommand command =
                new ShowMiddleNameErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showMiddleNameErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showLastNameErr(int err) {
        ShowLastNameErrCommand command =
                new ShowLastNameErrCommand(err);
        // Same three steps as the other field errors: hand off the command, call each attached
        // view, then hand off again only if views were present.
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showLastNameErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showIdNumberErr(int err) {
        ShowIdNumberErrCommand command =
                new ShowIdNumberErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showIdNumberErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showDobErr(boolean isUnder18) {
        // Unlike the other field errors this takes a boolean instead of an int code, and the flag
        // is stored as it is in ShowDobErrCommand.isUnder18.
        ShowDobErrCommand command =
                new ShowDobErrCommand(isUnder18);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showDobErr(isUnder18);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showOccupationErr(int err) {
        ShowOccupationErrCommand command =
                new ShowOccupationErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showOccupationErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showVillageStreetErr(int err) {
        ShowVillageStreetErrCommand command =
                new ShowVillageStreetErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showVillageStreetErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showPostalAddressErr(int err) {
        ShowPostalAddressErrCommand command =
                new ShowPostalAddressErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showPostalAddressErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showStreetNumberErr(int err) {
        ShowStreetNumberErrCommand command =
                new ShowStreetNumberErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showStreetNumberErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showBlockErr(int err) {
        ShowBlockErrCommand command =
                new ShowBlockErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showBlockErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showCityErr(int err) {
        ShowCityErrCommand command =
                new ShowCityErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showCityErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showCountyErr(int err) {
        ShowCountyErrCommand command =
                new ShowCountyErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showCountyErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showEmailErr() {
        // This command has no fields, so two calls produce commands that differ only by object
        // identity. The pattern of hand-off, view calls and second hand-off is still the same.
        ShowEmailErrCommand command = new ShowEmailErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showEmailErr();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showUpdatedSuccess() {
        ShowUpdatedSuccessCommand command = new ShowUpdatedSuccessCommand();

        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showUpdatedSuccess();
        }

        mViewCommands.b(command);
    }

    @Override
    public void closeWithoutSavingDialog(boolean closeDirectly) {
        // The flag is captured so that applying the command later calls closeWithoutSavingDialog
        // with the same true or false value as this call.
        CloseWithoutSavingDialogCommand command =
                new CloseWithoutSavingDialogCommand(closeDirectly);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.closeWithoutSavingDialog(closeDirectly);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showYouDidntChangeAnything() {
        ShowYouDidntChangeAnythingCommand command =
                new ShowYouDidntChangeAnythingCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showYouDidntChangeAnything();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showPostalCodeErr(int err) {
        ShowPostalCodeErrCommand command =
                new ShowPostalCodeErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showPostalCodeErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showSubCountyErr(int err) {
        ShowSubCountyErrCommand command =
                new ShowSubCountyErrCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showSubCountyErr(err);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(String tag) {
        // Overload resolution sends a String argument here. Its command uses the same
        // "showRequestUnknownError" label as the int overload's command, so the two differ only by
        // class and field type.
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(tag);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showRequestUnknownError(tag);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(int tag) {
        // The int overload uses its own command class, because both overloads would otherwise need
        // the same class name.
        ShowRequestUnknownError1Command command =
                new ShowRequestUnknownError1Command(tag);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showRequestUnknownError(tag);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestError(int error) {
        ShowRequestErrorCommand command =
                new ShowRequestErrorCommand(error);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showRequestError(error);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestResponseMessage(int error) {
        // The int parameter is named error here but is stored in the command's field named
        // message. It is the same value under a different name.
        ShowRequestResponseMessageCommand command =
                new ShowRequestResponseMessageCommand(error);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showRequestResponseMessage(error);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showLoadingIndicator(boolean requestIsMade) {
        // Built the same way as the other commands, but its constructor passes the label
        // "loadingCommand" and AddToEndSingleByTagStateStrategy; see ShowLoadingIndicatorCommand.
        ShowLoadingIndicatorCommand command =
                new ShowLoadingIndicatorCommand(requestIsMade);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showLoadingIndicator(requestIsMade);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command =
                new ShowNotFoundViewCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(command);
    }

    @Override
    public void onTokenExpired(boolean makingRequest, String message) {
        // Both the flag and the message string are stored together, so applying the command
        // repeats the pair exactly as it was passed.
        OnTokenExpiredCommand command =
                new OnTokenExpiredCommand(makingRequest, message);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.onTokenExpired(makingRequest, message);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command =
                new ShowSelfExcludedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command =
                new ShowUserBlockedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Its command passes c_2 as the strategy class. ShowResetPasswordCommand does the same,
        // while the other commands pass b_2 or AddToEndSingleByTagStateStrategy.
        ShowTemporalyShutdownActivityCommand command =
                new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showResetPassword(String token, int userId) {
        // The token argument is stored in the command field resetToken, and apply passes it back
        // in the first position together with userId.
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(token, userId);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditAccountKeView view : mViews) {
            view.showResetPassword(token, userId);
        }

        mViewCommands.b(command);
    }

    /**
     * Each command is a non-static inner class, so every instance also holds a reference to the
     * enclosing state object besides its own arguments.
     */
    public class SetProfileCommand
            extends b_2<EditAccountKeView> {

        public final UserProfile profile;
        public final String username;

        /**
         * The constructor is package-private, so code outside this package can obtain these
         * commands only through the state methods above.
         */
        SetProfileCommand(UserProfile profile,
                          String username) {
            // The first argument is a string label passed to the b_2 base, and most commands use
            // their view method's name for it. The second argument is the strategy class that goes
            // with the label.
            super("setProfile", com.arellomobile.mvp.b.a.b_2.class);
            this.profile = profile;
            this.username = username;
        }

        /**
         * Repeats the stored call on the given view. A null view makes this throw
         * NullPointerException, because nothing here checks for it.
         */
        @Override
        public void apply(EditAccountKeView view) {
            view.setProfile(profile, username);
        }
    }

    public class RefreshAvatarCommand
            extends b_2<EditAccountKeView> {

        public final UserProfile profile;
        public final boolean showAvatarSettings;
        public final String avatarType;
        public final String userAvatarClr;

        /**
         * The four fields are assigned in the same order as the parameters, and apply reads them
         * back in that order.
         */
        RefreshAvatarCommand(UserProfile profile,
                             boolean showAvatarSettings,
                             String avatarType,
                             String userAvatarClr) {
            super("refreshAvatar", com.arellomobile.mvp.b.a.b_2.class);
            this.profile = profile;
            this.showAvatarSettings = showAvatarSettings;
            this.avatarType = avatarType;
            this.userAvatarClr = userAvatarClr;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.refreshAvatar(profile, showAvatarSettings, avatarType, userAvatarClr);
        }
    }

    public class ShowNameErrCommand
            extends b_2<EditAccountKeView> {

        /**
         * The field is public and final, so code holding the command can read the code it carries,
         * but no one can change it after construction.
         */
        public final int err;

        ShowNameErrCommand(int err) {
            super("showNameErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showNameErr(err);
        }
    }

    public class ShowMiddleNameErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowMiddleNameErrCommand(int err) {
            super("showMiddleNameErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showMiddleNameErr(err);
        }
    }

    public class ShowLastNameErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowLastNameErrCommand(int err) {
            super("showLastNameErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showLastNameErr(err);
        }
    }

    public class ShowIdNumberErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowIdNumberErrCommand(int err) {
            super("showIdNumberErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showIdNumberErr(err);
        }
    }

    public class ShowDobErrCommand
            extends b_2<EditAccountKeView> {

        /**
         * Keeps the boolean from showDobErr, and apply passes it back unchanged.
         */
        public final boolean isUnder18;

        ShowDobErrCommand(boolean isUnder18) {
            super("showDobErr", com.arellomobile.mvp.b.a.b_2.class);
            this.isUnder18 = isUnder18;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showDobErr(isUnder18);
        }
    }

    public class ShowOccupationErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowOccupationErrCommand(int err) {
            super("showOccupationErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showOccupationErr(err);
        }
    }

    public class ShowVillageStreetErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowVillageStreetErrCommand(int err) {
            super("showVillageStreetErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showVillageStreetErr(err);
        }
    }

    public class ShowPostalAddressErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowPostalAddressErrCommand(int err) {
            super("showPostalAddressErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showPostalAddressErr(err);
        }
    }

    public class ShowStreetNumberErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowStreetNumberErrCommand(int err) {
            super("showStreetNumberErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showStreetNumberErr(err);
        }
    }

    public class ShowBlockErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowBlockErrCommand(int err) {
            super("showBlockErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showBlockErr(err);
        }
    }

    public class ShowCityErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowCityErrCommand(int err) {
            super("showCityErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showCityErr(err);
        }
    }

    public class ShowCountyErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowCountyErrCommand(int err) {
            super("showCountyErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showCountyErr(err);
        }
    }

    /**
     * This command has no argument fields. Only the label "showEmailErr" and the strategy class
     * set in the constructor distinguish it from other commands.
     */
    public class ShowEmailErrCommand
            extends b_2<EditAccountKeView> {

        ShowEmailErrCommand() {
            super("showEmailErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showEmailErr();
        }
    }

    public class ShowUpdatedSuccessCommand
            extends b_2<EditAccountKeView> {

        ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showUpdatedSuccess();
        }
    }

    public class CloseWithoutSavingDialogCommand
            extends b_2<EditAccountKeView> {

        public final boolean closeDirectly;

        CloseWithoutSavingDialogCommand(boolean closeDirectly) {
            super("closeWithoutSavingDialog", com.arellomobile.mvp.b.a.b_2.class);
            this.closeDirectly = closeDirectly;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.closeWithoutSavingDialog(closeDirectly);
        }
    }

    public class ShowYouDidntChangeAnythingCommand
            extends b_2<EditAccountKeView> {

        ShowYouDidntChangeAnythingCommand() {
            super("showYouDidntChangeAnything", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showYouDidntChangeAnything();
        }
    }

    public class ShowPostalCodeErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowPostalCodeErrCommand(int err) {
            super("showPostalCodeErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showPostalCodeErr(err);
        }
    }

    public class ShowSubCountyErrCommand
            extends b_2<EditAccountKeView> {

        public final int err;

        ShowSubCountyErrCommand(int err) {
            super("showSubCountyErr", com.arellomobile.mvp.b.a.b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showSubCountyErr(err);
        }
    }

    public class ShowRequestUnknownErrorCommand
            extends b_2<EditAccountKeView> {

        public final String tag;

        ShowRequestUnknownErrorCommand(String tag) {
            // Shares the label "showRequestUnknownError" with ShowRequestUnknownError1Command.
            // Code that matches commands by label alone will not tell the String and int overloads
            // apart.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.tag = tag;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showRequestUnknownError(tag);
        }
    }

    public class ShowRequestUnknownError1Command
            extends b_2<EditAccountKeView> {

        /**
         * The tag is an int here, unlike the String field of the sibling command. apply therefore
         * resolves to the int overload of showRequestUnknownError.
         */
        public final int tag;

        ShowRequestUnknownError1Command(int tag) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.tag = tag;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showRequestUnknownError(tag);
        }
    }

    public class ShowRequestErrorCommand
            extends b_2<EditAccountKeView> {

        public final int error;

        ShowRequestErrorCommand(int error) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showRequestError(error);
        }
    }

    public class ShowRequestResponseMessageCommand
            extends b_2<EditAccountKeView> {

        /**
         * The field is called message, but it holds the int that showRequestResponseMessage
         * received as error.
         */
        public final int message;

        ShowRequestResponseMessageCommand(int message) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.message = message;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showRequestResponseMessage(message);
        }
    }

    public class ShowLoadingIndicatorCommand
            extends b_2<EditAccountKeView> {

        public final boolean requestIsMade;

        ShowLoadingIndicatorCommand(boolean requestIsMade) {
            // This is the only command here whose label is not its view method's name and whose
            // strategy class comes from the common module. Any other command built with
            // "loadingCommand" and the same strategy would share both with it.
            super("loadingCommand",
                    AddToEndSingleByTagStateStrategy.class);
            this.requestIsMade = requestIsMade;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showLoadingIndicator(requestIsMade);
        }
    }

    public class ShowNotFoundViewCommand
            extends b_2<EditAccountKeView> {

        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showNotFoundView(show);
        }
    }

    public class OnTokenExpiredCommand
            extends b_2<EditAccountKeView> {
        /**
         * Both fields are final and set once in the constructor, and apply passes them in the same
         * order that onTokenExpired takes them.
         */
        public final boolean makingRequest;
        public final String message;

        OnTokenExpiredCommand(boolean makingRequest, String message) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.makingRequest = makingRequest;
            this.message = message;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.onTokenExpired(makingRequest, message);
        }
    }

    public class ShowSelfExcludedErrCommand
            extends b_2<EditAccountKeView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand
            extends b_2<EditAccountKeView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand
            extends b_2<EditAccountKeView> {

        ShowTemporalyShutdownActivityCommand() {
            // c_2 is passed here instead of the b_2 used by most commands. Only this command and
            // ShowResetPasswordCommand choose that class.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    public class ShowResetPasswordCommand
            extends b_2<EditAccountKeView> {

        /**
         * Holds the state method's token argument under a different name, so code reading the
         * command must use resetToken rather than token.
         */
        public final String resetToken;
        public final int userId;

        ShowResetPasswordCommand(String resetToken, int userId) {
            // Uses c_2, the same strategy class as ShowTemporalyShutdownActivityCommand, together
            // with its own method name as the label.
            super("showResetPassword", c_2.class);
            this.resetToken = resetToken;
            this.userId = userId;
        }

        @Override
        public void apply(EditAccountKeView view) {
            view.showResetPassword(resetToken, userId);
        }
    }
}
