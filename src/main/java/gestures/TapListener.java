package gestures;

import android.view.View;

import app.conversation3.FullImageFragment;

/**
 * Merged tap listener; kind picks whose. Kind 6: a tap on the full-screen image opens its share
 * and save menu.
 */
public final class TapListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TapListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            FullImageFragment fragment = (FullImageFragment) target;
            if (fragment.imageView != null) {
                fragment.imageView.showContextMenu();
            }
        }
    }
}
