/*
 * A bottom dialog for three bet settings: whether odds changes are accepted, the default bet
 * amount, and direct bet mode. Each user edit is forwarded to JalveDorSettingsPresenter. The
 * presenter pushes current values in through the JalveDorSettingsView methods, and those methods
 * also store each value in a previous… field. On dismiss, the stored values go to
 * presenter.setAnalyticsEvent and then to an optional dismiss listener. setupDialog attaches the
 * listeners to bound view fields right after super.setupDialog, so the views must be bound by
 * then.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorSettingsPresenter;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorSettingsView;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusChangeListener;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import java.math.BigDecimal;

@SuppressLint("UseSparseArrays")
public class JalveDorSettingsDialog extends BaseBottomDialogFragment implements JalveDorSettingsView {

    /**
     * Package-private so that JalveDorSettingsDialog$$PresentersBinder can assign it; the dialog
     * never creates the presenter itself.
     */
    JalveDorSettingsPresenter presenter;

    @BindView(R.id.rb_accept)
    RadioButton rbAccept;
    @BindView(R.id.rb_dont_accept)
    RadioButton rbDontAccept;
    @BindView(R.id.rg_odds_update)
    RadioGroup rgOddsUpdate;
    @BindView(R.id.tv_default_money)
    TextView tvDefaultMoney;
    @BindView(R.id.pm_count_view)
    PlusMinusCountView pmCountView;
    @BindView(R.id.tv_direct_bet_status)
    TextView tvDirectBetStatus;
    @BindView(R.id.sc_direct_bet)
    SwitchCompat scDirectBet;
    @BindColor(R.color.direct_bet_enabled)
    int clrEnabled;
    @BindColor(R.color.direct_bet_disabled)
    int clrDisabled;
    @BindString(R.string.label_enabled)
    String strEnabled;
    @BindString(R.string.label_disabled)
    String strDisabled;

    /**
     * These fields are set only when the presenter pushes a value, never by the user's own edits.
     * They therefore hold the last values the presenter supplied, and are null or false if it
     * supplied none.
     */
    private BigDecimal previousDefValue;
    private boolean previousAcceptOdds, previousDirectBet;
    /**
     * Optional; it is invoked after the dialog's own dismiss handling and the analytics call.
     */
    private DialogInterface.OnDismissListener dismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public static JalveDorSettingsDialog newInstance() {
        return new JalveDorSettingsDialog();
    }

    @Override public int getLayoutResourceId() { return R.layout.dialog_fragment_jalvedor_settings; }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Picks the right-to-left animation style by changing the window's attribute object.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.RightToLeftDialogTransaction;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // CompoundButton calls this listener only when the checked state really changes. When the
        // presenter's enableDirectBetMode flips the switch, the presenter therefore receives the
        // same value back.
        scDirectBet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            JalveDorSettingsDialog.this.presenter.enableDirectBetMode(isChecked);
            setDirectBetMode(isChecked);
        });

        pmCountView.setCountChangeListener(new PlusMinusChangeListener() {
            @Override
            public void onCountChange(BigDecimal count) {
                JalveDorSettingsDialog.this.presenter.setNewBetAmount(count);
            }

            @Override
            public void onPlusMinusClicked(boolean plusClicked) { }
        });

        // The second argument is the checked button id. Any id other than rbAccept's, including -1
        // if the group is cleared, is sent as false.
        rgOddsUpdate.setOnCheckedChangeListener((radioGroup, i) ->
                JalveDorSettingsDialog.this.presenter.setAcceptOddsChange(i == rbAccept.getId()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports the values recorded from the presenter. These are null or false if the presenter
        // never pushed them before dismissal.
        presenter.setAnalyticsEvent(previousDefValue, previousAcceptOdds, previousDirectBet);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    @OnClick(R.id.img_go_back)
    public void onGoBackClick() {
        closeDialog();
    }

    /**
     * Updates only the status label's text and colour; the switch itself is set elsewhere.
     */
    void setDirectBetMode(boolean enabled) {
        tvDirectBetStatus.setText(enabled ? strEnabled : strDisabled);
        tvDirectBetStatus.setTextColor(enabled ? clrEnabled : clrDisabled);
    }

    @Override
    public void setAcceptOddsChange(boolean accept) {
        this.previousAcceptOdds = accept;
        // Checking one button in the RadioGroup unchecks the other. If the selection changes, the
        // group listener sends the value back to the presenter.
        if (accept) rbAccept.setChecked(true);
        else rbDontAccept.setChecked(true);
    }

    @Override
    public void setDefaultBetAmount(BigDecimal amount) {
        this.previousDefValue = amount;
        pmCountView.setCount(amount);
    }

    @Override
    public void enableDirectBetMode(boolean enabled) {
        previousDirectBet = enabled;
        scDirectBet.setChecked(enabled);
        setDirectBetMode(enabled);
    }

    @Override
    public void setCurrency(String currency) {
        // The currency fills the placeholder in the bet_amount_by_default format string, giving
        // the label for the default amount.
        tvDefaultMoney.setText(getString(R.string.bet_amount_by_default, currency));
    }

    @Override
    public int getNotAvailableTitle() {
        // Returns a resource id, not text; the caller resolves it.
        return R.string.you_havent_select;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.make_your_first_pick;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }
}
