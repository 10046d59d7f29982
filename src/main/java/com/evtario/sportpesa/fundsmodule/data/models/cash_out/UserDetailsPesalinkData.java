package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * Account details registered for the user's phone (Hakikisha look-up): name, bank and phone.
 */
public class UserDetailsPesalinkData {
    public String name;
    public String bankName;
    public String phoneNumber;

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
