/*
 * Shows a deposit-success screen with provider-specific instructions and an optional amount row.
 * newInstance packs amount, currency, three flags, title and content into a bundle, and onCreate
 * reads them back. onCreateView builds the binding, shows or hides the amount row, writes the
 * currency and amount, and picks title and description text by comparing title, content and the
 * flags with fixed values. Both the action button and the background are wired to dismiss, through
 * ClickDismissListener instances told apart by index.
 */
package com.evtario.sportpesa.ui.jalvedor.quick_deposit;

import text.StringFormat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.tz.R;

import viewmodel.FragmentViewModelFactory;

import binding.VerifyIdZaBinding;

import java.util.List;

import viewbinding.ViewBindings;

import listeners.ClickDismissListener;

import app.text.StringUtils;

import messages.MessageResolver;

@SuppressLint("NonConstantResourceId")
public class QuickDepositSuccessFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    /**
     * Missing string keys leave these null; title is also used as a provider key and content as a
     * selector within one provider branch.
     */
    public String amount, currency, title, content;
    /**
     * show only controls the amount row and its separators, while anyBool and mpesa take part in
     * choosing the message text.
     */
    public boolean anyBool, show, mpesa;

    public VerifyIdZaBinding binding;

    /**
     * Each argument is stored under its own key and read back in onCreate; this builder never sets
     * the two safari_number keys.
     */
    public static QuickDepositSuccessFragment newInstance(String amount,
                                                          String currency,
                                                          boolean anyBool,
                                                          boolean show,
                                                          boolean mpesa,
                                                          String title, String content) {
        QuickDepositSuccessFragment fragment = new QuickDepositSuccessFragment();
        Bundle args = new Bundle();
        args.putString("amount", amount);
        args.putString("currency", currency);
        args.putBoolean("any_bool", anyBool);
        args.putBoolean("show", show);
        args.putBoolean("mpesa", mpesa);
        args.putString("title", title);
        args.putString("content", content);
        fragment.i1(args);
        return fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_quick_deposit_success;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (BaseViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(BaseViewModel.class);
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title must be non-null unless anyBool is true, because onCreateView calls title.equals
        // only after anyBool is false.
        if (m != null) {
            amount = m.getString("amount");
            currency = m.getString("currency");
            anyBool = m.getBoolean("any_bool");
            show = m.getBoolean("show");
            mpesa = m.getBoolean("mpesa");
            title = m.getString("title");
            content = m.getString("content");
            m.getString("safari_number1");
            m.getString("safari_number2");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@Nullable final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        View rootView = e0().inflate(R.layout.fragment_quick_deposit_success, null, false);
        // Same lookup chain as elsewhere: id is set before each lookup, so the exception at the
        // end names the first missing view.
        int id = R.id.btn_action;
        Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
        if (btnAction != null) {
            FrameLayout root = (FrameLayout) rootView;
            id = R.id.img_success;
            ImageView imgSuccess = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_success);
            if (imgSuccess != null) {
                id = R.id.ll_amount;
                LinearLayout llAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_amount);
                if (llAmount != null) {
                    id = R.id.ll_bg;
                    LinearLayout llBg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bg);
                    if (llBg != null) {
                        id = R.id.tv_amount;
                        TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount);
                        if (tvAmount != null) {
                            id = R.id.tv_amount_label;
                            TextView tvAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount_label);
                            if (tvAmountLabel != null) {
                                id = R.id.tv_desc;
                                TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                if (tvDesc != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                    if (tvTitle != null) {
                                        id = R.id.v_separator1;
                                        View vSeparator1 = ViewBindings.findChildViewById(rootView, R.id.v_separator1);
                                        if (vSeparator1 != null) {
                                            id = R.id.v_separator2;
                                            View vSeparator2 = ViewBindings.findChildViewById(rootView, R.id.v_separator2);
                                            if (vSeparator2 != null) {
                                                // The root FrameLayout fills two binding slots. show
                                                // drives the amount row and both separators
                                                // together, so they appear or disappear as a group.
                                                binding = new VerifyIdZaBinding(root, btnAction, root, imgSuccess, llAmount,
                                                        llBg, tvAmount, tvAmountLabel, tvDesc, tvTitle, vSeparator1, vSeparator2, 10);
                                                ((LinearLayout) binding.llAmount).setVisibility(show ? View.VISIBLE : View.GONE);
                                                ((View) binding.vSeparator1).setVisibility(show ? View.VISIBLE : View.GONE);
                                                ((View) binding.vSeparator2).setVisibility(show ? View.VISIBLE : View.GONE);

                                                // The prefix is a space, the currency and another
                                                // space; appendAndSetText then puts it together with
                                                // amount into the amount TextView.
                                                StringFormat.appendAndSetText(
                                                        StringFormat.newBuilder(" ").append(currency).append(" "),
                                                        amount,
                                                        (TextView) binding.tvAmount
                                                );

                                                // The branches are tested in order and the first
                                                // match wins. The first title check is
                                                // case-sensitive, while the later two ignore case.
                                                // For example, anyBool false and mpesa true use the
                                                // mpesa text even when title matches a later branch.
                                                if (anyBool || title.equals("safaricom")) {
                                                    ((TextView) binding.tvTitle).setText(o0(R.string.ussd_sent_to_mobile));
                                                    ((TextView) binding.tvDesc).setText(o0(R.string.ussd_operation_completed));
                                                } else if (mpesa) {
                                                    ((TextView) binding.tvTitle).setText(o0(R.string.iom_mobile_money_title));
                                                    ((TextView) binding.tvDesc).setText(o0(R.string.iom_mobile_money_desc));
                                                } else if (title.equalsIgnoreCase("virtualpay")) {
                                                    // Only content equal to exactly "GH" uses the first
                                                    // resource pair; any other value sets just the title
                                                    // resource and clears the description.
                                                    if (content.equals("GH")) {
                                                        ((TextView) binding.tvTitle).setText(o0(R.string.iom_mm_gh_title_vp));
                                                        ((TextView) binding.tvDesc).setText(o0(R.string.iom_mm_gh_desc_vp));
                                                    } else {
                                                        ((TextView) binding.tvTitle).setText(o0(R.string.iom_mm_ug_desc));
                                                        ((TextView) binding.tvDesc).setText("");
                                                    }
                                                } else if (title.equalsIgnoreCase("airtel")) {
                                                    // Airtel shows no message
                                                } else {
                                                    // Title and description string resource ids for the provider
                                                    List<Integer> messages = MessageResolver.getMessageResIds(
                                                            StringUtils.normalize(title)
                                                                    .replace(" ", "_")
                                                                    .toLowerCase(),
                                                            content,
                                                            true
                                                    );

                                                    // The lookup key is the normalized title with spaces
                                                    // replaced by underscores and then lowercased. For
                                                    // example, "Mobile Wallet" becomes "mobile_wallet"
                                                    // if normalize leaves it unchanged. Only a
                                                    // two-element result is applied: index 0 sets the
                                                    // title, and index 1 sets the description unless it
                                                    // is 0 or less, which clears it. Other sizes leave
                                                    // the layout text as is.
                                                    if (messages.size() == 2) {
                                                        ((TextView) binding.tvTitle).setText(o0(messages.get(0)));
                                                        ((TextView) binding.tvDesc).setText(messages.get(1) > 0 ?
                                                                o0(messages.get(1)) : "");
                                                    }
                                                }

                                                ((Button) binding.btnAction).setOnClickListener(new ClickDismissListener(this, 0));
                                                ((LinearLayout) binding.llBg).setOnClickListener(new ClickDismissListener(this, 1));

                                                return binding.getRoot();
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
        // Reached only when a lookup returned null, and id then holds the resource of that view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Acts only for the action-button and background ids, and only when v0() returns true; then it
     * calls dismiss on o0. Clicks from any other view are ignored.
     */
    public final void dismissOnClick(View v) {
        int id = v.getId();
        if ((id == R.id.btn_action || id == R.id.ll_bg) && v0()) {
            o0.dismiss();
        }
    }
}
