/*
 * Registration data for the IoM flow, filled through one constructor, with otp added afterwards
 * through setOtp. The validate methods check the username and password, returning a StringIds2
 * error identifier or 0.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.res.StringIds2;

import app.ui.ValidationConfig;
import app.ui.ValueUtils;

public class PersonalDetailsRegIoM {

    private String fName;
    private String lName;
    private String dob;
    private String city;
    private String address;
    private String province;
    private String county;
    private String pCode;
    private String usr;
    private String pwd;
    private String username;
    private String lang;
    private int marketing;
    private String referral;
    private String document_id;

    private String otp;

    private String phone;
    private String mail;
    private String nationality;

    public PersonalDetailsRegIoM(String fName, String lName, String dob, String nationality, String address, String city, String province,
                                 String pCode, String usr, String username, String pwd, String lang, String phone, String mail, int marketing, String referral, String document_id) {
        this.usr = usr;
        this.fName = fName;
        this.lName = lName;
        this.city = city;
        this.address = address;
        this.province = province;
        this.pwd = pwd;
        this.username = username;
        this.lang = lang;
        this.phone = phone;
        this.mail = mail;
        // county takes the province argument; there is no separate county parameter.
        this.county = province;
        this.dob = dob;
        this.nationality = nationality;
        this.pCode = pCode;
        this.marketing = marketing;
        this.referral = referral;
        this.document_id = document_id;
    }

    /**
     * usr is checked as a username, not a phone number, and empty input gives the same
     * err_username.
     */
    public int validateUsr() {
        return TextUtils.isEmpty(usr) || !ValidationConfig.isValidUsername(usr) ?
                StringIds2.err_username : 0;
    }

    /**
     * Checks run in a fixed order and return the first failure. Empty comes first, then a length
     * under 8, then over 20, then the required characters. For example, a 5-character password
     * returns err_password_length_min_8 without reaching the character check.
     */
    public int validatePwd() {
        if (TextUtils.isEmpty(pwd))
            return StringIds2.err_password_empty;

        if (ValueUtils.lengthOf(pwd) < 8)
            return StringIds2.err_password_length_min_8;

        if (ValueUtils.lengthOf(pwd) > 20)
            return StringIds2.err_password_length_max_20;

        return ValidationConfig.hasRequiredPasswordChars(pwd) ?
                0
                : StringIds2.err_password_contains;
    }

    /**
     * Emptiness is checked before equality, so an empty confirmation reports err_password_empty
     * rather than a mismatch.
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
    public String getDob() {
        return dob;
    }

    public String getPwd() {
        return pwd;
    }

    public String getUsername() {
        return ValueUtils.nonBlankOrEmpty(username);
    }

    public String getUsr() {
        return usr;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
