/*
 * Bottom-sheet settings dialog that inflates its layout, binds its child views, and lets the
 * presenter push values into them through the view interface methods. setTotalStake, setRefreshing
 * and setSubmitEnabled each record the value they show in a field. When the dialog closes,
 * onDismiss compares those recorded values with what AppPreferences holds and logs an event
 * through the presenter's configService for each value that differs. While the dialog is open,
 * switch changes are written straight to shared preferences by SettingsSwitchListener. The
 * controller must be set before dismissal, and J7 must run before updateDirectBetStatus so that
 * its labels and colors are loaded.
 */
package app.elrevia;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.account.edit.AvatarRadioCheckListener;
import ui.actions.ClickHandler;
import app.ui.dialog.BaseErrorDialogFragment;
import app.binding2.OddsPanelBinding;
import app.ui.ResultCallback;
import app.messages.TaskDispatcher;
import app.obnetro.JalveDorSettingsView;
import app.obnetro.JalveDorSettingsPresenter;
import views.ViewFinder;

import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import java.math.BigDecimal;

/**
 * Dialog for handling jalvedor settings
 *
 */

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class JalvedorSettingsDialog extends BaseErrorDialogFragment implements JalveDorSettingsView
{
    // Stake shown by setTotalStake, kept as the baseline onDismiss compares the stored default bet
    // sum against; null if setTotalStake was never called.
    public BigDecimal amount;
    // Accept-odds state recorded by setRefreshing, compared with isAutoAcceptOdds in onDismiss.
    public boolean acceptOdds;
    // Direct bet state recorded by setSubmitEnabled, compared with isDirectBet in onDismiss.
    public boolean directBet;
    // Both colors are read in J7 and stay 0 until then.
    public int disabledColor;
    public int enabledColor;

    // Optional callback; onDismiss skips it when null.
    public ResultCallback listener2;
    // Both labels are loaded in J7 and stay null until then.
    public String disabledLabel;
    public String enabledLabel;

    // Built in O7; every view method below dereferences it, so none may be called before O7 has
    // run.
    public OddsPanelBinding binding;
    // Never assigned in this class; onDismiss and SettingsSwitchListener read its preferences
    // without a null check.
    public JalveDorSettingsPresenter controller;

    // These four overrides only return fixed resources and a flag and hold no state.
    @Override public final int getDescriptionResId() { return R.string.make_your_first_pick; }
    @Override public final int getIconResId() { return R.drawable.ic_sport_soccer; }
    @Override public final int getTitleResId() { return R.string.you_havent_select; }
    @Override public final boolean isBottomSheet() { return true; }

    // The switch held in binding.toolbar carries a SettingsSwitchListener with id 1, so a
    // programmatic change here also writes skip_spinner_anim.
    @Override public final void setEnabled(boolean enabled) { ((SwitchCompat) binding.toolbar).setChecked(enabled); }
    // All three views share one visibility: shown when show is true, gone otherwise.
    @Override public final void setLoading(boolean show){
        ((TextView) binding.headerText).setVisibility(show ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.groupLayout).setVisibility(show ? View.VISIBLE : View.GONE);
        ((View) binding.pager).setVisibility(!show ? View.GONE : View.VISIBLE);
    }

    @Override public final void setRefreshing(boolean refreshing)
   {
      // update the UI then to reflect the changes
     acceptOdds = refreshing;
     // Exactly one of the two radio buttons is checked, chosen by the flag; the other is not
     // touched here.
     if (refreshing)
        ((RadioButton) binding.barrierView).setChecked(true);
     else ((RadioButton) binding.iconTwo).setChecked(true);
   }

    // The message is passed together with the bet_amount_by_default string resource, and the
    // result replaces the text of binding.spacerView.
    @Override public final void showError(String message) {
     // show the default bet amount
     ((TextView) binding.spacerView).setText(C7(R.string.bet_amount_by_default, message));
   }

    @Override public final int getContentLayoutId() {return R.layout.dialog_fragment_jalvedor_settings;}

    // The inflater and container parameters are not read; the layout is inflated with no parent,
    // so its root carries no parent layout params.
    @Override public final View O7(LayoutInflater i, ViewGroup v, Bundle b) {

        View view = r7().inflate(R.layout.dialog_fragment_jalvedor_settings, null, false);
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout root = (FrameLayout) view;

        // look up every required child view, remembering the id of the one being looked up
        int id = R.id.img_go_back;
        // Each lookup is nested inside the previous non-null check, so the first missing view
        // stops the chain while id still holds its own id. For example, if rb_accept is absent, id
        // was set to R.id.rb_accept just before its lookup, and the exception names that view.
        ImageView goBack = (ImageView) ViewFinder.findChildViewById(view, R.id.img_go_back);
        if (goBack != null) {
            id = R.id.ll_skip_anim;
            LinearLayout skipAnimLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_skip_anim);
            if (skipAnimLayout != null) {
                id = R.id.pm_count_view;
                PlusMinusCountView countView = (PlusMinusCountView) ViewFinder.findChildViewById(view,
                        R.id.pm_count_view);
                if (countView != null) {
                    id = R.id.rb_accept;
                    RadioButton acceptButton = (RadioButton) ViewFinder.findChildViewById(view, R.id.rb_accept);
                    if (acceptButton != null) {
                        id = R.id.rb_dont_accept;
                        RadioButton dontAcceptButton = (RadioButton) ViewFinder.findChildViewById(view,
                                R.id.rb_dont_accept);
                        if (dontAcceptButton != null) {
                            id = R.id.rg_odds_update;
                            RadioGroup oddsUpdateGroup = (RadioGroup) ViewFinder.findChildViewById(view,
                                    R.id.rg_odds_update);
                            if (oddsUpdateGroup != null) {
                                id = R.id.sc_direct_bet;
                                SwitchCompat directBetSwitch = (SwitchCompat) ViewFinder.findChildViewById(view,
                                        R.id.sc_direct_bet);
                                if (directBetSwitch != null) {
                                    id = R.id.sc_skip_spinner_anim;
                                    SwitchCompat skipSpinnerSwitch = (SwitchCompat) ViewFinder.findChildViewById(view,
                                            R.id.sc_skip_spinner_anim);
                                    if (skipSpinnerSwitch != null) {
                                        id = R.id.tv_bet_spinner;
                                        TextView betSpinnerText = (TextView) ViewFinder.findChildViewById(view,
                                                R.id.tv_bet_spinner);
                                        if (betSpinnerText != null) {
                                            id = R.id.tv_default_money;
                                            TextView defaultMoneyText = (TextView) ViewFinder.findChildViewById(view,
                                                    R.id.tv_default_money);
                                            if (defaultMoneyText != null) {
                                                id = R.id.tv_direct_bet_status;
                                                TextView directBetStatusText = (TextView) ViewFinder.findChildViewById(view,
                                                        R.id.tv_direct_bet_status);
                                                if (directBetStatusText != null) {
                                                    id = R.id.tv_skip_anim_description;
                                                    TextView skipAnimDescriptionText = (TextView) ViewFinder.findChildViewById(view,
                                                            R.id.tv_skip_anim_description);
                                                    if (skipAnimDescriptionText != null) {
                                                        // The root is passed twice. The listeners attached
                                                        // below tie binding.scrollGroup to the bet_mode
                                                        // preference (id 0), binding.toolbar to
                                                        // skip_spinner_anim (id 1), the count view to a
                                                        // TaskDispatcher and the radio group to an
                                                        // AvatarRadioCheckListener.
                                                        binding = new OddsPanelBinding(root, root, goBack,
                                                                skipAnimLayout, countView, acceptButton,
                                                                dontAcceptButton, oddsUpdateGroup, directBetSwitch,
                                                                skipSpinnerSwitch, betSpinnerText, defaultMoneyText,
                                                                directBetStatusText, skipAnimDescriptionText);
                                                        goBack.setOnClickListener(new ClickHandler(this, 23));
                                                        m0.getWindow().getAttributes().windowAnimations = R.style.RightToLeftDialogTransaction;

                                                        // attach listeners
                                                        ((SwitchCompat) binding.scrollGroup).
                                                                setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
                                                        ((PlusMinusCountView) binding.tabContent).setCountChangeListener(new TaskDispatcher(this, 7), true);
                                                        ((RadioGroup) binding.iconThree).
                                                                setOnCheckedChangeListener(new AvatarRadioCheckListener(this, 1));


                                                        ((SwitchCompat) binding.toolbar).
                                                                setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));

                                                        return binding.getFrameContainer();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names the first view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void J7(Bundle sis)
   {
     // mark the lifecycle call as handled
     J = true;
     // Colors and labels are cached once here for updateDirectBetStatus, which may be called on
     // every switch toggle.
     enabledColor = y7().getColor(R.color.direct_bet_enabled);
     disabledColor = y7().getColor(R.color.direct_bet_disabled);
     enabledLabel = B7(R.string.label_enabled);
     disabledLabel = B7(R.string.label_disabled);
   }


    @Override public final void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first; the event checks below then read preferences as they
        // stand after any switch edits made while the dialog was open.
        super.onDismiss(dialog);

        JalveDorSettingsPresenter c = controller;
        // Changes the user made in this dialog are already in these preferences, so each
        // comparison below detects an edit against the value first shown.
        AppPreferences prefs = c.preferences;

        // check if the default amount has changed
        if (prefs.getDefBetSum().compareTo(BigDecimal.ZERO) != 0
                && (amount == null || prefs.getDefBetSum().compareTo(amount) != 0)) {
            // Logged only when the stored default is nonzero and differs from the shown stake.
            // With amount 100 and a stored 200, the event carries 200.0; with a stored 0, nothing
            // is logged whatever amount was.
            Bundle bundle = new Bundle();
            bundle.putSerializable("Amount_by_default_value", prefs.getDefBetSum().doubleValue());
            c.configService.logEvent("Amount_by_default", bundle);
        }

        // for accept odds
        if (prefs.isAutoAcceptOdds() != acceptOdds) {
            Bundle bundle = new Bundle();
            // The key records the new state. If preferences now say true while acceptOdds was
            // false, the bundle holds "Enabled" mapped to true.
            bundle.putSerializable(prefs.isAutoAcceptOdds() ? "Enabled" : "Disabled", Boolean.TRUE);
            c.configService.logEvent("Accept_odds_automatically", bundle);
        }

        // for direct bet (bet-mode)
        if (prefs.isDirectBet() != directBet) {
            Bundle bundle = new Bundle();
            // The value is always the string "true"; the key "On" or "Off" carries the new direct
            // bet state.
            bundle.putString(prefs.isDirectBet() ? "On" : "Off", String.valueOf(true));
            c.configService.logEvent("Direct_bet", bundle);
        }

        // Passes the skip spinner switch state as a Boolean, matching the cast in
        // JalvedorSettingsListener.onResult.
        if (listener2 != null) {
         // isChecked is autoboxed to a Boolean before being handed over.
         listener2.onResult(((SwitchCompat) binding.toolbar).isChecked());
      }

    }

    @Override public final void setTotalStake(BigDecimal totalStake) {
      // Storing the stake before showing it keeps the onDismiss baseline equal to what the user
      // first saw.
      this.amount = totalStake;
      ((PlusMinusCountView) binding.tabContent).setCount(amount);
   }

    @Override public final void setSubmitEnabled(boolean enabled)
   {
     // The baseline is stored before setChecked, because the switch's listener writes bet_mode as
     // soon as the checked state changes.
     directBet = enabled;
     ((SwitchCompat) binding.scrollGroup).setChecked(enabled);
     // Called explicitly because the switch listener fires only on a state change, so an unchanged
     // switch would otherwise leave the label stale.
     updateDirectBetStatus(enabled);
   }

    // Picks label and color from the values cached in J7; if J7 has not run yet, the text is set
    // to null and the color to 0.
    public final void updateDirectBetStatus(boolean isChecked)
   {
     ((TextView) binding.tabLayout).setText(isChecked ? enabledLabel : disabledLabel);
     ((TextView) binding.tabLayout).setTextColor(isChecked ? enabledColor : disabledColor);
   }

}
