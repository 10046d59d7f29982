/*
 * Holds the views of two different share layouts in one binding. The FrameLayout-rooted
 * constructor fills the copy-code, copy-link and social-button fields. The RelativeLayout-rooted
 * one fills the bet summary fields (amount, stake, tax, win). Each constructor sets every field
 * belonging only to the other layout to null. Several fields name the same view under two names,
 * so a caller can use whichever name it knows. Before touching a view that only one layout has,
 * callers have to know which layout they hold, for example by checking a field for null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of JalveDorShareBinding so that callers look each one up only once.
 */
public final class JalveDorShareBinding {
    public final View root;
    /**
     * copyIcon, copyLayout and copyText are the same views as imgCodeCopy, llCopyTheCode and
     * tvCodeCopy. secondaryIcon, secondaryLayout and secondaryText are the same as imgLinkCopy,
     * llCopyTheLink and tvLinkCopy. All of these are null in the bet card layout.
     */
    public final Object copyIcon;
    public final Object copyLayout;
    public final TextView copyText;
    public final ImageView imgCodeCopy;
    public final ImageView imgLinkCopy;
    public final LinearLayout llCopyTheCode;
    public final LinearLayout llCopyTheLink;
    public final LinearLayout llSocialMore;
    public final LinearLayout llSocialTelegram;
    public final LinearLayout llSocialTwitter;
    public final LinearLayout llSocialWhatsapp;
    public final ViewGroup rootView;
    public final View secondaryIcon;
    public final View secondaryLayout;
    public final TextView secondaryText;
    public final TextView tvAmount;
    public final TextView tvAmountLabel;
    public final TextView tvBetId;
    public final TextView tvCodeCopy;
    public final TextView tvCodeValue;
    public final TextView tvCopyTheCode;
    public final TextView tvDate;
    public final TextView tvExciseTax;
    public final TextView tvExciseTaxLabel;
    public final TextView tvLinkCopy;
    public final TextView tvLinkValue;
    public final TextView tvName;
    public final TextView tvPicksTitle;
    public final TextView tvShareBetDesc;
    public final TextView tvShareBetTitle;
    public final TextView tvStake;
    /**
     * These fields are typed Object, so they need a cast before use; all are null in the
     * share-sheet layout.
     */
    public final Object tvStakeLabel;
    public final Object tvState;
    public final Object tvTax;
    public final Object tvTaxLabel;
    public final Object tvWin;
    public final Object tvWinAfterTax;
    public final Object tvWinAfterTaxLabel;
    public final Object tvWinLabel;

    /**
     * In the share-sheet layout, tvBetId and tvShareBetDesc both hold a18, and tvPicksTitle and
     * tvShareBetTitle both hold a19. Setting the text under one name therefore changes what the
     * other name shows.
     */
    public JalveDorShareBinding(FrameLayout a0, ImageView a1, ImageView a2, ImageView a3, ImageView a4, ImageView a5, LinearLayout a6, LinearLayout a7, LinearLayout a8, LinearLayout a9, LinearLayout a10, LinearLayout a11, TextView a12, TextView a13, TextView a14, TextView a15, TextView a16, TextView a17, TextView a18, TextView a19, TextView a20, TextView a21, TextView a22) {
        this.root = a0;
        this.copyIcon = a1;
        this.copyLayout = a6;
        this.copyText = a12;
        this.imgCodeCopy = a1;
        this.imgLinkCopy = a2;
        this.llCopyTheCode = a6;
        this.llCopyTheLink = a7;
        this.llSocialMore = a8;
        this.llSocialTelegram = a9;
        this.llSocialTwitter = a10;
        this.llSocialWhatsapp = a11;
        // A FrameLayout is a ViewGroup, so this cast cannot fail; rootView is the same object as
        // root.
        this.rootView = (ViewGroup) a0;
        this.secondaryIcon = a2;
        this.secondaryLayout = a7;
        this.secondaryText = a16;
        // This layout has no bet summary views, so these fields stay null, and reading one without
        // a check throws NullPointerException.
        this.tvAmount = null;
        this.tvAmountLabel = null;
        this.tvBetId = a18;
        this.tvCodeCopy = a12;
        this.tvCodeValue = a13;
        this.tvCopyTheCode = a14;
        this.tvDate = null;
        this.tvExciseTax = null;
        this.tvExciseTaxLabel = null;
        this.tvLinkCopy = a16;
        this.tvLinkValue = a17;
        this.tvName = null;
        this.tvPicksTitle = a19;
        this.tvShareBetDesc = a18;
        this.tvShareBetTitle = a19;
        this.tvStake = null;
        this.tvStakeLabel = null;
        this.tvState = null;
        this.tvTax = null;
        this.tvTaxLabel = null;
        this.tvWin = null;
        this.tvWinAfterTax = null;
        this.tvWinAfterTaxLabel = null;
        this.tvWinLabel = null;
    }

    /**
     * The bet card has no copy or social views, so all of those fields are null. tvBetId,
     * tvShareBetDesc and tvShareBetTitle all hold a6, so the three names set one text.
     */
    public JalveDorShareBinding(RelativeLayout a0, ImageView a1, LinearLayout a2, RelativeLayout a3, TextView a4, TextView a5, TextView a6, TextView a7, TextView a8, TextView a9, TextView a10, TextView a11, TextView a12, TextView a13, TextView a14, TextView a15, TextView a16, TextView a17, TextView a18, TextView a19, TextView a20, TextView a21, TextView a22) {
        this.root = a0;
        this.copyIcon = null;
        this.copyLayout = null;
        this.copyText = null;
        this.imgCodeCopy = null;
        this.imgLinkCopy = null;
        this.llCopyTheCode = null;
        this.llCopyTheLink = null;
        this.llSocialMore = null;
        this.llSocialTelegram = null;
        this.llSocialTwitter = null;
        this.llSocialWhatsapp = null;
        this.rootView = (ViewGroup) a0;
        this.secondaryIcon = null;
        this.secondaryLayout = null;
        this.secondaryText = null;
        this.tvAmount = a4;
        this.tvAmountLabel = a5;
        this.tvBetId = a6;
        this.tvCodeCopy = null;
        this.tvCodeValue = null;
        this.tvCopyTheCode = null;
        // a9 to a22 map in order onto date, excise tax, excise tax label, name, picks title,
        // stake, stake label, state, tax, tax label, win, win after tax, win after tax label and
        // win label.
        this.tvDate = a9;
        this.tvExciseTax = a10;
        this.tvExciseTaxLabel = a11;
        this.tvLinkCopy = null;
        this.tvLinkValue = null;
        this.tvName = a12;
        this.tvPicksTitle = a13;
        this.tvShareBetDesc = a6;
        this.tvShareBetTitle = a6;
        this.tvStake = a14;
        this.tvStakeLabel = a15;
        this.tvState = a16;
        this.tvTax = a17;
        this.tvTaxLabel = a18;
        this.tvWin = a19;
        this.tvWinAfterTax = a20;
        this.tvWinAfterTaxLabel = a21;
        this.tvWinLabel = a22;
    }

    /**
     * Returns the root of whichever layout the constructor received, either the FrameLayout or the
     * RelativeLayout.
     */
    public View getRoot() {
        return root;
    }
}
