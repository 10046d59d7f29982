/*
 * Public holder of a locale, a channel and a currency. Unlike the esports class of the same name,
 * channel is a boxed Integer, so null is stored as is.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

public class TokenLocaleChannel {
    public String locale;
    public Integer channel;
    public String currency;

    public TokenLocaleChannel(String locale, Integer channel, String currency) {
        this.locale = locale;
        this.channel = channel;
        this.currency = currency;
    }
}
