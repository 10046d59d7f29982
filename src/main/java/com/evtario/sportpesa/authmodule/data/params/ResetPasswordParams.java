/*
 * Input for resetting a password, filled through setters. Its password checks go to the same
 * AppComponent helpers RegistrationParams uses, and its user check picks phone or username rules
 * by region.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.res.StringIds2;

import app.ui.ValidationConfig;

import app.features.RegionFlags;

import app.events4.AppComponent;

public class ResetPasswordParams {

    private String usr;
    private String pwd;
    private String otp;
    private String zaID;
    /**
     * Only ever written, through setUsername; validateUsr checks usr, not this field.
     */
    private String username;

    public int validateConfirmPwd(String pwdConfirm) {
        return AppComponent.confirmPasswordError(pwd, pwdConfirm);
    }

    public int validatePwd() {
        return AppComponent.passwordError(pwd);
    }

    /**
     * Same rule as LoginParams.validateUsr: a phone outside IoM and a username inside it, each
     * with its own error identifier.
     */
    public int validateUsr() {
        if (!RegionFlags.isIom()
                && (TextUtils.isEmpty(usr) || !ValidationConfig.isValidPhone(usr)))
            return StringIds2.err_phone_number_10_12_digits;

        if (RegionFlags.isIom()
                && (TextUtils.isEmpty(usr) || !ValidationConfig.isValidUsername(usr)))
            return StringIds2.err_username;

        return 0;
    }

    /**
     * Getters
     */
    public String getOtp() {
        return otp;
    }

    public String getPwd() {
        return pwd;
    }

    public String getUsr() {
        return usr;
    }

    public String getZaID() {
        return zaID;
    }

    /**
     * Setters
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public void setZaID(String zaID) {
        this.zaID = zaID;
    }

}
