/*
 * A plain holder: the constructor copies the views it is given into final fields, and nothing
 * changes afterwards. The root FrameLayout is stored twice, as root and rootView, and getRoot
 * returns it. Several fields are typed Object although their arguments are ConstraintLayouts,
 * SettingsEditTexts or TextViews, so callers cast them back to the type that was passed in.
 */
package authbinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import jalvedor.JalveDorErrorBinding;

/**
 * Holds the views of RegaBinding so that callers look each one up only once.
 */
public final class RegaBinding {
    public final View root;
    /** Which layout the fields were bound from (0 when only one shares this class). */
    public final int variant;
    public final Button btnNext;
    public final Object clInputPhone;
    public final Object clRegaCode;
    public final Object clZaIdOrPassport;
    public final SettingsEditText etCode;
    public final Object etPhone;
    public final Object etZaIdOrPassport;
    public final LinearLayout llCustomerCareErr;
    public final Object llRegaCodeSent;
    public final Object mobileInput;
    public final Object otpInput;
    public final FrameLayout rootView;
    public final TextView tvCodeErr;
    public final TextView tvCountryCode;
    public final TextView tvCustomerCareErr;
    public final TextView tvCustomerEmail;
    public final TextView tvCustomerPhone;
    public final Object tvForgotRegaCode;
    public final Object tvInputHintPhone;
    public final Object tvInputHintRegaCode;
    public final Object tvInputHintZaIdOrPassport;
    public final Object tvPhoneErr;
    public final Object tvRequestRegaCode;
    public final Object tvZaIdOrPassportErr;
    public final Object vError;

    /**
     * Arguments are assigned by position, not in field order; for example a10 goes to
     * llRegaCodeSent and a26 to vError, so adding a view means keeping the caller's and the
     * constructor's order in step.
     */
    public RegaBinding(FrameLayout a0, Button a1, ConstraintLayout a2, ConstraintLayout a3, ConstraintLayout a4, SettingsEditText a5, SettingsEditText a6, SettingsEditText a7, LinearLayout a8, RelativeLayout a9, LinearLayout a10, TextView a11, TextView a12, TextView a13, TextView a14, TextView a15, TextView a16, TextView a17, TextView a18, TextView a19, TextView a20, TextView a21, TextView a22, TextView a23, TextView a24, TextView a25, JalveDorErrorBinding a26) {
        this.root = a0;
        this.variant = 0;
        this.btnNext = a1;
        this.clInputPhone = a2;
        this.clRegaCode = a3;
        this.clZaIdOrPassport = a4;
        this.etCode = a5;
        this.etPhone = a6;
        this.etZaIdOrPassport = a7;
        this.llCustomerCareErr = a8;
        this.llRegaCodeSent = a10;
        // No argument feeds mobileInput or otpInput, so with this constructor both are always null
        // and reading them needs a null check.
        this.mobileInput = null;
        this.otpInput = null;
        this.rootView = a0;
        this.tvCodeErr = a11;
        this.tvCountryCode = a12;
        this.tvCustomerCareErr = a13;
        this.tvCustomerEmail = a14;
        this.tvCustomerPhone = a15;
        this.tvForgotRegaCode = a16;
        this.tvInputHintPhone = a18;
        this.tvInputHintRegaCode = a19;
        this.tvInputHintZaIdOrPassport = a20;
        this.tvPhoneErr = a21;
        this.tvRequestRegaCode = a22;
        this.tvZaIdOrPassportErr = a25;
        // vError holds the whole JalveDorErrorBinding rather than a view, so callers cast it to
        // that binding type.
        this.vError = a26;
    }

    /**
     * Returns a0, the same object as rootView.
     */
    public View getRoot() {
        return root;
    }
}
