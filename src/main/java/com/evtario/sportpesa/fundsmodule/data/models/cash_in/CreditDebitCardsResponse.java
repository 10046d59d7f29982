package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Checkout returned by the card, EFT and Capitec cash-in calls: the URL to post to, the headers
 * to send and the form-encoded body.
 */
@Parcel
public class CreditDebitCardsResponse {
    public String url;
    public List<Header> headers;
    public String body;

    public String getUrl() {
        return url;
    }

    public List<Header> getHeaders() {
        return headers != null ? headers : new ArrayList<>();
    }

    public String getBody() {
        return body;
    }
}
