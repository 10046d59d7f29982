/*
 * Carries a deferred UI change as a Runnable: the constructor stores a target, a payload and an
 * integer kind, and run() switches on kind. The kind decides which concrete types both objects are
 * cast to and which views change. The kind must match the types given, and a mismatch shows up
 * only when run() executes, as a ClassCastException. Each kind from 0 to 24 has its own case, and
 * any other value falls to the default, which treats the pair as a StatedButton and its layout
 * params.
 */
package app.help;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.jalvedor.JalveDorPresenterImpl;
import app.jalvedor.ViewListener;
import app.cashout.ui.DetailedWithdrawFragment;
import app.dialog.CasinoFragment;
import app.util3.Logger2;
import app.funds.PesalinkCashOutView;
import app.funds.WithdrawResponseObserver;
import app.funds.ids.StringResources;
import app.live2.LiveFragment;
import live.events.LiveEventsPresenter;
import app.live.markets.LiveStreamController;
import app.live.markets.OddsSelectionHandler;
import app.live.markets.WebHeightBridge;
import app.resources3.DrawableRes;
import app.search.GlobalSearchFragment;
import search.LiveGamesAdapter;
import app.ui.ValueUtils;
import app.withdraw.FundsAmountFragment;
import app.withdraw.PesalinkVerifyFragment;
import app.withdraw.WithdrawConfirmFragment;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.gamesmodule.ui.GameActivity;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment;
import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;

import java.util.List;
import java.util.Map;

public final class UiUpdateTask implements Runnable {

    /**
     * Object whose views or state the chosen case changes; its required type depends on kind.
     */
    public final Object target;
    /**
     * Data for the update, cast per case to Map, String, List, Boolean, int[], InputMethodManager,
     * LiveEvent or ViewGroup.LayoutParams.
     */
    public final Object payload;
    public final int kind;

    @Override
    public void run() {
        switch (kind) {
            // The adapter's existing games map is cleared and refilled rather than replaced, and
            // keys is rebuilt from the payload's key set. With three live games, keys becomes a
            // three-element array in that map's iteration order before updateKeys runs.
            case 18:
                Map liveGames = (Map) payload;
                GlobalSearchFragment f = (GlobalSearchFragment) target;

                LiveGamesAdapter adapter = f.liveGamesAdapter;
                ((Map) adapter.games).clear();
                ((Map) adapter.games).putAll(liveGames);
                adapter.keys = (String[]) liveGames.keySet().toArray(new String[liveGames.size()]);
                adapter.updateKeys();

                break;

            // There are three outcomes. showProblem runs only when the presenter is loaded and
            // fingerprint credentials exist, otherwise showErrorText when pattern credentials
            // exist, otherwise showLink. For example, loaded false with fingerprint credentials
            // and no pattern credentials goes to showLink.
            case 16:
                String invalidSelections = (String) payload;
                JalveDorPresenterImpl presenter = (JalveDorPresenterImpl) target;
                if (presenter.jalveDorLoaded && presenter.commonPreferences.hasFingerprintCredentials())
                    ((ViewListener) presenter.view).showProblem(invalidSelections);
                else if (presenter.commonPreferences.hasPatternCredentials())
                    ((ViewListener) presenter.view).showErrorText(invalidSelections);
                else
                    ((ViewListener) presenter.view).showLink(invalidSelections);
                break;

            // The script's result is dropped because the callback is null.
            case 23:
                String jScript = (String) payload;

                ((WebView) ((LiveStreamController) target).binding.webView).evaluateJavascript(jScript, null);

                break;

            case 21:
                List list = (List) payload;
                LiveFragment fragment = (LiveFragment) target;
                fragment.sportsAdapter.setSports(list);
                break;

            // parseInt throws NumberFormatException for text that is not an integer. The height
            // snaps to one of two dp values, then is turned into pixels: "150" gives 290, while
            // "100" or "-5" gives 100.
            case 22:
                String heightStr = (String) payload;
                WebHeightBridge selectionHandler = (WebHeightBridge) target;
                int height = Integer.parseInt(heightStr);
                if (height > 100)
                    height = 290;
                else
                    height = 100;
                LinearLayout.LayoutParams p =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                Logger2.dpToPx(selectionHandler.fragment.o7(), height));
                // The top margin equals headerHeight only while streamEnabled is true, and is zero
                // otherwise.
                p.setMargins(0, selectionHandler.fragment.streamEnabled ?
                        selectionHandler.fragment.headerHeight : 0,
                        0, 0);
                ((WebView) selectionHandler.fragment.views.webWidget).setLayoutParams(p);

                break;

            // The payload holds string resource ids, and all stream views are hidden before the
            // message layout is shown. Exactly three ids set state 4 and show a title, a message
            // and a button labelled by the third id. Any other length sets state 5 and hides the
            // button, but still reads ids 0 and 1, so an array shorter than two throws.
            case 24:
                int[] streamTexts = (int[]) payload;

                OddsSelectionHandler errorCallback = (OddsSelectionHandler) target;
                LiveStreamController controller = (LiveStreamController) errorCallback.target;
                controller.binding.placeholderImage.setVisibility(View.GONE);
                ((WebView) controller.binding.webView).setVisibility(View.GONE);
                controller.binding.streamLayout.setVisibility(View.GONE);
                controller.binding.messageLayout.setVisibility(View.VISIBLE);
                if (streamTexts.length == 3) {
                    controller.state = 4;
                    ((TextView) controller.binding.titleText).setText(controller.context.getString(streamTexts[0]));
                    controller.binding.messageText.setText(controller.context.getString(streamTexts[1]));
                    ((Button) controller.binding.centerDivider).setText(controller.context.getString(streamTexts[2]));
                    ((Button) controller.binding.centerDivider).setVisibility(View.VISIBLE);
                } else {
                    controller.state = 5;
                    ((TextView) controller.binding.titleText).setText(controller.context.getString(streamTexts[0]));
                    controller.binding.messageText.setText(controller.context.getString(streamTexts[1]));
                    ((Button) controller.binding.centerDivider).setVisibility(View.GONE);
                }

                break;

            // Same pattern as kind 11: put the message in the amount error view and make it
            // visible.
            case 12:
                String message = (String) payload;
                DetailedWithdrawFragment fragmentDetailedWithdrawal = (DetailedWithdrawFragment) target;
                fragmentDetailedWithdrawal.binding.tvAmountErr.setText(message);
                fragmentDetailedWithdrawal.binding.tvAmountErr.setVisibility(View.VISIBLE);
                break;

            // Kinds 4 and 3 behave the same way. Each Boolean case below falls back to the same
            // deposit error title and description pair whenever ValueUtils.isTrue returns false.
            case 4:
                Boolean success = (Boolean) payload;
                WithdrawResponseObserver responseObserver = (WithdrawResponseObserver) target;
                if (ValueUtils.isTrue(success)) {
                    responseObserver.presenter.view.showPesalinkSuccess();
                } else {
                    responseObserver.presenter.view.updateCounter(StringResources.deposit_error, StringResources.deposit_error_description);
                }
                break;

            case 3:
                Boolean withdrawn = (Boolean) payload;
                responseObserver = (WithdrawResponseObserver) target;
                if (ValueUtils.isTrue(withdrawn)) {
                    responseObserver.presenter.view.showPesalinkSuccess();
                } else {
                    responseObserver.presenter.view.updateCounter(StringResources.deposit_error, StringResources.deposit_error_description);
                }
                break;

            // Kind 2 has no fallback: it passes the Boolean result straight to setVisible.
            case 2:
                Boolean isVisible = (Boolean) payload;
                responseObserver = (WithdrawResponseObserver) target;
                responseObserver.presenter.view.setVisible(ValueUtils.isTrue(isVisible));
                break;

            case 7:
                Boolean isRetry = (Boolean) payload;
                responseObserver = (WithdrawResponseObserver) target;
                if (ValueUtils.isTrue(isRetry)) {
                    responseObserver.presenter.view.showRetry();
                } else {
                    responseObserver.presenter.view.updateCounter(StringResources.deposit_error, StringResources.deposit_error_description);
                }
                break;

            case 5:
                Boolean isSessionExpired = (Boolean) payload;
                responseObserver = (WithdrawResponseObserver) target;
                if (ValueUtils.isTrue(isSessionExpired)) {
                    responseObserver.presenter.view.showSessionExpired();
                } else {
                    responseObserver.presenter.view.updateCounter(StringResources.deposit_error, StringResources.deposit_error_description);
                }
                break;

            case 6:
                Boolean showEmpty = (Boolean) payload;
                responseObserver = (WithdrawResponseObserver) target;
                if (ValueUtils.isTrue(showEmpty)) {
                    responseObserver.presenter.view.showCardsEmpty();
                } else {
                    responseObserver.presenter.view.updateCounter(StringResources.deposit_error, StringResources.deposit_error_description);
                }
                break;

            case 11:
                message = (String) payload;
                PesalinkVerifyFragment pesafragment = (PesalinkVerifyFragment) target;
                ((TextView) pesafragment.binding.tvAmountErr).setText(message);
                ((TextView) pesafragment.binding.tvAmountErr).setVisibility(View.VISIBLE);
                break;

            // The payload text is pasted in as the second argument of CustomEvent, so it must be a
            // JavaScript expression. For example, payload {detail: 1} yields
            // window.parent.dispatchEvent(new CustomEvent('message', {detail: 1})).
            case 13:
                String jsonMessage = (String) payload;
                CasinoFragment casinoFragment = (CasinoFragment) target;
                casinoFragment.binding.webView.evaluateJavascript("javascript:window.parent" +
                        ".dispatchEvent(new CustomEvent('message', " + jsonMessage + "));", null);
                break;

            // Kind 14 sends the same script as kind 13, but to the game activity's web view.
            case 14:
                jsonMessage = (String) payload;
                GameActivity gameActivity = (GameActivity) target;
                ((WebView) gameActivity.webViewHolder.third).evaluateJavascript("javascript:window.parent" +
                        ".dispatchEvent(new CustomEvent('message', " + jsonMessage + "));", null);
                break;

            // The error text is set and both error views are made visible; nothing in this case
            // hides them again.
            case 10:
                String requestError = (String) payload;
                WithdrawConfirmFragment withdrawFrag = (WithdrawConfirmFragment) target;
                withdrawFrag
                        .binding
                        .errorLayout
                        .setVisibility(View.VISIBLE);
                withdrawFrag.binding.errorText.setVisibility(View.VISIBLE);
                withdrawFrag.binding.errorText.setText(requestError);
                break;

            // Switches the amount field to its error look. The hint is hidden and the error text
            // shown, the input gets the error background, and the error icon goes in the
            // right-hand compound drawable slot, which is the third argument.
            case 9:
                String amountInputError = (String) payload;
                FundsAmountFragment amountFragment = (FundsAmountFragment) target;
                ((TextView) amountFragment.binding.amountErrorText).setText(amountInputError);
                ((TextView) amountFragment.binding.hintText).setVisibility(View.GONE);
                ((ConstraintLayout) amountFragment.binding.amountErrorLayout).setVisibility(View.VISIBLE);
                ((EditText) amountFragment.binding.amountInput).setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
                ((EditText) amountFragment.binding.amountInput).setCompoundDrawablesWithIntrinsicBounds(null, null,
                        amountFragment.y7().getDrawable(DrawableRes.ic_odds_error), null);
                break;

            // clearCache(true) also removes disk-cached files before the HTML loads. The
            // activity's url serves as the base for relative links in the HTML, and the history
            // URL is null.
            case 8:
                String htmlData = (String) payload;
                DepositPaygateWebActivity paygateActivity = (DepositPaygateWebActivity) target;
                paygateActivity.binding.webView.clearCache(true);
                paygateActivity.binding.webView.loadDataWithBaseURL(paygateActivity.url,
                        htmlData, "text/html", "utf-8", null);
                break;

            // Raises the soft keyboard for the ID field and focuses it. It then sends a synthetic
            // ACTION_DOWN and ACTION_UP at coordinates 0,0 with no meta state, both stamped with
            // the current uptime, so the field receives a tap. Kind 0 does the same for the
            // registration editor.
            case 1:
                InputMethodManager imManager = (InputMethodManager) payload;
                IdentificationNumberFragment idFrag = (IdentificationNumberFragment) target;

                imManager.showSoftInput((SettingsEditText) idFrag.binding.e, InputMethodManager.SHOW_IMPLICIT);
                ((SettingsEditText) idFrag.binding.e).requestFocus();

                ((SettingsEditText) idFrag
                        .binding
                        .e)
                        .dispatchTouchEvent(MotionEvent
                                .obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_DOWN, 0, 0, 0));

                ((SettingsEditText) idFrag
                        .binding
                        .e)
                        .dispatchTouchEvent(MotionEvent
                                .obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                        MotionEvent.ACTION_UP, 0, 0, 0));
                break;

            case 0:
                imManager = (InputMethodManager) payload;
                RegistrationTZView regView = (RegistrationTZView) target;
                imManager.showSoftInput((SettingsEditText) regView.binding.editor, InputMethodManager.SHOW_IMPLICIT);
                ((SettingsEditText) regView.binding.editor).requestFocus();

                ((SettingsEditText) regView
                        .binding
                        .editor)
                        .dispatchTouchEvent(MotionEvent
                                .obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                        MotionEvent.ACTION_DOWN, 0, 0, 0));

                ((SettingsEditText) regView
                        .binding
                        .editor)
                        .dispatchTouchEvent(MotionEvent
                                .obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                        MotionEvent.ACTION_UP, 0, 0, 0));
                break;

            case 15:
                LiveEvent event = (LiveEvent) payload;
                LiveEventsPresenter eventsPresenter = (LiveEventsPresenter) target;
                // Only a non-negative index from indexOfEvent removes the event and rebuilds the
                // list; a negative one leaves both untouched.
                final int evtIndex = eventsPresenter.indexOfEvent(event.getId());
                if (evtIndex >= 0) {
                    eventsPresenter.liveEvents.remove(evtIndex);
                    eventsPresenter.rebuildEventList();
                }
                break;


            // Kinds 19, 20 and 17 hand the whole list to the adapter's setItems; countries go
            // through ensureAdapter rather than getAdapter.
            case 19:
                List data = (List) payload;
                HomeMatchesFragment homeFrag = (HomeMatchesFragment) target;
                homeFrag.getAdapter().setItems(data);
                break;

            case 20:
                List liveEvents = (List) payload;
                com.evtario.sportpesa.ui.home.upcoming.GarroBexFragment upcomingFragment = (com.evtario.sportpesa.ui.home.upcoming.GarroBexFragment) target;
                upcomingFragment.getAdapter().setItems(liveEvents);
                break;

            case 17:
                List countries = (List) payload;
                CountriesFragment countriesFragment = (CountriesFragment) target;
                countriesFragment.ensureAdapter().setItems(countries);
                break;

            // Reached by every kind outside 0 to 24, for example -1 or 25.
            default:
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) payload;
                StatedButton button = (StatedButton) target;
                button.binding.buttonLayout.setLayoutParams(params);
        }
    }

    /**
     * Stores the three values without checks, so a wrong pairing of kind and types fails only
     * later, in run().
     */
    public UiUpdateTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
