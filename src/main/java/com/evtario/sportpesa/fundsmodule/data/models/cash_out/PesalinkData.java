package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import org.parceler.Parcel;

/**
 * The user's default Pesalink account: holder name, bank and account number.
 */
@Parcel
public class PesalinkData {
    public String name;
    public String bankName;
    public String accountNumber;

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
