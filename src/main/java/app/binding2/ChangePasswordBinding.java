/*
 * Holds the views of two layouts in one class: a password form with a FrameLayout root and a match
 * row with a LinearLayout root. Each constructor takes 18 arguments and fills only its own
 * layout's fields, setting the rest to null. The root's type therefore picks the constructor and
 * decides which fields can be read.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.MarketRowBinding;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import jalvedor.JalveDorErrorBinding;

/**
 * Holds the views of ChangePasswordBinding so that callers look each one up only once.
 */
public final class ChangePasswordBinding {
    /**
     * Fields typed Object hold widgets such as SettingsEditText, Toolbar, ScrollView,
     * MarketRowBinding and JalveDorErrorBinding, and must be cast back before use.
     */
    public final View root;
    public final TextView boostedOddsLabel;
    public final Object clBet;
    public final TextView dateGameId;
    public final View dividerLine;
    public final Object etNewPassword;
    public final Object etOldPassword;
    public final Object etRepeatNewPassword;
    public final ImageView imgBoostedOdd;
    public final ImageView imgClose;
    public final ImageView imgLiveStream;
    public final ImageView imgSave;
    public final Object imgShowNewPwd;
    public final Object imgShowPwd;
    public final Object imgShowRepeatNewPwd;
    public final TextView leagueName;
    public final LinearLayout llErr;
    public final LinearLayout llFirst;
    public final LinearLayout llRepeatPwd;
    public final Object llSeparator;
    public final TextView matchesCount;
    public final Object svChangePwd;
    public final TextView team1Name;
    public final Object team2Name;
    public final Object toolbar;
    public final TextView tvDescErr;
    public final TextView tvPhone;
    public final TextView tvTitleErr;
    public final Object vAway1;
    public final Object vDraw1;
    public final Object vError;
    public final Object vWithOddsSelected;

    /**
     * Arguments map by position: a1 is etNewPassword, a2 etOldPassword and a3 etRepeatNewPassword,
     * so passing the old password's view first would swap them. a6 to a9 fill imgSave and the
     * three show-password images, a10 and a11 the error and repeat-password layouts, a14 to a16
     * the description, phone and title texts, and a17 vError.
     */
    public ChangePasswordBinding(FrameLayout a0, SettingsEditText a1, SettingsEditText a2, SettingsEditText a3, ImageView a4, ImageView a5, ImageView a6, ImageView a7, ImageView a8, ImageView a9, LinearLayout a10, LinearLayout a11, ScrollView a12, Toolbar a13, TextView a14, TextView a15, TextView a16, JalveDorErrorBinding a17) {
        this.root = a0;
        // Match-row fields are set to null here, so reading, say, team1Name on a password-form
        // instance returns null.
        this.boostedOddsLabel = null;
        this.clBet = null;
        this.dateGameId = null;
        this.dividerLine = null;
        this.etNewPassword = a1;
        this.etOldPassword = a2;
        this.etRepeatNewPassword = a3;
        this.imgBoostedOdd = null;
        this.imgClose = null;
        this.imgLiveStream = null;
        this.imgSave = a6;
        this.imgShowNewPwd = a7;
        this.imgShowPwd = a8;
        this.imgShowRepeatNewPwd = a9;
        this.leagueName = null;
        this.llErr = a10;
        this.llFirst = null;
        this.llRepeatPwd = a11;
        this.llSeparator = null;
        this.matchesCount = null;
        this.svChangePwd = a12;
        this.team1Name = null;
        this.team2Name = null;
        this.toolbar = a13;
        this.tvDescErr = a14;
        this.tvPhone = a15;
        this.tvTitleErr = a16;
        this.vAway1 = null;
        this.vDraw1 = null;
        this.vError = a17;
        this.vWithOddsSelected = null;
    }

    /**
     * Here a1 is the bet layout and a2 to a4 the boosted-odd, close and live-stream images. a7 to
     * a12 are six texts, from boostedOddsLabel to team2Name. The market rows a13 and a15 become
     * vAway1 and vDraw1, with the plain view a14 between them as dividerLine.
     */
    public ChangePasswordBinding(LinearLayout a0, ConstraintLayout a1, ImageView a2, ImageView a3, ImageView a4, LinearLayout a5, LinearLayout a6, TextView a7, TextView a8, TextView a9, TextView a10, TextView a11, TextView a12, MarketRowBinding a13, View a14, MarketRowBinding a15, MarketRowBinding a16, View a17) {
        this.root = a0;
        this.boostedOddsLabel = a7;
        this.clBet = a1;
        this.dateGameId = a8;
        this.dividerLine = a14;
        this.etNewPassword = null;
        this.etOldPassword = null;
        this.etRepeatNewPassword = null;
        this.imgBoostedOdd = a2;
        this.imgClose = a3;
        this.imgLiveStream = a4;
        this.imgSave = null;
        this.imgShowNewPwd = null;
        this.imgShowPwd = null;
        this.imgShowRepeatNewPwd = null;
        this.leagueName = a9;
        this.llErr = null;
        this.llFirst = a5;
        this.llRepeatPwd = null;
        this.llSeparator = a6;
        this.matchesCount = a10;
        this.svChangePwd = null;
        this.team1Name = a11;
        this.team2Name = a12;
        this.toolbar = null;
        this.tvDescErr = null;
        this.tvPhone = null;
        this.tvTitleErr = null;
        this.vAway1 = a13;
        this.vDraw1 = a15;
        this.vError = null;
        this.vWithOddsSelected = a17;
    }

    /**
     * Returns the root for either layout as a plain View.
     */
    public View getRoot() {
        return root;
    }
}
