/*
 * Relays every ResponsibleGamingView call from the presenter to the attached screens while keeping
 * a copy as a command in the queue inherited from Moxy's MvpViewState. Each method builds its
 * command, records it with beforeApply, stops if mViews is null or empty, calls the same method on
 * each attached view, and only then calls afterApply. The nested command classes keep each call's
 * arguments in final fields and can replay them on a view through apply, under a tag and strategy
 * class passed to the ViewCommand constructor. setWebURL is the one call specific to this screen;
 * the others come from BaseMvpView.
 */
package com.evtario.sportpesa.moremodule.mvp;

public class ResponsibleGamingView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> implements com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView {

    /**
     * The presenter calls this from its own constructor, before a view can be attached, so the
     * early return is usually taken then and the address waits in the queue until a view arrives.
     */
    @Override
    public void setWebURL(String webUrl, String language) {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.SetWebURLCommand setWebURLCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.SetWebURLCommand(webUrl, language);
        // Recording comes before the attachment check, so the URL and language are queued whether
        // or not any view is listening.
        mViewCommands.beforeApply(setWebURLCommand);

        // With no attached view both the loop and afterApply are skipped, so the strategy's
        // post-apply step only happens when at least one view actually got the call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the same address and language; three attached views mean
        // three setWebURL calls.
        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.setWebURL(webUrl, language);
        }

        // afterApply follows the whole loop, once per call.
        mViewCommands.afterApply(setWebURLCommand);
    }

    /**
     * String form of the unknown-error call; it shares the tag showRequestUnknownError with the
     * int form but uses its own command class.
     */
    @Override
    public void showRequestUnknownError(java.lang.String message) {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowRequestUnknownErrorCommand(message);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showRequestUnknownError(message);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * Resource-id form, wrapped in ShowRequestUnknownError1Command so it stays distinct from the
     * String form in the queue.
     */
    @Override
    public void showRequestUnknownError(int resId) {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowRequestUnknownError1Command(resId);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showRequestUnknownError(resId);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * Passes the raw code on; this class attaches no meaning to particular values.
     */
    @Override
    public void showRequestError(int errorCode) {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowRequestErrorCommand showRequestErrorCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    /**
     * Forwards a message resource id as a plain int; resolving it to text is left to the view that
     * receives it.
     */
    @Override
    public void showRequestResponseMessage(int messageResId) {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowRequestResponseMessageCommand(messageResId);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showRequestResponseMessage(messageResId);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    /**
     * The loading command is built with the loadingCommand tag and
     * AddToEndSingleByTagStateStrategy instead of a method-name tag and b_2, unlike every other
     * command in this class.
     */
    @Override
    public void showLoadingIndicator(boolean isLoading) {
        ResponsibleGamingView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowLoadingIndicatorCommand(isLoading);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showLoadingIndicator(isLoading);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Records the flag so a view attaching after the call can be given the same value, provided
     * the command is still queued at that time.
     */
    @Override
    public void showNotFoundView(boolean show) {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowNotFoundViewCommand showNotFoundViewCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    /**
     * Flag and message are captured together, so whatever view receives the command sees them as
     * one pair.
     */
    @Override
    public void onTokenExpired(boolean isAppReloadForced, java.lang.String errorMessage) {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.OnTokenExpiredCommand onTokenExpiredCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.OnTokenExpiredCommand(isAppReloadForced, errorMessage);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.onTokenExpired(isAppReloadForced, errorMessage);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Carries nothing but its type and tag, since the call takes no arguments.
     */
    @Override
    public void showSelfExcludedErr() {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    /**
     * Same shape as showSelfExcludedErr: a field-less command, recorded and then forwarded.
     */
    @Override
    public void showUserBlockedErr() {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowUserBlockedErrCommand showUserBlockedErrCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    /**
     * Uses strategy class c_2, shared only with the reset-password command in this class.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
    }

    /**
     * Phone number and currency id are passed through unchecked; a null number is stored and
     * forwarded as it is.
     */
    @Override
    public void showResetPassword(java.lang.String phoneNumber, int appConfigCurrencyId) {
        com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowResetPasswordCommand showResetPasswordCommand = new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State.ShowResetPasswordCommand(phoneNumber, appConfigCurrencyId);
        mViewCommands.beforeApply(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView view : mViews) {
            view.showResetPassword(phoneNumber, appConfigCurrencyId);
        }

        mViewCommands.afterApply(showResetPasswordCommand);
    }

    /**
     * Keeps the address and language of one setWebURL call; apply can later give them to a view
     * that was not attached when the presenter made the call.
     */
    public class SetWebURLCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        public final String webUrl;
        public final String language;

        SetWebURLCommand(String webUrl, String language) {
            // Tag is the method name setWebURL, and the strategy class is b_2 like most commands
            // here.
            super("setWebURL", com.arellomobile.mvp.b.a.b_2.class);
            this.webUrl = webUrl;
            this.language = language;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.setWebURL(webUrl, language);
        }
    }


    /**
     * Stores the text of one unknown-error call; apply hands it to a single view.
     */
    public class ShowRequestUnknownErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        public final String message;

        ShowRequestUnknownErrorCommand(java.lang.String message) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }


    /**
     * Holds the resource id for the int form; it carries the same tag as the String form but never
     * holds the text.
     */
    public class ShowRequestUnknownError1Command extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        public final int resId;

        ShowRequestUnknownError1Command(int resId) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.resId = resId;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showRequestUnknownError(resId);
        }
    }


    /**
     * The error code is kept in a final int, so a replay always shows the code from the original
     * call.
     */
    public class ShowRequestErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        public final int errorCode;

        ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }


    /**
     * Keeps only the message resource id and replays it through showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        public final int messageResId;

        ShowRequestResponseMessageCommand(int messageResId) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showRequestResponseMessage(messageResId);
        }
    }


    /**
     * Tagged loadingCommand rather than by method name; that tag and the project strategy class
     * are what set it apart from every other command here.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        public final boolean isLoading;

        ShowLoadingIndicatorCommand(boolean isLoading) {
            super("loadingCommand", com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showLoadingIndicator(isLoading);
        }
    }


    /**
     * Keeps the show flag of one call and repeats it on a single view in apply.
     */
    public class ShowNotFoundViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }


    /**
     * Both values are final and set in the same constructor, so the pair can never be replayed
     * partly changed.
     */
    public class OnTokenExpiredCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        public final boolean isAppReloadForced;
        public final String errorMessage;

        OnTokenExpiredCommand(boolean isAppReloadForced, java.lang.String errorMessage) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAppReloadForced = isAppReloadForced;
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.onTokenExpired(isAppReloadForced, errorMessage);
        }
    }


    /**
     * Field-less; the constructor only supplies the tag and the b_2 strategy class.
     */
    public class ShowSelfExcludedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }


    /**
     * Also field-less; apply repeats showUserBlockedErr on one view.
     */
    public class ShowUserBlockedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }


    /**
     * Built with c_2 instead of b_2; apply just repeats the call.
     */
    public class ShowTemporalyShutdownActivityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.b.a.c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }


    /**
     * Stores the phone number as given, null included, with the currency id, and replays both
     * under strategy class c_2.
     */
    public class ShowResetPasswordCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView> {
        public final String phoneNumber;
        public final int appConfigCurrencyId;

        ShowResetPasswordCommand(java.lang.String phoneNumber, int appConfigCurrencyId) {
            super("showResetPassword", com.arellomobile.mvp.b.a.c_2.class);
            this.phoneNumber = phoneNumber;
            this.appConfigCurrencyId = appConfigCurrencyId;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView mvpView) {
            mvpView.showResetPassword(phoneNumber, appConfigCurrencyId);
        }
    }

}
