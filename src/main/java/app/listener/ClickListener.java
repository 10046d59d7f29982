package app.listener;

/** A request whose body writes itself out as JSON (the third kind of app.payload.JsonContent). */
public class ClickListener {
    /** The body's JSON text. */
    public interface Body {
        String toJson();
    }

    public Body body;
}
