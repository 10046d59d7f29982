package app.dialog3;

/**
 * The callback told when the user acknowledges an error dialog (the factory's actionCallback).
 */
public interface JalveDorView {
}
