package listeners;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One callback class for many screens: kind says which screen's callback it is and owner is that
 * screen (activity and target hold the same object, for the callers that read it under those names). Each
 * interface method runs the case of its kind.
 */
public final class DatePickerListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, Runnable,
        rx.functions.Func1, app.dialog3.JalveDorView, cn.carbswang.android.numberpickerview.library.NumberPickerView.OnValueChangeListener,
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener, app.events3.StringCallback,
        app.velderio.fragments.EmptyStateListener, app.dialog3.YesNoCallback {
    public final int kind;
    public final Object owner;
    public final Object activity;
    public final Object target;

    // Kinds 13 (casino lobby, CasinoFragment) and 14 (game page, GameActivity) are the action
    // callbacks of DialogFactory's error dialog (JalveDorView): DialogButtonListener reads kind and
    // target, re-initialising the lobby (13) or closing the game (14).

    /** Kind 23: the manage-favorites discard warning; yes leaves the screen, no stays. */
    @Override
    public void onYes() {
        if (kind == 23) {
            ((app.favorites2.FavoritesFragment) owner).getHostActivity().onBackPressed();
        }
    }

    @Override
    public void onNo() {
    }

    public DatePickerListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = owner;
        this.target = owner;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 22:
                // Velrimex web page: pull to refresh reloads the page.
            case 27:
                // Jackpot archive web page (kind 27) and the JP2020 jackpot widget page (kind 28):
                // pull to refresh reloads the page.
            case 28:
                ((RefreshOwner) owner).reloadPage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 2:
            case 3:
            case 4:
                // The SMS consent screen came back: with RESULT_OK the retriever starts again for
                // the next code.
                if (result != null && ((androidx.activity.result.ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK) {
                    ((SmsRetrieverOwner) owner).startSmsRetriever();
                }
                break;
            case 5:
                // Reset password step 2: after the SMS consent screen the code SMS is listened for
                // again.
                if (result != null && ((androidx.activity.result.ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK) {
                    ((resetpassword.ResetPasswordStep2Fragment) owner).registerSmsReceiver();
                }
                break;
            case 11: {
                // Withdraw OTP screen: the SMS the user let the app read fills the OTP field with
                // the first run of 4 to 8 digits in it.
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                if (activityResult != null && activityResult.getResultCode() == android.app.Activity.RESULT_OK
                        && activityResult.getData() != null) {
                    String sms = activityResult.getData().getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    java.util.regex.Matcher digits = java.util.regex.Pattern.compile("\\d{4,8}").matcher(sms != null ? sms : "");
                    if (digits.find()) {
                        ((app.withdraw.WithdrawConfirmFragment) owner).binding.etOtp.setText(digits.group());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /** An empty state's action was tapped (kind 20): runs as {@link #run()}. */
    @Override
    public void onActionClicked() {
        run();
    }

    /** Runs on a user interaction in the owner's window. */
    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Login dialog: each touch or key restarts its idle timer.
                ((InteractionOwner) owner).onUserInteraction();
                break;
            case 20:
                // Bet history list: the empty state's action (reset the filter) was tapped.
                ((EmptyActionOwner) owner).onEmptyAction();
                break;
            case 9:
                // Payment methods list: the empty state's "go to deposit" action opens the
                // deposit tab of the funds screen.
                ((payment.methods.PaymentMethodsFragment) owner).setLoading(false);
                break;
            default:
                break;
        }
    }

    /**
     * The second request of a chained load (flatMap): kind 16 the markets list after the home
     * navigation tree, kind 17 the user's Goal Rush bet for today's game, kind 18 the balance after
     * a watch-and-bet token. The owner makes the request; its reply comes back on the main
     * thread, where the chain's subscriber touches the views.
     */
    @Override
    public Object call(Object value) {
        switch (kind) {
            case 16:
            case 17:
            case 18:
                return ((RequestChainOwner) owner).nextRequest(value).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            case 7:
                // Logger2.fetchAsync: the value loaded in the background goes back to its provider.
                ((app.callback.ValueProvider) owner).setValue(value);
                return value;
            default:
                return value;
        }
    }

    /** Kind 25: the Goal Rush minute picker keeps the value the user turned to. */
    @Override
    public void onValueChange(cn.carbswang.android.numberpickerview.library.NumberPickerView picker, int oldVal, int newVal) {
        switch (kind) {
            case 25:
                ((ValueOwner) owner).setSelectedValue(newVal);
                break;
            default:
                break;
        }
    }

    /** Kind 10: the withdraw amount screen cancels the pending withdrawal the user confirmed. */
    @Override
    public void accept(String requestId) {
        switch (kind) {
            case 10:
                ((app.withdraw.FundsAmountFragment) owner).cancelWithdrawPresenter.cancelWithdraw(requestId);
                break;
            default:
                break;
        }
    }

    /** Owner of kind 22: reloads its page on pull to refresh. */
    public interface RefreshOwner {
        void reloadPage();
    }

    /** Owner of kinds 16 to 18: gives the request that follows the reply of the first one. */
    public interface RequestChainOwner {
        rx.Observable nextRequest(Object reply);
    }

    /** Owner of kind 25: keeps the value picked. */
    public interface ValueOwner {
        void setSelectedValue(int value);
    }

    /** Owner of kinds 2 to 4: an SMS consent result restarts its SMS retriever. */
    public interface SmsRetrieverOwner {
        void startSmsRetriever();
    }

    /** Owner of kind 20: runs its empty state's action. */
    public interface EmptyActionOwner {
        void onEmptyAction();
    }

    /** Owner of kind 1: told of each user interaction in its window. */
    public interface InteractionOwner {
        void onUserInteraction();
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        switch (kind) {
            case 0:
                // Forgot-username screen: the picked date becomes the date of birth.
                ((DateSetOwner) owner).onDateSet(year, monthOfYear, dayOfMonth);
                break;
            default:
                break;
        }
    }

    /**
     * Kind 21: the bet-history filter's custom period. The picked range is shown in the filter's
     * from and to fields, in the dd/MM/yy form that apply parses back, and becomes its dates.
     */
    public void onDateSelected(com.evtario.sportpesa.commonmodule.utils.views.DateSelection range) {
        if (kind == 21) {
            app.gardavia.DraveNorFilterDialog dialog = (app.gardavia.DraveNorFilterDialog) owner;
            java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("dd'/'MM'/'yy");
            String from = format.format(range.start);
            String to = format.format(range.end);
            dialog.binding.tvFromDate.setText(from);
            ((android.widget.TextView) dialog.binding.tvToDate).setText(to);
            dialog.fromDate = app.ui.DateHelper.parseSafely(from, app.ui.DateHelper.shortDateFormatter);
            dialog.toDate = app.ui.DateHelper.parseSafely(to, app.ui.DateHelper.shortDateFormatter);
            dialog.updateApplyButton();
        }
    }

    /** Owner of kind 0: given the date picked (month from 0). */
    public interface DateSetOwner {
        void onDateSet(int year, int monthOfYear, int dayOfMonth);
    }
}
