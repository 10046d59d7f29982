/*
 * Builds and drives a "more" menu screen: C0 inflates the fragment_more layout, finds each
 * required child view by ID and packs them into a MoreBinding, throwing if any is absent. A0 reads
 * optional arrays from the bundle in m, creates two account view models and logs the display size,
 * and P0 then attaches six MoreObserver instances to events on the three view models. Row clicks
 * go to MoreClickListener and MenuItemClickListener objects that hold this fragment or the
 * listener captured in z0. Language picks come back through onItemSelected, which updates the
 * radio buttons and raises one of two view model events. P0 reads fields set in A0, and
 * addMenuItem and onItemSelected read the binding set in C0, so those must run first.
 */
package com.evtario.sportpesa.moremodule.ui.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.biometric.t_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import selection.ItemSelectionListener;

import menu.MenuItemClickListener;

import factory.FragmentViewModelFactory;

import layouts.MoreLayouts;

import separators.SeparatorBinding;

import resources.IdRes;
import resources.LayoutRes;

import n3.e_2;

import listeners.MoreFragmentListener;

import handlers.MoreClickListener;
import handlers.MoreObserver;

import holders.MenuItemHolder;

import bindings.MoreBinding;

@SuppressLint("NonConstantResourceId")
public class MoreFragment extends CommonBaseFragmentMVVM<MoreViewModel>
        implements ItemSelectionListener {
    public boolean isSelectionPending = false;
    /**
     * Set in C0 once every required view has been found; it is null before that, so addMenuItem
     * and onItemSelected must not run earlier.
     */
    public MoreBinding binding;
    /**
     * Captured in z0 only when the attached context implements MoreFragmentListener, and copied
     * into each row built by addMenuItem, so rows built while it is null carry null.
     */
    public MoreFragmentListener listener;
    /**
     * Filled from the "content" key in A0 when the bundle in m is present; otherwise left null.
     */
    public String[] contents;
    /**
     * Filled from the "any_bool" key in A0 under the same condition as contents.
     */
    public boolean[] flags;
    public String languageCode;
    public String selectedLanguage;
    public static final int DEFAULT_FLAG = 0;
    public boolean isEnabled;
    /**
     * Created in A0 and observed in P0, which dereferences it and so relies on it being non-null.
     */
    public EditAccountViewModel editAccountViewModel;
    public EditAccountIomViewModel editAccountIomViewModel;
    public LoginResponse loginResponse;


    /**
     * Reads optional arrays from the bundle in m, builds the two account view models, each through
     * its own FragmentViewModelFactory, and logs the screen size as an analytics event.
     */
    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        Bundle bundle = m;
        // With no bundle, contents and flags stay null rather than becoming empty arrays.
        if (bundle != null){
            contents = bundle.getStringArray("content");
            flags = bundle.getBooleanArray("any_bool");
        }

        editAccountViewModel = new j_2(
                this, new FragmentViewModelFactory(this)).v(EditAccountViewModel.class);

        editAccountIomViewModel = new j_2(
                this, new FragmentViewModelFactory(this)).v(EditAccountIomViewModel.class);

        // viewModel must already be non-null here, because its analytics field is read below.
        MoreViewModel moreViewModel = viewModel;
        Activity activity = X();
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics in pixels from the default display of the Activity returned by X(), which
        // must not be null.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Pair<Integer, Integer> resolution = new Pair<>(metrics.widthPixels, metrics.heightPixels);
        Bundle params = new Bundle();
        // Both sizes are sent as strings; a 1080 by 2340 display logs "1080" and "2340" under the
        // Device_Resolution event.
        params.putString("Device_Resolution_Width", String.valueOf(resolution.first));
        params.putString("Device_Resolution_Height", String.valueOf(resolution.second));
        // Unlike trackEvent, this call attaches the two size parameters to the event.
        moreViewModel.analytics.logEventWithParams("Device_Resolution", params);
    }

    /**
     * Inflates one menu row, fills its title, icon and optional right indicator, and wires a click
     * handler that carries the menu item's ID. It then appends the row to llMoreFun, so binding
     * must already be set by C0.
     */
    public final void addMenuItem(MainMenuItem mainMenuItem, int itemDrawable, int itemName,
                             boolean shouldHaveIndicatorToRight){
        LayoutInflater inflater = (LayoutInflater) b0()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated with no parent and gets attached only by the addView call at the
        // end.
        View view = inflater.inflate(MoreLayouts.inc_more_fun_item, null);
        MenuItemHolder holder = new MenuItemHolder((ConstraintLayout) view);
        holder.listener = listener;
        // The ID is read before the context check, so a null mainMenuItem fails here even for rows
        // that would skip the rest.
        int itemId = mainMenuItem.getId();
        // When the row has no context, its title, icon and click handler are skipped, but the bare
        // row is still appended below.
        if (holder.itemView.getContext() != null) {


            ((TextView) holder.binding.tvTitle).setText(
                    holder.itemView.getContext().getString(itemName));

            ((ImageView) holder.binding.imgIcon).setImageResource(
                    itemDrawable);

            // The flag only decides whether imgIndicator is visible; both branches apply the same
            // padding and the same colour filter, where -1 is the ARGB int for opaque white.
            if (shouldHaveIndicatorToRight) {
                ((ImageView) holder.binding.imgIndicator).setVisibility(View.VISIBLE);
                ((ImageView) holder.binding.imgIcon).setPadding(holder.padding,
                        holder.padding,
                        holder.padding,
                        holder.padding);

                ((ImageView) holder.binding.imgIcon).setColorFilter(-1);
            } else {
                ((ImageView) holder.binding.imgIcon).setPadding(holder.padding,
                        holder.padding,
                        holder.padding,
                        holder.padding);
                ((ImageView) holder.binding.imgIcon).setColorFilter(-1);
                ((ImageView) holder.binding.imgIndicator).setVisibility(View.GONE);
            }
            ((ImageView) holder.binding.imgIcon).requestLayout();

            // Only rows with a context get this handler, which receives the holder, whose listener
            // was copied above, and the item's ID.
            holder.itemView.setOnClickListener(new MenuItemClickListener(holder, itemId,1));
        }


        ((LinearLayout) binding.llMoreFun).addView(view);
    }

    /**
     * Opens the scores app through o1 when its launch intent resolves. Otherwise it tries a
     * market: details link, and if that raises ActivityNotFoundException, a web store link
     * instead.
     */
    public final void openScoreApp() {
        PackageManager pm = X().getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage("com.sportpesa.scores");
        // getLaunchIntentForPackage returns null when no launchable activity exists for that
        // package, for example when the app is not installed.
        if (launchIntent != null) {
            o1(launchIntent);
            viewModel.trackEvent("Opened_installed_sp_score_app");
        } else {
            // The web fallback is taken only when o1 throws ActivityNotFoundException for the
            // market intent; this path logs no event.
            try {
                o1(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.sportpesa.scores")
                ));
            } catch (ActivityNotFoundException e) {
                // No store app can handle the market link, fall back to the web store page
                Intent webIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.sportpesa." +
                                "scores&gl=ES")
                );
                // Logged before the web intent is handed to o1, so the event is recorded even if
                // that call then fails.
                viewModel.trackEvent("Opened_sp_score_app");
                o1(webIntent);
            }
        }
    }

    /**
     * Inflates fragment_more and resolves every required child view in a fixed order, wrapping row
     * views with t_2.b and separator views with SeparatorBinding. It stores the result in binding,
     * attaches four click handlers and returns the root FrameLayout.
     */
    @Override
    public final View C0(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The root is cast to FrameLayout below, so the layout's top element must be one or the
        // cast throws.
        View root = e0().inflate(LayoutRes.fragment_more, null, false);
        FrameLayout rootLayout = (FrameLayout) root;
        int i = IdRes.img_arrow;
        // Each lookup first stores its ID in i, so a break out of this block leaves i holding the
        // first ID whose view was not found. For example, a null result for ll_logout makes the
        // exception message end with that resource's name.
        missingId: {
            ImageView imgArrow = (ImageView) e_2.m(root, i);
            if (imgArrow == null) {
                break missingId;
            }
            i = IdRes.img_sp_or_casino;
            ImageView imgSpOrCasino = (ImageView) e_2.m(root, i);
            if (imgSpOrCasino == null) {
                break missingId;
            }
            i = IdRes.ll_footer_imgs;
            LinearLayout llFooterImgs = (LinearLayout) e_2.m(root, i);
            if (llFooterImgs == null) {
                break missingId;
            }
            i = IdRes.ll_language_items;
            LinearLayout llLanguageItems = (LinearLayout) e_2.m(root, i);
            if (llLanguageItems == null) {
                break missingId;
            }
            i = IdRes.ll_logout;
            LinearLayout llLogout = (LinearLayout) e_2.m(root, i);
            if (llLogout == null) {
                break missingId;
            }
            i = IdRes.ll_more_apps;
            LinearLayout llMoreApps = (LinearLayout) e_2.m(root, i);
            if (llMoreApps == null) {
                break missingId;
            }
            i = IdRes.ll_more_fun;
            LinearLayout llMoreFun = (LinearLayout) e_2.m(root, i);
            if (llMoreFun == null) {
                break missingId;
            }
            i = IdRes.ll_partners;
            LinearLayout llPartners = (LinearLayout) e_2.m(root, i);
            if (llPartners == null) {
                break missingId;
            }
            i = IdRes.ll_partners_imgs;
            LinearLayout llPartnersImgs = (LinearLayout) e_2.m(root, i);
            if (llPartnersImgs == null) {
                break missingId;
            }
            i = IdRes.ll_sp_or_casino;
            LinearLayout llSpOrCasino = (LinearLayout) e_2.m(root, i);
            if (llSpOrCasino == null) {
                break missingId;
            }
            i = IdRes.ll_sp_score_app;
            LinearLayout llSpScoreApp = (LinearLayout) e_2.m(root, i);
            if (llSpScoreApp == null) {
                break missingId;
            }
            i = IdRes.ll_sp_score_app_no_casino;
            LinearLayout llSpScoreAppNoCasino = (LinearLayout) e_2.m(root, i);
            if (llSpScoreAppNoCasino == null) {
                break missingId;
            }
            i = IdRes.rl_change_language;
            RelativeLayout rlChangeLanguage = (RelativeLayout) e_2.m(root, i);
            if (rlChangeLanguage == null) {
                break missingId;
            }
            i = IdRes.tv_change_lang_label;
            TextView tvChangeLangLabel = (TextView) e_2.m(root, i);
            if (tvChangeLangLabel == null) {
                break missingId;
            }
            i = IdRes.tv_current_language;
            TextView tvCurrentLanguage = (TextView) e_2.m(root, i);
            if (tvCurrentLanguage == null) {
                break missingId;
            }
            i = IdRes.tv_more_apps;
            TextView tvMoreApps = (TextView) e_2.m(root, i);
            if (tvMoreApps == null) {
                break missingId;
            }
            i = IdRes.tv_more_fun_label;
            TextView tvMoreFunLabel = (TextView) e_2.m(root, i);
            if (tvMoreFunLabel == null) {
                break missingId;
            }
            i = IdRes.tv_sp_or_casino;
            TextView tvSpOrCasino = (TextView) e_2.m(root, i);
            if (tvSpOrCasino == null) {
                break missingId;
            }
            i = IdRes.tv_version;
            TextView tvVersion = (TextView) e_2.m(root, i);
            if (tvVersion == null) {
                break missingId;
            }
            i = IdRes.v_about_us;
            View aboutUsView = e_2.m(root, i);
            if (aboutUsView == null) {
                break missingId;
            }
            t_2 aboutUs = t_2.b(aboutUsView);
            i = IdRes.v_about_us_separator;
            View aboutUsSeparatorView = e_2.m(root, i);
            if (aboutUsSeparatorView == null) {
                break missingId;
            }
            // Separator views must be LinearLayouts, or this cast throws before the binding is
            // built.
            SeparatorBinding aboutUsSeparator = new SeparatorBinding((LinearLayout) aboutUsSeparatorView, 0);
            i = IdRes.v_faq;
            View faqView = e_2.m(root, i);
            if (faqView == null) {
                break missingId;
            }
            t_2 faq = t_2.b(faqView);
            i = IdRes.v_how_to_play;
            View howToPlayView = e_2.m(root, i);
            if (howToPlayView == null) {
                break missingId;
            }
            t_2 howToPlay = t_2.b(howToPlayView);
            i = IdRes.v_how_to_play_separator;
            View howToPlaySeparatorView = e_2.m(root, i);
            if (howToPlaySeparatorView == null) {
                break missingId;
            }
            SeparatorBinding howToPlaySeparator = new SeparatorBinding((LinearLayout) howToPlaySeparatorView, 0);
            i = IdRes.v_legal;
            View legalView = e_2.m(root, i);
            if (legalView == null) {
                break missingId;
            }
            t_2 legal = t_2.b(legalView);
            i = IdRes.v_licence;
            View licenceView = e_2.m(root, i);
            if (licenceView == null) {
                break missingId;
            }
            t_2 licence = t_2.b(licenceView);
            i = IdRes.v_live_chat;
            View liveChatView = e_2.m(root, i);
            if (liveChatView == null) {
                break missingId;
            }
            t_2 liveChat = t_2.b(liveChatView);
            i = IdRes.v_live_chat_separator;
            View liveChatSeparatorView = e_2.m(root, i);
            if (liveChatSeparatorView == null) {
                break missingId;
            }
            SeparatorBinding liveChatSeparator = new SeparatorBinding((LinearLayout) liveChatSeparatorView, 0);
            i = IdRes.v_calrotro_promo;
            View calrotroPromoView = e_2.m(root, i);
            if (calrotroPromoView == null) {
                break missingId;
            }
            t_2 calrotroPromo = t_2.b(calrotroPromoView);
            i = IdRes.v_responsible_games;
            View responsibleGamesView = e_2.m(root, i);
            if (responsibleGamesView == null) {
                break missingId;
            }
            t_2 responsibleGames = t_2.b(responsibleGamesView);
            i = IdRes.v_responsible_games_separator;
            View responsibleGamesSeparatorView = e_2.m(root, i);
            if (responsibleGamesSeparatorView == null) {
                break missingId;
            }
            SeparatorBinding responsibleGamesSeparator =
                    new SeparatorBinding((LinearLayout) responsibleGamesSeparatorView, 0);
            i = IdRes.v_separator_over_calrotro;
            View separatorOverCalrotroView = e_2.m(root, i);
            if (separatorOverCalrotroView == null) {
                break missingId;
            }
            SeparatorBinding separatorOverCalrotro = new SeparatorBinding((LinearLayout) separatorOverCalrotroView, 0);
            i = IdRes.v_sp_news;
            View spNewsView = e_2.m(root, i);
            if (spNewsView == null) {
                break missingId;
            }
            t_2 spNews = t_2.b(spNewsView);
            i = IdRes.v_support;
            View supportView = e_2.m(root, i);
            if (supportView == null) {
                break missingId;
            }
            t_2 support = t_2.b(supportView);
            i = IdRes.v_support_separator;
            View supportSeparatorView = e_2.m(root, i);
            if (supportSeparatorView == null) {
                break missingId;
            }
            SeparatorBinding supportSeparator = new SeparatorBinding((LinearLayout) supportSeparatorView, 0);
            i = IdRes.v_tc;
            View tcView = e_2.m(root, i);
            if (tcView == null) {
                break missingId;
            }
            t_2 tc = t_2.b(tcView);
            i = IdRes.v_trust;
            View trustView = e_2.m(root, i);
            if (trustView == null) {
                break missingId;
            }
            t_2 trust = t_2.b(trustView);
            // binding is assigned before the click handlers are attached, because three of them
            // are reached through this.binding.
            this.binding = new MoreBinding(rootLayout, imgArrow, imgSpOrCasino, llFooterImgs,
                    llLanguageItems, llLogout, llMoreApps, llMoreFun,
                    llPartners, llPartnersImgs, llSpOrCasino, llSpScoreApp,
                    llSpScoreAppNoCasino, rlChangeLanguage, tvChangeLangLabel, tvCurrentLanguage, tvMoreApps,
                    tvMoreFunLabel, tvSpOrCasino, tvVersion, aboutUs, aboutUsSeparator, faq, howToPlay,
                    howToPlaySeparator, legal, licence, liveChat, liveChatSeparator, calrotroPromo,
                    responsibleGames, responsibleGamesSeparator,
                    separatorOverCalrotro, spNews, support, supportSeparator, tc, trust);
            // Each row gets its own MoreClickListener holding this fragment and a distinct tag
            // from 0 to 3: the score app row, the score app row without casino, the sp-or-casino
            // row and the change-language row.
            llSpScoreApp.setOnClickListener(new MoreClickListener(this, 0));
            ((LinearLayout) this.binding.llSpScoreAppNoCasino)
                    .setOnClickListener(new MoreClickListener(this, 1));
            ((LinearLayout) this.binding.llSpOrCasino)
                    .setOnClickListener(new MoreClickListener(this, 2));
            ((RelativeLayout) this.binding.rlChangeLanguage)
                    .setOnClickListener(new MoreClickListener(this, 3));
            MoreBinding moreBinding = this.binding;
            FrameLayout rootView;
            switch (moreBinding.type) {
                case 0:
                    rootView = moreBinding.root;
                    break;
                default:
                    rootView = moreBinding.root;
                    break;
            }
            return rootView;
        }
        // Reached only through a break, with i still holding the ID that failed the lookup.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Subscribes six MoreObserver instances, tagged 0 to 5, with this fragment as owner. The
     * account view models are set in A0, so this throws if A0 has not run.
     */
    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);
        this.viewModel.firstLoadEvent.l(this,new MoreObserver
                (this, 0));

        this.viewModel.navigationEvent.l(this,new MoreObserver
                (this, 1));

        this.viewModel.sameLanguageEvent.l(this,new MoreObserver
                (this, 2));

        this.viewModel.languageChangeEvent.l(this,new MoreObserver
                (this, 3));

        this.editAccountViewModel.unusedResult.l(this, new MoreObserver
                (this, 4));

        this.editAccountIomViewModel.iomResult.l(this, new MoreObserver
                (this, 5));
    }

    /**
     * Clears the radio button in every language row except the one at position. It then compares
     * code with the stored language code, ignoring case, and raises sameLanguageEvent or
     * languageChangeEvent.
     */
    @Override
    public final void onItemSelected(String code, int position) {
        // Each child of llLanguageItems must be a RelativeLayout whose first child is a
        // RadioButton, or the casts throw; a position outside the child range clears every button.
        for (int i = 0; i < binding.llLanguageItems.getChildCount(); ++i) {
            if (i != position)
                ((RadioButton) ((RelativeLayout) binding.llLanguageItems.getChildAt(i)).getChildAt(0)).setChecked(false);
        }
        // With a stored code of "en", picking "EN" counts as the same language and only sends true
        // on sameLanguageEvent; picking "sw" sends "sw" on languageChangeEvent.
        if (((AppPreferencesWrapper) viewModel.preferences).getLanguageCode().equalsIgnoreCase(code)) {
            viewModel.sameLanguageEvent.q(true);
        }

        else {
            viewModel.languageChangeEvent.q(code);
        }
    }

    /**
     * listener stays null unless the context implements MoreFragmentListener, and rows later built
     * by addMenuItem then carry that null.
     */
    @Override
    public final void z0(Context context) {
        super.z0(context);
        if (context instanceof MoreFragmentListener)
            this.listener = (MoreFragmentListener) context;
    }

    /**
     * Only sets J to true; no superclass method is called.
     */
    @Override
    public final void E0() {
        J = true;
    }

    /**
     * Same body as E0: only J is set, with no superclass call.
     */
    @Override
    public final void O0() {
        J = true;
    }

    /**
     * Builds the MoreViewModel through j_2 with a fresh FragmentViewModelFactory, the same way A0
     * builds the two account view models.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new j_2(this,
                new FragmentViewModelFactory(this)).v(MoreViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutRes.fragment_more;
    }

    /**
     * Returns five flags in a fixed order, with only the third and fourth set; a new array is
     * built on every call.
     */
    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{false, false, true, true, false};
    }


}
