package app.log;

/**
 * The logging calls that AutoTagLogger implements: a tag prefix, then one method per level.
 */
public interface LogTree {
    void pushTag(String tag);

    void logInfo(String message, Object... args);

    void logException(Throwable throwable);

    void logExceptionMessage(Throwable throwable, String message, Object... args);

    void logDebug(String message, Object... args);

    void logWarning(String message, Object... args);

    void logError(String message, Object... args);
}
