/*
 * Formats and parses money amounts. The number of decimal places depends on the market that
 * CommonConfig reports. The two getMoneyFormat methods truncate with FLOOR rather than rounding.
 * The two parse methods read text into BigDecimal and return zero on null or unparseable input.
 */
package com.evtario.sportpesa.commonmodule.utils;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Helper class for money.
 */

public class MoneyUtils {

    private MoneyUtils() {
        throw new IllegalStateException("MoneyUtils class");
    }

    /**
     * Produce currency in the valid format.
     */
    public static String getMoneyFormat(final double bet) {

        // The locale-specific NumberFormat is cast to DecimalFormat so that its symbols and
        // rounding mode can be changed.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        // getDecimalFormatSymbols returns a copy, so these separators take effect only once the
        // copy is set back on the formatter below. This forces ',' for grouping and '.' for
        // decimals in every locale.
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');

        // South Africa, Isle of Man and Kenya get two decimals, and every other market gets none.
        int decimalPoints = CommonConfig.isSouthAfrica() || CommonConfig.isIsleOfMan() ||
                CommonConfig.isKenya() ? 2 : 0;

        formatter.setMaximumFractionDigits(decimalPoints);
        formatter.setMinimumFractionDigits(decimalPoints);

        formatter.setDecimalFormatSymbols(symbols);
        // FLOOR rounds toward negative infinity. For example, 1234.567 becomes "1,234.56" with two
        // digits and "1,234" with none, and -2.5 becomes "-3" with none.
        formatter.setRoundingMode(RoundingMode.FLOOR);

        // The value goes through String.valueOf and Double.valueOf before formatting.
        // Double.valueOf also accepts exponent forms such as "1.0E7".
        String bet_format = String.valueOf(bet).trim();
        bet_format = bet_format.replace(",", "");
        double parsed = Double.valueOf(bet_format);
        String formatted = formatter.format(parsed);

        return formatted;
    }

    /**
     * Parse a string format of number to its BigDecimal.
     *
     * @param amount String representation of BigDecimal to be parsed.
     *
     * @return the BigDecimal representation of the formatted number.
     *
     */
    public static BigDecimal parseStringToBigDecimal(String amount) {

        // With ',' for grouping and '.' for decimals, input such as "1,234.50" parses to 1234.50.
        String pattern = "#,##0.00#";

        BigDecimal bigDecimal;

        try {

            if (amount != null) {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator(',');
                symbols.setDecimalSeparator('.');

                DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
                decimalFormat.setGroupingSize(3);
                decimalFormat.setParseBigDecimal(true);

                // parse reads the longest numeric prefix, so "12abc" gives 12, and it throws
                // ParseException only when the text does not start with a number.
                // setParseBigDecimal makes the result a BigDecimal, which avoids double rounding.
                bigDecimal = (BigDecimal) decimalFormat.parse(amount);

            } else {
                bigDecimal = BigDecimal.ZERO;
            }
        } catch (ParseException e) {
            TLog.e("BigDecimal ParseException: " + e.toString());
            // A parse failure yields zero, the same as null input, so callers cannot tell the two
            // apart from the result.
            bigDecimal = new BigDecimal(0);
        }
        return bigDecimal;
    }

    /**
     * Parse a string format of number to its BigDecimal.
     *
     * @param amount String representation of BigDecimal to be parsed.
     *
     * @return the BigDecimal representation of the formatted number.
     *
     */
    public static BigDecimal parseStringToBigDecimalAmountJalvedorEt(String amount) {

        // This pattern has no grouping separator, but the symbols and settings are otherwise the
        // same as parseStringToBigDecimal.
        String pattern = "###0.00#";

        BigDecimal bigDecimal;

        try {

            if (amount != null) {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                symbols.setGroupingSeparator(',');
                DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
                decimalFormat.setGroupingSize(3);
                decimalFormat.setParseBigDecimal(true);

                bigDecimal = (BigDecimal) decimalFormat.parse(amount);

            } else {
                bigDecimal = BigDecimal.ZERO;
            }
        } catch (ParseException e) {
            TLog.e("BigDecimal ParseException: " + e.toString());
            bigDecimal = new BigDecimal(0);
        }
        return bigDecimal;
    }

    /**
     * Produce currency in the valid format without grouping.
     */
    public static String getMoneyFormatAmountJalvedorEt(final double bet) {
        // Unlike getMoneyFormat, this keeps the locale's own separators and turns grouping off.
        // For example, 1234.567 in Kenya prints as 1234.56 with the locale's decimal mark. Only
        // South Africa and Kenya get two decimals here.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        formatter.setGroupingUsed(false);
        int decimalPoints = CommonConfig.isSouthAfrica() || CommonConfig.isKenya() ? 2 : 0;
        formatter.setMaximumFractionDigits(decimalPoints);
        formatter.setMinimumFractionDigits(decimalPoints);

        formatter.setDecimalFormatSymbols(symbols);
        formatter.setRoundingMode(RoundingMode.FLOOR);

        String bet_format = String.valueOf(bet).trim();
        bet_format = bet_format.replace(",", "");
        double parsed = Double.valueOf(bet_format);
        String formatted = formatter.format(parsed);

        return formatted;
    }
}
