/*
 * Builds a menu screen of extra sections as an Android fragment and keeps it in step with the
 * stored language and country config. onCreateView inflates the layout and collects its children
 * into a FilterBinding. onViewCreated reads the stored country config and passes it to the
 * presenter's view through configureView, which fills the language picker, the extra menu rows,
 * the info rows, the footer and partner images and the version line. Two argument arrays read in
 * onCreate and the RegionFlags checks decide which rows appear. A language change runs
 * onLanguageSelected, then showLanguageUpdate, then showLoginResult, which either submits the
 * language to a profile presenter or restarts the host activity; the presenter fields are not
 * assigned in this class, so they must be set before these callbacks run.
 */
package app.legal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.Partner;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.FooterImage;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import account.profile.DialogListener;
import account.profile.InlineErrorView;
import account.profile.ProfileEditPresenter;
import account.profile.ProfilePresenter;
import app.binding.FilterBinding;
import app.config3.ExtendedMulticastView;
import app.config3.PreferencesPresenter;
import app.conversation3.ClickActionListener;
import app.dispatch.TaskDispatcher;
import app.events4.AppComponent;
import app.features.RegionFlags;
import app.registry.DrawableIds;
import app.registry.LayoutIds;
import app.registry.StringIds;
import app.registry.ViewIds;
import app.res.StringIds2;
import app.ui.ValueUtils;
import app.velderio.fragments.BaseFragment;
import jalvedor.JalveDorErrorBinding;
import language.LanguageSelectionListener;
import app.dialog.ClickHandler;
import bindings.AboutBetSpinnerBinding;
import separators.SeparatorBinding;
import app.util3.Logger2;
import views.ViewFinder;

/**
 * Acts as the view for the preferences and profile presenters through ExtendedMulticastView,
 * InlineErrorView and DialogListener, and as the listener for each language row; most profile
 * callbacks are empty, so only the language and save callbacks have any effect.
 */
@SuppressLint("NonConstantResourceId")
public class MoreFragment extends BaseFragment implements ExtendedMulticastView, LanguageSelectionListener, InlineErrorView, DialogListener {

  public static final int DEFAULT_TAB;

  static {
    DEFAULT_TAB = 0;
  }

  /**
   * The host, taken in onAttach only when it implements ListenerContract; the language flow casts
   * it to MainActivity, so a host of another type throws ClassCastException there and a missing
   * host throws NullPointerException.
   */
  public ListenerContract listener;

  /**
   * Read in onCreate, onViewCreated and the language callbacks, mostly through
   * Objects.requireNonNull, so it has to be set before onCreate runs.
   */
  public PreferencesPresenter presenter;
  public ProfileEditPresenter profileEditPresenter;
  public ProfilePresenter profilePresenter;

  /**
   * Strings from the "content" argument: index 0 goes to the live chat row's TaskDispatcher and
   * indices 1 and 2 fill the version text, so configureView needs at least three entries.
   */
  public String[] contents;
  /**
   * Booleans from the "any_bool" argument: index 0 shows the change-language row, 1 the
   * how-to-play row and its separator, 2 the promo row; configureView reads all three, so the
   * array must be supplied with at least three entries.
   */
  public boolean[] flags;

  /**
   * Built in onCreateView from the looked-up children; configureView and onLanguageSelected reach
   * the containers through it.
   */
  public FilterBinding binding;

  /**
   * loggedIn, token, webUrl and loginResponse are refreshed from preferences on every
   * configureView call.
   */
  public boolean loggedIn;
  public String token;
  public String webUrl;
  public LoginResponse loginResponse;

  public boolean extraFlag;
  /** The language list is open (its arrow turned); set when the open animation ends. */
  public boolean expanded;
  /**
   * The view passed to onViewCreated; configureView finds the info rows through it, and
   * onDestroyView clears it.
   */
  public View rootView;

  /**
   * Inflates one extra-menu row and appends it to llMoreFun, so rows appear in the order of the
   * calls; logo and title are resource ids resolved against the row's context.
   */
  public final void addMoreFunItem(MainMenuItem menuItem, int logo, int title, boolean hasCasino) {
    // Inflated without a parent, so the row's XML root layout params are dropped and addView gives
    // it the container's default params.
    View view = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(app.resources2.LayoutIds.inc_more_fun_item, null);
    MoreFunItemHolder holder = new MoreFunItemHolder((ConstraintLayout) view);
    holder.contentBinding = listener;
    final int id = menuItem.getId();
    // Without a context the row is still appended, but blank and with no click listener.
    if (holder.root.getContext() != null) {
      ((TextView) holder.binding.n).setText(holder.root.getContext().getString(title));
      ((ImageView) holder.binding.j).setImageResource(logo);
      // Both branches pad the icon and tint it white (-1 is opaque white as an ARGB int) in the
      // same way; hasCasino only decides whether badge view k is VISIBLE or GONE.
      if (hasCasino) {
        ((ImageView) holder.binding.k).setVisibility(View.VISIBLE);
        ((ImageView) holder.binding.j).setPadding(holder.iconPadding, holder.iconPadding, holder.iconPadding, holder.iconPadding);
        ((ImageView) holder.binding.j).setColorFilter(-1);
      }
      else {
        ((ImageView) holder.binding.j).setPadding(holder.iconPadding, holder.iconPadding, holder.iconPadding, holder.iconPadding);
        ((ImageView) holder.binding.j).setColorFilter(-1);
        ((ImageView) holder.binding.k).setVisibility(View.GONE);
      }
      ((ImageView) holder.binding.j).requestLayout();
      // The shared ClickHandler gets the holder, this menu item's id and the fixed value 1.
      holder.root.setOnClickListener(new ClickHandler(holder, id, 1));
    }
    ((LinearLayout) binding.llMoreFun).addView(view);
  }

  /**
   * Lowercases the chosen language, stores it and hands the login state to the presenter's view,
   * then applies the application's saved language to this context's locale. For example "EN" is
   * stored as "en"; a blank value skips the store, but the locale step still runs with whatever
   * language the application already holds.
   */
  @Override
  public final void showLanguageUpdate(String language) {
    PreferencesPresenter presenter = this.presenter;
    String lowerCaseLanguage = language.toLowerCase();
    // Throws NullPointerException here if presenter was never set, before any preference is
    // written.
    Objects.requireNonNull(presenter);
    if (ValueUtils.isNotBlank(lowerCaseLanguage)) {
      ((AppPreferences) presenter.preferences).setLanguage(lowerCaseLanguage);
      ((ExtendedMulticastView) presenter.view).showLoginResult(((AppPreferences) presenter.preferences).isLoggedIn(), lowerCaseLanguage);
    }
    ListenerContract listener = this.listener;
    Context context = requireContext();
    // A host that is not a MainActivity throws ClassCastException here, and a null host throws
    // NullPointerException, before the locale is touched.
    Objects.requireNonNull((MainActivity) listener);
    // Reads the language held by the application class, not the argument, and applies it only when
    // it is not blank.
    String savedLanguage = SportpesaApplication.getLanguage();
    if (ValueUtils.isNotBlank(savedLanguage)) {
      SportpesaApplication.localeHelper.setLocale(context, savedLanguage);
    }
  }

  /**
   * listener is replaced only when the context implements ListenerContract; otherwise it keeps its
   * previous value, which is null on a new fragment.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof ListenerContract) {
      listener = (ListenerContract) context;
    }
  }

  /**
   * Copies the two argument arrays, then logs a Device_Resolution event. Without arguments,
   * contents and flags stay null and configureView later throws when it indexes them.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      contents = arguments.getStringArray("content");
      flags = arguments.getBooleanArray("any_bool");
    }
    PreferencesPresenter presenter = this.presenter;
    Activity activity = requireActivity();
    DisplayMetrics metrics = new DisplayMetrics();
    // Fills the metrics with the window's size in pixels; a 1080 by 2400 window logs width "1080"
    // and height "2400" as strings.
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    Pair<Integer, Integer> dimensions = new Pair<>(metrics.widthPixels, metrics.heightPixels);
    Objects.requireNonNull(presenter);
    Bundle params = new Bundle();
    params.putString("Device_Resolution_Width", String.valueOf(dimensions.first));
    params.putString("Device_Resolution_Height", String.valueOf(dimensions.second));
    presenter.service.logEvent("Device_Resolution", params);
  }

  /**
   * Inflates the layout without a container and finds every required child by id in a fixed order;
   * only when all exist is the binding built, three click listeners wired and the root FrameLayout
   * returned.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View inflate = getLayoutInflater().inflate(LayoutIds.fragment_more, null, false);
    FrameLayout layout = (FrameLayout) inflate;
    // Each required child view is looked up in turn; the first missing one is reported below
    int id = ViewIds.img_arrow;
    // A failed lookup leaves id holding the missing child's id and breaks out of this block into
    // the exception below; a full pass returns from inside the block.
    missingView: {
      ImageView imgArrow = (ImageView) ViewFinder.findChildViewById(inflate, id);
      if (imgArrow == null) break missingView;
      id = ViewIds.img_sp_or_casino;
      ImageView imgSpOrCasino = (ImageView) ViewFinder.findChildViewById(inflate, id);
      if (imgSpOrCasino == null) break missingView;
      id = ViewIds.ll_footer_imgs;
      LinearLayout llFooterImgs = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llFooterImgs == null) break missingView;
      id = ViewIds.ll_language_items;
      LinearLayout llLanguageItems = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llLanguageItems == null) break missingView;
      id = ViewIds.ll_logout;
      LinearLayout llLogout = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llLogout == null) break missingView;
      id = ViewIds.ll_more_apps;
      LinearLayout llMoreApps = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llMoreApps == null) break missingView;
      id = ViewIds.ll_more_fun;
      LinearLayout llMoreFun = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llMoreFun == null) break missingView;
      id = ViewIds.ll_partners;
      LinearLayout llPartners = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llPartners == null) break missingView;
      id = ViewIds.ll_partners_imgs;
      LinearLayout llPartnersImgs = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llPartnersImgs == null) break missingView;
      id = ViewIds.ll_sp_or_casino;
      LinearLayout llSpOrCasino = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llSpOrCasino == null) break missingView;
      id = ViewIds.ll_sp_score_app;
      LinearLayout llSpScoreApp = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llSpScoreApp == null) break missingView;
      id = ViewIds.ll_sp_score_app_no_casino;
      LinearLayout llSpScoreAppNoCasino = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
      if (llSpScoreAppNoCasino == null) break missingView;
      id = ViewIds.rl_change_language;
      RelativeLayout rlChangeLanguage = (RelativeLayout) ViewFinder.findChildViewById(inflate, id);
      if (rlChangeLanguage == null) break missingView;
      id = ViewIds.tv_change_lang_label;
      TextView tvChangeLangLabel = (TextView) ViewFinder.findChildViewById(inflate, id);
      if (tvChangeLangLabel == null) break missingView;
      id = ViewIds.tv_current_language;
      TextView tvCurrentLanguage = (TextView) ViewFinder.findChildViewById(inflate, id);
      if (tvCurrentLanguage == null) break missingView;
      id = ViewIds.tv_more_apps;
      TextView tvMoreApps = (TextView) ViewFinder.findChildViewById(inflate, id);
      if (tvMoreApps == null) break missingView;
      id = ViewIds.tv_more_fun_label;
      TextView tvMoreFunLabel = (TextView) ViewFinder.findChildViewById(inflate, id);
      if (tvMoreFunLabel == null) break missingView;
      id = ViewIds.tv_sp_or_casino;
      TextView tvSpOrCasino = (TextView) ViewFinder.findChildViewById(inflate, id);
      if (tvSpOrCasino == null) break missingView;
      id = ViewIds.tv_version;
      TextView tvVersion = (TextView) ViewFinder.findChildViewById(inflate, id);
      if (tvVersion == null) break missingView;
      id = ViewIds.v_about_us;
      View aboutUsView = ViewFinder.findChildViewById(inflate, id);
      if (aboutUsView == null) break missingView;
      // Fifteen rows are wrapped with AboutBetSpinnerBinding.bind, but the legal, live chat, news,
      // support and trust results are not kept; configureView reaches those rows through rootView
      // instead.
      AboutBetSpinnerBinding vAboutUs = AboutBetSpinnerBinding.bind(aboutUsView);
      id = ViewIds.v_about_us_separator;
      View aboutUsSeparatorView = ViewFinder.findChildViewById(inflate, id);
      if (aboutUsSeparatorView == null) break missingView;
      // Separators are wrapped as LinearLayouts with variant 0; a separator view of another type
      // throws ClassCastException.
      SeparatorBinding vAboutUsSeparator = new SeparatorBinding((LinearLayout) aboutUsSeparatorView, 0);
      id = ViewIds.v_faq;
      View faqView = ViewFinder.findChildViewById(inflate, id);
      if (faqView == null) break missingView;
      AboutBetSpinnerBinding vFaq = AboutBetSpinnerBinding.bind(faqView);
      id = ViewIds.v_how_to_play;
      View howToPlayView = ViewFinder.findChildViewById(inflate, id);
      if (howToPlayView == null) break missingView;
      AboutBetSpinnerBinding vHowToPlay = AboutBetSpinnerBinding.bind(howToPlayView);
      id = ViewIds.v_how_to_play_separator;
      View howToPlaySeparatorView = ViewFinder.findChildViewById(inflate, id);
      if (howToPlaySeparatorView == null) break missingView;
      SeparatorBinding vHowToPlaySeparator = new SeparatorBinding((LinearLayout) howToPlaySeparatorView, 0);
      id = ViewIds.v_legal;
      View legalView = ViewFinder.findChildViewById(inflate, id);
      if (legalView == null) break missingView;
      AboutBetSpinnerBinding.bind(legalView);
      id = ViewIds.v_licence;
      View licenceView = ViewFinder.findChildViewById(inflate, id);
      if (licenceView == null) break missingView;
      AboutBetSpinnerBinding vLicence = AboutBetSpinnerBinding.bind(licenceView);
      id = ViewIds.v_live_chat;
      View liveChatView = ViewFinder.findChildViewById(inflate, id);
      if (liveChatView == null) break missingView;
      AboutBetSpinnerBinding.bind(liveChatView);
      id = ViewIds.v_live_chat_separator;
      View liveChatSeparatorView = ViewFinder.findChildViewById(inflate, id);
      if (liveChatSeparatorView == null) break missingView;
      SeparatorBinding vLiveChatSeparator = new SeparatorBinding((LinearLayout) liveChatSeparatorView, 0);
      id = ViewIds.v_calrotro_promo;
      View calrotroPromoView = ViewFinder.findChildViewById(inflate, id);
      if (calrotroPromoView == null) break missingView;
      AboutBetSpinnerBinding vCalrotroPromo = AboutBetSpinnerBinding.bind(calrotroPromoView);
      id = ViewIds.v_responsible_games;
      View responsibleGamesView = ViewFinder.findChildViewById(inflate, id);
      if (responsibleGamesView == null) break missingView;
      AboutBetSpinnerBinding vResponsibleGames = AboutBetSpinnerBinding.bind(responsibleGamesView);
      id = ViewIds.v_responsible_games_separator;
      View responsibleGamesSeparatorView = ViewFinder.findChildViewById(inflate, id);
      if (responsibleGamesSeparatorView == null) break missingView;
      SeparatorBinding vResponsibleGamesSeparator = new SeparatorBinding((LinearLayout) responsibleGamesSeparatorView, 0);
      id = ViewIds.v_separator_over_calrotro;
      View separatorOverCalrotroView = ViewFinder.findChildViewById(inflate, id);
      if (separatorOverCalrotroView == null) break missingView;
      SeparatorBinding vSeparatorOverCalrotro = new SeparatorBinding((LinearLayout) separatorOverCalrotroView, 0);
      id = ViewIds.v_sp_news;
      View spNewsView = ViewFinder.findChildViewById(inflate, id);
      if (spNewsView == null) break missingView;
      AboutBetSpinnerBinding.bind(spNewsView);
      id = ViewIds.v_support;
      View supportView = ViewFinder.findChildViewById(inflate, id);
      if (supportView == null) break missingView;
      AboutBetSpinnerBinding.bind(supportView);
      id = ViewIds.v_support_separator;
      View supportSeparatorView = ViewFinder.findChildViewById(inflate, id);
      if (supportSeparatorView == null) break missingView;
      SeparatorBinding vSupportSeparator = new SeparatorBinding((LinearLayout) supportSeparatorView, 0);
      id = ViewIds.v_tc;
      View tcView = ViewFinder.findChildViewById(inflate, id);
      if (tcView == null) break missingView;
      AboutBetSpinnerBinding vTc = AboutBetSpinnerBinding.bind(tcView);
      id = ViewIds.v_trust;
      View trustView = ViewFinder.findChildViewById(inflate, id);
      if (trustView == null) break missingView;
      AboutBetSpinnerBinding.bind(trustView);

      // The argument order must match the FilterBinding constructor, since every argument after
      // the root is a view, most of them of the same type.
      binding = new FilterBinding(layout, imgArrow, imgSpOrCasino,
          llFooterImgs, llLanguageItems, llLogout, llMoreApps,
          llMoreFun, llPartners, llPartnersImgs, llSpOrCasino,
          llSpScoreApp, llSpScoreAppNoCasino, rlChangeLanguage, tvChangeLangLabel,
          tvCurrentLanguage, tvMoreApps, tvMoreFunLabel, tvSpOrCasino, tvVersion, vAboutUs,
          vAboutUsSeparator, vFaq, vHowToPlay, vHowToPlaySeparator, vLicence, vLiveChatSeparator, vCalrotroPromo, vResponsibleGames,
          vResponsibleGamesSeparator, vSeparatorOverCalrotro, vSupportSeparator, vTc);
      // Each of the three tappable rows gets the shared MoreFragmentClickListener with its own
      // index: 0 for the score-app row, 1 for the app-or-casino row, 2 for the change-language
      // row.
      llSpScoreApp.setOnClickListener(new MoreFragmentClickListener(this, 0));
      ((LinearLayout) binding.llSpOrCasino).setOnClickListener(new MoreFragmentClickListener(this, 1));
      ((RelativeLayout) binding.rlChangeLanguage).setOnClickListener(new MoreFragmentClickListener(this, 2));
      FrameLayout root;
      // Both cases return the same root, so the variant value does not change the result.
      switch (binding.variant) {
        case 0:
          root = (FrameLayout) binding.root;
          break;
        default:
          root = (FrameLayout) binding.root;
          break;
      }
      return root;
    }
    // Reached only through a break; getResourceName turns the missing id into its resource name
    // for the message.
    String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Drops the reference to the old view tree; binding still points at it until the next
   * onCreateView replaces it.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  /**
   * Configures the screen only when a country config is stored; with none, the rows stay as the
   * layout defines them. The promo flag passed on is true only for a logged-in user, and
   * multiLanguage only for more than one language: two languages give true, while an empty or
   * missing list gives false.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    PreferencesPresenter presenter = this.presenter;
    Objects.requireNonNull(presenter);
    List<Language> emptyLanguages = new ArrayList<>();
    AppConfigResponse appConfigResponse = ((AppPreferences) presenter.preferences).getCountryConfig();

    if (appConfigResponse != null) {
      // Falls back to the empty list so that size() works when the config has no languages.
      List<Language> languages = ValueUtils.isNotEmpty(appConfigResponse.getLanguages()) ? appConfigResponse.getLanguages() : emptyLanguages;

      ((ExtendedMulticastView) presenter.view).configureView(appConfigResponse.isCalrotroPromoEnabled() && ((AppPreferences) presenter.preferences).isLoggedIn(),
          appConfigResponse.getCdnService(),
          ((AppPreferences) presenter.preferences).getTheme(),
          languages.size() > 1,
          presenter.preferences);
    }

    // configureView finds the info rows through rootView.
    rootView = view;
  }

  /**
   * Receives a language and the position given to its LanguageClickListener in configureView.
   * Every other row's radio button is unchecked here, because each button sits in its own row and
   * no RadioGroup links them. Picking the stored language again (case-insensitive, "EN" equals
   * "en") calls showLoading on the presenter's view; any other choice calls showLanguageUpdate.
   * The stored language must not be null, or equalsIgnoreCase throws.
   */
  @Override
  public final void onLanguageSelected(String language, int position) {
    for (int i = 0; i < binding.llLanguageItems.getChildCount(); i++) {
      if (i != position) {
        ((RadioButton) ((RelativeLayout) binding.llLanguageItems.getChildAt(i)).getChildAt(0)).setChecked(false);
      }
    }
    PreferencesPresenter presenter = this.presenter;
    if (((AppPreferences) presenter.preferences).getLanguage().equalsIgnoreCase(language)) {
      ((ExtendedMulticastView) presenter.view).showLoading();
    } else {
      ((ExtendedMulticastView) presenter.view).showLanguageUpdate(language);
    }
  }

  /**
   * Logged-in users get the new language submitted to a profile presenter: saveProfile when
   * RegionFlags.isIom() holds, validateAndSubmit otherwise. Logged-out users restart the host at
   * once. Either way a Change_Language event is logged with the language.
   */
  @Override
  public final void showLoginResult(boolean loggedIn, String language) {
    if (loggedIn) {
      if (RegionFlags.isIom()) {
        profilePresenter.saveProfile(null, false, language);
      } else {
        // Only the language argument carries a value; every other field is passed as null and the
        // flag as false.
        profileEditPresenter.validateAndSubmit(null, null, null, null, null, null, language, false, null, null, null, null, null, null);
      }
    } else {
      ListenerContract listener = this.listener;
      Context context = requireContext();
      ((MainActivity) listener).restartWithSavedFlag(context);
    }
    PreferencesPresenter presenter = this.presenter;
    Objects.requireNonNull(presenter);
    Bundle params = new Bundle();
    params.putString("Language_selected", language);
    presenter.service.logEvent("Change_Language", params);
  }

  /**
   * Rebuilds the dynamic parts of the screen from the stored preferences and country config. Each
   * container it fills is cleared first, so calling it again does not duplicate rows.
   * preferencesStore must be an AppPreferences, the stored country config must be non-null, and
   * contents, flags, binding and rootView must already be set.
   */
  @Override
  public final void configureView(boolean calrotroPromoEnabled, String cdnService, String theme, boolean multiLanguage, PreferencesStore preferencesStore) {

    AppPreferences appPreferences = (AppPreferences) preferencesStore;
    AppConfigResponse appConfigResponse = appPreferences.getCountryConfig();
    String language = appPreferences.getLanguage();
    loggedIn = appPreferences.isLoggedIn();
    token = appPreferences.getToken();
    loginResponse = appPreferences.getUser();
    webUrl = appConfigResponse.getWebUrl();
    // Used only as hasCasino for the menu item with id 7, where it shows the badge.
    boolean casinoEnabled = appPreferences.shouldShowDownloadCasinoAppDialog();
    List<Language> languages = appConfigResponse.getLanguages();

    binding.llLanguageItems.removeAllViews();
    if (multiLanguage) {
      ((RelativeLayout) binding.rlChangeLanguage).setVisibility(flags[0] ? View.VISIBLE : View.GONE);
      // Looks up a string named after the country code and the stored language, so country code
      // "ab" with language "EN" gives "ab_en"; getIdentifier returns 0 when no such string exists.
      int identifier = getResources().getIdentifier(RegionFlags.getCountryCode() + "_" + language.toLowerCase(), "string", requireContext().getPackageName());
      if (identifier == 0) {
        // Falls back to the first configured language's name; one of the two strings must exist,
        // since getString(0) throws Resources.NotFoundException.
        identifier = getResources().getIdentifier(languages.get(0).getLanguage().toLowerCase(), "string", requireContext().getPackageName());
      }
      binding.tvCurrentLanguage.setText(getString(identifier));

      String lang = language.toLowerCase();
      // A blank stored language selects the first configured locale, so that language's row starts
      // checked.
      if (!ValueUtils.isNotBlank(lang)) {
        lang = languages.get(0).getLocale().toLowerCase();
      }
      // i is the row's position, passed to LanguageClickListener and used by onLanguageSelected to
      // keep that row checked. It equals the child index in llLanguageItems because rows are
      // appended in list order.
      int i = 0;
      for (Language currentLanguage : appConfigResponse.getLanguages()) {
        // Both sides are lowercased, so a config locale "SW" matches a stored "sw".
        boolean isCurrentLanguage = currentLanguage.getLocale().toLowerCase().equals(lang);
        int next = i + 1;
        View view = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(app.resources2.LayoutIds.inc_language_item, null);
        RelativeLayout layout = (RelativeLayout) view;
        TermsRowHolder holder = new TermsRowHolder(layout);
        holder.listener = this;
        Context context = layout.getContext();
        if (((RelativeLayout) holder.view).getContext() != null) {
          // Same lookup as the header but keyed on the row's locale; when neither string exists
          // the label is left empty instead of throwing.
          int id = context.getResources().getIdentifier(RegionFlags.getCountryCode() + "_" + currentLanguage.getLocale().toLowerCase(), "string", context.getPackageName());
          if (id == 0) {
            id = context.getResources().getIdentifier(currentLanguage.getLanguage().toLowerCase(), "string", context.getPackageName());
          }
          ((TextView) ((JalveDorErrorBinding) holder.binding).label).setText(id != 0 ? context.getString(id) : "");
          ((AppCompatRadioButton) ((JalveDorErrorBinding) holder.binding).radioButton).setChecked(isCurrentLanguage);
          ((AppCompatRadioButton) ((JalveDorErrorBinding) holder.binding).radioButton).setOnClickListener(new LanguageClickListener(holder, currentLanguage, i));
        }
        binding.llLanguageItems.addView(view);
        i = next;
      }
    } else {
      ((RelativeLayout) binding.rlChangeLanguage).setVisibility(View.GONE);
    }

    ((LinearLayout) binding.llMoreFun).removeAllViews();
    // The switch menu items come first; the config's main menu is used only when those are null or
    // empty.
    List<MainMenuItem> menuItems = appPreferences.getSwitchMenuItems();
    if (!ValueUtils.isNotEmpty(menuItems)) {
      menuItems = appConfigResponse.getMainMenuItems();
    }
    // Only items after the first two become rows, and ids outside 3 to 9 are skipped: four items
    // whose last two ids are 5 and 7 add a jackpot row and a casino row. Two or fewer items hide
    // the label and the container.
    if (menuItems != null && menuItems.size() > 2) {
      for (int i = 0; i < menuItems.size(); i++) {
        if (i >= 2) {
          MainMenuItem menuItem = menuItems.get(i);
          switch (menuItem.getId()) {
            case 3:
              addMoreFunItem(menuItem, app.resources3.DrawableRes.ic_tab_jengabets, app.resources3.StringIds.label_jengabets, false);
              break;
            case 4:
              addMoreFunItem(menuItem, app.resources3.DrawableRes.ic_tab_numbers, app.resources3.StringIds.label_lucky_numbers_long, false);
              break;
            case 5:
              addMoreFunItem(menuItem, app.resources3.DrawableRes.ic_tab_jackpot, RegionFlags.isZa() ? app.resources3.StringIds.label_mega_jp : app.resources3.StringIds.label_jackpots, false);
              break;
            case 6:
              addMoreFunItem(menuItem, app.resources3.DrawableRes.ic_tab_velrimex, app.resources3.StringIds.label_velrimex, false);
              break;
            case 7:
              addMoreFunItem(menuItem, app.resources3.DrawableRes.ic_casino, app.resources3.StringIds.label_casino, casinoEnabled);
              break;
            case 8:
              addMoreFunItem(menuItem, app.resources3.DrawableRes.ic_virtuals, app.resources3.StringIds.label_virtuals, false);
              break;
            case 9:
              addMoreFunItem(menuItem, app.resources3.DrawableRes.ic_esports, app.resources3.StringIds.label_esports, false);
              break;
            default:
              break;
          }
        }
      }
    } else {
      binding.tvMoreFunLabel.setVisibility(View.GONE);
      ((LinearLayout) binding.llMoreFun).setVisibility(View.GONE);
    }

    // The promo row needs both the logged-in promo flag from onViewCreated and flags[2]; its
    // separator is shown or hidden with it.
    if (calrotroPromoEnabled && flags[2]) {
      rootView.findViewById(ViewIds.v_calrotro_promo).setVisibility(View.VISIBLE);
      rootView.findViewById(ViewIds.v_separator_over_calrotro).setVisibility(View.VISIBLE);
      TermsRowHolder calrotroPromoHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_calrotro_promo));
      calrotroPromoHolder.setTitle(StringIds.label_calrotro_promo);
      // Each info row gets the shared NavItemAction with its own index: 0 promo, 1 tc, 2 licence,
      // 3 about us, 4 how to play, 5 support, 6 FAQ, 7 trust, 8 responsible gaming, 9 news, 10
      // legal.
      calrotroPromoHolder.listener = new NavItemAction(this, 0);
    } else {
      rootView.findViewById(ViewIds.v_calrotro_promo).setVisibility(View.GONE);
      rootView.findViewById(ViewIds.v_separator_over_calrotro).setVisibility(View.GONE);
    }

    // About us, FAQ and news show only when RegionFlags.isIom() holds, trust only when
    // RegionFlags.isZa() holds, and how-to-play follows flags[1]; support, legal, tc and licence
    // keep the visibility set in the layout.
    TermsRowHolder aboutUsHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_about_us));
    aboutUsHolder.setTitle(StringIds.label_about_us);
    aboutUsHolder.listener = new NavItemAction(this, 3);
    aboutUsHolder.setVisibility(RegionFlags.isIom() ? View.VISIBLE : View.GONE);
    ((SeparatorBinding) binding.vAboutUsSeparator).getLayout().setVisibility(RegionFlags.isIom() ? View.VISIBLE : View.GONE);

    TermsRowHolder howToPlayHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_how_to_play));
    howToPlayHolder.setTitle(StringIds.label_how_to_play);
    howToPlayHolder.listener = new NavItemAction(this, 4);
    howToPlayHolder.setVisibility(flags[1] ? View.VISIBLE : View.GONE);
    ((SeparatorBinding) binding.vHowToPlaySeparator).getLayout().setVisibility(flags[1] ? View.VISIBLE : View.GONE);

    // Wraps v_support, the support row; the live chat row is set up separately below.
    TermsRowHolder liveChat = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_support));
    liveChat.setTitle(StringIds.label_support);
    liveChat.listener = new NavItemAction(this, 5);

    // contents[0] goes to the live chat row's TaskDispatcher together with the fixed value 20.
    String liveChatItem = contents[0];
    TermsRowHolder evdeDexChatHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_live_chat));
    // The chat setting drives the chat row and the separators on both sides of it, so all three
    // appear or disappear together.
    boolean isEvdeDexEnabled = appConfigResponse.isEvdeDexChatEnabled();
    ((SeparatorBinding) binding.vSupportSeparator).getLayout().setVisibility(isEvdeDexEnabled ? View.VISIBLE : View.GONE);
    evdeDexChatHolder.setVisibility(isEvdeDexEnabled ? View.VISIBLE : View.GONE);
    ((SeparatorBinding) binding.vLiveChatSeparator).getLayout().setVisibility(isEvdeDexEnabled ? View.VISIBLE : View.GONE);
    // The logo is made visible only when the row's binding has a logo view.
    ImageView logoView = (ImageView) ((AboutBetSpinnerBinding) evdeDexChatHolder.binding).logo;
    if (logoView != null) {
      logoView.setVisibility(View.VISIBLE);
    }
    evdeDexChatHolder.listener = new TaskDispatcher(this, liveChatItem, 20);
    evdeDexChatHolder.setTitle(StringIds.live_person_chat);

    TermsRowHolder faq = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_faq));
    faq.setTitle(StringIds.label_freq_faq);
    faq.listener = new NavItemAction(this, 6);
    faq.setVisibility(RegionFlags.isIom() ? View.VISIBLE : View.GONE);

    TermsRowHolder trustHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_trust));
    trustHolder.setTitle(StringIds.label_trust);
    trustHolder.listener = new NavItemAction(this, 7);
    trustHolder.setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);

    TermsRowHolder responsibleGamingHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_responsible_games));
    responsibleGamingHolder.setTitle(StringIds.label_responsible_gaming);
    responsibleGamingHolder.listener = new NavItemAction(this, 8);
    ((SeparatorBinding) binding.vResponsibleGamesSeparator).getLayout().setVisibility(RegionFlags.isZa() || RegionFlags.isIom() ? View.VISIBLE : View.GONE);

    TermsRowHolder spNewsHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_sp_news));
    spNewsHolder.setTitle(StringIds.label_sp_news);
    spNewsHolder.listener = new NavItemAction(this, 9);
    spNewsHolder.setVisibility(RegionFlags.isIom() ? View.VISIBLE : View.GONE);

    TermsRowHolder legalHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_legal));
    legalHolder.setTitle(StringIds.label_legal);
    legalHolder.listener = new NavItemAction(this, 10);

    TermsRowHolder tcHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_tc));
    tcHolder.setTitle(app.resources3.StringIds.label_tc);
    tcHolder.listener = new NavItemAction(this, 1);
    TermsRowHolder licenceHolder = new TermsRowHolder((View) rootView.findViewById(ViewIds.v_licence));
    licenceHolder.setTitle(StringIds.label_licence);
    licenceHolder.listener = new NavItemAction(this, 2);

    TextView versionView = binding.tvVersion;
    // The version format string takes three arguments: one space when
    // RegionFlags.isSiteTypeThree() holds and an empty string otherwise, then contents[1] and
    // contents[2].
    int version = StringIds.version;
    Object[] versionArgs = new Object[3];
    String sitePrefix;
    if (RegionFlags.isSiteTypeThree()) {
      String appName = RegionFlags.appName;
      sitePrefix = " ";
    } else {
      sitePrefix = "";
    }
    versionArgs[0] = sitePrefix;
    String[] contents = this.contents;
    versionArgs[1] = contents[1];
    versionArgs[2] = contents[2];
    versionView.setText(getString(version, versionArgs));

    binding.llFooterImgs.removeAllViews();
    if (ValueUtils.isNotEmpty(appConfigResponse.getMoreFooterImgs())) {
      for (FooterImage image : appConfigResponse.getMoreFooterImgs()) {
        // Builds each footer image URL: cdnService "C", density "D", image name "x" and theme
        // "t_dark" give "C/assets/racing/D/x_dark.png"; any theme other than exactly "t_dark" gets
        // the light image.
        String imageUrl = new StringBuilder()
            .append(cdnService)
            .append("/assets/")
            .append("racing")
            .append("/")
            .append(Logger2.getScreenDensity(requireContext()))
            .append("/")
            .append(image.getImageName())
            .append("_")
            .append(theme.equals("t_dark") ? "dark" : "light")
            .append(".png")
            .toString();
        // Wrap-content size with 1dp side margins and a 24dp bottom margin; the next two lines set
        // the same WRAP_CONTENT values the constructor already gave.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.setMargins(Logger2.dpToPx(requireContext(), 1.0F), 0, Logger2.dpToPx(requireContext(), 1.0F),
            Logger2.dpToPx(requireContext(), 24.0F));
        ImageView imagesView = new ImageView(requireContext());
        imagesView.setLayoutParams(params);
        // Loads with the stored countdown duration and a PreferenceLongSetter over the same
        // preferences with 0; the partner images below pass 1.
        Logger2.loadImage(imagesView, imageUrl, appPreferences.getCountdownDuration(), new PreferenceLongSetter(appPreferences, 0));
        binding.llFooterImgs.addView(imagesView);
      }
    }

    // Shown only when RegionFlags.isZa() holds, and then the partner list must be non-null. Each
    // image has width 0 and weight 1, so the partners share the row's width almost equally at a
    // height of 54dp; three partners each take about a third.
    if (RegionFlags.isZa()) {
      ((LinearLayout) binding.llPartners).setVisibility(View.VISIBLE);
      String imagesUrl = cdnService + "/assets/";
      ((LinearLayout) binding.llPartnersImgs).removeAllViews();
      List<Partner> partners = appConfigResponse.getPartners();
      for (int i = 0; i < partners.size(); i++) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = Logger2.dpToPx(requireContext(), 54.0F);
        params.width = 0;
        params.weight = 1.0F;
        params.setMarginEnd(Logger2.dpToPx(requireContext(), 1.0F));
        ImageView imageView = new ImageView(requireContext());
        imageView.setLayoutParams(params);
        String link = partners.get(i).getLink();
        Logger2.loadImage(imageView, new StringBuilder().append(imagesUrl).append(partners.get(i).getImageName()).toString(), appPreferences.getCountdownDuration(), new PreferenceLongSetter(appPreferences, 1));
        // Only images whose link is not blank get a ClickActionListener carrying that link; the
        // rest are not clickable.
        if (ValueUtils.isNotBlank(link)) {
          imageView.setOnClickListener(new ClickActionListener(this, link, 8));
        }
        ((LinearLayout) binding.llPartnersImgs).addView(imageView);
      }
    }

    // A non-blank casino web URL swaps the no-casino score-app row for the more-apps section, and
    // the app-or-casino row shows the casino app icon and text unless RegionFlags.isCasino() or
    // RegionFlags.isFinix() holds.
    if (ValueUtils.isNotBlank(appConfigResponse.getCasinoWebUrl())) {
      ((LinearLayout) binding.llSpScoreAppNoCasino).setVisibility(View.GONE);
      ((LinearLayout) binding.llMoreApps).setVisibility(View.VISIBLE);
      binding.tvMoreApps.setVisibility(View.VISIBLE);
      if (!RegionFlags.isCasino() && !(RegionFlags.isFinix())) {
        binding.imgSpOrCasino.setImageResource(DrawableIds.ic_casino_app);
        binding.tvSpOrCasino.setText(getString(app.resources3.StringIds.sp_casino_app));
      }
    } else {
      ((LinearLayout) binding.llMoreApps).setVisibility(View.GONE);
      binding.tvMoreApps.setVisibility(View.GONE);
      ((LinearLayout) binding.llSpScoreAppNoCasino).setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final int getLayoutResId() {
    // The same layout that onCreateView inflates directly.
    return LayoutIds.fragment_more;
  }

  /**
   * Empty, like most of the profile and error callbacks below, so those presenter results have no
   * visible effect on this screen.
   */
  @Override
  public final void showLoadError(int stringResId) {
  }

  @Override
  public final boolean[] getSectionFlags() {
    // A new array on each call, so a caller that changes it does not affect the values the next
    // caller gets.
    return new boolean[]{false, false, true, true, false};
  }

  @Override
  public final void closeWithoutSaving(boolean email) {
  }

  @Override
  public final void showMessage(int stringResId) {
  }

  @Override
  public final void showWarning(int messageId) {
  }

  @Override
  public final void showProfile(UserProfile userProfile, boolean showKyc, String accountSid, String integratedAccountSid) {
  }

  @Override
  public final void showEmailUnchanged() {
  }

  @Override
  public final void setEditable(boolean show) {
  }

  @Override
  public final void showErrorMessage(int messageId) {
  }

  @Override
  public final void showEmailError(int errorId) {
  }

  /**
   * Runs the same host restart as the logged-out branch of showLoginResult; the host must be a
   * MainActivity.
   */
  @Override
  public final void onSaveSuccess() {
    ListenerContract listener = this.listener;
    Context context = requireContext();
    ((MainActivity) listener).restartWithSavedFlag(context);
  }

  @Override
  public final void showLoading() {
    // Shows a toast with the language_already_selected string, not a progress indicator;
    // onLanguageSelected requests it through the presenter's view when the picked language matches
    // the stored one.
    AppComponent.showToast(requireContext(), getString(StringIds2.language_already_selected));
  }

  @Override
  public final void showInlineError(int errorId) {
  }

  @Override
  public final void showLoadingIndicator() {
  }

  @Override
  public final void showStringError(int errorId) {
  }

  @Override
  public final void showProfileLoaded(UserProfile userProfile, String phoneNumber) {
  }
}
