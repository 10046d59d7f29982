package views;

import android.widget.ImageView;

import gestures.TapListener;

/**
 * Attaches a tap listener to an image view, or with null detaches it, so that the view keeps no
 * reference to its screen once that is gone.
 */
public final class ImageViewAttacher {

    private ImageViewAttacher() {
    }

    public static void attach(ImageView view, TapListener listener) {
        view.setOnClickListener(listener);
        view.setClickable(listener != null);
    }
}
