/*
 * Fragment that shows and edits a deposit limit and implements DepositLimitView for its presenter.
 * M7 stores the four texts for the leave-without-saving prompt, and O7 inflates
 * fragment_deposit_limits into a DepositLimitsBinding. a8 then configures the toolbar, the
 * settings row and the amount field, and wires DepositLimitClickListener and
 * CheckedChangeListener. a8 reads binding, so it needs O7 to have run first. The presenter fills
 * the screen through setDepositLimitData and setCurrency, and reports outcomes through
 * showEnterAmountError, onDepositLimitUpdated and showCloseWithoutSavingDialog.
 */
package deposit;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.binding2.SettingsItemBinding;
import app.conversation.CallbackRouter;
import app.depositlimit.DepositLimitPresenter;
import app.depositlimit.DepositLimitView;
import app.dialog3.DialogFactory;
import app.registration.ActionRunnable;
import app.velderio.fragments.BaseFragment;
import app.ui.DecimalInputFilter;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.tz.R;

import e5.DepositLimitsBinding;

import language.CheckedChangeListener;

public class DepositLimitFragment extends BaseFragment implements DepositLimitView {

    /**
     * Constant 0, read in DepositLimitClickListener's kind 0 branch.
     */
    public static final int DEFAULT_ACTION = 0;
    /**
     * Not assigned in this class. DepositLimitClickListener reads its limitAmount, view,
     * preferences and favoritesRepository.
     */
    public DepositLimitPresenter presenter;
    /**
     * Assigned in O7. Every other method here dereferences it, so none of them may run before O7.
     */
    public DepositLimitsBinding binding;
    /**
     * These four strings are filled in M7 and used only as the texts of the yes/no prompt in
     * showCloseWithoutSavingDialog.
     */
    public String goBackWithoutText;
    public String goBackLoseText;
    public String goBackText;
    public String closeText;
    /**
     * Created in a8 from o7(); showCloseWithoutSavingDialog(false) needs it to exist.
     */
    public DialogFactory dialogHelper;

    /**
     * The amount is written with String.valueOf, so 500 appears as "500.0". That text still equals
     * limitAmount when the click listener parses it back. When editing is allowed, the switch, the
     * field and the toolbar image are enabled or shown and the countdown is hidden; otherwise the
     * reverse.
     */
    @Override
    public void setDepositLimitData(double limitAmount, boolean activeLimit, boolean isActionEditable,
        int hours, int minutes) {
        ((SettingsEditText) binding.c).setText(String.valueOf(limitAmount));
        ((SwitchCompat) ((SettingsItemBinding) binding.e).darkModeSwitch).setChecked(activeLimit);
        // Progress counts total minutes: 2 hours 15 minutes gives 2 * 60 + 15 = 135. With zero
        // hours it is just the minutes.
        int n = minutes;
        if (hours != 0) {
            n = hours * 60 + minutes;
        }
        ((ProgressBar) binding.j).setProgress(n);
        Resources resources = this.y7();
        // With zero hours only the minutes are shown. The plural form follows the leading count
        // that is shown.
        if (hours == 0) {
            ((TextView) binding.l).setText(resources.getQuantityString(R.plurals.minutes_left_changes, minutes, Integer.valueOf(minutes)));
        } else {
            ((TextView) binding.l).setText(resources.getQuantityString(R.plurals.hours_minutes_left_changes, hours, Integer.valueOf(hours), Integer.valueOf(minutes)));
        }
        // The countdown text is set above even when this branch then hides it.
        if (isActionEditable) {
            ((SwitchCompat) ((SettingsItemBinding) binding.e).darkModeSwitch).setEnabled(true);
            ((SettingsEditText) binding.c).setEnabled(true);
            ((ImageView) ((android.support.v4.media.session.SharedHolder) binding.f).i).setVisibility(View.VISIBLE);
            ((TextView) binding.l).setVisibility(View.GONE);
            ((ProgressBar) binding.j).setVisibility(View.GONE);
        } else {
            ((SwitchCompat) ((SettingsItemBinding) binding.e).darkModeSwitch).setEnabled(false);
            ((SettingsEditText) binding.c).setEnabled(false);
            ((ImageView) ((android.support.v4.media.session.SharedHolder) binding.f).i).setVisibility(View.GONE);
            ((TextView) binding.l).setVisibility(View.VISIBLE);
            ((ProgressBar) binding.j).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the four prompt strings once, after the superclass call.
     */
    @Override
    public void M7(Bundle bundle) {
        super.M7(bundle);
        this.goBackWithoutText = this.B7(R.string.go_back_without);
        this.goBackLoseText = this.B7(R.string.if_go_back_lose);
        this.goBackText = this.B7(R.string.go_back);
        this.closeText = this.B7(R.string.action_close);
    }

    /**
     * Uses the same nested lookup as the casino dialog: n tracks the ID being searched, so the
     * final exception names the first missing view.
     */
    @Override
    public View O7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = this.r7().inflate(R.layout.fragment_deposit_limits, null, false);
        int n = R.id.et_amount;
        SettingsEditText settingsEditText = (SettingsEditText) ViewFinder.w(view, R.id.et_amount);
        if (settingsEditText != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            n = R.id.inc_settings;
            View view2 = ViewFinder.w(view, R.id.inc_settings);
            if (view2 != null) {
                View view3 = view2;
                // inc_settings and inc_toolbar are included layouts. Each is bound through its own
                // binding class rather than looked up child by child.
                SettingsItemBinding settingsItemBinding = SettingsItemBinding.bind(view3);
                n = R.id.inc_toolbar;
                View view4 = ViewFinder.w(view, R.id.inc_toolbar);
                if (view4 != null) {
                    View view5 = view4;
                    android.support.v4.media.session.SharedHolder toolbarBinding = android.support.v4.media.session.SharedHolder.j(view5);
                    n = R.id.ll_amount;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.w(view, R.id.ll_amount);
                    if (linearLayout != null) {
                        n = R.id.ll_expiration;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.w(view, R.id.ll_expiration);
                        if (linearLayout2 != null) {
                            n = R.id.ll_success_updated;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.w(view, R.id.ll_success_updated);
                            if (linearLayout3 != null) {
                                n = R.id.pb_hours_left;
                                ProgressBar progressBar = (ProgressBar) ViewFinder.w(view, R.id.pb_hours_left);
                                if (progressBar != null) {
                                    n = R.id.tv_deposit_amount;
                                    TextView textView = (TextView) ViewFinder.w(view, R.id.tv_deposit_amount);
                                    if (textView != null) {
                                        n = R.id.tv_hours_left;
                                        TextView textView2 = (TextView) ViewFinder.w(view, R.id.tv_hours_left);
                                        if (textView2 != null) {
                                            n = R.id.tv_info;
                                            TextView textView3 = (TextView) ViewFinder.w(view, R.id.tv_info);
                                            if (textView3 != null) {
                                                // frameLayout is both the root and a separate
                                                // argument, and the trailing 6 is passed as is.
                                                this.binding = new DepositLimitsBinding(frameLayout, settingsEditText, frameLayout, settingsItemBinding, toolbarBinding, linearLayout, linearLayout2, linearLayout3, progressBar, textView, textView2, textView3, 6);
                                                return this.binding.c();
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Shows the row in binding.i, then posts ActionRunnable kind 19 after 2000 ms. The no-argument
     * Handler uses the calling thread's Looper, so this must run on a thread that has one.
     */
    @Override
    public void onDepositLimitUpdated() {
        ((LinearLayout)this.binding.i).setVisibility(View.VISIBLE);
        new Handler().postDelayed(new ActionRunnable(this, 19), 2000L);
    }

    /**
     * The toolbar image starts hidden and is shown only when setDepositLimitData gets
     * isActionEditable true. The settings row is made non-clickable, so only its switch reacts.
     * Kind 0 goes on the navigation icon and kind 1 on the toolbar image, whose handler also
     * requires the clicked ID to be img_save.
     */
    @Override
    public void a8(View view, Bundle bundle) {
        super.a8(view, bundle);
        // Created before any listener is attached, so the prompt helper exists by the time a click
        // can reach showCloseWithoutSavingDialog.
        this.dialogHelper = new DialogFactory(this.o7());
        ((Toolbar) ((android.support.v4.media.session.SharedHolder) this.binding.f).j).setTitle(R.string.deposit_limit);
        ((ImageView) ((android.support.v4.media.session.SharedHolder) this.binding.f).i).setVisibility(View.GONE);
        ((Toolbar) ((android.support.v4.media.session.SharedHolder) this.binding.f).j).setNavigationOnClickListener(new DepositLimitClickListener(this, 0));
        ((SettingsItemBinding) this.binding.e).titleText.setText(this.o7().getString(R.string.deposit_limit));
        ((ImageView) ((SettingsItemBinding) this.binding.e).arrowIcon).setVisibility(View.GONE);
        ((SwitchCompat) ((SettingsItemBinding) this.binding.e).darkModeSwitch).setVisibility(View.VISIBLE);
        ((LinearLayout) ((SettingsItemBinding) this.binding.e).root).setClickable(false);
        ((SettingsEditText) binding.c).setFilters(new InputFilter[]{new DecimalInputFilter(15, 2, 0)});
        ((ImageView) ((android.support.v4.media.session.SharedHolder) this.binding.f).i).setOnClickListener(new DepositLimitClickListener(this, 1));
        ((SwitchCompat) ((SettingsItemBinding) this.binding.e).darkModeSwitch).setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_deposit_limits;
    }

    @Override
    public boolean[] getDefaultFlags() {
        // Returns five flags, all false, as a new array on each call.
        return new boolean[]{false, false, false, false, false};
    }

    /**
     * Called from the save click when the field is blank; the error appears on the amount field.
     */
    @Override
    public void showEnterAmountError() {
        ((SettingsEditText)this.binding.c).setError(this.B7(R.string.err_input_empty));
    }

    /**
     * The label in binding.k gets the text built by C7 from deposit_limit_amount and the currency.
     */
    @Override
    public void setCurrency(String currency) {
        ((TextView)this.binding.k).setText(this.C7(R.string.deposit_limit_amount, currency));
    }

    @Override
    public void showCloseWithoutSavingDialog(boolean checked) {
        // When checked is true, the screen is left at once through the host's onBackPressed. When
        // false, a yes/no prompt is shown with the cached texts, and CallbackRouter kind 8 is then
        // set as its yesNoCallback.
        if (checked) {
            this.u6().onBackPressed();
        } else {
            this.dialogHelper.showYesNo(this.goBackWithoutText, this.goBackLoseText, this.goBackText, this.closeText, true, false);
            this.dialogHelper.yesNoCallback = new CallbackRouter(this, 8);
        }
    }
}
