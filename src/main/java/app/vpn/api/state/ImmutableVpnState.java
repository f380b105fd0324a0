/*
 * Holds an immutable pair of a coarse state code and a detailed string id. It is created through a
 * nested builder that refuses to build until both values are set. Equality compares these two
 * values against any VpnState, and hashCode mixes them in the same order.
 */
package app.vpn.api.state;

import androidx.annotation.StringRes;

public final class ImmutableVpnState extends VpnState {
    public final int vpnState;
    public final int detailedState;

    public ImmutableVpnState (int vpnState, int detailedState) {
        this.vpnState = vpnState;
        this.detailedState = detailedState;
    }

    @StringRes
    @Override
    public int getDetailedState () {
        return detailedState;
    }

    @Override
    public int getVpnState () {
        return vpnState;
    }

    @Override
    public boolean equals (Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any VpnState implementation, not only this class, as long as both
        // getters return the same values.
        if (o instanceof VpnState) {
            VpnStateInfo that = (VpnState) o;
            return (this.vpnState == that.getVpnState())
                    && (this.detailedState == that.getDetailedState());
        }
        return false;
    }

    @Override
    public int hashCode () {
        // Each field is folded in by multiply-then-xor, and int overflow wraps silently. For
        // example, vpnState 2 turns 1_000_003 into 1_000_001 before the second multiply.
        int h$ = 1;
        h$ *= 1_000_003;
        h$ ^= this.vpnState;
        h$ *= 1_000_003;
        h$ ^= this.detailedState;
        return h$;
    }

    @Override
    public String toString () {
        return "OpenVpnState{"
                + "vpnState=" + vpnState + ", "
                + "detailedState=" + detailedState
                + "}";
    }

    static final class ImmutableVpnStateBuilder extends VpnStateBuilder {
        /**
         * Boxed Integer fields let null mark a value that was never set.
         */
        public Integer vpnState;
        public Integer detailedState;
        public ImmutableVpnStateBuilder() {
        }
        @Override
        public VpnStateBuilder setVpnState (int vpnState) {
            this.vpnState = vpnState;
            return this;
        }
        @Override
        public VpnStateBuilder setDetailedState (@StringRes int detailedState) {
            this.detailedState = detailedState;
            return this;
        }
        @Override
        public VpnState build () {
            // Collects the names of unset fields. With neither field set, the message reads
            // "Missing required properties: vpnState detailedState".
            String missing = "";
            if (this.vpnState == null) {
                missing += " vpnState";
            }
            if (this.detailedState == null) {
                missing += " detailedState";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ImmutableVpnState(this.vpnState, this.detailedState);
        }
    }
}
