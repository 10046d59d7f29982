/*
 * Bridges a Listener's outcome to a posted task. Both the success list and the error are wrapped
 * in a TwoArgumentTask together with this callback and the captured items, then handed to
 * AppHolder.post. The final argument, 20 on success and 19 on error, is passed as given to select
 * the task's handling.
 */
package app.conversation2;

import androidx.emoji2.text.TwoArgumentTask;

import app.AppHolder;
import app.infra.Listener;

import java.util.ArrayList;
import java.util.List;

public final class ListResultCallback implements Listener {
  public final List items;
    public final ExConversationChangeNotificationResponseHandler owner;

    @Override
    public final void onSuccess(Object result) {
        ArrayList successData = (ArrayList) result;
        List dataList = this.items;
        AppHolder.post(new TwoArgumentTask(this, successData, dataList, 20));
    }

    @Override
    public final void onError(Throwable error) {
        Exception exception = (Exception) error;
        List dataList = this.items;
        AppHolder.post(new TwoArgumentTask(this, exception, dataList, 19));
    }

    public ListResultCallback(ExConversationChangeNotificationResponseHandler owner, List items) {
        this.owner = owner;
        this.items = items;
    }
}
