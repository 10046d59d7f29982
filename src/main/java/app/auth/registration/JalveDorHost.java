package app.auth.registration;

/**
 * A marker with no members, implemented by the Isle of Man registration screen.
 */
public interface JalveDorHost {
}
