/*
 * When run, hides the stored ImageView with GONE and clears its drawable, so the view no longer
 * holds the image.
 */
package app.enter;

import android.view.View;
import android.widget.ImageView;

public final class HidePreviewImageRunnable implements Runnable {
    public final int kind;
    public final ImageView ImageView;

    public HidePreviewImageRunnable(ImageView ImageView, int kind) {
        this.kind = kind;
        this.ImageView = ImageView;
    }

    @Override
    public void run() {
        ImageView.setVisibility(View.GONE);
        ImageView.setImageDrawable(null);
    }

}
