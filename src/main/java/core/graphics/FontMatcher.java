package core.graphics;

/** Tells messaging.support.AppContainer.findBestMatch how to read the weight and slant of a font entry. */
public interface FontMatcher {
}
