/*
 * Registration input for the ZA flow, set field by field through setters. Each validate method
 * returns a StringIds2 error identifier, or 0 when valid.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.res.StringIds2;

import app.ui.ValidationConfig;
import app.ui.ValueUtils;

import app.features.RegionFlags;

public class RegistrationZaParams {

    private String usr;
    private String pwd;
    private String otp;
    private String pwd_confirm;
    private String idNumber;

    public int validateUsr() {
        return TextUtils.isEmpty(usr) || !ValidationConfig.isValidPhone(usr) ?
                StringIds2.err_phone_number_10_12_digits
                : 0;
    }

    /**
     * The ID number is checked only through ValidationConfig.isIdNumberValid, with no separate
     * length step like validateZaIdNumber in RegistrationParams.
     */
    public int validateIdNumber() {
        return TextUtils.isEmpty(idNumber) || !ValidationConfig.isIdNumberValid(idNumber) ?
                StringIds2.err_id_not_valid
                : 0;
    }

    /**
     * Returns the first failure in order: empty, under 8, over 20, missing required characters. A
     * 25-character password gets err_password_length_max_20 before its characters are checked.
     */
    public int validatePwd() {
        if (TextUtils.isEmpty(pwd))
            return StringIds2.err_password_empty;

        if (ValueUtils.lengthOf(pwd) < 8)
            return StringIds2.err_password_length_min_8;

        if (ValueUtils.lengthOf(pwd) > 20)
            return StringIds2.err_password_length_max_20;

        if (ValidationConfig.hasRequiredPasswordChars(pwd))
            return 0;

        // Only the missing-characters error depends on region: ZA gets its own message, every
        // other region the general one.
        return RegionFlags.isZa() ?
                StringIds2.err_password_contains_za
                : StringIds2.err_password_contains;
    }

    /**
     * Compares against the stored pwd, so setPwd has to be called before this check means
     * anything.
     */
    public int validateConfirmPwd(String pwdConfirm) {
        if (TextUtils.isEmpty(pwdConfirm))
            return StringIds2.err_password_empty;

        return !pwdConfirm.equals(pwd) ?
                StringIds2.err_dont_match
                : 0;
    }

    /**
     * Getters
     */
    public String getIdNumber() {
        return idNumber;
    }

    public String getOtp() {
        return otp;
    }

    public String getPwd() {
        return pwd;
    }

    public String getPwd_confirm() {
        return pwd_confirm;
    }

    public String getUsr() {
        return usr;
    }

    /**
     * Setters
     */
    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPwdConfirm(String pwd_confirm) {
        this.pwd_confirm = pwd_confirm;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }
}
