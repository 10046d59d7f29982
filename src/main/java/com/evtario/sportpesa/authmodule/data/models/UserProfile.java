/*
 * Holds a user's profile as private Strings. Every getter except getMarketLayout passes its field
 * through ValueUtils.nonBlankOrEmpty, so callers read that helper's result rather than the raw
 * stored value. Only address and dob can be changed after construction, through the two setters.
 * Some getters are named differently from the field they read, and address backs two getters, so a
 * change to one field can show up under more than one name.
 */
package com.evtario.sportpesa.authmodule.data.models;

import app.ui.ValueUtils;

public class UserProfile {
    private String title;
    private String freeJackpot;
    /**
     * Read by getmName; the lowercase letter after "get" follows the field name as written, and
     * fName and lName follow the same pattern.
     */
    private String mName;
    /**
     * Separate from language below; getLang and getLanguage each read only their own field.
     */
    private String lang;
    private String phone;
    private String country;
    private String subCounty;
    private String idNumber;
    private String nationality;
    private String marketLayout;
    private String language;
    private String province;
    private String address;
    private String username;
    private String status;
    private String fName;
    private String city;
    /**
     * Separate from mail; getEmail and getMail each read only their own field.
     */
    private String email;
    private String streetName;
    private String lName;
    private String dob;
    private String mail;
    private String addressBlock;
    private String postAddr;
    private String phone1;
    private String phone2;
    private String addressNumber;
    private String gender;
    private String residenceCountry;
    private String pCode;
    private String occupation;
    private String county;
    private String documentId;

    /**
     * Setters
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * Getters
     */
    public String getAddress() {
        return ValueUtils.nonBlankOrEmpty(address);
    }

    public String getAddressBlock() {
        return ValueUtils.nonBlankOrEmpty(addressBlock);
    }

    public String getCity() {
        return ValueUtils.nonBlankOrEmpty(city);
    }

    public String getCountry() {
        return ValueUtils.nonBlankOrEmpty(country);
    }

    public String getCounty() {
        return ValueUtils.nonBlankOrEmpty(county);
    }

    public String getDob() {
        return ValueUtils.nonBlankOrEmpty(dob);
    }

    public String getDocumentId() {
        return ValueUtils.nonBlankOrEmpty(documentId);
    }

    public String getEmail() {
        return ValueUtils.nonBlankOrEmpty(email);
    }

    public String getFreeJackpot() {
        return ValueUtils.nonBlankOrEmpty(freeJackpot);
    }

    public String getGender() {
        return ValueUtils.nonBlankOrEmpty(gender);
    }

    public String getIdNumber() {
        return ValueUtils.nonBlankOrEmpty(idNumber);
    }

    public String getLang() {
        return ValueUtils.nonBlankOrEmpty(lang);
    }

    public String getLanguage() {
        return ValueUtils.nonBlankOrEmpty(language);
    }

    public String getMail() {
        return ValueUtils.nonBlankOrEmpty(mail);
    }

    public String getMarketLayout() {
        // Returned as stored, without the ValueUtils call the other getters use, so this can be
        // null when the field was never set.
        return marketLayout;
    }

    public String getNationality() {
        return ValueUtils.nonBlankOrEmpty(nationality);
    }

    public String getOccupation() {
        return ValueUtils.nonBlankOrEmpty(occupation);
    }

    public String getPhone() {
        return ValueUtils.nonBlankOrEmpty(phone);
    }

    public String getPhone1() {
        return ValueUtils.nonBlankOrEmpty(phone1);
    }

    public String getPhone2() {
        return ValueUtils.nonBlankOrEmpty(phone2);
    }

    /**
     * Reads postAddr; likewise getPostalCode reads pCode and getStreetNumber reads addressNumber.
     */
    public String getPostalAddress() {
        return ValueUtils.nonBlankOrEmpty(postAddr);
    }

    public String getPostalCode() {
        return ValueUtils.nonBlankOrEmpty(pCode);
    }

    public String getProvince() {
        return ValueUtils.nonBlankOrEmpty(province);
    }

    public String getResidenceCountry() {
        return ValueUtils.nonBlankOrEmpty(residenceCountry);
    }

    /**
     * Reads the same address field as getAddress, so both always return the same value.
     */
    public String getResidentialAddress() {
        return ValueUtils.nonBlankOrEmpty(address);
    }

    public String getStatus() {
        return ValueUtils.nonBlankOrEmpty(status);
    }

    public String getStreetName() {
        return ValueUtils.nonBlankOrEmpty(streetName);
    }

    public String getStreetNumber() {
        return ValueUtils.nonBlankOrEmpty(addressNumber);
    }

    public String getSubCounty() {
        return ValueUtils.nonBlankOrEmpty(subCounty);
    }

    public String getTitle() {
        return ValueUtils.nonBlankOrEmpty(title);
    }

    public String getUsername() {
        return ValueUtils.nonBlankOrEmpty(username);
    }

    public String getfName() {
        return ValueUtils.nonBlankOrEmpty(fName);
    }

    public String getlName() {
        return ValueUtils.nonBlankOrEmpty(lName);
    }

    public String getmName() {
        return ValueUtils.nonBlankOrEmpty(mName);
    }

}
