/*
 * Six error codes: NO_ERROR plus five named failure kinds.
 */
package app.vpn.state2;

public enum ErrorCode {
    NO_ERROR, AUTH_FAILED, PEER_AUTH_FAILED, LOOKUP_FAILED, UNREACHABLE, GENERIC_ERROR
}
