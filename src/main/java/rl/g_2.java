package rl;

import com.squareup.picasso.Callback;

/**
 * Picasso's image load Callback under its obfuscated name: t() = onSuccess, d(e) = onError.
 */
public interface g_2 extends Callback {
    void t();

    void d(Exception e);

    @Override
    default void onSuccess() {
        t();
    }

    @Override
    default void onError(Exception e) {
        d(e);
    }
}
