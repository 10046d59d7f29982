/*
 * Login input holding a user value and a password. Each validate method returns a StringIds2 error
 * identifier, or 0 when the input passes. The region decides whether usr is checked as a phone
 * number or as a username.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.res.StringIds2;

import app.ui.ValidationConfig;
import app.ui.ValueUtils;

import app.features.RegionFlags;

public class LoginParams {

    public String usr;

    public String pwd;

    public LoginParams() {
    }

    /**
     * Checks only that pwd is non-empty; unlike the registration classes, no length or character
     * rules apply here.
     */
    public int validatePwd() {
        return TextUtils.isEmpty(pwd) ?
                StringIds2.err_password_empty : 0;
    }

    /**
     * Outside the IoM region usr must be a valid phone, giving err_phone_number_10_12_digits
     * otherwise. In the IoM region it must be a valid username, giving err_username otherwise.
     * Empty input fails either way.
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
    public String getPwd() {
        return pwd;
    }

    public String getUsr() {
        return ValueUtils.nonBlankOrEmpty(usr);
    }

    /**
     * Setters
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUsr(String mobile) {
        this.usr = mobile;
    }
}
