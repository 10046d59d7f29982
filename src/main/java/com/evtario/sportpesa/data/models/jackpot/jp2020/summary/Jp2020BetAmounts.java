/*
 * Lists the stake amounts for one jackpot, each with a jackpot type, an amount and a country code.
 * A numeric title is derived from the part of the type before the first slash.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import java.util.List;

import app.ui.ValueUtils;

public class Jp2020BetAmounts {
    public static final String BET_AMOUNT_TYPE_EQUALITY = "Equally";
    private String jackpotId;
    public List<Jp2020Amount> amounts;
    private String betAmountType;

    public String getBetAmountType() {
        return ValueUtils.nonBlankOrEmpty(betAmountType);
    }

    public String getJackpotId() {
        return ValueUtils.nonBlankOrEmpty(jackpotId);
    }

    public class Jp2020Amount {
        private String jackpotType;
        private Double amount;
        private String countryCode;

        /**
         * "17/17" gives "17". A type with no slash gives "" rather than its whole text, so
         * getJpTitleInt then returns -1.
         */
        public String getJpTitle() {
            if (getJackpotType().contains("/")) {
                return getJackpotType().split("/")[0];
            }
            return "";
        }

        /**
         * "17/17" gives 17 and a type with no slash gives -1. A title that is not an integer, such
         * as the one from "Mega/17", makes Integer.parseInt throw NumberFormatException.
         */
        public int getJpTitleInt() {
            final String title = getJpTitle();
            if (ValueUtils.isNotBlank(title))
                return Integer.parseInt(title);
            return -1;
        }

        public double getAmount() {
            return ValueUtils.doubleOrZero(amount);
        }

        public String getCountryCode() {
            return ValueUtils.nonBlankOrEmpty(countryCode);
        }

        public String getJackpotType() {
            return ValueUtils.nonBlankOrEmpty(jackpotType);
        }
    }
}
