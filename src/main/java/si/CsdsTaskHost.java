package si;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;

import mvp.BaseView;

/**
 * The esports screen as its presenter (WithdrawalModel) drives it: open the widget page with its
 * parameters, or tell the user that the service is not offered where they are.
 */
public interface CsdsTaskHost extends BaseView {
    void openEsports(String url, ESportsParameters parameters, boolean loggedIn, String locale, String sport);

    void showGeolocationError();
}
