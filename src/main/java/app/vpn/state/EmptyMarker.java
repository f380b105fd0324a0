/*
 * Marker type with no members; it is passed only to select a constructor overload.
 */
package app.vpn.state;

public class EmptyMarker {
}
