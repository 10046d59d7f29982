/*
 * Stores the looked-up views of two different layouts in one class of final fields. Each of the
 * two constructors fills one layout's group of fields and sets the other group to null. Both
 * constructors take 43 arguments, so Java chooses between them by argument types alone. Nothing is
 * reassigned after construction, so which group is non-null tells which layout an instance holds.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the looked-up views of one of two layouts that share this class: the bet slip dialog and a
 * match row in the matches list. Each constructor fills the fields of its layout; the fields of the
 * other layout stay null.
 */
public final class MatchRowViews {
    /**
     * Set by both constructors, so getRoot returns whatever root the caller passed, whichever
     * layout the instance holds.
     */
    public final View root;

    // Bet slip dialog.
    public final Object btnAddBetCode;
    /**
     * Fields declared as Object keep the view they were given but expose none of its methods. A
     * caller must cast, for example to View, before calling setOnClickListener or setVisibility on
     * btnPlaceBet.
     */
    public final Object btnPlaceBet;
    public final Object btnRemoveAll;
    public final Object clSharableContent;
    public final Object etBetCode;
    public final Object flContainer;
    /**
     * In the bet-slip constructor, imgJalvedorError comes before imgGoBack and llJalvedorError
     * before llBottomButtons, the reverse of the field order here. Arguments must follow the
     * parameter list, not this list.
     */
    public final ImageView imgGoBack;
    public final ImageView imgJalvedorError;
    public final ImageView imgSettings;
    public final View llActivePromo;
    public final ViewGroup llBetSpinnerImages;
    public final View llBottomButtons;
    public final View llJalvedorError;
    public final View llMbBonusView;
    public final View llPossiblePayout;
    public final Object llPriceDetails;
    public final View llTotalBetAmount;
    public final Object llWin;
    public final Object llWithholdingTax;
    public final Object recyclerView;
    public final Object rlTotalPossibleWin;
    public final TextView tvBonusAwarded;
    public final TextView tvBonusAwardedValue;
    public final TextView tvJalvedorError;
    public final TextView tvPossiblePayout;
    public final TextView tvPossiblePayoutLabel;
    public final View tvShareBetCodeError;
    public final TextView tvTotalAmountLbl;
    public final TextView tvTotalBetAmount;
    public final TextView tvTotalPossibleWin;
    public final TextView tvTotalPossibleWinLbl;
    public final TextView tvWin;
    public final Object tvWinLabel;
    public final Object tvWithholdingtax;
    public final Object tvWithholdingtaxLabel;
    /**
     * Typed Object in both the parameter and the field, so unlike the other bet-slip views it can
     * receive a value that is not a View.
     */
    public final Object vNotAvailable;

    // Match row.
    public final ViewGroup clBet;
    /**
     * Every match-row field below is null on an instance built by the bet-slip constructor, except
     * vDividerLine. Calling a method on any of them there throws NullPointerException.
     */
    public final ImageView imgBoostedOdd;
    public final ImageView imgClose;
    public final ImageView imgFav1;
    public final ImageView imgFav2;
    /**
     * Passed in as ImageView but stored as Object, so imgLiveStream and imgMarketCount need a cast
     * back to ImageView before an image can be set.
     */
    public final Object imgLiveStream;
    public final Object imgMarketCount;
    public final LinearLayout ll1;
    public final LinearLayout llBothTeamsScore;
    public final LinearLayout llDateSeparator;
    public final LinearLayout llDc;
    public final LinearLayout llOverUnder;
    public final LinearLayout llSeparator;
    public final TextView tv1;
    public final TextView tvBoostedOddsLbl;
    public final TextView tvBs;
    public final TextView tvDateGameId;
    public final TextView tvDateSeparator;
    public final TextView tvDc;
    public final TextView tvGameId;
    public final TextView tvLeagueName;
    public final TextView tvMarketCount;
    public final TextView tvMatchesCount;
    public final TextView tvOu;
    public final TextView tvTeam1Name;
    public final TextView tvTeam2Name;
    /**
     * The one match-row field the bet-slip constructor also fills, from its vCenterDivider
     * argument. It therefore holds whatever divider was passed after either constructor.
     */
    public final View vDividerLine;
    /**
     * Received as a View but stored as Object, so it needs a cast before its visibility or
     * background can be changed.
     */
    public final Object vWithOddsSelected;

    /** Bet slip dialog (jalvedor layout). */
    public MatchRowViews(View root, View btnAddBetCode, View btnPlaceBet, View btnRemoveAll, View jalvedorView,
                         View jalvedorShareView, View etBetCode, View flContainer, ImageView imgJalvedorError,
                         ImageView imgGoBack, ImageView imgSettings, View ivTop, View llActivePromo, View llBetCode,
                         ViewGroup llBetSpinnerImages, View llJalvedorError, View llBottomButtons, View llMbBonusView,
                         View llPossiblePayout, View llPriceDetails, View llTotalBetAmount, View llWin,
                         View llWithholdingTax, View recyclerView, View rlTotalPossibleWin, TextView tvJalvedorError,
                         TextView tvBonusAwarded, TextView tvBonusAwardedValue, TextView tvMakeYourFirst,
                         TextView tvOrIntroduce, TextView tvPossiblePayout, TextView tvPossiblePayoutLabel,
                         TextView tvShareBetCodeError, TextView tvTotalAmountLbl, TextView tvTotalBetAmount,
                         TextView tvTotalPossibleWin, TextView tvTotalPossibleWinLbl, TextView tvWin, TextView tvWinLabel,
                         TextView tvWithholdingtax, TextView tvWithholdingtaxLabel, View vCenterDivider,
                         Object vNotAvailable) {
        // Fields are assigned from parameters of the same name, with two exceptions:
        // clSharableContent takes jalvedorShareView and vDividerLine takes vCenterDivider.
        this.root = root;
        this.btnAddBetCode = btnAddBetCode;
        this.btnPlaceBet = btnPlaceBet;
        this.btnRemoveAll = btnRemoveAll;
        this.clSharableContent = jalvedorShareView;
        this.etBetCode = etBetCode;
        this.flContainer = flContainer;
        this.imgGoBack = imgGoBack;
        this.imgJalvedorError = imgJalvedorError;
        this.imgSettings = imgSettings;
        this.llActivePromo = llActivePromo;
        this.llBetSpinnerImages = llBetSpinnerImages;
        this.llBottomButtons = llBottomButtons;
        this.llJalvedorError = llJalvedorError;
        this.llMbBonusView = llMbBonusView;
        this.llPossiblePayout = llPossiblePayout;
        this.llPriceDetails = llPriceDetails;
        this.llTotalBetAmount = llTotalBetAmount;
        this.llWin = llWin;
        this.llWithholdingTax = llWithholdingTax;
        this.recyclerView = recyclerView;
        this.rlTotalPossibleWin = rlTotalPossibleWin;
        this.tvBonusAwarded = tvBonusAwarded;
        this.tvBonusAwardedValue = tvBonusAwardedValue;
        this.tvJalvedorError = tvJalvedorError;
        this.tvPossiblePayout = tvPossiblePayout;
        this.tvPossiblePayoutLabel = tvPossiblePayoutLabel;
        this.tvShareBetCodeError = tvShareBetCodeError;
        this.tvTotalAmountLbl = tvTotalAmountLbl;
        this.tvTotalBetAmount = tvTotalBetAmount;
        this.tvTotalPossibleWin = tvTotalPossibleWin;
        this.tvTotalPossibleWinLbl = tvTotalPossibleWinLbl;
        this.tvWin = tvWin;
        this.tvWinLabel = tvWinLabel;
        this.tvWithholdingtax = tvWithholdingtax;
        this.tvWithholdingtaxLabel = tvWithholdingtaxLabel;
        this.vNotAvailable = vNotAvailable;
        // Match-row fields are nulled explicitly because Java requires every final field to be
        // assigned in each constructor; leaving one out fails to compile.
        this.clBet = null;
        this.imgBoostedOdd = null;
        this.imgClose = null;
        this.imgFav1 = null;
        this.imgFav2 = null;
        this.imgLiveStream = null;
        this.imgMarketCount = null;
        this.ll1 = null;
        this.llBothTeamsScore = null;
        this.llDateSeparator = null;
        this.llDc = null;
        this.llOverUnder = null;
        this.llSeparator = null;
        this.tv1 = null;
        this.tvBoostedOddsLbl = null;
        this.tvBs = null;
        this.tvDateGameId = null;
        this.tvDateSeparator = null;
        this.tvDc = null;
        this.tvGameId = null;
        this.tvLeagueName = null;
        this.tvMarketCount = null;
        this.tvMatchesCount = null;
        this.tvOu = null;
        this.tvTeam1Name = null;
        this.tvTeam2Name = null;
        this.vDividerLine = vCenterDivider;
        this.vWithOddsSelected = null;
    }

    /** Match row (matches list item). */
    public MatchRowViews(LinearLayout root, View barrier, ViewGroup clBet, ImageView imgBoostedOdd, ImageView imgClose,
                         ImageView imgFav1, ImageView imgFav2, ImageView imgLiveStream, ImageView imgMarketCount,
                         LinearLayout ll1, LinearLayout llBothTeamsScore, LinearLayout llDateSeparator, LinearLayout llDc,
                         LinearLayout llOverUnder, LinearLayout rootLayout, LinearLayout llSeparator, TextView tv1,
                         TextView tvBoostedOddsLbl, TextView tvBs, TextView tvDateGameId, TextView tvDateSeparator,
                         TextView tvDc, TextView tvGameId, TextView tvLeagueName, TextView tvMarketCount,
                         TextView tvMatchesCount, TextView tvOu, TextView tvTeam1Name, TextView tvTeam2Name,
                         Object away1, Object bothNo, Object bothYes, Object dcAway, Object dcDraw, Object dcHome,
                         View vDividerLine, Object draw1, Object home1, Object middleOu, Object over,
                         View vSeparatorLeft, Object under, View vWithOddsSelected) {
        // Here too each field takes the parameter of the same name. The LinearLayout root is still
        // returned by getRoot as a plain View.
        this.root = root;
        this.clBet = clBet;
        this.imgBoostedOdd = imgBoostedOdd;
        this.imgClose = imgClose;
        this.imgFav1 = imgFav1;
        this.imgFav2 = imgFav2;
        this.imgLiveStream = imgLiveStream;
        this.imgMarketCount = imgMarketCount;
        this.ll1 = ll1;
        this.llBothTeamsScore = llBothTeamsScore;
        this.llDateSeparator = llDateSeparator;
        this.llDc = llDc;
        this.llOverUnder = llOverUnder;
        this.llSeparator = llSeparator;
        this.tv1 = tv1;
        this.tvBoostedOddsLbl = tvBoostedOddsLbl;
        this.tvBs = tvBs;
        this.tvDateGameId = tvDateGameId;
        this.tvDateSeparator = tvDateSeparator;
        this.tvDc = tvDc;
        this.tvGameId = tvGameId;
        this.tvLeagueName = tvLeagueName;
        this.tvMarketCount = tvMarketCount;
        this.tvMatchesCount = tvMatchesCount;
        this.tvOu = tvOu;
        this.tvTeam1Name = tvTeam1Name;
        this.tvTeam2Name = tvTeam2Name;
        this.vDividerLine = vDividerLine;
        this.vWithOddsSelected = vWithOddsSelected;
        // The bet-slip fields are all null on a match-row instance. Code shared by both layouts
        // must first tell which constructor built the object, for example by testing clBet, which
        // the bet-slip constructor always leaves null.
        this.btnAddBetCode = null;
        this.btnPlaceBet = null;
        this.btnRemoveAll = null;
        this.clSharableContent = null;
        this.etBetCode = null;
        this.flContainer = null;
        this.imgGoBack = null;
        this.imgJalvedorError = null;
        this.imgSettings = null;
        this.llActivePromo = null;
        this.llBetSpinnerImages = null;
        this.llBottomButtons = null;
        this.llJalvedorError = null;
        this.llMbBonusView = null;
        this.llPossiblePayout = null;
        this.llPriceDetails = null;
        this.llTotalBetAmount = null;
        this.llWin = null;
        this.llWithholdingTax = null;
        this.recyclerView = null;
        this.rlTotalPossibleWin = null;
        this.tvBonusAwarded = null;
        this.tvBonusAwardedValue = null;
        this.tvJalvedorError = null;
        this.tvPossiblePayout = null;
        this.tvPossiblePayoutLabel = null;
        this.tvShareBetCodeError = null;
        this.tvTotalAmountLbl = null;
        this.tvTotalBetAmount = null;
        this.tvTotalPossibleWin = null;
        this.tvTotalPossibleWinLbl = null;
        this.tvWin = null;
        this.tvWinLabel = null;
        this.tvWithholdingtax = null;
        this.tvWithholdingtaxLabel = null;
        this.vNotAvailable = null;
    }

    /**
     * Returns root, typed as View, for either layout.
     */
    public View getRoot() {
        return root;
    }
}
