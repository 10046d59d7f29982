/*
 * Receives SMS Retriever broadcasts and passes the result to an optional listener. On success it
 * forwards the consent intent carried in the broadcast, and on timeout it reports that no message
 * arrived. Broadcasts with any other action or status are ignored.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.ui.ActivityCallback;

public class SMSReceiver extends BroadcastReceiver {

    public ActivityCallback listener;

    @Override
    public final void onReceive(Context context, Intent intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    Intent messageIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    // listener is set from outside and may be absent, in which case the result is
                    // dropped.
                    if (listener != null) {
                        listener.onIntentReceived(messageIntent);
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    if (listener != null) {
                        listener.onFinished();
                    } // Get notified when SMS is not received
                    break;
                default:
                    break;
            }
        }
    }

}
