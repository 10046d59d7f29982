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

    void navigateBack();

    void onRetry();

    void refreshView();

    void resetForm();

    /**
     * Both ints are passed through untouched; no range is enforced on either.
     */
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
}
