// Stand-in for Play services' SmsRetrieverClient (Play services do not run on the host): starting a retriever succeeds, and no SMS arrives.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import m4.g_2;
import m4.q_2;

public final class SmsRetrieverClient {
    public final Context context;

    public SmsRetrieverClient(Context context) {
        this.context = context;
    }

    /** Asks for consent to read the next SMS from senderPhoneNumber (any sender when null). */
    public g_2 startSmsUserConsent(String senderPhoneNumber) {
        return started();
    }

    public g_2 startSmsRetriever() {
        return started();
    }

    private static g_2 started() {
        q_2 task = new q_2();
        task.s(null);
        return task;
    }
}
