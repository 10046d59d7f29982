package app.obnetro;

import java.math.BigDecimal;

/**
 * The bet-slip settings presenter's view, under the names its commands use; each one hands on to
 * the JalveDorListener member of the settings dialog that does that job.
 */
public interface JalveDorSettingsView extends JalveDorListener {

    default void setCurrency(String currency) {
        showError(currency);
    }

    default void setAcceptOddsChange(boolean accept) {
        setRefreshing(accept);
    }

    default void setDefaultBetAmount(BigDecimal amount) {
        setTotalStake(amount);
    }

    default void enableDirectBetMode(boolean enabled) {
        setSubmitEnabled(enabled);
    }

    default void enableSkipAnimationOption(boolean enabled) {
        setEnabled(enabled);
    }

    default void showBetSpinnerCheckBox(boolean visible) {
        setLoading(visible);
    }
}
