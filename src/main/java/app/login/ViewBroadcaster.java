/*
 * Implements the login view interface as a fan-out. Each call wraps its arguments in a command
 * object and hands it to b.c. Unless e() returns true, it then invokes the same method with the
 * same arguments on every ViewListener in h, and afterwards hands the same command to b.b. When
 * e() is true, neither the listeners nor b.b see the call. Every method follows this order and
 * differs only in the command type and the kind value that later decides which view method the
 * command replays.
 */
package app.login;

import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;

import account.profile.ConfigureUrlsAction;

import java.util.Iterator;

public final class ViewBroadcaster extends viewstate.BaseDispatcher implements ViewListener {

    /**
     * NoticeCommand kind 0 pairs with showNewLabel in its dispatchTo.
     */
    @Override
    public final void showNewLabel() {
        NoticeCommand command = new NoticeCommand(0);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showNewLabel();
            }
            // b.b receives the same instance that was given to b.c, after all listeners have run.
            // Every method below shares this order.
            b.b(command);
        }
    }

    /**
     * ParamViewCommand receives this broadcaster along with the message and caption.
     */
    @Override
    public final void showInfoDialog(String message, String caption) {
        ParamViewCommand command = new ParamViewCommand(this, message, caption);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showInfoDialog(message, caption);
            }
            b.b(command);
        }
    }

    /**
     * Kind 3 maps to the showUserBlockedErr tag and reaches showUserBlocked through the default
     * branch of NoticeCommand.dispatchTo.
     */
    @Override
    public final void showUserBlocked() {
        NoticeCommand command = new NoticeCommand(3);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showUserBlocked();
            }
            b.b(command);
        }
    }

    /**
     * Three String arguments select ViewCommand's (String, String, String) constructor at compile
     * time, which gives kind 0 and the showTermsAndConditionsDialog tag. The List and Boolean
     * overloads do not match.
     */
    @Override
    public final void showTermsAndConditionsDialog(String code, String second, String third) {
        ViewCommand command = new ViewCommand(code, second, third);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showTermsAndConditionsDialog(code, second, third);
            }
            b.b(command);
        }
    }

    /**
     * Kind 0 replays as showErrorDialog under the unknown-error tag with SkipStrategy.
     */
    @Override
    public final void showErrorDialog(String message, int type) {
        DialogCommand command = new DialogCommand(message, type, 0);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showErrorDialog(message, type);
            }
            b.b(command);
        }
    }

    /**
     * ShowErrorCommand is built with kind 2 here. showPhoneError, showMessageIndex and
     * applyStatusZero use kinds 3, 1 and 0 of the same class.
     */
    @Override
    public final void showGenericError(int messageIndex) {
        ShowErrorCommand command = new ShowErrorCommand(messageIndex, 2);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showGenericError(messageIndex);
            }
            b.b(command);
        }
    }

    /**
     * Kind 1 gives the showResetPassword tag with the one-execution strategy, so this dialog runs
     * once rather than being kept for replay.
     */
    @Override
    public final void showPasswordError(String message, int code) {
        DialogCommand command = new DialogCommand(message, code, 1);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showPasswordError(message, code);
            }
            b.b(command);
        }
    }

    /**
     * Kind 2 uses the showUserDormantDialog tag and the one-execution strategy.
     */
    @Override
    public final void showDormant(boolean flag) {
        BooleanStateCommand command = new BooleanStateCommand(flag, 2);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showDormant(flag);
            }
            b.b(command);
        }
    }

    /**
     * Of the three kinds this class passes, only kind 0 uses CommandReplaceStrategy, under the
     * loadingCommand tag.
     */
    @Override
    public final void showLoading(boolean flag) {
        BooleanStateCommand command = new BooleanStateCommand(flag, 0);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showLoading(flag);
            }
            b.b(command);
        }
    }

    /**
     * Kind 3 of ShowErrorCommand; see showGenericError for the other kinds.
     */
    @Override
    public final void showPhoneError(int messageIndex) {
        ShowErrorCommand command = new ShowErrorCommand(messageIndex, 3);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showPhoneError(messageIndex);
            }
            b.b(command);
        }
    }

    /**
     * TokenExpiredRequest takes this broadcaster plus the flag, product and cause, in the same
     * order as the listener call.
     */
    @Override
    public final void showTokenExpired(boolean flag, String product, String cause) {
        TokenExpiredRequest request = new TokenExpiredRequest(this, flag, product, cause);
        b.c(request);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showTokenExpired(flag, product, cause);
            }
            b.b(request);
        }
    }

    /**
     * Kind 2 maps to the showTemporalyShutdownActivity tag.
     */
    @Override
    public final void showShutdown() {
        NoticeCommand command = new NoticeCommand(2);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showShutdown();
            }
            b.b(command);
        }
    }

    /**
     * ConfigureUrlsAction comes from the account.profile package and receives all four strings
     * unchanged.
     */
    @Override
    public final void showDialogWithFields(String code, String second, String third, String contentOverride) {
        ConfigureUrlsAction action = new ConfigureUrlsAction(code, second, third, contentOverride);
        b.c(action);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showDialogWithFields(code, second, third, contentOverride);
            }
            b.b(action);
        }
    }

    /**
     * Kind 1 gives the showSkeletonView tag with AddToEndSingleTagStrategy.
     */
    @Override
    public final void showSkeleton(boolean flag) {
        BooleanStateCommand command = new BooleanStateCommand(flag, 1);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showSkeleton(flag);
            }
            b.b(command);
        }
    }

    /**
     * Kind 1 gives the showSelfExcludedErr tag.
     */
    @Override
    public final void showSelfExcluded() {
        NoticeCommand command = new NoticeCommand(1);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showSelfExcluded();
            }
            b.b(command);
        }
    }

    /**
     * SetWithdrawProvidersCommand takes the title, background flag, message and gravity flag in
     * the same order as the listener call.
     */
    @Override
    public final void showOptionsDialog(String title, boolean hasBackground, String message, boolean isGravityTop) {
        SetWithdrawProvidersCommand command = new SetWithdrawProvidersCommand(title, hasBackground, message, isGravityTop);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showOptionsDialog(title, hasBackground, message, isGravityTop);
            }
            b.b(command);
        }
    }

    /**
     * The tag goes into a RegistrationCallRequest built with this broadcaster, and the listeners
     * receive the same tag.
     */
    @Override
    public final void logError(String tag) {
        RegistrationCallRequest request = new RegistrationCallRequest(this, tag);
        b.c(request);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).logError(tag);
            }
            b.b(request);
        }
    }

    /**
     * Kind 1 of ShowErrorCommand.
     */
    @Override
    public final void showMessageIndex(int messageIndex) {
        ShowErrorCommand command = new ShowErrorCommand(messageIndex, 1);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showMessageIndex(messageIndex);
            }
            b.b(command);
        }
    }

    /**
     * Kind 0 of ShowErrorCommand.
     */
    @Override
    public final void applyStatusZero(int messageIndex) {
        ShowErrorCommand command = new ShowErrorCommand(messageIndex, 0);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).applyStatusZero(messageIndex);
            }
            b.b(command);
        }
    }

    /**
     * ButtonStatesCommand's boolean-only constructor sets kind 0, so apply later calls
     * setLoginButtonStates on a login ViewListener.
     */
    @Override
    public final void setLoginButtonStates(boolean flag, boolean whenInvalid, boolean error) {
        ButtonStatesCommand command = new ButtonStatesCommand(flag, whenInvalid, error);
        b.c(command);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).setLoginButtonStates(flag, whenInvalid, error);
            }
            b.b(command);
        }
    }
}
