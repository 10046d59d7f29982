package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSevenValueHolder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import jalvedor.JalveDorErrorBinding;

import balanceview.BalanceViewBinding;

/**
 * Holds the views of six different layouts in one shape; the constructor used sets variant to 0
 * through 5, and each field's real type depends on that variant.
 */
public final class LayoutBinding {
    /** Read under this name by AmountTextWatcher.java, DetailedWithdrawFragment.java; the same view as primaryButton. */
    public Button btnWithdraw;
    /** Read under this name by ActionClickListener.java, AmountTextWatcher.java, DetailedWithdrawFragment.java; the same view as secondaryButton. */
    public EditText etAccountNumber;
    /** Read under this name by ActionClickListener.java, AmountTextWatcher.java, DetailedWithdrawFragment.java, FocusChangeListener.java; the same view as iconFour. */
    public EditText etAmount;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as extraOne. */
    public BalanceViewBinding fundsBalanceView;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as iconTwo. */
    public ImageView imgInfo;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as rowTwo. */
    public LinearLayout llPendingWithdraw;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as rowThree. */
    public Spinner spBanks;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as rowFour. */
    public ScrollView svContent;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as rowFive. */
    public Toolbar tbWithdrawAmount;
    /** Read under this name by ActionClickListener.java, AmountTextWatcher.java, FocusChangeListener.java; the same view as textTwo. */
    public TextView tvAccountError;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as textTwo. */
    public TextView tvAccountNumberErr;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as textFour. */
    public TextView tvAmountErr;
    /** Read under this name by AmountTextWatcher.java, FocusChangeListener.java; the same view as textFour. */
    public TextView tvAmountError;
    /** Read under this name by AmountTextWatcher.java, FocusChangeListener.java; the same view as textThree. */
    public TextView tvAmountHint;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as textFive. */
    public TextView tvAssociatedDepo;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as footer. */
    public TextView tvBankErr;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as spinnerTwo. */
    public TextView tvChargesText;
    /** Read under this name by ActionClickListener.java; the same view as textFour. */
    public TextView tvError;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as fieldOne. */
    public TextView tvFaq;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as fieldTwo. */
    public TextView tvFee;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as bottomView. */
    public TextView tvFeeApplied;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as container. */
    public TextView tvMinMax;
    /** Read under this name by DetailedWithdrawFragment.java; the same view as bottomBar. */
    public TextView tvPlc;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as primaryButton. */
    public SettingsEditText codeInput;
    /** Read under this name by ResetPasswordErrorRunnable.java, ResetPasswordStep2Fragment.java, ResetStep1Fragment.java; the same view as rowFive. */
    public LinearLayout codeSentLayout;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as secondaryButton. */
    public SettingsEditText confirmPasswordInput;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as rowTwo. */
    public LinearLayout customerCareErrorLayout;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as textOne. */
    public TextView customerEmailText;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as textTwo. */
    public TextView customerPhoneText;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as textThree. */
    public TextView expiresTimeText;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as textFour. */
    public TextView forgotCodeText;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as extraOne. */
    public SettingsEditText passwordInput;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as rowFour. */
    public LinearLayout passwordLayout;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as iconFour. */
    public SettingsEditText phoneInput;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as rowThree. */
    public LinearLayout phoneLayout;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as spinnerTwo. */
    public TextView requestCodeText;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as fieldOne. */
    public TextView resendCodeText;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as iconOne. */
    public ImageView showConfirmPasswordIcon;
    /** Read under this name by ResetPasswordStep2Fragment.java; the same view as iconTwo. */
    public ImageView showPasswordIcon;
    /** Read under this name by DraveNorDetailAdapter4.java; the same view as bottomBar. */
    public TextView tvYourPicks;
    /** Read under this name by VerifyIdentityFragment.java; the same view as iconOne. */
    public ImageView img1;
    /** Read under this name by VerifyIdentityFragment.java; the same view as iconTwo. */
    public ImageView img2;
    /** Read under this name by VerifyIdentityFragment.java; the same view as iconThree. */
    public ImageView img3;
    /** Read under this name by VerifyIdentityFragment.java; the same view as primaryButton. */
    public ImageView imgClose1;
    /** Read under this name by VerifyIdentityFragment.java; the same view as secondaryButton. */
    public ImageView imgClose2;
    /** Read under this name by VerifyIdentityFragment.java; the same view as iconFour. */
    public ImageView imgClose3;
    /** Read under this name by VerifyIdentityFragment.java; the same view as extraOne. */
    public ImageView imgDocAddressInfo;
    /** Read under this name by VerifyIdentityFragment.java; the same view as container. */
    public ImageView imgDocIdInfo;
    /** Read under this name by VerifyIdentityFragment.java; the same view as spinnerOne. */
    public ImageView imgSave;
    /** Read under this name by VerifyIdentityFragment.java; the same view as rowOne. */
    public LinearLayout llAddAddressImg;
    /** Read under this name by VerifyIdentityFragment.java; the same view as rowTwo. */
    public LinearLayout llAddFirstImg;
    /** Read under this name by VerifyIdentityFragment.java; the same view as rowThree. */
    public LinearLayout llAddSecondImg;
    /** Read under this name by VerifyIdentityFragment.java; the same view as rowFour. */
    public LinearLayout llNoteModifyAccount;
    /** Read under this name by VerifyIdentityFragment.java; the same view as rowFive. */
    public LinearLayout llShadow;
    /** Read under this name by VerifyIdentityFragment.java; the same view as spinnerTwo. */
    public LinearLayout llTakePhoto;
    /** Read under this name by VerifyIdentityFragment.java; the same view as fieldOne. */
    public LinearLayout llUploadFile;
    /** Read under this name by VerifyIdentityFragment.java; the same view as fieldTwo. */
    public LinearLayout llUploadImage;
    /** Read under this name by VerifyIdentityFragment.java; the same view as bottomView. */
    public LinearLayout llUploadMethod;
    /** Read under this name by VerifyIdentityFragment.java; the same view as bottomBar. */
    public Toolbar toolbar;
    /** Read under this name by VerifyIdentityFragment.java; the same view as textOne. */
    public TextView tvAddAddressImg;
    /** Read under this name by VerifyIdentityFragment.java; the same view as textTwo. */
    public TextView tvAddFirstImg;
    /** Read under this name by VerifyIdentityFragment.java; the same view as textThree. */
    public TextView tvAddSecondImg;
    /** Read under this name by VerifyIdentityFragment.java; the same view as textFour. */
    public TextView tvErrImg1;
    /** Read under this name by VerifyIdentityFragment.java; the same view as textFive. */
    public TextView tvErrImg2;
    /** Read under this name by VerifyIdentityFragment.java; the same view as footer. */
    public TextView tvErrImg3;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as primaryButton. */
    public Button btnClear;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as secondaryButton. */
    public Button btnFilter;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as iconThree. */
    public ImageView imgClose;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as extraOne. */
    public ImageView imgFrom;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as footer. */
    public ImageView imgTo;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as rowOne. */
    public LinearLayout llCountry;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as rowThree. */
    public LinearLayout llFromDate;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as rowFour. */
    public LinearLayout llLeague;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as rowFive. */
    public LinearLayout llToDate;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as spinnerOne. */
    public Spinner spCountries;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as spinnerTwo. */
    public Spinner spLeague;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as textTwo. */
    public TextView tvFrom;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as textThree. */
    public TextView tvFromDate;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as textFour. */
    public TextView tvTo;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as textFive. */
    public TextView tvToDate;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as fieldTwo. */
    public View vDividerFrom;
    /** Read under this name by UpcomingFilterDialog.java (variant 4); the same view as bottomBar. */
    public View vDividerTo;
    public final ViewGroup frame;
    public final View primaryButton;
    public final View secondaryButton;
    public final ViewGroup contentGroup;
    public final View iconOne;
    public final View iconTwo;
    /**
     * Declared as Object because some variants store a non-view binding or component here, so
     * callers must cast by variant.
     */
    public final Object iconThree;
    public final View iconFour;
    public final Object extraOne;
    public final View footer;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final View rowThree;
    public final View rowFour;
    public final View rowFive;
    public final View container;
    public final View spinnerOne;
    public final View spinnerTwo;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final View fieldOne;
    public final View fieldTwo;
    public final View bottomView;
    public final Object bottomBar;
    /**
     * Records which constructor built this instance: 4, 5, 0, 1, 2 or 3 in declaration order. It
     * never changes after construction.
     */
    public final int variant;

    /**
     * Variant 4: frame is the root FrameLayout, both buttons are Buttons and container is a
     * RelativeLayout.
     */
    public LayoutBinding(FrameLayout frame, Button primaryButton, Button secondaryButton, FrameLayout contentGroup, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView extraOne, ImageView footer, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, RelativeLayout container, Spinner spinnerOne, Spinner spinnerTwo, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, View fieldOne, View fieldTwo, View bottomView, View bottomBar) {
        this.btnClear = primaryButton;
        this.btnFilter = secondaryButton;
        this.imgClose = iconThree;
        this.imgFrom = extraOne;
        this.imgTo = footer;
        this.llCountry = rowOne;
        this.llFromDate = rowThree;
        this.llLeague = rowFour;
        this.llToDate = rowFive;
        this.spCountries = spinnerOne;
        this.spLeague = spinnerTwo;
        this.tvFrom = textTwo;
        this.tvFromDate = textThree;
        this.tvTo = textFour;
        this.tvToDate = textFive;
        this.vDividerFrom = fieldTwo;
        this.vDividerTo = bottomBar;
        this.variant = 4;
        this.frame = frame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentGroup = contentGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.extraOne = extraOne;
        this.footer = footer;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.container = container;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.bottomView = bottomView;
        this.bottomBar = bottomBar;
    }

    /**
     * Every branch returns the same cast, so this only works for variants whose frame is a
     * FrameLayout. Variants 2 and 3 store a LinearLayout or RelativeLayout there, and the cast
     * would throw ClassCastException.
     */
    public final FrameLayout getFrame() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.frame;
            case 1:
                return (FrameLayout) this.frame;
            case 4:
                return (FrameLayout) this.frame;
            default:
                return (FrameLayout) this.frame;
        }
    }

    /**
     * Variant 5: secondaryButton and iconFour hold EditTexts, extraOne holds a BalanceViewBinding, and
     * several row fields hold a Spinner, ScrollView or Toolbar.
     */
    public LayoutBinding(FrameLayout frame, Button primaryButton, EditText secondaryButton, EditText iconFour, FrameLayout contentGroup, BalanceViewBinding extraOne, ImageView iconOne, ImageView iconTwo, SharedSevenValueHolder iconThree, LinearLayout rowOne, LinearLayout rowTwo, Spinner rowThree, ScrollView rowFour, Toolbar rowFive, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView footer, TextView spinnerOne, TextView spinnerTwo, TextView fieldOne, TextView fieldTwo, TextView bottomView, TextView container, TextView bottomBar) {
        this.btnWithdraw = primaryButton;
        this.etAccountNumber = secondaryButton;
        this.etAmount = iconFour;
        this.fundsBalanceView = extraOne;
        this.imgInfo = iconTwo;
        this.llPendingWithdraw = rowTwo;
        this.spBanks = rowThree;
        this.svContent = rowFour;
        this.tbWithdrawAmount = rowFive;
        this.tvAccountError = textTwo;
        this.tvAccountNumberErr = textTwo;
        this.tvAmountErr = textFour;
        this.tvAmountError = textFour;
        this.tvAmountHint = textThree;
        this.tvAssociatedDepo = textFive;
        this.tvBankErr = footer;
        this.tvChargesText = spinnerTwo;
        this.tvError = textFour;
        this.tvFaq = fieldOne;
        this.tvFee = fieldTwo;
        this.tvFeeApplied = bottomView;
        this.tvMinMax = container;
        this.tvPlc = bottomBar;
        this.variant = 5;
        this.frame = frame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconFour = iconFour;
        this.contentGroup = contentGroup;
        this.extraOne = extraOne;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.footer = footer;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.bottomView = bottomView;
        this.container = container;
        this.bottomBar = bottomBar;
    }

    /**
     * Variant 0: the first four edit fields are SettingsEditText, and bottomBar holds a
     * JalveDorErrorBinding rather than a view.
     */
    public LayoutBinding(FrameLayout frame, SettingsEditText primaryButton, SettingsEditText secondaryButton, SettingsEditText iconFour, SettingsEditText extraOne, FrameLayout contentGroup, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, RelativeLayout container, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView footer, TextView spinnerOne, TextView spinnerTwo, TextView fieldOne, TextView fieldTwo, TextView bottomView, JalveDorErrorBinding bottomBar) {
        this.codeInput = primaryButton;
        this.codeSentLayout = rowFive;
        this.confirmPasswordInput = secondaryButton;
        this.customerCareErrorLayout = rowTwo;
        this.customerEmailText = textOne;
        this.customerPhoneText = textTwo;
        this.expiresTimeText = textThree;
        this.forgotCodeText = textFour;
        this.passwordInput = extraOne;
        this.passwordLayout = rowFour;
        this.phoneInput = iconFour;
        this.phoneLayout = rowThree;
        this.requestCodeText = spinnerTwo;
        this.resendCodeText = fieldOne;
        this.showConfirmPasswordIcon = iconOne;
        this.showPasswordIcon = iconTwo;
        this.variant = 0;
        this.frame = frame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconFour = iconFour;
        this.extraOne = extraOne;
        this.contentGroup = contentGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.footer = footer;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.bottomView = bottomView;
        this.bottomBar = bottomBar;
    }

    /**
     * Variant 1: primaryButton and secondaryButton are ImageViews and bottomBar is a Toolbar.
     */
    public LayoutBinding(FrameLayout frame, FrameLayout contentGroup, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView primaryButton, ImageView secondaryButton, ImageView iconFour, ImageView extraOne, ImageView container, ImageView spinnerOne, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout spinnerTwo, LinearLayout fieldOne, LinearLayout fieldTwo, LinearLayout bottomView, Toolbar bottomBar, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView footer) {
        this.img1 = iconOne;
        this.img2 = iconTwo;
        this.img3 = iconThree;
        this.imgClose1 = primaryButton;
        this.imgClose2 = secondaryButton;
        this.imgClose3 = iconFour;
        this.imgDocAddressInfo = extraOne;
        this.imgDocIdInfo = container;
        this.imgSave = spinnerOne;
        this.llAddAddressImg = rowOne;
        this.llAddFirstImg = rowTwo;
        this.llAddSecondImg = rowThree;
        this.llNoteModifyAccount = rowFour;
        this.llShadow = rowFive;
        this.llTakePhoto = spinnerTwo;
        this.llUploadFile = fieldOne;
        this.llUploadImage = fieldTwo;
        this.llUploadMethod = bottomView;
        this.toolbar = bottomBar;
        this.tvAddAddressImg = textOne;
        this.tvAddFirstImg = textTwo;
        this.tvAddSecondImg = textThree;
        this.tvErrImg1 = textFour;
        this.tvErrImg2 = textFive;
        this.tvErrImg3 = footer;
        this.variant = 1;
        this.frame = frame;
        this.contentGroup = contentGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconFour = iconFour;
        this.extraOne = extraOne;
        this.container = container;
        this.spinnerOne = spinnerOne;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.spinnerTwo = spinnerTwo;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.bottomView = bottomView;
        this.bottomBar = bottomBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.footer = footer;
    }

    /**
     * Variant 2: container is the RelativeLayout and frame is a LinearLayout, so getFrame must not
     * be called on this variant.
     */
    public LayoutBinding(RelativeLayout container, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout frame, LinearLayout contentGroup, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView footer, TextView spinnerOne, TextView spinnerTwo, TextView fieldOne, TextView fieldTwo, TextView bottomView, TextView primaryButton, TextView secondaryButton, TextView iconFour, TextView extraOne, TextView iconOne, TextView iconTwo, TextView iconThree, TextView bottomBar) {
        this.tvYourPicks = bottomBar;
        this.variant = 2;
        this.container = container;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.frame = frame;
        this.contentGroup = contentGroup;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.footer = footer;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.bottomView = bottomView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconFour = iconFour;
        this.extraOne = extraOne;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.bottomBar = bottomBar;
    }

    /**
     * Variant 3: frame and primaryButton are RelativeLayouts, and getFrame cannot return a
     * FrameLayout for this variant either.
     */
    public LayoutBinding(LinearLayout rowOne, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout rowTwo, RelativeLayout container, RelativeLayout frame, RelativeLayout contentGroup, RelativeLayout primaryButton, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView footer, TextView spinnerOne, TextView spinnerTwo, TextView fieldOne, TextView fieldTwo, TextView bottomView, TextView secondaryButton, TextView iconFour, TextView extraOne, View rowThree, View rowFour, View rowFive, View bottomBar) {
        this.variant = 3;
        this.rowOne = rowOne;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowTwo = rowTwo;
        this.container = container;
        this.frame = frame;
        this.contentGroup = contentGroup;
        this.primaryButton = primaryButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.footer = footer;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.bottomView = bottomView;
        this.secondaryButton = secondaryButton;
        this.iconFour = iconFour;
        this.extraOne = extraOne;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.bottomBar = bottomBar;
    }

    /** The root view of whichever layout the fields were bound from (the first view each constructor takes). */
    public final View getRoot() {
        switch (variant) {
            case 4:
                return (View) frame;
            case 5:
                return (View) frame;
            case 0:
                return (View) frame;
            case 1:
                return (View) frame;
            case 2:
                return container;
            case 3:
                return (View) rowOne;
            default:
                return (View) frame;
        }
    }
}
