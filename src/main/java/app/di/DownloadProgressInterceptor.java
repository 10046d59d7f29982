/*
 * OkHttp interceptor that reports download progress for APK files. For a request whose URL text
 * contains ".apk", it wraps the response body in a ProgressResponseBody tied to the listener.
 * Every other request passes through unchanged.
 */
package app.di;

import com.evtario.sportpesa.commonmodule.data.models.ProgressResponseBody;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DownloadProgressInterceptor implements Interceptor {
     public final AttachmentDownloadListener listener;

   public DownloadProgressInterceptor(AttachmentDownloadListener attachmentDownloadListener) {
         this.listener = attachmentDownloadListener;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
       final AttachmentDownloadListener downloadListener = this.listener;
       Request request = chain.request();
        // Plain substring test on the whole URL, so a path or query containing .apk also matches,
        // e.g. /files/app.apk?v=2.
        if (request.url().toString().contains(".apk")) {
           response = chain.proceed(chain.request());
            // Only the body is swapped; the status and headers come from the original response.
            return response.newBuilder()
                    .body(new ProgressResponseBody(response.body(), downloadListener))
                    .build();
        } else {
            return chain.proceed(chain.request());
        }
    }
}
