/*
 * Declares image loading into an ImageView and refresh, dismiss and clear callbacks.
 */
package app.views;

import android.widget.ImageView;

public interface ButtonCallbacks
{
    void loadImage(ImageView imageView, String url);

    void onRefresh();

    void onDismiss();

    void onClear();
}
