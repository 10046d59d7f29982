package language;

/**
 * The screen that applies a newly chosen language; the main screen.
 */
public interface LanguageListener {
}
