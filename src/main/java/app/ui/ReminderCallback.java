/*
 * Picasso callback: on success it stores the time one day from now through the listener, which it
 * casts to PreferenceLongSetter. On failure it builds a new chain from title and passes the same
 * view, with an ImageLoadCallback that wraps this instance.
 */
package app.ui;

import android.widget.ImageView;

import java.sql.Timestamp;

import app.conversation3.ImageLoadCallback;
import app.legal.PreferenceLongSetter;
import app.view.commands4.ClickListener;

import rl.b0_2;
import com.squareup.picasso.Callback;
import rl.h0_2;

public final class ReminderCallback implements Callback {

    public final ClickListener listener;

    public final String title;
    public final ImageView imageView;

    public ReminderCallback(ClickListener listener, String title, ImageView imageView) {
        this.listener = listener;
        this.title = title;
        this.imageView = imageView;
    }

    @Override
    public final void onSuccess() {
        // 24 * 60 * 60 * 1000L is 86,400,000 ms; the L keeps the product in long arithmetic, and
        // the stored value is epoch milliseconds.
        Timestamp nextOneDay = new Timestamp(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
        ((PreferenceLongSetter) this.listener).apply(nextOneDay.getTime());
    }

    @Override
    public final void onError(Exception e) {
        h0_2 imageRequestBuilder = b0_2.e().h(title);

        imageRequestBuilder.c = true;
        imageRequestBuilder.f(1, 2);

        imageRequestBuilder.e(this.imageView, new ImageLoadCallback(this, 1));
    }
}
