/*
 * Stands in for the edit-account view: each view call is wrapped in a ViewCommand subclass that
 * stores the arguments and can replay them through apply. Every method passes its command to
 * mViewCommands.a first. If no view is attached in mViews, it stops there. Otherwise it calls the
 * same method on each attached view and then passes the command to mViewCommands.b. Each command
 * is built with a tag string and a strategy class. Most use b_2, two use c_2, and the loading
 * indicator uses AddToEndSingleByTagStateStrategy. Methods not declared in EditAccountIomView come
 * from BaseMvpView, which that interface extends.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class EditAccountIomView$$State extends MvpViewState<EditAccountIomView> implements EditAccountIomView {

    /**
     * Keeps the profile and username so that apply can repeat setProfile on a view that attaches
     * later.
     */
    public class SetProfileCommand extends ViewCommand<EditAccountIomView> {
        public final UserProfile profile;
        public final String username;

        SetProfileCommand(UserProfile prof, String username) {
            super("setProfile", b_2.class);
            this.profile = prof;
            this.username = username;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.setProfile(profile, username);
        }
    }


    /**
     * The command is built from the same arguments that are forwarded directly to attached views,
     * so replay and live call match.
     */
    @Override
    public void setProfile(UserProfile prof, String username) {
        SetProfileCommand command = new SetProfileCommand(prof, username);
        mViewCommands.a(command);

        // With no attached view, the command has only gone through mViewCommands.a, and
        // mViewCommands.b is never reached for it.
        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.setProfile(prof, username);
        }

        // Reached only after every attached view has received the call.
        mViewCommands.b(command);
    }

    /**
     * Stores the arguments under other names: showAvatarKeys as showAvatarSettings, abbr as
     * avatarType and clr as userAvatarClr. apply passes them back in the original order.
     */
    public class RefreshAvatarCommand extends ViewCommand<EditAccountIomView> {
        public final UserProfile profile;
        public final boolean showAvatarSettings;
        public final String avatarType;
        public final String userAvatarClr;

        RefreshAvatarCommand(UserProfile prof, boolean showAvatarKeys, String abbr, String clr) {
            super("refreshAvatar", b_2.class);
            this.profile = prof;
            this.showAvatarSettings = showAvatarKeys;
            this.avatarType = abbr;
            this.userAvatarClr = clr;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.refreshAvatar(profile, showAvatarSettings, avatarType, userAvatarClr);
        }
    }


    @Override
    public void refreshAvatar(UserProfile prof, boolean showAvatarKeys, String abbr, String clr) {
        // The presenter sends here whether the profile has a first or last name, plus the first
        // two stored avatar values.
        RefreshAvatarCommand command = new RefreshAvatarCommand(prof, showAvatarKeys, abbr, clr);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.refreshAvatar(prof, showAvatarKeys, abbr, clr);
        }

        mViewCommands.b(command);
    }

    /**
     * Carries no data, so every replay is an identical showEmailErr call; each invocation still
     * creates its own instance.
     */
    public class ShowEmailErrCommand extends ViewCommand<EditAccountIomView> {
        ShowEmailErrCommand() {
            super("showEmailErr", b_2.class);
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showEmailErr();
        }
    }


    @Override
    public void showEmailErr() {
        // Issued by the presenter when a changed, non-empty email fails format validation.
        ShowEmailErrCommand command = new ShowEmailErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showEmailErr();
        }

        mViewCommands.b(command);
    }

    /**
     * Records the success message shown after a profile save returns a value.
     */
    public class ShowUpdatedSuccessCommand extends ViewCommand<EditAccountIomView> {
        ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", b_2.class);
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showUpdatedSuccess();
        }
    }


    @Override
    public void showUpdatedSuccess() {
        // The presenter calls this once per onNext of the save request.
        ShowUpdatedSuccessCommand command = new ShowUpdatedSuccessCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showUpdatedSuccess();
        }

        mViewCommands.b(command);
    }

    /**
     * Stores hasNotChanged as closeDirectly; the presenter passes true when the typed email equals
     * the stored one.
     */
    public class CloseWithoutSavingDialogCommand extends ViewCommand<EditAccountIomView> {
        public final boolean closeDirectly;

        CloseWithoutSavingDialogCommand(boolean hasNotChanged) {
            super("closeWithoutSavingDialog", b_2.class);
            this.closeDirectly = hasNotChanged;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.closeWithoutSavingDialog(closeDirectly);
        }
    }


    @Override
    public void closeWithoutSavingDialog(boolean hasNotChanged) {
        // A replay hands the view the same flag that was computed at the back press.
        CloseWithoutSavingDialogCommand command = new CloseWithoutSavingDialogCommand(hasNotChanged);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.closeWithoutSavingDialog(hasNotChanged);
        }

        mViewCommands.b(command);
    }

    /**
     * Carries no data and is recorded under the tag "showYouDidntChangeAnything".
     */
    public class ShowYouDidntChangeAnythingCommand extends ViewCommand<EditAccountIomView> {
        ShowYouDidntChangeAnythingCommand() {
            super("showYouDidntChangeAnything", b_2.class);
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showYouDidntChangeAnything();
        }
    }


    @Override
    public void showYouDidntChangeAnything() {
        // The presenter issues this when a changed email equals the stored one, and it sends no
        // request in that case.
        ShowYouDidntChangeAnythingCommand command = new ShowYouDidntChangeAnythingCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showYouDidntChangeAnything();
        }

        mViewCommands.b(command);
    }

    /**
     * Handles the String overload of showRequestUnknownError; the int overload below uses the same
     * tag.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<EditAccountIomView> {
        public final String err;

        ShowRequestUnknownErrorCommand(String err) {
            super("showRequestUnknownError", b_2.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showRequestUnknownError(err);
        }
    }


    @Override
    public void showRequestUnknownError(String err) {
        // The error text is kept in the command so a replay shows the same message.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showRequestUnknownError(err);
        }

        mViewCommands.b(command);
    }

    /**
     * Handles the int overload of showRequestUnknownError and is registered under the same tag as
     * the String variant, telling the two apart only by class.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<EditAccountIomView> {
        public final int msg;

        ShowRequestUnknownError1Command(int msg) {
            super("showRequestUnknownError", b_2.class);
            this.msg = msg;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showRequestUnknownError(msg);
        }
    }


    @Override
    public void showRequestUnknownError(int msg) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(msg);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showRequestUnknownError(msg);
        }

        mViewCommands.b(command);
    }

    /**
     * Stores an int code and replays it through showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<EditAccountIomView> {
        public final int code;

        ShowRequestErrorCommand(int code) {
            super("showRequestError", b_2.class);
            this.code = code;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showRequestError(code);
        }
    }


    @Override
    public void showRequestError(int code) {
        // Like the other request-error methods, this is declared on BaseMvpView rather than on
        // EditAccountIomView.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showRequestError(code);
        }

        mViewCommands.b(command);
    }

    /**
     * Stores an int msg for showRequestResponseMessage and is tagged with that method's name.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<EditAccountIomView> {
        public final int msg;

        ShowRequestResponseMessageCommand(int msg) {
            super("showRequestResponseMessage", b_2.class);
            this.msg = msg;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showRequestResponseMessage(msg);
        }
    }


    @Override
    public void showRequestResponseMessage(int msg) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(msg);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showRequestResponseMessage(msg);
        }

        mViewCommands.b(command);
    }

    /**
     * The only command tagged "loadingCommand", which differs from its method name, and the only
     * one using AddToEndSingleByTagStateStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<EditAccountIomView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }


    @Override
    public void showLoadingIndicator(boolean show) {
        // The presenter calls this with true and with false from the two lambdas attached to each
        // request observable.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(command);
    }

    /**
     * Stores a show flag for showNotFoundView and is tagged with that method's name under b_2.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<EditAccountIomView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }


    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(command);
    }

    /**
     * Stores a boolean local flag and a String code, both passed unchanged to onTokenExpired.
     */
    public class OnTokenExpiredCommand extends ViewCommand<EditAccountIomView> {
        public final boolean local;
        public final String code;

        OnTokenExpiredCommand(boolean local, String code) {
            super("onTokenExpired", b_2.class);
            this.local = local;
            this.code = code;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.onTokenExpired(local, code);
        }
    }


    @Override
    public void onTokenExpired(boolean local, String code) {
        // Both arguments go into the command so a replay matches the live call.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(local, code);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.onTokenExpired(local, code);
        }

        mViewCommands.b(command);
    }

    /**
     * Carries no data and replays showSelfExcludedErr.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<EditAccountIomView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }


    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(command);
    }

    /**
     * Carries no data and replays showUserBlockedErr.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<EditAccountIomView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }


    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(command);
    }

    /**
     * One of the two commands built with c_2 instead of b_2.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<EditAccountIomView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }


    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(command);
    }

    /**
     * The other command using c_2; it stores a message and an int code for showResetPassword.
     */
    public class ShowResetPasswordCommand extends ViewCommand<EditAccountIomView> {
        public final String message;
        public final int code;

        ShowResetPasswordCommand(String message, int code) {
            super("showResetPassword", c_2.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showResetPassword(message, code);
        }
    }


    @Override
    public void showResetPassword(String message, int code) {
        // Follows the same order as every method here: record with mViewCommands.a, forward to
        // attached views, then call mViewCommands.b.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, code);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (EditAccountIomView view : mViews) {
            view.showResetPassword(message, code);
        }

        mViewCommands.b(command);
    }
}
