/*
 * Shows an information screen for one chosen deposit or withdrawal provider. newInstance packs the
 * provider's display name, its id keyword and three flags into the argument bundle, and onCreate
 * copies them into fields. onCreateView then uses those fields to set up the toolbar and fill the
 * shared title and description block. onCreate must therefore run before onCreateView. The text
 * comes from the M-Pesa strings first, then from the USSD strings, and otherwise from the resource
 * pair that FundsProvider.getInfoText gives for the keyword.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.DepositInfoView;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import java.util.List;

public class DepositInfoFragment extends CommonBaseFragment implements DepositInfoView {

    @BindView(com.evtario.sportpesa.fundsmodule.R.layout.select_dialog_singlechoice_material)
    TextView tvMethodTitle;
    @BindView(R.layout.lpmessaging_ui_chat_bubble_system)
    Toolbar toolbar;
    @BindView(com.evtario.sportpesa.fundsmodule.R.layout.design_navigation_menu)
    ImageView imgDepositMethod;
    @BindView(R.layout.fragment_jp_help_content)
    LinearLayout lvUssd;
    @BindView(R.layout.fragment_free_jp)
    LinearLayout llCommon;
    @BindView(com.evtario.sportpesa.fundsmodule.R.layout.mdtp_time_picker_dialog_v2)
    TextView tvCommonTitle;
    @BindView(com.evtario.sportpesa.fundsmodule.R.layout.mdtp_time_picker_dialog)
    TextView tvCommonDesc;
    @BindView(R.layout.adapter_jalvedor_success)
    ConstraintLayout clDepositInfo;

    private String provider;
    private String keyword;
    private boolean isMPesa;
    private boolean isWithdraw;
    private boolean isDirectShow;

    /**
     * The keys "title", "id", "any_bool", "type" and "show" must match the ones onCreate reads, so
     * renaming a key on one side silently leaves that field at its default.
     */
    public static DepositInfoFragment newInstance(
            String title, String id, boolean isMPesa, boolean isWithdraw, boolean isDirectShow) {
        Bundle args = new Bundle();
        DepositInfoFragment frag = new DepositInfoFragment();
        args.putString("title", title);
        args.putString("id", id);
        args.putBoolean("any_bool", isMPesa);
        args.putBoolean("type", isWithdraw);
        args.putBoolean("show", isDirectShow);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int getLayoutResourceId() {
        return com.evtario.sportpesa.fundsmodule.R.layout.fragment_deposit_info;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {
                false, true, false, false, false
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // Only "title" is checked, so a bundle without it leaves the strings null and the flags
        // false. When isDirectShow is false, keyword.contains then throws NullPointerException.
        // Build the fragment through newInstance so keyword is never null.
        if (b != null && b.containsKey("title")) {
            provider = b.getString("title");
            keyword = b.getString("id");
            isMPesa = b.getBoolean("any_bool");
            isWithdraw = b.getBoolean("type");
            isDirectShow = b.getBoolean("show");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields below are used only after this call returns the inflated root, because
        // they must be bound to real views by then.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // hide toolbar if direct
        if (isDirectShow) {
            toolbar.setVisibility(View.GONE);
            tvMethodTitle.setText(provider);
            tvMethodTitle.setVisibility(View.GONE);
        } else {
            // This is a substring match. Any keyword containing "capitec" gets the bare provider
            // name as its title, with no deposit or withdraw suffix.
            if (keyword.contains("capitec")) {
                toolbar.setTitle(provider);
            } else {
                // A card title drops any parenthesised suffix and always uses the deposit string,
                // even when isWithdraw is true. For example, "Visa (3% fee)" splits into ["Visa",
                // "3% fee)"], giving "Visa" plus the deposit text.
                if (keyword.equals(FundsProvider.CREDIT_DEBIT_CARDS.getProviderName())) {
                    String cardPublic = provider;
                    if (provider.contains(" (")) {
                        String[] parts = provider.split(" \\(");
                        // Java's split drops trailing empty strings. "Visa (" therefore yields
                        // ["Visa"] with length 1, and the whole name "Visa (" is kept.
                        if (parts.length > 1) {
                            cardPublic = parts[0];
                        }
                    }
                    toolbar.setTitle(cardPublic + " " + getString(com.evtario.sportpesa.fundsmodule.R.string.deposit));
                } else {
                    toolbar.setTitle(provider + " "
                            + (isWithdraw ? getString(com.evtario.sportpesa.fundsmodule.R.string.withdraw)
                            : getString(com.evtario.sportpesa.fundsmodule.R.string.deposit)));
                }
            }
            toolbar.setNavigationIcon(com.evtario.sportpesa.fundsmodule.R.drawable.ic_back_white);
            toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        }
        // M-Pesa takes precedence over the USSD and keyword-based text. It also shows a check icon
        // and centres the common title.
        if (isMPesa) {
            ConstraintSet set = new ConstraintSet();
            set.a(clDepositInfo);
            set.a(com.evtario.sportpesa.fundsmodule.R.id.img_deposit_method, 2, 2);
            set.b(clDepositInfo);
            imgDepositMethod.setVisibility(View.VISIBLE);
            imgDepositMethod.setImageResource(com.evtario.sportpesa.fundsmodule.R.drawable.ic_check);
            tvCommonTitle.setGravity(Gravity.CENTER);
            setViewData(getStringOrEmpty(com.evtario.sportpesa.fundsmodule.R.string.iom_mobile_money_title),
                    getStringOrEmpty(com.evtario.sportpesa.fundsmodule.R.string.iom_mobile_money_desc));
        } else {
            // The USSD case is matched by numeric provider id rather than by name. It reveals the
            // extra ll_ussd block in addition to the common text.
            if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.USSD.getProviderId()) {
                lvUssd.setVisibility(View.VISIBLE);
                setViewData(getStringOrEmpty(com.evtario.sportpesa.fundsmodule.R.string.za_mastercard_title),
                        getStringOrEmpty(com.evtario.sportpesa.fundsmodule.R.string.za_mastercard_desc));
            } else {
                imgDepositMethod.setVisibility(View.GONE);
                // getInfoText must return at least two entries, a title resource at index 0 and a
                // description resource at index 1. An entry of 0 becomes an empty string.
                List<Integer> ls = FundsProvider.getInfoText(keyword);
                setViewData(getStringOrEmpty(ls.get(0)), getStringOrEmpty(ls.get(1)));
            }
        }
        return root;
    }

    /**
     * 0 marks text that is absent. Passing it to getString would throw
     * Resources.NotFoundException, so it maps to "".
     */
    private String getStringOrEmpty(int r) {
        return r != 0 ? getString(r) : "";
    }

    /**
     * Every branch of the isMPesa/USSD chain calls this method, in direct mode as well, so
     * ll_common always ends up visible.
     */
    private void setViewData(String title, String desc) {
        llCommon.setVisibility(View.VISIBLE);
        tvCommonTitle.setText(title);
        tvCommonDesc.setText(desc);
    }
}
