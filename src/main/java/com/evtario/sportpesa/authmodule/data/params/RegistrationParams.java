/*
 * Holds registration form input and validates it field by field. Each validate method returns a
 * StringIds2 or StringIds error identifier, or 0 when valid. Password checks are handed to
 * AppComponent, while phone, referral and ID checks use ValidationConfig rules chosen by region.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.res.StringIds2;

import app.ui.ValidationConfig;
import app.ui.ValueUtils;

import app.features.RegionFlags;

import app.resources3.StringIds;

import app.events4.AppComponent;

public class RegistrationParams {
    private String usr;
    private String idNumber;
    private String token;
    private String pwd;
    private String pwd_confirm;
    private String referral;

    private String fName;
    private String lName;
    private Integer province;
    private String city;
    private String address;
    private String username;
    private String lang;
    private boolean over18;
    private boolean terms;

    private String county;

    public RegistrationParams() {
    }

    /**
     * Password rules live in AppComponent, shared with ResetPasswordParams, so both apply the same
     * checks.
     */
    public int validatePwd() {
        return AppComponent.passwordError(pwd);
    }

    public int validateConfirmPwd(String pwdConfirm) {
        return AppComponent.confirmPasswordError(pwd, pwdConfirm);
    }

    public int validatePassportNumber() {
        return TextUtils.isEmpty(idNumber) ?
                StringIds.err_input_empty : 0;
    }

    /**
     * A phone first has to pass the general validity check. Only in the KE and TZ regions is it
     * then length-checked: a number starting with "0" must have exactly phoneLengthWithZero
     * characters, and any other exactly phoneLengthWithoutZero, else err_phone_number_invalid.
     */
    public int validateUsr() {
        if (TextUtils.isEmpty(usr) || !ValidationConfig.isValidPhone(usr))
            return StringIds2.err_phone_number_10_12_digits;

        if (RegionFlags.isKe()
                || RegionFlags.isTz()) {
            // usr is known non-empty here because the first check returned on empty input, so
            // startsWith and length cannot see null.
            return (usr.startsWith("0") && usr.length() != ValidationConfig.phoneLengthWithZero)
                    || (!usr.startsWith("0") && usr.length() != ValidationConfig.phoneLengthWithoutZero) ?
                    StringIds2.err_phone_number_invalid
                    : 0;
        }

        return 0;
    }

    /**
     * Same shape as validateUsr, but it uses the rega phone rule and lengths and also applies the
     * length check in the ZA region.
     */
    public int validateUsrRega() {
        if (TextUtils.isEmpty(usr) || !ValidationConfig.isValidRegaPhone(usr)) {
            return StringIds2.err_phone_number_9_10_digits_rega;
        }

        if (RegionFlags.isKe() || RegionFlags.isTz() || RegionFlags.isZa()) {
            return (usr.startsWith("0") && usr.length() != ValidationConfig.regaPhoneLengthWithZero)
                    || (!usr.startsWith("0") && usr.length() != ValidationConfig.regaPhoneLengthWithoutZero)
                    ? StringIds2.err_phone_number_invalid : 0;
        }

        return 0;
    }

    /**
     * An optional referral phone: blank passes with 0. Otherwise its length must match
     * regaPhoneLengthWithZero when it starts with "0", or regaPhoneLengthWithoutZero when it does
     * not. No digit check is made.
     */
    public int validateCalrotroNumber() {
        if (ValueUtils.isNotBlank(referral)) {
            if (referral.startsWith("0")) {
                return referral.length() != ValidationConfig.regaPhoneLengthWithZero
                        ? StringIds2.err_phone_number_invalid
                        : 0;
            } else {
                return referral.length() != ValidationConfig.regaPhoneLengthWithoutZero
                        ? StringIds2.err_phone_number_invalid
                        : 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Checks emptiness, then the exact zaIdLength, then ValidationConfig.isValidZaId, returning
     * the first failure. A value of the wrong length is therefore never passed to isValidZaId.
     */
    public int validateZaIdNumber() {
        if (TextUtils.isEmpty(idNumber))
            return StringIds.err_input_empty;

        if (idNumber.length() != ValidationConfig.zaIdLength)
            return StringIds2.err_id_length_not_valid;

        return ValidationConfig.isValidZaId(idNumber) ?
                0 : StringIds2.err_id_not_valid;
    }

    public boolean isOver18() {
        return over18;
    }

    public boolean isTerms() {
        return terms;
    }

    /**
     * Getters
     */
    public String getIdNumber() {
        return idNumber;
    }

    public String getPwd() {
        return pwd;
    }

    public String getPwdConfirm() {
        return pwd_confirm;
    }

    public String getReferral() {
        return referral;
    }

    public String getToken() {
        return token;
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

    public void setOver18(boolean over18) {
        this.over18 = over18;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPwdConfirm(String pwd_confirm) {
        this.pwd_confirm = pwd_confirm;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public void setTerms(boolean terms) {
        this.terms = terms;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsr(String phoneNo) {
        this.usr = phoneNo;
    }
}
