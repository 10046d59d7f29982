package messaging;

import android.os.Handler;
import android.os.Looper;

/** A Handler on a looper, tagged with the code of its use (3: api.call.MainThreadExecutor's main-thread posts). */
public final class CodedHandler extends Handler {
    public final int code;

    public CodedHandler(Looper looper, int code) {
        super(looper);
        this.code = code;
    }
}
