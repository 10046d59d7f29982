package app.error;

/**
 * Throwable carrying a message.
 */
public final class AppException extends Throwable {
  /**
   * Extends Throwable directly, so callers must catch or declare it explicitly.
   */
  public AppException(final String str) {
    super(str);
  }
}
