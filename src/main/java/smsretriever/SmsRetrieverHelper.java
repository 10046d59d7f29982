package smsretriever;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import m4.g_2;

/**
 * Starts Play services' one-time SMS user consent: the next code SMS reaches the screen's
 * SMSReceiver as a consent intent, which the screen launches to read the message.
 */
public final class SmsRetrieverHelper {
    public final Context context;

    public SmsRetrieverHelper(Context context) {
        this.context = context;
    }

    /** The task tells whether listening started, not whether an SMS came. */
    public final g_2 startRetriever() {
        return SmsRetriever.getClient(context).startSmsUserConsent(null);
    }

    public final void start() {
        startRetriever();
    }
}
