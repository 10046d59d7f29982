/*
 * Handles the answer to a batched upload: kind 0 is an impressions batch from CampaignRequestTask,
 * and any other kind is a tags batch from ApiRequestTask. Both outcomes first run the
 * ConnectionResponseHandler behaviour and reset the matching TagStore restored flag. A failure
 * also puts the batch back on the owning ConnectionManager's queue, and the tags path sets the
 * ApiRequestTask's extra to true.
 */
package app.push;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public final class TaskResponseHandler extends ConnectionResponseHandler {
    public final int kind;
    /**
     * Must be a CampaignRequestTask for kind 0 and an ApiRequestTask otherwise, or the casts below
     * throw ClassCastException.
     */
    public final ContextTask task;

    public TaskResponseHandler(ContextTask taskToHandle, String str, int i) {
        super(str);
        this.kind = i;
        this.task = taskToHandle;
    }

    @Override
    public final void onFailure(int i, Header[] headerArr, String resp, Throwable th) {

        switch (this.kind) {

            case 0: {
                super.onFailure(i, headerArr, resp, th);

                // requeue the impressions so they are sent with the next request
                CampaignRequestTask campaignTask = (CampaignRequestTask) task;
                campaignTask.listener.impressionsQueue.requeue((List) campaignTask.payload);
                TagStore.pendingRestored = false;
                return;
            }

            default: {
                super.onFailure(i, headerArr, resp, th);
                ApiRequestTask apiTask = (ApiRequestTask) task;
                apiTask.listener.tagsQueue.requeue((List) apiTask.payload);
                TagStore.tagsRestored = false;
                ((ApiRequestTask) task).extra = true;
            }
        }
    }

    @Override
    public final void onSuccess(int i, Header[] headerArr, String resp) {
        switch (kind) {
            case 0: {
                super.onSuccess(i, headerArr, resp);
                TagStore.pendingRestored = false;
                return;
            }

            default: {
                super.onSuccess(i, headerArr, resp);
                TagStore.tagsRestored = false;
                ((ApiRequestTask) task).extra = true;
            }
        }
    }
}
