/*
 * Holds fixed analytics event names for opening the deposit and withdraw screens and for choosing
 * deposit, quick deposit and withdraw methods; changing a value changes the name any caller sends.
 */
package com.evtario.sportpesa.fundsmodule.data.analytics;

@SuppressWarnings("unused")
public class FundsFirebaseAnalyticsEvents {

    /* Funds screen access */
    public static final String ACCESS_FUNDS_DEPOSIT = "Access_to_funds_deposit";
    public static final String ACCESS_FUNDS_WITHDRAW = "Access_to_funds_withdraw";

    /* Deposit methods */
    public static final String DEPOSIT_METHOD = "Deposit_Method";

    public static final String QUICK_DEPOSIT = "Quick_Deposit";

    /* Withdraw methods */
    public static final String WITHDRAW_METHOD = "Withdraw_Method";


}
