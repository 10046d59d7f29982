/*
 * Builds the More screen: a list of rows (change language, how to play, calrotro promo, support,
 * trust, responsible gaming, legal, terms, licence), a version line, promotional images and, in
 * South Africa, partner logos. newInstance stores two arrays as arguments, onCreate reads them
 * back, and onViewCreated keeps the root view and asks the presenter for configuration.
 * configureView then combines the root view, the arrays, config flags and preferences to bind each
 * row through an ItemHolder and load images by URL. A row click either goes to the host through
 * MoreInteractionCallback, pushes another fragment, or starts an activity.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.R2;
import com.evtario.sportpesa.moremodule.mvp.MorePresenter;
import com.evtario.sportpesa.moremodule.mvp.MoreView;

public class MoreFragment extends CommonBaseFragment implements MoreView {

    /**
     * Left package-private so MoreFragment$$PresentersBinder, in the same package, can assign it.
     */
    MorePresenter presenter;
    @BindView(R2.id.tv_general)
    TextView tvGeneral;
    @BindView(R2.id.v_trust_separator)
    ViewGroup vTrustSeparator;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.img_car)
    ImageView imgCar;
    @BindView(R2.id.img_sponsored_logos)
    ImageView imgSponsored;
    @BindString(R2.string.label_yes)
    String strYes;
    @BindString(R2.string.label_no)
    String strNo;

    @BindView(R2.id.ll_partners)
    LinearLayout llPartners;
    @BindView(R2.id.img_voucher)
    ImageView imgVoucher;
    @BindView(R2.id.img_fnb)
    ImageView imgFnb;
    @BindView(R2.id.img_betradar)
    ImageView imgBetradar;
    @BindView(R2.id.img_gaming_lab)
    ImageView imgInternationalLab;
    @BindView(R2.id.img_kentech)
    ImageView imgKentech;
    @BindView(R2.id.img_betgenius)
    ImageView imgBetgenius;
    @BindView(R2.id.img_easyload)
    ImageView imgEasyload;

    /**
     * Set from the host context in onAttach; it stays null when the host does not implement
     * MoreInteractionCallback.
     */
    private MoreInteractionCallback moreBtnsClicks;
    /**
     * Index 0 is passed to SupportFragment and index 1 is shown in the version line, so the array
     * needs at least two entries.
     */
    private String[] extraInformation;
    /**
     * Indexes 0, 1 and 2 gate the change-language, how-to-play and calrotro rows in configureView,
     * so at least three entries are needed.
     */
    private boolean[] itemsVisibilities;

    /**
     * Kept from onViewCreated because configureView finds the ItemHolder rows by id on it rather
     * than through bound fields.
     */
    private View rootView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_more;
    }

    /**
     * The keys "content" and "any_bool" must match the ones onCreate reads; arguments survive
     * fragment re-creation, unlike plain fields.
     */
    public static MoreFragment newInstance(String[] info,
                                           boolean[] itemsVisibilities) {
        MoreFragment fragment = new MoreFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("content", info);
        bundle.putBooleanArray("any_bool", itemsVisibilities);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MoreInteractionCallback) {
            moreBtnsClicks = (MoreInteractionCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments both arrays stay null, so newInstance is the expected way to create
        // this fragment.
        if (bundle != null) {
            extraInformation = bundle.getStringArray("content");
            itemsVisibilities = bundle.getBooleanArray("any_bool");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getConfiguration();

        rootView = view;
    }

    /**
     * Tries three targets in turn: the installed scores app through its launch intent, then the
     * store app through a market: URI, and, if no activity handles that, the store's web page.
     */
    @OnClick(R2.id.ll_sp_score_app)
    void onSpScoreAppClick() {
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.sportpesa.scores");
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which moves the flow on to the store.
        if (intent != null) {
            startActivity(intent);
            presenter.trackSpScoreAppOpenedEvent("Opened_installed_sp_score_app");
            return;
        }
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sportpesa.scores"));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            presenter.trackSpScoreAppOpenedEvent("Opened_sp_score_app");
            String appPackageName = "com.sportpesa.scores";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&gl=ES"));
            startActivity(intent);
        }
    }

    /**
     * calrotroEnabled and showLanguage decide whether those rows can appear at all, theme picks
     * dark or light images, and baseUrl is the prefix for every image URL built here.
     */
    @Override
    public void configureView(boolean calrotroEnabled,
                              String baseUrl,
                              String theme,
                              boolean showLanguage,
                              CommonPreferences prefs) {
        ItemHolder changeLanguage = new ItemHolder(rootView.findViewById(R.id.v_change_language));
        // When showLanguage is false the row is hidden whatever itemsVisibilities[0] says; when it
        // is true, that flag decides.
        if (showLanguage) {
            changeLanguage.bind(R.string.label_change_language);
            changeLanguage.setCallback(() -> moreBtnsClicks.onMoreItemClick("pt_cl"));
            changeLanguage.setVisibility(itemsVisibilities[0] ? View.VISIBLE : View.GONE);
        } else {
            changeLanguage.setVisibility(View.GONE);
        }

        // Both the config flag and itemsVisibilities[2] must be true. The separator above the
        // promo row is shown and hidden together with it.
        if (calrotroEnabled && itemsVisibilities[2]) {
            rootView.findViewById(R.id.i_separator_over_calrotro).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.v_calrotro_promo).setVisibility(View.VISIBLE);
            ItemHolder ihCalrotroPromo = new ItemHolder(rootView.findViewById(R.id.v_calrotro_promo));
            ihCalrotroPromo.bind(R.string.label_calrotro_promo);
            ihCalrotroPromo.setCallback(
                    () -> moreBtnsClicks.onMoreItemClick("pt_rp")
            );
        } else {
            rootView.findViewById(R.id.v_calrotro_promo).setVisibility(View.GONE);
            rootView.findViewById(R.id.i_separator_over_calrotro).setVisibility(View.GONE);
        }

        // The General header is hidden only when both language and calrotro are off. It ignores the
        // per-item visibility flags.
        tvGeneral.setVisibility((calrotroEnabled || showLanguage) ? View.VISIBLE : View.GONE);

        // How to play is always bound; only its visibility follows itemsVisibilities[1].
        ItemHolder howToPlay = new ItemHolder(rootView.findViewById(R.id.v_how_to_play));
        howToPlay.bind(R.string.label_how_to_play);
        howToPlay.setCallback(() -> moreBtnsClicks.onMoreItemClick("pt_htp"));
        howToPlay.setVisibility(itemsVisibilities[1] ? View.VISIBLE : View.GONE);

        // Support, responsible gaming, legal, terms and licence get no setVisibility call, so they
        // keep the visibility the layout gives them.
        ItemHolder support = new ItemHolder(rootView.findViewById(R.id.v_support));
        support.bind(R.string.label_support);
        support.setCallback(() -> fragmentPushListener.pushFragment(SupportFragment.newInstance(extraInformation[0])));

        ItemHolder trust = new ItemHolder(rootView.findViewById(R.id.v_trust));
        trust.bind(R.string.label_trust);
        trust.setCallback(() -> fragmentPushListener.pushFragment(TrustFragment.newInstance()));
        // The trust row and its separator follow only the country check and ignore
        // itemsVisibilities.
        vTrustSeparator.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        trust.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        ItemHolder responsibleGaming = new ItemHolder(rootView.findViewById(R.id.v_responsible_games));
        responsibleGaming.bind(R.string.label_responsible_gaming);
        responsibleGaming.setCallback(() -> fragmentPushListener.pushFragment(ResponsibleGamingFragment.newInstance()));

        ItemHolder legal = new ItemHolder(rootView.findViewById(R.id.v_legal));
        legal.bind(R.string.label_legal);
        // Legal, terms and licence each open TCActivity with a relative path and the row label as
        // title; only the path and the label differ.
        legal.setCallback(() -> startActivity(TCActivity.newInstance(
                getContext(), "/footer/legal?title=0&_locale=", getString(R.string.label_legal))
        ));

        ItemHolder tcs = new ItemHolder(rootView.findViewById(R.id.v_tc));
        tcs.bind(R.string.label_tc);
        tcs.setCallback(() -> startActivity(TCActivity.newInstance(
                getContext(), "/terms_and_conditions?view=app&_locale=", getString(R.string.label_tc))
        ));

        ItemHolder licence = new ItemHolder(rootView.findViewById(R.id.v_licence));
        licence.bind(R.string.label_licence);
        licence.setCallback(() -> startActivity(TCActivity.newInstance(
                getContext(), "/footer/licence?title=0&_locale=", getString(R.string.label_licence))
        ));

        // R.string.version takes two arguments: an environment prefix with a trailing space on dev
        // builds (nothing otherwise), then extraInformation[1].
        tvVersion.setText(getString(
                R.string.version,
                CommonConfig.isDevBuild() ? CommonConfig.getEnvironment() + " " : "",
                extraInformation[1]
        ));

        // Built as baseUrl/assets/racing/<density>/ic_sp_racing_car_<dark|light>.png. Only the
        // theme t_dark selects dark; any other theme string gives light.
        String carUrl = baseUrl + "/assets/racing/"
                + ImageLoader.getDeviceDensity(getContext())
                + "/ic_sp_racing_car_"
                + (theme.equals("t_dark") ? "dark" : "light")
                + ".png";

        // The loader gets the stored cache duration and prefs::setImgCacheDuration as a setter it
        // can write a new duration back through.
        ImageLoader.imgLoad(imgCar, carUrl, prefs.getImgCacheDuration(), prefs::setImgCacheDuration);

        // The dark sponsor image is used for theme t_dark, or for the countries tz, za and iom
        // whatever the theme. For example, tz gives tz_sponsors_dark.png, while any other country
        // on a non-dark theme gets <country>_sponsors_light.png.
        String sponsorImageName = theme.equals("t_dark")
                || CommonConfig.getCountry().equals("tz")
                || CommonConfig.getCountry().equals("za")
                || CommonConfig.getCountry().equals("iom") ? CommonConfig.getCountry() + "_sponsors_dark.png" : CommonConfig.getCountry() + "_sponsors_light.png";
        String sponsoredUrl = baseUrl + "/assets/racing/" + ImageLoader.getDeviceDensity(getContext()) + "/" + sponsorImageName;
        ImageLoader.imgLoad(imgSponsored, sponsoredUrl, prefs.getImgCacheDuration(), prefs::setImgCacheDuration);

        // Partners appear only in South Africa; elsewhere llPartners is not touched here and keeps
        // its layout visibility.
        if (CommonConfig.isSouthAfrica()) {
            String partnerUrl = baseUrl + "/assets/partners/";
            llPartners.setVisibility(View.VISIBLE);

            // Partner URL list positions 0 to 6 map to the seven logos in this fixed order, so the
            // configured list needs at least seven entries.
            setLink(imgVoucher, prefs.getAppConfig().getPartnerUrls().get(0), partnerUrl + "1voucher.png", prefs.getImgCacheDuration(), prefs);
            setLink(imgFnb, prefs.getAppConfig().getPartnerUrls().get(1), partnerUrl + "fnb.png", prefs.getImgCacheDuration(), prefs);
            setLink(imgBetradar, prefs.getAppConfig().getPartnerUrls().get(2), partnerUrl + "betradar.png", prefs.getImgCacheDuration(), prefs);
            setLink(imgInternationalLab, prefs.getAppConfig().getPartnerUrls().get(3), partnerUrl + "gli.png", prefs.getImgCacheDuration(), prefs);
            setLink(imgKentech, prefs.getAppConfig().getPartnerUrls().get(4), partnerUrl + "kentech.png", prefs.getImgCacheDuration(), prefs);
            setLink(imgBetgenius, prefs.getAppConfig().getPartnerUrls().get(5), partnerUrl + "betgenius.png", prefs.getImgCacheDuration(), prefs);
            setLink(imgEasyload, prefs.getAppConfig().getPartnerUrls().get(6), partnerUrl + "easyload.png", prefs.getImgCacheDuration(), prefs);
        }
    }

    /**
     * The logo is always loaded from imgUrl. The click-to-open behaviour is added only when
     * PrimitiveTypeUtils.isStringOk accepts url, so a rejected link leaves the logo shown but not
     * clickable.
     */
    private void setLink(ImageView into, String url, String imgUrl, long duration, CommonPreferences preferences) {
        ImageLoader.imgLoad(into, imgUrl, duration, preferences::setImgCacheDuration);
        if (PrimitiveTypeUtils.isStringOk(url))
            into.setOnClickListener(v -> {
                // ACTION_VIEW with CATEGORY_BROWSABLE limits the handlers to activities that
                // accept links opened from a browser context.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse(url));
                startActivity(i);
            });
    }

    /**
     * Returns a new five-element array on each call, so a caller may change it without affecting
     * later calls; the declaring supertype sets what each position means.
     */
    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false,
                false,
                true,
                true,
                true,
        };
    }
}
