/*
 * Groups a jackpot summary into three public fields: the exchange rate, the prizes and the stake
 * amounts.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

public class Jp2020Summary {
    public CurrencyExchangeRate currencyExchangeRate;
    public Jp2020Prizes jackpotPrizes;
    public Jp2020BetAmounts jackpotBetAmounts;
}
