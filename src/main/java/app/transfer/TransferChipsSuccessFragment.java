/*
 * Shows the result screen after chips move between the sports and casino wallets. newInstance
 * packs the direction, new balance, amount, currency and promoBalance value into arguments.
 * onCreateView finds every required view and builds the binding. When arguments exist, it then
 * fills the balance line, the transfer message and the icon, adds a tax line where it applies, and
 * attaches two click listeners. In isKe() regions the amounts drop the currency prefix and gain
 * the chips label as a suffix.
 */
package app.transfer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.velderio.fragments.BaseFragment;

import app.binding2.LiveStreamBinding;

import app.features.RegionFlags;

import drawables.DrawableLoader;

import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;

import app.resources3.DrawableRes;
import app.resources3.StringIds;

import app.text.StringUtils;

import app.util3.Logger2;

import views.ViewFinder;

import java.math.BigDecimal;

@SuppressLint("SetTextI18n")
public class TransferChipsSuccessFragment extends BaseFragment {
    /**
     * Argument keys; newInstance writes the same five keys that onCreateView reads.
     */
    private static final String ANY_BOOL = "any_bool";
    private static final String BALANCE = "balance";
    private static final String AMOUNT = "amount";
    private static final String CURRENCY = "currency";
    private static final String CONTENT = "content";

    public static final int defaultCode;

    public BigDecimal balance;
    /**
     * These are raw argument strings. amount is inserted into the message as given, while only the
     * balance is formatted.
     */
    public String amount;
    public String currency;
    public String promoBalance;
    /**
     * Stays true until the arguments say otherwise. It selects the direction message and whether
     * the tax line can appear.
     */
    public boolean intentFromSports = true;
    /**
     * Set in onCreateView before any text is filled; every later view access goes through it.
     */
    public LiveStreamBinding binding;

    static {
        defaultCode = 0;
    }

    /**
     * intentFromSports is a Boolean unboxed for putBoolean, so passing null throws
     * NullPointerException.
     */
    public static TransferChipsSuccessFragment newInstance(Boolean intentFromSports,
            String balance, String amount, String currency, String promoBalance) {
        TransferChipsSuccessFragment fragment = new TransferChipsSuccessFragment();
        Bundle args = new Bundle();
        args.putBoolean(ANY_BOOL, intentFromSports);
        args.putString(BALANCE, balance);
        args.putString(AMOUNT, amount);
        args.putString(CURRENCY, currency);
        // promoBalance is stored under the content key.
        args.putString(CONTENT, promoBalance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_transfer_chips_success;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState){
        View view = getLayoutInflater().inflate(LayoutIds.fragment_transfer_chips_success, null, false);
        // Each lookup sets id first, so a null result leaves id at the missing view for the
        // exception after the nesting.
        int id = ViewIds.button_close;
        Button buttonClose = (Button) ViewFinder.find(view, id);
        if (buttonClose != null) {
            id = ViewIds.card_view_amount;
            CardView cardViewAmount = (CardView) ViewFinder.find(view, id);
            if (cardViewAmount != null) {
                // The inflated root is cast to FrameLayout here and passed to the binding twice.
                FrameLayout root = (FrameLayout) view;
                id = ViewIds.image_view_success;
                ImageView imageViewSuccess = (ImageView) ViewFinder.find(view, id);
                if (imageViewSuccess != null) {
                    id = ViewIds.image_view_to;
                    ImageView imageViewTo = (ImageView) ViewFinder.find(view, id);
                    if (imageViewTo != null) {
                        id = ViewIds.text_view_balance;
                        TextView textViewBalance = (TextView) ViewFinder.find(view, id);
                        if (textViewBalance != null) {
                            id = ViewIds.text_view_description;
                            TextView textViewDescription = (TextView) ViewFinder.find(view, id);
                            if (textViewDescription != null) {
                                id = ViewIds.text_view_success;
                                TextView textViewSuccess = (TextView) ViewFinder.find(view, id);
                                if (textViewSuccess != null) {
                                    id = ViewIds.text_view_tax;
                                    TextView textViewTax = (TextView) ViewFinder.find(view, id);
                                    if (textViewTax != null) {
                                        id = ViewIds.text_view_title;
                                        TextView textViewTitle = (TextView) ViewFinder.find(view, id);
                                        if (textViewTitle != null) {
                                            id = ViewIds.toolbar_casino_wallet;
                                            Toolbar toolbar = (Toolbar) ViewFinder.find(view, id);
                                            if (toolbar != null) {
                                                id = ViewIds.tv_header_title;
                                                TextView tvHeaderTitle = (TextView) ViewFinder.find(view, id);
                                                if (tvHeaderTitle != null) {
                                                    // Built only after all eleven child lookups succeed.
                                                    binding = new LiveStreamBinding(root, buttonClose, cardViewAmount, root,
                                                            imageViewSuccess, imageViewTo, textViewBalance, textViewDescription,
                                                            textViewSuccess, textViewTax, textViewTitle, toolbar, tvHeaderTitle);
                                                    // Without arguments, the views keep their layout
                                                    // content and no click listeners are attached, but
                                                    // the container is still returned.
                                                    if (getArguments() != null) {
                                                        // The balance argument must be a plain decimal
                                                        // string. new BigDecimal throws
                                                        // NumberFormatException for other text and
                                                        // NullPointerException when the key is absent.
                                                        balance = new BigDecimal(getArguments().getString(BALANCE));
                                                        currency = getArguments().getString(CURRENCY);
                                                        amount = getArguments().getString(AMOUNT);
                                                        promoBalance = getArguments().getString(CONTENT);
                                                        intentFromSports = getArguments().getBoolean(ANY_BOOL);

                                                        // Balance line: for an isKe() sports-side transfer
                                                        // there is no currency prefix, and the suffix is a
                                                        // space plus the chips label. Otherwise the currency
                                                        // and a space form the prefix and there is no
                                                        // suffix. The middle is always the balance formatted
                                                        // by Logger2.format.
                                                        StringUtils.setStyledText(
                                                                new StringBuilder().append((RegionFlags.isKe() && intentFromSports) ? "" : StringUtils.appendWithSpace(new StringBuilder(), currency, " "))
                                                                .append(Logger2.format(balance)),
                                                                (RegionFlags.isKe() && intentFromSports) ? StringUtils.newBuilder(" ").append(getString(StringResources.chips)).toString() : "",
                                                                (TextView) binding.descText);

                                                        ((TextView) binding.tabs)
                                                                .setText(getString(StringResources.updated_casino_balance));
                                                        // The casino-to-sports message is written first,
                                                        // with the amount inserted into the string resource.
                                                        // The amount is currency-prefixed except in isKe()
                                                        // regions, which use the chips label suffix instead.
                                                        StringUtils.setStyledText(
                                                                new StringBuilder().append(getString(StringResources.transfered_from_casino_to_sports,
                                                                        new StringBuilder().append(RegionFlags.isKe() ? "" : StringUtils.appendWithSpace(new StringBuilder(), currency, " ")).append(amount).toString())),
                                                                RegionFlags.isKe() ? StringUtils.newBuilder(" ").append(getString(StringResources.chips)).toString() : "",
                                                                (TextView) binding.titleText);

                                                        ((ImageView) binding.pinIcon)
                                                                .setImageDrawable(DrawableLoader.getDrawable(binding.getContainer().getContext(),
                                                                DrawableRes.ic_transfer_chips));

                                                        // A sports-side transfer replaces that message with
                                                        // the sports-to-casino string, built the same way.
                                                        // The header text and icon are set again to the same
                                                        // values as above.
                                                        if(intentFromSports){
                                                            ((TextView) binding.tabs).setText(getString(StringResources.updated_casino_balance));
                                                            StringUtils.setStyledText(
                                                                    new StringBuilder().append(getString(StringResources.transfered_from_sports_to_casino,
                                                                            new StringBuilder().append(RegionFlags.isKe() ? "" : StringUtils.appendWithSpace(new StringBuilder(), currency, " ")).append(amount).toString())),
                                                                    RegionFlags.isKe() ? StringUtils.newBuilder(" ").append(getString(StringResources.chips)).toString() : "",
                                                                    (TextView) binding.titleText);

                                                            ((ImageView) binding.pinIcon)
                                                                    .setImageDrawable(DrawableLoader.getDrawable(binding.getContainer().getContext(),
                                                                            DrawableRes.ic_transfer_chips));
                                                        } else {
                                                            // Casino-side transfer with a value: promoBalance
                                                            // goes through Double.parseDouble, so non-numeric
                                                            // text throws NumberFormatException.
                                                            // BigDecimal.valueOf then keeps the double's
                                                            // shortest decimal form, e.g. "12.5" stays 12.5.
                                                            if (promoBalance != null) {
                                                                BigDecimal bonusValue = BigDecimal.valueOf(Double.parseDouble(promoBalance));
                                                                // isKe() shows the kra_tax_label text, a colon and
                                                                // the currency before the amount. isTz() uses
                                                                // tra_tax_label and a space instead. Other regions
                                                                // hide the line, and a null promoBalance leaves its
                                                                // layout visibility unchanged.
                                                                if (RegionFlags.isKe()) {
                                                                    ((TextView) binding.liveBackground).setVisibility(View.VISIBLE);
                                                                    ((TextView) binding.liveBackground).setText(getString(StringIds.kra_tax_label) + ":" + currency + " " + Logger2
                                                                            .formatAmount(bonusValue));
                                                                } else if (RegionFlags.isTz()) {
                                                                    ((TextView) binding.liveBackground).setVisibility(View.VISIBLE);
                                                                    ((TextView) binding.liveBackground).setText(getString(StringIds.tra_tax_label)  + " " + currency + " " +
                                                                            Logger2.formatAmount(bonusValue));
                                                                } else {
                                                                    ((TextView) binding.liveBackground).setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }

                                                        ((Button) binding.centerDivider).setOnClickListener(new NavigateClickListener(this, 0));
                                                        ((Toolbar) binding.infoBar).setNavigationOnClickListener(new NavigateClickListener(this, 1));
                                                    }

                                                    // The close button and toolbar navigation listeners,
                                                    // NavigateClickListener codes 0 and 1, are attached
                                                    // only in the argument branch above.
                                                    return binding.getContainer();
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
        // Any failed lookup ends here, with the resource name of the view id left in id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean[] getDefaultFlags() {
        // Builds a new five-entry all-false array on each call.
        return new boolean[]{false, false, false, false, false};
    }
}
