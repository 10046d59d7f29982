/*
 * Holds the views of three layouts in one class of final fields. They are a card with a
 * ConstraintLayout root, a phone and code form with a FrameLayout root and a Button second, and a
 * toolbar page with a FrameLayout root and a FrameLayout second. Each constructor takes 16
 * arguments, so the argument types select it. Each constructor fills its own layout's fields and
 * sets the rest to null. Some fields are second names for one argument, so two fields can refer to
 * the same widget.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.ArrowItemBinding;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Holds the views of DraveNorItemBinding so that callers look each one up only once.
 */
public final class DraveNorItemBinding {
    /**
     * Typed View for all three layouts, so getRoot gives the same kind of value whichever
     * constructor ran.
     */
    public final View root;
    public final Object btnComplete;
    public final Object btnLogin;
    public final Object clInputPhone;
    public final Object clRegaCode;
    public final Object clVerifyAccount;
    public final Object codeError;
    public final TextView emailTitle;
    /**
     * etCode and etPassword are typed SettingsEditText, but etPhone, etUsername and the fields
     * declared as Object need a cast before their widget methods can be called.
     */
    public final SettingsEditText etCode;
    public final SettingsEditText etPassword;
    public final Object etPhone;
    public final Object etUsername;
    public final Object imgLighting;
    public final Object llDateSeparator;
    public final Object llDravenorCard;
    public final Object llMultibet;
    public final TextView longText;
    public final TextView phoneError;
    public final TextView socialText;
    public final Object toolbar;
    public final TextView tvBetId;
    public final TextView tvBoostLabel;
    public final TextView tvCodeErr;
    public final TextView tvCountryCode;
    public final TextView tvDate;
    public final TextView tvDateSeparator;
    public final TextView tvDescription;
    public final TextView tvHint;
    public final TextView tvInputHintPhone;
    public final Object tvInputHintRegaCode;
    public final Object tvMultiplier;
    public final Object tvPhoneErr;
    public final Object tvState;
    public final Object tvStateCashOut;
    public final Object tvTitle;
    public final Object tvUWillReceive;
    public final Object tvWinnings;

    /**
     * In the card layout, a2 goes to llDravenorCard and a3 to llDateSeparator, the reverse of the
     * field order. a6 to a15 fill the ten texts from tvBetId to tvWinnings. Texts such as
     * tvMultiplier and tvState arrive as TextView but are stored as Object.
     */
    public DraveNorItemBinding(ConstraintLayout a0, ImageView a1, LinearLayout a2, LinearLayout a3, LinearLayout a4, RelativeLayout a5, TextView a6, TextView a7, TextView a8, TextView a9, TextView a10, TextView a11, TextView a12, TextView a13, TextView a14, TextView a15) {
        this.root = a0;
        // A caller can tell the card layout from the other two by tvBetId, which only this
        // constructor sets from an argument.
        this.btnComplete = null;
        this.btnLogin = null;
        this.clInputPhone = null;
        this.clRegaCode = null;
        this.clVerifyAccount = null;
        this.codeError = null;
        this.emailTitle = null;
        this.etCode = null;
        this.etPassword = null;
        this.etPhone = null;
        this.etUsername = null;
        this.imgLighting = a1;
        this.llDateSeparator = a3;
        this.llDravenorCard = a2;
        this.llMultibet = a4;
        this.longText = null;
        this.phoneError = null;
        this.socialText = null;
        this.toolbar = null;
        this.tvBetId = a6;
        this.tvBoostLabel = a7;
        this.tvCodeErr = null;
        this.tvCountryCode = null;
        this.tvDate = a8;
        this.tvDateSeparator = a9;
        this.tvDescription = a10;
        this.tvHint = null;
        this.tvInputHintPhone = null;
        this.tvInputHintRegaCode = null;
        this.tvMultiplier = a11;
        this.tvPhoneErr = null;
        this.tvState = a12;
        this.tvStateCashOut = a13;
        this.tvTitle = a14;
        this.tvUWillReceive = null;
        this.tvWinnings = a15;
    }

    /**
     * In the form layout several fields share one argument: etCode and etPassword both get a5,
     * etPhone and etUsername a6, codeError and tvCodeErr a8, tvHint and tvInputHintPhone a11, and
     * phoneError and tvPhoneErr a13. Setting an error text through either name changes the same
     * view.
     */
    public DraveNorItemBinding(FrameLayout a0, Button a1, ConstraintLayout a2, ConstraintLayout a3, ConstraintLayout a4, SettingsEditText a5, SettingsEditText a6, FrameLayout a7, TextView a8, TextView a9, TextView a10, TextView a11, TextView a12, TextView a13, TextView a14, TextView a15) {
        this.root = a0;
        this.btnComplete = a1;
        this.btnLogin = null;
        this.clInputPhone = a2;
        this.clRegaCode = a3;
        this.clVerifyAccount = a4;
        this.codeError = a8;
        this.emailTitle = null;
        this.etCode = a5;
        this.etPassword = a5;
        this.etPhone = a6;
        this.etUsername = a6;
        this.imgLighting = null;
        this.llDateSeparator = null;
        this.llDravenorCard = null;
        this.llMultibet = null;
        this.longText = null;
        this.phoneError = a13;
        this.socialText = null;
        this.toolbar = null;
        this.tvBetId = null;
        this.tvBoostLabel = null;
        this.tvCodeErr = a8;
        this.tvCountryCode = a9;
        this.tvDate = null;
        this.tvDateSeparator = null;
        this.tvDescription = null;
        this.tvHint = a11;
        this.tvInputHintPhone = a11;
        this.tvInputHintRegaCode = a12;
        this.tvMultiplier = null;
        this.tvPhoneErr = a13;
        this.tvState = null;
        this.tvStateCashOut = null;
        this.tvTitle = null;
        this.tvUWillReceive = a14;
        this.tvWinnings = null;
    }

    /**
     * The toolbar layout fills toolbar from a2, longText from a4 and socialText from a6, and gives
     * a3 to both emailTitle and tvTitle. tvTitle is thus set by both this and the card
     * constructor, while the form constructor leaves it null.
     */
    public DraveNorItemBinding(FrameLayout a0, FrameLayout a1, Toolbar a2, TextView a3, TextView a4, TextView a5, TextView a6, ArrowItemBinding a7, ArrowItemBinding a8, ArrowItemBinding a9, ArrowItemBinding a10, ArrowItemBinding a11, ArrowItemBinding a12, ArrowItemBinding a13, ArrowItemBinding a14, ArrowItemBinding a15) {
        this.root = a0;
        this.btnComplete = null;
        this.btnLogin = null;
        this.clInputPhone = null;
        this.clRegaCode = null;
        this.clVerifyAccount = null;
        this.codeError = null;
        this.emailTitle = a3;
        this.etCode = null;
        this.etPassword = null;
        this.etPhone = null;
        this.etUsername = null;
        this.imgLighting = null;
        this.llDateSeparator = null;
        this.llDravenorCard = null;
        this.llMultibet = null;
        this.longText = a4;
        this.phoneError = null;
        this.socialText = a6;
        this.toolbar = a2;
        this.tvBetId = null;
        this.tvBoostLabel = null;
        this.tvCodeErr = null;
        this.tvCountryCode = null;
        this.tvDate = null;
        this.tvDateSeparator = null;
        this.tvDescription = null;
        this.tvHint = null;
        this.tvInputHintPhone = null;
        this.tvInputHintRegaCode = null;
        this.tvMultiplier = null;
        this.tvPhoneErr = null;
        this.tvState = null;
        this.tvStateCashOut = null;
        this.tvTitle = a3;
        this.tvUWillReceive = null;
        this.tvWinnings = null;
    }

    /**
     * Returns the root of whichever layout built the instance, typed as View.
     */
    public View getRoot() {
        return root;
    }
}
