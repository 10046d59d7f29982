package app.push;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

import core.AppConstants;
import network.ConnectionManager;
import app.push3.PushSettings;

/**
 * Response handler that forwards results to a delegate.
 * Error code 901 disables the push manager and clears the stored registration id;
 * only the codes -1 and -14 are passed on to the delegate's failure callback.
 */
public class DelegatingResponseHandler extends TextHttpResponseHandler {

    public final TextHttpResponseHandler delegate;
    public final WeakReference<Context> contextRef;

    public DelegatingResponseHandler(Context context, TextHttpResponseHandler delegate) {
        this.contextRef = new WeakReference<>(context);
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(int i, Header[] headerArr, String str) {
        this.delegate.onSuccess(i, headerArr, str);
    }

    /**
     * Subclasses override this and repeat the 901 handling themselves.
     */
    @Override
    public void onFailure(int i, Header[] headerArr, String str, Throwable th) {
        int errorCode = AppConstants.getErrorCode(str);
        // 901 disables push globally even when the context is already gone; only clearing the id
        // needs the context.
        if (errorCode == 901) {
            ConnectionManager.getInstance().setEnabled(false);

            Context context = contextRef.get();
            if (context != null) {
                PushSettings.saveRegistrationId(context, "");
            }
        }
        if (errorCode == -14 || errorCode == -1) {
            this.delegate.onFailure(i, headerArr, str, th);
        }
    }

    @Override
    public final boolean getUseSynchronousMode() {
        return false;
    }
}
