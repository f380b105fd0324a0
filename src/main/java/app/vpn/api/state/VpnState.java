/*
 * Base type for connection states. newBuilder returns the immutable builder preset to code 0 with
 * the disconnected string id, so callers need only override what differs.
 */
package app.vpn.api.state;

import androidx.annotation.StringRes;

import app.resources.StringIds;

public abstract class VpnState implements VpnStateInfo {

    public static abstract class VpnStateBuilder {

        public abstract VpnStateBuilder setVpnState (int vpnState);

        public abstract VpnStateBuilder setDetailedState (@StringRes int detailedState);

        public abstract VpnState build ();
    }

    public static VpnStateBuilder newBuilder () {
        return new ImmutableVpnState.ImmutableVpnStateBuilder ()
                .setVpnState (0)
                .setDetailedState (StringIds.vpn_api_state_disconnected);
    }
}
