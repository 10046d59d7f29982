/*
 * Click handler for DepositLimitFragment that reads the typed amount and hands it to the
 * fragment's DepositLimitPresenter. Kind 0 is set on the toolbar navigation. It decides whether
 * the user may leave at once or must confirm, via showCloseWithoutSavingDialog. Any other kind is
 * set on the toolbar image. It submits the amount through favoritesRepository.api.setDepositLimit,
 * with the username and token read from preferences.
 */
package deposit;

import android.view.View;

import app.depositlimit.DepositLimitPresenter;
import app.depositlimit.DepositLimitSubscriber;
import app.depositlimit.DepositLimitView;
import app.depositlimit.ToggleViewAction;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.tz.R;

import favorites.FavoritesRepository;

import rx.Subscription;

public final class DepositLimitClickListener implements View.OnClickListener {

    public final DepositLimitFragment owner;
    public final int kind;

    public DepositLimitClickListener(DepositLimitFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Starts true, so a blank field lets the user leave without a prompt.
        boolean closeAllowed = true;
        switch (this.kind) {
            case 0: {
                DepositLimitFragment depositLimitFragment = this.owner;
                int defaultAction = DepositLimitFragment.DEFAULT_ACTION;
                // Logger2 (d, P0) is called with e0_3 before the amount text is read, in both branches.
                app.util3.Logger2.d(depositLimitFragment.rootView);
                app.util3.Logger2.P0(depositLimitFragment.rootView);
                DepositLimitPresenter depositLimitPresenter = depositLimitFragment.presenter;
                String amount = ((SettingsEditText) depositLimitFragment.binding.c).getTxt();
                // Leaving directly is only allowed when the entered amount is unchanged or empty
                if (ValueUtils.isNotBlank(amount)) {
                    try {
                        // This is an exact double comparison. With limitAmount 500.0, the text
                        // "500" or "500.0" parses to 500.0 and allows closing, while "500.5" does
                        // not. Text that cannot be parsed falls into the catch and forces the
                        // prompt.
                        closeAllowed = depositLimitPresenter.limitAmount == Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        closeAllowed = false;
                    }
                }
                ((DepositLimitView) depositLimitPresenter.view).showCloseWithoutSavingDialog(closeAllowed);
                return;
            }
            default: {
                DepositLimitFragment depositLimitFragment = this.owner;
                // A click from any view other than img_save is ignored before anything is logged
                // or read.
                if (view.getId() != R.id.img_save) return;
                app.util3.Logger2.d(depositLimitFragment.rootView);
                app.util3.Logger2.P0(depositLimitFragment.rootView);
                DepositLimitPresenter depositLimitPresenter = depositLimitFragment.presenter;
                String amount = ((SettingsEditText) depositLimitFragment.binding.c).getTxt();
                // A blank amount only sets the error on the field; no request is made.
                if (!ValueUtils.isNotBlank(amount)) {
                    ((DepositLimitView) depositLimitPresenter.view).showEnterAmountError();
                    return;
                }
                FavoritesRepository favoritesRepository = depositLimitPresenter.favoritesRepository;
                AppPreferences appPreferences = (AppPreferences) depositLimitPresenter.preferences;
                // Username and token come from the presenter's AppPreferences. They are sent
                // together with the fixed "v3" and 1 arguments.
                String username = appPreferences.getUsername();
                AppPreferences appPreferences2 = (AppPreferences) depositLimitPresenter.preferences;
                String token = appPreferences2.getToken();
                // The request runs on Schedulers.io() and delivers on AndroidSchedulers.mainThread(). The two
                // ToggleViewAction callbacks and the subscriber report back to the presenter.
                Subscription subscription = favoritesRepository.api.setDepositLimit("v3", username, token, 1, amount).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ToggleViewAction(depositLimitPresenter, 2)).doOnTerminate(new ToggleViewAction(depositLimitPresenter, 3)).subscribe(new DepositLimitSubscriber(depositLimitPresenter, 1));
                // The subscription is handed to the presenter's disposable field rather than kept
                // by this listener.
                depositLimitPresenter.disposable.a(subscription);
                return;
            }
        }
    }
}
