package callbacks;

import java.io.IOException;
import java.util.LinkedList;

import androidx.activity.TargetTask;

import app.AppHolder;
import app.chat.commands.ChangeTtrCommand;
import app.infra.Listener;
import app.lifecycle.FailureCode;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import http.HttpRequest;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Merged callback, told apart by kind. 26: the OkHttp call of an http.HttpRequest (target) ended;
 * its status and body go to the request. 29: a step of a ChangeTtrCommand (target) ended; the next
 * step runs on the main thread, the command's listener hears of the end or of a failure.
 */
public final class TaskCallback implements Callback, app.conversation.TaskCallback {
    public final Object target;
    public final int kind;

    public TaskCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((HttpRequest) target).fail(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body != null ? body.string() : "";
        response.close();
        ((HttpRequest) target).onResponse(response.code(), text);
    }

    @Override
    public void onFinished() {
        ChangeTtrCommand command = (ChangeTtrCommand) target;
        if (((LinkedList) command.steps).isEmpty()) {
            ((Listener) command.conversationId).onSuccess(null);
        } else {
            AppHolder.runOnMainThread(new TargetTask(command, 19));
        }
    }

    @Override
    public void onFailed(FailureCode failureCode, Exception exception) {
        ((Listener) ((ChangeTtrCommand) target).conversationId).onError(exception);
    }

    @Override
    public void onError(SdkErrorType errorType, SdkErrorCode errorCode, Exception exception) {
        ((Listener) ((ChangeTtrCommand) target).conversationId).onError(exception);
    }

    @Override
    public void onStatusChanged(boolean silent) {
    }
}
