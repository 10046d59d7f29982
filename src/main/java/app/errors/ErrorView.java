/*
 * Declares the error and loading calls that presenters make and that BroadcastErrorView fans out.
 * It also adds default methods named after the view-state command tags, each forwarding to one
 * core method. A view implements only the core methods and gets the aliases for free.
 */
package app.errors;

import mvp.BaseView;

/**
 * Extends BaseView, so view-state commands can cast a BaseView they are given to ErrorView before
 * calling it.
 */
public interface ErrorView extends BaseView {

    void setEnabled2(boolean enabled);

    void showDormant(boolean dormantMoreThan150Days);

    void showErrorDialog(String description, int returnCode);

    void showGenericError(int messageRes);

    void showLoading(boolean visible);

    void showPasswordError(String title, int message);

    void showSelfExcluded();

    void showShutdown();

    void showSkeleton(boolean visible);

    void showStringRes(int resId);

    void showTokenExpired(boolean invalidId, String description, String extra);

    void showUserBlocked();

    void showMessageIndex(int messageIndex);

    void logError(String className);

    // The view-state commands replay these calls under their tag names; each is the call above.

    default void showSkeletonView(boolean visible) {
        showSkeleton(visible);
    }

    default void showUserDormantDialog(boolean dormantMoreThan150Days) {
        showDormant(dormantMoreThan150Days);
    }

    default void showSelfExcludedErr() {
        showSelfExcluded();
    }

    default void showTemporalyShutdownActivity() {
        showShutdown();
    }

    default void showUserBlockedErr() {
        showUserBlocked();
    }

    default void showRequestError(int messageIndex) {
        showMessageIndex(messageIndex);
    }

    default void showRequestUnknownError(int messageRes) {
        showGenericError(messageRes);
    }

    /**
     * This overload, taking a string and an int, goes to showErrorDialog, while the int-only
     * showRequestUnknownError above goes to showGenericError.
     */
    default void showRequestUnknownError(String description, int returnCode) {
        showErrorDialog(description, returnCode);
    }

    default void showResetPassword(String title, int message) {
        showPasswordError(title, message);
    }

    default void handleErrForLiveChatButton(String className) {
        logError(className);
    }

    default void showLoading2(boolean visible) {
        showLoading(visible);
    }

    /**
     * Despite its name, this alias calls showErrorDialog, not showPasswordError, so it passes on
     * description and returnCode unchanged.
     */
    default void showPasswordError2(String description, int returnCode) {
        showErrorDialog(description, returnCode);
    }
}
