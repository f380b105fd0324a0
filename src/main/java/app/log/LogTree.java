package app.log;

/**
 * An empty marker interface that DebugLogTree extends.
 */
public interface LogTree {
}
