/*
 * Bank-transfer withdrawal screen. onCreate reads the method name, keyword, currency, limits and
 * display mode from the arguments and asks the presenter for the bank list. onViewCreated sets up
 * the toolbar, the limit label, the input listeners and the bank spinner. The withdraw button
 * sends the selected spinner position, the raw account and amount text and both limits to
 * presenter.requestWithdraw. The presenter answers through the view methods, which fill the bank
 * list, balance and pending-withdrawal section, show field errors, or push the success, error or
 * info screens. Focus changes and typing reset the error styling set by showAmountErr, and the
 * button is enabled only while both text fields pass isStringOk.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.R2;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawErrorFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class WithdrawBankTransferFragment extends CommonBaseFragment
        implements WithdrawBankTransferView {
    @InjectPresenter
    public WithdrawBankTransferPresenter presenter;
    @BindView(R2.id.etAccountNumber)
    public EditText etAccountNumber;
    @BindView(R2.id.etAmount)
    public EditText etAmount;
    @BindView(R2.id.sp_banks)
    public Spinner spBanks;
    @BindView(R2.id.tv_bank_err)
    public TextView tvBankErr;
    @BindView(R2.id.tv_account_err)
    public TextView tvAccountErr;
    @BindView(R2.id.tv_amount_err)
    public TextView tvAmountErr;
    @BindView(R2.id.tv_min_max_limit)
    TextView tvMinMaxLimit;
    @BindView(R2.id.btnWithdraw)
    Button btnWithdraw;
    @BindView(R2.id.sv_content)
    ScrollView svContent;
    @BindView(R2.id.ll_pending_withdraw)
    LinearLayout llPendingWithdraw;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    /**
     * Read from the "any_bool" argument. When true, the toolbar is hidden, the scroll margins are
     * zeroed and pending withdrawals are requested on every resume.
     */
    private boolean directShowing;
    /**
     * Limits come from the arguments and stay 0 if the arguments are missing. They are formatted
     * into the limit label and also passed to the presenter with each request.
     */
    private double minLimit, maxLimit;
    private BanksAdapter banksAdapter;
    /**
     * keyword comes from the "id" argument and is used only when opening the info screen; currency
     * is shown in the hint, the limit label and the pending cards.
     */
    private String withdrawMethodName, keyword, currency;
    /**
     * Set in onViewCreated. setPendingWithdraws and showNoPendingWithdraw use it, so they can only
     * run after the view exists.
     */
    private LayoutInflater inflater;

    /**
     * The argument keys written here must match the ones onCreate reads; directShowing is stored
     * under "any_bool".
     */
    public static WithdrawBankTransferFragment newInstance(String name, String id,
                                                           String currency, double minLimit,
                                                           double maxLimit, boolean directShowing) {
        Bundle b = new Bundle();
        WithdrawBankTransferFragment f = new WithdrawBankTransferFragment();
        b.putString("title", name);
        b.putString("id", id);
        b.putString("currency", currency);
        b.putDouble("min_limit", minLimit);
        b.putDouble("max_limit", maxLimit);
        b.putBoolean("any_bool", directShowing);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_bank_transfer;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // Both "title" and "currency" must be present or every field keeps its default.
        // onViewCreated then calls currency.toUpperCase, so the fragment depends on being built
        // through newInstance.
        if (b != null && b.containsKey("title") && b.containsKey("currency")) {
            withdrawMethodName = b.getString("title");
            keyword = b.getString("id");
            currency = b.getString("currency");
            minLimit = b.getDouble("min_limit");
            maxLimit = b.getDouble("max_limit");
            directShowing = b.getBoolean("any_bool");
        }

        // The bank list is requested before any view exists. setBanksList writes to banksAdapter,
        // which is created only at the end of onViewCreated, so the list can only be applied after
        // that point.
        presenter.getBanksList(getString(R.string.select_bank));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = LayoutInflater.from(getContext());

        if (directShowing) {
            toolbar.setVisibility(View.GONE);

            // The cast assumes the ScrollView sits in a FrameLayout. Its margins are cleared
            // because no toolbar takes up the top.
            FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) svContent.getLayoutParams();
            ll.setMargins(0, 0, 0, 0);
            svContent.setLayoutParams(ll);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(withdrawMethodName + " " + getString(R.string.withdraw));
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
            toolbar.setNavigationOnClickListener(v -> fragmentPushListener.popFragment());
        }

        // In South Africa the label shows only the minimum. Elsewhere it shows both bounds, each
        // written as currency, a space and the formatted amount.
        if (CommonConfig.isSouthAfrica()) {
            tvMinMaxLimit.setText(getString(R.string.min_amount,
                    currency, MoneyUtils.getMoneyFormat(minLimit)));
        } else {
            tvMinMaxLimit.setText(getString(R.string.min_max_amount,
                    currency + " " + MoneyUtils.getMoneyFormat(minLimit),
                    currency + " " + MoneyUtils.getMoneyFormat(maxLimit)));
        }

        etAmount.setHint(getString(R.string.withdraw_amount_hint,
                currency.toUpperCase()));

        // Gaining focus undoes showAmountErr: it hides the amount error, dims the limit label to
        // the theme colour at 0.4 alpha, removes the error icon and restores the normal border.
        etAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvAmountErr.setVisibility(View.GONE);
                tvMinMaxLimit.setTextColor(ThemeUtils.getColorAttr(getContext(),
                        R.attr.not_available_title));
                tvMinMaxLimit.setAlpha(0.4f);
                etAmount.setCompoundDrawablesRelative(null, null, null, null);
                etAmount.setBackgroundResource(ThemeUtils.getResourceIdAttr(getContext(),
                        R.attr.border_edit_text));
            }
        });

        // Focus on the account field also resets the amount field's error styling and the limit
        // label. It hides the account error, but tvAmountErr stays as it was.
        etAccountNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvMinMaxLimit.setTextColor(ThemeUtils.getColorAttr(getContext(),
                        R.attr.not_available_title));
                tvMinMaxLimit.setAlpha(0.4f);
                tvAccountErr.setVisibility(View.GONE);
                etAmount.setCompoundDrawablesRelative(null, null, null, null);
                etAmount.setBackgroundResource(ThemeUtils.getResourceIdAttr(getContext(),
                        R.attr.border_edit_text));
            }
        });

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvAmountErr.setVisibility(View.GONE);
                tvMinMaxLimit.setTextColor(ThemeUtils.getColorAttr(getContext(),
                        R.attr.not_available_title));
                tvMinMaxLimit.setAlpha(0.4f);

                // Restores the minimum-only text in South Africa, because showAmountErr(true) may
                // have replaced it with the min-max text.
                if (CommonConfig.isSouthAfrica()) {
                    tvMinMaxLimit.setText(getString(R.string.min_amount,
                            currency, MoneyUtils.getMoneyFormat(minLimit)));
                }

                etAmount.setCompoundDrawablesRelative(null, null, null, null);
                etAmount.setBackgroundResource(ThemeUtils.getResourceIdAttr(getContext(),
                        R.attr.border_edit_text));
                // The button is enabled only while both fields pass isStringOk, and 0.4 alpha
                // marks it as disabled. The bank choice is not checked here; requestWithdraw
                // passes the spinner position to the presenter.
                btnWithdraw.setEnabled(PrimitiveTypeUtils.isStringOk(etAmount.getText().toString()) &&
                        PrimitiveTypeUtils.isStringOk(etAccountNumber.getText().toString()));
                btnWithdraw.setAlpha(PrimitiveTypeUtils.isStringOk(etAmount.getText().toString())
                        && PrimitiveTypeUtils.isStringOk(etAccountNumber.getText().toString()) ? 1.0f : 0.4f);
                // The amount field dims itself to 0.4 while its own text fails the check.
                etAmount.setAlpha(PrimitiveTypeUtils.isStringOk(etAmount.getText().toString()) ? 1.0f : 0.4f);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the account field clears only the account error and recomputes the
                // same button state as the amount watcher, so both watchers keep one rule.
                tvAccountErr.setVisibility(View.GONE);
                btnWithdraw.setEnabled(PrimitiveTypeUtils.isStringOk(etAmount.getText().toString()) &&
                        PrimitiveTypeUtils.isStringOk(etAccountNumber.getText().toString()));
                btnWithdraw.setAlpha(PrimitiveTypeUtils.isStringOk(etAmount.getText().toString())
                        && PrimitiveTypeUtils.isStringOk(etAccountNumber.getText().toString()) ? 1.0f : 0.4f);
                // The account field dims to 0.4 while its text fails isStringOk, the same way the
                // amount field does.
                etAccountNumber.setAlpha(!PrimitiveTypeUtils.isStringOk(etAccountNumber.getText().toString()) ? 0.4f : 1.0f);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Any change of selection, including losing the selection, hides the bank error.
        spBanks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                tvBankErr.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                tvBankErr.setVisibility(View.GONE);
            }
        });

        // The adapter exists only from here on, so setBanksList must not be called before this
        // line.
        banksAdapter = new BanksAdapter(getContext());
        spBanks.setAdapter(banksAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only in direct mode does this fragment request pending withdrawals, and it does so again
        // on every resume so the list stays current.
        if (directShowing) presenter.getPendingWithdraw();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // flParent comes from the base class. Focus is cleared and the keyboard hidden as the view
        // is torn down, so no input keeps the keyboard open.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    @OnClick(R2.id.btnWithdraw)
    void requestWithdraw() {
        ContextUtils.hideSoftKeyboard(flParent);
        // Bank and account errors are hidden before each attempt; the amount error is left as it
        // is.
        tvBankErr.setVisibility(View.GONE);
        tvAccountErr.setVisibility(View.GONE);
        // The selected position is sent rather than the Bank object, and both inputs are sent as
        // raw strings, so the presenter parses them and checks the limits.
        presenter.requestWithdraw(spBanks.getSelectedItemPosition(),
                etAccountNumber.getText().toString(), etAmount.getText().toString(),
                minLimit, maxLimit);
    }

    @OnClick(R2.id.tv_title)
    void onInfoClick() {
        // Opens the info screen for this withdrawal method, identified by its name and the keyword
        // from the arguments.
        fragmentPushListener.pushFragment(DepositInfoFragment.newInstance(withdrawMethodName, keyword,
                false, true, false));
    }

    @Override
    public void onRequestedSuccessfully(String message) {
        // The success screen uses fixed resource strings and passes on directShowing; the message
        // argument is not shown.
        fragmentPushListener.pushFragment(WithdrawSuccessFragment.
                newInstance(getString(R.string.withdraw_request_confirmed),
                        getString(R.string.bank_transfer_success_description),
                        directShowing, 2, true));
    }

    @Override
    public void showErrorMsg(int err) {
        // Both showErrorMsg overloads post to the UI thread, so they can be called from a
        // background thread; the other view methods change views directly.
        getActivity().runOnUiThread(() -> {
            tvAmountErr.setText(getString(err));
            tvAmountErr.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showErrorMsg(String err) {
        getActivity().runOnUiThread(() -> {
            tvAmountErr.setText(err);
            tvAmountErr.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void openWithdrawErr() {
        fragmentPushListener.pushFragment(WithdrawErrorFragment.newInstance(false));
    }

    @Override
    public void setBanksList(List<Bank> list) {
        banksAdapter.setList(list);
    }

    @Override
    public void showSelectBankErr() {
        tvBankErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAccountErr() {
        tvAccountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAmountErr() {
        // Puts the empty-input text into tvAmountErr and marks the amount field with the error
        // background and an end-side error icon.
        tvAmountErr.setText(getString(R.string.err_input_empty));
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.ic_odds_error), null);
    }

    @Override
    public void showAmountErr(boolean increaseAmount) {
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.ic_odds_error), null);
        // The limit label turns to the error colour at full opacity. The next focus or keystroke
        // in the amount field sets it back to 0.4.
        tvMinMaxLimit.setTextColor(getResources().getColor(R.color.border_edit_text_err));
        tvMinMaxLimit.setAlpha(1);

        // When increaseAmount is true, the min-max text is shown in every region. Otherwise South
        // Africa gets the minimum-only text, as in onViewCreated.
        if (increaseAmount) {
            tvMinMaxLimit.setText(getString(R.string.min_max_amount,
                    currency + " " + MoneyUtils.getMoneyFormat(minLimit),
                    currency + " " + MoneyUtils.getMoneyFormat(maxLimit)));
        } else {
            if (CommonConfig.isSouthAfrica()) {
                tvMinMaxLimit.setText(getString(R.string.min_amount,
                        currency, MoneyUtils.getMoneyFormat(minLimit)));
            } else {
                tvMinMaxLimit.setText(getString(R.string.min_max_amount,
                        currency + " " + MoneyUtils.getMoneyFormat(minLimit),
                        currency + " " + MoneyUtils.getMoneyFormat(maxLimit)));
            }
        }
    }

    @Override
    public void setUserBalance(String label, BalanceResponse balanceResponse) {
        // A null response leaves the balance text already shown.
        if (balanceResponse != null) {
            tvBalance.setText(label + " " +
                    MoneyUtils.getMoneyFormat(balanceResponse.getBalance()));
        }
    }

    @Override
    public void setPendingWithdraws(List<PendingWithdraw> pendingWithdraws) {
        // Rebuilds the section from scratch: a divider header, then one card per entry. An empty
        // list leaves only the divider.
        llPendingWithdraw.removeAllViews();

        // Inflating with a null parent drops the layout's root layout params, so addView gives the
        // view default LinearLayout params.
        View view = inflater.inflate(R.layout.adapter_divider, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.withdraw_divider_text));
        llPendingWithdraw.addView(view);

        for (int i = 0; i < pendingWithdraws.size(); i++) {
            View cardView = inflater.inflate(R.layout.adapter_withdraw_pending_card,
                    null, false);

            // Each card shows the item's amount, the fragment's own currency rather than one from
            // the item, the withdrawTo text, the request date parsed with INPUT_SECOND_FORMAT, and
            // the request id.
            PendingWithdraw item = pendingWithdraws.get(i);
            ((TextView) cardView.findViewById(R.id.tv_amount))
                    .setText(item.getAmount());
            ((TextView) cardView.findViewById(R.id.tv_amount_currency))
                    .setText(currency);
            ((TextView) cardView.findViewById(R.id.tv_description))
                    .setText(item.getWithdrawTo());
            ((TextView) cardView.findViewById(R.id.tv_date))
                    .setText(DateUtils.parseTimeStampToDate(item.getDateRequest(),
                            DateUtils.INPUT_SECOND_FORMAT));
            ((TextView) cardView.findViewById(R.id.tv_request_id))
                    .setText(item.getRequestId());

            llPendingWithdraw.addView(cardView);
        }
    }

    @Override
    public void showNoPendingWithdraw() {
        // Replaces the whole section, including any divider and cards, with a single not-available
        // view.
        llPendingWithdraw.removeAllViews();

        View notAvailableView = inflater.inflate(R.layout.inc_not_available, null, false);
        TextView tvTitle = notAvailableView.findViewById(R.id.tv_err_title);
        TextView tvDescription = notAvailableView.findViewById(R.id.tv_err_desc);
        ImageView imgIcon = notAvailableView.findViewById(R.id.img_icon);
        LinearLayout llParent = notAvailableView.findViewById(R.id.ll_not_available);

        tvTitle.setAlpha(0.4f);
        tvTitle.setText(getString(R.string.no_withdraw_pending));
        // Only the dimmed title is kept; the description is hidden and the icon is tinted with the
        // theme's not-available colour.
        tvDescription.setVisibility(View.GONE);
        imgIcon.setImageResource(R.drawable.ic_pending_withdraw);
        imgIcon.setColorFilter(ThemeUtils.getColorAttr(getContext(),
                R.attr.not_available_title), PorterDuff.Mode.SRC_IN);
        imgIcon.setAlpha(0.4f);

        // The parent's gravity centres the icon horizontally. The icon gets match-parent width and
        // a 60 dp top margin, converted to pixels for the current density.
        llParent.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ContextUtils.dp2pixels(getContext(), 60), 0, 0);
        imgIcon.setLayoutParams(layoutParams);
        llParent.setVisibility(View.VISIBLE);

        llPendingWithdraw.addView(notAvailableView);
    }
}
