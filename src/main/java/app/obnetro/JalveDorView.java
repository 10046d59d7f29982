/*
 * Declares the bet slip screen's callbacks on top of those from LoadingView. BroadcastView
 * implements it by relaying each call to its attached views, and BooleanSetterAction and
 * ShowMessageEvent cast their targets to it. Each method declared here returns void, so an
 * implementation acts only through its own side effects.
 */
package app.obnetro;

import app.errors.LoadingView;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;
import java.util.List;

public interface JalveDorView extends LoadingView {
    void hideLoader();

    void onCancel();

    void onClose();

    void onRefresh();

    void onSlipOpened();

    void onSubmit();

    void setBankerMode(boolean isActive);

    void setLoading(boolean isLoading);

    void setSharing(boolean isSharing, boolean visible);

    /**
     * code and asItems lead the parameter list here, as they do in showBetDetails, showOddsChanged
     * and showBetPlaced.
     */
    void showBetAccepted(int code, boolean asItems, String warningMessage, int calendarAdded, int totalApiCalls, AcceptOddsChanges acceptOddsChanges);

    void showBetDetails(int code, boolean asItems, String betCode, String serverDetails);

    void showBetPlaced(int code, boolean asItems, String serverDetails, int totalEvents, String alertTitle, BigDecimal alertMessage);

    /**
     * acceptOddsChanges is a boxed Boolean, so implementations must handle null. The other flags
     * are primitives and cannot be null.
     */
    void showJalveDor(String value, boolean isUpdating, JalveDorRestrictions stakePerOdd, JackpotSummary jpSummary, Boolean acceptOddsChanges, boolean isJackpotToggled, boolean iswinningNumbers, String lastCheckedPartnerCode);

    /**
     * bets is a raw List, so the types of its elements are not checked at compile time.
     */
    void showBets(boolean ifAnyEmptyOdds, List bets);

    void showDialog(String title, String message, String actionLabel);

    void showJackpotSummary(Jp2020Summary jpSummary);

    void showOddsChanged(int code, boolean asItems, String betCode, int calendarAdded, AcceptOddsChanges acceptOddsChanges);

    void showProfile(ProfileResponse profileResponse);

    void showShareLink(JalveDorShareGenerateResponse response);

    void showSlipEmpty();

    void showSpinnerShare(BetSpinnerShareResponse response);

    void showTerms();

    void showTitle(String title);

    void showWarning(boolean show, boolean enabled, String message);
}
