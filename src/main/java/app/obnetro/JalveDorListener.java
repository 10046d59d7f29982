/*
 * Extends ErrorView with state and error callbacks; JalveDorListenerBroadcaster calls these, and
 * the inherited ones, on each registered listener.
 */
package app.obnetro;

import app.errors.ErrorView;
import java.math.BigDecimal;

public interface JalveDorListener extends ErrorView {
    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void setTotalStake(BigDecimal totalStake);

    void setEnabled(boolean setEnabled);

    void showError(String message);

    void setSubmitEnabled(boolean submitEnabled);
}
