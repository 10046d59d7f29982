/*
 * Defines string constants for transaction-screen analytics events and parameters, added to the
 * common analytics events class it extends; it holds no logic.
 */
package com.evtario.sportpesa.transactionsmodule.data.analytics;

import com.evtario.sportpesa.commonmodule.data.analytics.CommonFirebaseAnalyticsEvents;

public class TransactionsFirebaseAnalyticsEvents extends CommonFirebaseAnalyticsEvents {

    public final static String ACCESS_TRANSACTIONS = "Access_to_transactions";
    public final static String TRANSACTIONS = "Transactions";
    public final static String TRANSACTIONS_FILTER = "Transactions_filter";
    public final static String TRANSACTIONS_FILTER_VALUE = "Transactions_filter_value";

}
