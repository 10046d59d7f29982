/*
 * Holds one layout's views behind a numeric kind: the constructor takes a root and eleven
 * positional arguments and, for each kind, copies some of them into the named fields that kind
 * uses, leaving every other named field null. One argument slot means a different view in each
 * kind, so callers must read only the fields of the kind they built. h, i and j skip that choice
 * and hold a6, a7 and a8 as given.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Holds the views of DepositLimitBinding so that callers look each one up only once.
 */
public final class DepositLimitBinding {
    /**
     * The a0 view, returned by getRoot; no other field is set from a0.
     */
    public final View root;
    /** Which of the layouts sharing this class the fields come from. */
    public final int kind;
    /**
     * This field and the named ones below are null unless kind matches their case in the
     * constructor; for example actionButton is a1 only when kind is 9.
     */
    public final Object actionButton;
    public final Object amountLayout;
    public final Object amountText;
    public final Object avatarBinding;
    public final Object backgroundLayout;
    public final Object btnLater;
    public final Object btnYes;
    public final Object clPwdContainer;
    public final Object dateSeparatorLayout;
    public final Object dateSeparatorText;
    public final Object dateText;
    public final Object descText;
    public final Object etPwd;
    public final Object fbButton;
    public final Object gameNameText;
    public final Object header;
    public final Object idText;
    public final Object imgCalrotroCard;
    public final Object imgFingerPrint;
    public final Object imgShowPwd;
    public final Object llCall;
    public final Object llEmail;
    public final Object llFb;
    public final Object llIns;
    public final Object llTwitter;
    public final Object nameOneLayout;
    public final Object nameThreeLayout;
    public final Object nameTwoLayout;
    /**
     * The only named field with a view type; the constructor casts into it, so kind 2 needs a
     * Button in a1.
     */
    public final Button nextButton;
    public final Object radioOne;
    public final Object radioThree;
    public final Object radioTwo;
    public final Object returnText;
    public final Object separator1;
    public final Object separator2;
    public final Object stakeText;
    public final Object titleText;
    public final Object tvDesc;
    public final Object tvLearnMore;
    public final Object tvPhone;
    public final Object tvTitle;
    public final Object twitterButton;
    // Kind 4: the terms and privacy dialog (dialog_fragment_tc_pp); pagerView is vpTcPp, tickIcon
    // the second oval and tickText the privacy link, as the accept click reads them.
    public final Object btnCancel, btnOk, ccRegistration, imgOval1, imgOval2, svTcPp, tvPrivacyPolicy,
            tvTermsAndCond, vLine, vpTcPp, pagerView, tickIcon, tickText;
    // The same views by position (b is the first constructor argument, c the second, ...), as some callers read them.
    // Kind 10: the upcoming matches screen (fragment_upcoming).
    public final Object searchInput, backButton, oddsFilterBinding, filterButton, searchButton, searchContainer, searchAction;
    /**
     * Set from a6, a7 and a8 whatever the kind, so unlike the named fields they are non-null
     * whenever those arguments are.
     */
    public final Object h;
    public final Object i;
    public final Object j;

    /**
     * a0 is the root and a1 to a11 are read by position; a slot that no named field of the kind
     * reads may be null. For example, kind 7 reads only a2, a3, a5 and a7 into named fields.
     */
    public DepositLimitBinding(ViewGroup a0, View a1, Object a2, View a3, Object a4, View a5, View a6, Object a7, View a8, Object a9, Object a10, Object a11, int kind) {
        this.root = a0;
        this.kind = kind;
        this.h = a6;
        this.i = a7;
        this.j = a8;
        this.actionButton = (kind == 9 ? a1 : null);
        this.amountLayout = (kind == 9 ? a4 : null);
        this.amountText = (kind == 9 ? a6 : null);
        this.avatarBinding = (kind == 7 ? a2 : null);
        this.backgroundLayout = (kind == 9 ? a5 : null);
        this.btnLater = (kind == 1 ? a1 : null);
        this.btnYes = (kind == 1 ? a2 : null);
        this.clPwdContainer = (kind == 1 ? a3 : null);
        this.dateSeparatorLayout = (kind == 11 ? a2 : null);
        this.dateSeparatorText = (kind == 11 ? a5 : null);
        this.dateText = (kind == 11 ? a4 : null);
        // Kind 1 gives a10, kinds 3 and 9 give a8, kind 12 gives a9, and any other kind gives
        // null; tvDesc repeats this choice, so both name the same view.
        this.descText = (kind == 1 ? a10 : kind == 3 ? a8 : kind == 9 ? a8 : kind == 12 ? a9 : null);
        this.etPwd = (kind == 1 ? a4 : null);
        this.fbButton = (kind == 7 ? a3 : null);
        this.gameNameText = (kind == 11 ? a6 : null);
        this.header = (kind == 7 ? a7 : null);
        this.idText = (kind == 11 ? a7 : null);
        this.imgCalrotroCard = (kind == 12 ? a3 : null);
        this.imgFingerPrint = (kind == 1 ? a6 : null);
        this.imgShowPwd = (kind == 1 ? a8 : null);
        this.llCall = (kind == 3 ? a3 : null);
        this.llEmail = (kind == 3 ? a4 : null);
        // For kind 7 this is a3, the same view as fbButton; llTwitter and twitterButton share a5
        // the same way.
        this.llFb = (kind == 3 ? a5 : kind == 7 ? a3 : null);
        this.llIns = (kind == 3 ? a6 : null);
        this.llTwitter = (kind == 3 ? a7 : kind == 7 ? a5 : null);
        this.nameOneLayout = (kind == 2 ? a2 : null);
        this.nameThreeLayout = (kind == 2 ? a4 : null);
        this.nameTwoLayout = (kind == 2 ? a3 : null);
        // For any kind but 2 the cast is on null and passes; for kind 2 an a1 that is not a Button
        // throws ClassCastException.
        this.nextButton = (Button) (kind == 2 ? a1 : null);
        this.radioOne = (kind == 2 ? a6 : null);
        this.radioThree = (kind == 2 ? a8 : null);
        this.radioTwo = (kind == 2 ? a7 : null);
        this.returnText = (kind == 11 ? a8 : null);
        this.separator1 = (kind == 9 ? a10 : null);
        this.separator2 = (kind == 9 ? a11 : null);
        this.stakeText = (kind == 11 ? a10 : null);
        // Kinds 1 and 12 give a11 and kind 9 gives a9; tvTitle is set by the same choice.
        this.titleText = (kind == 1 ? a11 : kind == 9 ? a9 : kind == 12 ? a11 : null);
        this.tvDesc = (kind == 1 ? a10 : kind == 3 ? a8 : kind == 9 ? a8 : kind == 12 ? a9 : null);
        this.tvLearnMore = (kind == 12 ? a10 : null);
        this.tvPhone = (kind == 3 ? a9 : null);
        this.tvTitle = (kind == 1 ? a11 : kind == 9 ? a9 : kind == 12 ? a11 : null);
        this.twitterButton = (kind == 7 ? a5 : null);
        this.btnCancel = (kind == 4 ? a1 : null);
        this.btnOk = (kind == 4 ? a2 : null);
        this.ccRegistration = (kind == 4 ? a3 : null);
        this.imgOval1 = (kind == 4 ? a5 : null);
        this.imgOval2 = (kind == 4 ? a6 : null);
        this.svTcPp = (kind == 4 ? a7 : null);
        this.tvPrivacyPolicy = (kind == 4 ? a8 : null);
        this.tvTermsAndCond = (kind == 4 ? a9 : null);
        this.vLine = (kind == 4 ? a10 : null);
        this.vpTcPp = (kind == 4 ? a11 : null);
        // These three copy final fields assigned above, so they must stay after those lines or the
        // class would not compile; they are null for any kind but 4.
        this.pagerView = vpTcPp;
        this.tickIcon = imgOval2;
        this.tickText = tvPrivacyPolicy;
        // Kind 10 reads a1 and a3 to a8; none of its fields takes a2.
        this.searchInput = (kind == 10 ? a1 : null);
        this.backButton = (kind == 10 ? a3 : null);
        this.oddsFilterBinding = (kind == 10 ? a4 : null);
        this.filterButton = (kind == 10 ? a5 : null);
        this.searchButton = (kind == 10 ? a6 : null);
        this.searchContainer = (kind == 10 ? a7 : null);
        this.searchAction = (kind == 10 ? a8 : null);
    }

    public View getRoot() {
        return root;
    }
}
