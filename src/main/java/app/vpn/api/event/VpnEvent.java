/*
 * Declares an empty event type with no fields or methods of its own.
 */
package app.vpn.api.event;

public class VpnEvent {

}
