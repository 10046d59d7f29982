/*
 * Declares, on top of ErrorView, the abstract view calls that carry data and a set of default
 * methods under other names. Each default forwards to exactly one abstract call. An implementation
 * therefore only has to supply the abstract set, overriding a default only when that named entry
 * should act differently.
 */
package app.jalvedor;

import app.errors.ErrorView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Screen-facing callbacks that ViewEventBroadcaster relays and that the jalvedor commands invoke on
 * a view; adding a method here means adding a matching broadcast method and command.
 */
public interface ViewListener extends ErrorView {
    void dismissDialog();

    void hideContent();

    void hideKeyboard();

    void hideProgress();

    void logout();

    void onAppConfigChanged();

    void onRetry();

    void refreshView();

    void resetForm();

    void scrollTo(int i, int i2);

    void setButtonsEnabled(boolean z, boolean z2);

    void showAmount(String str, BigDecimal bigDecimal);

    void showConfirm(String str, String str2, Boolean bool);

    void showEmpty();

    void showErrorText(String str);

    void showLink(String str);

    void showLoading();

    void showNotice(String str);

    void showProblem(String str);

    /**
     * Seven positional values; the broadcaster and SetJalveDorDataCommand both depend on this exact
     * parameter order.
     */
    void showPurchaseOptions(int i, String str, boolean z, boolean z2, boolean z3, String str2, boolean z4);

    void showRetryPrompt();

    void showSuccess();

    void showTitledMessage(String str, String str2);

    void showToast(String str);

    void showUrl(String str);

    void showWarning(String str);

    void updateFavorites(List list);

    // The presenter and the view-state commands call these under their tag names; each is the
    // call named after it.

    default void jalveDorRestrictionsLoaded() {
        // A call under this name is exactly a hideKeyboard call, so on the broadcaster it is
        // recorded as ActionCommand selector 0.
        hideKeyboard();
    }

    default void notifyJengaBetsAdapter() {
        showRetryPrompt();
    }

    default void notifyJp2020Adapter() {
        showLoading();
    }

    default void notifyLiveAdapter() {
        showEmpty();
    }

    default void notifyLiveMarketsAdapter() {
        hideProgress();
    }

    default void notifyPreMatchAdapter() {
        showSuccess();
    }

    default void openLoggedMenuFragment() {
        resetForm();
    }

    default void showCasinoNewGameDialog() {
        // showCasinoNewGameDialog and showCasinoNewGamePopup both end in onRetry, so a view cannot
        // tell them apart unless it overrides one.
        onRetry();
    }

    default void showCasinoNewGamePopup() {
        onRetry();
    }

    default void showChooseLayoutDialog() {
        refreshView();
    }

    default void showCompleteUserProfileDialog() {
        // showCompleteUserProfileDialog forwards to logout, so an implementation that overrides
        // only logout handles both names alike.
        logout();
    }

    default void showTransferChipsDialog() {
        hideContent();
    }

    default void wipeOutFromCurrentSession() {
        dismissDialog();
    }

    default void openFingerprintDialog(String content) {
        // The string-taking defaults pass their argument on untouched, so a null reaches the
        // target method as it is.
        showProblem(content);
    }

    default void openLoginFragment(String action) {
        showLink(action);
    }

    default void openPatternDialog(String content) {
        showErrorText(content);
    }

    default void openShortcutPage(String shortcut) {
        showWarning(shortcut);
    }

    default void setBtnBalance(String balance) {
        showUrl(balance);
    }

    default void setBtnChips(String chips) {
        showToast(chips);
    }

    default void setLanguage(String language) {
        showNotice(language);
    }

    default void setJalveDorData(int count, String totalOdds, boolean singleType, boolean prematch,
                                 boolean live, String jackpotType, boolean multiBetBonus) {
        // Positions are kept: count to the int, totalOdds to the first String, the three booleans
        // in order, jackpotType to the second String, multiBetBonus last.
        showPurchaseOptions(count, totalOdds, singleType, prematch, live, jackpotType, multiBetBonus);
    }
}
