package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.res.StringIds2;

import app.ui.ValidationConfig;
import app.ui.ValueUtils;

/**
 * IoM registration step 1 body (account: e-mail as login, password, phone, promo code, country of
 * residence). Validators return 0 or a string resource id.
 */
public class RegistrationIoMParams {

    private String usr;
    private String pwd;
    private String mail;
    private String lang;
    private String phone;
    private String referral;
    public String country;

    public RegistrationIoMParams(String usr, String pwd, String mail, String lang, String phone, String referral, String country) {
        this.usr = usr;
        this.pwd = pwd;
        this.mail = mail;
        this.lang = lang;
        this.phone = phone;
        this.referral = referral;
        this.country = country;
    }

    public int validateUsr() {
        return TextUtils.isEmpty(usr) ? StringIds2.err_username : 0;
    }

    public int validateEmail() {
        return ValidationConfig.isValidEmail(mail) ? 0 : StringIds2.err_email_is_not_correct;
    }

    /** Same rule as PersonalDetailsRegIoM: 8 to 20 characters with the required characters. */
    public int validatePwd() {
        if (TextUtils.isEmpty(pwd))
            return StringIds2.err_password_empty;
        if (ValueUtils.lengthOf(pwd) < 8)
            return StringIds2.err_password_length_min_8;
        if (ValueUtils.lengthOf(pwd) > 20)
            return StringIds2.err_password_length_max_20;
        return ValidationConfig.hasRequiredPasswordChars(pwd) ? 0 : StringIds2.err_password_contains;
    }

    public String getUsr() {
        return usr;
    }

    /** The IoM login name is the e-mail address given as usr. */
    public String getUsername() {
        return usr;
    }

    public String getLang() {
        return lang;
    }

    public String getPwd() {
        return pwd;
    }

    public String getMail() {
        return mail;
    }

    public String getPhone() {
        return phone;
    }
}
