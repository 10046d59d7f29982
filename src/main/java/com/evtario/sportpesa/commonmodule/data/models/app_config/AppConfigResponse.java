package com.evtario.sportpesa.commonmodule.data.models.app_config;

import com.evtario.sportpesa.commonmodule.data.models.Partner;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;

import app.ui.ValueUtils;

/**
 * App configuration model whose snake_case field names match the response keys, so renaming a
 * field changes which key it reads. Getters turn missing values into defaults, except the list
 * getters and getCancelBetTimePeriod.
 */
public class AppConfigResponse {

    private List<AppInfo> versions; //app versions list
    private List<FundMethod> deposit_methods; //deposit methods list
    private List<FundMethod> withdraw_methods; //withdraw methods list
    private List<MainMenuItem> main_menu_items; //main menu list
    private List<Double> odds_filter; //odds filter list
    private List<Language> languages; //languages list
    private List<Partner> partners;
    private List<Sponsor> sponsor_images;
    private List<FooterImage> more_footer_imgs;
    private Boolean check_version; //should check version
    private Boolean force_manual_update; //whether to force update
    private Boolean check_user_location; //whether to check user's location
    private Boolean has_taxes; //whether app has taxes
    private Boolean rebet_enabled; //whether app has re-bet option
    private Boolean cancel_bet_enabled; //whether app has cancel bet option
    private Boolean cashout_bet_enabled; //whether app has cashout bet option
    private String sharable_service; //sharable url
    private Boolean sharable_enabled; //whether app has shareable link option
    private Boolean calrotro_promo_enabled; //whether app has promo
    private Boolean live_section_enabled; //whether app has live sports section
    private Boolean quarevik_enabled; //whether app has watch and bet option
    private Boolean jackpot_enabled; //whether app has jackpot section
    private Boolean jp2020_enabled; //whether app has jp2020 section
    private Boolean mega_jackpot_enabled; //whether app has mega jackpot section
    private Boolean casino_enabled; //whether app has casino games option
    public CustomUrl financial_intelligence;
    public CustomUrl national_gambling;
    private Boolean virtuals_enabled; //whether app has virtuals
    private Boolean jengabets_enabled; //whether app has jengabets
    private Boolean live_person_chat_enabled;
    public Boolean popular_games_enabled;
    public Boolean goal_rush_enabled;
    private String url; //app base url
    private String cdn_service; //cdn url
    private String user_service;
    private String updater_service;
    private String offer_service;
    private String unified_offer_service;
    private String live_offer_service;
    private String live_user_service;
    private String live_socket_service;
    private String velrimex_service;
    private String cashout_service;
    private String casino_gatewayurl; //casino base url
    public String casino_weburl; //casino web app url
    public String casino_widget; //casino widget url
    private String web_url; //web url
    private String casino_app_url; //casino app url
    private String search_service; //global search service
    private String facebook_id;
    private String instagram_id;
    private String twitter_id;
    private String youtube_id;
    private String email_support;
    private String jp_2020_service;
    private String jp_2020_widget;
    public String esports_default_page;
    public String esports_service;
    public String esports_widget_url;
    public String goal_rush_service;
    private String goal_rush_terms_conds_url;
    private String default_virtual_game_id;
    private String default_casino_category_android;
    private String min_odd_multibet; //minimum multibet odds
    private String velrimex_widget_url; //url links to velrimex
    public String watch_and_bet_service;
    public String watch_and_bet_auth_manager_service;
    public String watch_and_bet_live_stream_url;
    public String lucky_numbers_service;
    public String lucky_numbers_widget_url;
    private LiveTracker live_tracker;
    private Boolean global_search_enabled;
    private Boolean check_hakikisha_details;
    private Boolean reset_with_token;
    private Boolean hakikisha_enabled;
    private String jalvedor_share_url;
    public String betspinner_share_url;
    private String airtel_number1;
    private String airtel_number2;
    private String safaricom_number1;
    private String safaricom_number2;
    private String number1_help;
    private String number2_help;
    private String currency; //app currency
    private String cp_code;
    private String coordenates_po_box;
    private String deposit_cash_in_service;
    private String deposit_cash_out_service;
    private Integer minutes_to_cancel_bet; //minutes after user can no longer cancel bets
    private Integer minutes_to_highlight_live_timer; //minutes to highlight live timers
    private Integer cashout_expire_second; //duration in secs the cashout offer will be valid
    public Integer inactivity_second; //inactivity duration in secs
    private String oddin_initial_sport; //Default sport to render
    private boolean otp_registration_enabled; //Enable/hide otp registration
    private boolean quick_deposit_enabled; //Enable quick deposit functionality
    private boolean aviator_promotion_enabled;
    private String pelladex_url;
    public IoMSkrillPayment payment_trustly_iom;
    public IoMSkrillPayment payment_skrill_iom;
    private String custom_name;

    /**
     * deposit methods
     */
    public List<FundMethod> getDepositMethods() {
        // This filters the stored list in place, so disabled methods are gone for every later
        // caller too, and a null or empty list is returned as it is.
        if (ValueUtils.isNotEmpty(deposit_methods)) {
            // The loop walks backwards so that removing at index i does not shift the elements
            // still to be checked. Walking forwards would skip the element right after each
            // removal.
            for (int i = deposit_methods.size() - 1; i >= 0; i--) {
                if (!deposit_methods.get(i).isEnabled()) deposit_methods.remove(i);
            }
        }
        return deposit_methods;
    }

    /**
     * withdraw methods
     */
    public List<FundMethod> getWithdrawMethods() {
        // This has the same in-place filtering as deposit methods, so disabled withdraw methods
        // are dropped permanently from this response.
        if (ValueUtils.isNotEmpty(withdraw_methods)) {
            for (int i = withdraw_methods.size() - 1; i >= 0; i--) {
                if (!withdraw_methods.get(i).isEnabled()) withdraw_methods.remove(i);
            }
        }
        return withdraw_methods;
    }

    /**
     * main menu item lists
     */
    public List<MainMenuItem> getMainMenuItems() {
        // These list getters return the stored reference, which may be null, so callers must check
        // before iterating.
        return main_menu_items;
    }

    /**
     * odds filters
     */
    public List<Double> getOddsFilter() {
        return odds_filter;
    }

    /**
     * get languages list
     */
    public List<Language> getLanguages() {
        return languages;
    }

    /**
     * partners
     */
    public List<Partner> getPartners() {
        return partners;
    }

    public List<Sponsor> getSponsors() {
        return sponsor_images;
    }

    public List<FooterImage> getMoreFooterImgs() {
        return more_footer_imgs;
    }

    /**
     * whether to check app version
     */
    public boolean getCheckVersion() {
        // A null flag counts as false, so an absent key never turns version checking on.
        return ValueUtils.isTrue(check_version);
    }

    /**
     * force the user to update
     */
    public Boolean getForceManualUpdate() {
        // The return type is Boolean, but the value is never null because null reads as false.
        return ValueUtils.isTrue(force_manual_update);
    }

    /**
     * get versions list
     */
    public List<AppInfo> getVersions() {
        return versions;
    }

    /**
     * check user location
     */
    public Boolean getCheckUserLocation() {
        return ValueUtils.isTrue(check_user_location);
    }

    /**
     * app url
     */
    public String getUrl() {
        return ValueUtils.nonBlankOrEmpty(url);
    }

    /**
     * app currency
     */
    public String getCurrency() {
        // The currency is upper-cased before the blank check, so "kes" is returned as "KES". A
        // null currency is passed through as null rather than upper-cased, which would throw.
        return ValueUtils.nonBlankOrEmpty(currency != null ? currency.toUpperCase() : null);
    }

    /**
     * cdn service
     */
    public String getCdnService() {
        // The service URL getters all go through nonBlankOrEmpty, so callers get a normalised
        // string instead of the raw field.
        return ValueUtils.nonBlankOrEmpty(cdn_service);
    }

    /**
     * user service
     */
    public String getUserService() {
        return ValueUtils.nonBlankOrEmpty(user_service);
    }

    /**
     * check if it has taxes
     */
    public boolean getHasTaxes() {
        return ValueUtils.isTrue(has_taxes);
    }

    /**
     * check if it has rebet
     */
    public boolean isRebetEnabled() {
        return ValueUtils.isTrue(rebet_enabled);
    }

    /**
     * check if it has cancel bet
     */
    public boolean isCancelEnabled() {
        return ValueUtils.isTrue(cancel_bet_enabled);
    }

    /**
     * check if it has cashout bet
     */
    public boolean isCashoutEnabled() {
        return ValueUtils.isTrue(cashout_bet_enabled);
    }

    /**
     * is sharing feature enabled
     */
    public boolean isSharableEnabled() {
        return ValueUtils.isTrue(sharable_enabled);
    }

    /**
     * get shareable service url
     */
    public String getSharableService() {
        return ValueUtils.nonBlankOrEmpty(sharable_service);
    }

    /**
     * check if it has calrotro promo
     */
    public boolean isCalrotroPromoEnabled() {
        return ValueUtils.isTrue(calrotro_promo_enabled);
    }

    /**
     * whether aviator promotion is enabled
     */
    public boolean showAviatorNewGamePopup() {
        // The method name describes where the flag is used, but the value is just
        // aviator_promotion_enabled.
        return ValueUtils.isTrue(aviator_promotion_enabled);
    }

    /**
     * can view live sports category
     */
    public boolean isLiveSectionEnabled() {
        return ValueUtils.isTrue(live_section_enabled);
    }

    /**
     * can view watch and bet sports category
     */
    public boolean isQuareVikEnabled() {
        return ValueUtils.isTrue(quarevik_enabled);
    }

    /**
     * can view jackpot sports category
     */
    public boolean isJackpotEnabled() {
        return ValueUtils.isTrue(jackpot_enabled);
    }

    /**
     * can view jp2020 sports category
     */
    public boolean isJp2020Enabled() {
        return ValueUtils.isTrue(jp2020_enabled);
    }

    public String getJp2020Url() {
        return ValueUtils.nonBlankOrEmpty(jp_2020_service);
    }

    public String getJp2020Widget() {
        return ValueUtils.nonBlankOrEmpty(jp_2020_widget);
    }

    /**
     * Can view mega jackpot sports category
     */
    public boolean isMegaJackpotEnabled() {
        return ValueUtils.isTrue(mega_jackpot_enabled);
    }

    /**
     * can view casino games category
     */
    public boolean isCasinoEnabled() {
        return ValueUtils.isTrue(casino_enabled);
    }

    /**
     * can view virtuals sports category
     */
    public boolean isVirtualsEnabled() {
        return ValueUtils.isTrue(virtuals_enabled);
    }

    /**
     * check if is fentalor games section enabled
     */
    public boolean isFentalorSectionEnabled() {
        return ValueUtils.isTrue(jengabets_enabled);
    }

    public Boolean getPopularGamesEnabled() {
        // The return type is Boolean, but the value is never null since null maps to false.
        return ValueUtils.isTrue(popular_games_enabled);
    }

    /**
     * check if EvdeDex chat is enabled
     */
    public boolean isEvdeDexChatEnabled() {
        return ValueUtils.isTrue(live_person_chat_enabled);
    }

    /**
     * get live user service
     */
    public String getLiveUserService() {
        return ValueUtils.nonBlankOrEmpty(live_user_service);
    }

    /**
     * get offer service
     */
    public String getOfferService() {
        return ValueUtils.nonBlankOrEmpty(offer_service);
    }

    /**
     * get unified offer service
     */
    public String getUnifiedOfferService() {
        return ValueUtils.nonBlankOrEmpty(unified_offer_service);
    }

    /**
     * get live offer service
     */
    public String getLiveOfferService() {
        return ValueUtils.nonBlankOrEmpty(live_offer_service);
    }

    /**
     * get velrimex service
     */
    public String getVelrimexService() {
        return ValueUtils.nonBlankOrEmpty(velrimex_service);
    }

    /**
     * get velrimex widget
     */
    public String getVelrimexWidgetUrl() {
        return ValueUtils.nonBlankOrEmpty(velrimex_widget_url);
    }

    /**
     * get cashout service
     */
    public String getCashOutService() {
        return ValueUtils.nonBlankOrEmpty(cashout_service);
    }

    public String getESportsService() {
        return ValueUtils.nonBlankOrEmpty(esports_service);
    }

    public String getESportsWidgetUrl() {
        return ValueUtils.nonBlankOrEmpty(esports_widget_url);
    }

    public String getGarroBexService() {
        return ValueUtils.nonBlankOrEmpty(goal_rush_service);
    }

    public Boolean getGarroBexEnabled() {
        return ValueUtils.isTrue(goal_rush_enabled);
    }

    public String getDefaultVirtualGameId() {
        return ValueUtils.nonBlankOrEmpty(default_virtual_game_id);
    }

    public String getDefaultCasinoCategoryAndroid() {
        return ValueUtils.nonBlankOrEmpty(default_casino_category_android);
    }

    /**
     * get casino service
     */
    public String getCasinoGatewayUrl() {
        return ValueUtils.nonBlankOrEmpty(casino_gatewayurl);
    }

    public String getCasinoWebUrl() {
        return ValueUtils.nonBlankOrEmpty(casino_weburl);
    }

    public String getCasinoWidgetUrl() {
        return ValueUtils.nonBlankOrEmpty(casino_widget);
    }

    public String getWebUrl() {
        return ValueUtils.nonBlankOrEmpty(web_url);
    }

    /**
     * get casino app url
     */
    public String getCasinoAppUrl() {
        return ValueUtils.nonBlankOrEmpty(casino_app_url);
    }

    /**
     * get min multi bets odd
     */
    public String getMinOddMultibet() {
        // The minimum odds come back as a String, so callers must parse it themselves.
        return ValueUtils.nonBlankOrEmpty(min_odd_multibet);
    }

    /**
     * get facebook link
     */
    public String getFacebookId() {
        return ValueUtils.nonBlankOrEmpty(facebook_id);
    }

    /**
     * get instagram link
     */
    public String getInstagramId() {
        return ValueUtils.nonBlankOrEmpty(instagram_id);
    }

    /**
     * get twitter link
     */
    public String getTwitterId() {
        return ValueUtils.nonBlankOrEmpty(twitter_id);
    }

    /**
     * get youtube link
     */
    public String getYoutubeId() {
        return ValueUtils.nonBlankOrEmpty(youtube_id);
    }

    /**
     * get app support email
     */
    public String getEmailSupport() {
        return ValueUtils.nonBlankOrEmpty(email_support);
    }

    public String getAirtelNumber1() {
        return ValueUtils.nonBlankOrEmpty(airtel_number1);
    }

    public String getAirtelNumber2() {
        return ValueUtils.nonBlankOrEmpty(airtel_number2);
    }

    public String getSafariComNumber1() {
        return ValueUtils.nonBlankOrEmpty(safaricom_number1);
    }

    public String getSafariComNumber2() {
        return ValueUtils.nonBlankOrEmpty(safaricom_number2);
    }

    public String getNumber1Help() {
        return ValueUtils.nonBlankOrEmpty(number1_help);
    }

    public String getNumber2Help() {
        return ValueUtils.nonBlankOrEmpty(number2_help);
    }

    /**
     * The field is a primitive boolean, so a missing key already defaults to false before isTrue
     * is applied.
     */
    public boolean isQuickDepositEnabled() {
        return ValueUtils.isTrue(quick_deposit_enabled);
    }

    public boolean isOtpRegistrationEnabled() {
        return ValueUtils.isTrue(otp_registration_enabled);
    }

    public Boolean getCheckHakikishaDetails() {
        return ValueUtils.isTrue(check_hakikisha_details);
    }

    public boolean isResetWithToken() {
        return ValueUtils.isTrue(reset_with_token);
    }

    public boolean isGlobalSearchEnabled() {
        return ValueUtils.isTrue(global_search_enabled);
    }

    public String getSearchService() {
        return ValueUtils.nonBlankOrEmpty(search_service);
    }

    public boolean isHakikishaEnabled() {
        return ValueUtils.isTrue(hakikisha_enabled);
    }

    public String getJalveDorShareUrl() {
        return ValueUtils.nonBlankOrEmpty(jalvedor_share_url);
    }

    public String getBetSpinnerShareUrl() {
        return ValueUtils.nonBlankOrEmpty(betspinner_share_url);
    }

    public String getCustomName() {
        return ValueUtils.nonBlankOrEmpty(custom_name);
    }

    /**
     * A missing value becomes 0, so callers should treat 0 as "not configured".
     */
    public Integer getMinutesToHighlightLiveTimer() {
        return ValueUtils.intOrZero(minutes_to_highlight_live_timer);
    }

    /**
     * Unlike the other numeric getters this one is not defaulted, so it may return null and
     * unboxing it to int would throw.
     */
    public Integer getCancelBetTimePeriod() {
        return minutes_to_cancel_bet;
    }

    /**
     * A missing expiry reads as 0 seconds.
     */
    public Integer getCashoutExpireSecond() {
        return ValueUtils.intOrZero(cashout_expire_second);
    }

    /**
     * A missing value reads as 0 because of intOrZero, not null, so unboxing into the int return
     * type is safe.
     */
    public int getInactivitySecond() {
        return ValueUtils.intOrZero(inactivity_second);
    }

    public String getOddinInitialSport() {
        return ValueUtils.nonBlankOrEmpty(oddin_initial_sport);
    }

    public String getPellaDexUrl() {
        return ValueUtils.nonBlankOrEmpty(pelladex_url);
    }

    public String getLuckyNumbersService() {
        return ValueUtils.nonBlankOrEmpty(lucky_numbers_service);
    }

    public String getLuckyNumbersWidgetUrl() {
        return ValueUtils.nonBlankOrEmpty(lucky_numbers_widget_url);
    }

    public String getQuareVikAuthManagerService() {
        return ValueUtils.nonBlankOrEmpty(watch_and_bet_auth_manager_service);
    }
    public String getQuareVikLiveStreamUrl() {
        return ValueUtils.nonBlankOrEmpty(watch_and_bet_live_stream_url);
    }

    public String getQuareVikService() {
        return ValueUtils.nonBlankOrEmpty(watch_and_bet_service);
    }

    public LiveTracker getLiveTracker() {
        return live_tracker;
    }

    public String getLiveSocketService() {
        return ValueUtils.nonBlankOrEmpty(live_socket_service);
    }

    /**
     * This reads cp_code, so the method name and the key differ.
     */
    public String getPOBox() {
        return ValueUtils.nonBlankOrEmpty(cp_code);
    }

    public String getCoordenatesPOBox() {
        return ValueUtils.nonBlankOrEmpty(coordenates_po_box);
    }

    public String getDepositCashInService() {
        return ValueUtils.nonBlankOrEmpty(deposit_cash_in_service);
    }

    public String getDepositCashOutService() {
        return ValueUtils.nonBlankOrEmpty(deposit_cash_out_service);
    }

    public String getGarroBexTermsCondsUrl() {
        return ValueUtils.nonBlankOrEmpty(goal_rush_terms_conds_url);
    }
}
