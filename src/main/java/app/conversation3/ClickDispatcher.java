/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer type, and onClick switches on the type, casts the target to the class that
 * branch expects and runs that screen's click behaviour. Branches cover login submit, chat
 * scrolling and message bubbles, language choice, registration and account verification, password
 * reset, settings rows, transaction filters, account-edit menus, the casino wallet and funds
 * screens; many of them simply go back, navigate up or finish an activity. No state is shared
 * between branches: each reads and writes only its target and the objects reachable from it.
 */
package app.conversation3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.zenlevio.ZenlevioWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.account.edit.EditAccountFragment;
import app.res.StringIds2;
import app.velderio.fragments.BaseFragment;
import app.dialog.CasinoFragment;
import app.casino2.CasinoGamesPresenter;
import app.chat.ui.ChatViewHelper;
import funds.chips.TransferCallback;
import funds.chips.TransferChipsSuccessDialog;
import app.resources3.StringIds;
import app.features.RegionFlags;
import app.binding2.DraveNorItemBinding;
import app.funds2.DepositViewHolder;
import app.funds2.FundsFragment;
import app.funds2.PendingWithdrawViewHolder;
import app.funds.ui.DepositInfoFragment;
import app.funds.ui.FundsListFragment;
import app.funds.ui.FundsMethodsFragment;
import app.help.HelpDialogFragment;
import app.transactions2.TransactionsPresenter;
import app.auth.RegistrationViewState;
import app.auth.RegistrationEventListener;
import views.ViewUtils;
import language.ChangeLanguageFragment;
import language.LanguageViewHolder;
import app.callbacks.Logger2;
import menu.FilterListener;
import app.menu.FilterMenuViewHolder;
import menu.TextMenuListener;
import app.menu.TextMenuAdapter;
import app.menu.TextMenuItem;
import app.menu.TextMenuViewHolder;
import chat.consumer.view.AgentBubbleViewHolder;
import chat.consumer.view.ConsumerMessageViewHolder;
import app.resources3.StringIds;
import app.enter.PreviewLoadCallback;
import resetpassword.ResetPasswordStep2Fragment;
import resetpassword.ResetStep1Fragment;
import styling.ResourceUtils;
import app.settings2.SettingRow;
import app.settings2.SettingRowListener;
import com.evtario.sportpesa.ui.settings.SettingsFragment;
import app.login.SwitchingSubscriber;
import app.messages.TaskDispatcher;
import transactions.ui.TransactionsFragment;
import app.transfer.CasinoWalletFragment;
import util.CountryCodeProvider;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;
import app.login.ui.VerifyAccountFragment;
import app.view.LoadingToggleAction;
import app.view.RegistrationPresenter;
import app.view.VerifyAccountView;

/**
 * Click listener that routes each click to the handler selected by {@code type}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 28 have their own case, and any other value falls
     * to the default, which finishes a DepositPaygateWebActivity.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. Its runtime class must match the cast in the branch
     * picked by type, or onClick throws ClassCastException.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays true throughout and is read only in case 18, where it becomes the province field's
        // clickable state when the multi-country and tz conditions both hold.
        boolean clickable = true;
        switch (this.type) {
            case 0:
                // 128: clear accessibility focus
                view.performAccessibilityAction(128, null);
                ((LoginPresenter) this.target).submit();
                return;
            case 1:
                ConnectionStatusController.e((ConnectionStatusController) this.target);
                return;
            case 2: {
                ChatViewHelper chatViewHelper = (ChatViewHelper) this.target;
                // The scroll target comes from a string resource and is lowercased, so a value
                // written as Bottom still matches the bottom case.
                String scrollMode = ResourceUtils.getString(app.dimens.StringResources.lp_scroll_when_scroll_down).toLowerCase();
                switch (scrollMode) {
                    case "firstunreadmessage":
                        chatViewHelper.scrollToFirstUnread();
                        break;
                    case "bottom":
                        chatViewHelper.scrollToBottom();
                        break;
                    // Any unrecognised value still scrolls to the bottom, and the error log
                    // carries the offending value appended to the message.
                    default:
                        chatViewHelper.scrollToBottom();
                        Logger2.instance.error("MessagesAsListAdapter", 249,
                                "Invalid scroll configuration for string: lp_scroll_when_scroll_down." + scrollMode);
                        break;
                }
                return;
            }
            case 3:
                ((AgentBubbleViewHolder) this.target).handleClick();
                return;
            case 4:
                ((ConsumerMessageViewHolder) this.target).handleItemClick();
                return;
            case 5: {
                PreviewLoadCallback previewLoadCallback = (PreviewLoadCallback) this.target;
                // The preview card's close button: the preview is dropped and the card hidden.
                previewLoadCallback.message.a();
                previewLoadCallback.message.v.setVisibility(View.GONE);
                return;
            }
            case 6: {
                // Closes the language screen by navigating up in the hosting activity, which must
                // be a BaseNavActivity.
                BaseFragment changeLanguageFragment = (ChangeLanguageFragment) this.target;
                ((BaseNavActivity) changeLanguageFragment.activity).navigateUp();
                return;
            }
            case 7: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) this.target;
                // Only a click on the row that is already the adapter's selected position notifies
                // the listener, passing the row's locale and 0. Clicks on other rows do nothing
                // here.
                if (languageViewHolder.adapter.selectedPosition == languageViewHolder.getAdapterPosition()) {
                    languageViewHolder.adapter.listener.onLanguageSelected(languageViewHolder.language.getLocale(), 0);
                }
                return;
            }
            // The back press goes through the OnBackPressedDispatcher, so any enabled registered
            // callbacks get the first chance to handle it before the activity's default behaviour.
            case 8:
                ((RegistrationKEActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9: {
                VerifyAccountFragment verifyAccountFragment = (VerifyAccountFragment) this.target;
                // Focus is cleared and the keyboard hidden first, whatever the validation outcome.
                ViewUtils.clearFocus(verifyAccountFragment.rootView);
                ViewUtils.hideKeyboard(verifyAccountFragment.rootView);
                DraveNorItemBinding binding = verifyAccountFragment.binding;
                SettingsEditText usernameInput = (SettingsEditText) binding.etUsername;
                // Both inputs must be bound; if either is null the click does nothing beyond the
                // focus and keyboard handling above.
                if (usernameInput != null && binding.etPassword != null) {
                    RegistrationPresenter presenter = verifyAccountFragment.presenter;
                    String username = usernameInput.getTxt();
                    String password = verifyAccountFragment.binding.etPassword.getTxt();
                    int passwordError;
                    // An empty password is the only password error checked here. Its message id is
                    // shown through showIndex and also makes the form invalid.
                    if (TextUtils.isEmpty(password)) {
                        passwordError = StringIds.err_input_empty;
                    } else {
                        passwordError = 0;
                    }
                    if (passwordError != 0) {
                        ((VerifyAccountView) presenter.view).showIndex(passwordError);
                    }
                    boolean passwordValid = passwordError == 0;
                    RegistrationParams params = presenter.params;
                    boolean valid;
                    // When the presenter already holds registration params, their username
                    // replaces the typed one and only has to be non-blank. All the phone checks
                    // below are skipped in that case.
                    if (params != null) {
                        valid = ValueUtils.isNotBlank(params.getUsr()) & passwordValid;
                        username = presenter.params.getUsr();
                    } else {
                        int phoneError;
                        // The first phone check is ValidationConfig.isValidPhone. An empty or
                        // rejected number gets err_phone_number_9_10_digits_rega.
                        if (!TextUtils.isEmpty(username) && ValidationConfig.isValidPhone(username)) {
                            phoneError = 0;
                        } else {
                            phoneError = StringIds2.err_phone_number_9_10_digits_rega;
                        }
                        // On the local or partner market a length rule can override the first
                        // result. Because && binds tighter than ||, a number starting with 0 must
                        // have phoneLengthWithLeadingZero characters and any other number
                        // phoneLengthWithoutLeadingZero characters, otherwise
                        // err_phone_number_invalid is set. For example, a number that starts with
                        // 0 but has the without-zero length fails, even if isValidPhone accepted
                        // it.
                        if ((RegionFlags.isLocalMarket() || RegionFlags.isPartnerMarket()) && (username.startsWith("0")
                                && username.length() != ValidationConfig.phoneLengthWithLeadingZero.intValue()
                                || !username.startsWith("0") && username.length() != ValidationConfig.phoneLengthWithoutLeadingZero.intValue())) {
                            phoneError = StringIds2.err_phone_number_invalid;
                        }
                        if (phoneError != 0) {
                            ((VerifyAccountView) presenter.view).showCount(phoneError);
                        }
                        // Both the password error and the phone error are shown before this
                        // combined result is taken, so every failing field is reported at once.
                        valid = passwordValid & phoneError == 0;
                    }
                    // An invalid form only logs the presenter's simple class name through the
                    // view; no login request is made.
                    if (!valid) {
                        ((VerifyAccountView) presenter.view).logError(RegistrationPresenter.class.getSimpleName());
                    } else {
                        // a short local number gets the country code in front
                        if (!RegionFlags.isInternational() && username.length() == ValidationConfig.phoneLengthWithoutLeadingZero.intValue()) {
                            username = CountryCodeProvider.getCountryCode() + username;
                        }
                        // The login call toggles loading with LoadingToggleAction 0 on subscribe
                        // and 1 on terminate, and the subscription is kept in
                        // presenter.subscriptions. SwitchingSubscriber gets the username after any
                        // country-code prefix, so the request and the subscriber see the same
                        // value.
                        presenter.subscriptions.add(presenter.regRepo.login(username, password)
                                .doOnSubscribe(new LoadingToggleAction(presenter, 0))
                                .doOnTerminate(new LoadingToggleAction(presenter, 1))
                                .subscribe(new SwitchingSubscriber(presenter, username, 3)));
                    }
                }
                return;
            }
            case 10: {
                HelpDialogFragment helpDialogFragment = (HelpDialogFragment) this.target;
                if (helpDialogFragment.I7()) {
                    helpDialogFragment.A8(false, false);
                }
                return;
            }
            case 11:
                ((RegistrationTZActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 12: {
                IdentificationNumberFragment identificationFragment = (IdentificationNumberFragment) this.target;
                ViewUtils.clearFocus(identificationFragment.rootView);
                ViewUtils.hideKeyboard(identificationFragment.rootView);
                SettingsEditText idNumberInput = (SettingsEditText) identificationFragment.binding.e;
                // A null ID input skips everything except the focus and keyboard handling above.
                if (idNumberInput != null) {
                    RegistrationViewState presenter = identificationFragment.presenter;
                    String idNumber = idNumberInput.getTxt();
                    boolean isIdNumber = identificationFragment.isFlagSet;
                    // The typed number is stored in params before validation, so params keep it
                    // even when it is rejected.
                    presenter.params.setIdNumber(idNumber);
                    boolean valid = true;
                    // isFlagSet picks the rule: when set, the input is checked as a ZA ID number,
                    // otherwise as a passport number. A non-zero result is a message id shown
                    // through showStatusCode and marks the input invalid.
                    if (isIdNumber) {
                        int validateZaIdNumber = presenter.params.validateZaIdNumber();
                        if (validateZaIdNumber != 0) {
                            ((RegistrationEventListener) presenter.view).showStatusCode(validateZaIdNumber);
                            valid = false;
                        }
                    } else {
                        int validatePassportNumber = presenter.params.validatePassportNumber();
                        if (validatePassportNumber != 0) {
                            ((RegistrationEventListener) presenter.view).showStatusCode(validatePassportNumber);
                            valid = false;
                        }
                    }
                    if (!valid) {
                        ((RegistrationEventListener) presenter.view).logError(RegistrationViewState.class.getSimpleName());
                    } else {
                        // Only a valid number logs the step2_IDnumber event and is handed to
                        // setUserFlag, together with which kind of number it was.
                        presenter.analyticsTracker.logEvent("step2_IDnumber");
                        ((RegistrationEventListener) presenter.view).setUserFlag(idNumber, isIdNumber);
                    }
                }
                return;
            }
            case 13:
                ((RegistrationZAActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 14: {
                // Step 1 reaches step 2 through its parent activity, which must be a
                // ResetPasswordActivity holding the second fragment and the pager binding.
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) ((ResetStep1Fragment) this.target).parentActivity;
                ResetPasswordStep2Fragment step2Fragment = resetPasswordActivity.secondFragment;
                // The phone field is re-enabled and emptied, so step 2 starts from a blank phone
                // entry.
                step2Fragment.views.phoneLayout.setBackgroundColor(-1);
                step2Fragment.views.phoneInput.setEnabled(true);
                step2Fragment.views.phoneInput.setText("");
                // The description is always shown, and the hint only on the
                // local market.
                step2Fragment.views.textFive.setVisibility(View.VISIBLE);
                if (RegionFlags.isLocalMarket()) {
                    step2Fragment.views.textFive.setText(StringIds2.descript_reset_pass);
                    step2Fragment.views.requestCodeText.setVisibility(View.VISIBLE);
                } else {
                    step2Fragment.views.requestCodeText.setVisibility(View.GONE);
                }
                ((RelativeLayout) step2Fragment.views.container).setVisibility(View.GONE);
                // Clearing resetParams discards any earlier reset request data, alongside hiding
                // the resend and customer-care error views and clearing field errors.
                step2Fragment.resetPasswordPresenter.resetParams = null;
                step2Fragment.views.resendCodeText.setVisibility(View.GONE);
                step2Fragment.views.customerCareErrorLayout.setVisibility(View.GONE);
                step2Fragment.clearFieldErrors();
                // Focus goes to the code input before the pager switches to item 1, the second
                // page.
                resetPasswordActivity.secondFragment.views.codeInput.requestFocus();
                ((ViewPagerNonSwipeable) resetPasswordActivity.binding.n).setCurrentItem(1);
                return;
            }
            case 15:
                ((SettingsFragment) this.target).getActivity().onBackPressed();
                return;
            case 16: {
                SettingRowListener listener = ((SettingRow) this.target).listener;
                // A row without a listener ignores the click.
                if (listener != null) {
                    listener.runTask();
                }
                return;
            }
            case 17: {
                FilterMenuViewHolder filterMenuViewHolder = (FilterMenuViewHolder) this.target;
                FilterListener filterListener = filterMenuViewHolder.adapter.listener;
                int position = filterMenuViewHolder.position;
                // The adapter's listener must be a TransactionsFragment, since it is cast without
                // a check.
                TransactionsFragment transactionsFragment = (TransactionsFragment) filterListener;
                // Position 0 only closes the popup. Positions of 1 and above set the filter, log
                // its label and reload; for example, position 2 stores filterIndex 2, logs the
                // label of filterItems[2] as Transactions_filter_value and calls
                // loadTransactions(true).
                if (position >= 1) {
                    transactionsFragment.filterIndex = position;
                    transactionsFragment.presenter.setFilterItemPos(position);
                    TransactionsPresenter presenter = transactionsFragment.presenter;
                    // filterIndex is assigned first, so the label read here belongs to the newly
                    // chosen item.
                    String label = transactionsFragment.filterItems[transactionsFragment.filterIndex].getLabel();
                    Bundle bundle = new Bundle();
                    bundle.putString("Transactions_filter_value", label);
                    presenter.analytics.logEvent("Transactions_filter", bundle);
                    transactionsFragment.presenter.loadTransactions(true);
                }
                // The popup is dismissed on every click, whether or not a filter was applied.
                transactionsFragment.filterPopup.dismiss();
                return;
            }
            case 18: {
                TextMenuViewHolder textMenuViewHolder = (TextMenuViewHolder) this.target;
                TextMenuAdapter adapter = textMenuViewHolder.adapter;
                TextMenuListener menuListener = adapter.listener;
                int position = textMenuViewHolder.position;
                int menuType = adapter.menuType;
                TextMenuItem item = textMenuViewHolder.item;
                // The menu listener must be an EditAccountFragment.
                EditAccountFragment editAccountFragment = (EditAccountFragment) menuListener;
                // menuType 0 is country, 1 is province and 2 is nationality; any other value changes no
                // field but still reaches the last steps.
                if (menuType == 0) {
                    editAccountFragment.countryIndex = position;
                    ((SettingsEditText) editAccountFragment.binding.etCountryRes).setText(item.getLabel());
                    editAccountFragment.selectedCountry = item;
                    // Any country whose title is not tz, compared ignoring case, resets the
                    // province to index 0 with an empty item and hides its edit pen. A tz country
                    // shows the pen and fills the field with the first province's label, so
                    // provinces must not be empty then.
                    if (!item.getTitle().equalsIgnoreCase("tz")) {
                        editAccountFragment.provinceIndex = 0;
                        editAccountFragment.selectedProvince = new TextMenuItem("", "");
                        ((SettingsEditText) editAccountFragment.binding.etProvince).setText("");
                        ((ImageView) editAccountFragment.binding.imgPenProvince).setVisibility(View.GONE);
                    } else {
                        ((ImageView) editAccountFragment.binding.imgPenProvince).setVisibility(View.VISIBLE);
                        ((SettingsEditText) editAccountFragment.binding.etProvince)
                                .setText(((TextMenuItem) editAccountFragment.provinces.get(0)).getLabel());
                    }
                } else if (menuType == 1) {
                    editAccountFragment.provinceIndex = position;
                    editAccountFragment.selectedProvince = item;
                    ((SettingsEditText) editAccountFragment.binding.etProvince).setText(item.getLabel());
                } else if (menuType == 2) {
                    editAccountFragment.nationalityIndex = position;
                    editAccountFragment.selectedNationality = item;
                    ((SettingsEditText) editAccountFragment.binding.etNationality).setText(item.getLabel());
                }
                ((SettingsEditText) editAccountFragment.binding.etProvince)
                        .setClickable(!RegionFlags.isMultiCountry() || !editAccountFragment.selectedCountry.getTitle().equalsIgnoreCase("tz") ? false : clickable);
                // selectItem and the popup dismissal run for every menuType, after the fields
                // above have been updated.
                editAccountFragment.selectItem(menuType, item.getTitle());
                editAccountFragment.popupWindow.dismiss();
                return;
            }
            case 19: {
                TransferChipsSuccessDialog successDialog = (TransferChipsSuccessDialog) this.target;
                if (successDialog.I7()) {
                    successDialog.A8(false, false);
                }
                return;
            }
            case 20: {
                CasinoWalletFragment casinoWalletFragment = (CasinoWalletFragment) this.target;
                TransferCallback transferCallback = casinoWalletFragment.callback;
                if (transferCallback != null) {
                    // A non-null callback must be a TaskDispatcher. Only its kind 4 does extra
                    // work; every other kind goes straight on to the back press.
                    TaskDispatcher taskDispatcher = (TaskDispatcher) transferCallback;
                    switch (taskDispatcher.kind) {
                        case 4: {
                            CasinoFragment casinoFragment = (CasinoFragment) taskDispatcher.receiver;
                            // Kind 4 resets the casino screen: the search query is emptied, the
                            // presenter's category is cleared and null is pushed to
                            // categorySubject, so its subscribers see the cleared category.
                            casinoFragment.searchQuery = "";
                            CasinoGamesPresenter presenter = casinoFragment.presenter;
                            presenter.category = null;
                            presenter.categorySubject.onNext(null);
                            break;
                        }
                        default:
                            break;
                    }
                }
                ComponentActivity activity = casinoWalletFragment.getActivity();
                // A fragment that is no longer attached to an activity skips the back press.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 21:
                ((DepositViewHolder) this.target).adapter.listener.showEmptyState();
                return;
            case 22: {
                // The adapter listener must be an app.events3.StringCallback; it receives the
                // withdraw id of this row's pending withdrawal.
                PendingWithdrawViewHolder pendingWithdrawViewHolder = (PendingWithdrawViewHolder) this.target;
                ((app.events3.StringCallback) pendingWithdrawViewHolder.adapter.listener).accept(pendingWithdrawViewHolder.pendingWithdraw.getWithdrawId());
                return;
            }
            case 23: {
                BaseFragment fundsFragment = (FundsFragment) this.target;
                ((BaseNavActivity) fundsFragment.navHost).navigateUp();
                return;
            }
            case 24:
                ((AdyenWebActivity) this.target).finish();
                return;
            case 25: {
                DepositInfoFragment depositInfoFragment = (DepositInfoFragment) this.target;
                // externalId must be non-null. The values 110 and 900 open tab 2 of the hosting
                // BaseNavActivity, and any other value goes back instead.
                if (!depositInfoFragment.externalId.equals("110") && !depositInfoFragment.externalId.equals("900")) {
                    depositInfoFragment.getActivity().onBackPressed();
                } else {
                    ((BaseNavActivity) depositInfoFragment.activity).openTab(2);
                }
                return;
            }
            case 26:
                ((FundsListFragment) this.target).getActivity().onBackPressed();
                return;
            case 27: {
                BaseFragment fundsMethodsFragment = (FundsMethodsFragment) this.target;
                ((BaseNavActivity) fundsMethodsFragment.navHost).navigateUp();
                return;
            }
            case 28:
                ((ZenlevioWebActivity) this.target).finish();
                return;
            // Every type not matched above, not only 29, lands here and must target a
            // DepositPaygateWebActivity.
            default:
                ((DepositPaygateWebActivity) this.target).finish();
                return;
        }
    }

    /**
     * Arguments come in the order target then type, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
