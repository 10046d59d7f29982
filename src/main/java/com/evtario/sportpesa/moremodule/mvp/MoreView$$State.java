/*
 * Sits between a presenter and its MoreView screens: each view method here is turned into a
 * command object, handed to the shared command queue, then forwarded to every attached view. The
 * queue (mViewCommands) and the attached-view set (mViews) come from the Moxy MvpViewState base
 * class, so a command recorded while no view is attached can later be replayed through the
 * command's apply method. Every method follows the same order: build the command, call
 * beforeApply, return early if no view is attached, call the view method on each view, then call
 * afterApply. The nested command classes fix each call's arguments in final fields and carry a tag
 * and a strategy class that decide how the queue keeps them.
 */
package com.evtario.sportpesa.moremodule.mvp;

public class MoreView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<com.evtario.sportpesa.moremodule.mvp.MoreView> implements com.evtario.sportpesa.moremodule.mvp.MoreView {

    /**
     * Packs all five arguments into one command so the whole configuration is replayed as a single
     * call; pref is stored as a reference, so the command holds the preferences object itself, not
     * a copy of its values.
     */
    @Override
    public void configureView(boolean enabled, String cdnUrl, String currentTheme, boolean showLanguagesOption, com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences pref) {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ConfigureViewCommand configureViewCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ConfigureViewCommand(enabled, cdnUrl, currentTheme, showLanguagesOption, pref);
        // beforeApply runs before the no-view check, so the command reaches the queue even when no
        // screen is attached; this is what lets a view that attaches later still receive the
        // configuration.
        mViewCommands.beforeApply(configureViewCommand);

        // mViews is null or empty when no view is attached; the early return skips both the
        // forwarding loop and afterApply, leaving the command wherever beforeApply put it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets identical arguments; with two views attached, configureView
        // runs twice, once per view, in the set's iteration order.
        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.configureView(enabled, cdnUrl, currentTheme, showLanguagesOption, pref);
        }

        // afterApply comes only after the loop has reached all views, so the strategy's post-apply
        // step runs once per call, not once per view.
        mViewCommands.afterApply(configureViewCommand);
    }

    /**
     * String overload: it shares the tag showRequestUnknownError with the int overload below but
     * builds ShowRequestUnknownErrorCommand, so the two variants remain separate command types in
     * the queue.
     */
    @Override
    public void showRequestUnknownError(java.lang.String message) {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowRequestUnknownErrorCommand(message);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showRequestUnknownError(message);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * int overload, wrapped in ShowRequestUnknownError1Command; the class name differs from the
     * String version while the tag is the same.
     */
    @Override
    public void showRequestUnknownError(int resId) {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowRequestUnknownError1Command(resId);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showRequestUnknownError(resId);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * The error code is not interpreted here; the int is passed unchanged to every view and kept
     * unchanged in the stored command.
     */
    @Override
    public void showRequestError(int errorCode) {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowRequestErrorCommand showRequestErrorCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    /**
     * Takes a resource id rather than text; the id is stored as an int, so turning it into a
     * string is left to whichever view applies the command.
     */
    @Override
    public void showRequestResponseMessage(int messageResId) {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowRequestResponseMessageCommand(messageResId);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showRequestResponseMessage(messageResId);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    /**
     * The only method whose command is tagged loadingCommand and built with the project's
     * AddToEndSingleByTagStateStrategy rather than b_2; a call with true and a later one with
     * false both reach that strategy under the same tag.
     */
    @Override
    public void showLoadingIndicator(boolean isLoading) {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowLoadingIndicatorCommand(isLoading);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showLoadingIndicator(isLoading);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * One boolean drives the state; for example after showNotFoundView(true) a view attaching
     * later can be handed true, provided the queue still holds the command when it attaches.
     */
    @Override
    public void showNotFoundView(boolean show) {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowNotFoundViewCommand showNotFoundViewCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    /**
     * The reload flag and the message travel in one command, so a view never receives one of them
     * without the other.
     */
    @Override
    public void onTokenExpired(boolean isAppReloadForced, java.lang.String errorMessage) {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.OnTokenExpiredCommand onTokenExpiredCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.OnTokenExpiredCommand(isAppReloadForced, errorMessage);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.onTokenExpired(isAppReloadForced, errorMessage);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * No arguments, so the command has no fields; only its class and tag identify it in the queue.
     */
    @Override
    public void showSelfExcludedErr() {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    /**
     * Same flow as showSelfExcludedErr; the command is likewise field-less and known only by its
     * class and tag.
     */
    @Override
    public void showUserBlockedErr() {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowUserBlockedErrCommand showUserBlockedErrCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    /**
     * Its command is built with strategy class c_2, as is the one for showResetPassword; every
     * other command here uses b_2 apart from the loading indicator.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
    }

    /**
     * The phone number and currency id are forwarded and stored as given; nothing in this method
     * checks them, so a null phoneNumber reaches every view and the queue unchanged.
     */
    @Override
    public void showResetPassword(java.lang.String phoneNumber, int appConfigCurrencyId) {
        com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowResetPasswordCommand showResetPasswordCommand = new com.evtario.sportpesa.moremodule.mvp.MoreView$$State.ShowResetPasswordCommand(phoneNumber, appConfigCurrencyId);
        mViewCommands.beforeApply(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.MoreView view : mViews) {
            view.showResetPassword(phoneNumber, appConfigCurrencyId);
        }

        mViewCommands.afterApply(showResetPasswordCommand);
    }

    /**
     * Fixed record of one configureView call; apply replays exactly the captured values, so later
     * changes to the caller's local variables do not affect a replay, though changes made inside
     * the shared pref object would.
     */
    public class ConfigureViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        public final boolean enabled;
        public final String cdnUrl;
        public final String currentTheme;
        public final boolean showLanguagesOption;
        public final com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences pref;

        ConfigureViewCommand(boolean enabled, java.lang.String cdnUrl, java.lang.String currentTheme, boolean showLanguagesOption, com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences pref) {
            // The first argument is the tag, here the method name, and the second the strategy
            // class the queue consults when the command is added and after it has been applied.
            super("configureView", com.arellomobile.mvp.b.a.b_2.class);
            this.enabled = enabled;
            this.cdnUrl = cdnUrl;
            this.currentTheme = currentTheme;
            this.showLanguagesOption = showLanguagesOption;
            this.pref = pref;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.configureView(enabled, cdnUrl, currentTheme, showLanguagesOption, pref);
        }
    }


    /**
     * Holds the message of one String-overload call; apply hands it to a single view, which is the
     * path a queued error takes to a view that attaches later.
     */
    public class ShowRequestUnknownErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        public final String message;

        ShowRequestUnknownErrorCommand(java.lang.String message) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }


    /**
     * Same tag as ShowRequestUnknownErrorCommand but holds the resource id instead of text; a
     * given command carries one of the two values, never both.
     */
    public class ShowRequestUnknownError1Command extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        public final int resId;

        ShowRequestUnknownError1Command(int resId) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.resId = resId;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showRequestUnknownError(resId);
        }
    }


    /**
     * The code is kept in a final int, so a replay always reports the code from the original call.
     */
    public class ShowRequestErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        public final int errorCode;

        ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }


    /**
     * Stores only the message resource id; apply passes it back to showRequestResponseMessage on
     * the one view it is given.
     */
    public class ShowRequestResponseMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        public final int messageResId;

        ShowRequestResponseMessageCommand(int messageResId) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showRequestResponseMessage(messageResId);
        }
    }


    /**
     * Its tag is loadingCommand, not a method name, so every loading call reaches the project
     * strategy class under that one tag however often the flag flips.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        public final boolean isLoading;

        ShowLoadingIndicatorCommand(boolean isLoading) {
            super("loadingCommand", com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showLoadingIndicator(isLoading);
        }
    }


    /**
     * Keeps the show flag of one call; apply repeats showNotFoundView with that flag on a single
     * view.
     */
    public class ShowNotFoundViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }


    /**
     * Both fields are final and set together, so a replay repeats the exact pairing of flag and
     * message from the original call.
     */
    public class OnTokenExpiredCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        public final boolean isAppReloadForced;
        public final String errorMessage;

        OnTokenExpiredCommand(boolean isAppReloadForced, java.lang.String errorMessage) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAppReloadForced = isAppReloadForced;
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.onTokenExpired(isAppReloadForced, errorMessage);
        }
    }


    /**
     * Field-less command; the constructor only supplies the tag and the b_2 strategy class.
     */
    public class ShowSelfExcludedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }


    /**
     * Field-less as well; apply simply repeats showUserBlockedErr on the given view.
     */
    public class ShowUserBlockedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }


    /**
     * Built with c_2 instead of b_2; apply only repeats showTemporalyShutdownActivity on one view.
     */
    public class ShowTemporalyShutdownActivityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.b.a.c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }


    /**
     * Keeps the phone number exactly as passed, null included, together with the currency id; it
     * also uses c_2, and apply replays both values on one view.
     */
    public class ShowResetPasswordCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.MoreView> {
        public final String phoneNumber;
        public final int appConfigCurrencyId;

        ShowResetPasswordCommand(java.lang.String phoneNumber, int appConfigCurrencyId) {
            super("showResetPassword", com.arellomobile.mvp.b.a.c_2.class);
            this.phoneNumber = phoneNumber;
            this.appConfigCurrencyId = appConfigCurrencyId;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.MoreView mvpView) {
            mvpView.showResetPassword(phoneNumber, appConfigCurrencyId);
        }
    }

}
