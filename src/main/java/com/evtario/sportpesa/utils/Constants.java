/*
 * Central holder of app-wide constants: layout ids, push payload keys, deep-link target names,
 * share targets and their URL prefixes, live sport image names, the bonus threshold, and jackpot
 * type codes. Extending CommonConstants means callers can reach the shared constants through this
 * class as well.
 */
package com.evtario.sportpesa.utils;

import com.evtario.sportpesa.commonmodule.utils.CommonConstants;

public class Constants extends CommonConstants {

    public static final String LAYOUT_SINGLE_ID = "1";
    public static final String LAYOUT_MULTI_ID = "2";


    // Notification center pushes
    public static final String PUSH_SPORT_ID = "sport_id";
    public static final String PUSH_GAME_ID = "game_id";

    // Open links
    public static final String OPEN_PREMATCH = "Prematch";
    public static final String OPEN_FOOTBALL_TODAY = "FootballToday";
    public static final String OPEN_FOOTBALL_UPCOMING = "FootballUpcoming";
    public static final String OPEN_LIVE = "Live";
    public static final String OPEN_JACKPOT = "Jackpot";
    public static final String OPEN_MORE = "More";
    public static final String OPEN_FENTALOR = "Jenga";
    public static final String OPEN_HOME = "Home";


    /**
     * FACEBOOK and TWITTER are int codes that select a share target. The matching *_URL values end
     * in a query parameter, so the content to be shared is appended straight after them.
     */
    public static final int FACEBOOK = 1;
    public static final int TWITTER = 2;

    public static final String FACEBOOK_URL = "https://www.facebook.com/sharer/sharer.php?u=";
    public static final String TWITTER_URL = "https://twitter.com/intent/tweet?text=";

    public static final String SPORT_LIVE_SOCCER = "soccer_live.png";
    public static final String SPORT_LIVE_BASKET = "basket_live.png";
    public static final String SPORT_LIVE_TENNIS = "tennis_live.png";


    /**
     * CommonDialog.showDialogPriceDetails shows the bonus section only when the bonus percentage
     * is strictly greater than this value. A bonus of exactly 0.001 stays hidden.
     */
    public static final double MINIMUM_BONUS_PERCENTAGE = 0.001;

    /**
     * Jackpot types
     */
    public static final String JP_TYPE_JACKPOT = "JP";
    public static final String JP_TYPE_MEGA = "MJP";
    public static final String JP2020_TYPE_JACKPOT = "20/20";

    /**
     * Separator for jackpot odds
     */
    public static final String JP_ODD_SEPARATER = ",";

    public static final String GAMCARE_URL = "http://www.motiv8.im/gamcare-isle-of-man";
    public static final String GAMBLEAWAREIRELAND_URL = "http://www.gambleaware.ie";
}
