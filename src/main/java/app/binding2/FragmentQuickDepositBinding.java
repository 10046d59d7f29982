/*
 * Holds the quick-deposit dialog's views in final fields, assigned once in the constructor, so
 * that dialog code reads them as fields instead of repeating view lookups; getRoot returns the
 * outer FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Holds the views of FragmentQuickDepositBinding so that callers look each one up only once.
 */
public final class FragmentQuickDepositBinding {
    public final View root;
    public final Button btnSubmit;
    /**
     * Typed Object although the constructor stores the EditText argument here, so a caller must
     * cast before reading or setting the amount text; the same applies to the other Object fields.
     */
    public final Object etAmount;
    public final Object imgArrowDeposit;
    public final ImageView imgClose;
    public final Object llBg;
    public final Object llDropDown;
    public final Object llError;
    public final Object rlAnimation;
    public final Object rlDialog;
    public final Object spDepositMethods;
    public final View spinner;
    public final Object svDepositInfo;
    public final TextView tvAmountErr;
    public final TextView tvAmountNeeded;
    public final TextView tvBalance;
    public final Object tvDepositUsingLabel;
    public final TextView tvDesc;
    public final Object tvError;
    public final TextView tvTitle;

    /**
     * Arguments are stored by position with no checks; eleven of them are TextViews, so a swap
     * among those compiles and puts text into the wrong view.
     */
    public FragmentQuickDepositBinding(FrameLayout a0, Button a1, EditText a2, ImageView a3, ImageView a4, LinearLayout a5, LinearLayout a6, LinearLayout a7, RelativeLayout a8, RelativeLayout a9, Spinner a10, ScrollView a11, TextView a12, TextView a13, TextView a14, TextView a15, TextView a16, TextView a17, TextView a18, TextView a19, TextView a20, TextView a21, TextView a22, View a23) {
        this.root = a0;
        this.btnSubmit = a1;
        this.etAmount = a2;
        this.imgArrowDeposit = a3;
        this.imgClose = a4;
        this.llBg = a5;
        this.llDropDown = a6;
        this.llError = a7;
        this.rlAnimation = a8;
        this.rlDialog = a9;
        this.spDepositMethods = a10;
        this.spinner = null;
        this.svDepositInfo = a11;
        this.tvAmountErr = a12;
        this.tvAmountNeeded = a13;
        this.tvBalance = a15;
        this.tvDepositUsingLabel = a19;
        this.tvDesc = a20;
        this.tvError = a21;
        this.tvTitle = a22;
    }

    /**
     * Returns the FrameLayout passed first to the constructor.
     */
    public View getRoot() {
        return root;
    }
}
