/*
 * Holds one transaction entry from the history reply. Its getters expose amount, balance,
 * description, reference, tax, timestamp and tt, and each passes its field through a ValueUtils
 * helper instead of returning it raw. Fields without a getter are only carried as received.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

import java.math.BigDecimal;

import app.ui.ValueUtils;

@SuppressWarnings({"unused"})
public class TransactionResponse {

    private BigDecimal Balance;
    private BigDecimal td_utc;
    private String td;
    private String Description;
    // Amount and tax_amount are kept as text, unlike Balance, so getAmount and getTaxes return
    // them without numeric parsing.
    private String Amount;
    private String transactiondatetime;
    private String tax_amount;
    private String RefID;
    private Long Bet_ID;
    private Integer tt;
    private Long User_ID;


    public String getAmount() {
        return ValueUtils.nonBlankOrEmpty(Amount);
    }

    public BigDecimal getBalance() {
        return ValueUtils.orZero(Balance);
    }

    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(Description);
    }

    public String getRefId() {
        return ValueUtils.nonBlankOrEmpty(RefID);
    }

    public String getTaxes() {
        return ValueUtils.nonBlankOrEmpty(tax_amount);
    }

    // BigDecimal.longValue drops any fraction before ValueUtils sees it, so a td_utc of
    // 1700000000.9 yields 1700000000.
    public long getTimestamp() {
        // A response without td_utc reads as 0.
        return td_utc == null ? 0L : ValueUtils.longOrZero(td_utc.longValue());
    }

    public int getTt() {
        return ValueUtils.intOrZero(tt);
    }
}
