package com.evtario.sportpesa.commonmodule.data.network;

import app.jalvedor.JalveDorPresenterImpl;
import app.jalvedor.MarkerListener;
import app.jalvedor.ViewListener;

public class UserBalanceAndChipsProvider implements UserBalanceAndChipsListener {

    /**
     * Static, so a listener set through any instance is shared by all instances and is replaced by
     * the latest call.
     */
    private static MarkerListener callback;

    @Override
    public void onUserBalanceUpdate(String formatted) {
        // Updates are dropped when no listener is set; a listener that is not a
        // JalveDorPresenterImpl fails the cast.
        if (callback != null) {
            ((ViewListener) ((JalveDorPresenterImpl) callback).viewState).showUrl(formatted);
        }
    }

    @Override
    public void onUserChipsUpdate(String formatted) {
        if (callback != null) {
            ((ViewListener) ((JalveDorPresenterImpl) callback).viewState).showToast(formatted);
        }
    }

    @Override
    public void setUserBalanceListener(MarkerListener l) {
        callback = l;
    }

}
