/*
 * A dialog fragment that shows a deposit amount together with a provider-specific title and
 * description. newInstance packs the amount, currency, flags, provider title and content into a
 * Bundle, onCreate reads the same keys back into fields, and onCreateView builds the view from
 * those fields. The fields must be filled before onCreateView runs, because the amount row, amount
 * text, title and description are all chosen there. Clicks on the action button and on the
 * background go to QuickDepositClickListener. onActionClick dismisses the dialog for either of
 * those two view ids.
 */
package app.elrevia;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.text.StringUtils;
import views.ViewFinder;
import com.evtario.sportpesa.tz.R;
import bindings.DepositLimitBinding;
import app.velderio.fragments.BaseDialogFragment;
import app.ui.ValueUtils;
import app.withdrawal.WithdrawProvider;

@SuppressLint("NonConstantResourceId")
public class QuickDepositSuccessDialog extends BaseDialogFragment {

    /**
     * Built in onCreateView once all ten required child views are found; it is null before that.
     */
    public DepositLimitBinding binding;
    public String amount;
    public String currency;
    /**
     * When true, the USSD title and description are used whatever the title is, the same as for
     * safaricom.
     */
    public boolean anyFlag;
    /**
     * Controls the amount row and both separators together: VISIBLE when true, GONE when false.
     */
    public boolean show;
    /**
     * Selects the mobile money texts, but only when anyFlag is false and title is not safaricom.
     */
    public boolean mpesa;
    /**
     * Provider name that decides the texts. It is compared with safaricom case-sensitively and
     * with virtualpay and airtel ignoring case; otherwise it becomes a resource lookup key. It
     * must be non-null when anyFlag is false, because equals is called on it.
     */
    public String title;
    /**
     * Extra provider detail. The value GH selects the _gh_ strings for virtualpay, and for other
     * providers it is passed to WithdrawProvider.getTitleResources.
     */
    public String content;

    @Override
    public final int getLayoutResId() {
        // Returns the same layout that onCreateView inflates directly.
        return R.layout.fragment_quick_deposit_success;
    }

    /**
     * Stores each argument under its own key, and onCreate reads the same keys back, so a key
     * renamed here must also be renamed there. The boolean any travels under any_bool.
     */
    public static QuickDepositSuccessDialog newInstance(String amount,
                                                        String currency,
                                                        boolean any,
                                                        boolean show,
                                                        boolean mpesa,
                                                        String title,
                                                        String content) {
        QuickDepositSuccessDialog f = new QuickDepositSuccessDialog();

        Bundle args = new Bundle();
        args.putString("amount", amount);
        args.putString("currency", currency);
        args.putBoolean("any_bool", any);
        args.putBoolean("show", show);
        args.putBoolean("mpesa", mpesa);
        args.putString("title", title);
        args.putString("content", content);
        f.setArguments(args);

        return f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are filled only when the bundle is present. Otherwise they keep their Java
        // defaults, null for the strings and false for the flags.
        Bundle args = m;
        if (args != null) {
            amount = args.getString("amount");
            currency = args.getString("currency");
            anyFlag = args.getBoolean("any_bool");
            show = args.getBoolean("show");
            mpesa = args.getBoolean("mpesa");
            title = args.getString("title");
            content = args.getString("content");
            args.getString("safari_number1");
            args.getString("safari_number2");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        // Inflated without a parent, so the layout params of the XML root are not applied; the
        // container argument is not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_quick_deposit_success,
                null,
                false);
        // Every required child must exist; the first missing one is reported by its resource name
        int missingId = R.id.btn_action;
        Button actionButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_action);
        if (actionButton != null) {
            // The cast requires the layout root to be a FrameLayout. The root is handed to the
            // binding in two argument positions.
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.img_success;
            ImageView successImage = (ImageView) ViewFinder.findChildViewById(view, R.id.img_success);
            if (successImage != null) {
                missingId = R.id.ll_amount;
                LinearLayout amountLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_amount);
                if (amountLayout != null) {
                    missingId = R.id.ll_bg;
                    LinearLayout backgroundLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_bg);
                    if (backgroundLayout != null) {
                        missingId = R.id.tv_amount;
                        TextView amountText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_amount);
                        if (amountText != null) {
                            missingId = R.id.tv_amount_label;
                            TextView amountLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tv_amount_label);
                            if (amountLabel != null) {
                                missingId = R.id.tv_desc;
                                TextView descText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_desc);
                                if (descText != null) {
                                    missingId = R.id.tv_title;
                                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title);
                                    if (titleText != null) {
                                        missingId = R.id.v_separator1;
                                        View separator1 = ViewFinder.findChildViewById(view, R.id.v_separator1);
                                        if (separator1 != null) {
                                            missingId = R.id.v_separator2;
                                            View separator2 = ViewFinder.findChildViewById(view, R.id.v_separator2);
                                            if (separator2 != null) {
                                                // Constructed only after all ten lookups succeeded,
                                                // so every view passed here is non-null.
                                                binding = new DepositLimitBinding(root, actionButton, root,
                                                        successImage, amountLayout, backgroundLayout, amountText,
                                                        amountLabel, descText, titleText, separator1, separator2, 9);

                                                ((LinearLayout) binding.amountLayout)
                                                        .setVisibility(show ? View.VISIBLE : View.GONE);
                                                ((View) binding.separator1).setVisibility(show ? View.VISIBLE : View.GONE);
                                                ((View) binding.separator2).setVisibility(show ? View.VISIBLE : View.GONE);

                                                // The builder starts with a space, then the currency
                                                // and another space, and appendAndSetText adds
                                                // amount and writes the result into the amount
                                                // TextView. For currency TZS, the builder holds "
                                                // TZS " before the amount is added.
                                                StringUtils.appendAndSetText(
                                                        StringUtils
                                                                .newBuilder(" ")
                                                                .append(currency)
                                                                .append(" "),
                                                        amount,
                                                        (TextView) binding.amountText);

                                                // The USSD texts are used when anyFlag is true or
                                                // title is exactly safaricom. Otherwise the branches
                                                // below are tried in order: mpesa, then virtualpay,
                                                // then any provider other than airtel. For airtel
                                                // nothing is set, so the title and description keep
                                                // their layout text.
                                                if (!anyFlag && !title.equals("safaricom")) {
                                                    if (mpesa) {
                                                        ((TextView) binding.titleText)
                                                                .setText(getString(R.string.iom_mobile_money_title));
                                                        ((TextView) binding.descText)
                                                                .setText(getString(R.string.iom_mobile_money_desc));

                                                    } else if (title.equalsIgnoreCase("virtualpay")) {
                                                        // For virtualpay, a content of GH selects the _gh_
                                                        // title and description. Any other content puts
                                                        // iom_mm_ug_desc into the title and clears the
                                                        // description.
                                                        if (content.equals("GH")) {
                                                            ((TextView) binding.titleText)
                                                                    .setText(getString(R.string.iom_mm_gh_title_vp));
                                                            ((TextView) binding.descText)
                                                                    .setText(getString(R.string.iom_mm_gh_desc_vp));
                                                        } else {
                                                            ((TextView) binding.titleText)
                                                                    .setText(getString(R.string.iom_mm_ug_desc));
                                                            ((TextView) binding.descText).setText("");
                                                        }

                                                    } else if (!title.equalsIgnoreCase("airtel")) {
                                                        // Builds the lookup key by turning spaces into
                                                        // underscores and letters into lower case. A title
                                                        // of "Mobile Cash" gives mobile_cash if
                                                        // nonBlankOrEmpty returns it unchanged.
                                                        String pro = ValueUtils.nonBlankOrEmpty(title).replace(" ", "_").toLowerCase();

                                                        // Holds the title and description string resources of the provider
                                                        ArrayList result = (ArrayList) WithdrawProvider.getTitleResources(pro, content, true);
                                                        // The texts change only when exactly two resources
                                                        // come back, and any other size keeps the layout
                                                        // texts. The first resource is the title; a second
                                                        // value of zero or less leaves the description
                                                        // empty.
                                                        if (result.size() == 2) {
                                                            ((TextView) binding.titleText)
                                                                    .setText(getString((Integer) result.get(0)));
                                                            ((TextView) binding.descText).setText(
                                                                    (Integer) result.get(1) > 0 ? getString((Integer) result.get(1)) : "");
                                                        }
                                                    }
                                                } else {
                                                    ((TextView) binding.titleText)
                                                            .setText(getString(R.string.ussd_sent_to_mobile));
                                                    ((TextView) binding.descText)
                                                            .setText(getString(R.string.ussd_operation_completed));
                                                }

                                                ((Button) binding.actionButton)
                                                        .setOnClickListener(new QuickDepositClickListener(this, 0));
                                                ((LinearLayout) binding.backgroundLayout)
                                                        .setOnClickListener(new QuickDepositClickListener(this, 1));

                                                // This is the only path that returns; every missing
                                                // view ends in the exception below.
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
        // Reached when any lookup returned null, with missingId holding that view's ID. If the
        // first six views were found, for example, it is tv_desc.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dismisses the dialog for the action button or the background layout, and only when I7()
     * returns true. Clicks on any other view do nothing.
     */
    public final void onActionClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_action ||
                id == R.id.ll_bg) {
            if (I7()) m0.dismiss();
        }
    }

}
