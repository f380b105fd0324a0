/*
 * Marker subtype of LogTree that declares no methods of its own.
 */
package app.log;

public interface DebugLogTree extends LogTree {
}
