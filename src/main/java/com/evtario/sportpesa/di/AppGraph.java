/*
 * Lists the members-injection entry points of the application's dependency graph. Each inject
 * method fills the injected fields of one presenter type, or of OddsUtils, with objects from the
 * graph. The caller builds the object itself and then passes it here. Its injected fields stay
 * unset until that call, so any code that reads them earlier sees nulls. Each entry is bound to
 * the exact parameter type, so an object passed as that type gets only the fields that type
 * declares.
 */
package com.evtario.sportpesa.di;

import com.evtario.sportpesa.mvp.bet_builder.PellaDexPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorPresenter;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorSettingsPresenter;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter;
import com.evtario.sportpesa.mvp.jengabets.fentalor_detail.FentalorDetailPresenter;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;
import com.evtario.sportpesa.mvp.main.MainPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter;
import com.evtario.sportpesa.mvp.more.calrotro_promo.CalrotroPromoPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;
import com.evtario.sportpesa.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguagePresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoPresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoSuccessPresenter;
import com.evtario.sportpesa.mvp.splash.SplashPresenter;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

@SuppressWarnings("unused")
public interface AppGraph {

    /**
     * These overloads can coexist only because every parameter type differs. A second inject for
     * an already listed type would clash with the existing signature and not compile.
     */
    void inject(PellaDexPresenter pellaDexPresenter);

    void inject(DraveNorDetailsPresenter draveNorDetailsPresenter);

    void inject(DraveNorPresenter draveNorPresenter);

    void inject(JalveDorPresenter jalveDorPresenter);

    void inject(JalveDorSettingsPresenter jalveDorSettingsPresenter);

    void inject(FavoritesPresenter favoritesPresenter);

    void inject(FavoritesSettingsPresenter favoritesSettingsPresenter);

    void inject(GlobalSearchPresenter globalSearchPresenter);

    void inject(MarketOddsPresenter marketOddsPresenter);

    void inject(MatchesPresenter matchesPresenter);

    void inject(JackpotsPresenter jackpotsPresenter);

    void inject(JpPresenter jpPresenter);

    /**
     * The two jp2020 presenters have separate entries. Injecting one leaves the other untouched,
     * even when they are used together.
     */
    void inject(JP2020Presenter jp2020Presenter);

    void inject(JPHelpDialogPresenter jpHelpDialogPresenter);

    void inject(JengabetsPresenter jengabetsPresenter);

    void inject(FentalorDetailPresenter fentalorDetailPresenter);

    void inject(LivePresenter livePresenter);

    void inject(LiveMarketsPresenter liveMarketsPresenter);

    void inject(MainPresenter mainPresenter);

    void inject(HowToPlayDetailPresenter howToPlayDetailPresenter);

    void inject(HowToPlayPresenter howToPlayPresenter);

    void inject(CalrotroPromoPresenter calrotroPromoPresenter);

    void inject(ByEventPresenter byEventPresenter);

    void inject(MoreMarketsPresenter moreMarketsPresenter);

    /**
     * The capitalised parameter name does not affect injection. Only the SettingsPresenter type
     * selects this overload.
     */
    void inject(SettingsPresenter SettingsPresenter);

    void inject(ChangeLayoutPresenter changeLayoutPresenter);

    void inject(DepositLimitsPresenter depositLimitsPresenter);

    /**
     * As elsewhere, only the ChangeLanguagePresenter type matters; the shorter parameter name has
     * no effect.
     */
    void inject(ChangeLanguagePresenter langPresenter);

    void inject(ElroRoPresenter elroRoPresenter);

    void inject(ElroRoSuccessPresenter elroRoSuccessPresenter);

    void inject(SplashPresenter splashPresenter);

    /**
     * OddsUtils is the one non-presenter target here. It must also be passed in after
     * construction, before any of its injected members are used.
     */
    void inject(OddsUtils oddsUtils);
}
