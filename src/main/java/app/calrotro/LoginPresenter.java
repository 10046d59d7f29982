package app.calrotro;

/**
 * What the referral-promotions list asks of its screen: the card's "learn more" link opens the
 * promotion's explanation.
 */
public interface LoginPresenter {
    void showLearnMoreDialog();
}
