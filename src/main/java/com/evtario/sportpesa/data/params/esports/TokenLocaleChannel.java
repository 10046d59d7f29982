/*
 * Public holder of a channel id and a provider name.
 */
package com.evtario.sportpesa.data.params.esports;

public class TokenLocaleChannel {
    public int channel_id;
    public String provider;

    public TokenLocaleChannel(Integer channelId, String provider) {
        // channelId is unboxed into the int field, so passing null throws NullPointerException.
        this.channel_id = channelId;
        this.provider = provider;
    }
}
