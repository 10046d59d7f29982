/*
 * Records every HowToPlayView call as a command object and forwards it to the attached views. Each
 * override first builds a command holding its arguments and passes it to mViewCommands.a. It
 * returns early when mViews is null or empty; otherwise it calls the same method on every view in
 * mViews and then passes the command to mViewCommands.b. The nested command classes keep the
 * arguments in public final fields and replay the call in apply(), and each gives a tag string and
 * a strategy class to the ViewCommand constructor. The interface methods other than configView are
 * inherited through BaseMvpView.
 */
package com.evtario.sportpesa.mvp.more.how_to_play;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class HowToPlayView$$State extends MvpViewState<HowToPlayView> implements HowToPlayView {

    /**
     * configView is the only method HowToPlayView declares itself. Its auth flag is stored as
     * authenticated in the command so apply() can repeat the same call later.
     */
    @Override
    public void configView(boolean auth) {
        ConfigViewCommand configViewCommand = new ConfigViewCommand(auth);
        this.mViewCommands.a(configViewCommand);

        // With no views attached the method returns right after mViewCommands.a, so the command
        // never reaches mViewCommands.b. Every method in this class follows this same order.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.configView(auth);
        }

        // This runs only after every attached view has received the call, so it gets the command
        // after dispatch rather than before.
        this.mViewCommands.b(configViewCommand);
    }

    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand
                = new ShowRequestUnknownErrorCommand(message);
        this.mViewCommands.a(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showRequestUnknownError(message);
        }
        this.mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * The int overload needs its own command class, ShowRequestUnknownError1Command, because the
     * String version's command stores a String field, though both classes use the same tag.
     */
    @Override
    public void showRequestUnknownError(int message) {
        ShowRequestUnknownError1Command showRequestUnknownErrorCommand
                = new ShowRequestUnknownError1Command(message);
        this.mViewCommands.a(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showRequestUnknownError(message);
        }
        this.mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestError(int message) {
        ShowRequestErrorCommand showRequestErrorCommand
                = new ShowRequestErrorCommand(message);
        this.mViewCommands.a(showRequestErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showRequestError(message);
        }
        this.mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int message) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand
                = new ShowRequestResponseMessageCommand(message);
        this.mViewCommands.a(showRequestResponseMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showRequestResponseMessage(message);
        }
        this.mViewCommands.b(showRequestResponseMessageCommand);

    }

    /**
     * The command built here is the one exception to the pattern of tag equal to method name, and
     * it uses a strategy other than the b_2 most commands pass.
     */
    @Override
    public void showLoadingIndicator(boolean load) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(load);
        this.mViewCommands.a(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showLoadingIndicator(load);
        }
        this.mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showNotFoundView(show);
        }
        this.mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * add and reason go into one command, so apply() replays them together as the same pair.
     */
    @Override
    public void onTokenExpired(boolean add, String reason) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(add, reason);
        this.mViewCommands.a(onTokenExpiredCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.onTokenExpired(add, reason);
        }
        this.mViewCommands.b(onTokenExpiredCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showSelfExcludedErr();
        }
        this.mViewCommands.b(showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showUserBlockedErr();
        }
        this.mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * This command and ShowResetPasswordCommand are the only two here that pass c_2 instead of b_2
     * as their strategy class.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand =
                new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showTemporalyShutdownActivity();
        }
        this.mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    /**
     * s and i are stored unchanged and passed back in the same order on replay.
     */
    @Override
    public void showResetPassword(String s, int i) {
        ShowResetPasswordCommand showResetPasswordCommand =
                new ShowResetPasswordCommand(s, i);
        this.mViewCommands.a(showResetPasswordCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (HowToPlayView view : this.mViews) {
            view.showResetPassword(s, i);
        }
        this.mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * The commands are inner classes, so each one holds a reference to the enclosing state object
     * as well as its arguments.
     */
    public class ConfigViewCommand extends ViewCommand<HowToPlayView> {
        public final boolean authenticated;

        ConfigViewCommand(boolean authenticated) {
            // The tag is the method name, configView; every command here except
            // ShowLoadingIndicatorCommand uses its method name this way.
            super("configView", b_2.class);
            this.authenticated = authenticated;
        }

        @Override
        public void apply(HowToPlayView mvpView) {
            mvpView.configView(this.authenticated);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<HowToPlayView> {

        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showRequestUnknownError(message);
        }
    }

    /**
     * The int argument is stored in a field named code, while the calling method names it message.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<HowToPlayView> {

        public final int code;

        ShowRequestUnknownError1Command(int code) {
            // It has the same tag as ShowRequestUnknownErrorCommand, so the commands of both
            // overloads carry one tag and differ only in the type they store.
            super("showRequestUnknownError", b_2.class);
            this.code = code;
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showRequestUnknownError(code);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<HowToPlayView> {

        public final int message;

        ShowRequestErrorCommand(int message) {
            super("showRequestError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showRequestError(message);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<HowToPlayView> {

        public final int messageId;

        ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", b_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showRequestResponseMessage(messageId);
        }
    }


    /**
     * Holds one boolean, which apply() passes to showLoadingIndicator as it is, so the true and
     * false commands differ only in this field.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<HowToPlayView> {


        public final boolean load;

        ShowLoadingIndicatorCommand(boolean load) {
            // This is the only command here that uses AddToEndSingleByTagStateStrategy from the
            // common module, and the only one whose tag is not its method name.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.load = load;
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showLoadingIndicator(load);
        }
    }


    public class ShowNotFoundViewCommand extends ViewCommand<HowToPlayView> {


        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showNotFoundView(show);
        }
    }

    /**
     * There is no null check: reason is stored and forwarded exactly as the caller gave it.
     */
    public class OnTokenExpiredCommand extends ViewCommand<HowToPlayView> {

        public final boolean add;
        public final String reason;

        OnTokenExpiredCommand(boolean add, String reason) {
            super("onTokenExpired", b_2.class);
            this.add = add;
            this.reason = reason;
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.onTokenExpired(add, reason);
        }
    }

    /**
     * It carries no arguments, so every instance replays the identical call;
     * ShowUserBlockedErrCommand follows the same pattern.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<HowToPlayView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<HowToPlayView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<HowToPlayView> {

        ShowTemporalyShutdownActivityCommand() {
            // It passes c_2 rather than b_2 as the strategy, and apply() takes no arguments.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showTemporalyShutdownActivity();
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<HowToPlayView> {

        public final String s;
        public final int i;

        ShowResetPasswordCommand(String s, int i) {
            // It also passes c_2, and its two fields keep the reset-password arguments for
            // apply().
            super("showResetPassword", c_2.class);
            this.s = s;
            this.i = i;
        }

        @Override
        public void apply(HowToPlayView viewItem) {
            viewItem.showResetPassword(s, i);
        }
    }
}
