/*
 * Shows the promotion list as a fragment: onCreateView inflates the layout and binds its frame,
 * toolbar and not-available view, then onViewCreated wires the toolbar's navigation click and asks
 * the promo loader for the first load. Paging and refresh go through the same loader with
 * different flags, while getAdapter lazily builds the single adapter that takes this fragment as
 * listener. setServiceUrls hands URLs and the promo code to that adapter, so getAdapter must run
 * first, and presenter must be assigned before onViewCreated. showLearnMoreDialog builds a custom
 * dialog whose middle text part is bold, coloured and clickable.
 */
package app.calrotro;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import adapters.BaseListAdapter;
import bindings.AboutBetSpinnerBinding;
import common.CommonLayoutIds;
import commonres.CommonViewIds;
import app.text.StringUtils;
import app.dialog3.CancelListener;
import app.dialog3.DialogButtonListener;
import app.dialog3.DialogFactory;
import app.matches.ui.DispatchClickListener;
import app.messages.TaskDispatcher;
import app.registry.LayoutIds;
import app.registry.ViewIds;
import app.search.DraveNorAdapter;
import app.velderio.fragments.BaseFragment2;
import app.ui.HtmlSpans;
import app.ui.ThemeUtils;
import app.ui.commands.PromoLoader;
import app.ui.commands.ViewListener;
import app.util3.Logger2;
import views.ViewFinder;
import com.evtario.sportpesa.tz.R;
import forgotusername.ClickableLinkSpan;

/**
 * This class displays the calrotro promotion for the user to view
 */

@SuppressLint("NonConstantResourceId")
public class PromotionsPresenter extends BaseFragment2 implements ViewListener, LoginPresenter {

    /**
     * promoLoader: loads the promo items
     * */
    public PromoLoader presenter;

    /**
     * The promotionAdapter: loads the promos available
     * */
    public DraveNorAdapter calrotroModel;
    public AboutBetSpinnerBinding binding;
    /**
     * The promoCode: passed along when loading the calrotro images
     * */
    public String promoCode;
    public static final int ZERO_INDEX = 0;

    @Override
    public final BaseListAdapter getAdapter() {
        // Built on first call only; later calls return the same adapter, so context and listener
        // are attached once.
        if (calrotroModel == null) {
            // ZERO_INDEX ^ 1 is 0 ^ 1, which is 1, so the adapter is always constructed with 1.
            calrotroModel = new DraveNorAdapter(ZERO_INDEX ^ 1);
            /* attach the context and the listener to the adapter*/
            calrotroModel.setContext(requireContext());
            calrotroModel.listener = this;
        }
        return calrotroModel;
    }

    @Override
    public final boolean[] getSelectionStates() {
        // A fresh array of five entries, all false, on every call.
        return new boolean[]{false, false, false, false, false};
    }

    // Learn More Dialog
    public final void showLearnMoreDialog() {
        DialogFactory dialogFactory = new DialogFactory(this.requireContext());
        final String spanText1 = this.getString(R.string.calrotro_learn_more_text1);
        final String spanText2 = this.getString(R.string.calrotro_learn_more_text2);
        final String spanText3 = this.getString(R.string.calrotro_learn_more_text3);
        int color = ThemeUtils.resolveAttrData(this.requireContext(),
                R.attr.bet_history_reset_dates);
        // The span range comes from the part lengths: a first part of length 10 and a second of 5
        // give start 10 and len 15, which covers the second part when the joined text places it
        // right after the first.
        final SpannableStringBuilder sb = new SpannableStringBuilder(StringUtils.join(spanText1, spanText2, spanText3));
        int start = spanText1.length();
        int len = spanText1.length() + spanText2.length();
        // the second text part is bold and coloured
        sb.setSpan(HtmlSpans.BOLD_STYLE, start, len, 0x21);
        sb.setSpan(new ForegroundColorSpan(color), start, len, 0x21);
        // The dispatcher is set on the factory before the click and cancel listeners below are
        // built from that factory.
        dialogFactory.analytics = new TaskDispatcher(this, 16);
        final String label = this.getString(R.string.label_okay);
        final String promoCode = this.promoCode;

        final Dialog dlg = new Dialog(dialogFactory.context);
        // A ColorDrawable of 0 is fully transparent, and setLayout(-1, -2) means MATCH_PARENT
        // width and WRAP_CONTENT height.
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(CommonLayoutIds.dialog_confirm);
        dlg.getWindow().setLayout(-1, -2);
        // The title view is both hidden and emptied, so the dialog shows only the images, the
        // description and the button.
        dlg.findViewById(CommonViewIds.tv_title).setVisibility(View.GONE);
        ((TextView) dlg.findViewById(CommonViewIds.tv_title)).setText("");
        // the second text part is also clickable
        sb.setSpan(new ClickableLinkSpan(dialogFactory, 3), start, len, 0x21
        );

        (((TextView) dlg.findViewById(CommonViewIds.tv_desc))).setText(sb);
        // The description needs LinkMovementMethod, set next, for taps on the clickable span to be
        // delivered.
        dlg.findViewById(CommonViewIds.tv_desc).setVisibility(View.VISIBLE);
        ((TextView) dlg.findViewById(CommonViewIds.tv_desc)).setMovementMethod(LinkMovementMethod.getInstance());
        dlg.setOnCancelListener(new CancelListener(dialogFactory, 0x1));
        int gedfgv = 0x800003;
        ((TextView) dlg.findViewById(CommonViewIds.tv_desc)).setGravity(gedfgv); // Left-align for readability

        // Both images load by file name with the promo code copied above, and their views are then
        // made visible.
        Logger2.loadCachedImage(dialogFactory.context, (ImageView) dlg.findViewById(CommonViewIds.img_calrotro_title), "calrotro_title.png", "calrotro", promoCode);
        Logger2.loadCachedImage(dialogFactory.context, (ImageView) dlg.findViewById(CommonViewIds.img_dialog), "calrotro_card.png", "calrotro", promoCode);
        dlg.findViewById(CommonViewIds.img_calrotro_title).setVisibility(View.VISIBLE);
        dlg.findViewById(CommonViewIds.img_dialog).setVisibility(View.VISIBLE); // Set it to visible

        // The button shows the okay label and calls a listener that holds both the factory and
        // this dialog.
        Button actionBtn = dlg.findViewById(CommonViewIds.btn_action);
        actionBtn.setText(label);
        actionBtn.setOnClickListener(new DialogButtonListener
                (dialogFactory, dlg
                        , 0x1
        ));
        // With setCancelable(false) the back key does not cancel the dialog, so the cancel
        // listener above runs only on an explicit cancel.
        dlg.setCancelable(false);
        dlg.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent and its root cast to FrameLayout, so the
        // layout's top-level view must be a FrameLayout.
        View v = getLayoutInflater().inflate(LayoutIds.fragment_calrotro_promo
                , null, false);
        FrameLayout root = (FrameLayout) v;
        // id is updated before each lookup, so on a missing view the exception below names it.
        int id = ViewIds.fl_web_view;
        FrameLayout flWebView = (FrameLayout) ViewFinder.findView(v, id);
        if (flWebView != null) {
            id = ViewIds.tb_calrotro;
            Toolbar toolbar = (Toolbar) ViewFinder.findView(v, id);
            if (toolbar != null) {
                id = ViewIds.v_not_available;
                View notAvailable = ViewFinder.findView(v, id);
                if (notAvailable != null) {
                    // The not-available view gets its own nested binding inside the fragment's
                    // binding.
                    AboutBetSpinnerBinding notAvailableBinding = AboutBetSpinnerBinding.bind(notAvailable);
                    // The binding is stored in the field before its root is returned;
                    // onViewCreated reads the toolbar from it.
                    return (this.binding = new AboutBetSpinnerBinding(root
                            , root
                            , flWebView
                            , toolbar
                            , notAvailableBinding
                            , 22)).getRoot();
                }
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new DispatchClickListener

                (this, 21));
        // The first load passes true as its first flag; refresh and paging below each set a
        // different one of the three flags instead.
        presenter.loadPromos(true, false, false);
    }

    @Override
    public final int getEmptyTitle() {
        // All three empty-state getters return 0 rather than a resource ID.
        return ZERO_INDEX;
    }

    @Override
    public final int getEmptyDesc() {
        return ZERO_INDEX;
    }

    @Override
    public final int getEmptyIcon() {
        return ZERO_INDEX;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_calrotro_promo;
    }

    @Override
    public final void loadNextPage() {
        presenter.loadPromos(false, false, true /*Paging*/);
    }

    @Override
    public final void refreshData() {
        resetScrollState();
        presenter.loadPromos
                (false, true, false);
    }

    @Override
    public final void setServiceUrls(String service, String fallback, String promoCode)
    {
        // Requires getAdapter to have run first; otherwise calrotroModel is null and this throws a
        // NullPointerException. The promo code is kept in two places: here for the Learn More
        // dialog, and on the adapter for the card holders.
        DraveNorAdapter calrotroModel = this.calrotroModel;
        calrotroModel.serviceUrl = (service);
        calrotroModel.fallbackUrl = fallback;
        this.promoCode = promoCode;
        calrotroModel.promoCode = promoCode;

    }


}
