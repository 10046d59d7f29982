/*
 * Exposes a currency conversion (from-sign, to-sign and rate) plus the main currency sign. Each
 * conversion getter reads through the nested ExchangeRate and falls back to "" or 0 when that
 * object is missing.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import java.math.BigDecimal;

import app.ui.ValueUtils;

public class CurrencyExchangeRate {
    public ExchangeRate exchangeRate;
    public String mainCurrencySign;

    public String getFromCurrency() {
        return exchangeRate != null ? exchangeRate.getFromSign() : "";
    }

    public String getMainCurrencySign() {
        return ValueUtils.nonBlankOrEmpty(mainCurrencySign);
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so a rate of 0.1 becomes exactly 0.1 rather
     * than its long binary expansion. With no exchange rate the result is 0.0.
     */
    public BigDecimal getRate() {
        double rate = exchangeRate != null ? exchangeRate.getRate() : 0.0;
        return BigDecimal.valueOf(rate);
    }

    public String getToCurrency() {
        return exchangeRate != null ? exchangeRate.getToSign() : "";
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * CurrencyExchangeRate.
     */
    public class ExchangeRate {
        public String fromSign;

        public String getFromSign() {
            return ValueUtils.nonBlankOrEmpty(fromSign);
        }

        public Double rate;

        public double getRate() {
            return ValueUtils.doubleOrZero(rate);
        }

        public String toSign;

        public String getToSign() {
            return ValueUtils.nonBlankOrEmpty(toSign);
        }
    }
}
