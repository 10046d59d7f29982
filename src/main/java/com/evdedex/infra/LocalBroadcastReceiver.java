package com.evdedex.infra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.infra.SdkInfra;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This class will help to receive local broadcast easily and without the need to set intent filter.
 * </p>
 */
@SuppressWarnings("unused,DeadCode")
public class LocalBroadcastReceiver {

    private static final String TAG = LocalBroadcastReceiver.class.getSimpleName();
    private LPBroadcastReceiver receiver;
    private List<String> actions;
    public boolean started;
    private boolean autoUnregister;
    private ReceiveListener listener;

    /**
     * <p>
     * Create new LocalBroadcastReceiver
     * </p>
     * @param builder Builder.
     * @param listener onReceive call result
     */
    private LocalBroadcastReceiver(Builder builder,ReceiveListener listener) {
        this.autoUnregister = builder.autoUnregister;
        this.actions = builder.actions;
        this.listener = listener;
        this.receiver =  new LPBroadcastReceiver() ;

        start();

    }

    public class LPBroadcastReceiver extends BroadcastReceiver {

        LocalBroadcastManager localBroadcastManager =  LocalBroadcastManager.getInstance(SdkInfra.instance.context);

        @Override
        public void onReceive(Context context, Intent intent) {
            listener.onReceive2(context,intent);
            if (autoUnregister) {
                unregister();
            }
        }

        public final void unregister(){
                localBroadcastManager.unregisterReceiver(this);
        }
    }

    /**
     * Register receiver
     */
    public final void start(){
        started = true;
        BroadcastReceiver broadcastReceiver = receiver;

            for (String action : actions) {
                IntentFilter intentFilter = new IntentFilter(action);
                receiver.localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
            }
    }

    /**
     * Stop broadcast receiver
     */
    public final void stop() {
        started = false;
            receiver.unregister();
    }

    public static final class Builder {
        boolean autoUnregister;
        List<String> actions = new ArrayList<>();

        /**
         * <p>
         *  Add broadcast action
         * </p>
         * @param action An action string.
         * @return this Builder
         */
        public final Builder addAction(String action) {
            actions.add(action);
            return this;
        }

        /**
         * <p>
         * Build new LocalBroadcastReceiver for the given actions.
         * </p>
         *
         * @param listener onReceive will be called once a broadcast will be received according to the action string set ( {@link Builder#addAction(String)}
         */
        public final LocalBroadcastReceiver build(ReceiveListener listener) {
            return new LocalBroadcastReceiver(this,listener);
        }
    }


    /**
     * <p>
     * An interface to listen to received broadcast
     * </p>
     */
    public interface ReceiveListener{

        /**
         * <p>
         * Invoked upon a broadcast is received
         * </p>
         *
         * @param context Context.
         * @param intent Intent containing broadcast data
         */
        void onReceive2(Context context, Intent intent);
    }

}
