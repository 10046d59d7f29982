package imaging;

import com.squareup.picasso.Callback;

import app.callbacks.Logger2;

/**
 * A small class that R8 merged for the appointment rows: built with an owner it is the rows'
 * companion object (no state); built with a kind alone it is the Picasso callback of a slot's
 * image, which logs a failed load (the error image is shown by Picasso itself).
 */
public final class ImageCallback implements Callback {
    public final Object owner;
    public final int kind;

    public ImageCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ImageCallback(int kind) {
        this(null, kind);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        Logger2.instance.warning("AppointmentListAdapter", "Failed to load the appointment image: " + e);
    }
}
