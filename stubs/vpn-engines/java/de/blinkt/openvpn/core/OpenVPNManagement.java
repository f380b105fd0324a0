package de.blinkt.openvpn.core;

/** Stand-in for ics-openvpn's management interface: the app only asks it to stop the tunnel. */
public interface OpenVPNManagement {
    /**
     * In ics-openvpn, stopVPN takes a replaceConnection flag; this one takes none.
     */
    boolean stopVPN();
}
