/*
 * Assigns the given VpnConnectionService to the receiver's service field as it is; the field stays
 * unset until this static method is called.
 */
package data.receivers;

import app.vpn.connection2.VpnConnectionService;

import com.velvivia.consumervpn.data.receivers.VpnReceiver;

import dagger.MembersInjector;

/**
 * Writes the VPN connection service into the disconnect receiver's field.
 */
public abstract class VpnReceiverInjector implements MembersInjector<VpnReceiver> {
    public static void injectService(VpnReceiver receiver, VpnConnectionService service) {
        receiver.service = service;
    }
}
