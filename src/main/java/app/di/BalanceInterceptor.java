/*
 * Watches HTTP responses on their way back to the caller. For balance endpoints it reads the JSON
 * body, formats the balance and pushes it to a listener, then returns the response unchanged. The
 * body is read from a copy of OkHttp's buffer, so later readers still see the full content, and
 * parse failures are logged instead of breaking the call.
 */
package app.di;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;

import java.io.IOException;
import java.nio.charset.Charset;

import app.text.StringUtils;
import com.google.gson.Gson;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import app.util3.Logger2;

public final class BalanceInterceptor implements Interceptor {
  public static final Charset UTF8 = Charset.forName("UTF-8");
  /**
   * May be null; the body is then still parsed, but nobody is told.
   */
  public UserBalanceAndChipsListener listener;
  public Gson parser;

  public BalanceInterceptor(UserBalanceAndChipsListener userBalanceListener, Gson parser) {
    listener = userBalanceListener;
    this.parser = parser;
  }

  /**
   * The request URL must contain "/balance" and either "player" or "casino". For example,
   * .../casino/balance goes to onUserChipsUpdate and .../player/balance goes to
   * onUserBalanceUpdate. A URL with both words counts as casino.
   */
  @Override public final Response intercept(Chain chain) throws IOException {
    Response response = chain.proceed(chain.request());
    String url = chain.request().url().toString();
    if ((url.contains("player") || url.contains("casino")) && url.contains("/balance")) {
      ResponseBody responseBody = response.body();
      BufferedSource source = responseBody.source();
      source.request(Long.MAX_VALUE); // Buffer the entire body.
      Buffer buffer = source.buffer();

      // The charset comes from the Content-Type header when it names one, otherwise UTF-8.
      Charset charset = UTF8;
      MediaType contentType = responseBody.contentType();
      if (contentType != null) {
        charset = contentType.charset(UTF8);
      }

      // An unknown length (-1) still passes this check; only a body declared empty is skipped.
      if (responseBody.contentLength() != 0) {
        // Reading from a clone leaves the original buffer intact for the caller's own read of the
        // body.
        String responseStr = buffer.clone().readString(charset);
        try {
          BalanceResponse balance = parser.fromJson(responseStr, BalanceResponse.class);
          if (balance != null) {
            String result = Logger2.formatBalance(balance.getBalance());
            if (listener != null) {
              if (url.contains("casino")) {
                listener.onUserChipsUpdate(result);
              } else {
                listener.onUserBalanceUpdate(result);
              }
            }
          }
        } catch (Exception e) {
          Logger2.log(StringUtils.builder("Error parsing balance: ").append(e.getMessage()).toString());
        }
      }
    }

    return response;
  }
}
