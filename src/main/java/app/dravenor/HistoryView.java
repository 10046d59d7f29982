package app.dravenor;

import com.evtario.sportpesa.data.models.bet_history.CashOutError;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperation;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperationResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;

import app.errors.LoadingView;

/**
 * Every method here is forwarded by HistoryViewBroadcaster, so adding a method means adding a
 * matching command and forwarding method there as well.
 */
public interface HistoryView extends LoadingView {

    /**
     * Set the date range.
     *
     * @param range date range
     */
    void onDateRangeSet(String range, boolean isFiltered);

    /**
     * Inform the view that the filter has been changed.
     */
    void onFilterChanged(boolean range, boolean status, String type);

    /**
     * Cash out error.
     */
    void onCashOutFailed(CashOutError result, String type, int code);

    /**
     * Show a message.
     *
     * @param message message text
     */
    void showMessage(String message);

    /**
     * Cash out error.
     *
     * @param error the cash out error
     */
    void onCashOutError(CashOutError error, String requestCode);

    /**
     * Cash out success.
     *
     * @param response the cashout operation response.
     */
    void onCashOutSuccess(CashOutOperationResponse response);

    /**
     * Show details.
     */
    void navigateToDetails(String betId, String gameType, String systemGame);

    /**
     * Show a snackbar.
     *
     * @param message snackbar message
     */
    void showSnackbar(String message, int r_id);

    /**
     * Request a cash out.
     *
     * @param operation  the cashout operation
     */
    void onCashOutRequested(CashOutOperation operation, String message);

    /**
     * The operation has been confirmed.
     *
     * @param operation cashout operation
     */
    void onCashOutConfirmed(CashOutOperation operation, String messasge, Integer code);

    /**
     * Set the title of the view.
     *
     * @param title string id
     */
    void setTitle(int title);

    /**
     * Generate share link handling
     * @param response response
     */
    void onShareReady(JalveDorShareGenerateResponse response);
}
